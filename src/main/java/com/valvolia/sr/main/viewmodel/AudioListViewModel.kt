/*
 * Holds the state of an audio list screen: LiveData flags and texts that show or hide the search,
 * selection, empty and list-mode views, plus paged Flows of audio and Wi-Fi audio records. Each
 * Flow comes from a Pager over a database PagingSource and is cached in viewModelScope, so
 * collectors share loaded pages until the ViewModel is cleared.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AudioListViewModel : BaseViewModel() {
    val ce_search_text = MutableLiveData("") //搜索关键字
    val tv_more_select_text = MutableLiveData("") //更多选择所代表的文字
    val toolbar_txt = MutableLiveData("")
    val ll_seach_audio = MutableLiveData(false) //搜索框
    val rl_more_select = MutableLiveData(false) //更多的视图
    val rl_audio_share_delete = MutableLiveData(false) //分享：删除：恢复弹出窗口
    val tv_audio_choose = MutableLiveData(false) //全选
    val tv_audio_cancel = MutableLiveData(false) //取消
    val sl_file_item_list = MutableLiveData(true) //显示item
    val rl_audio_empty = MutableLiveData(false) //提示数据为空
    val cb_selecte_choise_check = MutableLiveData(false) //加号checkbox
    val tv_list_type = MutableLiveData(true) //列表模式
    /**
     * Unlike the other fields, this starts with no value, so observers receive nothing until a
     * recycle-bin count is set.
     */
    val tv_recycle_numb = MutableLiveData<String>() //回收站个数现实

    //所有的音频
    val allAudios: Flow<PagingData<AudioBean>> = Pager(
        // 每页显示的数据的大小为60，开启占位符
        PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = Int.MAX_VALUE)
    ) {
        // The Pager calls this factory again whenever the current PagingSource is invalidated, so
        // it must return a new source each time. A maxSize of Int.MAX_VALUE means loaded pages of
        // 60 are never dropped.
        MediaDBUtils.getInstance().pagingSourceAudios()
    }.flow
        .map { pagingData -> pagingData.map { it } }
        .cachedIn(viewModelScope)

    //所有wifi的音频
    val allAudioWifis: Flow<PagingData<AudioWifiBean>> = Pager(
        PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = Int.MAX_VALUE)
    ) {
        MediaWifiDBUtils.getInstance().pagingSourceAudioWifiBeans()
    }.flow
        .map { pagingData -> pagingData.map { it } }
        .cachedIn(viewModelScope)

    //搜索wifi的音频
    fun allAudioWifiSearch(str1: String): Flow<PagingData<AudioWifiBean>> = Pager(
        PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = Int.MAX_VALUE)
    ) {
        // Each call builds a separate Pager and cache that keep this keyword and last until
        // viewModelScope ends. Calling again with the same keyword does not reuse an earlier Flow.
        MediaWifiDBUtils.getInstance().pagingSourceAudioWifiBeanLike(str1)
    }.flow
        .map { pagingData -> pagingData.map { it } }
        .cachedIn(viewModelScope)

    //搜索所有的音频
    fun allAudiosSearch(str1: String): Flow<PagingData<AudioBean>> = Pager(
        PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = Int.MAX_VALUE)
    ) {
        // Same pattern as the Wi-Fi search, but over the plain audio source, so a new keyword
        // needs a new call.
        MediaDBUtils.getInstance().pagingSourceAudioLike(str1)
    }.flow
        .map { pagingData -> pagingData.map { it } }
        .cachedIn(viewModelScope)
}
