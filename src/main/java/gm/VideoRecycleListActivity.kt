/*
 * Shows the recycle-bin videos for either the local or the WiFi source in a grid, chosen by
 * VideoSetting.isVideoWifi, and lets the user search, select, permanently delete or restore them.
 * Rows come from MediaRecycleDBUtils. Deletes remove the files and the matching rows, then call
 * updateList, which resets selection and redraws. A restore copies the file into the record or
 * WiFi directory, inserts a row through MediaDBUtils or MediaWifiDBUtils, drops the recycle row
 * and reports to isRecoverOver, which compares completions with recoverVideoNumb to close the
 * loading dialog. isModeSelect, the list_model LiveData flags bound to the layout and
 * mPlayerSetting's current recycle bean are shared across these paths; the current bean is cleared
 * before the file it names is deleted or moved.
 */
package gm

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAlbumRecycleBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.hideKeyboard
import com.valvolia.sr.main.viewmodel.VideoRecycleListViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoRecycleBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.model.MediaViewModel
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okio.buffer
import okio.sink
import okio.source

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter registers this activity under this path; from here onBackPressed goes on to
 * "/main/AlbumActivity" and a plain item click to "/main/VideoRecyclePlayActivity".
 */
@Route(path = "/main/AlbumRecycleActivity")
class VideoRecycleListActivity : BaseVMActivity(),CoroutineScope by MainScope() {

    companion object{
        const val TAG = "VideoListActivity"
    }

    // 更多选择的相关属性
    var isSearch = false
    /**
     * True while multi-select is active. The choose button, a long press and selectMode(true) set
     * it; cancelSelect and updateList clear it. Item clicks, onResume, the delete and recover
     * buttons and onBackPressed all branch on it.
     */
    private var isModeSelect = false
    // 列表
    internal lateinit var adapter: VideoRecycleAdapter
    private val binding: ActivityAlbumRecycleBinding by binding(R.layout.activity_album_recycle)
    /**
     * Number of grid columns; the span lookup below also returns it, so the last position fills a
     * whole row.
     */
    private var ListSpanCount = 3

    /**
     * Shared setting that holds the recycle video chosen for playback; every delete and restore
     * path clears it when the affected video has the same name.
     */
    private var mPlayerSetting: PlayerSetting = PlayerSetting.getInstance()

    /**
     * Activity-scoped view model set on the binding in initView; its LiveData fields hold the
     * toolbar text, select bar, check box, tab highlight and empty state.
     */
    internal val list_model: VideoRecycleListViewModel by viewModels()
    /**
     * Resolved through Koin; in this activity it is used only for getPlayState and stopPlay.
     */
    private val media_model: MediaViewModel by viewModel()

    override fun startObserve() {

    }

