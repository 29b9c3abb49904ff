/*
 * Passes one PagingData value to the activity's adapter; invoke suspends while submitData runs.
 */
package gm

import androidx.paging.PagingData

import com.valvolia.sr.media.bean.VideoRecycleBean

internal class SubmitOtherSearchPaging(private val activity: VideoRecycleListActivity) {

    suspend operator fun invoke(data: PagingData<VideoRecycleBean>) {
        activity.adapter.submitData(data)
    }
}
