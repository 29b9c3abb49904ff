/*
 * Shows the recorded videos and the Wi-Fi videos in one three-column grid, and lets the user play,
 * search, rename, share, save to the album, or move them to a recycle directory.
 * VideoSetting.isVideoWifi decides which list is active, and every handler reads it to pick
 * between adapter and adapterWifi and between MediaDBUtils and MediaWifiDBUtils. The row adapters
 * call back into onItemClick, onLongClick and their Wi-Fi twins, and listModel's LiveData fields
 * drive the toolbar, the selection bar and the empty view. Deleting sets deleteVideoNumb, calls
 * recycleVideoBean once per item, and lets isDeleteOver count finished items until it can close
 * the loading dialog. Search text restarts a single collector job, listJob, which feeds the active
 * adapter.
 */
package gm

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.common.utils.ShareUtils
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAlbumBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.LoadDialogUtils
import com.valvolia.sr.main.utils.hideKeyboard
import com.valvolia.sr.main.viewmodel.VideoListViewModel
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
import kotlinx.coroutines.cancel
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
 * Other screens open this activity through this ARouter path, for example with
 * ARouter.getInstance().build(path).navigation(), as this class itself does for its own targets.
 */
@Route(path = "/main/AlbumActivity")
class VideoListActivity : BaseVMActivity(),CoroutineScope by MainScope() {
    /**
     * Data binding for the album layout; initView sets binding.listModel so the layout's bound
     * views follow listModel's LiveData fields.
     */
    private val binding by binding<ActivityAlbumBinding>(R.layout.activity_album)
    /*布局管理器*/
    private var ListSpanCount: Int = 3
    /**
     * Shared player settings: the current video bean saved here is what the play screen is opened
     * for, and deletes clear it when they remove that video.
     */
    internal var mPlayerSetting: PlayerSetting = PlayerSetting.getInstance()
    /**
     * Activity-scoped view model whose LiveData fields (toolbar text, selection label, select-all
     * check, empty view, recycle count) are bound into the layout.
     */
    internal val listModel by viewModels<VideoListViewModel>()
    /**
     * Adapter for the recorded-video list; created in initView, so any callback must come after
     * initView has run.
     */
    internal lateinit var adapter: VideoAdapter
    /**
     * Adapter for the Wi-Fi video list; only one of the two adapters is attached to the
     * RecyclerView at a time.
     */
    internal lateinit var adapterWifi: VideoWifiAdapter
    /**
     * Loading dialog shown while deletes run; lateinit, so isDeleteOver checks isInitialized
     * before closing it.
     */
    lateinit var mDialog: Dialog

    /**
     * True while rows are being chosen; item clicks then toggle selection instead of opening the
     * player, and onResume skips its refresh.
     */
    private var isModeSelect = false
    /**
     * True once the search text has changed at a non-zero start position; onBackPressed then
     * clears the search before it leaves the screen.
     */
    var isSearch = false
    /**
     * Number of items in the current delete batch; isDeleteOver compares deleteNumb against it.
     */
    var deleteVideoNumb = 0
    /**
     * Count of recycle steps that have finished in the current batch; isDeleteOver resets both
     * counters to 0 when they match.
     */
    var deleteNumb = 0

    /**
     * Media view model supplied by Koin; used only to read the play state and to stop playback
     * before a delete or before leaving the screen.
     */
    internal val mediaModel by viewModel<MediaViewModel>()

    companion object {
        /*
         * 常量
         */
        const val TAG = "VideoListActivity"
    }

    /**
     * Lets the adapters ask whether a tap should select a row or play it.
     */
    fun getModeSelect(): Boolean = isModeSelect

    /**
     * Subscribes to EventBus so onEvent receives save results; onDestroy unregisters it.
     */
    override fun create(savedInstanceState: Bundle?) {
        //篡改 VM 监测
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        EventBus.getDefault().register(this)
    }

