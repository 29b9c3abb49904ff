/*
 * Shows the current audio recording settings as readable labels and opens a picker screen for each
 * one. Lookup maps turn stored numeric values into labels. They are filled once in create and read
 * by show, which fills every text field from the AudioSetting and MediaConfig singletons. onClick
 * packs a map together with the current value into a SettingItem and routes to the matching page.
 * Most of these routes are refused while the record state is 100 or 101. The labels are refreshed
 * on onRestart and on a DeviceMsg named "audio_device_modification". The exit dialog stops
 * recording and two services, then kills the process.
 */
package gm

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.main.databinding.ActivityAudioSettingBinding
import com.valvolia.sr.main.viewmodel.SettingAudioViewModel
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.AudioSetting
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
 * Description：音频设置页面
 *
 * */
@Route(path = "/main/SettingAudioActivity")
class BC() : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    /**
     * Both view models come from Koin's getViewModel and are created lazily on first use, so
     * neither exists until a handler or dialog touches it.
     */
    private val setting_model  by lazy { getViewModel<SettingAudioViewModel>() }
    private val media_model by lazy { getViewModel<MediaViewModel>() }
    /**
     * These three singletons are read at construction and kept for the activity's lifetime, so
     * every show call reads their fields again rather than cached copies.
     */
    val mAppConfig = AppConfig.getInstance()
    val mediaConfig = MediaConfig.getInstance()
    val mAudioSetting = AudioSetting.getInstance()
    // 获取Activity关联的dataBingding
    private val binding: ActivityAudioSettingBinding by lazy {
        // Because the binding is lazy, setContentView runs on the first access to binding, which
        // is the toolbar title in create; the result is cast to the concrete binding type.
        DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_audio_setting
        ).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout follow this activity's
            // lifecycle.
            this.lifecycleOwner = this@BC
        } as ActivityAudioSettingBinding
    }

    /**
     * Keys are the raw stored values and values are the labels shown; for example 44100 maps to
     * "44.1kHz", and this whole map is what the picker receives inside SettingItem.
     */
    private var sample_rate = mutableMapOf(
            Pair(16000, "16kHz"),
            Pair(44100, "44.1kHz"),
            Pair(48000, "48kHz"),
            Pair(96000, "96kHz")
        )
    private var bit_values = mutableMapOf(
            Pair(16, "16-bit"),
            Pair(24, "24-bit"),
            Pair(32, "32-bit")
        )

    /**
     * The file type codes 1002, 1004 and 1003 map to WAV, MP3 and AAC; show looks up
     * mAudioSetting.fileType here, so 1004 displays "MP3".
     */
    private var file_values = mutableMapOf(
            Pair(1002, "WAV"),
            Pair(1004, "MP3"),
            Pair(1003, "AAC")
        )



    /**
     * These maps start empty because their labels need getString, and create fills them.
     */
    private var input_channel_values = mutableMapOf<Int, String>()
    private var micSelect_values = mutableMapOf<Int, String>()
    private var lowCut_values = mutableMapOf<Int, String>()
    private var jz_values = mutableMapOf<Int, String>()
    private var rs_values = mutableMapOf<Int, String>()
    private var voiceToText_values = mutableMapOf<Int, String>()

    // 杀进程
    private fun killProcess() {
        //  杀进程  退出app
        launch {
            // The 50 ms delay runs on the main scope before every activity is cleared.
            delay(50)
            BaseApp.clearActivities()
            // The kill runs in GlobalScope on the IO dispatcher 200 ms later, so it does not
            // depend on this activity's own scope; the process ends about 250 ms after the call.
            GlobalScope.launch(Dispatchers.IO) {
                delay(200)
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }

    /**
     * Each label is a map lookup keyed by the stored value. A value with no entry yields null, and
     * the label is then cleared. The lookups rely on create having filled the maps first.
     */
    private fun show() {
        // MIC选择，用于切换外录设备类型
        binding.tvMicSource.text = micSelect_values[mediaConfig.currentMIC]
        // 录音音频通道
        binding.tvChannll.text = input_channel_values[mAudioSetting.channelConfig]
        // 采样率
        binding.tvSampleRate.text = sample_rate[mAudioSetting.sampleRateInHz]
        // 采样精度
        binding.tvBitDep.text = bit_values[mAudioSetting.format]
        // 低切
        binding.tvLcFilter.text = lowCut_values[mediaConfig.audioLowCut]
        // 降燥
        binding.tvJiangzao.text = jz_values[mediaConfig.audioJiazaoGrad]
        // 人声增强
        binding.tvRensheng.text = rs_values[mediaConfig.audioRenSheng]

        // The file type label reads mAudioSetting.fileType, not a MediaConfig field, so it follows
        // the same source as sample rate, bit depth and channel.
        binding.tvFileFormt.text = file_values[mAudioSetting.fileType]

        binding.tvVoiceToText.text = voiceToText_values[mAudioSetting.voiceToText]
    }

    // 用户点击退出app，弹窗提醒
    private fun showExitDialog() {
        // The dialog is created without being shown here, and DialogUtils.showDialogConfig
        // receives it together with the title, message and confirm listener.
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialogConfig(this, dialog,
            getString(R.string.tip_warning),
            getString(R.string.tip_sure_exit),
            View.OnClickListener() {
                // On confirm, the file recording and then the audio recording are stopped before
                // the services are stopped and the process is killed.
                dialog.dismiss()
                // 确定要退出了，先停止录音再退出
                media_model.stopFileRecord()
                media_model.stopRecordAudio()
                // 停服务
                val intent1 = Intent(this, CC::class.java)
                stopService(intent1)
                val intent2 = Intent(this, CE::class.java)
                stopService(intent2)
                killProcess()
            }
        )

    }

    // 操作需要处于停止录制状态
    private fun showOperateDialog(tip: String) {
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        // This dialog has only a dismiss action; callers return right after showing it, so the
        // blocked picker never opens.
        DialogUtils.showDialog_error(dialog, tip,
            getString(R.string.tip_warning),
            View.OnClickListener() {
                dialog.dismiss()
            }
        )
    }

    /**
     * Registration here is paired with the unregister in onDestroy.
     */
    override fun create(savedInstanceState: Bundle?) {
        // 注册eventbus
        EventBus.getDefault().register(this)

        // 顶部跟标题
        binding.toolbarTxt.setText(getString(R.string.tx_setting_audio))

        // 录音音频通道
        input_channel_values.put(10001, getString(R.string.chanell_auto))
        // The channel codes 10001 to 10005 are the keys that mAudioSetting.channelConfig is looked
        // up against.
        input_channel_values.put(10002, getString(R.string.chanell_stereo))
        input_channel_values.put(10003, getString(R.string.chanell_left))
        input_channel_values.put(10004, getString(R.string.chanell_right))
        input_channel_values.put(10005, getString(R.string.chanell_double_mono))

        // MIC选择，用于切换外录外录设备类型
        micSelect_values[0] = getString(R.string.tv_origin_mic)
        // The keys 0 to 3 must match the values held in mediaConfig.currentMIC for the MIC label
        // to show.
        micSelect_values[1] = getString(R.string.tv_eyer_mic)
        micSelect_values[2] = getString(R.string.tv_Lightning_mic)
        micSelect_values[3] = getString(R.string.tv_ble_mic)

        // 低切
        lowCut_values.put(0, getString(R.string.setting_no_effect_close))
        // 0 means off, and the other keys are cutoff frequencies shown directly as text, for
        // example 150 shows "150Hz".
        lowCut_values.put(75, "75Hz")
        lowCut_values.put(150, "150Hz")
        lowCut_values.put(300, "300Hz")

        // 降燥
        jz_values.put(0, getString(R.string.setting_no_effect_close))
        // The keys are the negative values stored in mediaConfig.audioJiazaoGrad, for example -35
        // shows the mid label; 0 shows the off label.
        jz_values.put(-41, getString(R.string.tv_low_jz))
        jz_values.put(-38, getString(R.string.tv_low_mid_jz))
        jz_values.put(-35, getString(R.string.tv_mid_jz))
        jz_values.put(-32, getString(R.string.tv_high_mid_jz))
        jz_values.put(-29, getString(R.string.tv_high_jz))

        // 人声增强
        rs_values.put(0, getString(R.string.setting_no_effect))
        // The levels 1 to 3 map to the three level labels and 0 to the no-effect label.
        rs_values.put(1, getString(R.string.rs_level1))
        rs_values.put(2, getString(R.string.rs_level2))
        rs_values.put(3, getString(R.string.rs_level3))

        // 语音转文字
		voiceToText_values[1] = getString(R.string.speech_recognition_on)
        // Only 1 and 0 are mapped, so any other voiceToText value leaves that label empty.
        voiceToText_values[0] = getString(R.string.speech_recognition_off)
    }

    /**
     * show runs before any listener is attached, so the labels are filled from the stored values
     * when the page first appears.
     */
    override fun initData(savedInstanceState: Bundle?) {
        show()
        // 返回
        binding.rlToolbarBack.setOnClickListener(this)
        // WiFi笔录
        binding.rlWifiShare.setOnClickListener(this)

        binding.rlSampleRate.setOnClickListener(this)
        binding.rlBitDep.setOnClickListener(this)
        binding.rlChannll.setOnClickListener(this)

        binding.rlMicSource.setOnClickListener(this)
        binding.rlJiangzao.setOnClickListener(this)
        binding.rlRensheng.setOnClickListener(this)

        // 设置
        binding.rlSetting.setOnClickListener(this)
        // 退出
        binding.rlExit.setOnClickListener(this)
        // 低切
        binding.rlLowcut.setOnClickListener(this)

        binding.rlFileFormt.setOnClickListener(this)

		binding.rlVoiceToText.setOnClickListener(this)
    }
	
    /**
     * The string "refresh_audio_record" is posted after the back navigation, so any String
     * subscriber on EventBus receives it; the toolbar back button reaches this through onClick
     * too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post("refresh_audio_record")
    }

    /**
     * A null view matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        // 100、101 为录制中的状态
        when (v?.id) {
            R.id.rl_toolbar_back -> {
                // 返回
                onBackPressed()
            }

            R.id.rl_wifi_share -> {
                // WiFi笔录
                ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
            }

            // Sample rate, bit depth, channel, MIC, file format and voice-to-text are each blocked
            // while the record state is 100 or 101. Noise reduction, voice enhancement and low cut
            // are not checked.
            R.id.rl_sample_rate -> {
                if (media_model.getRecordState() == 100 ||
                    media_model.getRecordState() == 101
                ) {
                    showOperateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }

                // The third argument is a key string carried with the map and the current value;
                // each branch passes its own.
                val sample_rate_item = SettingItem(sample_rate,mAudioSetting.sampleRateInHz, "sample_rate")
                val bundle = Bundle().apply {
                    putSerializable("item", sample_rate_item)
                    // The bundle holds the item and an "origin" of "audio", and is attached under
                    // the key "SettingItem".
                    putSerializable("origin", "audio")
                }
                ARouter.getInstance().build("/main/SampleRateActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }

            R.id.rl_bit_dep -> {
                if (media_model.getRecordState() == 100 ||
                    media_model.getRecordState() == 101
                ) {
                    showOperateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }

                val bit_dep_item = SettingItem(bit_values, mAudioSetting.format, "bit_values")
                val bundle = Bundle().apply {
                    putSerializable("item", bit_dep_item)
                    putSerializable("origin", "audio")
                }
                ARouter.getInstance().build("/main/BitDepthActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }

            R.id.rl_channll -> {
                if (media_model.getRecordState() == 100 ||
                    media_model.getRecordState() == 101
                ) {
                    showOperateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }

                val channel_item = SettingItem(input_channel_values, mAudioSetting.channelConfig, "input_channel_values")
                val bundle = Bundle().apply {
                    putSerializable("item", channel_item)
                    putSerializable("origin", "audio")
                }
                ARouter.getInstance().build("/main/ChannelActivity").withBundle("SettingItem", bundle)
                    .navigation()
            }

            R.id.rl_mic_source -> {
                if (media_model.getRecordState() == 100 ||
                    media_model.getRecordState() == 101
                ) {
                    showOperateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }

                // This bundle carries only the item, with no "origin" entry, and the current value
                // comes from mediaConfig rather than mAudioSetting.
                val microphone_item = SettingItem(micSelect_values, mediaConfig.currentMIC, "micSelect_values")
                val bundle = Bundle().apply {
                    putSerializable("item", microphone_item)
                }
                ARouter.getInstance().build("/main/MicSetActivity").withBundle("SettingItem", bundle)
                    .navigation()
            }

            // This branch opens its page with no record-state check, so it also works during
            // recording.
            R.id.rl_jiangzao -> {
                val jz_item = SettingItem(jz_values, mediaConfig.audioJiazaoGrad, "jz_values")
                val bundle = Bundle().apply {
                    putSerializable("item", jz_item)
                    putSerializable("origin", "audio")
                }
                ARouter.getInstance().build("/main/JiangZaoActivity").withBundle("SettingItem", bundle)
                    .navigation()
            }

            R.id.rl_rensheng -> {
                val rs_item = SettingItem(rs_values, mediaConfig.audioRenSheng, "rs_values")
                val bundle = Bundle().apply {
                    putSerializable("item", rs_item)
                    putSerializable("origin", "audio")
                }
                ARouter.getInstance().build("/main/RenShengActivity").withBundle("SettingItem", bundle)
                    .navigation()
            }

            R.id.rl_setting -> {//设置
                ARouter.getInstance().build("/main/SettingSystemActivity").navigation()
            }

            R.id.rl_exit -> {//退出app
                showExitDialog()
            }

            R.id.rl_lowcut -> {//低砌
                val frame_item = SettingItem(lowCut_values, mediaConfig.audioLowCut, "lowCut_values")
                val bundle = Bundle().apply {
                    putSerializable("item", frame_item)
                    putSerializable("origin", "audio")
                }
                ARouter.getInstance().build("/main/LowCutActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }

            R.id.rl_file_formt -> {//文件格式
                if (media_model.getRecordState() == 100 ||
                    media_model.getRecordState() == 101
                ) {
                    showOperateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }
                // Like the MIC branch, this bundle holds only the item.
                val item = SettingItem(file_values, mAudioSetting.fileType, "file_values")
                val bundle = Bundle().apply {
                    putSerializable("item", item)
                }
                ARouter.getInstance().build("/main/FileTypeActivity")
                    .withBundle("SettingItem", bundle).navigation()
            }

			R.id.rl_voice_to_text -> {
                if (media_model.getRecordState() == 100 ||
                    media_model.getRecordState() == 101
                ) {
                    showOperateDialog(getString(R.string.tip_cannot_when_recording))
                    return
                }
				// The key string passed here is "speech_recognition_values", while the map passed
				// is voiceToText_values.
				val voiceToText_item = SettingItem(voiceToText_values,  mAudioSetting.voiceToText, "speech_recognition_values")
				val bundle = Bundle().apply {
					putSerializable("item", voiceToText_item)
					putSerializable("origin", "audio")
				}
				ARouter.getInstance().build("/main/SpeechRecognitionActivity").withBundle("SettingItem", bundle).navigation()
			}

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every posted event reaches this subscriber on the main thread because the parameter type is
     * Any; only a DeviceMsg with the name "audio_device_modification" triggers a refresh.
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
     * show reruns whenever the activity comes back from a stopped state, so labels pick up values
     * that changed in the meantime.
     */
    override fun onRestart() {
        super.onRestart()
        show()
    }

    override fun initView() {
    }

    override fun startObserve() {

    }
}
