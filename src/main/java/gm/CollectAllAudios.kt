/*
 * Submits each value of allAudios to the activity's adapter, dropping an unfinished submission
 * once a newer value arrives.
 */
package gm

import kotlinx.coroutines.flow.collectLatest

suspend fun collectAllAudios(mAudioListActivity: AudioListActivity) {
    mAudioListActivity.apply{
        list_model.allAudios.collectLatest { data ->
            adapter.submitData(data)
        }
    }
}
