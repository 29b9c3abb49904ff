/*
 * Queries list_model with the given text and streams the matching paging data into the activity's
 * adapter.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

internal class CollectSearchResults(private val activity: VideoRecycleListActivity, private val s: CharSequence) {

    suspend operator fun invoke(scope: Any?) {
        // The text is converted to a String each time invoke runs.
        activity.list_model.allVideoRecycleSearch(s.toString()).collectLatest { data ->
            activity.adapter.submitData(data)
        }
    }
}
