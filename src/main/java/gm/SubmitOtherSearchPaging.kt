package gm

import androidx.paging.PagingData

internal class SubmitOtherSearchPaging(private val activity: VideoRecycleListActivity) {

    /**
     * Suspends until the adapter's paging pipeline is cancelled or replaced by another submission.
     */
    suspend operator fun invoke(data: PagingData<Any>) {
        activity.adapter.submitData(data)
    }
}
