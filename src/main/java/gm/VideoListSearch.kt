/*
 * Feeds paged video lists into paging adapters. The collectors fill a caller-supplied adapter from
 * the full local or wifi list, while the search functions push query results into the activity's
 * own adapters.
 */
package gm

import androidx.paging.PagingDataAdapter

import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoWifiBean

import kotlinx.coroutines.flow.collectLatest

// The caller passes in the adapter to fill.
internal suspend fun VideoListActivity.collectAllVideos(adapter: PagingDataAdapter<VideoBean, *>) {
    listModel.allVideos.collectLatest {
        adapter.submitData(it)
    }
}

internal suspend fun VideoListActivity.collectAllVideoWifi(adapterWifi: PagingDataAdapter<VideoWifiBean, *>) {
    listModel.allVideoWifi.collectLatest {
        adapterWifi.submitData(it)
    }
}

suspend fun VideoListActivity.searchAllVideos(
    query:CharSequence,
){
    // collectLatest cancels an unfinished submitData when newer results arrive, so only the latest
    // pages are shown. It suspends while the flow keeps emitting.
    listModel.allVideosSearch(query.toString()).collectLatest {
        adapter.submitData(it)
    }
}

suspend fun VideoListActivity.searchWifiVideos(
    query:CharSequence,
){
    listModel.allVideoWifiSearch(query.toString()).collectLatest {
        adapterWifi.submitData(it)
    }
}
