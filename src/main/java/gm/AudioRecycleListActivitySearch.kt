/*
 * Runs a search over recycled Wi-Fi audio and streams the paged results into the activity's
 * adapter.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AudioRecycleListActivity.searchAudioWifi(s: CharSequence) {
    // The call suspends while collecting, and collectLatest cancels an unfinished submitData when
    // newer paging data arrives.
    audioRecycleListViewModel.allRecycleAudioWifiSearch(s.toString())
            .collectLatest { pagingData ->
        adapter.submitData(pagingData)
    }
}
