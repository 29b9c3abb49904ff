/*
 * Builds paged lists of recycle-bin videos from MediaRecycleDBUtils, in a general set and a Wifi
 * set, each available in full or filtered by a search string, alongside LiveData flags for screen
 * state. Every Pager uses the same settings: 60 items per page, no page dropping since maxSize is
 * Int.MAX_VALUE, and placeholders enabled. Each flow is cached in viewModelScope, so collectors
 * share loaded pages for as long as the ViewModel lives.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.map

import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.bean.VideoRecycleBean
import com.valvolia.sr.ui.base.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VideoRecycleListViewModel : BaseViewModel() {

    /**
     * Initial values set the default screen state: the text fields start empty, and only
     * rl_toolbar_back and tv_menu_color_bg start true.
     */
    val tv_more_select_text = MutableLiveData("");
    val toolbar_txt = MutableLiveData("");
    val tv_more_select_visible = MutableLiveData(false);
    val rl_more_select = MutableLiveData(false);
    val rl_toolbar_back = MutableLiveData(true);
    val rl_video_recover_delete = MutableLiveData(false);
    val cb_selecte_choise_check = MutableLiveData(false);
    val rl_video_recycle_empty = MutableLiveData(false);
    val tv_menu_color_bg = MutableLiveData(true);

    val ce_search_text = MutableLiveData("");

    // Each list gets an empty bean appended as footer once loading is complete
    val allRecycleVideos: Flow<PagingData<VideoRecycleBean>> = Pager(
        config = PagingConfig(
            pageSize = 60,
            maxSize = Int.MAX_VALUE,
            enablePlaceholders = true
        ),
        pagingSourceFactory = { MediaRecycleDBUtils.getInstance().pagingSourceRecycleVideos() }).flow
        .map { pagingData ->
            pagingData.map { it }.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                VideoRecycleBean()
            )
        }
        .cachedIn(viewModelScope)

    /**
     * Set up like allRecycleVideos, but paged from pagingSourceRecycleVideoWifi; as a val it is
     * one cached flow shared by every collector.
     */
    val allRecycleVideoWifi: Flow<PagingData<VideoRecycleBean>> = Pager(
        config = PagingConfig(
            pageSize = 60,
            maxSize = Int.MAX_VALUE,
            enablePlaceholders = true
        ),
        pagingSourceFactory = { MediaRecycleDBUtils.getInstance().pagingSourceRecycleVideoWifi() }).flow
        .map { pagingData ->
            pagingData.map { it }.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                VideoRecycleBean()
            )
        }
        .cachedIn(viewModelScope)

    /**
     * Unlike the vals, each call builds a new Pager and a new cached flow, so callers should
     * collect only the latest result. str1 is captured by the factory, so an invalidation reloads
     * with the same query.
     */
    fun allVideoRecycleSearch(str1: String): Flow<PagingData<VideoRecycleBean>> = Pager(
        config = PagingConfig(
            pageSize = 60,
            maxSize = Int.MAX_VALUE,
            enablePlaceholders = true
        ),
        pagingSourceFactory = { MediaRecycleDBUtils.getInstance().pagingSourceRecycleVideosLike(str1) }).flow
        .map { pagingData ->
            pagingData.map { it }.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                VideoRecycleBean()
            )
        }
        .cachedIn(viewModelScope)

    /**
     * Wifi counterpart of allVideoRecycleSearch, with the same per-call behaviour, paged from
     * pagingSourceRecycleVideoWifiLike.
     */
    fun allVideoWifiRecycleSearch(str1: String): Flow<PagingData<VideoRecycleBean>> = Pager(
        config = PagingConfig(
            pageSize = 60,
            maxSize = Int.MAX_VALUE,
            enablePlaceholders = true
        ),
        pagingSourceFactory = { MediaRecycleDBUtils.getInstance().pagingSourceRecycleVideoWifiLike(str1) }).flow
        .map { pagingData ->
            pagingData.map { it }.insertFooterItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                VideoRecycleBean()
            )
        }
        .cachedIn(viewModelScope)

}
