/*
 * Shows the recordings list and switches between two sources, a local recording table and a Wi-Fi
 * table. The global AudioSetting.isAudioWifi flag picks the source, and many methods read it to
 * choose between AudioAdapter and AudioWifiAdapter. A row can play inline through a
 * SoakAudioPlayerHelper, whose callbacks drive the play, pause and seek-bar views of the adapter's
 * holder. A row can also open in the player screen after its bean is saved to PlayerSetting. A
 * select mode, switched through view-model flags, feeds share, rename and delete; delete copies
 * each file into the recycle folder, records it there, removes the original and counts completions
 * before refreshing. Search text relaunches one list-collecting coroutine in the activity's
 * MainScope, and onDestroy cancels it.
 */
package gm

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.common.utils.ShareUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAudioFilelistBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.FixWav
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.ViewModelFactory
import com.valvolia.sr.main.utils.hideKeyboard
import com.valvolia.sr.main.viewmodel.AudioListViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioRecycleBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.utils.MediaUtil
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import okio.source
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other screens reach it by building the same string.
 * The activity is its own click listener, its own coroutine scope and its own player-state
 * listener. The scope is a MainScope, so launch runs on the main thread unless told otherwise.
 * Player events arrive in the onPlay and onPrepared methods below.
 */
@Route(path = "/main/AudioListActivity")
class AudioListActivity : BaseVMActivity(), OnClickListener, CoroutineScope by MainScope(), OnAudioPlayStateChangeListener {
    companion object {
        private const val TAG = "AudioListActivity"
    }

    /**
     * View model whose flags and texts are bound into the layout through binding.listModel in
     * initView. Setting its values is how this class shows or hides the toolbar items, search bar,
     * select bar and empty-state views.
     */
    internal val list_model: AudioListViewModel by viewModels { ViewModelFactory() }
    internal val binding: ActivityAudioFilelistBinding by binding<ActivityAudioFilelistBinding>(R.layout.activity_audio_filelist)

    var isChangeTheme = false

    /**
     * Built in initData(savedInstanceState) before init() wires the click handlers that call
     * isPlaying or playStop. Destroyed in onDestroy.
     */
    private lateinit var playerHelper: SoakAudioPlayerHelper

