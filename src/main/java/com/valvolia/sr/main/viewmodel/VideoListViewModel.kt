/*
 * Keeps UI state for a video list screen as LiveData fields and supplies paged flows of VideoBean
 * rows from MediaDBUtils and VideoWifiBean rows from MediaWifiDBUtils, each as a full listing and
 * a search by text. Every flow uses a Pager with 60-item pages, placeholders on and no cap on
 * items kept. The Pager asks the helper's singleton for a new paging source whenever paging
 * restarts. Results are cached in viewModelScope, so collectors share loaded pages until the
 * ViewModel is cleared.
 */
package com.valvolia.sr.main.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VideoListViewModel : BaseViewModel() {
    val tv_more_select_text = MutableLiveData("")
    val toolbar_txt = MutableLiveData("")
    val rl_more_select = MutableLiveData(false)
    val rl_toolbar_back = MutableLiveData(true)
    val rl_video_share_delete = MutableLiveData(false)
    val cb_selecte_choise_check = MutableLiveData(false)
    /**
     * Computed once at construction: true only on API level 30 or higher.
     */
    val rl_show_download = MutableLiveData(Build.VERSION.SDK_INT >= 30)
    val rl_video_empty = MutableLiveData(false)
    val tv_list_type = MutableLiveData(true)
    val ce_search_text = MutableLiveData("")
    /**
     * Starts as null, unlike the other fields, which start with an empty string or a boolean.
     */
    val tv_recycle_numb = MutableLiveData<String>()

    /**
     * A maxSize of Int.MAX_VALUE means loaded pages are never dropped, so memory grows with how
     * far the list is scrolled.
     */
    val allVideos: Flow<PagingData<VideoBean>> = Pager(
        config = PagingConfig(60, enablePlaceholders = true, maxSize = Int.MAX_VALUE),
        pagingSourceFactory = {
            MediaDBUtils.getInstance().pagingSourceVideos()
        }).flow.map { pagingData -> pagingData.map { video -> video } }.cachedIn(viewModelScope)

    val allVideoWifi: Flow<PagingData<VideoWifiBean>> = Pager(
        config = PagingConfig(60, enablePlaceholders = true, maxSize = Int.MAX_VALUE),
        pagingSourceFactory = {
            MediaWifiDBUtils.getInstance().pagingSourceVideoWifiBeans()
        }).flow.map { pagingData -> pagingData.map { video -> video } }.cachedIn(viewModelScope)

    /**
     * Each call builds a new Pager and a new cached flow, so calling again for the same text
     * starts paging from scratch.
     */
    fun allVideoWifiSearch(str1: String): Flow<PagingData<VideoWifiBean>> =
        Pager(
            config = PagingConfig(60, enablePlaceholders = true, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = {
                MediaWifiDBUtils.getInstance().pagingSourceVideoWifiBeanLike(str1)
            }).flow.map { pagingData -> pagingData.map { video -> video } }.cachedIn(viewModelScope)

    fun allVideosSearch(str1: String): Flow<PagingData<VideoBean>> =
        Pager(
            config = PagingConfig(60, enablePlaceholders = true, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = {
                MediaDBUtils.getInstance().pagingSourceVideoLike(str1)
            }).flow.map { pagingData -> pagingData.map { video -> video } }.cachedIn(viewModelScope)

}
