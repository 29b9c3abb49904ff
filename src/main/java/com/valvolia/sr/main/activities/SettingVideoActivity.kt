/*
 * Shows the current video recording settings and sends the user to one sub-screen per setting.
 * create fills a set of code-to-label maps, and show() looks up values from the shared
 * MediaConfig, VideoSetting and AppConfig singletons in those maps to fill the rows. A row click
 * wraps one map, the current value and a key name in a SettingItem and sends it through ARouter.
 * show() runs again on onRestart and on a DeviceMsg event, so the rows pick up values changed
 * elsewhere. Back returns to the video screen, and the exit row stops recording and services, then
 * ends the process.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.main.databinding.ActivityVideoSettingBinding
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.model.MediaViewModel
import com.valvolia.sr.media.services.AudioService
import com.valvolia.sr.media.services.DevListenerService
import com.valvolia.sr.media.services.PhoneListenService
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/main/SettingVideoActivity")
class SettingVideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    /**
     * The first access inflates the layout and calls setContentView, so the screen's content
     * appears at whichever line reads binding first. lifecycleOwner lets data-bound views follow
     * this activity's lifecycle.
     */
    private val binding: ActivityVideoSettingBinding by lazy {
        DataBindingUtil.setContentView<ActivityVideoSettingBinding>(this, R.layout.activity_video_setting)
            .also { it.lifecycleOwner = this }
    }
    private val media_model by lazy { getViewModel<MediaViewModel>() }
    /**
     * Keys are the gridKind codes held in AppConfig. Labels are added in create, so this map is
     * empty until then.
     */
    private var wg_values: MutableMap<Int, String> = mutableMapOf()
    val mAppConfig: com.valvolia.sr.common.db.AppConfig = com.valvolia.sr.common.db.AppConfig.getInstance()
    /**
     * show() always reads this full map for the label, whatever the camera, so any of the codes 0,
     * 1 or 2 gets a label.
     */
    private var video_power_values: MutableMap<Int, String> = mutableMapOf(
        0 to "720P",
        1 to "HD 1080P",
        2 to "4K"
    )
    // 不支持4K录像时，仅使用720P/1080P的画质录像
    private var video_power_values_photo: MutableMap<Int, String> = mutableMapOf(
        0 to "720P",
        1 to "HD 1080P"
    )
    /**
     * With only key 0, a front-camera picker offers a single choice.
     */
    private var video_power_values_front: MutableMap<Int, String> =
        mutableMapOf(   //前置摄像头只能720P
            0 to "720P"
        )
    /**
     * Keys are the actual rates in Hz, so show() can look up videoSampleRateInHz directly; for
     * example 48000 gives "48kHz".
     */
    private var sample_rate: MutableMap<Int, String> = mutableMapOf(
        44100 to "44.1kHz",
        48000 to "48kHz"
    )
    /**
     * The maps below start empty and are filled in create with localized labels. Each key is the
     * value stored in the config, and each value is the text shown for it.
     */
    private var input_channel_values: MutableMap<Int, String> = mutableMapOf()
    private var micSelect_values: MutableMap<Int, String> = mutableMapOf()
    private var lowCut_values: MutableMap<Int, String> = mutableMapOf()
    private var jz_values: MutableMap<Int, String> = mutableMapOf()
    private var rs_values: MutableMap<Int, String> = mutableMapOf()
    private var count_down_values: MutableMap<Int, String> = mutableMapOf()
    private var voiceToText_values: MutableMap<Int, String> = mutableMapOf()
    private var mVideoSetting: VideoSetting = VideoSetting.getInstance()
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    /**
     * Fills every label map. show() depends on these entries; a lookup made before this point
     * returns null, and the row text is cleared.
     */
    override fun create(savedInstanceState: Bundle?) {
        binding.toolbarTxt.text = getString(R.string.tx_setting_video)
        // Registers both onEvent handlers. onDestroy unregisters them, which keeps the bus from
        // calling into a destroyed activity.
        EventBus.getDefault().register(this)
        wg_values[0] = getString(R.string.tv_glid_off)
        wg_values[1] = getString(R.string.tv_glid_nine)
        wg_values[2] = getString(R.string.tv_glid_gold)
        // The keys 10001 to 10005 are the codes compared with VideoSetting.channelConfig, not
        // positions in a list.
        input_channel_values[10001] = getString(R.string.chanell_auto)
        input_channel_values[10002] =
            getString(R.string.chanell_stereo)
        input_channel_values[10003] = getString(R.string.chanell_left)
        input_channel_values[10004] = getString(R.string.chanell_right)
        input_channel_values[10005] =
            getString(R.string.chanell_double_mono)
        micSelect_values[0] = getString(R.string.tv_origin_mic)
        micSelect_values[1] = getString(R.string.tv_eyer_mic)
        micSelect_values[2] = getString(R.string.tv_Lightning_mic)
        micSelect_values[3] = getString(R.string.tv_ble_mic)
        count_down_values[0] = getString(R.string.count_down_0s)
        count_down_values[3] = getString(R.string.count_down_3s)
        count_down_values[5] = getString(R.string.count_down_5s)
        count_down_values[10] = getString(R.string.count_down_10s)
        // Keys are cut-off frequencies in Hz, with 0 for off, so the stored videoLowCut value
        // doubles as the lookup key.
        lowCut_values[0] = getString(R.string.setting_no_effect_close)
        lowCut_values[75] = "75Hz"
        lowCut_values[150] = "150Hz"
        lowCut_values[300] = "300Hz"
        jz_values[0] =
            getString(R.string.setting_no_effect_close)
        // Negative keys match videoJiazaoGrad values directly. -41 is the first of the graded
        // labels, and the values step by 3 up to -29.
        jz_values[-41] = getString(R.string.tv_low_jz)
        jz_values[-38] = getString(R.string.tv_low_mid_jz)
        jz_values[-35] = getString(R.string.tv_mid_jz)
        jz_values[-32] = getString(R.string.tv_high_mid_jz)
        jz_values[-29] = getString(R.string.tv_high_jz)
        rs_values[0] =
            getString(R.string.setting_no_effect)
        rs_values[1] = getString(R.string.rs_level1)
        rs_values[2] = getString(R.string.rs_level2)
        rs_values[3] = getString(R.string.rs_level3)
        // This writes to the shared MediaConfig singleton each time the screen is created, so
        // other users of that singleton see the change too.
        mediaConfig.mediaMode = 0
        voiceToText_values[1] =
            getString(R.string.speech_recognition_on)// 语音转文字
        voiceToText_values[0] =
            getString(R.string.speech_recognition_off)
    }

    override fun initData(savedInstanceState: Bundle?) {
        show()
    }

    /**
     * Tears down in two timed steps. After about 50 ms on the main scope, every activity is
     * cleared. About 200 ms later, on an IO thread, the process kills itself. The second step runs
     * in GlobalScope, so it does not depend on this activity's scope once the activities are gone.
     */
    private fun killProcess() {
        launch {

            delay(50)
            com.valvolia.sr.common.base.BaseApp.clearActivities()
            GlobalScope.launch(Dispatchers.IO) {
                delay(200)
                Process.killProcess(Process.myPid())
            }
        }
    }

    /**
     * Sets each row from a map lookup keyed by the current stored value. If a stored value has no
     * key in its map, get returns null and the TextView shows empty text. For example, countDown 5
     * shows the 5-second label, while a countDown of 7 would leave the row blank.
     */
    private fun show() {
        binding.tvMicSource.text = micSelect_values[mediaConfig.currentMIC]
        binding.tvChannll.text = input_channel_values[mVideoSetting.channelConfig]
        binding.tvSampleRate.text = sample_rate[mVideoSetting.videoSampleRateInHz]
        binding.tvLcFilter.text = lowCut_values[mediaConfig.videoLowCut]
        binding.tvJiangzao.text = jz_values[mediaConfig.videoJiazaoGrad]
        binding.tvRensheng.text = rs_values[mediaConfig.videoRenSheng]
        binding.tvWg.text = wg_values[mAppConfig.gridKind]
        binding.tvPowerRate.text = video_power_values[mAppConfig.videoPower]
        binding.tvDaojishi.text = count_down_values[mAppConfig.countDown]
        binding.tvVoiceToText.text = voiceToText_values[mVideoSetting.voiceToText]
    }

    /**
     * The confirm listener stops recording before it stops the services, then kills the process,
     * which ends the app.
     */
    private fun showExitDialog() {
        val tipDialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialogConfig(this, tipDialog, getString(R.string.tip_warning), getString(R.string.tip_sure_exit), View.OnClickListener {
            tipDialog.dismiss()

            // Both file and audio recording are stopped through the view model before AudioService
            // is stopped, so no capture is running when the service goes away.
            media_model.stopFileRecord()
            media_model.stopRecordAudio()

            val intent = Intent(this, AudioService::class.java)
            stopService(intent)
            val intent1 = Intent(this, PhoneListenService::class.java)
            stopService(intent1)
            val intent2 = Intent(this, DevListenerService::class.java)
            stopService(intent2)
            killProcess()
        })
    }

    /**
     * Posts the string event first, then opens the video screen and finishes this one. This
     * activity is still registered at that point, so its own onEvent(String) also receives the
     * post.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post("refresh_video_record")
        ARouter.getInstance().build("/main/VideoActivity").navigation()
        finish()
    }

    /**
     * Every row shares this activity as its click listener, and onClick tells them apart by view
     * id.
     */
    override fun initView() {
        binding.rlToolbarBack.setOnClickListener(this)
        binding.rlLowcut.setOnClickListener(this)
        binding.rlPowerRate.setOnClickListener(this)
        binding.rlExit.setOnClickListener(this)
        binding.rlSetting.setOnClickListener(this)
        binding.rlBitDep.setOnClickListener(this)
        binding.rlChannll.setOnClickListener(this)
        binding.rlMicSource.setOnClickListener(this)
        binding.rlJiangzao.setOnClickListener(this)
        binding.rlRensheng.setOnClickListener(this)
        binding.rlSampleRate.setOnClickListener(this)
        binding.rlWg.setOnClickListener(this)
        binding.rlWifiShare.setOnClickListener(this)
        binding.rlDaojishi.setOnClickListener(this)
        binding.rlVoiceToText.setOnClickListener(this)
    }

    override fun startObserve() {

    }

    /**
     * Most branches follow one pattern. A SettingItem is built from the row's label map, its
     * current value and a key string, stored under "item" in a Bundle, and passed under
     * "SettingItem" to the target route. Some branches also put "origin" = "video" so the shared
     * target screen knows which settings it was opened from.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_wg -> {
                // Passing the whole map lets the target screen list every option and mark the
                // current one, so this screen does not need to send the choices separately.
                val item = SettingItem(wg_values, mAppConfig.gridKind, "grid_values")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)

                ARouter.getInstance().build("/main/GridSettingActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
            R.id.rl_wifi_share -> {
                ARouter.getInstance().build("/wifishare/WifiShareActivity")
                    .navigation()
            }
            R.id.rl_sample_rate -> {
                val item = SettingItem(sample_rate, mVideoSetting.videoSampleRateInHz, "sample_rate")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                bundleSettingItem.putSerializable("origin", "video")
                ARouter.getInstance().build("/main/SampleRateActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }

            // Picks which option map to offer. A front camera gets 720P only. A rear camera gets
            // all three options only when VideoSetting.isVideo and isSupported4kRecorder are both
            // true, and 720P/1080P otherwise. For example, with the rear camera, isVideo true and
            // no 4K support, the map offered is {0: 720P, 1: HD 1080P}.
            R.id.rl_power_rate -> {
                // cameraId is compared with the legacy Camera API's front-facing constant, so any
                // other id takes the rear-camera branches.
                if (mAppConfig.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    val item = SettingItem(video_power_values_front, mAppConfig.videoPower, "video_values")
                    val bundleSettingItem = Bundle()
                    bundleSettingItem.putSerializable("item", item)
                    ARouter.getInstance().build("/main/VideoPowerSetting")
                        .withBundle("SettingItem", bundleSettingItem)
                        .navigation()
                } else {
                    if (VideoSetting.isVideo) {
                        if (VideoSetting.isSupported4kRecorder) {
                            val item =
                                SettingItem(video_power_values, mAppConfig.videoPower, "video_values")
                            val bundleSettingItem = Bundle()
                            bundleSettingItem.putSerializable("item", item)
                            ARouter.getInstance().build("/main/VideoPowerSetting")
                                .withBundle("SettingItem", bundleSettingItem)
                                .navigation()
                        } else {
                            // This branch and the non-video one below build the same item, so both
                            // lead to the two-option list.
                            val item = SettingItem(
                                video_power_values_photo,
                                mAppConfig.videoPower,
                                "video_values"
                            )
                            val bundleSettingItem = Bundle()
                            bundleSettingItem.putSerializable("item", item)
                            ARouter.getInstance().build("/main/VideoPowerSetting")
                                .withBundle("SettingItem", bundleSettingItem)
                                .navigation()
                        }
                    } else {
                        val item = SettingItem(
                            video_power_values_photo,
                            mAppConfig.videoPower,
                            "video_values"
                        )
                        val bundleSettingItem = Bundle()
                        bundleSettingItem.putSerializable("item", item)
                        ARouter.getInstance().build("/main/VideoPowerSetting")
                            .withBundle("SettingItem", bundleSettingItem)
                            .navigation()
                    }
                }
            }
            R.id.rl_daojishi -> {
                val item = SettingItem(count_down_values, mAppConfig.countDown, "countdown_values")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                ARouter.getInstance().build("/main/DaojishiActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }

            // channelConfig is a 10001-10005 code, so the target screen receives the same keys it
            // will see in input_channel_values.
            R.id.rl_channll -> {
                val item = SettingItem(
                    input_channel_values,
                    mVideoSetting.channelConfig,
                    "input_channel_values"
                )
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                bundleSettingItem.putSerializable("origin", "video")
                ARouter.getInstance().build("/main/ChannelActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
            R.id.rl_mic_source -> {
                val item = SettingItem(micSelect_values, mediaConfig.currentMIC, "micSelect_values")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                ARouter.getInstance().build("/main/MicSetActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
            R.id.rl_jiangzao -> {
                val item = SettingItem(jz_values, mediaConfig.videoJiazaoGrad, "jz_values")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                bundleSettingItem.putSerializable("origin", "video")
                ARouter.getInstance().build("/main/JiangZaoActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
            R.id.rl_rensheng -> {
                val item = SettingItem(rs_values, mediaConfig.videoRenSheng, "rs_values")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                bundleSettingItem.putSerializable("origin", "video")
                ARouter.getInstance().build("/main/RenShengActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
            // The system settings screen gets no SettingItem, since it opens with no extras.
            R.id.rl_setting -> {
                ARouter.getInstance().build("/main/SettingSystemActivity")
                    .navigation()
            }
            R.id.rl_exit -> {
                showExitDialog()
            }
            // Reuses the back handling, so the toolbar arrow also posts the refresh event and
            // opens the video screen.
            R.id.rl_toolbar_back -> {
                onBackPressed()
            }
            // Sends the low-cut map with the current videoLowCut in Hz. The key string passed is
            // "rs_values".
            R.id.rl_lowcut -> {
                val item = SettingItem(lowCut_values, mediaConfig.videoLowCut, "rs_values")
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                bundleSettingItem.putSerializable("origin", "video")
                ARouter.getInstance().build("/main/LowCutActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
            R.id.rl_voice_to_text -> {
                val item = SettingItem(
                    voiceToText_values,
                    mVideoSetting.voiceToText,
                    "speech_recognition_values"
                )
                val bundleSettingItem = Bundle()
                bundleSettingItem.putSerializable("item", item)
                bundleSettingItem.putSerializable("origin", "video")
                ARouter.getInstance().build("/main/SpeechRecognitionActivity")
                    .withBundle("SettingItem", bundleSettingItem)
                    .navigation()
            }
        }
    }

    /**
     * super runs first, then the bus registration made in create is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the parameter type is Any, every event posted on the default bus reaches this
     * method, and the type check below filters them. Only a DeviceMsg named
     * "audio_device_modification" refreshes the rows. Delivery is on the main thread, so show()
     * can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            if (event.name == "audio_device_modification") {
                show()
            }
        }
    }

    /**
     * Coming back from a sub-screen restarts this activity, so re-reading the singletons here
     * shows any value that screen stored.
     */
    override fun onRestart() {
        super.onRestart()
        show()
    }

    /**
     * Receives every String posted on the default bus, including the "refresh_video_record" that
     * onBackPressed posts, and takes no action on any of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {
    }
}
