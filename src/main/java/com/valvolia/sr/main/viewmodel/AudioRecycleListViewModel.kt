/*
 * Holds the screen state of a recycled-audio list as LiveData texts and flags, and builds paged
 * streams of AudioRecycleBean rows from MediaRecycleDBUtils. Two streams are fixed properties, one
 * over all recycled audio and one over the Wifi source. Two functions build filtered streams from
 * a search string. Each stream loads pages of 60 and drops no loaded pages, since maxSize is
 * Int.MAX_VALUE, and is cached in viewModelScope until the view model is cleared.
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
import com.valvolia.sr.media.bean.AudioRecycleBean
import com.valvolia.sr.ui.base.BaseViewModel
import kotlinx.coroutines.flow.map

class AudioRecycleListViewModel : BaseViewModel() {
    val ce_search_text = MutableLiveData("")

    val tv_more_select_text = MutableLiveData("")
    val toolbar_txt = MutableLiveData("")

    val ll_seach_audio = MutableLiveData(false)

    val rl_more_select = MutableLiveData(false)
    val rl_toolbar_back = MutableLiveData(true)

    val rl_audio_recycle_empty = MutableLiveData(false)

    val cb_selecte_choise_check = MutableLiveData(false)

    val tv_menu_color = MutableLiveData(true)


    // Each list gets an empty bean appended as footer once loading is fully complete
    val allRecycleAudios = Pager(
        PagingConfig(
            pageSize = 60,
            enablePlaceholders = true,
            maxSize = Int.MAX_VALUE
        )
    ) {
        // Pager calls this lambda again on each invalidation, so every refresh gets a new paging
        // source.
        MediaRecycleDBUtils.getInstance().pagingSourceRecycleAudios();
    }.flow.map {
        // The inner map returns each row unchanged. The footer is a default-built
        // AudioRecycleBean, so whatever shows this list has to tell it apart from real rows.
        it.map {
            it
        }.insertFooterItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            AudioRecycleBean()
        )
    }.cachedIn(viewModelScope);

    val allRecycleAudioWifi = Pager(
        PagingConfig(
            pageSize = 60,
            enablePlaceholders = true,
            maxSize = Int.MAX_VALUE
        )
    ) {
        MediaRecycleDBUtils.getInstance().pagingSourceRecycleAudioWifi();
    }.flow.map {
        it.map {
            it
        }.insertFooterItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            AudioRecycleBean()
        )
    }.cachedIn(viewModelScope);

    /**
     * Each call creates a new Pager and its own flow cached in viewModelScope. str1 goes unchanged
     * to the Wifi Like query.
     */
    fun allRecycleAudioWifiSearch(str1: String) = Pager(
        PagingConfig(
            pageSize = 60,
            enablePlaceholders = true,
            maxSize = Int.MAX_VALUE
        )
    ) {
        MediaRecycleDBUtils.getInstance().pagingSourceRecycleAudioWifiLike(str1);
    }.flow.map {
        it.map {
            it
        }.insertFooterItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            AudioRecycleBean()
        )
    }.cachedIn(viewModelScope)


    /**
     * Same as the Wifi search, but str1 goes to the Like query over all recycled audio.
     */
    fun allRecycleAudiosSearch(str1: String) = Pager(
        PagingConfig(
            pageSize = 60,
            enablePlaceholders = true,
            maxSize = Int.MAX_VALUE
        )
    ) {
        MediaRecycleDBUtils.getInstance().pagingSourceRecycleAudiosLike(str1);
    }.flow.map {
        it.map {
            it
        }.insertFooterItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            AudioRecycleBean()
        )
    }.cachedIn(viewModelScope)
}
