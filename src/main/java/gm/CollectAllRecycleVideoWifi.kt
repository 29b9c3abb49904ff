/*
 * Streams the allRecycleVideoWifi paging flow from list_model into the activity's adapter while
 * the caller's coroutine stays suspended.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

internal class CollectAllRecycleVideoWifi(private val activity: VideoRecycleListActivity) {

    suspend operator fun invoke(scope: Any?) {
        // collectLatest cancels an unfinished submitData when newer data arrives.
        activity.list_model.allRecycleVideoWifi.collectLatest { data ->
            activity.adapter.submitData(data)
        }
    }
}