    /**
     * Runs both list queries up front; onStart runs the same two queries again each time the
     * screen becomes visible.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)
        MediaWifiDBUtils.queryAllVideoWifi(Env.COMPANY, Env.APP_NAME)
    }
    /**
     * Expects videoName to contain a dot: the text before the last dot is the editable name and
     * the rest is the fixed extension, so "clip.mp4" shows as "clip" with ".mp4".
     */
    private fun changeFileName(bean: VideoBean){
        val dialog = AlertDialog.Builder(this).create()
        val fileName = bean.videoName
        DialogUtils.showDialog_rename(this@VideoListActivity, dialog, resources.getString(R.string.rename),fileName.substring(0, fileName.lastIndexOf(".")),fileName.substring(fileName.lastIndexOf(".")), object : DialogUtils.ClickListener {
            override fun onClick(dialog: AlertDialog, name: String, content: String) {
                // Confirming the same base name closes the dialog without touching the file or the
                // database.
                if (name==fileName.substring(0, fileName.lastIndexOf("."))){
                    dialog.dismiss()
                    return
                }
                // The duplicate check uses the base name plus the display type for videoType, not
                // the original extension.
                val newName = name + MediaUtil.getFileTypeShow(bean.videoType)
                if (MediaDBUtils.queryVideoNameExist(newName,bean.videoType)) {
                    ContinueToast.getInstance().show(this@VideoListActivity, getString(R.string.using_same_name), 0)
                } else {
                    // The false and true flags give two name forms: filename goes to the database
                    // and to the bean, newName is used for the file on disk.
                    val filename = MediaUtil.resetVideoFileName(name, bean, false)
                    val newName = MediaUtil.resetVideoFileName(name, bean, true)
                    LogUtil.e("filename=$filename,newName=$newName")
                    // Renames the video file first, then its ".srt" sidecar at the same path.
                    Utils.FixFileName(bean.videoPath, newName)
                    Utils.FixFileName(bean.videoPath+".srt", "$newName.mp4")
                    // After the database row changes, the in-memory bean is updated too, so the
                    // adapter shows the new name and path without a reload.
                    MediaDBUtils.changeVideoName(bean, filename)
                    bean.videoName = filename
                    bean.videoPath = bean.videoParent+filename

                    dialog.dismiss()
                }
            }
        })
    }
    /**
     * Same flow as changeFileName but checks and updates the Wi-Fi table, and it has no sidecar
     * rename step.
     */
    private fun changeFileNameWifi(videoWifiBean: VideoWifiBean){
        val dialog = AlertDialog.Builder(this).create()
        val fileName = videoWifiBean.videoName
        DialogUtils.showDialog_rename(this@VideoListActivity, dialog, resources.getString(R.string.rename),fileName.substring(0, fileName.lastIndexOf(".")),fileName.substring(fileName.lastIndexOf(".")), object : DialogUtils.ClickListener {
            override fun onClick(dialog: AlertDialog, name: String, content: String) {
                if (name==fileName.substring(0, fileName.lastIndexOf("."))){
                    dialog.dismiss()
                    return
                }
                val newName = name + MediaUtil.getFileTypeShow(videoWifiBean.videoType)
                if (MediaWifiDBUtils.queryVideoNameExistWifi(newName,videoWifiBean.videoType)) {
                    ContinueToast.getInstance().show(this@VideoListActivity, getString(R.string.using_same_name), 0)
                } else {
                    val filename = MediaUtil.resetVideoFileNameWifi(name, videoWifiBean, false)
                    val newName = MediaUtil.resetVideoFileNameWifi(name, videoWifiBean, true)
                    LogUtil.e("filename=$filename,newName=$newName")
                    Utils.FixFileName(videoWifiBean.videoPath, newName)
                    MediaWifiDBUtils.changeVideoWifiName(videoWifiBean, filename)
                    videoWifiBean.videoName = filename
                    videoWifiBean.videoPath = videoWifiBean.videoParent+filename

                    dialog.dismiss()
                }
            }
        })
    }
    /**
     * Runs on every text change and on the IME search action. start == 0 treats the edit as
     * starting at the beginning of the text: the clear icon shows only if characters were inserted
     * (count > 0), and isSearch is reset. An edit further in always shows the icon and sets
     * isSearch.
     */
    private fun onSearchEvent(s : CharSequence, start : Int, count : Int) {
        if(start == 0){
            if(count == 0) {
                binding.ceSearch.setFirstHandleIconVisibility(View.GONE)
            }else{
                binding.ceSearch.setFirstHandleIconVisibility(View.VISIBLE)
            }
            isSearch = false
        }
        else{
            binding.ceSearch.setFirstHandleIconVisibility(View.VISIBLE)
            isSearch = true
        }
        // One collector feeds the list: the one launched here cancels the one before it.
        listJob?.cancel()
        // Empty text brings back the full list for the active tab; any other text starts a
        // filtered search over the same tab.
        if(s.isEmpty()){
            if(!VideoSetting.isVideoWifi){
                listJob = launch {
                    collectAllVideos(adapter)
                }
            }else{
                listJob = launch {
                    collectAllVideoWifi(adapterWifi)
                }
            }
            // Only the full-list branch refreshes the empty view, so a search with no matches does
            // not show the empty picture.
            setVideoEmptyImage()

        }else{
            if(!VideoSetting.isVideoWifi) {
                listJob = launch {
                    searchAllVideos(s)
                }
            }else{
                listJob = launch {
                    searchWifiVideos(s)
                }
            }
        }
    }
    /**
     * Job of the collector that currently fills the list; onSearchEvent cancels it before it
     * assigns a new one.
     */
    private var listJob : Job? = null
    /**
     * Also called from onNewIntent, so every listener and both adapters are created again when the
     * activity is reused.
     */
    override fun initView() {
        // Runs on each initView call, before any list is shown.
        MediaRecycleDBUtils.changeRecycleVideoReleaseDay(Env.COMPANY, Env.APP_NAME, 30)
        binding.listModel = listModel
        adapter = VideoAdapter(this)
        adapterWifi= VideoWifiAdapter(this)
        // Fixed three-column grid; ListSpanCount is not read here.
        binding.slVideoFileItemList.layoutManager = GridLayoutManager(this, 3)
        // Turning off item animations means notifyItemChanged redraws a row in place without the
        // change animation.
        binding.slVideoFileItemList.itemAnimator= null
        // VideoSetting.isVideoWifi keeps its value across screens, so the tab that was open last
        // is restored here.
        if(!VideoSetting.isVideoWifi) {
            chooseVideoList()
        }else {
            chooseVideoWifiList()
        }
        listModel.toolbar_txt.value = getString(R.string.tv_album)
        binding.ceSearch.setHintColor(getColor(R.color.tv_gray_9F))
        binding.ceSearch.setTextColor(getColor(R.color.black))
        getRecycleVideoNumb()
        // The label text decides the direction: while it reads select-all, a tap selects every
        // row, and otherwise it clears them. selectMode returns the label to show next.
        binding.rlMoreSelect.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                if (listModel.tv_more_select_text.value== resources.getString(R.string.tv_file_select_all)){
                    listModel.tv_more_select_text.value = selectMode(true)
                    listModel.cb_selecte_choise_check.value = true
                }else{
                    listModel.tv_more_select_text.value = selectMode(false)
                    listModel.cb_selecte_choise_check.value = false
                }
            }

        })
        binding.tvMenu.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                // Ignores rapid repeat taps, as do the other action buttons below.
                if(!FastClickUtils.isNotFastClickNoAdd){
                    return
                }
                // Selection mode ends before the switch so that choices made in one adapter do not
                // stay active while the other list is shown.
                if(VideoSetting.isVideoWifi) {
                    if(isModeSelect){
                        cancelSelect()
                    }
                    VideoSetting.isVideoWifi = false
                    chooseVideoList()

                }
            }
        })
        binding.tvMenuWifi.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                if(!FastClickUtils.isNotFastClickNoAdd){
                    return
                }
                if(!VideoSetting.isVideoWifi) {
                    if(isModeSelect){
                        cancelSelect()
                    }
                    VideoSetting.isVideoWifi = true
                    chooseVideoWifiList()
                }
            }

        })
        // The empty view leads to recording for the recorded list and to the Wi-Fi share screen
        // for the Wi-Fi list.
        binding.tvVideoEmpty.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                if(!VideoSetting.isVideoWifi) {
                    goBackToVideoRecord()
                }else{
                    ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
                }
            }

        })

        // Zero chosen shows a hint, one chosen goes through the single-item dialog, and more than
        // one goes through the batch dialog.
        binding.llDelete.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                if (!FastClickUtils.isNotFastClickNoAdd) {
                    return
                }
                if(!VideoSetting.isVideoWifi) {
                    val beansChoice = adapter.beansChoice
                    when (beansChoice.size) {
                        0 -> {
                            ContinueToast.getInstance().show(this@VideoListActivity, resources.getString(R.string.tip_no_select), 0)
                        }
                        1 -> {
                            deleteItem(beansChoice[0])
                        }
                        else -> {
                            // When the select-all box is checked, the rows that match the search
                            // text are queried from the database rather than taken from the
                            // adapter's choices, so rows not yet paged in count too.
                            var temp = beansChoice
                            if (listModel.cb_selecte_choise_check.value == true){
                                temp = MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).filterTo(ArrayList()) { it.videoName.contains(binding.ceSearch.text, true) }
                            }
                            // beansChoice is used as is unless the select-all box replaced it with
                            // the database query above.
                            deleteMuch(temp!!)
                        }
                    }
                }else{
                    val beansChoice = adapterWifi.getBeansChoice()
                    when(beansChoice.size){
                        0 -> {
                            ContinueToast.getInstance().show(this@VideoListActivity, resources.getString(R.string.tip_no_select), 0)
                        }
                        1 -> {
                            deleteItemWifi(beansChoice[0])
                        }
                        else -> {
                            var temp = beansChoice
                            if (listModel.cb_selecte_choise_check.value == true){
                                // Same select-all rule as the recorded list: every Wi-Fi row whose
                                // name contains the search text, ignoring case, is taken from the
                                // database.
                                temp = MediaWifiDBUtils.queryAllVideoWifi(Env.COMPANY, Env.APP_NAME).filter { it.videoName.contains(binding.ceSearch.text, true) }
                            }

                            deleteMuchWifi(temp!!)
                        }
                    }
                }
            }

        })
        // Rename needs exactly one chosen item; zero or several items only show a hint.
        binding.llRename.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {

                if (!FastClickUtils.isNotFastClickNoAdd) {
                    return
                }
                if (!VideoSetting.isVideoWifi) {
                    val beansChoice = adapter.beansChoice
                    when (beansChoice.size) {
                        1 -> {
                            val videoBean = beansChoice[0]
                            changeFileName(videoBean)

                        }
                        else -> {
                            ContinueToast.getInstance().show(this@VideoListActivity, getString(R.string.rename_must_to_choose_one_file), 0)
                        }
                    }
                } else {
                    val beansChoice = adapterWifi.getBeansChoice()
                    when (beansChoice.size) {
                        1 -> {
                            val videoWifiBean = beansChoice[0]
                            changeFileNameWifi(videoWifiBean)

                        }
                        else -> {
                            ContinueToast.getInstance().show(this@VideoListActivity, getString(R.string.rename_must_to_choose_one_file), 0)
                        }
                    }
                }
            }

        })
        // The adapters supply the file paths of the chosen rows; sharePath decides between a
        // single share and a multiple share.
        binding.llShare.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                if (!FastClickUtils.isNotFastClickNoAdd) {
                    return
                }
                if(!VideoSetting.isVideoWifi) {
                    sharePath(adapter.beansChoicePath)
                }else {
                    sharePath(adapterWifi.getBeansChoicePath())
                }
            }

        })

        binding.rlToolbarBack.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })

        binding.llDownload.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                if (!FastClickUtils.isNotFastClickNoAdd) {
                    return
                }
                if(!VideoSetting.isVideoWifi) {
                    saveVideo2Album(adapter.beansChoice)
                }else{
                    saveVideo2AlbumWifi(adapterWifi.getBeansChoice())
                }
            }

        })

        // Leaves this screen for the recycle list instead of stacking on top of it.
        binding.rlGotoRecycleVideo.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/main/AlbumRecycleActivity").navigation()
                finish()
            }
        })
        // Enters selection mode with nothing chosen. Unlike a long press, it neither hides the
        // back button nor refreshes a row.
        binding.tvVideoChoose.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                isModeSelect = true
                listModel.rl_video_share_delete.value = true
                listModel.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
                listModel.cb_selecte_choise_check.value = false
                listModel.rl_more_select.value = true

            }

        })
        binding.tvVideoCancel.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                cancelSelect()
            }

        })
        // The clear icon empties the search text through the view model instead of editing the
        // view directly.
        binding.ceSearch.setFirstHandleIconClick(object :OnClickListener{
            override fun onClick(v: View?) {
                listModel.ce_search_text.value = ""
            }
        })

        binding.ceSearch.setInputIEMOptions(EditorInfo.IME_ACTION_SEARCH)
        // The IME search action passes start 1 and count 1, so onSearchEvent takes its non-zero
        // branch: the icon shows, isSearch is set and the current text is searched.
        binding.ceSearch.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    onSearchEvent(binding.ceSearch.text, 1, 1)
                    return true
                }
                return false
            }
        })
        binding.ceSearch.addInputTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count:Int, after:Int) {
            }
            // Every keystroke goes through onSearchEvent, which cancels the previous collector
            // before it starts a new one.
            override fun onTextChanged(s: CharSequence?, start: Int, before:Int, count:Int) {
                onSearchEvent(s!!,start,count)
;            }
            override fun afterTextChanged(s: Editable?) {
            }
        })


    }

    /*
    * @函数名: onItemClick
    * @功  能: 点击item调用
    * @参  数: 下标
    * @返回值: 无
    *
    * */
    fun onItemClick(position: Int) {
        // In selection mode the label and the check box follow whether the adapter's chosen count
        // equals its item count, and only the tapped row is redrawn.
        val videoBean = adapter.getVideoBean(position)
        if (isModeSelect) {
            if (adapter.beansChoiceNumb ==adapter.getItemCount()){
                listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_election))
                listModel.cb_selecte_choise_check.value = true
            }else{
                listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_all))
                listModel.cb_selecte_choise_check.value = false
            }
            updateListView(position)
        } else {
            // The bean is saved as current before the existence check, but the player opens only
            // if the file is still on disk.
            mPlayerSetting.saveCurrentVideoBean(videoBean)
            if (File(videoBean.videoPath).exists()) {
                ARouter.getInstance().build("/main/VideoPlayActivity").navigation()
            }
        }
    }

    /*
    * @函数名: onLongClick
    * @功  能: 长按item调用
    * @参  数: 下标
    * @返回值: 无
    *
    * */

    fun onLongClick(position: Int) {
        // A long press while already selecting does nothing, so the choices made so far stay as
        // they are.
        if (isModeSelect) return
        listModel.rl_toolbar_back.value = false
        isModeSelect = true
        // With a single row in the list, the label and check box start in the all-selected state;
        // otherwise they start at select-all.
        if(adapter.getItemCount() == 1){
            listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_election))
            listModel.cb_selecte_choise_check.value = true
        }else{
            listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_all))
            listModel.cb_selecte_choise_check.value = false
        }
        listModel.rl_video_share_delete.value = true
        listModel.rl_more_select.value = true
        updateListView(position)
    }

    /*
    * @函数名: selectMode
    * @功  能: 长按后设置是否开启选择模式，以及全选 全不选 item
    * @参  数: isSet
    * @返回值: String type 变化后的显示文字
    *
    * */
    fun selectMode(isSet: Boolean): String {
        // Picks the label to show next: isSet true selects every row and enters selection mode;
        // false clears every choice but leaves isModeSelect as it is, which cancelSelect sets
        // itself.
        val video_select_type: String?
        if (isSet) {
            video_select_type = resources?.getString((R.string.tv_file_select_election))
            isModeSelect = true
            if(!VideoSetting.isVideoWifi) {
                adapter.setAllChoice(true)
            }else {
                adapterWifi.setAllChoice(true)
            }
        } else {
            if(!VideoSetting.isVideoWifi) {
                adapter.setAllChoice(false)
            }else {
                adapterWifi.setAllChoice(false)
            }
            video_select_type = resources?.getString((R.string.tv_file_select_all))
        }
        // Redraws the whole active list, since every row's check state may have changed.
        updateListView()
        return video_select_type!!
    }

    /*
    * @函数名: recycleVideoBean
    * @功  能: 移动视频到回收站视频
    * @参  数: videoBean 待移动的视频
    * @返回值: 无
    *
    * */
    fun recycleVideoBean(videoBean: VideoBean) {
        // Moves one recorded video to the recycle directory: copy, verify the copy, rename the
        // subtitle, insert the recycle row, delete the original file and its row, then report to
        // isDeleteOver. If the copy is missing, the original is kept and only the batch counter
        // moves on.
        val oldVideoPath = videoBean.videoPath
        val oldVideoFile= File(oldVideoPath)
        if(!FileUtil.createOrExistsDir(VideoSetting.getInstance().videoRecycleDir)){
            return
        }
        var newVideoName = videoBean.videoName
        var i= 1
        /*查询是否名字已经存在，如果已经存在则重命名*/
        while (MediaRecycleDBUtils.queryRecycleVideoNameExist(newVideoName,videoBean.videoType)) {
             newVideoName = "${videoBean.videoName.substring(
                 0,
                 videoBean.videoName.lastIndexOf(".")
             )}0${i}${newVideoName.substring(newVideoName.lastIndexOf("."))}"
             i++
        }
        val newVideoPath= VideoSetting.getInstance().videoRecycleDir+newVideoName
        /*将video文件移动到回收站*/
        copyFile(oldVideoFile, File(newVideoPath))
        if (!File(newVideoPath).exists()) {
            isDeleteOver()
            return
        }
        // The ".srt" sidecar next to the original is renamed to the new recycle name.
        Utils.FixFileName(videoBean.videoPath+".srt", "$newVideoName")

        /*添加到数据库*/
        val videoRecycleBean = VideoRecycleBean(videoBean)
        videoRecycleBean.videoName = newVideoName
        // The recycle row's path is built from its parent plus the free name chosen above,
        // matching the copied file.
        videoRecycleBean.videoPath = videoRecycleBean.videoParent+newVideoName
        MediaRecycleDBUtils.insertRecycleVideo(videoRecycleBean)
        /*删除原有视频信息*/
        FileUtil.deleteSingleFile(videoBean.videoPath)
        MediaDBUtils.deleteVideoByPath(videoBean.videoPath)
        /*判断所有视频是否移动到回收站*/
        isDeleteOver()
    }
    /**
     * Same steps as recycleVideoBean for a Wi-Fi video, but it does not rename any subtitle file,
     * and the row is removed from the Wi-Fi table.
     */
    fun recycleVideoBeanWifi(videoWifiBean: VideoWifiBean) {
        val oldVideoPath = videoWifiBean.videoPath
        val oldVideoFile= File(oldVideoPath)
        if(!FileUtil.createOrExistsDir(VideoSetting.getInstance().videoRecycleDir)){
            return
        }
        var newVideoName = videoWifiBean.videoName
        var i= 1
        /*查询是否名字已经存在，如果已经存在则重命名*/
        while (MediaRecycleDBUtils.queryRecycleVideoNameExist(newVideoName,videoWifiBean.videoType)) {
            newVideoName = "${videoWifiBean.videoName.substring(
                0,
                videoWifiBean.videoName.lastIndexOf(".")
            )}0${i}${newVideoName.substring(newVideoName.lastIndexOf("."))}"
            i++
        }
        val newVideoPath= VideoSetting.getInstance().videoRecycleDir+newVideoName
        /*将video文件移动到回收站*/
        copyFile(oldVideoFile, File(newVideoPath))
        if (!File(newVideoPath).exists()) {
            isDeleteOver()
            return
        }

        /*添加到数据库*/
        val videoRecycleBean = VideoRecycleBean(videoWifiBean)
        videoRecycleBean.videoName = newVideoName
        videoRecycleBean.videoPath = videoRecycleBean.videoParent+newVideoName
        MediaRecycleDBUtils.insertRecycleVideo(videoRecycleBean)
        /*删除原有视频信息*/
        FileUtil.deleteSingleFile(videoWifiBean.videoPath)
        MediaWifiDBUtils.deleteVideoWifiByPath(videoWifiBean.videoPath)
        /*判断所有视频是否移动到回收站*/
        isDeleteOver()
    }

    /*
    * @函数名: goBackToVideoRecord
    * @功  能: 回退到录像界面
    * @参  数: 无
    * @返回值:无
    *
    * */
    fun goBackToVideoRecord() {
        // Playback is stopped only when getPlayState returns 200; the 100 ms delay comes before
        // opening the record screen and finishing this one.
        if(mediaModel.getPlayState() == 200){
            mediaModel.stopPlay()
        }
        launch {
            delay(100)
            ARouter.getInstance().build("/main/VideoActivity").navigation()
            finish()
        }
    }
    /*
    * @函数名: chooseVideoList
    * @功  能: 切换视频列表
    * @参  数: 无
    * @返回值: 无
    *
    * */
    fun chooseVideoList(){
        // Attaches the recorded-video adapter, marks the recorded tab in the view model, clears
        // the search and hides the keyboard.
        binding.slVideoFileItemList.adapter = adapter
        listModel.tv_list_type.value = true
        listModel.ce_search_text.value = ""
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        hideKeyboard(binding.ceSearch)

    }
    /*
    * @函数名: chooseVideoWifiList
    * @功  能: 切换视频Wifi列表
    * @参  数: 无
    * @返回值: 无
    *
    * */
    fun chooseVideoWifiList(){
        // Same as chooseVideoList but attaches adapterWifi and sets tv_list_type to false.
        binding.slVideoFileItemList.adapter = adapterWifi
        listModel.tv_list_type.value = false
        listModel.ce_search_text.value = ""
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        hideKeyboard(binding.ceSearch)

    }

    /*
    * @函数名: updateList
    * @功  能: 更新视频列表
    * @参  数: 无
    * @返回值: 无
    *
    * */
    fun updateList() {

        // Ends selection mode if the selection bar is showing, then refreshes the empty view and
        // redraws the full list.
        if (listModel.rl_more_select.value == true){
            cancelSelect()
        }
        setVideoEmptyImage()
        updateListView()
    }

    /*
    * @函数名: updateListView
    * @功  能: 在视频部分更新时执行，参数如果不为-1，局部刷新，否则，更新列表
    * @参  数: position
    * @返回值: 无
    *
    * */
    fun updateListView(position: Int = -1) {
        // A position of -1 (the default) redraws the whole active list; any other value redraws
        // only that row.
        if(!VideoSetting.isVideoWifi){
            if (position == -1) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemChanged(position)
            }
        }else{
            if (position == -1) {
                adapterWifi.notifyDataSetChanged()
            } else {
                adapterWifi.notifyItemChanged(position)
            }

        }

    }

    /*
    * @函数名: setVideoEmptyImage
    * @功  能: 连接数据库看是否有视频文件存在，不存在就将录像空图显示出来
    * @参  数: 无
    * @返回值: 无
    *
    * */
    fun setVideoEmptyImage(){
        // The empty picture follows whether the active table has any video at all, not what the
        // current search shows.
        if(!VideoSetting.isVideoWifi) {
            listModel.rl_video_empty.value = !MediaDBUtils.queryVideoExist()
        }else{
            listModel.rl_video_empty.value = !MediaWifiDBUtils.queryVideoWifiExist()
        }

    }

    /**
     * After confirmation it shows the loading dialog and sets a batch of one. If the video is the
     * current player video, it stops playback when the state is 200 and clears the current bean
     * before recycling it.
     */
    fun deleteItem(videoBean: VideoBean){
        val dialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(dialog,getString(R.string.dialog_delete_to_recycle),"${getString(R.string.dialog_sure_to_delete)}${videoBean.videoName} ?",object : OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                mDialog = LoadDialogUtils.createLoadingDialog(this@VideoListActivity, getString(R.string.processing))
                deleteVideoNumb = 1
                if(videoBean.videoName ==  mPlayerSetting.currentVideoBean?.videoName){
                    if(mediaModel.getPlayState() == 200){
                        mediaModel.stopPlay()
                    }
                    mPlayerSetting.saveCurrentVideoBean(null)
                }
                // updateList runs right after the recycle step; isDeleteOver later refreshes again
                // once the counter matches.
                recycleVideoBean(videoBean)
                updateList()
            }
        })
    }

    /**
     * Wi-Fi twin of deleteItem; it checks and clears currentVideoWifiBean instead of
     * currentVideoBean.
     */
    fun deleteItemWifi(videoWifiBean: VideoWifiBean){
            val dialog = AlertDialog.Builder(this).create()
            DialogUtils.showDialog_delete(dialog,getString(R.string.dialog_delete_to_recycle),"${getString(R.string.dialog_sure_to_delete)}${videoWifiBean.videoName} ?",object : OnClickListener {

                override fun onClick(v: View?) {
                    dialog.dismiss()
                    mDialog = LoadDialogUtils.createLoadingDialog(this@VideoListActivity, getString(R.string.processing))
                    deleteVideoNumb = 1
                    if(videoWifiBean.videoName ==  mPlayerSetting.currentVideoWifiBean?.videoName){
                        if(mediaModel.getPlayState() == 200){
                            mediaModel.stopPlay()
                        }
                        mPlayerSetting.saveCurrentVideoWifiBean(null)
                    }
                    recycleVideoBeanWifi(videoWifiBean)
                    updateList()
                }
            })
    }
    /**
     * Confirms with the item count and then recycles each video in order. An empty list only ends
     * selection and redraws, without starting a batch.
     */
    fun deleteMuch(videoBeans: List<VideoBean>){
        val dialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(dialog,getString(R.string.dialog_delete_to_recycle),"${getString(R.string.dialog_sure_to_delete)} ${videoBeans.size} ${getString(R.string.dialog_sum_recorder)}",object : OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                mDialog = LoadDialogUtils.createLoadingDialog(this@VideoListActivity, getString(R.string.processing))

                if(videoBeans.size == 0){
                    cancelSelect()
                    updateListView()
                    return
                }
                // The batch size is set before the loop so that isDeleteOver, whose increments run
                // as later main-thread coroutines, compares against the full count.
                deleteVideoNumb = videoBeans.size
                for (item in videoBeans){
                    // Videos are matched with the current player video by name only.
                    if (item.videoName ==  mPlayerSetting.currentVideoBean?.videoName){
                        if(mediaModel.getPlayState() == 200){
                            mediaModel.stopPlay()
                        }
                        mPlayerSetting.saveCurrentVideoBean(null)
                    }
                    recycleVideoBean(item)
                }

                updateList()

            }

        })
    }

    /**
     * Wi-Fi twin of deleteMuch, using currentVideoWifiBean and recycleVideoBeanWifi.
     */
    fun deleteMuchWifi(videoWifiBeans: List<VideoWifiBean>){
        val dialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(dialog,getString(R.string.dialog_delete_to_recycle),"${getString(R.string.dialog_sure_to_delete)} ${videoWifiBeans.size} ${getString(R.string.dialog_sum_recorder)}",object : OnClickListener {

            override fun onClick(v: View?) {
                dialog.dismiss()
                mDialog = LoadDialogUtils.createLoadingDialog(this@VideoListActivity, getString(R.string.processing))

                if(videoWifiBeans.size == 0){
                    cancelSelect()
                    updateListView()
                    return
                }
                deleteVideoNumb = videoWifiBeans.size
                for (item in videoWifiBeans){
                    if (item.videoName ==  mPlayerSetting.currentVideoWifiBean?.videoName){
                        if(mediaModel.getPlayState() == 200){
                            mediaModel.stopPlay()
                        }
                        mPlayerSetting.saveCurrentVideoWifiBean(null)
                    }
                    recycleVideoBeanWifi(item)
                }

                updateList()

            }

        })
    }
    /**
     * Each call queues one increment on the main thread. For a batch of 3, the first two calls
     * only refresh the recycle count; the third makes deleteNumb equal to 3, so it closes the
     * loading dialog, resets both counters to 0 and refreshes the list.
     */
    fun isDeleteOver(){
        launch (Dispatchers.Main) {

            deleteNumb++
            if (deleteNumb == deleteVideoNumb) {
                if (this@VideoListActivity::mDialog.isInitialized && mDialog.isShowing) {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                deleteNumb = 0
                deleteVideoNumb = 0
                getRecycleVideoNumb()
                updateList()
            } else {
                getRecycleVideoNumb()
            }

        }
    }
    /**
     * Zero paths shows a hint, one path uses ShareUtils.share, and two or more use
     * ShareUtils.shareMore.
     */
    private fun sharePath(pathList: ArrayList<String>){
        when(pathList.size){
            0 ->{
                ContinueToast.getInstance().show(this,getString(R.string.tip_no_select), 0)
            }
            1 -> {
                ShareUtils.share(this, pathList[0])
            }
            else ->{
                ShareUtils.shareMore(this, pathList)
            }
        }
    }
    /**
     * Builds the share intent itself: ACTION_SEND for one Uri, ACTION_SEND_MULTIPLE with a
     * Parcelable list for several, shown in a chooser titled share_to.
     */
    private fun share(uriList: ArrayList<Uri>){
        when(uriList.size){
            0 ->{
                ContinueToast.getInstance().show(this,resources.getString(R.string.tip_no_select), 0)
            }
            1 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*" //设置分享内容的类型
                intent.putExtra(Intent.EXTRA_STREAM, uriList[0])
                startActivity(Intent.createChooser(intent,getString(R.string.share_to)))
            }
            else ->{
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                intent.type = "*/*"
                startActivity(Intent.createChooser(intent,getString(R.string.share_to)))
            }

        }
    }

    /**
     * selectMode(false) clears every choice in the active adapter and redraws it; the fields set
     * after it then restore the normal toolbar and hide the selection bar.
     */
    fun cancelSelect(){
        isModeSelect = false
        listModel.tv_more_select_text.value = selectMode(false)
        listModel.rl_more_select.value = false
        listModel.tv_more_select_text.value = resources.getString((R.string.tv_file_select_all))
        listModel.cb_selecte_choise_check.value = false
        listModel.rl_toolbar_back.value = true
        listModel.rl_video_share_delete.value = false
    }

    /**
     * Back first leaves selection mode, then clears an active search, and only after that goes
     * back to recording.
     */
    override fun onBackPressed() {

        if (isModeSelect){
            cancelSelect()
            updateListView()
        }
        else if (isSearch){
            listModel.ce_search_text.value = ""
            updateListView()
        }
        else
            goBackToVideoRecord()
    }
    fun gotoRecycleVideoList(){
        ARouter.getInstance().build("/main/AlbumRecycleActivity").navigation()
        finish()
    }

    /**
     * Refreshes on each return, but not during selection mode, because updateList would cancel the
     * current choices.
     */
    override fun onResume() {
        super.onResume()
        if (!isModeSelect) {
            updateList()
        }
    }
    /*
    * @函数名: onNewIntent
    * @功  能: 执行跳转到此界面操作
    * @参  数: 跳转意图
    * @返回值: 无
    *
    * */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initView()
    }
    /**
     * Updates the recycle count before super.onStart, then runs both list queries again.
     */
    override fun onStart() {
        getRecycleVideoNumb()
        super.onStart()
        MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)
        MediaWifiDBUtils.queryAllVideoWifi(Env.COMPANY, Env.APP_NAME)

    }
    /**
     * The label is the recycle table's count, a space, and the video_recycle_numb string.
     */
    fun getRecycleVideoNumb(){
        val recycleVideosNumb = MediaRecycleDBUtils.getRecycleVideosNumb()
        listModel.tv_recycle_numb.value = recycleVideosNumb.toString()+" "+resources.getString((R.string.video_recycle_numb))
    }

    /**
     * cancel() stops every coroutine in this MainScope, including listJob and any pending
     * isDeleteOver steps.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cancel()
    }

    /*
    * @函数名: onEvent 接收广播
    * @功  能: 接收录像界面的广播
    * @参  数: 广播对象
    * @返回值: 无
    *
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(any: Any) {
        if(any is String) {
            when (any) {
                "MSG_VIDEO_SAVE_SUCCESS" -> {
                    launch (Dispatchers.Main) {
                        ContinueToast.getInstance()
                            .show(
                                this@VideoListActivity,
                                resources.getString(R.string.save_video_success),
                                0
                            )
                    }
                }
                "MSG_SAVE_FAILED" -> {
                    launch (Dispatchers.Main) {
                        ContinueToast.getInstance()
                            .show(this@VideoListActivity, resources.getString(R.string.save_failed), 0)
                    }
                }
            }
        }
    }
    /**
     * Confirms first; SaveVideosClickListener receives the activity, the chosen videos and the
     * dialog so it can do the saving and close the dialog.
     */
    private fun saveVideo2Album(videosChoice: List<VideoBean>) {
        val alertDialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_ok_no_Config2(alertDialog,getString(R.string.download_video_tips),SaveVideosClickListener(this,videosChoice,alertDialog))

    }

    private fun saveVideo2AlbumWifi(videosChoice: List<VideoWifiBean>) {
        val alertDialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_ok_no_Config2(alertDialog,getString(R.string.download_video_tips),SaveWifiVideosClickListener(this,videosChoice,alertDialog))
    }


    /**
     * Streams fromFile into toFile with okio. Both streams close through use. Any IOException is
     * caught and toFile is removed, so callers can check that toFile exists.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            FileInputStream(fromFile).source().use { fileSystem ->
                FileOutputStream(toFile).sink().use { appendingSink ->
                    val buffer = fileSystem.buffer()
                    // readAll pulls every byte from the source into the sink; when the use blocks
                    // end, both streams are closed.
                    buffer.readAll(appendingSink)

                }
            }

        } catch (e: IOException) {
            toFile.delete()
        }
    }

    /**
     * Same as onItemClick but for Wi-Fi rows; outside selection mode the player opens without
     * checking that the file exists.
     */
    fun onItemClickWifi(position: Int) {
        val videoWifiBean = adapterWifi.getVideoWifiBean(position)
        if (isModeSelect) {
            if (adapterWifi.getBeansChoiceNumb() ==adapterWifi.getItemCount()){
                listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_election))
                listModel.cb_selecte_choise_check.value = true
            }else{
                listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_all))
                listModel.cb_selecte_choise_check.value = false
            }
            updateListView(position)
        } else {
            mPlayerSetting.saveCurrentVideoWifiBean(videoWifiBean)
            ARouter.getInstance().build("/main/VideoPlayActivity").navigation()

        }
    }
    /**
     * Wi-Fi twin of onLongClick, with the same single-row rule for the label and check box.
     */
    fun onLongClickWifi(position: Int) {
        if (isModeSelect) return
        listModel.rl_toolbar_back.value = false
        isModeSelect = true
        if(adapterWifi.getItemCount() == 1){
            listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_election))
            listModel.cb_selecte_choise_check.value = true
        }else{
            listModel.tv_more_select_text.value = resources?.getString((R.string.tv_file_select_all))
            listModel.cb_selecte_choise_check.value = false
        }
        listModel.rl_video_share_delete.value = true
        listModel.rl_more_select.value = true
        updateListView(position)
    }

    /**
     * Empty: this screen observes nothing here, and its views follow listModel through data
     * binding instead.
     */
    override fun startObserve() {
    }

}
