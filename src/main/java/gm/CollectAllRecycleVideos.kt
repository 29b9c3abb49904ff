/*
 * Feeds each PagingData emitted by allRecycleVideos into the activity's adapter; invoke suspends
 * until collection ends or is cancelled.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

internal class CollectAllRecycleVideos(private val activity: VideoRecycleListActivity) {

    suspend operator fun invoke(scope: Any?) {
        activity.list_model.allRecycleVideos.collectLatest { data ->
            activity.adapter.submitData(data)
        }
    }
}
