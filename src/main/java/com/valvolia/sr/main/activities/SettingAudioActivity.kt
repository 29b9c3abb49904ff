/*
 * Shows the current audio recording settings as readable labels and opens a separate screen to
 * change each one. Lookup maps turn the integer codes stored in the AudioSetting and MediaConfig
 * singletons into labels. Maps with fixed text are built with the object, and maps that need
 * string resources are filled in create(). initData() draws the labels and routes every row click
 * to onClick(), which wraps the right map and the current value in a SettingItem and navigates
 * through ARouter. Labels are redrawn on onRestart() and on a DeviceMsg event, and the exit row
 * stops recording and the services before killing the process.
 */
package com.valvolia.sr.main.activities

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
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.AudioSetting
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
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/SettingAudioActivity")
class SettingAudioActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {
    private val setting_model: SettingAudioViewModel by viewModel<SettingAudioViewModel>()
    private val media_model by viewModel<MediaViewModel>()
    /**
     * These three singletons are read each time show() or onClick() runs, so a change made by a
     * child screen is seen on the next redraw.
     */
    val mAppConfig = AppConfig.getInstance()
    val mediaConfig = MediaConfig.getInstance()
    val mAudioSetting = AudioSetting.getInstance()
    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * create(). The lifecycle owner lets bound LiveData in the layout update with this activity.
     */
    private val binding: ActivityAudioSettingBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_audio_setting
        ).apply {
            lifecycleOwner = this@SettingAudioActivity
        } as ActivityAudioSettingBinding
    }


    /**
     * Keys are the stored sample rates, and show() looks up mAudioSetting.sampleRateInHz. For
     * example, 44100 becomes "44.1kHz". A value not in the map gives null, which leaves the label
     * empty.
     */
    private val sample_rate: MutableMap<Int, String> = mutableMapOf(
            16000 to "16kHz",
            44100 to "44.1kHz",
            48000 to "48kHz",
            96000 to "96kHz"
    )

    /**
     * Keyed by mAudioSetting.format, so a stored 24 shows "24-bit".
     */
    private val bit_values: MutableMap<Int, String> = mutableMapOf(
            16 to "16-bit",
            24 to "24-bit",
            32 to "32-bit"
    )

    /**
     * Keyed by mAudioSetting.fileType. For example, a stored 1004 shows "MP3".
     */
    private val file_values: MutableMap<Int, String> = mutableMapOf(
            1002 to "WAV",
            1004 to "MP3",
            1003 to "AAC"
    )

    /**
     * These six maps stay empty until create() fills them from string resources. A show() call
     * before that would leave their labels empty. The same map objects are also sent to the child
     * screens inside SettingItem.
     */
    private val input_channel_values: MutableMap<Int, String> = mutableMapOf()
    private val micSelect_values: MutableMap<Int, String> = mutableMapOf()
    private val lowCut_values: MutableMap<Int, String> = mutableMapOf()
    private val jz_values: MutableMap<Int, String> = mutableMapOf()
    private val rs_values: MutableMap<Int, String> = mutableMapOf()
    private val voiceToText_values: MutableMap<Int, String> = mutableMapOf()

    /**
     * Waits 50 ms on the main scope, clears the activity stack, and then kills this process's own
     * pid on the IO dispatcher 200 ms later. The kill is launched in GlobalScope, so it does not
     * depend on this activity's scope.
     */
    private fun killProcess() {
        launch {
            delay(50)
            BaseApp.clearActivities()
            GlobalScope.launch(Dispatchers.IO) {
                delay(200)
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }

    /**
     * Each label is a map lookup of the value currently stored in a singleton. initData(),
     * onRestart() and onEvent() all call this.
     */
    private fun show() {
        binding.tvMicSource.text = micSelect_values.get(mediaConfig.currentMIC)
        binding.tvChannll.text = input_channel_values.get(mAudioSetting.channelConfig)
        binding.tvSampleRate.text = sample_rate.get(mAudioSetting.sampleRateInHz)
        binding.tvBitDep.text = bit_values.get(mAudioSetting.format)
        binding.tvLcFilter.text = lowCut_values.get(mediaConfig.audioLowCut)
        binding.tvJiangzao.text = jz_values.get(mediaConfig.audioJiazaoGrad)
        binding.tvRensheng.text = rs_values.get(mediaConfig.audioRenSheng)
        binding.tvFileFormt.text = file_values.get(mAudioSetting.fileType)
        binding.tvVoiceToText.text = voiceToText_values.get(mAudioSetting.voiceToText)
    }

    /**
     * When the user confirms, file recording is stopped before audio recording, then AudioService,
     * PhoneListenService and DevListenerService are stopped, and last killProcess() ends the app.
     */
    private fun showExitDialog() {
        val dialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialogConfig(this, dialog, getString(R.string.tip_warning), getString(R.string.tip_sure_exit), object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
                media_model.stopFileRecord()
                media_model.stopRecordAudio()
                var intent = Intent(
                        this@SettingAudioActivity,
                        AudioService::class.java
                )
                stopService(intent)
                intent = Intent(
                        this@SettingAudioActivity,
                        PhoneListenService::class.java
                )
                stopService(intent)
                intent = Intent(
                        this@SettingAudioActivity,
                        DevListenerService::class.java
                )
                stopService(intent)
                killProcess()
            }

        })
    }

    /**
     * Shows a warning-titled dialog with the given tip, and its button only dismisses it.
     * onClick() uses it to reject a change while recording is active.
     */
    private fun showOperateDialog(tip: String) {
        val dialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_error(dialog, tip, getString(R.string.tip_warning), object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Registering with EventBus here pairs with the unregister in onDestroy(). Reading binding
     * here creates the content view before any label is set.
     */
    override fun create(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.toolbarTxt.text = getString(R.string.tx_setting_audio)

        // Channel codes 10001 to 10005 are matched against mAudioSetting.channelConfig.
        input_channel_values.put(10001, getString(R.string.chanell_auto))
        input_channel_values.put(10002, getString(R.string.chanell_stereo))
        input_channel_values.put(10003, getString(R.string.chanell_left))
        input_channel_values.put(10004, getString(R.string.chanell_right))
        input_channel_values.put(10005, getString(R.string.chanell_double_mono))

        // Codes 0 to 3 are matched against mediaConfig.currentMIC.
        micSelect_values.put(0, getString(R.string.tv_origin_mic))
        micSelect_values.put(1, getString(R.string.tv_eyer_mic))
        micSelect_values.put(2, getString(R.string.tv_Lightning_mic))
        micSelect_values.put(3, getString(R.string.tv_ble_mic))

        // Key 0 shows the "closed" label, and the other keys show their cutoff in Hz. For example,
        // a stored 150 shows "150Hz".
        lowCut_values.put(0, getString(R.string.setting_no_effect_close))
        lowCut_values.put(75, "75Hz")
        lowCut_values.put(150, "150Hz")
        lowCut_values.put(300, "300Hz")

        // Keys are the values stored in mediaConfig.audioJiazaoGrad. Key 0 shows the "closed"
        // label, and the five negative keys each get their own level label.
        jz_values.put(0, getString(R.string.setting_no_effect_close))
        jz_values.put(-41, getString(R.string.tv_low_jz))
        jz_values.put(-38, getString(R.string.tv_low_mid_jz))
        jz_values.put(-35, getString(R.string.tv_mid_jz))
        jz_values.put(-32, getString(R.string.tv_high_mid_jz))
        jz_values.put(-29, getString(R.string.tv_high_jz))

        rs_values.put(0, getString(R.string.setting_no_effect))
        rs_values.put(1, getString(R.string.rs_level1))
        rs_values.put(2, getString(R.string.rs_level2))
        rs_values.put(3, getString(R.string.rs_level3))

        // Key 1 shows speech recognition as on and key 0 as off, matching
        // mAudioSetting.voiceToText.
        voiceToText_values.put(1, getString(R.string.speech_recognition_on))
        voiceToText_values.put(0, getString(R.string.speech_recognition_off))
    }

    override fun initView() {
    }

    override fun startObserve() {
    }

    /**
     * Labels are drawn before any listener is attached, and all thirteen rows share this
     * activity's onClick().
     */
    override fun initData(savedInstanceState: Bundle?) {
        show()
        binding.rlToolbarBack.setOnClickListener(this)
        binding.rlWifiShare.setOnClickListener(this)
        binding.rlSampleRate.setOnClickListener(this)
        binding.rlBitDep.setOnClickListener(this)
        binding.rlChannll.setOnClickListener(this)
        binding.rlMicSource.setOnClickListener(this)
        binding.rlJiangzao.setOnClickListener(this)
        binding.rlRensheng.setOnClickListener(this)
        binding.rlSetting.setOnClickListener(this)
        binding.rlExit.setOnClickListener(this)
        binding.rlLowcut.setOnClickListener(this)
        binding.rlFileFormt.setOnClickListener(this)
        binding.rlVoiceToText.setOnClickListener(this)
    }

    /**
     * The "refresh_audio_record" string is posted after the activity begins finishing, so any
     * subscriber that takes String events can react. This activity's own onEvent() ignores it
     * because it is not a DeviceMsg.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post("refresh_audio_record")
    }

    // Record states 100 and 101 mean a recording is running or paused
    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch matches and nothing happens.
        val id = v?.id
        if (id == R.id.rl_toolbar_back) {
            onBackPressed()
        } else if (id == R.id.rl_wifi_share) {
            // Opens the Wi-Fi share screen without passing any extras.
            ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
        } else if (id == R.id.rl_sample_rate) {
            if (media_model.recordState == 100 || media_model.recordState == 101) {
                showOperateDialog(getString(R.string.tip_cannot_when_recording))
                return
            }
            // 采样率
            val item = SettingItem(sample_rate, mAudioSetting.sampleRateInHz, "sample_rate")
            // The item goes under "item" and the source tag "audio" under "origin". The whole
            // bundle is attached under "SettingItem", which is the same key every branch uses.
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/SampleRateActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_bit_dep) {
            if (media_model.recordState == 100 || media_model.recordState == 101) {
                showOperateDialog(getString(R.string.tip_cannot_when_recording))
                return
            }

            // Same recording guard and bundle layout as the sample rate row, carrying the
            // bit-depth map and mAudioSetting.format.
            val item = SettingItem(bit_values, mAudioSetting.format, "bit_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/BitDepthActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_channll) {
            if (media_model.recordState == 100 || media_model.recordState == 101) {
                showOperateDialog(getString(R.string.tip_cannot_when_recording))
                return
            }
            // Carries the channel map and mAudioSetting.channelConfig.
            val item = SettingItem(input_channel_values, mAudioSetting.channelConfig, "input_channel_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/ChannelActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_mic_source) {
            if (media_model.recordState == 100 || media_model.recordState == 101) {
                showOperateDialog(getString(R.string.tip_cannot_when_recording))
                return
            }

            // Unlike most rows, this bundle has no "origin" entry. The current value comes from
            // mediaConfig, not from mAudioSetting.
            val item = SettingItem(micSelect_values, mediaConfig.currentMIC, "micSelect_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            ARouter.getInstance().build("/main/MicSetActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_jiangzao) {
            // 降噪等级
            val item = SettingItem(jz_values, mediaConfig.audioJiazaoGrad, "jz_values")
            // The noise reduction, vocal and low-cut rows have no recording-state check, so they
            // open even while recording.
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/JiangZaoActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_rensheng) {
            // 人声等级
            val item = SettingItem(rs_values, mediaConfig.audioRenSheng, "rs_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/RenShengActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_setting) {
            // Opens the system settings screen without extras.
            ARouter.getInstance().build("/main/SettingSystemActivity").navigation()
        } else if (id == R.id.rl_exit) {
            showExitDialog()
        } else if (id == R.id.rl_lowcut) {
            // Carries the low-cut map and mediaConfig.audioLowCut.
            val item = SettingItem(lowCut_values, mediaConfig.audioLowCut, "lowCut_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/LowCutActivity")
                    .withBundle("SettingItem", bundle).navigation()

        } else if (id == R.id.rl_file_formt) {
            if (media_model.recordState == 100 || media_model.recordState == 101) {
                showOperateDialog(getString(R.string.tip_cannot_when_recording))
                return
            }

            // Like the mic row, this bundle carries no "origin" entry.
            val item = SettingItem(file_values, mAudioSetting.fileType, "file_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            ARouter.getInstance().build("/main/FileTypeActivity")
                    .withBundle("SettingItem", bundle).navigation()

        }else if (id == R.id.rl_voice_to_text) {
            if (media_model.recordState == 100 || media_model.recordState == 101) {
                showOperateDialog(getString(R.string.tip_cannot_when_recording))
                return
            }

            // The key string passed here is "speech_recognition_values", which differs from the
            // map's field name voiceToText_values.
            val item = SettingItem(voiceToText_values, mAudioSetting.voiceToText, "speech_recognition_values")
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putSerializable("origin","audio")
            ARouter.getInstance().build("/main/SpeechRecognitionActivity")
                    .withBundle("SettingItem", bundle).navigation()

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter type is Any, so every event posted on the main bus reaches this method,
     * including the String posted in onBackPressed(). Only a DeviceMsg named
     * "audio_device_modification" triggers a redraw.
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
     * A child settings screen returning restarts this activity, so the labels pick up whatever
     * value it stored.
     */
    override fun onRestart() {
        super.onRestart()
        show()
    }
}
