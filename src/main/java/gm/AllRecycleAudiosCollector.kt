package gm

import kotlinx.coroutines.flow.collectLatest

// Hands each new page set to the list adapter, dropping a submit still in progress.
internal suspend fun AudioRecycleListActivity.collectAllRecycleAudios() {
    // Suspends until cancelled, so call it from a coroutine tied to the activity.
    audioRecycleListViewModel.allRecycleAudios.collectLatest { adapter.submitData(it) }
}
