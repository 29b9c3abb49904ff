/*
 * Extension that hands search results as PagingData to the activity's adapter.
 */
package gm

import androidx.paging.PagingData
import com.valvolia.sr.media.bean.AudioBean

suspend fun AudioListActivity.submitSearchData(data: PagingData<AudioBean>) = adapter.submitData(data)
