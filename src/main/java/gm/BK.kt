/*
 * Shows the current video-recording settings as text labels and opens a separate picker screen for
 * each one when its row is tapped. The create method fills integer-to-label maps. The show method
 * looks up the current values from the AppConfig, VideoSetting and MediaConfig singletons in those
 * maps. The onClick method wraps the matching map and current value in a SettingItem bundle and
 * routes it through ARouter. Labels are re-read on onRestart and when an
 * "audio_device_modification" DeviceMsg arrives over EventBus, which is registered in create and
 * unregistered in onDestroy. The exit row stops recording and two services, then kills the
 * process.
 */
package gm

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.main.databinding.ActivityVideoSettingBinding
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.model.MediaViewModel
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils
import fz.CC
import fz.CE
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

/**
 * ARouter reaches this screen through this path. CoroutineScope is delegated to MainScope, so a
 * plain launch inside the class runs on the main thread.
 */
@Route(path = "/main/SettingVideoActivity")
class BK : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {
    /**
     * The layout is inflated and set as the content view only on the first access to binding,
     * which here is the title assignment in create. Setting lifecycleOwner lets LiveData-bound
     * expressions in the layout follow this activity.
     */
    private val binding: ActivityVideoSettingBinding by lazy {
        DataBindingUtil.setContentView<ActivityVideoSettingBinding>(this, R.layout.activity_video_setting).apply {
            lifecycleOwner = this@BK
        }
    }
    /**
     * Koin resolves the view model on first access, and only the exit confirmation touches it.
     */
    private val media_model by lazy {
        getViewModel<MediaViewModel>()
    }
    /**
     * Grid-kind labels keyed by AppConfig.gridKind. The map stays empty until create puts keys 0,
     * 1 and 2.
     */
    private val wg_values = mutableMapOf<Int, String>()
    val mAppConfig = AppConfig.getInstance()
    /**
     * Resolution labels keyed by AppConfig.videoPower. The picker may receive one of three
     * subsets, but show always reads this full map, so a stored 2 still displays "4K".
     */
    private val video_power_values = mutableMapOf<Int, String>(
        0 to "720P", 1 to "HD 1080P", 2 to "4K"
    )
    /**
     * The 720P and 1080P subset. It is offered when 4K is not supported or when not in video mode.
     */
    private val video_power_values_photo = mutableMapOf<Int, String>(
        0 to "720P", 1 to "HD 1080P"
    )
    /**
     * The only resolution offered when cameraId is 1.
     */
    private val video_power_values_front = mutableMapOf<Int, String>(
        0 to "720P"
    )

    private
    /**
     * Keyed by the rate in Hz itself, so VideoSetting.videoSampleRateInHz of 48000 maps straight
     * to "48kHz". Any other stored rate finds no label.
     */
    val sample_rate = mutableMapOf<Int, String>(
        44100 to "44.1kHz", 48000 to "48kHz"
    )
    /**
     * These maps start empty and are filled in create. Their keys must equal the raw values stored
     * in the settings singletons, or show finds no label.
     */
    private val input_channel_values = mutableMapOf<Int, String>()
    private val micSelect_values = mutableMapOf<Int, String>()
    private val lowCut_values = mutableMapOf<Int, String>()
    private val jz_values = mutableMapOf<Int, String>()
    private val rs_values = mutableMapOf<Int, String>()
    private val count_down_values = mutableMapOf<Int, String>()
    private val voiceToText_values = mutableMapOf<Int, String>()
    /**
     * Shared singletons read on every show call. On this screen, only create writes to one of
     * them, mediaConfig.mediaMode.
     */
    private val mVideoSetting = VideoSetting.getInstance()
    private val mediaConfig = MediaConfig.getInstance()

    /**
     * Waits 50 ms on the main thread, then clears the app's activities, then kills this process
     * after another 200 ms on the IO dispatcher. The kill is launched in GlobalScope, so it does
     * not depend on this activity's MainScope job after the activities are cleared.
     */
    private fun killProcess(){
        launch {
            delay(50)
            BaseApp.clearActivities()
            GlobalScope.launch(Dispatchers.IO) {
                delay(200)
                Process.killProcess(Process.myPid())
            }

        }
    }

