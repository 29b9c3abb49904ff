package gm

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest suspends until the flow completes, so this call does not return while the search
 * stays active.
 */
suspend fun VideoListActivity.searchAllVideos(
    query:CharSequence,
){
    list_model.allVideosSearch(query.toString()).collectLatest {
        adapter.submitData(it)
    }
}

suspend fun VideoListActivity.searchWifiVideos(
    query:CharSequence,
){
    list_model.allVideoWifiSearch(query.toString()).collectLatest {
        adapterWifi.submitData(it)
    }
}
