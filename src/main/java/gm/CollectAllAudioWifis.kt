/*
 * Submits each value of allAudioWifis to adapterWifi; collectLatest cancels an unfinished
 * submission when a newer value arrives.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

suspend fun collectAllAudioWifis(mAudioListActivity: AudioListActivity) {
    mAudioListActivity.list_model.allAudioWifis.collectLatest { data ->
        mAudioListActivity.adapterWifi.submitData(data)
    }
}