    /**
     * Loading dialog shown while recycling. It is created for each confirmed delete and closed by
     * isDeleteOver, which checks isInitialized first.
     */
    lateinit var mDialog: Dialog
    /**
     * Wires each view listener once: search box, select and cancel, share, rename, delete and the
     * recycle entry. Handlers test AudioSetting.isAudioWifi when tapped, so they follow the
     * current tab without being registered again.
     */
    private fun init() {
        list_model.toolbar_txt.value = getString(R.string.text_filelist)
        var layoutm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.slFileItemList.layoutManager = layoutm
        //解决item闪烁
        binding.slFileItemList.itemAnimator = null
        binding.ceSearch!!.setHintColor(getColor(R.color.tv_gray_9F))
        binding.ceSearch!!.setTextColor(getColor(R.color.black))
        binding.ivSearch.setOnClickListener(this)
        binding.toolbarBack.setOnClickListener(this)
        binding.tvMenu.setOnClickListener(this)
        binding.tvMenuWifi.setOnClickListener(this)
        //更多选择：全选或清除
        binding.rlMoreSelect.setOnClickListener {
            // The label doubles as state. While it reads the select-all text, a tap selects every
            // row; any other text means the next tap clears the choice. selectMode both changes
            // the adapter marks and returns the new label.
            if (list_model.tv_more_select_text.value == resources.getString(R.string.tv_file_select_all)) {
                list_model.tv_more_select_text.setValue(selectMode(true))
                list_model.cb_selecte_choise_check.setValue(true)
            } else {
                list_model.tv_more_select_text.setValue(selectMode(false))
                list_model.cb_selecte_choise_check.setValue(false)
            }
        }
        // The empty-state prompt leads to recording on the local tab and to Wi-Fi sharing on the
        // Wi-Fi tab.
        binding.tvAudioEmpty.setOnClickListener {

            if (!AudioSetting.isAudioWifi) {
                goBackToAudioRecorder()
            } else {
                ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
            }
        }
        // The first handle icon clears the search text held in the view model.
        binding.ceSearch.setFirstHandleIconClick {
            list_model.ce_search_text.setValue("")
        }
        binding.ceSearch.setInputIEMOptions(EditorInfo.IME_ACTION_SEARCH)
        // The IME search key runs the search with start 1 and count 1. In onSearchEvent this keeps
        // the clear icon visible and sets isSearch true, whatever the text length.
        binding.ceSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索
                onSearchEvent(binding.ceSearch!!.text, 1, 1)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Each keystroke searches at once. onTextChanged passes the edit's start and count, which
        // onSearchEvent uses only for the clear icon and isSearch; the query itself is the whole
        // text s.
        binding.ceSearch.addInputTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearchEvent(s!!, start, count)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //进入多选模式
        binding.tvAudioChoose.setOnClickListener {
            // FastClickUtils rejects rapid repeated taps. Both playing and paused audio are
            // stopped before select mode starts, while onLongClick stops only audio that is
            // playing.
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            if (isPlaying() || isPaused()) playStop()
            isModeSelect = true
            binding.slFileItemList.setIsModeSelect(true)
            list_model.tv_audio_choose.setValue(false)
            list_model.tv_audio_cancel.setValue(true)
            list_model.rl_audio_share_delete.setValue(true)
            list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_all))
            list_model.cb_selecte_choise_check.setValue(false)
            list_model.rl_more_select.setValue(true)
            list_model.ll_seach_audio.setValue(false)
            // A full refresh (position -1) also resets the adapter's current item, so every row
            // redraws in select mode.
            updateListView()
        }
        binding.tvAudioCancel.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            cancelSelect()
        }
        // Shares the paths of the chosen rows of whichever adapter is active; sharePath handles
        // zero, one or several paths.
        binding.llShare.setOnClickListener {
            if (!AudioSetting.isAudioWifi) {
                sharePath(adapter.getBeanChoicePath())
            } else {
                sharePath(adapterWifi.getBeanChoicePath())
            }
        }
        binding.llRename.setOnClickListener {
            rename()
        }
        binding.llDelete.setOnClickListener {
            if (!AudioSetting.isAudioWifi) {
                val beanList = adapter.getBeanChoice()
                // Zero chosen rows only shows a toast. Exactly one row goes to the single-item
                // dialog, which names the file. Two or more go to deleteMuch.
                if (beanList.size == 0) {
                    ContinueToast.getInstance().show(this, getString(R.string.tip_no_select), 0)
                    return@setOnClickListener
                }
                if (beanList.size == 1) {
                    deleteItem(beanList[0])
                    return@setOnClickListener
                }
                // "Select all" takes every row that matches the search text (every row when it is
                // empty), so rows not yet paged in count too and a filtered search limits what
                // gets removed.
                val beans: List<AudioBean> = if (list_model.cb_selecte_choise_check.value == true)
                    // When the query returns null, the adapter's chosen rows are used instead.
                    MediaDBUtils.queryAudioLike(binding.ceSearch.text) ?: beanList
                else beanList

                deleteMuch(beans)
            } else {
                val beanList = adapterWifi.getBeanChoice()
                if (beanList.size == 0) {
                    ContinueToast.getInstance().show(this, getString(R.string.tip_no_select), 0)
                    return@setOnClickListener
                }
                if (beanList.size == 1) {
                    deleteItemWifi(beanList[0])
                    return@setOnClickListener
                }
                // Same rule for the Wi-Fi table: the rows that match the search text.
                val wifiBeans: List<AudioWifiBean> = if (list_model.cb_selecte_choise_check.value == true)
                    MediaWifiDBUtils.queryAudioWifiLike(binding.ceSearch.text) ?: beanList
                else beanList

                deleteMuchWifi(wifiBeans)
            }
        }

        binding.rlGotoRecycleAudio.setOnClickListener {
            gotoRecycleAudioList()
        }
    }

    /**
     * Updates the clear icon and isSearch from where the edit happened, then restarts the list
     * collector. Typing a first character gives start 0 and count 1, so the icon shows and
     * isSearch becomes false. Deleting back to empty gives start 0 and count 0, which hides it.
     * Typing a second character gives start 1, so isSearch becomes true.
     */
    private fun onSearchEvent(s: CharSequence, start: Int, count: Int) {
        if (start == 0) {
            if (count == 0) binding.ceSearch!!.setFirstHandleIconVisibility(View.GONE)
            else binding.ceSearch!!.setFirstHandleIconVisibility(View.VISIBLE)
            isSearch = false
        } else {
            binding.ceSearch!!.setFirstHandleIconVisibility(View.VISIBLE)
            isSearch = true
        }
        // An empty query reloads the full list and re-checks the empty-state image. A non-empty
        // query never touches the empty-state views, so a search with no hits shows an empty list,
        // not the "no recordings" prompt.
        // One collector feeds the list: the one launched here cancels the one before it.
        listJob?.cancel()
        if (s.isEmpty()) {
            if (!AudioSetting.isAudioWifi) {
                // The collector runs in the activity's MainScope, so the cancel() in onDestroy
                // stops it as well.
                listJob = launch { collectAllAudios(this@AudioListActivity) }
            } else {
                listJob = launch { collectAllAudioWifis(this@AudioListActivity) }
            }
            setAudioEmptyImage()
        } else {
            if (!AudioSetting.isAudioWifi) {
                listJob = launch { searchAudios(this@AudioListActivity, s) }
            } else {
                listJob = launch { searchAudioWifis(this@AudioListActivity, s) }
            }
        }
    }

    /**
     * Handle to the one running list collector; null until the first search event.
     */
    private var listJob: Job? = null

    /**
     * True after an edit that starts past index 0 or after the IME search key. An edit at index 0
     * sets it false even when text remains.
     */
    var isSearch = false
    /**
     * Enters select mode from a long press and is ignored when already in it. With exactly one row
     * in the adapter, the select-all control starts as already checked, since that one row is the
     * whole list. Otherwise it offers select-all.
     */
    fun onLongClick() {
        if (isModeSelect) return
        // Only audio that is playing is stopped here. A paused track stays paused, unlike with the
        // select button wired in init.
        if (isPlaying()) playStop()
        isModeSelect = true
        binding.slFileItemList.setIsModeSelect(true)
        list_model.tv_audio_choose.setValue(false)
        list_model.tv_audio_cancel.setValue(true)
        list_model.rl_audio_share_delete.setValue(true)
        if (!AudioSetting.isAudioWifi) {
            if (adapter.getItemCount() == 1) {
                list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_election))
                list_model.cb_selecte_choise_check.setValue(true)
            } else {
                list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_all))
                list_model.cb_selecte_choise_check.setValue(false)
            }
        } else {
            if (adapterWifi.getItemCount() == 1) {
                list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_election))
                list_model.cb_selecte_choise_check.setValue(true)
            } else {
                list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_all))
                list_model.cb_selecte_choise_check.setValue(false)
            }
        }
        list_model.rl_more_select.setValue(true)
        list_model.ll_seach_audio.setValue(false)


        updateListView()
    }

    /**
     * In select mode the label follows the count after a tap. When the chosen rows equal itemCount
     * it shows the all-selected text with a checked box, otherwise the select-all text; only the
     * tapped row is redrawn. Outside select mode a tap opens the player screen and this activity
     * finishes.
     */
    fun onItemClick(position: Int) {
        if (!AudioSetting.isAudioWifi) {
            val audioBean = adapter.getAudioBean(position)//传下来的是选中的音频对象
            if (isModeSelect) {
                if (adapter.getBeanChoiceNumb() == adapter.itemCount) {
                    list_model.tv_more_select_text.setValue(selectMode(true))
                    list_model.cb_selecte_choise_check.setValue(true)
                } else {
                    list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_all))
                    list_model.cb_selecte_choise_check.setValue(false)
                }
                updateListView(position)
            } else {
                val bundle = Bundle()
                bundle.putString("action", "goto_audio_player")
                // Reopening the bean already saved as current passes playerPosition as playDur, so
                // the player can continue from the inline position. Any other bean starts at 0. In
                // this branch both paths save the bean as current.
                if (audioBean.id == mPlayerSetting.currentAudioBean?.id) {
                    mPlayerSetting.saveCurrentAudioBean(audioBean)
                    bundle.putLong("playDur", playerPosition)
                } else {
                    mPlayerSetting.saveCurrentAudioBean(audioBean)
                    bundle.putLong("playDur", 0)
                }
                if (isPlaying()) {
                    playStop()
                }
                ARouter.getInstance().build("/main/AudioPlayActivity").withBundle("bundle", bundle).navigation()
                finish()
            }
        } else {
            val audioBean = adapterWifi.getAudioBean(position) //传下来的是选中的音频对象
            if (isModeSelect) {
                if (adapterWifi.getBeanChoiceNumb() == adapterWifi.itemCount) {
                    list_model.tv_more_select_text.setValue(selectMode(true))
                    list_model.cb_selecte_choise_check.setValue(true)
                } else {
                    list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_all))
                    list_model.cb_selecte_choise_check.setValue(false)
                }
                updateListView(position)
            } else {
                val bundle = Bundle()
                bundle.putString("action", "goto_audio_player")
                // Unlike the local branch, a Wi-Fi bean that is already current is not saved
                // again; only a different bean is stored.
                if (audioBean.id == mPlayerSetting.currentAudioWifiBean?.id) {
                    bundle.putLong("playDur", playerPosition)
                } else {
                    mPlayerSetting.saveCurrentAudioWifiBean(audioBean)
                    bundle.putLong("playDur", 0)
                }
                if (isPlaying()) {
                    playStop()
                }
                ARouter.getInstance().build("/main/AudioPlayActivity").withBundle("bundle", bundle).navigation()
                finish()
            }
        }
    }

    /**
     * Only the adapter for the tab chosen at initData time is created. The other one stays
     * uninitialised, which is why the player callbacks check isInitialized before touching it.
     */
    lateinit var adapter: AudioAdapter
    lateinit var adapterWifi: AudioWifiAdapter

    /**
     * Builds a fresh adapter for the current tab, attaches it, and clears the search text and the
     * keyboard. It runs at startup and again on each tab switch, so the previous adapter's choices
     * and current item go with the old adapter. tv_list_type is true for local and false for
     * Wi-Fi.
     */
    private fun initData() {
        if (AudioSetting.isAudioWifi) {
            list_model.ce_search_text.setValue("")
            adapterWifi = AudioWifiAdapter(this)
            binding.slFileItemList.adapter = adapterWifi
            list_model.tv_list_type.setValue(false)
            adapterWifi.setCurrentItem(-1)
        } else {
            list_model.ce_search_text.setValue("")
            adapter = AudioAdapter(this)
            binding.slFileItemList.adapter = adapter
            list_model.tv_list_type.setValue(true)
        }
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        hideKeyboard(binding.ceSearch)
    }

    /**
     * Leaves select mode if needed, checks the empty state again, then refreshes. Position -1
     * redraws everything and clears the current item; any other value redraws only that row.
     */
    fun updateList(position: Int = -1) {
        if (isModeSelect) {
            cancelSelect()
        }
        setAudioEmptyImage()
        updateListView(position)
    }

    /**
     * Position -1 is a full refresh that also resets the adapter's current item to -1. A real
     * position only rebinds that row and keeps the current item.
     */
    fun updateListView(position: Int = -1) {
        if (!AudioSetting.isAudioWifi) {
            if (position == -1) {
                adapter.setCurrentItem(position)
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemChanged(position)
            }
        } else {
            if (position == -1) {
                adapterWifi.setCurrentItem(position)
                adapterWifi.notifyDataSetChanged()
            } else {
                adapterWifi.notifyItemChanged(position)
            }
        }
    }

    /**
     * Plays the row at position inline. A tap on the current row calls playOrPause through
     * playStart, which resumes a paused track and toggles otherwise. A new row resets the stored
     * position and seek bar, saves its bean as current, starts the file, scrolls to it and marks
     * it current.
     */
    fun startPlay(position: Int) {
        if (!AudioSetting.isAudioWifi) {
            if (position == adapter.currentItem) {
                if (isPaused()) {
                    playStart()
                } else {
                    playStart()
                    adapter.setCurrentItem(position)
                }
            } else {
                val audioBean = adapter.getAudioBean(position)
                if (audioBean.fileType == 1002) {//wav 先探测时长，探测失败时尝试修复文件头
                    // A null result from probeStreams triggers FixWav.fixWave with the bean's
                    // sampling rate, channel and format, then one more probe. A second null shows
                    // the can-not-play toast.
                    val info = FFmpegCmd.getInstance().probeStreams(audioBean.filePath)
                    if (info == null) {
                        FixWav.fixWave(audioBean.samplingRate, audioBean.channel, audioBean.format, audioBean.filePath)
                        val info1 = FFmpegCmd.getInstance().probeStreams(audioBean.filePath)
                        if (info1 == null) {
                            ContinueToast.getInstance().show(this, getString(R.string.audio_error_can_not_play), 0)
                        } else {
                            // Multiplies by 1000 and truncates: a duration of 12.5 becomes 12500,
                            // and 3.0004 becomes 3000.
                            audioBean.fileTime = (info1.format.duration * 1000).toLong()
                        }
                    } else {
                        audioBean.fileTime = (info.format.duration * 1000).toLong()
                    }
                }

                playerPosition = 0
                // holder is dereferenced with !!, so the adapter must already have a holder when
                // the user moves to another row.
                adapter.holder!!.progressSeekBar?.progress = 0
                mPlayerSetting.saveCurrentAudioBean(audioBean)
                playPath(audioBean.filePath)
                binding.slFileItemList.smoothScrollToPosition(position)
                adapter.setCurrentItem(position)
            }
        } else {
            if (position == adapterWifi.currentItem) {
                if (isPaused()) {
                    playStart()
                } else {
                    playStart()
                    adapterWifi.setCurrentItem(position)
                }
            } else {
                // The Wi-Fi branch skips the duration probe and plays the file as it is.
                playerPosition = 0
                adapterWifi.holder!!.progressSeekBar?.progress = 0
                val audioWifiBean = adapterWifi.getAudioBean(position)
                mPlayerSetting.saveCurrentAudioWifiBean(audioWifiBean)
                playPath(adapterWifi.getAudioBean(position).filePath)
                binding.slFileItemList.smoothScrollToPosition(position)
                adapterWifi.setCurrentItem(position)
            }
        }
    }

    // 当前播放进度
    var playerPosition: Long = 0
    /**
     * In milliseconds, taken from onPrepared or from each onProgress tick; onProgress caps
     * playerPosition at it.
     */
    var playerDuration: Long = 0
    /**
     * deleteNumb counts finished recycle calls, and deleteAudioNumb is the target set when a
     * delete is confirmed. isDeleteOver compares them and resets both to 0 when they meet.
     */
    var deleteNumb: Int = 0
    var deleteAudioNumb: Int = 0

    /**
     * The most recent rename or delete dialog; changeTheme dismisses it.
     */
    var m_alertdialog: AlertDialog? = null
    /**
     * Seeking to playerPosition on start makes playback resume where the inline seek bar or a
     * reopened track left off. startPlay sets it to 0 for a new row, so that case starts at the
     * beginning.
     */
    override fun onPlaying(mp: MediaPlayer?) {
        audioSeekTo(playerPosition)
        refreshUIStartPlay()

    }

    /**
     * Completion and stop share one reset: the play icon comes back, and the seek bar and stored
     * position return to 0.
     */
    override fun onPlayComplete(mp: MediaPlayer?) {
        refreshUIStopPlay()

    }

    override fun onPlayError(error: String?) {

    }

    override fun onPlayStop(mp: MediaPlayer?) {

        refreshUIStopPlay()

    }

    override fun onPlayPaused(mp: MediaPlayer?) {

        refreshUIPausePlay()

    }

    override fun onPreparing(mp: MediaPlayer?) {

    }

    /**
     * Keeps the duration the player reports; onProgress overwrites it on each tick.
     */
    override fun onPrepared(mp: MediaPlayer?, duration: Int) {
        playerDuration = duration.toLong()

    }

    /**
     * Progress ticks are moved to the main thread and ignored unless isReadyToPlay is true and
     * audio is playing. The stored position never goes backwards: if the reported progress is not
     * ahead of it, it advances by 14 instead and is then capped at the duration. Position 1000
     * with progress 1000 gives 1014, and progress 1200 gives 1200. Position 59990 with progress
     * 59990 and duration 60000 reaches 60004 and is capped to 60000.
     */
    override fun onProgress(mp: MediaPlayer?, seekBar: SeekBar?, isLoading: Boolean, progress: Int, duration: Int) {
        launch(Dispatchers.Main) {
            if (isReadyToPlay && isPlaying()) {
                if (!AudioSetting.isAudioWifi) {
                    if (::adapter.isInitialized && adapter.holder != null) {
                        playerDuration = duration.toLong()
                        if (playerPosition >= progress) {
                            playerPosition += 14
                        } else {
                            playerPosition = progress.toLong()
                        }
                        if (playerPosition > playerDuration) {
                            playerPosition = playerDuration
                        }
                        adapter.holder!!.progressSeekBar?.max = duration
                        adapter.holder!!.progressSeekBar?.progress = playerPosition.toInt()
                        adapter.holder!!.tv_play_position?.text = TimeformatUtils.formatTime_ms(playerPosition)
                    }
                } else {
                    if (::adapterWifi.isInitialized && adapterWifi.holder != null) {
                        playerDuration = duration.toLong()
                        if (playerPosition >= progress) {
                            playerPosition += 14
                        } else {
                            playerPosition = progress.toLong()
                        }
                        if (playerPosition > playerDuration) {
                            playerPosition = playerDuration
                        }
                        adapterWifi.holder!!.progressSeekBar?.max = duration
                        adapterWifi.holder!!.progressSeekBar?.progress = playerPosition.toInt()
                        adapterWifi.holder!!.tv_play_position?.text = TimeformatUtils.formatTime_ms(playerPosition)
                    }
                }
            }
        }
    }

    /**
     * Written only through setBeforeSeekIsPlaying and read through its getter.
     */
    private var beforeSeekIsPlaying = false
    /**
     * The position argument is not used; the pause always goes to whatever the player helper is
     * playing.
     */
    fun pausePlay(position: Int) {
        playPause()
    }

    /**
     * Converts the Long millisecond position with toInt before handing it to the helper.
     */
    fun audioSeekTo(seekToTime: Long) {
        playerHelper.seekTo(seekToTime.toInt())
    }

    fun isPlaying(): Boolean {
        return playerHelper.isPlaying
    }

    fun isPaused(): Boolean {
        return playerHelper.isPaused
    }

    /**
     * Reports the helper's idle state.
     */
    fun isStop(): Boolean {
        return playerHelper.isIdle
    }

    fun playPath(audioPath: String) {
        playerHelper.play(audioPath)
    }

    fun playStop() {
        playerHelper.stop()
    }

    fun playPause() {
        playerHelper.pause()
    }

    /**
     * Calls playOrPause, so a playing track pauses and a paused one resumes; startPlay relies on
     * this for taps on the current row.
     */
    fun playStart() {
        playerHelper.playOrPause()
    }

    /**
     * Leaves select mode and restores the normal bars. selectMode(false) is called for its side
     * effect of clearing every adapter choice and refreshing the list. The label it returns is
     * then set again to the select-all text.
     */
    fun cancelSelect() {
        isModeSelect = false
        binding.slFileItemList.setIsModeSelect(false)
        list_model.tv_more_select_text.setValue(selectMode(false))
        list_model.tv_audio_choose.setValue(true)
        list_model.tv_audio_cancel.setValue(false)
        list_model.rl_more_select.setValue(false)
        list_model.tv_more_select_text.setValue(resources.getString(R.string.tv_file_select_all))
        list_model.cb_selecte_choise_check.setValue(false)
        list_model.rl_audio_share_delete.setValue(false)
        list_model.ll_seach_audio.setValue(true)
    }

    /**
     * Stops inline playback, opens the recorder screen and finishes this one, so Back does not
     * return here.
     */
    fun goBackToAudioRecorder() {
        if (isPlaying()) {
            playStop()
        }
        ARouter.getInstance().build("/main/AudioActivity").navigation()
        finish()
    }

    fun gotoRecycleAudioList() {
        if (isPlaying()) {
            playStop()
        }
        ARouter.getInstance().build("/main/AudioRecycleActivity").navigation()
        finish()
    }

    /**
     * Reads the recycle-bin count and shows it with the suffix text: a count of 3 becomes "3 "
     * followed by the audio_recycle_numb string.
     */
    fun getRecycleAudioNumb() {
        val recycleAudiosNumb = MediaRecycleDBUtils.getRecycleAudiosNumb()
        list_model.tv_recycle_numb.setValue(recycleAudiosNumb.toString() + " " + getString(R.string.audio_recycle_numb))
    }

    fun setIsPlayingFalse() {
        binding.slFileItemList.setIsPlaying(false)
    }

    fun setRecyclerViewSlide(isSlide: Boolean) {
        binding.slFileItemList.setRecyclerViewSlide(isSlide)
    }

    //重命名
    fun rename() {
        // Renames the one chosen row, and any other count only shows a toast. The dialog edits
        // only the part before the last dot: for "rec.wav" it shows "rec", with ".wav" passed as
        // the fixed extension. An unchanged name closes and refreshes. A name already in the same
        // table for that type shows a toast and leaves the dialog open. Otherwise the file is
        // renamed and the list refreshed.
        if (!AudioSetting.isAudioWifi) {
            val audioBeanSub = adapter.getBeanChoice()
            when (audioBeanSub.size) {
                0 -> {
                    ContinueToast.getInstance().show(this, resources.getString(R.string.rename_must_to_choose_one_file), 0)

                }
                1 -> {
                    val audioBean = audioBeanSub[0]
                    m_alertdialog = AlertDialog.Builder(this).create()
                    val title = getString(R.string.dialog_rename_true)
                    val dotExt = audioBean.fileName.substring(audioBean.fileName.lastIndexOf("."))
                    val name = audioBean.fileName.substring(0, audioBean.fileName.lastIndexOf("."))
                    DialogUtils.showDialog_rename(this, m_alertdialog, title, name, dotExt, object : DialogUtils.ClickListener {
                        override fun onClick(alertDialog: AlertDialog, name2: String, content: String) {
                            if (name2 == name) {
                                alertDialog.dismiss()
                                updateList()
                            } else {
                                if (MediaDBUtils.queryAudioNameExist(name2 + MediaUtil.getFileTypeShow(audioBean.fileType), audioBean.fileType)) {
                                    ContinueToast.getInstance().show(this@AudioListActivity, getString(R.string.using_same_name), 0)
                                } else {
                                    rename1(audioBean, name2)
                                    alertDialog.dismiss()
                                    updateList()
                                }
                            }

                        }
                    })
                }
                else -> ContinueToast.getInstance().show(this, resources.getString(R.string.rename_must_to_choose_one_file), 0)
            }
        } else {
            val audioWifiBeans = adapterWifi.getBeanChoice()

            when (audioWifiBeans.size) {
                0 -> {
                    ContinueToast.getInstance().show(this, getString(R.string.rename_must_to_choose_one_file), 0)

                }
                1 -> {
                    val audioBean = audioWifiBeans[0]
                    m_alertdialog = AlertDialog.Builder(this).create()
                    val title = getString(R.string.dialog_rename_true)
                    val dotExt = audioBean.fileName.substring(audioBean.fileName.lastIndexOf("."))
                    val name = audioBean.fileName.substring(0, audioBean.fileName.lastIndexOf("."))
                    DialogUtils.showDialog_rename(this, m_alertdialog, title, name, dotExt, object : DialogUtils.ClickListener {
                        override fun onClick(alertDialog: AlertDialog, name2: String, content: String) {
                            if (name2 == name) {
                                alertDialog.dismiss()
                                updateList()
                            } else {
                                if (MediaWifiDBUtils.queryAudioNameExistWifi(name2 + MediaUtil.getFileTypeShow(audioBean.fileType), audioBean.fileType)) {
                                    ContinueToast.getInstance().show(this@AudioListActivity, getString(R.string.using_same_name), 0)
                                } else {
                                    renameWifi1(audioBean, name2)
                                    alertDialog.dismiss()
                                    updateList()
                                }
                            }

                        }
                    })
                }
                else -> {
                    ContinueToast.getInstance().show(this, getString(R.string.rename_must_to_choose_one_file), 0)
                }
            }
        }
    }

    /**
     * Batch form of rename1 over an iterator. For each bean it renames the audio file to the true
     * form from resetFileName and the .srt sidecar to the false form, and stores the false form in
     * the database. It then reads the row back by that name to update the bean's filePath in
     * place.
     */
    private fun rename(iterator: Iterator<AudioBean>, input: String) {
        while (iterator.hasNext()) {
            val audioBean = iterator.next()
            val fileName: String = MediaUtil.resetFileName(input, audioBean.fileType, false)
            val newName: String = MediaUtil.resetFileName(input, audioBean.fileType, true)
            LogUtil.e("filename=" + fileName + ",newName=" + newName)
            Utils.FixFileName(audioBean.filePath, newName)
            Utils.FixFileName(audioBean.filePath + ".srt", fileName)
            MediaDBUtils.changeAudioName(audioBean, fileName)
            val searchAudioBean = MediaDBUtils.queryAudioByName(fileName, audioBean.fileType)
            //以下是播放界面使用的音频对象所需要的改名
            audioBean.filePath = searchAudioBean.filePath
        }
    }

    /**
     * Wi-Fi batch rename with the same steps as rename(iterator), but without the .srt sidecar.
     */
    private fun renameWifi(iterator: Iterator<AudioWifiBean>, input: String) {
        while (iterator.hasNext()) {
            val audioBean = iterator.next()
            val fileName: String = MediaUtil.resetFileName(input, audioBean.fileType, false)
            val newName: String = MediaUtil.resetFileName(input, audioBean.fileType, true)
            LogUtil.e("filename=" + fileName + ",newName=" + newName)
            Utils.FixFileName(audioBean.filePath, newName)
            MediaWifiDBUtils.changeAudioWifiName(audioBean, fileName)
            val searchAudioBean = MediaWifiDBUtils.queryAudioWifiByName(fileName, audioBean.fileType)
            //以下是播放界面使用的音频对象所需要的改名
            audioBean.filePath = searchAudioBean.filePath
        }
    }

    /**
     * Renames one local recording on disk and in the database, then reads the row back by the new
     * name. The bean's filePath and fileName are set to the stored ones, and the bean is saved as
     * PlayerSetting's current bean.
     */
    private fun rename1(audioBean: AudioBean, inputName: String) {
        val fileName: String = MediaUtil.resetFileName(inputName, audioBean.fileType, false)
        val newName: String = MediaUtil.resetFileName(inputName, audioBean.fileType, true)
        LogUtil.e("filename=" + fileName + ",newName=" + newName)
        // The sidecar path is built from the old filePath plus ".srt". Both renames must therefore
        // run before filePath is overwritten from the database row.
        Utils.FixFileName(audioBean.filePath, newName)
        Utils.FixFileName(audioBean.filePath + ".srt", fileName)
        MediaDBUtils.changeAudioName(audioBean, fileName)
        val searchAudioBean = MediaDBUtils.queryAudioByName(fileName, audioBean.fileType)
        //以下是播放界面使用的音频对象所需要的改名
        audioBean.filePath = searchAudioBean.filePath
        audioBean.filePath = searchAudioBean.filePath
        audioBean.fileName = searchAudioBean.fileName
        mPlayerSetting.saveCurrentAudioBean(audioBean)
    }

    /**
     * Wi-Fi version with no .srt sidecar; the bean is saved as the current Wi-Fi bean.
     */
    private fun renameWifi1(audioBean: AudioWifiBean, inputName: String) {
        val fileName: String = MediaUtil.resetFileName(inputName, audioBean.fileType, false)
        val newName: String = MediaUtil.resetFileName(inputName, audioBean.fileType, true)
        LogUtil.e("filename=" + fileName + ",newName=" + newName)
        Utils.FixFileName(audioBean.filePath, newName)
        MediaWifiDBUtils.changeAudioWifiName(audioBean, fileName)
        val searchAudioBean = MediaWifiDBUtils.queryAudioWifiByName(fileName, audioBean.fileType)
        //以下是播放界面使用的音频对象所需要的改名
        audioBean.filePath = searchAudioBean.filePath
        audioBean.fileName = searchAudioBean.fileName
        mPlayerSetting.saveCurrentAudioWifiBean(audioBean)
    }

    /**
     * Shared PlayerSetting singleton that holds the current local and Wi-Fi beans; startPlay,
     * onItemClick and the rename methods update it.
     */
    internal var mPlayerSetting = PlayerSetting.getInstance()

    /**
     * Confirms, then recycles one local recording. deleteAudioNumb is set to 1 before recycling,
     * so the single isDeleteOver call closes the loading dialog.
     */
    fun deleteItem(audioBean: AudioBean) {
        m_alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(m_alertdialog, getString(R.string.dialog_delete_to_recycle), getString(R.string.dialog_sure_to_delete) + audioBean.fileName + " ?", object : DialogUtils.ClickListener {
            override fun onClick(alertDialog: AlertDialog, name: String, content: String) {
                alertDialog.dismiss()
                deleteAudioNumb = 1
                mDialog = LoadDialogUtils.createNormalLoadDialog(this@AudioListActivity, getString(R.string.dialog_waiting))
                mDialog.show()
                recycleAudioBean(audioBean)
            }
        })
    }

    fun deleteItemWifi(audioWifiBean: AudioWifiBean) {
        m_alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(m_alertdialog, getString(R.string.dialog_delete_to_recycle), getString(R.string.dialog_sure_to_delete) + audioWifiBean.fileName + " ?", object : DialogUtils.ClickListener {
            override fun onClick(alertDialog: AlertDialog, name: String, content: String) {
                alertDialog.dismiss()
                deleteAudioNumb = 1
                mDialog = LoadDialogUtils.createNormalLoadDialog(this@AudioListActivity, getString(R.string.dialog_waiting))
                mDialog.show()
                recycleAudioWifiBean(audioWifiBean)
            }
        })
    }

    /**
     * Confirms a batch, sets deleteAudioNumb to the list size, then recycles each bean in order.
     * Each recycle ends in isDeleteOver, whose counting runs in main-thread coroutines queued
     * behind this loop. The dialog therefore closes, and the list refreshes, only at the last one:
     * for 3 beans the third increment brings deleteNumb to 3.
     */
    fun deleteMuch(audioBeans: List<AudioBean>) {
        m_alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(m_alertdialog, getString(R.string.dialog_delete_to_recycle), getString(R.string.dialog_sure_to_delete) + " " + audioBeans.size + " " + getString(R.string.dialog_sum_recorder), object : DialogUtils.ClickListener {
            override fun onClick(alertDialog: AlertDialog, name: String, content: String) {
                alertDialog.dismiss()
                deleteAudioNumb = audioBeans.size
                mDialog = LoadDialogUtils.createNormalLoadDialog(this@AudioListActivity, getString(R.string.dialog_waiting))
                mDialog.show()
                for (audioBean in audioBeans) {
                    recycleAudioBean(audioBean)
                }
            }
        })
    }

    fun deleteMuchWifi(audioWifiBeans: List<AudioWifiBean>) {
        m_alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(m_alertdialog, getString(R.string.dialog_delete_to_recycle), getString(R.string.dialog_sure_to_delete) + " " + audioWifiBeans.size + " " + getString(R.string.dialog_sum_recorder), object : DialogUtils.ClickListener {
            override fun onClick(alertDialog: AlertDialog, name: String, content: String) {
                alertDialog.dismiss()
                deleteAudioNumb = audioWifiBeans.size
                mDialog = LoadDialogUtils.createNormalLoadDialog(this@AudioListActivity, getString(R.string.dialog_waiting))
                mDialog.show()
                for (audioWifiBean in audioWifiBeans) {
                    recycleAudioWifiBean(audioWifiBean)
                }
            }
        })
    }

    /**
     * Moves one local recording into the recycle bin. It copies the file to the recycle folder
     * under a free name and renames the .srt sidecar. It then inserts a recycle row, deletes the
     * file and its table row, and counts the item. If the copy fails while the source is still
     * there, the item is only counted and the recording stays in place.
     */
    fun recycleAudioBean(audioBean: AudioBean) {
        val tempFile = File(audioBean.filePath)
        if (!FileUtil.createOrExistsDir(AudioSetting.getInstance()!!.audioRecycleDir)) return
        //录音文件关联到回收站同名文件的时候关联下一个
        var fileName = audioBean.fileName
        var i = 1
        // Finds a name not yet in the recycle table: the base of the original name, then "0", then
        // a counter, then the extension. For "a.wav" the tries are "a.wav", "a01.wav", "a02.wav",
        // and at counter 10 "a010.wav".
        while (MediaRecycleDBUtils.queryRecycleAudioNameExist(fileName, audioBean.fileType)) {
            fileName = audioBean.fileName.substring(0, audioBean.fileName.lastIndexOf(".")) + 0 +
                    i + fileName.substring(fileName.lastIndexOf("."))
            ++i
        }
        val targetPath = AudioSetting.getInstance()!!.audioRecycleDir + fileName
        copyFile(tempFile, File(targetPath))
        // copyFile deletes a partial target on IOException, so a missing target while the source
        // still exists marks a failed copy.
        if (tempFile.exists() && !File(targetPath).exists()) {
            isDeleteOver()
            return
        }
        Utils.FixFileName(audioBean.filePath + ".srt", fileName)
        val audioRecycleBean = AudioRecycleBean(audioBean)
        audioRecycleBean.fileName = fileName
        // The recycle path joins the bean's fileParent and the chosen name without a separator, so
        // fileParent has to end with one. targetPath above relies on the same thing for
        // audioRecycleDir.
        audioRecycleBean.filePath = audioRecycleBean.fileParent + fileName
        //向回收站数据库里插入录音数据
        MediaRecycleDBUtils.insertRecycleAudio(audioRecycleBean)
        //删除列表录音
        FileUtil.deleteSingleFile(audioBean.filePath)
        // The table row is removed by the original filePath, which the file deletion above does
        // not change.
        MediaDBUtils.deleteAudioByPath(audioBean.filePath)
        isDeleteOver()
    }

    /**
     * Wi-Fi counterpart of recycleAudioBean with the same naming and copy-failure rules. It has no
     * .srt sidecar and deletes from the Wi-Fi table.
     */
    fun recycleAudioWifiBean(audioWifiBean: AudioWifiBean) {
        val tempFile = File(audioWifiBean.filePath)
        if (!FileUtil.createOrExistsDir(AudioSetting.getInstance()!!.audioRecycleDir)) return
        //录音文件关联到回收站同名文件的时候关联下一个
        var fileName = audioWifiBean.fileName
        var i = 1
        while (MediaRecycleDBUtils.queryRecycleAudioNameExist(fileName, audioWifiBean.fileType)) {
            fileName = audioWifiBean.fileName.substring(0, audioWifiBean.fileName.lastIndexOf(".")) + 0 +
                    i + fileName.substring(fileName.lastIndexOf("."))
            ++i
        }
        val targetPath = AudioSetting.getInstance()!!.audioRecycleDir + fileName
        copyFile(tempFile, File(targetPath))
        if (tempFile.exists() && !File(targetPath).exists()) {
            isDeleteOver()
            return
        }
        val audioRecycleBean = AudioRecycleBean(audioWifiBean)
        audioRecycleBean.fileName = fileName
        audioRecycleBean.filePath = audioRecycleBean.fileParent + fileName
        //向回收站数据库里插入录音数据
        MediaRecycleDBUtils.insertRecycleAudio(audioRecycleBean)
        //删除列表录音
        FileUtil.deleteSingleFile(audioWifiBean.filePath)
        MediaWifiDBUtils.deleteAudioWifiByPath(audioWifiBean.filePath)
        isDeleteOver()
    }

    // 每删除一个音频计数一次，全部删除完成后关闭等待框并刷新列表
    fun isDeleteOver() {
        // Counting is posted to the main dispatcher, so the updates from a batch are applied one
        // at a time. Until the count reaches the target, only the recycle count label refreshes.
        // At the target the loading dialog closes, both counters return to 0 and updateList
        // redraws and leaves select mode.
        launch(Dispatchers.Main) {
            deleteNumb = deleteNumb + 1
            if (deleteNumb == deleteAudioNumb) {
                if (::mDialog.isInitialized && mDialog.isShowing) {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                deleteNumb = 0
                deleteAudioNumb = 0
                getRecycleAudioNumb()
                updateList()
            } else {
                getRecycleAudioNumb()
            }
        }
    }

    /**
     * Streams the whole source into the target with okio, and use closes both streams. On
     * IOException the partial target is deleted, which the recycle methods read as failure. Other
     * exceptions are not caught.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            fromFile.inputStream().use { input ->
                toFile.outputStream().use { out ->
                    input.source().buffer().readAll(out.sink())
                }
            }
        } catch (e: IOException) {
            toFile.delete()
        }
    }

  /**
   * Whether rows are being chosen rather than played. The select button, onLongClick and
   * selectMode(true) set it, and cancelSelect clears it.
   */
  private var isModeSelect = false

    fun getModeSelect(): Boolean {
        return isModeSelect
    }

    /**
     * Registers for the EventBus messages handled by onEvent; onDestroy unregisters.
     */
    override fun create(savedInstanceState: Bundle?) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        EventBus.getDefault().register(this)
    }

    /**
     * Start-up order: the recycle setting, then the player helper (no looping, interval 15 passed
     * to setInterval), then the listeners in init(). The two table queries come next, then the
     * adapter for the current tab and finally the recycle count.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MediaRecycleDBUtils.changeRecycleAudioReleaseDay(Env.COMPANY, Env.APP_NAME, 30)
        playerHelper = SoakAudioPlayerHelper(this)
                .setLooping(false)
                .setInterval(15)
                .setDebug(true)
                .setOnAudioPlayStateChangeListener(this)
        init()
        MediaDBUtils.queryAllAudio(Env.COMPANY, Env.APP_NAME)
        MediaWifiDBUtils.queryAllAudioWifi(Env.COMPANY, Env.APP_NAME)
        initData()
        getRecycleAudioNumb()
    }

    /**
     * Runs the local and Wi-Fi table queries again each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        MediaDBUtils.queryAllAudio(Env.COMPANY, Env.APP_NAME)
        MediaWifiDBUtils.queryAllAudioWifi(Env.COMPANY, Env.APP_NAME)
    }

    /**
     * Binds the view model to the layout; the flag values set elsewhere take effect through this
     * binding.
     */
    override fun initView() {
        binding.listModel = list_model
    }

    override fun startObserve() {
    }

    /**
     * Selects or clears every row of the active adapter and returns the label for the new state.
     * That is tv_file_select_election after selecting all and the select-all text after clearing.
     * Selecting also turns select mode on, while clearing leaves isModeSelect as it was. Either
     * way the list fully refreshes.
     */
    fun selectMode(isSet: Boolean): String {
        var str = ""
        if (isSet) {
            str = resources.getString(R.string.tv_file_select_election)
            isModeSelect = true
            binding.slFileItemList.setIsModeSelect(true)
            if (!AudioSetting.isAudioWifi) {
                adapter.setBeanChoice(true)
            } else {
                adapterWifi.setBeanChoice(true)
            }
        } else {
            if (!AudioSetting.isAudioWifi) {
                adapter.setBeanChoice(false)
            } else {
                adapterWifi.setBeanChoice(false)
            }
            str = resources.getString(R.string.tv_file_select_all)
        }
        updateListView()

        return str
    }

    /**
     * Shows the empty-state prompt and hides the search bar and select button when the active
     * table has no recordings; otherwise the reverse. Only the local branch first hides the
     * more-select bar and the cancel button.
     */
    fun setAudioEmptyImage() {
        if (!AudioSetting.isAudioWifi) {
            list_model.rl_more_select.setValue(false)
            list_model.tv_audio_cancel.setValue(false)
            if (!MediaDBUtils.queryAudioExist())  //判断音频表里有没有音频
            {
                list_model.ll_seach_audio.setValue(false)
                list_model.tv_audio_choose.setValue(false)
                list_model.rl_audio_empty.setValue(true)
            } else {
                list_model.ll_seach_audio.setValue(true)
                list_model.tv_audio_choose.setValue(true)
                list_model.rl_audio_empty.setValue(false)
            }
        } else {
            if (!MediaWifiDBUtils.queryAudioWifiExist())  //判断音频表里有没有音频
            {
                list_model.ll_seach_audio.setValue(false)
                list_model.tv_audio_choose.setValue(false)
                list_model.rl_audio_empty.setValue(true)
            } else {
                list_model.ll_seach_audio.setValue(true)
                list_model.tv_audio_choose.setValue(true)
                list_model.rl_audio_empty.setValue(false)
            }
        }
    }

    /**
     * Unregisters from EventBus. cancel() then stops every coroutine of this scope, including the
     * list collector and any pending UI updates, and the player helper is released.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        cancel()
        playerHelper.destroy()
    }

    /**
     * Cleared when a tab switch stops playback, so the stop callback's UI reset and any late
     * progress ticks skip the old adapter. refreshUIStopPlay sets it back to true afterwards.
     */
    var isReadyToPlay = true
    /**
     * Swaps the play icon for pause and shows the seek-bar row in the holder the active adapter
     * exposes. Skipped when that adapter or its holder is missing.
     */
    fun refreshUIStartPlay() {
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (!AudioSetting.isAudioWifi) {
                    if (::adapter.isInitialized && adapter.holder != null) {
                        adapter.holder!!.play?.visibility = View.GONE
                        adapter.holder!!.pause?.visibility = View.VISIBLE
                        adapter.holder!!.rl_audio_sb?.visibility = View.VISIBLE

                    }
                } else {
                    if (::adapterWifi.isInitialized && adapterWifi.holder != null) {
                        adapterWifi.holder!!.play?.visibility = View.GONE
                        adapterWifi.holder!!.pause?.visibility = View.VISIBLE
                        adapterWifi.holder!!.rl_audio_sb?.visibility = View.VISIBLE

                    }
                }
            }
        }
    }

    /**
     * The icons follow isPaused() when the coroutine runs: paused shows play, anything else shows
     * pause.
     */
    fun refreshUIPausePlay() {
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (!AudioSetting.isAudioWifi) {
                    if (::adapter.isInitialized && adapter.holder != null) {
                        if (isPaused()) {
                            adapter.holder!!.play?.visibility = View.VISIBLE
                            adapter.holder!!.pause?.visibility = View.GONE
                        } else {
                            adapter.holder!!.play?.visibility = View.GONE
                            adapter.holder!!.pause?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (::adapterWifi.isInitialized && adapterWifi.holder != null) {
                        if (isPaused()) {
                            adapterWifi.holder!!.play?.visibility = View.VISIBLE
                            adapterWifi.holder!!.pause?.visibility = View.GONE
                        } else {
                            adapterWifi.holder!!.play?.visibility = View.GONE
                            adapterWifi.holder!!.pause?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the holder to its stopped look and zeroes playerPosition, so the next onPlaying seek
     * starts at 0. isReadyToPlay is set true even when the reset was skipped, which ends the hold
     * a tab switch set.
     */
    fun refreshUIStopPlay() {
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (!AudioSetting.isAudioWifi) {
                    if (::adapter.isInitialized && adapter.holder != null) {
                        adapter.holder!!.play?.visibility = View.VISIBLE
                        adapter.holder!!.pause?.visibility = View.GONE
                        adapter.holder!!.progressSeekBar?.progress = 0
                        playerPosition = 0
                        adapter.holder!!.tv_play_position?.text = TimeformatUtils.formatTime_ms(0L)
                    }
                } else {
                    if (::adapterWifi.isInitialized && adapterWifi.holder != null) {
                        adapterWifi.holder!!.play?.visibility = View.VISIBLE
                        adapterWifi.holder!!.pause?.visibility = View.GONE
                        adapterWifi.holder!!.progressSeekBar?.progress = 0
                        playerPosition = 0
                        adapterWifi.holder!!.tv_play_position?.text = TimeformatUtils.formatTime_ms(0L)
                    }
                }
            }
            isReadyToPlay = true
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs on the main thread. Ringing or off-hook call states pause playback, and both the pause
     * and stop strings call playPause. The idle state and the resume string do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            when (event.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_IDLE" -> {
                }
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING",
                "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> {
                    playPause()
                }
            }
        } else if (event is String) {
            if (event == "MSG_MEDIA_PLAYER_PAUSE") {
                playPause()
            } else if (event == "MSG_MEDIA_PLAYER_STOP") {
                playPause()
            } else if (event == "MSG_MEDIA_PLAYER_RESUME") {
            }
        }
    }

    /**
     * Handles the search icon, back button and tab buttons behind the same fast-click guard. The
     * search icon puts the field into input mode and toggles the keyboard. Each tab button acts
     * only when the other tab is active. It stops playback with isReadyToPlay false, then in a
     * coroutine leaves select mode, flips AudioSetting.isAudioWifi and rebuilds the adapter
     * through initData.
     */
    override fun onClick(v: View?) {
        if (!FastClickUtils.isNotFastClickNoAdd) return
        val id = v?.id
        if (id == R.id.iv_search) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.ceSearch.setInputMode()
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        } else if (id == R.id.toolbar_back) {
            goBackToAudioRecorder()
        } else if (id == R.id.tv_menu) {
            if (isPlaying() || isPaused()) {
                isReadyToPlay = false
                playStop()
            }
            if (AudioSetting.isAudioWifi) {
                launch {
                    // cancelSelect runs before the flag flips, so selectMode(false) clears the old
                    // tab's adapter, which is the one that is initialised.
                    cancelSelect()
                    AudioSetting.isAudioWifi = false
                    initData()
                }
            }
        } else if (id == R.id.tv_menu_wifi) {
            if (isPlaying() || isPaused()) {
                isReadyToPlay = false
                playStop()
            }

            if (!AudioSetting.isAudioWifi) {
                launch {
                    cancelSelect()
                    AudioSetting.isAudioWifi = true
                    initData()
                }
            }
        }
    }

    /**
     * 深浅色模式切换后刷新界面配色。
     */
    fun changeTheme() {
        // Reapplies the colours and icons that depend on day or night resources. It then redraws
        // the active adapter, dismisses any open rename or delete dialog and sets the status bar
        // style from DarkModeUtils.
        binding.llListToolbar.setBackground(R.color.white_night_1b)
        binding.llMenu.setBackground(R.color.white_night_1b)
        binding.rlListBottom.setBackground(R.color.white_night_1b)
        binding.toolbarTxt.setTextColor(getColor(R.color.black))
        binding.toolbarBack.setSrc(R.drawable.iv_back)
        binding.tvAudioChoose.setBackgroundRes(R.drawable.bg_tv_audio_choose)
        binding.tvAudioChoose.setTextColor(getColor(R.color.white))
        binding.tvAudioCancel.setBackgroundRes(R.drawable.bg_tv_audio_cancel)
        binding.tvAudioCancel.setTextColor(getColor(R.color.white))
        binding.rlSearchSelectMore.setBackground(R.color.bg_list_gray)
        binding.llSeachAudio.setBackgroundRes(R.drawable.bg_search_white_18)
        binding.ceSearch.setTextColor(getColor(R.color.black))
        binding.tvMoreSelect.setTextColor(getColor(R.color.black))
        binding.slFileItemList.setBackgroundColor(getColor(R.color.bg_list_gray))
        binding.tvRecycleNumb.setTextColor(getColor(R.color.tv_gray_8A))
        binding.ivEnterRecycle.setSrc(R.drawable.iv_enter_recycle)

        // Setting the same value notifies its observers again, so views bound to the list type
        // redraw with the new colours.
        list_model.tv_list_type.setValue(list_model.tv_list_type.value)
        isChangeTheme = true

        if (AudioSetting.isAudioWifi) {
            adapterWifi.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetChanged()
        }
        m_alertdialog?.dismiss()
        if (DarkModeUtils.isDarkMode()) {
            StatusBarUtils.setStatusBar(this, false, true)
        } else {
            StatusBarUtils.setStatusBar(this, false, false)
        }

    }

    /**
     * Any configuration change, not only a night-mode switch, runs changeTheme.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * Outside select mode, coming back to the screen refreshes the empty state and the current
     * row. A current item of -1 means a full refresh instead.
     */
    override fun onResume() {
        super.onResume()
        if (!isModeSelect) {
            if (!AudioSetting.isAudioWifi) {
                updateList(adapter.currentItem)
            } else {
                updateList(adapterWifi.currentItem)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Stores the flag read back through getBeforeSeekIsPlaying.
     */
    fun setBeforeSeekIsPlaying(beforeSeekIsPlaying: Boolean) {
        this.beforeSeekIsPlaying = beforeSeekIsPlaying
    }

    fun getBeforeSeekIsPlaying(): Boolean {
        return beforeSeekIsPlaying
    }

    private fun shareUri(shareUris: ArrayList<Uri>) {
        if (shareUris.size == 0) {
            ContinueToast.getInstance().show(
                this,
                getString(R.string.tip_no_select),
                0
            )
            return
        }
        if (shareUris.size == 1) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("*/*")
            intent.putExtra(Intent.EXTRA_STREAM, shareUris[0])
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
        } else {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris)
            intent.setType("*/*")
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
        }
    }

    //分享所选文件
    private fun sharePath(sharePaths: ArrayList<String>) {
        // Zero paths show the no-selection toast; one path goes to ShareUtils.share and more go to
        // ShareUtils.shareMore.
        when (sharePaths.size) {
            0 -> ContinueToast.getInstance().show(this, getString(R.string.tip_no_select), 0)
            1 -> ShareUtils.share(this, sharePaths[0])
            else -> ShareUtils.shareMore(this, sharePaths)
        }
    }
}
