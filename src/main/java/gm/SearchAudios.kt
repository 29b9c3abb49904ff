/*
 * Submits the allAudiosSearch results for s to adapter, suspending while collecting and cancelling
 * stale submissions on newer results.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

suspend fun searchAudios(mAudioListActivity: AudioListActivity, s: CharSequence) {
    mAudioListActivity.list_model.allAudiosSearch(s.toString()).collectLatest { data ->
        mAudioListActivity.adapter.submitData(data)
    }
}
