/*
 * Runs a search for the given text and passes each result to a new SubmitOtherSearchPaging.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

suspend fun VideoRecycleListActivity.searchVideos(s: CharSequence) {
    // collectLatest cancels work still running for an older emission when a newer one arrives.
    list_model.allVideoWifiRecycleSearch(s.toString()).collectLatest { SubmitOtherSearchPaging(this)(it) }
}