    /**
     * Each label is the map entry for the stored value, e.g. a videoLowCut of 150 shows "150Hz". A
     * stored value with no key, such as a countDown of 7, yields null, which leaves the TextView
     * empty. The method needs the maps filled by create first.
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
     * On confirm, the dialog is dismissed, file and audio recording are stopped through the view
     * model, the CC and CE services are stopped, and the process is then killed. The dismiss path
     * is left to DialogUtils.
     */
    private fun showExitDialog() {
        val dialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialogConfig(this,
            dialog,
            getString(R.string.tip_warning),
            getString(R.string.tip_sure_exit),
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                    media_model.stopFileRecord()
                    media_model.stopRecordAudio()
                    val intentbg = Intent(this@BK,CC::class.java)
                    stopService(intentbg)
                    val gmService = Intent(this@BK, CE::class.java)
                    stopService(gmService)
                    killProcess()
                }
            })
    }

    /**
     * Sets the title, subscribes to EventBus and fills every label map. Registering here pairs
     * with the unregister in onDestroy.
     */
    override fun create(savedInstanceState: Bundle?) {
        binding.toolbarTxt.setText(getString(R.string.tx_setting_video))
        EventBus.getDefault().register(this)
        wg_values[0] = getString(R.string.tv_glid_off)
        wg_values[1] = getString(R.string.tv_glid_nine)
        wg_values[2] = getString(R.string.tv_glid_gold)
        ////轨道音源选择
        input_channel_values.put(10001, getString(R.string.chanell_auto))
        input_channel_values[10002] = getString(R.string.chanell_stereo)
        input_channel_values[10003] = getString(R.string.chanell_left)
        input_channel_values[10004] = getString(R.string.chanell_right)
        input_channel_values[10005] = getString(R.string.chanell_double_mono)
        micSelect_values[0] = getString(R.string.tv_origin_mic)
        micSelect_values[1] = getString(R.string.tv_eyer_mic)
        micSelect_values[2] = getString(R.string.tv_Lightning_mic)
        micSelect_values[3] = getString(R.string.tv_ble_mic)

        // Keys are countdown lengths in seconds, matching AppConfig.countDown.
        count_down_values[0] = getString(R.string.count_down_0s)//0秒
        count_down_values[3] = getString(R.string.count_down_3s)//3秒
        count_down_values[5] = getString(R.string.count_down_5s)//5秒
        count_down_values[10] = getString(R.string.count_down_10s)//10秒

        //低切
        lowCut_values[0] = getString(R.string.setting_no_effect_close)
        // Keys are cutoff frequencies in Hz. A key of 0 is labelled as off.
        lowCut_values[75] = "75Hz"
        lowCut_values[150] = "150Hz"
        lowCut_values[300] = "300Hz"

        //降噪
        jz_values[0] = getString(R.string.setting_no_effect_close)
        // Noise-reduction grades are negative values from -41 to -29 in steps of 3, each matched
        // to a label from low to high. A value of 0 means off.
        jz_values[-41] = getString(R.string.tv_low_jz)
        jz_values[-38] = getString(R.string.tv_low_mid_jz)
        jz_values[-35] = getString(R.string.tv_mid_jz)
        jz_values[-32] = getString(R.string.tv_high_mid_jz)
        jz_values[-29] = getString(R.string.tv_high_jz)

        //人声
        rs_values[0] = getString(R.string.setting_no_effect)
        rs_values[1] = getString(R.string.rs_level1)
        rs_values[2] = getString(R.string.rs_level2)
        rs_values[3] = getString(R.string.rs_level3)
        // Resets mediaMode to 0 every time this screen is created, before any label is shown.
        mediaConfig.mediaMode = 0

        ///语音识别开关
        voiceToText_values[1] = getString(R.string.speech_recognition_on)
        voiceToText_values[0] = getString(R.string.speech_recognition_off)

    }

    /**
     * Fills the labels once at startup. Later refreshes come from onRestart and the EventBus
     * handler.
     */
    override fun initData(savedInstanceState: Bundle?) {
        show()
    }

    override fun initView() {
        // All rows share this activity as their listener, and onClick dispatches by view id.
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

    /**
     * Nothing is observed here. Label refresh relies on onRestart and the DeviceMsg handler
     * instead.
     */
    override fun startObserve() {

    }

    override fun onBackPressed() {
        // Posts a plain String event. Because this activity is still registered, its own String
        // and Any subscribers receive it too, and both ignore it. The video screen is then opened
        // and this one finished.
        EventBus.getDefault().post("refresh_video_record")
        ARouter.getInstance().build("/main/VideoActivity").navigation()
        finish()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens. Each picker
        // branch builds a SettingItem from a label map, the current value and a tag. The item goes
        // under "item" in a bundle passed as "SettingItem", and some branches also add "origin"
        // set to "video".
        val integer=v?.id
        when(integer){
            R.id.rl_toolbar_back ->{
                onBackPressed()
            }
            R.id.rl_setting ->{
                ARouter.getInstance().build("/main/SettingSystemActivity").navigation()
            }
            R.id.rl_exit ->{
                showExitDialog()
            }
            R.id.rl_power_rate ->{
                // The resolution choices depend on the camera and mode. For example, with cameraId
                // 0, VideoSetting.isVideo true and isSupported4kRecorder false, the 720P/1080P map
                // is sent. The current videoPower is passed unchanged in every case.
                if (mAppConfig.cameraId == 1) {
                    val videoPowerSetting = SettingItem(
                        video_power_values_front, mAppConfig.videoPower,
                        "video_values"
                    )
                    val bundle = Bundle()
                    bundle.putSerializable("item", videoPowerSetting)
                    ARouter.getInstance().build("/main/VideoPowerSetting")
                        .withBundle("SettingItem", bundle).navigation()
                } else {
                    // Reads static flags on VideoSetting rather than the mVideoSetting instance.
                    if (VideoSetting.isVideo) {//录像
                        // Only this path offers 4K.
                        if (VideoSetting.isSupported4kRecorder) {
                            val videoPowerSetting = SettingItem(
                                video_power_values, mAppConfig.videoPower, "video_values"
                            )
                            val bundle = Bundle()
                            bundle.putSerializable("item", videoPowerSetting)
                            val arouter = ARouter.getInstance().build("/main/VideoPowerSetting")
                                .withBundle("SettingItem", bundle)
                            arouter.navigation()
                        } else {
                            val videoPowerSetting = SettingItem(
                                video_power_values_photo, mAppConfig.videoPower,
                                "video_values"
                            )
                            val bundle = Bundle()
                            bundle.putSerializable("item", videoPowerSetting)
                            val arouter = ARouter.getInstance().build("/main/VideoPowerSetting")
                                .withBundle("SettingItem", bundle)
                            arouter.navigation()
                        }
                    } else {
                        val videoPowerSetting = SettingItem(
                            video_power_values_photo, mAppConfig.videoPower,
                            "video_values"
                        )
                        val bundle = Bundle()
                        bundle.putSerializable("item", videoPowerSetting)
                        val arouter = ARouter.getInstance().build("/main/VideoPowerSetting")
                            .withBundle("SettingItem", bundle)
                        arouter.navigation()
                    }
                }
            }
            R.id.rl_sample_rate ->{
                // The current value passed is the rate in Hz, matching the sample_rate keys.
                val item = SettingItem(
                    sample_rate, mVideoSetting.videoSampleRateInHz,
                    "sample_rate"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("origin","video")
                ARouter.getInstance().build("/main/SampleRateActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_wifi_share ->{
                ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
            }
            R.id.rl_wg ->{
                // The grid picker receives the three grid-kind labels filled in create.
                val item = SettingItem(
                    wg_values, mAppConfig.gridKind, "grid_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                ARouter.getInstance().build("/main/GridSettingActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_lowcut ->{
                // The current low-cut value in Hz is passed, so the picker can match it against
                // keys 0, 75, 150 and 300.
                val item = SettingItem(
                    lowCut_values, mediaConfig.videoLowCut,
                    "rs_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("origin","video")
                ARouter.getInstance().build("/main/LowCutActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_jiangzao ->{
                // The current noise-reduction grade is passed as its negative key, or 0 when off.
                val item = SettingItem(
                    jz_values, mediaConfig.videoJiazaoGrad,
                    "jz_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("origin","video")
                ARouter.getInstance().build("/main/JiangZaoActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_rensheng ->{
                val item = SettingItem(
                    rs_values, mediaConfig.videoRenSheng,
                    "rs_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("origin","video")
                ARouter.getInstance().build("/main/RenShengActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_mic_source ->{
                // The microphone picker gets keys 0 to 3, matched against mediaConfig.currentMIC.
                val item = SettingItem(
                    micSelect_values, mediaConfig.currentMIC,
                    "micSelect_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                ARouter.getInstance().build("/main/MicSetActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_channll ->{
                // The channel picker gets the 10001 to 10005 keys, matched against
                // VideoSetting.channelConfig.
                val item = SettingItem(
                    input_channel_values, mVideoSetting.channelConfig,
                    "input_channel_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("origin","video")
                ARouter.getInstance().build("/main/ChannelActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_daojishi ->{
                // The countdown picker gets keys in seconds: 0, 3, 5 and 10.
                val item = SettingItem(
                    count_down_values, mAppConfig.countDown,
                    "countdown_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                ARouter.getInstance().build("/main/DaojishiActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
            R.id.rl_voice_to_text ->{//语音识别
                // Speech recognition is passed as 0 or 1 with its on and off labels.
                val item = SettingItem(
                    voiceToText_values, mVideoSetting.voiceToText,
                    "speech_recognition_values"
                )
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("origin","video")
                ARouter.getInstance().build("/main/SpeechRecognitionActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }
        }
    }

    /**
     * Unregisters after super.onDestroy, which ends the EventBus subscription registered in
     * create.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so show can touch views directly. Because the parameter is
     * Any, every posted type arrives here, but only a DeviceMsg named "audio_device_modification"
     * triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            if (event.name == "audio_device_modification") show()
        }
    }

    /**
     * Receives String events, such as the "refresh_video_record" posted in onBackPressed, and does
     * nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {

    }

    /**
     * Runs when returning from a picker screen, so any value changed there is re-read into the
     * labels.
     */
    override fun onRestart() {
        super.onRestart()
        show()
    }

}
