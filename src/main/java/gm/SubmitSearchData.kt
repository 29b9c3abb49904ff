package gm

import androidx.paging.PagingData

/**
 * Suspends while the adapter consumes the data; search results go to the plain adapter, not the
 * Wi-Fi one.
 */
suspend fun AudioListActivity.submitSearchData(data: PagingData<Any>) = adapter.submitData(data)
