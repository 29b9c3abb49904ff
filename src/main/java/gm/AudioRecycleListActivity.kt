/*
 * Shows the recording recycle bin for either the local or the Wi-Fi source, chosen by
 * AudioSetting.isAudioWifi, and lets the user play, search, select, restore and permanently delete
 * entries. One AudioRecycleAdapter fills the list, while the activity keeps the select-mode,
 * search and playback flags and pushes view state through the LiveData fields of
 * AudioRecycleListViewModel, bound in initView. Playback goes through one SoakAudioPlayerHelper;
 * its callbacks switch to the main thread and update the row widgets on adapter.holder, and
 * EventBus messages can pause or stop it. A restore copies the file into the source's directory
 * under a free name, inserts a new row, and only then removes the recycle copy and row; batches
 * run on IO coroutines under one lock, and a loading dialog closes once the counted items report
 * in. Deletes first stop and clear the saved current item if it matches, then remove the files and
 * recycle rows.
 */
package gm

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.DarkModeUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAudiorecycleListBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.hideKeyboard
import com.valvolia.sr.main.viewmodel.AudioRecycleListViewModel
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
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import okio.source
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 录音文件回收站界面
 */
@Route(path = "/main/AudioRecycleActivity")
class AudioRecycleListActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope(),
    OnAudioPlayStateChangeListener {
    /**
     * View state for the bound layout lives here: toolbar text, the select-all label and checkbox,
     * panel visibility, the menu tab colour, the search text and the empty flag are all pushed
     * through this model's LiveData fields.
     */
    internal val audioRecycleListViewModel: AudioRecycleListViewModel by viewModels()

    //  选择模式标志符
    private var isModeSelect = false

    //  主题切换标志
    var iaChangeTheme = false

    //  音频播放器
    private var playerHelper: SoakAudioPlayerHelper? = null
    /**
     * Persists the recycle item treated as current. The delete and restore paths compare file
     * names against it and save null before removing or moving a file that matches.
     */
    private var mPlayerSetting = PlayerSetting.getInstance()

    //  搜索模式
    var isSearch = false
    /**
     * Last known playback position. onPlaying seeks back to it, startPlay resets it to 0 for a new
     * row, onProgress advances it, and the stop and complete callbacks zero it.
     */
    var playerPosition: Long = 0
    var playerDuration: Long = 0

    //  播放与暂停标志符
    var isReadyToPlay = true

    //  拖拽变更进度条时播放器状态
    var beforeSeekIsPlaying = false

    var m_alertdialog: AlertDialog? = null
    /**
     * recoverNumb counts finished restores and recoverAudioNumb holds the expected total.
     * isRecoverOver compares the two to close the loading dialog, then resets both to 0.
     */
    var recoverNumb: Int = 0
    var recoverAudioNumb: Int = 0
    /**
     * Held around each background restore, so the free-name search, copy and row insert of one
     * item finish before the next begins. Without it, two items with the same name could both pick
     * the same target file.
     */
    private val recoverLock = Any()
    /**
     * Loading dialog for restores, created by recoverItem, recoverMore and recoverAll.
     * isRecoverOver checks isInitialized because the rename paths set a count without creating
     * this dialog.
     */
    lateinit var mDialog: Dialog
    /**
     * Inflates the layout lazily with setContentView on first access, so the first read of binding
     * also sets the activity's content view.
     */
    private val binding: ActivityAudiorecycleListBinding by lazy {
        DataBindingUtil.setContentView<ActivityAudiorecycleListBinding>(this, R.layout.activity_audiorecycle_list)
    }
    /**
     * Created in the private initData. changeTheme, updateListView and the delete and restore
     * handlers read it directly, so they must not run before initData; the player callbacks check
     * isInitialized for this reason.
     */
    lateinit var adapter: AudioRecycleAdapter

    /**
     * Read-only access to the selection flag, which only this class changes.
     */
    fun getModeSelect(): Boolean {
        return isModeSelect
    }

    /**
     * Wires the click listeners and the search box. The search box's editor action and its text
     * watcher both route into onSearchEvent.
     */
    private fun init() {
        audioRecycleListViewModel.toolbar_txt.value = getString(R.string.tv_nowadays_delete)
        binding.ivSearch.setOnClickListener(this)
        binding.toolbarBack.setOnClickListener(this)
        binding.tvMenu.setOnClickListener(this)
        binding.tvMenuWifi.setOnClickListener(this)
        binding.tvRecycleListDelete.setOnClickListener(this)
        binding.tvRecycleListRecover.setOnClickListener(this)
        // Entering select mode stops any playing or paused item first, so no row keeps its
        // playback controls while the checkboxes show.
        binding.tvAudioChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isPlaying() || isPaused()) {
                    playStop()
                }
                isModeSelect = true
                audioRecycleListViewModel.tv_more_select_text.value =
                    resources?.getString(R.string.tv_file_select_all)
                audioRecycleListViewModel.cb_selecte_choise_check.value = false
                // rl_more_select true shows the select panel. updateList later uses this same flag
                // to decide whether it has to leave select mode.
                audioRecycleListViewModel.rl_more_select.value = true
                updateListView()
            }
        })
        binding.tvAudioCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Cancel reuses back handling, which leaves select mode before it does anything
                // else.
                onBackPressed()
            }
        })
        // Toggles select-all by comparing the current label with the select-all string. While the
        // label still reads select-all, every row is chosen and selectMode returns the other
        // label; otherwise every choice is cleared.
        binding.rlMoreSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (audioRecycleListViewModel.tv_more_select_text.value ==
                    resources.getString(R.string.tv_file_select_all)
                ) {
                    audioRecycleListViewModel.tv_more_select_text.value =
                        selectMode(true)
                    audioRecycleListViewModel.cb_selecte_choise_check.value = true
                } else {
                    audioRecycleListViewModel.tv_more_select_text.value =
                        selectMode(false)
                    audioRecycleListViewModel.cb_selecte_choise_check.value = false
                }
            }
        })
        // The first handle icon clears the search text.
        binding.ceSearch.setFirstHandleIconClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                audioRecycleListViewModel.ce_search_text.value = ""
            }
        })
        binding.ceSearch.setInputIEMOptions(3)
        binding.ceSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only action id 3, the same value passed to setInputIEMOptions above, runs the
                // search. Any other action returns false, so the default handling applies.
                if (actionId != 3) {
                    return false
                }
                // Passing start and count of 1 takes the non-start branch of onSearchEvent, so
                // isSearch becomes true and the clear icon shows.
                onSearchEvent(binding.ceSearch.getText(), 1, 1)
                return true
            }
        })
        binding.ceSearch.addInputTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit reports its start position and its inserted count, and onSearchEvent uses
            // both to set icon visibility and search mode.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearchEvent(s!!, start, count)
            }
        })
    }

    /**
     * Decides search mode from the edit position, then swaps the list collector. Start 0 with
     * count 0 (text removed from the front, as when cleared) hides the clear icon, refreshes the
     * list and leaves search mode. Start 0 with inserted text shows the icon but still counts as
     * not searching. Any later start shows the icon and sets isSearch.
     */
    private fun onSearchEvent(s: CharSequence, start: Int, count: Int) {
        if (start == 0) {
            if (count == 0) {
                binding.ceSearch.setFirstHandleIconVisibility(View.GONE)
                updateList()
            } else {
                binding.ceSearch.setFirstHandleIconVisibility(View.VISIBLE)
            }
            isSearch = false
        } else {
            binding.ceSearch.setFirstHandleIconVisibility(View.VISIBLE)
            isSearch = true
        }
        // One collector feeds the list: the one launched here cancels the one before it.
        listJob?.cancel()
        // Empty text launches the full-list collector for the current source and updates the empty
        // flag. Non-empty text launches that source's search collector with the text.
        if (s.length == 0) {
            if (!AudioSetting.isAudioWifi) {
                listJob = launch { collectAllRecycleAudios() }
            } else {
                listJob = launch { collectAllRecycleAudioWifi() }
            }
            setAudioEmpty()
        } else if (!AudioSetting.isAudioWifi) {
            listJob = launch { collectSearch(s) }
        } else {
            listJob = launch { searchAudioWifi(s) }
        }
    }

    /**
     * Holds the collector launched by onSearchEvent. It runs in this activity's MainScope, so the
     * cancel in onDestroy also ends it.
     */
    private var listJob: Job? = null

    override fun create(savedInstanceState: Bundle?) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Registers for the messages handled by onEvent; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    /**
     * Setup order: set recycle retention to 30 days, build the player with a 15 interval and this
     * activity as its listener, wire the listeners, create the adapter, then select the tab for
     * the current source. The adapter must exist before chooseRecycle* or any list refresh runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //更新回收站音频的保留天数
        MediaRecycleDBUtils.changeRecycleAudioReleaseDay(Env.COMPANY, Env.APP_NAME, 30)
        MediaRecycleDBUtils.queryAllRecycleAudio(Env.COMPANY, Env.APP_NAME)
        //初始化音频播放器
        playerHelper = SoakAudioPlayerHelper(this)
            .setLooping(false)
            .setInterval(15)
            .setDebug(true)
            .setOnAudioPlayStateChangeListener(this)
        // init only attaches listeners that read the adapter when they fire, so it can run before
        // initData creates the adapter.
        init()
        initData()
        //显示本地或WiFi回收站列表
        if (!AudioSetting.isAudioWifi) {
            chooseRecycleAudio()
        } else {
            chooseRecycleAudioWifi()
        }
    }

    /**
     * Binds the view model to the layout. This is also the first access to binding, so it inflates
     * the content view.
     */
    override fun initView() {
        binding.setListRecycleModel(audioRecycleListViewModel)
    }

    override fun startObserve() {}

    /**
     * Reapplies theme colours whenever the activity receives a configuration change instead of
     * being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    /**
     * Unregisters from EventBus and cancels the MainScope, which ends the list collector and any
     * pending restore or callback coroutines. It then releases the player, which must have been
     * built in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cancel()
        playerHelper!!.destroy()
    }

    /**
     * Repeats the retention update and query from initData each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        //更新回收站音频的保留天数
        MediaRecycleDBUtils.changeRecycleAudioReleaseDay(Env.COMPANY, Env.APP_NAME, 30)
        MediaRecycleDBUtils.queryAllRecycleAudio(Env.COMPANY, Env.APP_NAME)
    }

    /**
     * Narrows the Long position to Int for the player's seekTo.
     */
    fun audioSeekTo(seekToTime: Long) {
        playerHelper!!.seekTo(seekToTime.toInt())
    }

    /**
     * Leaves select mode. selectMode(false) clears every choice and redraws all rows; the select
     * panel is then hidden, the label is reset to select-all, the checkbox is cleared, and the
     * toolbar back button shows again.
     */
    fun cancelSelect() {
        isModeSelect = false
        audioRecycleListViewModel.tv_more_select_text.value =
            selectMode(false)
        audioRecycleListViewModel.rl_more_select.value = false
        audioRecycleListViewModel.tv_more_select_text.value =
            resources.getString(R.string.tv_file_select_all)

        audioRecycleListViewModel.cb_selecte_choise_check.value = false
        audioRecycleListViewModel.rl_toolbar_back.value = true
    }

    /**
     * Reapplies every themed colour and drawable from resources, so the current day or night
     * values take effect, then refreshes the rows and the status bar style.
     */
    fun changeTheme() {
        // 颜色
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
        binding.tvRecycleListRecover.setTextColor(getColor(R.color.black))

        //  刷新视图的颜色
        audioRecycleListViewModel.tv_menu_color.value =
            audioRecycleListViewModel.tv_menu_color.value
        // The self-assignment of tv_menu_color above makes LiveData dispatch the value to its
        // observers again, so the tab colours redraw. iaChangeTheme is set true here and is not
        // cleared in this class, and the full adapter refresh redraws every row in the new
        // colours.
        iaChangeTheme = true
        adapter.notifyDataSetChanged()
        if (DarkModeUtils.isDarkMode()) { //暗黑模式
            StatusBarUtils.setStatusBar(this, false, true)
        } else {
            StatusBarUtils.setStatusBar(this, false, false)
        }
    }

    /**
     * Shows the local tab: clears the search text, marks tv_menu_color true, and takes focus and
     * the keyboard away from the search box. It does not change AudioSetting.isAudioWifi; callers
     * set that flag first.
     */
    fun chooseRecycleAudio() {
        audioRecycleListViewModel.ce_search_text.value = ""
        audioRecycleListViewModel.tv_menu_color.value = true
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        hideKeyboard(binding.ceSearch)
    }

    /**
     * Wi-Fi counterpart of chooseRecycleAudio. tv_menu_color false marks the Wi-Fi tab.
     */
    fun chooseRecycleAudioWifi() {
        audioRecycleListViewModel.ce_search_text.value = ""
        audioRecycleListViewModel.tv_menu_color.value = false
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        hideKeyboard(binding.ceSearch)
    }

    /**
     * Streams the whole source into the target with okio, creating or truncating the target. An
     * IOException is swallowed, so callers must check the result themselves; recoverFile does this
     * by comparing existence and length.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            //从控制IO读取相应的资源
            val from = FileInputStream(fromFile)
            FileOutputStream(toFile).use { to ->
                from.source().buffer().readAll(to.sink())
            }
            from.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Permanently deletes every recycled recording of the current source (local or Wi-Fi),
     * including its marks file and its .srt subtitle in the record directory. If the file being
     * deleted is the current player item, playback stops and the saved current item is cleared
     * before any file is removed. Each row is removed with its files, so the other source's rows stay.
     */
    fun deleteAll() {
        // Holds the created dialog so the confirm listener can dismiss it.
        var dialogUtils: AlertDialog? = null
        DialogUtils.showDialog_delete(AlertDialog.Builder(this).create().also {
            dialogUtils = it
        },
            getString(R.string.dialog_delete_permanently),
            getString(R.string.dialog_sure_to_delete) + "全部"
                    + getString(R.string.dialog_sum_recorder),
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The dialog is dismissed before any deletion starts. The two branches differ
                    // only in which recycle query supplies the rows.
                    dialogUtils?.dismiss()
                    val recycleAudioBeans: List<AudioRecycleBean>
                    if (AudioSetting.isAudioWifi) {
                        recycleAudioBeans =
                            MediaRecycleDBUtils.queryRecycleAudioWifi(
                                Env.COMPANY, Env.APP_NAME
                            )
                        //删除音频及相关文件
                        for (recycleAudioBean in recycleAudioBeans) {
                            // If a row's file name matches the saved current item, playback stops
                            // and the saved item is cleared before that row's files go.
                            if (recycleAudioBean.fileName
                                == mPlayerSetting.getCurrentAudioRecycleBean()?.getFileName()
                            ) {
                                if (isPlaying() || isPaused()) {
                                    playStop()
                                }
                                mPlayerSetting.saveCurrentAudioRecycleBean(null)
                            }
                            MediaRecycleDBUtils.deleteRecycleAudioByPath(recycleAudioBean.getFilePath())
                            FileUtil.deleteSingleFile(recycleAudioBean.getMarks())
                            FileUtil.deleteSingleFile(
                                AudioSetting.getInstance().getRecordDir() +
                                        recycleAudioBean.getFileName() + ".srt"
                            )
                        }
                    } else {
                        recycleAudioBeans =
                            MediaRecycleDBUtils.queryRecycleAudio(
                                Env.COMPANY, Env.APP_NAME
                            )
                        for (recycleAudioBean in recycleAudioBeans) {
                            //删除音频及相关文件
                            if (recycleAudioBean.fileName
                                == mPlayerSetting.getCurrentAudioRecycleBean()?.getFileName()
                            ) {
                                if (isPlaying() || isPaused()) {
                                    playStop()
                                }
                                mPlayerSetting.saveCurrentAudioRecycleBean(null)
                            }
                            MediaRecycleDBUtils.deleteRecycleAudioByPath(recycleAudioBean.getFilePath())
                            FileUtil.deleteSingleFile(recycleAudioBean.getMarks())
                            FileUtil.deleteSingleFile(
                                AudioSetting.getInstance().getRecordDir() +
                                        recycleAudioBean.getFileName() + ".srt"
                            )
                        }
                    }
                }
            })
    }

    /**
     * Asks for confirmation, then permanently removes one recycle entry. If its file name matches
     * the saved current item, playback stops and that item is cleared. The audio, marks and .srt
     * files are deleted, then the recycle row is deleted by path, the list is refreshed and the
     * dialog dismissed.
     */
    fun deleteItem(audioRecycleBean: AudioRecycleBean) {
        var dialogUtils: AlertDialog? = null
        DialogUtils.showDialog_delete(AlertDialog.Builder(this).create().also {
            dialogUtils = it
        }, getString(R.string.dialog_delete_permanently), getString(R.string.dialog_sure_to_delete) +
                audioRecycleBean.fileName + " ?",
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //判断删除音频是否正在播放
                    if (audioRecycleBean.fileName == mPlayerSetting.getCurrentAudioRecycleBean()?.getFileName()) {
                        if (isPlaying() || isPaused()) {
                            playStop()
                        }
                        mPlayerSetting.saveCurrentAudioRecycleBean(null)
                    }
                    //删除音频及相关文件
                    FileUtil.deleteSingleFile(audioRecycleBean.getFilePath())
                    FileUtil.deleteSingleFile(audioRecycleBean.getMarks())
                    // The subtitle path is the record directory, then the recycled file name, then
                    // .srt. For example, a.m4a maps to recordDir + a.m4a.srt.
                    FileUtil.deleteSingleFile(
                        AudioSetting.getInstance().getRecordDir() +
                                audioRecycleBean.getFileName() + ".srt"
                    )
                    //删除回收站数据库记录
                    MediaRecycleDBUtils.deleteRecycleAudioByPath(audioRecycleBean.getFilePath())
                    updateList()
                    dialogUtils?.dismiss()
                }
            })
    }

    /**
     * Runs the deleteItem steps for each chosen entry, with the count shown in the prompt. The
     * list is refreshed once, after the loop, rather than once per item.
     */
    fun deleteMore(audioRecycleBeans: List<AudioRecycleBean>) {
        var dialogUtils: AlertDialog? = null
        DialogUtils.showDialog_delete(AlertDialog.Builder(this).create().also {
            dialogUtils = it
        },
            getString(R.string.dialog_delete_permanently),
            getString(R.string.dialog_sure_to_delete) +
                    audioRecycleBeans.size + getString(R.string.dialog_sum_recorder),
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    for (recycleAudioBean in audioRecycleBeans) {
                        //判断删除音频是否正在播放
                        if (recycleAudioBean.fileName == mPlayerSetting.getCurrentAudioRecycleBean()?.getFileName()) {
                            if (isPlaying() || isPaused()) {
                                playStop()
                            }
                            mPlayerSetting.saveCurrentAudioRecycleBean(null)
                        }
                        //删除音频及相关文件
                        FileUtil.deleteSingleFile(recycleAudioBean.getFilePath())
                        FileUtil.deleteSingleFile(recycleAudioBean.getMarks())
                        FileUtil.deleteSingleFile(
                            AudioSetting.getInstance().getRecordDir() +
                                    recycleAudioBean.getFileName() + ".srt"
                        )
                        //删除回收站数据库记录
                        MediaRecycleDBUtils.deleteRecycleAudioByPath(recycleAudioBean.getFilePath())
                    }
                    updateList()
                    dialogUtils?.dismiss()
                }
            })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stops playback, routes to the audio list screen, and finishes this one so it leaves the back
     * stack.
     */
    fun goBackToAudioList() {
        if (isPlaying() || isPaused()) {
            playStop()
        }
        ARouter.getInstance().build("/main/AudioListActivity").navigation()
        finish()
    }

    /**
     * Back unwinds one layer at a time: select mode first, then an active search (clearing its
     * text), and only then does it leave for the audio list.
     */
    override fun onBackPressed() {
        if (isModeSelect) {
            cancelSelect()
            updateListView()
        } else if (isSearch) {
            audioRecycleListViewModel.ce_search_text.value = ""
            updateListView()
        } else {
            goBackToAudioList()
        }
    }

    /**
     * Clicks that fall inside the FastClickUtils window are dropped before any branch runs.
     */
    override fun onClick(v: View?) {
        if (!FastClickUtils.isNotFastClickNoAdd) {
            return
        }
        when (v?.id) {
            R.id.iv_search -> {
                // The search icon puts the search box into input mode and toggles the soft
                // keyboard.
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.ceSearch.setInputMode()
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            R.id.toolbar_back -> {
                goBackToAudioList()
            }
            // Switching tabs: isReadyToPlay is set false before stopping, so the stop callback
            // leaves the row widgets alone, and that callback sets it back to true. The source
            // flag, the selection and the current item change only when the tapped tab is not
            // already active.
            R.id.tv_menu -> {
                if (isPlaying() || isPaused()) {
                    isReadyToPlay = false
                    playStop()
                }
                if (AudioSetting.isAudioWifi) {
                    AudioSetting.isAudioWifi = false
                    if (isModeSelect) {
                        cancelSelect()
                    }
                    // Current item -1 means no row is marked as playing.
                    adapter.setCurrentItem(-1)
                    chooseRecycleAudio()
                }
            }
            R.id.tv_menu_wifi -> {
                if (isPlaying() || isPaused()) {
                    isReadyToPlay = false
                    playStop()
                }
                if (!AudioSetting.isAudioWifi) {
                    AudioSetting.isAudioWifi = true
                    if (isModeSelect) {
                        cancelSelect()
                    }
                    adapter.setCurrentItem(-1)
                    chooseRecycleAudioWifi()
                }
            }
            // In select mode the chosen rows decide the action. None does nothing and one uses the
            // single-item prompt. More than one uses deleteAll when the select-all checkbox is on,
            // and deleteMore otherwise.
            R.id.tv_recycle_list_delete -> if (isModeSelect) {
                val recycleList = adapter.getBeanChoice()
                when (recycleList.size) {
                    0 -> return
                    1 -> {
                        deleteItem(recycleList.get(0))
                    }
                    else -> {
                        if (audioRecycleListViewModel.cb_selecte_choise_check.value == true) {
                            deleteAll()
                        } else {
                            deleteMore(recycleList)
                        }
                    }
                }
            } else {
                // Outside select mode, an adapter count of 1 does nothing and any other count goes
                // to deleteAll.
                when (adapter.getItemCount()) {
                    1 -> return
                    else -> deleteAll()
                }
            }
            // Restore follows the same choice rules as delete, except that outside select mode it
            // always restores everything.
            R.id.tv_recycle_list_recover -> if (isModeSelect) {
                val listRecycleBeansDelete = adapter.getBeanChoice()
                when (listRecycleBeansDelete.size) {
                    0 -> return
                    1 -> {
                        recoverItem(listRecycleBeansDelete.get(0))
                    }
                    else -> {
                        if (audioRecycleListViewModel.cb_selecte_choise_check.value == true) {
                            recoverAll()
                        } else {
                            recoverMore(listRecycleBeansDelete)
                        }
                    }
                }
            } else {
                recoverAll()
            }
            else -> {}
        }
    }

    /**
     * Runs on the main thread for every posted event, but only DeviceMsg and String payloads are
     * acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            val deviceMsg = event
            // Ringing or off-hook call states pause playback; the idle state does nothing.
            when (deviceMsg.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_IDLE" -> {}
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING",
                "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK"     //来电或者通话时暂停播放音频
                    -> playPause()
            }
        } else if (event is String) {
            // The pause and stop messages drive the player. The resume message is matched but does
            // nothing.
            if ("MSG_MEDIA_PLAYER_PAUSE" == event) {
                playPause()
            } else if ("MSG_MEDIA_PLAYER_RESUME" == event) {
            } else if ("MSG_MEDIA_PLAYER_STOP" == event) {
                playStop()
            }
        }
    }

    /**
     * In select mode a tap updates the select-all label and redraws only that row; outside select
     * mode it plays the tapped row.
     */
    fun onItemClick(position: Int) {
        adapter.getAudioRecycleBean(position)
        if (isModeSelect) { //选择模式下
            val itemSelect = adapter.getBeanChoiceNumb()
            val itemAll = adapter.getItemCount() - 1
            // getBeanChoiceNumb is compared with getItemCount() - 1. With 5 items, 4 choices
            // switch the label to its selected text and tick the checkbox; any other count resets
            // it to select-all.
            if (itemSelect == itemAll) {
                audioRecycleListViewModel.tv_more_select_text.value =
                    selectMode(true)
                audioRecycleListViewModel.cb_selecte_choise_check.value = true
            } else {
                audioRecycleListViewModel.tv_more_select_text.value =
                    resources?.getString(R.string.tv_file_select_all)
                audioRecycleListViewModel.cb_selecte_choise_check.value = false
            }
            //调用方法刷新指定item，避免刷新全部item卡顿
            updateListView(position)
        } else {
            // Tapping the current row does nothing here, so this path reaches startPlay only for a
            // different row.
            if (position == adapter.getCurrentItem()) {
                return
            }
            startPlay(position)
        }
    }

    /**
     * 长按录音条目进入选择模式
     * @param position
     */
    fun onLongClick(position: Int) {
        // Ignored while already selecting. Otherwise it stops playback, hides the toolbar back
        // button, and enters select mode using the same count test as onItemClick. It then shows
        // the select panel and redraws all rows.
        if (isModeSelect) {
            return
        }
        if (isPlaying() || isPaused()) {
            playStop()
        }
        audioRecycleListViewModel.rl_toolbar_back.value = false
        isModeSelect = true
        val itemSelect = adapter.getBeanChoiceNumb()
        val itemAll = adapter.getItemCount() - 1
        if (itemSelect == itemAll) { //勾选模式下
            audioRecycleListViewModel.tv_more_select_text.value =
                resources?.getString(R.string.tv_file_select_election)
            audioRecycleListViewModel.cb_selecte_choise_check.value = true
        } else {
            audioRecycleListViewModel.tv_more_select_text.value =
                resources?.getString(R.string.tv_file_select_all)
            audioRecycleListViewModel.cb_selecte_choise_check.value = false
        }
        audioRecycleListViewModel.rl_more_select.value = true
        updateListView()
    }

    /**
     * Each player callback below launches on Dispatchers.Main before touching views, and it
     * updates adapter.holder only when the adapter and its holder are initialized. On completion
     * the row returns to its start icon and position 0. isReadyToPlay is set back to true even
     * when the reset was skipped.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (::adapter.isInitialized && adapter.isHolderInitialized()) {
                    adapter.holder.ivPlayStart?.setVisibility(View.VISIBLE)
                    adapter.holder.ivPlayPause?.setVisibility(View.GONE)
                    adapter.holder.sbPlayPosition?.setProgress(0)
                    playerPosition = 0.toLong()
                    adapter.holder.tvPlayPosition?.setText(TimeformatUtils.formatTime_ms(0.toLong()))
                }
            }
            isReadyToPlay = true
        }
    }

    override fun onPlayError(error: String?) {

    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {}

    /**
     * Shows the start or pause icon according to the player's paused state when this coroutine
     * runs. isReadyToPlay is not reset here.
     */
    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (::adapter.isInitialized && adapter.isHolderInitialized()) {
                    if (isPaused()) {
                        adapter.holder.ivPlayStart?.setVisibility(View.VISIBLE)
                        adapter.holder.ivPlayPause?.setVisibility(View.GONE)
                    } else {
                        adapter.holder.ivPlayStart?.setVisibility(View.GONE)
                        adapter.holder.ivPlayPause?.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * Same reset as onPlayComplete. After a tab switch isReadyToPlay is false, so the reset is
     * skipped once and the flag then returns to true.
     */
    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (::adapter.isInitialized && adapter.isHolderInitialized()) {
                    adapter.holder.ivPlayStart?.setVisibility(View.VISIBLE)
                    adapter.holder.ivPlayPause?.setVisibility(View.GONE)
                    adapter.holder.sbPlayPosition?.setProgress(0)
                    playerPosition = 0.toLong()
                    adapter.holder.tvPlayPosition?.setText(TimeformatUtils.formatTime_ms(0.toLong()))
                }
            }
            isReadyToPlay = true
        }
    }

    /**
     * Seeks to playerPosition before updating the icons. Resuming therefore continues from the
     * stored position, and a new row starts at the 0 that startPlay set.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        audioSeekTo(playerPosition)
        launch(Dispatchers.Main) {
            if (isReadyToPlay) {
                if (::adapter.isInitialized && adapter.isHolderInitialized()) {
                    adapter.holder.ivPlayStart?.setVisibility(View.GONE)
                    adapter.holder.ivPlayPause?.setVisibility(View.VISIBLE)
                    adapter.holder.rlAudioSb?.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Stores the length reported when the player becomes prepared.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        playerDuration = duration.toLong()
    }

    /**
     * Runs only while playing and not suppressed. If progress has not passed the stored position,
     * the position moves forward by 14, one less than the 15 interval set in initData; otherwise
     * it jumps to progress. For example, a stored 3000 with progress 3000 gives 3014, and progress
     * 3200 gives 3200. The result is capped at duration, then written to the seek bar max, the
     * seek bar progress and the time label.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        launch(Dispatchers.Main) {
            if (isReadyToPlay && isPlaying()) {
                if (::adapter.isInitialized && adapter.isHolderInitialized()) {
                    playerDuration = duration.toLong()
                    //progress未前进时，按回调间隔推算播放位置
                    if (playerPosition >= progress) {
                        playerPosition += 14
                    } else {
                        playerPosition = progress.toLong()
                    }
                    if (playerPosition > playerDuration) {
                        playerPosition = playerDuration
                    }
                    adapter.holder.sbPlayPosition?.setMax(duration)
                    adapter.holder.sbPlayPosition?.setProgress(playerPosition.toInt())
                    adapter.holder.tvPlayPosition?.setText(
                        TimeformatUtils.formatTime_ms(
                            playerPosition
                        )
                    )
                    playerDuration = playerPosition
                }
            }
        }
    }

    /**
     * 暂停播放音频
     *
     * @param position
     */
    fun pausePlay(position: Int) {
        // The position argument is ignored; this pauses whatever is loaded.
        playPause()
    }

    /**
     * 播放音频的途径
     *
     * @param audioPath
     */
    fun playPath(audioPath: String) {
        // Hands the path to the player helper. startPlay uses this for a row that is not already
        // current.
        playerHelper!!.play(audioPath)
    }

    fun playPause() {
        playerHelper!!.pause()
    }

    /**
     * playOrPause toggles the player, so startPlay uses it only for the row that is already
     * current.
     */
    fun playStart() {
        playerHelper!!.playOrPause()
    }

    fun playStop() {
        playerHelper!!.stop()
    }

    /**
     * Restores every recycle row of the current source. With no rows it returns before any dialog
     * is shown. Otherwise it sets the expected count, stops playback, clears the saved current
     * item, and launches one IO coroutine per row; isRecoverOver closes the dialog once all of
     * them have reported.
     */
    fun recoverAll() {
        val recycleAudioBeans: List<AudioRecycleBean>
        if (!AudioSetting.isAudioWifi) {
            recycleAudioBeans = MediaRecycleDBUtils.queryRecycleAudio(
                Env.COMPANY,
                Env.APP_NAME
            )
        } else {
            recycleAudioBeans = MediaRecycleDBUtils.queryRecycleAudioWifi(
                Env.COMPANY,
                Env.APP_NAME
            )
        }
        if (recycleAudioBeans.size == 0) {
            return
        }
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
        recoverAudioNumb = recycleAudioBeans.size
        if (isPlaying() || isPaused()) {
            playStop()
        }
        mPlayerSetting.saveCurrentAudioRecycleBean(null) //默认无播放条目
        for (recycleAudioBean in recycleAudioBeans) {
            // Each row is restored on an IO coroutine under recoverLock, so restores run one at a
            // time off the main thread. The source flag is read again inside the coroutine.
            launch(Dispatchers.IO) {
                synchronized(recoverLock) {
                    if (!AudioSetting.isAudioWifi) {
                        recoverAudioBean(recycleAudioBean)
                    } else {
                        recoverAudioWifiBean(recycleAudioBean)
                    }
                }
            }
        }
        updateList()
    }

    /**
     * Restores into the record directory under a free name. The base is the original name without
     * its extension, and each clash tries base + 0 + counter + extension: for example, if rec.m4a
     * is taken it tries rec01.m4a, then rec02.m4a, and rec010.m4a at counter 10. The name must
     * contain a dot, or substring throws. If the directory cannot be created it returns without
     * copying.
     */
    fun recoverAudioBean(audioRecycleBean: AudioRecycleBean) {
        val recycleFile = File(audioRecycleBean.filePath)
        if (!FileUtil.createOrExistsDir(AudioSetting.getInstance().getRecordDir())) return
        var fileName = audioRecycleBean.fileName
        var i = 1
        while (MediaDBUtils.queryAudioNameExist(fileName, audioRecycleBean.fileType)) {
            val begin = audioRecycleBean.fileName.substring(
                0,
                audioRecycleBean.fileName.lastIndexOf(".")
            )
            val end = fileName.substring(fileName.lastIndexOf("."))
            fileName = begin + "0" + i + end
            i++
        }
        val toFile = File(AudioSetting.getInstance().getRecordDir() + fileName)
        recoverFile(recycleFile, toFile, audioRecycleBean)
        // After the copy, the .srt path under the original name is passed to Utils.FixFileName
        // together with the new name.
        Utils.FixFileName(
            AudioSetting.getInstance().getRecordDir() + audioRecycleBean.fileName + ".srt",
            fileName.toString()
        )
    }

    /**
     * Wi-Fi counterpart of recoverAudioBean: the same free-name search runs against the Wi-Fi
     * table, the target goes in the Wi-Fi directory, and there is no subtitle step.
     */
    fun recoverAudioWifiBean(audioRecycleBean: AudioRecycleBean) {
        val recycleFile = File(audioRecycleBean.filePath)
        if (!FileUtil.createOrExistsDir(AudioSetting.getInstance().getAudioWifiDir())) return
        var fileName = audioRecycleBean.fileName
        var i = 1
        while (MediaWifiDBUtils.queryAudioNameExistWifi(fileName, audioRecycleBean.fileType)) {
            val begin = audioRecycleBean.fileName.substring(
                0,
                audioRecycleBean.fileName.lastIndexOf(".")
            )
            val end = fileName.substring(fileName.lastIndexOf("."))
            fileName = begin + "0" + i + end
            i++
        }
        val toFile = File(AudioSetting.getInstance().getAudioWifiDir() + fileName)
        recoverFileWifi(recycleFile, toFile, audioRecycleBean)
    }

    /**
     * Copies first, then checks that the target exists with the same length. A mismatch counts the
     * item as finished and leaves the recycle file and row in place. On success a new AudioBean is
     * built from the copy's path and name plus the recycled metadata and inserted; only after that
     * are the recycle file and row removed.
     */
    fun recoverFile(fromFile: File, toFile: File, audioRecycleBean: AudioRecycleBean) {
        copyFile(fromFile, toFile)
        if (!toFile.exists() || toFile.length() != fromFile.length()) {
            isRecoverOver()
            return
        }
        val audioBean = AudioBean(
            toFile.path,
            AudioSetting.getInstance().getRecordDir(),
            Env.COMPANY,
            Env.APP_NAME,
            toFile.name,
            audioRecycleBean.samplingRate,
            audioRecycleBean.format,
            audioRecycleBean.bitRate,
            audioRecycleBean.channel,
            audioRecycleBean.fileDate,
            audioRecycleBean.fileTime,
            audioRecycleBean.fileType,
            audioRecycleBean.fileSize,
            audioRecycleBean.marks,
            audioRecycleBean.audioPositions,
            audioRecycleBean.info
        )
        audioBean.info = audioRecycleBean.info
        MediaDBUtils.insertAudio(audioBean)
        FileUtil.deleteSingleFile(audioRecycleBean.filePath)
        MediaRecycleDBUtils.deleteRecycleAudioByPath(audioRecycleBean.filePath)
        isRecoverOver()
    }

    /**
     * Wi-Fi counterpart of recoverFile. It also carries uploadTime and inserts through
     * MediaWifiDBUtils.
     */
    fun recoverFileWifi(fromFile: File, toFile: File, audioRecycleBean: AudioRecycleBean) {
        copyFile(fromFile, toFile)
        if (!toFile.exists() || toFile.length() != fromFile.length()) {
            isRecoverOver()
            return
        }
        val audioWifiBean = AudioWifiBean(
            toFile.path,
            AudioSetting.getInstance().getAudioWifiDir(),
            audioRecycleBean.uploadTime,
            Env.COMPANY,
            Env.APP_NAME,
            toFile.name,
            audioRecycleBean.samplingRate,
            audioRecycleBean.format,
            audioRecycleBean.bitRate,
            audioRecycleBean.channel,
            audioRecycleBean.fileDate,
            audioRecycleBean.fileTime,
            audioRecycleBean.fileType,
            audioRecycleBean.fileSize,
            audioRecycleBean.marks,
            audioRecycleBean.audioPositions,
            audioRecycleBean.info
        )
        audioWifiBean.info = audioRecycleBean.info
        MediaWifiDBUtils.insertAudioWifi(audioWifiBean)
        FileUtil.deleteSingleFile(audioRecycleBean.filePath)
        MediaRecycleDBUtils.deleteRecycleAudioByPath(audioRecycleBean.filePath)
        isRecoverOver()
    }

    /**
     * Restores one row on the calling thread. The expected count of 1 lets its single
     * isRecoverOver call close the dialog.
     */
    fun recoverItem(audioRecycleBean: AudioRecycleBean) {
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
        recoverAudioNumb = 1
        if (isPlaying() || isPaused()) {
            playStop()
        }
        mPlayerSetting.saveCurrentAudioRecycleBean(null)
        if (!AudioSetting.isAudioWifi) {
            recoverAudioBean(audioRecycleBean)
        } else {
            recoverAudioWifiBean(audioRecycleBean)
        }
        updateList()
    }

    /**
     * Like recoverAll, but for the chosen rows; the expected count is the size of the list.
     */
    fun recoverMore(audioRecycleBeans: List<AudioRecycleBean>) {
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
        recoverAudioNumb = audioRecycleBeans.size
        if (isPlaying() || isPaused()) {
            playStop()
        }
        mPlayerSetting.saveCurrentAudioRecycleBean(null)
        for (recycleAudioBean in audioRecycleBeans) {
            launch(Dispatchers.IO) {
                synchronized(recoverLock) {
                    if (!AudioSetting.isAudioWifi) {
                        recoverAudioBean(recycleAudioBean)
                    } else {
                        recoverAudioWifiBean(recycleAudioBean)
                    }
                }
            }
        }
        updateList()
    }

    /**
     * Restores one local row under a name the user chooses. The dialog receives the name without
     * its extension as a hint and the old extension separately. If name plus display type already
     * exists in the main table, nothing happens and the dialog stays open; otherwise the file is
     * copied into the record directory with an expected count of 1, and the dialog closes.
     */
    fun renameRecycleAudio(audioRecycleBean: AudioRecycleBean) {
        val alertDialog = AlertDialog.Builder(this).create()
        val title = getString(R.string.dialog_rename_true)
        //原来的音频格式后缀
        val suffix = audioRecycleBean.fileName.substring(audioRecycleBean.fileName.lastIndexOf("."))
        //去掉音频格式后的文件名
        val fileNameHint =
            audioRecycleBean.fileName.substring(0, audioRecycleBean.fileName.lastIndexOf("."))
        //显示修改对话框
        DialogUtils.showDialog_rename(this, alertDialog, title, fileNameHint, suffix, object : DialogUtils.ClickListener {
            override fun onClick(dialog: AlertDialog, name: String, content: String) {
                //判断此名称是否已经被使用
                if (MediaDBUtils.queryAudioNameExist(
                        name + MediaUtil.getFileTypeShow(audioRecycleBean.fileType),
                        audioRecycleBean.fileType
                    )
                ) {
                    return
                }
                val recycleFile = File(audioRecycleBean.filePath)
                val toFile =
                    File(
                        AudioSetting.getInstance()
                            .getRecordDir() + name + MediaUtil.getFileTypeShow(audioRecycleBean.fileType)
                    )
                recoverAudioNumb = 1
                recoverFile(recycleFile, toFile, audioRecycleBean)
                dialog.dismiss()
            }
        })
    }

    /**
     * Wi-Fi counterpart of renameRecycleAudio: it checks the Wi-Fi table and copies into the Wi-Fi
     * directory.
     */
    fun renameRecycleAudioWifi(audioRecycleBean: AudioRecycleBean) {
        val alertDialog = AlertDialog.Builder(this).create()
        val title = getString(R.string.dialog_rename_true)
        //原来的音频格式后缀
        val suffix =
            audioRecycleBean.fileName.substring(audioRecycleBean.fileName.lastIndexOf("."))
        //去掉音频格式后的文件名
        val fileNameHint =
            audioRecycleBean.fileName.substring(0, audioRecycleBean.fileName.lastIndexOf("."))

        //显示修改对话框
        DialogUtils.showDialog_rename(this, alertDialog, title, fileNameHint, suffix, object : DialogUtils.ClickListener {
            override fun onClick(dialog: AlertDialog, name: String, content: String) {
                //判断此名称是否已经被使用
                if (MediaWifiDBUtils.queryAudioNameExistWifi(
                        name + MediaUtil.getFileTypeShow(
                            audioRecycleBean.fileType
                        ), audioRecycleBean.fileType
                    )
                ) {
                    return
                }
                val recycleFile = File(audioRecycleBean.filePath)
                val toFile =
                    File(
                        AudioSetting.getInstance()
                            .getAudioWifiDir() + name + MediaUtil.getFileTypeShow(audioRecycleBean.fileType)
                    )
                recoverAudioNumb = 1
                recoverFileWifi(recycleFile, toFile, audioRecycleBean)
                dialog.dismiss()
            }
        })
    }

    /**
     * Turns every choice on or off through the adapter, redraws all rows, and returns the label
     * for the new state. true also enters select mode; false leaves isModeSelect as it was, so
     * callers that leave select mode clear the flag themselves.
     */
    fun selectMode(isSet: Boolean): String {
        var btnText: String?
        if (isSet) {
            btnText = resources?.getString(R.string.tv_file_select_election)
            isModeSelect = true
            adapter.setBeanChoice(true)
        } else {
            adapter.setBeanChoice(false)
            btnText = resources?.getString(R.string.tv_file_select_all)
        }
        updateListView()
        return btnText!!
    }

    /**
     * Queries whether the current source has any recycle rows, publishes the negation as the empty
     * flag, and returns it.
     */
    fun setAudioEmpty(): Boolean {
        var empty: Boolean
        if (!AudioSetting.isAudioWifi) {
            empty = !MediaRecycleDBUtils.queryRecycleAudioExist()
            audioRecycleListViewModel.rl_audio_recycle_empty.value = empty
        } else {
            empty = !MediaRecycleDBUtils.queryRecycleAudioWifiExist()
            audioRecycleListViewModel.rl_audio_recycle_empty.value = empty
        }
        return empty
    }

    /**
     * 开始播放音频
     *
     * @param position
     */
    fun startPlay(position: Int) {
        // Same row: a paused player resumes through playOrPause; otherwise the row is saved as
        // current, toggled and marked again. New row: the stored position resets to 0, so
        // onPlaying seeks to the start, then the row's file is played and marked current.
        if (position == adapter.getCurrentItem()) {
            if (isPaused()) { //正在暂停
                playStart()
            } else {
                mPlayerSetting.saveCurrentAudioRecycleBean(
                    adapter.getAudioRecycleBean(position)
                )
                playStart()
                adapter.setCurrentItem(position)
            }
        } else {
            playerPosition = 0.toLong()
            // adapter.holder must already be set here; unlike the callbacks, this line does not
            // check isHolderInitialized.
            adapter.holder.sbPlayPosition?.setProgress(0)
            mPlayerSetting.saveCurrentAudioRecycleBean(
                adapter.getAudioRecycleBean(position)
            )
            playPath(adapter.getAudioRecycleBean(position).filePath)
            adapter.setCurrentItem(position)
        }
    }

    /**
     * Full refresh after a data change. It leaves select mode if the select panel is showing,
     * redraws all rows, hides the select panel when the adapter is empty, and updates the empty
     * flag.
     */
    fun updateList() {
        if (audioRecycleListViewModel.rl_more_select.value == true) {
            isModeSelect = false
            audioRecycleListViewModel.tv_more_select_text.value =
                selectMode(false)
            audioRecycleListViewModel.rl_more_select.value = false
            audioRecycleListViewModel.tv_more_select_text.value =
                resources.getString(R.string.tv_file_select_all)
            audioRecycleListViewModel.cb_selecte_choise_check.value =
                false
            audioRecycleListViewModel.rl_toolbar_back.value = true
        }
        updateListView()
        // An empty list hides rlMoreSelect directly on the view as well as resetting the label.
        if (adapter.getItemCount() == 0) {
            isModeSelect = false
            audioRecycleListViewModel.tv_more_select_text.value =
                selectMode(false)
            binding.rlMoreSelect.setVisibility(View.GONE)
            audioRecycleListViewModel.tv_more_select_text.value =
                resources.getString(R.string.tv_file_select_all)
            updateListView()
        }
        setAudioEmpty()
    }

    /**
     * The default -1 clears the current item and redraws every row, so any full refresh also drops
     * the playing marker. A real position rebinds only that row.
     */
    fun updateListView(position: Int = -1) {
        if (position == -1) {
            adapter.setCurrentItem(position)
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Creates the adapter and attaches it with a vertical layout manager. Item animations are off,
     * so notifyItemChanged rebinds a row without the change animation.
     */
    private fun initData() {
        adapter = AudioRecycleAdapter(this)
        binding.slFileItemList.setAdapter(adapter)
        binding.slFileItemList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))

        //设置recyclerView动画为null
        binding.slFileItemList.setItemAnimator(null)
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        binding.ceSearch.setHintColor(getColor(R.color.tv_gray_9F))
        binding.ceSearch.setTextColor(getColor(R.color.black))
    }

    /**
     * Counts one finished restore on the main thread, so the IO coroutines never touch the counter
     * directly. For example, recoverMore with 3 rows closes the dialog on the third call and
     * resets both counters to 0.
     */
    fun isRecoverOver() {
        launch(Dispatchers.Main) {
            if (++recoverNumb == recoverAudioNumb) {
                if (::mDialog.isInitialized && mDialog.isShowing) {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                recoverNumb = 0
                recoverAudioNumb = 0
            }
        }
    }

    /**
     * These state checks dereference playerHelper with !!, so they throw if called before initData
     * builds it.
     */
    fun isPlaying(): Boolean {
        return playerHelper!!.isPlaying
    }

    fun isStop(): Boolean {
        return playerHelper!!.isIdle
    }

    fun isPaused(): Boolean {
        return playerHelper!!.isPaused
    }

    companion object {
        private const val TAG = "AudioRecycleListActivity"
    }
}
