/*
 * Exposes paged audio lists from two stores, the local audio database and the wifi audio database,
 * as flows for the UI to collect. Each list is built by a Pager whose factory asks the matching
 * singleton DB helper for a PagingSource. The result is cached in viewModelScope so collectors
 * share the loaded pages, and the cache ends when the ViewModel is cleared.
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

class ChooseAudioViewModel : BaseViewModel() {

    val tv_list_type: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * maxSize 200 must be at least pageSize plus twice the prefetch distance, which defaults to
     * pageSize: 60 + 2 × 60 = 180, so the limit holds.
     */
    val allAudios = Pager(
        PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = 200)
    ) { MediaDBUtils.getInstance().pagingSourceAudios() }
        .flow.map { pagingData -> pagingData.map { it } }.cachedIn(viewModelScope) //cachedIn 使缓存生命周期与viewModel同步
    /**
     * Uses the same paging limits as allAudios, over the wifi store, with its own separate cache.
     */
    val allAudioWifis = Pager(
        PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = 200)
    ) { MediaWifiDBUtils.getInstance().pagingSourceAudioWifiBeans() }
        .flow.map { pagingData -> pagingData.map { it } }.cachedIn(viewModelScope)

    /**
     * wifi音频搜索
     */
    fun allAudioWifiSearch(str1: String): Flow<PagingData<AudioWifiBean>> {
        // Each call builds a new Pager and cache bound to viewModelScope, so calling it once per
        // query string avoids piling up caches. str1 is captured, so every refreshed source
        // repeats the same search.
        return Pager(
            PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = 200)
        ) { MediaWifiDBUtils.getInstance().pagingSourceAudioWifiBeanLike(str1) }
            .flow.map { pagingData -> pagingData.map { it } }.cachedIn(viewModelScope)
    }

    /**
     * 音频搜索
     */
    fun allAudiosSearch(str1: String): Flow<PagingData<AudioBean>> {
        // Mirrors allAudioWifiSearch over the local audio store.
        return Pager(
            PagingConfig(pageSize = 60, enablePlaceholders = true, maxSize = 200)
        ) { MediaDBUtils.getInstance().pagingSourceAudioLike(str1) }
            .flow.map { pagingData -> pagingData.map { it } }.cachedIn(viewModelScope)
    }


}
