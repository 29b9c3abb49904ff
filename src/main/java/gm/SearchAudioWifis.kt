/*
 * Submits the allAudioWifiSearch results for s to adapterWifi; collectLatest drops a submission
 * once a newer result arrives.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

suspend fun searchAudioWifis(mAudioListActivity: AudioListActivity, s: CharSequence) {
    mAudioListActivity.list_model.allAudioWifiSearch(s.toString()).collectLatest { data ->
        mAudioListActivity.adapterWifi.submitData(data)
    }
}