    /**
     * Registers with EventBus, paired with the unregister in onDestroy, so onEvent receives posts
     * only between those two calls.
     */
    override fun create(savedInstanceState: Bundle?) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // 注册EventBus事件
        EventBus.getDefault().register(this)
    }

    /**
     * Same two recycle-table calls as onStart: changeRecycleVideoReleaseDay with 30, then
     * queryAllRecycleVideo, both scoped by Env.COMPANY and Env.APP_NAME.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MediaRecycleDBUtils.changeRecycleVideoReleaseDay(Env.COMPANY, Env.APP_NAME, 30)
        MediaRecycleDBUtils.queryAllRecycleVideo(Env.COMPANY, Env.APP_NAME)
    }

    /**
     * Wires the grid, the source tabs and the selection, delete, restore and search controls.
     * onNewIntent calls it again, which builds a new adapter and sets every listener anew.
     */
    override fun initView() {

        binding.videoRecycleListModel = list_model
        list_model.toolbar_txt.value = getString(R.string.tv_album_recycle)

        val slVideoFileItemList = binding.slVideoFileItemList
        //使用GridLayoutManager 创建布局管理器
        val manager = GridLayoutManager(this, ListSpanCount, GridLayoutManager.VERTICAL, false)
        // The last adapter position spans all ListSpanCount columns; every other position takes
        // one. With 7 items and 3 columns, positions 0–5 fill two rows and position 6 takes the
        // third row alone. adapter is read at layout time, so it must be assigned before the first
        // layout pass, as it is below.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int { //如果是最后一个条目
                return if (position == adapter.itemCount - 1) { //占满整行
                    ListSpanCount
                } else {
                    //否则占用一个空间
                    1
                }
            }
        }

        slVideoFileItemList.layoutManager = manager
        // With no item animator, notifyItemChanged in updateListView redraws a cell without a
        // change animation.
        slVideoFileItemList.itemAnimator = null

        adapter = VideoRecycleAdapter(this)
        slVideoFileItemList.adapter = adapter

        // The first tab shown follows VideoSetting.isVideoWifi as it stands when the view is
        // built.
        if (!VideoSetting.isVideoWifi)
            chooseRecycleVideo()
        else chooseRecycleVideoWifi()

        binding.ceSearch.setHintColor(getColor(R.color.tv_gray_9F))
        binding.ceSearch.setTextColor(getColor(R.color.black))

        // 切换本地/WiFi回收站视频
        binding.tvMenu.setOnClickListener{
            // The local tab acts only while the WiFi tab is current; any selection is cancelled
            // first, so rows chosen in one source never carry over to the other.
            if (VideoSetting.isVideoWifi) {
                if (isModeSelect)
                    cancelSelect()
                VideoSetting.isVideoWifi = false
                chooseRecycleVideo()
            }
        }

        // Mirror of the local tab: it switches only when the local tab is current, cancelling
        // selection before flipping the flag.
        binding.tvMenuWifi.setOnClickListener{
            if (!VideoSetting.isVideoWifi) {
                if (isModeSelect)
                    cancelSelect()
                VideoSetting.isVideoWifi = true
                chooseRecycleVideoWifi()
            }

        }

        // 更多选择(全选等)
        binding.tvVideoChoose.setOnClickListener {
            // Enters multi-select with nothing chosen: the label offers select all, the check box
            // is off, the select bar and the recover/delete bar show, then every cell is redrawn.
            isModeSelect = true
            list_model.rl_video_recover_delete.value = true
            list_model.tv_more_select_text.value = resources?.getString(R.string.tv_file_select_all)
            list_model.cb_selecte_choise_check.value = false
            list_model.rl_more_select.value = true
            updateListView(-1)
        }

        binding.tvVideoCancel.setOnClickListener {
            cancelSelect()
        }

        binding.rlMoreSelect.setOnClickListener {
            // Toggles by comparing the current label with the select-all string. When it reads
            // select all, selectMode(true) chooses every row; otherwise every choice is cleared.
            // In both cases the returned string becomes the new label.
            if (list_model.tv_more_select_text.value.equals(resources.getString(R.string.tv_file_select_all))) {
                list_model.tv_more_select_text.value = selectMode(true)
                list_model.cb_selecte_choise_check.value = true
            } else {
                list_model.tv_more_select_text.value = selectMode(false)
                list_model.cb_selecte_choise_check.value = false
            }
        }

        binding.tvRecycleListDelete.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            // In select mode the chosen count picks the path: 0 shows a toast, 1 asks about that
            // single file, more than 1 with the check box set runs deleteAll (which re-reads the
            // current source from the table), and otherwise deleteMuch gets exactly the chosen
            // beans. Outside select mode the button deletes everything unless itemCount is 1, the
            // lone full-width last position.
            if (isModeSelect) {
                val beansChoice = adapter.getBeansChoice()
                val size = beansChoice.size
                if (size == 0) {
                    ContinueToast.getInstance().show(this, getString(R.string.tip_no_select), 0)
                } else if (size == 1) {
                    deleteItem(beansChoice[0])
                } else {
                    if (list_model.cb_selecte_choise_check.value == true) { // 删除所有回收站视频
                        deleteAll()
                    } else { // 删除多个回收站视频
                        deleteMuch(beansChoice)
                    }
                }
            } else { // 删除所有视频
                if (adapter.itemCount == 1) return@setOnClickListener
                deleteAll()
            }
        }

        binding.tvRecycleListRecover.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener

                // Same branching as delete, but every path restores: one bean goes through
                // recoverItem, several through recoverMore. With the check box set, the list is
                // re-read from the recycle table for the current source, so the restore covers
                // every row of that source, not only the adapter's choice.
                if (isModeSelect) {
                    var beansChoice = adapter.getBeansChoice()
                    val size = beansChoice.size
                    if (size == 0) {
                        ContinueToast.getInstance().show(this, getString(R.string.tip_no_select), 0)
                    } else if (size == 1) {
                        recoverItem(beansChoice[0])
                    } else {
                        if (list_model.cb_selecte_choise_check.value == true) {
                            beansChoice = if (VideoSetting.isVideoWifi) {
                                MediaRecycleDBUtils.queryRecycleVideoWifi(Env.COMPANY, Env.APP_NAME)
                            } else {
                                MediaRecycleDBUtils.queryRecycleVideo(Env.COMPANY, Env.APP_NAME)
                            }
                        }
                        recoverMore(beansChoice)
                        // updateList runs right after recoverMore has launched its IO jobs, so it
                        // may redraw before the copies finish; the loading dialog is closed
                        // separately by isRecoverOver.
                        updateList()
                    }
                } else {
                    val beansChoice = if (VideoSetting.isVideoWifi) {
                        MediaRecycleDBUtils.queryRecycleVideoWifi(Env.COMPANY, Env.APP_NAME)
                    } else {
                        MediaRecycleDBUtils.queryRecycleVideo(Env.COMPANY, Env.APP_NAME)
                    }
                    // An empty recycle table for this source returns before any dialog is created
                    // or counter set.
                    if (beansChoice.size == 0) return@setOnClickListener
                    recoverMore(beansChoice)
                    updateList()
                }
        }

        binding.rlToolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.ceSearch.setFirstHandleIconClick {
            list_model.ce_search_text.value = ""
        }
        binding.ceSearch.setInputIEMOptions(EditorInfo.IME_ACTION_SEARCH)
        // The keyboard's search action calls onSearchEvent with start 1 and count 1, which always
        // takes the non-zero-start branch: the clear icon stays visible and isSearch becomes true.
        binding.ceSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                onSearchEvent(binding.ceSearch.text, 1, 1)
                true
            } else {
                false
            }
        }

        binding.ceSearch.addInputTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every edit feeds onSearchEvent with the TextWatcher's start and count; s is
                // forced non-null here.
                onSearchEvent(s!!, start, count)
            }

            override fun afterTextChanged
                        (s: Editable?) {
            }
        })
    }

    /**
     * start and count describe the latest edit. Typing the first letter of "ab" gives start 0 and
     * count 1: the icon shows and isSearch stays false. Typing "b" gives start 1, so isSearch
     * becomes true. Deleting back to empty gives start 0 and count 0: the icon hides and
     * updateList runs before the new collector starts.
     */
    private fun onSearchEvent(s: CharSequence, start: Int, count: Int) {
        if (start == 0) {
            // 有后面字符输入为0，向后退为1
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
        // An empty query reloads the full list for the current mode; otherwise the filter runs
        // with the typed text. One collector feeds the list: the one launched here, on MainScope,
        // cancels the one before it.
        listJob?.cancel()
        if (s.isEmpty()) {
            // 恢复
            if (!VideoSetting.isVideoWifi) {
                listJob = launch {
                    // CollectAllRecycleVideos is built with this activity and then invoked with
                    // the launched coroutine's scope; listJob keeps the Job so the next event can
                    // cancel it.
                    CollectAllRecycleVideos(this@VideoRecycleListActivity)(this)
                }
            } else {
                listJob = launch {
                    CollectAllRecycleVideoWifi(this@VideoRecycleListActivity)(this)
                }
            }
            // setVideoEmpty reads the recycle table synchronously, so the empty state is set at
            // once rather than when the collector delivers rows.
            setVideoEmpty()
        } else {
            // 筛选
            if (!VideoSetting.isVideoWifi) {
                listJob = launch {
                    CollectSearchResults(this@VideoRecycleListActivity, s)(this)
                }
            } else {
                listJob = launch {
                    // The WiFi search's job is stored in listJob like the others, so the next
                    // search event cancels it.
                    searchVideos(s)
                }
            }
        }
    }

    /**
     * Job of the current list collector; null until the first search event.
     */
    private var listJob: Job? = null

    /**
     * When an intent reaches an instance that is already running, the view wiring is rebuilt
     * through initView.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // In select mode the refresh is skipped, since updateList would clear the chosen rows and
        // leave select mode.
        if (isModeSelect) return
        updateList()
    }

    override fun onStart() {
        super.onStart()
        // Repeats initData's calls on every start, so each return to this screen runs them again.
        MediaRecycleDBUtils.changeRecycleVideoReleaseDay(Env.COMPANY, Env.APP_NAME, 30)
        MediaRecycleDBUtils.queryAllRecycleVideo(Env.COMPANY, Env.APP_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销EventBus事件
        EventBus.getDefault().unregister(this)
    }

    // 需恢复的视频总数和已恢复的数量
    var recoverVideoNumb = 0
    /**
     * Completed restores counted by isRecoverOver; when it reaches recoverVideoNumb, both go back
     * to 0.
     */
    var recoverNumb = 0
    /**
     * Held around each restore launched by recoverMore, so the IO coroutines copy one file at a
     * time and their name-clash checks never interleave.
     */
    private val recoverLock = Any()

    // 恢复时的加载弹窗
    lateinit var mDialog: Dialog

    /**
     * Exposes isModeSelect, which has no public setter.
     */
    fun getModeSelect(): Boolean {
        return isModeSelect
    }

    /**
     * 视频目录视图模式改变时调用此方法更新视图
     */
    fun updateListView(position: Int = -1) {
        // -1, the default, redraws every cell; any other value redraws only that position.
        if (position == -1) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * 取消选择模式
     */
    fun cancelSelect() {
        isModeSelect = false //非多选模式
        // selectMode(false) clears every choice in the adapter and redraws; the label it returns
        // is then set again to the same select-all string two lines below. The back arrow returns
        // and the recover/delete bar hides.
        list_model.tv_more_select_text.value = selectMode(false)//全不选
        list_model.rl_more_select.value = false
        list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
        list_model.cb_selecte_choise_check.value = false
        list_model.rl_toolbar_back.value = true
        list_model.rl_video_recover_delete.value = false
    }

    /**
     * 选择回收站视频
     */
    fun chooseRecycleVideo() {
        // Only the tab highlight and the search box change here; VideoSetting.isVideoWifi is not
        // touched, and the tab listeners set it before calling.
        list_model.tv_menu_color_bg.value = true
        list_model.ce_search_text.value = ""
        binding.ceSearch.apply {
            isSelected = false
            clearFocus()
            hideKeyboard(this)
        }
    }

    /**
     * 选择回收站WiFi视频
     */
    fun chooseRecycleVideoWifi() {
        // Same as chooseRecycleVideo, with tv_menu_color_bg false for the WiFi tab.
        list_model.tv_menu_color_bg.value = false
        list_model.ce_search_text.value = ""
        binding.ceSearch.apply {
            isSelected = false
            clearFocus()
            hideKeyboard(this)
        }
    }

    /**
     * 全部删除
     */
    fun deleteAll() {
        // The confirmation closes first; the confirmed block then re-reads the current source's
        // rows from the recycle table, so the adapter's selection plays no part.
        val alertDialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(alertDialog, getString(R.string.dialog_delete_permanently), getString(
            R.string.dialog_sure_to_delete) + "全部视频文件"
        ) {
            alertDialog.dismiss()
            val recycleVideoBeanList = if (VideoSetting.isVideoWifi) {
                MediaRecycleDBUtils.queryRecycleVideoWifi(Env.COMPANY, Env.APP_NAME)
            } else {
                MediaRecycleDBUtils.queryRecycleVideo(Env.COMPANY, Env.APP_NAME)
            }
            // 进行删除操作(删除全部)
            for (videoRecycleBean in recycleVideoBeanList){
                // A row whose name matches the player's current recycle video stops playback when
                // getPlayState returns 200, and the current bean is cleared.
                if (videoRecycleBean.videoName == mPlayerSetting.getCurrentVideoRecycleBean()?.videoName){
                    if (media_model.getPlayState() == 200){
                        // 强制停止播放
                        media_model.stopPlay()
                    }
                    // 强制视频为空
                    mPlayerSetting.saveCurrentVideoRecycleBean(null)
                }
                // 删除文件
                // The row goes with the file, path by path as deleteMuch does, so only the current
                // mode's rows go.
                MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)
                // Subtitle companion path is videoRecordDir + videoName + ".srt"; for clip.mp4
                // that is clip.mp4.srt in the record directory, for WiFi rows as well.
                FileUtil.deleteSingleFile(VideoSetting.getInstance().videoRecordDir + videoRecycleBean.videoName + ".srt")
            }
            updateList()
        }
    }

    /**
     * 删除
     */
    fun deleteItem(videoRecycleBean: VideoRecycleBean) {
        val alertDialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(alertDialog, getString(R.string.dialog_delete_permanently), getString(
            R.string.dialog_sure_to_delete) + videoRecycleBean.videoName + " ?"
        ) {
            // Matching is by name only, so any recycle video with the current video's name clears
            // the current bean.
            if (videoRecycleBean.videoName == mPlayerSetting.getCurrentVideoRecycleBean()?.videoName) {
                if (media_model.getPlayState() == 200) {
                    if (media_model.getPlayState() == 200)
                        media_model.stopPlay()
                }
                // 强制视频为空
                mPlayerSetting.saveCurrentVideoRecycleBean(null)
            }
            // 删除文件
            FileUtil.deleteSingleFile(videoRecycleBean.videoPath)
            FileUtil.deleteSingleFile(VideoSetting.getInstance().videoRecordDir + videoRecycleBean.videoName + ".srt")
            // 删除数据库数据
            MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)

            // updateList also leaves select mode, so a single delete ends the selection.
            updateList()
            alertDialog.dismiss()
        }
    }

    /**
     * 删除多个
     */
    fun deleteMuch(videoRecycleBeans: List<VideoRecycleBean>) {
        val alertDialog = AlertDialog.Builder(this).create()
        // The message holds the count; with 4 chosen it is the sure-to-delete text, " 4 ", then
        // the video-count text.
        DialogUtils.showDialog_delete(alertDialog, getString(R.string.dialog_delete_permanently), getString(
            R.string.dialog_sure_to_delete) + " " + videoRecycleBeans.size + " " + getString(R.string.dialog_sum_video)
        ) {
            // 进行删除操作(删除选中的视频)
            for (videoRecycleBean in videoRecycleBeans){
                if (videoRecycleBean.videoName == mPlayerSetting.getCurrentVideoRecycleBean()?.videoName){
                    if (media_model.getPlayState() == 200){
                        // 强制停止播放
                        media_model.stopPlay()
                    }
                    // 强制视频为空
                    mPlayerSetting.saveCurrentVideoRecycleBean(null)
                }
                // 删除文件
                FileUtil.deleteSingleFile(videoRecycleBean.videoPath)
                FileUtil.deleteSingleFile(VideoSetting.getInstance().videoRecordDir + videoRecycleBean.videoName + ".srt")
                // 删除数据库数据
                MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)
            }
            // One updateList after the loop, not one per bean.
            updateList()
            alertDialog.dismiss()
        }
    }

    /**
     * 按钮布局点击回调
     */
    fun onItemClick(position: Int) {
        val videoRecycleBean = adapter.getVideoRecycleBean(position)
        if (isModeSelect) {
            val beansChoiceNumb = adapter.getBeansChoiceNumb()
            // All-chosen is inferred from counts: itemCount - 1 is treated as the number of rows,
            // so with itemCount 6 the label switches to its other text once 5 are chosen.
            if (beansChoiceNumb == adapter.itemCount - 1) {
                list_model.tv_more_select_text.value = resources?.getString(R.string.tv_file_select_election)
                list_model.cb_selecte_choise_check.value = true
            } else {
                list_model.tv_more_select_text.value = resources?.getString(R.string.tv_file_select_all)
                list_model.cb_selecte_choise_check.value = false
            }
            // 更新视图
            updateListView(position)
        } else {
            //跳转播放页面
            mPlayerSetting.saveCurrentVideoRecycleBean(videoRecycleBean)
            // The bean is saved as current even when its file is missing; the play screen opens
            // only if the file exists.
            if (File(videoRecycleBean.videoPath).exists()) {
                ARouter.getInstance().build("/main/VideoRecyclePlayActivity").navigation()
            }
        }
    }

    /**
     * 按钮布局长按回调
     */
    fun onLongClick() {
        // 是否是多选模式
        if (isModeSelect) return
        // Long press enters select mode: back arrow hidden, count label shown. With itemCount 1
        // the label and check box already read as all chosen.
        list_model.rl_toolbar_back.value = false
        list_model.tv_more_select_visible.value = true
        isModeSelect = true//多选模式
        if (adapter.itemCount == 1) {
            list_model.tv_more_select_text.value = resources?.getString(R.string.tv_file_select_election)
            list_model.cb_selecte_choise_check.value = true
        } else {
            list_model.tv_more_select_text.value = resources?.getString(R.string.tv_file_select_all)
            list_model.cb_selecte_choise_check.value = false
        }

        list_model.rl_video_recover_delete.value = true
        list_model.rl_more_select.value = true
        updateListView() // 更新视图
    }

    /**
     * 返回：退出多选或搜索，否则返回相册页面
     */
    override fun onBackPressed() {
        if (isModeSelect) {
            cancelSelect()
            updateListView()
        } else if (isSearch) {
            list_model.ce_search_text.value = ""
            updateListView()
        } else {
            // Leaving the screen: playback stops when getPlayState returns 200, and the album
            // route opens after a 100 ms delay on MainScope, followed by finish.
            if (media_model.getPlayState() == 200) {
                // 停止播放
                media_model.stopPlay()
            }
            launch {
                //延时
                delay(100)
                //路由跳转
                ARouter.getInstance().build("/main/AlbumActivity").navigation()
                finish()
            }
        }
    }

    /**
     * Receives every EventBus post on the main thread; only the two string messages show a toast,
     * and other objects are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(any: Any) {
        if (any is String) {
            if("MSG_VIDEO_SAVE_SUCCESS" == any){
                // Already on Main, so this launch only defers the toast to the next dispatch.
                launch (Dispatchers.Main){
                    ContinueToast.getInstance().show(this@VideoRecycleListActivity, this@VideoRecycleListActivity.resources.getString(R.string.save_video_success), 0)
                }

            } else if("MSG_SAVE_FAILED" == any) {
                launch (Dispatchers.Main){
                    ContinueToast.getInstance().show(this@VideoRecycleListActivity, this@VideoRecycleListActivity.resources.getString(R.string.save_failed), 0)
                }
            }
        }
    }

    /**
     * 根据回收站是否有视频设置空列表状态
     */
    fun setVideoEmpty(): Boolean {
        // true means the current source has no recycle rows; the same value is written to
        // rl_video_recycle_empty.
        val state = if (!VideoSetting.isVideoWifi) {
            !MediaRecycleDBUtils.queryRecycleVideoExist()
        } else {
            !MediaRecycleDBUtils.queryRecycleVideoWifiExist()
        }
        list_model.rl_video_recycle_empty.value = state
        return state
    }

    /**
     * 全选选择所有列表
     * isSet为true全选，为false为全不选
     */
    fun selectMode(isSet: Boolean): String {
        // isSet true also turns isModeSelect on; false leaves it unchanged. Returns the label the
        // select button should show next: the other label after choosing all, select all after
        // clearing. str is forced non-null at the end.
        var str: String?
        if (isSet) {
            str = resources?.getString(R.string.tv_file_select_election)
            isModeSelect = true
            adapter.setAllChoice(true)
        } else {
            adapter.setAllChoice(false)
            str = resources?.getString(R.string.tv_file_select_all)
        }
        updateListView() // 更新视图
        return str!!
    }

    /**
     * 更新当前列表
     */
    fun updateList() {
        // Loads no data itself: it leaves select mode when the select bar is up, hides the select
        // bar when the adapter is empty, then updates the empty state and redraws every cell.
        if (list_model.rl_more_select.value == true) {
            isModeSelect = false //非多选模式
            list_model.tv_more_select_text.value = selectMode(false)//全不选
            list_model.rl_more_select.value = false
            list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
            list_model.cb_selecte_choise_check.value = false
            list_model.rl_toolbar_back.value = true
            list_model.rl_video_recover_delete.value = false
        }
        if (adapter.itemCount == 0) {
            isModeSelect = false //非多选模式
            list_model.tv_more_select_text.value = selectMode(false)//全不选
            // With itemCount 0, rlMoreSelect is hidden directly on the view rather than through
            // list_model.
            binding.rlMoreSelect.visibility = View.GONE
            list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
        }
        setVideoEmpty()
        updateListView()
    }

    /**
     * Counts one finished restore. Because the increment runs on Main, it stays on one thread even
     * when recoverMore's IO jobs report. When recoverNumb reaches recoverVideoNumb, the loading
     * dialog closes if it exists and is showing, and both counters go back to 0. With 3 beans the
     * count goes 1, 2, 3, and then the dialog closes.
     */
    fun isRecoverOver () {
        launch(Dispatchers.Main) {
            recoverNumb++
            if (recoverNumb == recoverVideoNumb) {
                if (::mDialog.isInitialized && mDialog.isShowing) {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                recoverNumb = 0
                recoverVideoNumb = 0
            }
        }
    }

    /**
     * 恢复视频事件
     */
    fun recoverItem(videoRecycleBean: VideoRecycleBean) {
        // recoverVideoNumb is set to 1, not added to. The restore then runs synchronously on the
        // calling thread; its isRecoverOver launch runs later on Main and brings recoverNumb to 1.
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
        recoverVideoNumb = 1
        if (videoRecycleBean.videoName == mPlayerSetting.getCurrentVideoRecycleBean()?.videoName) {
            if (media_model.getPlayState() == 200) media_model.stopPlay()
            // 强制视频为空
            mPlayerSetting.saveCurrentVideoRecycleBean(null)
        }

        // The bean's own isWifi flag picks the destination, not the current tab.
        if (!videoRecycleBean.isWifi) { // 本地视频
            recoverVideoBean(videoRecycleBean)
        } else { // WiFi视频
            recoverVideoBeanWifi(videoRecycleBean)
        }

        updateList()
    }

    /**
     * 恢复视频事件
     */
    fun recoverMore(videoRecycleBeans: List<VideoRecycleBean>) {
        // Unlike recoverItem, playback is stopped and the current bean cleared whichever videos
        // are chosen.
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
        // Set before any job starts, so no isRecoverOver call can see a smaller target.
        recoverVideoNumb = videoRecycleBeans.size

        if (media_model.getPlayState() == 200){
            // 强制停止播放
            media_model.stopPlay()
        }
        // 强制视频为空
        mPlayerSetting.saveCurrentVideoRecycleBean(null)

        // 逐个在IO线程恢复
        for (videoRecycleBean in videoRecycleBeans){

            // One IO coroutine per bean on MainScope; all of them wait on recoverLock, so copies
            // run one after another with no set order between beans.
            launch(Dispatchers.IO) {
                synchronized(recoverLock) {
                    if (!videoRecycleBean.isWifi) { // 本地视频
                        recoverVideoBean(videoRecycleBean)
                    } else { // WiFi视频
                        recoverVideoBeanWifi(videoRecycleBean)
                    }
                }
            }
        }
    }

    /**
     * Restores into videoRecordDir. If the directory can't be created or found, it returns before
     * any copy, and isRecoverOver is not called for this bean.
     */
    fun recoverVideoBean(videoRecycleBean: VideoRecycleBean) {
        val recycleVideoUri = videoRecycleBean.videoPath
        //从Uri中获取File
        val file = File(recycleVideoUri)
        //判断目录是否存在
        val videoRecordDir = VideoSetting.getInstance().videoRecordDir
        if (!FileUtil.createOrExistsDir(videoRecordDir)) return
        //文件地址，文件保存格式；重名时追加序号
        var fileName: String
        fileName = videoRecycleBean.videoName
        var n = 1
        // Name-clash loop against the media table. Each try rebuilds from the original name, so
        // clip.mp4 becomes clip01.mp4, then clip02.mp4, and at n = 10 clip010.mp4. videoName must
        // contain a dot; otherwise lastIndexOf returns -1 and substring throws.
        while (MediaDBUtils.queryVideoNameExist(fileName, videoRecycleBean.videoType)) {
            fileName = videoRecycleBean.videoName
            val suffix = fileName.substring(0, fileName.lastIndexOf("."))
            val fileType = fileName.substring(fileName.lastIndexOf("."))
            fileName = "$suffix" + "0" + n + "$fileType"
            n++
        }
        val recoveryVideoUri = VideoSetting.getInstance().videoRecordDir + fileName
        val recoveryFile = File(recoveryVideoUri)
        recoverFile(file, recoveryFile, videoRecycleBean)
        // Runs after recoverFile whatever its result, passing the old subtitle path
        // (videoRecordDir + videoName + ".srt") and the chosen new file name to Utils.FixFileName.
        Utils.FixFileName(VideoSetting.getInstance().videoRecordDir + videoRecycleBean.videoName + ".srt", fileName)
    }

    /**
     * WiFi counterpart: the target is videoWifiDir, clashes are checked in the WiFi media table,
     * and no subtitle file is handled.
     */
    fun recoverVideoBeanWifi(videoRecycleBean: VideoRecycleBean) {
        val recycleVideoUri = videoRecycleBean.videoPath
        //从Uri中获取File
        val file = File(recycleVideoUri)
        //判断目录是否存在
        val videoWifiDir = VideoSetting.getInstance().videoWifiDir
        if (!FileUtil.createOrExistsDir(videoWifiDir)) return
        //文件地址，文件保存格式；重名时追加序号
        var fileName: String
        fileName = videoRecycleBean.videoName
        var n = 1
        while (MediaWifiDBUtils.queryVideoNameExistWifi(fileName, videoRecycleBean.videoType)) {
            fileName = videoRecycleBean.videoName
            val suffix = fileName.substring(0, fileName.lastIndexOf("."))
            val fileType = fileName.substring(fileName.lastIndexOf("."))
            fileName = "$suffix" + "0" + n + "$fileType"
            n++
        }
        val recoveryVideoUri = VideoSetting.getInstance().videoWifiDir + fileName
        val recoveryFile = File(recoveryVideoUri)

        recoverFileWifi(file, recoveryFile, videoRecycleBean)
    }

    /**
     * 弹框修改回收站视频文件
     *
     * @param videoRecycleBean
     */
    fun renameRecycleVideo(videoRecycleBean: VideoRecycleBean) {
        val alert = AlertDialog.Builder(this).create()
        val title = getString(R.string.dialog_rename_true)
        val content = videoRecycleBean.videoName
        // The name is split at its last dot, so clip.mp4 shows clip in the field and .mp4 as the
        // extension; a name without a dot makes substring throw.
        val point = content.lastIndexOf(".")
        val extension = content.substring(point)
        val pre_content = content.substring(0, point)
        DialogUtils.showDialog_rename(this, alert, title, pre_content, extension, object : DialogUtils.ClickListener{
            override fun onClick(dialog: AlertDialog, name: String, content: String) {
                // A taken name returns without dismissing, leaving the dialog open; the check
                // appends getFileTypeShow's text for the bean's type, not the split extension.
                if (MediaDBUtils.queryVideoNameExist(name + MediaUtil.getFileTypeShow(videoRecycleBean.videoType), videoRecycleBean.videoType)) {
                    return
                }
                val recycleVideoUri = videoRecycleBean.videoPath
                //从Uri中获取File
                val file = File(recycleVideoUri)
                // The restored file goes into videoRecordDir under the typed name plus
                // getFileTypeShow for the bean's type.
                val recoveryVideoUri = VideoSetting.getInstance().videoRecordDir + name + MediaUtil.getFileTypeShow(videoRecycleBean.videoType)
                val recoveryFile = File(recoveryVideoUri)
                // Unlike recoverItem, the dialog is not prepared here; the expected count is
                // raised by one so isRecoverOver can balance it.
                recoverVideoNumb++
                recoverFile(file, recoveryFile, videoRecycleBean)
                dialog.dismiss()
            }
        })
    }

    /**
     * 弹框修改回收站视频文件
     *
     * @param videoRecycleBean
     */
    fun renameRecycleVideoWifi(videoRecycleBean: VideoRecycleBean) {
        // WiFi twin of renameRecycleVideo: the name is checked against the WiFi table and the
        // target is in videoWifiDir.
        val alert = AlertDialog.Builder(this).create()
        val title = getString(R.string.dialog_rename_true)
        val content = videoRecycleBean.videoName
        val point = content.lastIndexOf(".")
        val extension = content.substring(point)
        val pre_content = content.substring(0, point)
        DialogUtils.showDialog_rename(this, alert, title, pre_content, extension, object : DialogUtils.ClickListener{
            override fun onClick(dialog: AlertDialog, name: String, content: String) {
                if (MediaWifiDBUtils.queryVideoNameExistWifi(name + MediaUtil.getFileTypeShow(videoRecycleBean.videoType), videoRecycleBean.videoType)) {
                    return
                }
                val recycleVideoUri = videoRecycleBean.videoPath
                //从Uri中获取File
                val file = File(recycleVideoUri)
                val recoveryVideoUri = VideoSetting.getInstance().videoWifiDir + name + MediaUtil.getFileTypeShow(videoRecycleBean.videoType)
                val recoveryFile = File(recoveryVideoUri)
                recoverVideoNumb++
                recoverFileWifi(file, recoveryFile, videoRecycleBean)
                dialog.dismiss()
            }
        })
    }

    /**
     * Copies the recycle-bin file to toFile with okio, then registers it in the media database and
     * removes the recycle copy and its record. If the copy throws an IOException, the partial target
     * is removed, the restore is counted as finished and the source and its record are kept.
     */
    fun recoverFile (fromFile: File, toFile: File, videoRecycleBean: VideoRecycleBean){
        try {
            FileInputStream(fromFile).use { input ->
                FileOutputStream(toFile).use { outputStream ->
                    val sink = outputStream.sink()
                    val source = input.source()
                    val buffer = source.buffer()
                    // readAll pulls the whole source through the buffer into the sink; the two use
                    // blocks close both streams, even when an exception is thrown.
                    buffer.readAll(sink)
                }
            }
        } catch (e: IOException) {
            toFile.delete()
            isRecoverOver()
            return
        }
        // 将恢复后的文件路径存入数据库中
        val videoBean = VideoBean(toFile.name, toFile.path, VideoSetting.getInstance().videoRecordDir, Env.COMPANY, Env.APP_NAME
            , videoRecycleBean.videoSamplingRate, videoRecycleBean.videoFormat, videoRecycleBean.videoBitRate, videoRecycleBean.videoChannel
            , videoRecycleBean.videoDate, videoRecycleBean.videoTime, videoRecycleBean.videoSize, videoRecycleBean.videoType, videoRecycleBean.videoInfo)
        // The new row points at toFile but takes its directory from videoRecordDir and every media
        // field from the recycle bean.
        MediaDBUtils.insertVideo(videoBean)
        // 删除回收站原文件
        FileUtil.deleteSingleFile(videoRecycleBean.videoPath)
        // 删除数据库中的数据
        MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)
        // Reached on success, and the catch above reports on failure, so every call counts exactly
        // once.
        isRecoverOver()
    }

    /**
     * WiFi version of recoverFile: same copy, failure handling and cleanup, but inserts a
     * VideoWifiBean rooted at videoWifiDir and keeps the upload time.
     */
    fun recoverFileWifi (fromFile: File, toFile: File, videoRecycleBean: VideoRecycleBean){
        try {
            FileInputStream(fromFile).use { input ->
                FileOutputStream(toFile).use { outputStream ->
                    val sink = outputStream.sink()
                    val source = input.source()
                    val buffer = source.buffer()
                    buffer.readAll(sink)
                }
            }
        } catch (e: IOException) {
            toFile.delete()
            isRecoverOver()
            return
        }
        // 将恢复后的文件路径存入数据库中
        val videoBean = VideoWifiBean(toFile.name, toFile.path, VideoSetting.getInstance().videoWifiDir
            , videoRecycleBean.getUploadTime(), Env.COMPANY, Env.APP_NAME, videoRecycleBean.videoSamplingRate, videoRecycleBean.videoFormat
            , videoRecycleBean.videoBitRate, videoRecycleBean.videoChannel, videoRecycleBean.videoDate, videoRecycleBean.videoTime
            , videoRecycleBean.videoSize, videoRecycleBean.videoType, videoRecycleBean.videoInfo)

        // The recycle file and its row are removed only after the WiFi insert.
        MediaWifiDBUtils.insertVideoWifi(videoBean)
        // 删除回收站原文件
        FileUtil.deleteSingleFile(videoRecycleBean.videoPath)
        // 删除数据库中的数据
        MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)

        isRecoverOver()
    }
}
