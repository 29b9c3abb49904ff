package gm

import kotlinx.coroutines.flow.collectLatest

// Hands each new page set of the search result to the list adapter, dropping a submit still in progress.
internal suspend fun AudioRecycleListActivity.collectSearch(s: CharSequence) {
    // The query is passed as a String copy; this call suspends until it is cancelled.
    audioRecycleListViewModel.allRecycleAudiosSearch("$s").collectLatest { adapter.submitData(it) }
}
