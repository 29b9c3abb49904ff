/*
 * Lets the user pick one of four gain levels (1.0, 0.5, 0.25, 0.13) and applies it to
 * MediaConfig's audio or video gain, depending on mediaMode. initView wires the four rows to
 * onClick, sets the toolbar title and draws the current choice. Each click writes the gain,
 * broadcasts "gain" to the record service and redraws. updateView clears all four marks through
 * resetPadUI and then marks the row whose value equals the current gain.
 */
package jp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.main.databinding.ActivityGainPadBinding
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.ui.base.BaseVMActivity

import androidx.databinding.DataBindingUtil

@Route(path = "/main/PadGainActivitty")
class BN : BaseVMActivity(), View.OnClickListener{
    /**
     * The first access calls DataBindingUtil.setContentView, so it also sets the activity's
     * layout. That happens on the first binding use in initView, before the toolbar lookup.
     */
    private val binding: ActivityGainPadBinding by lazy {
        DataBindingUtil.setContentView<ActivityGainPadBinding>(this, com.valvolia.sr.main.R.layout.activity_gain_pad).apply { lifecycleOwner = this@BN }
    }

    private var mediaConfig: MediaConfig = MediaConfig.getInstance()


    override fun create(savedInstanceState: Bundle?) { }

    override fun initData(savedInstanceState: Bundle?) { }

    override fun startObserve() { }

    override fun initView() {
        binding.rlPad0.setOnClickListener(this)
        binding.rlPad6.setOnClickListener(this)
        binding.rlPad12.setOnClickListener(this)
        binding.rlPad18.setOnClickListener(this)
        // This lookup only works because binding was already touched above, so the layout is in
        // place. The !! throws if the layout has no toolbar_txt.
        var toolBarTitle=findViewById<TextView>(com.valvolia.sr.main.R.id.toolbar_txt)
        toolBarTitle!!.text="PAD"
        updateView()
    }

    /**
     * A click from any other view, or a null view, changes no gain but still sends the broadcast
     * and redraws.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        // Media mode 1 is audio; in other modes the video gain is set
        if (id == com.valvolia.sr.main.R.id.rl_pad_0) {
            if (mediaConfig.mediaMode == 1) mediaConfig.audioGain =
                1.0f else mediaConfig.videoGain = 1.0f
        } else if (id == com.valvolia.sr.main.R.id.rl_pad_6) {
            if (mediaConfig.mediaMode == 1) mediaConfig.audioGain =
                0.5f else mediaConfig.videoGain = 0.5f
        } else if (id == com.valvolia.sr.main.R.id.rl_pad_12) {
            if (mediaConfig.mediaMode == 1) mediaConfig.audioGain =
                0.25f else mediaConfig.videoGain = 0.25f
        } else if (id == com.valvolia.sr.main.R.id.rl_pad_18) {
            if (mediaConfig.mediaMode == 1) mediaConfig.audioGain =
                0.13f else mediaConfig.videoGain = 0.13f
        }

        // The record service is told through a broadcast carrying "gain" under "app_config". It is
        // sent after the gain for the current mode was set.
        sendUI("gain");
        updateView();
    }
    /**
     * Receivers must listen for this exact action to get the gain broadcast.
     */
    private val TAG_ACTION = "android.intent.action.record.service"
    private fun sendUI(extr:String) {
        val intentB = Intent(TAG_ACTION);
        intentB.putExtra("app_config", extr);
        sendBroadcast(intentB);
    }

    /**
     * Gains are compared by exact float equality. A gain set elsewhere to another value, such as
     * 0.3f, leaves all four rows unmarked.
     */
    fun updateView() {
        resetPadUI()
        if (mediaConfig.mediaMode == 1) {
            if (mediaConfig.audioGain == 1.0f) {
                binding.ivPad0.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            } else if (mediaConfig.audioGain == 0.5f) {
                binding.ivPad6.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            } else if (mediaConfig.audioGain == 0.25f) {
                binding.ivPad12.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            } else if (mediaConfig.audioGain == 0.13f) {
                binding.ivPad18.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            }
        } else {
            if (mediaConfig.videoGain == 1.0f) {
                binding.ivPad0.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            } else if (mediaConfig.videoGain == 0.5f) {
                binding.ivPad6.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            } else if (mediaConfig.videoGain == 0.25f) {
                binding.ivPad12.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            } else if (mediaConfig.videoGain == 0.13f) {
                binding.ivPad18.setBackgroundResource(com.valvolia.sr.main.R.drawable.icon_choise)
            }
        }
    }

    /**
     * Clears every mark so that at most one row shows icon_choise after updateView.
     */
    private fun resetPadUI() {
        binding.ivPad0.setBackgroundResource(com.valvolia.sr.main.R.color.transparent)
        binding.ivPad6.setBackgroundResource(com.valvolia.sr.main.R.color.transparent)
        binding.ivPad12.setBackgroundResource(com.valvolia.sr.main.R.color.transparent)
        binding.ivPad18.setBackgroundResource(com.valvolia.sr.main.R.color.transparent)
    }

}
