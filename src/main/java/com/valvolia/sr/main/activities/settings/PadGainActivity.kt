/*
 * Settings screen with four pad choices that store a fixed gain of 1.0, 0.5, 0.25 or 0.13 in the
 * shared MediaConfig singleton. A click writes audioGain when mediaMode is 1 and videoGain
 * otherwise, then broadcasts a "gain" notice and redraws the marks. updateView runs from initView
 * and after every click. It clears all four marks, then sets one by exact float comparison against
 * the gain of the current mode, so a stored gain matching none of the four values leaves every pad
 * unmarked.
 */
package com.valvolia.sr.main.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityGainPadBinding
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.ui.base.BaseVMActivity

@Route(path = "/main/PadGainActivitty")
class PadGainActivity : BaseVMActivity(), View.OnClickListener {
    /**
     * The first access calls setContentView, so the layout is inflated when binding is first
     * touched (here in initView), not when the activity is constructed.
     */
    private val binding: ActivityGainPadBinding by lazy {
        DataBindingUtil.setContentView<ActivityGainPadBinding>(this, R.layout.activity_gain_pad).apply {
            lifecycleOwner = this@PadGainActivity
        }
    }

    private var mediaConfig: MediaConfig = MediaConfig.getInstance()

    /**
     * Every broadcast from sendUI carries this action, with its payload under the "app_config"
     * extra.
     */
    private val TAG_ACTION = "android.intent.action.record.service"

    /**
     * Clearing all four markers first ensures that updateView never leaves more than one pad
     * marked.
     */
    private fun resetPadUI() {
        binding.ivPad0.setBackgroundResource(R.color.transparent)
        binding.ivPad6.setBackgroundResource(R.color.transparent)
        binding.ivPad12.setBackgroundResource(R.color.transparent)
        binding.ivPad18.setBackgroundResource(R.color.transparent)
    }

    /**
     * The key names which setting changed; this screen only ever sends "gain".
     */
    private fun sendUI(key:String) {
        val intent= Intent(TAG_ACTION)
        intent.putExtra("app_config",key)
        sendBroadcast(intent)
    }


    override fun create(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.rlPad0.setOnClickListener(this)
        binding.rlPad6.setOnClickListener(this)
        binding.rlPad12.setOnClickListener(this)
        binding.rlPad18.setOnClickListener(this)
        findViewById<TextView>(R.id.toolbar_txt).text = "PAD"
        updateView()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    /**
     * The audio gain is written when mediaMode is 1; in any other mode videoGain is written
     * instead, and the broadcast and redraw below run either way.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_pad_0 -> if (mediaConfig.mediaMode == 1) {
                mediaConfig.audioGain = 1.0f
            } else {
                mediaConfig.videoGain = 1.0f
            }
            R.id.rl_pad_6 -> if (mediaConfig.mediaMode == 1) {
                mediaConfig.audioGain = 0.5f
            } else {
                mediaConfig.videoGain = 0.5f
            }
            R.id.rl_pad_12 -> if (mediaConfig.mediaMode == 1) {
                mediaConfig.audioGain = 0.25f
            } else {
                mediaConfig.videoGain = 0.25f
            }
            R.id.rl_pad_18 -> if (mediaConfig.mediaMode == 1) {
                mediaConfig.audioGain = 0.13f
            } else {
                mediaConfig.videoGain = 0.13f
            }
            else -> {}
        }
        // The new gain is already stored in MediaConfig before this broadcast goes out.
        sendUI("gain")
        updateView()
    }

    /**
     * Equality works because the gains are written from the same float literals, so 0.13f matches
     * 0.13f exactly. For example, with mediaMode 2 and videoGain 0.25f, only ivPad12 is marked.
     */
    fun updateView() {
        resetPadUI()
        if (mediaConfig.mediaMode == 1) {
           if (mediaConfig.audioGain == 1.0f){
               binding.ivPad0.setBackgroundResource(R.drawable.icon_choise)
            }else if(mediaConfig.audioGain == 0.5f){
               binding.ivPad6.setBackgroundResource(R.drawable.icon_choise)
            }else if(mediaConfig.audioGain == 0.25f){
               binding.ivPad12.setBackgroundResource(R.drawable.icon_choise)
           }else if(mediaConfig.audioGain == 0.13f){
               binding.ivPad18.setBackgroundResource(R.drawable.icon_choise)
           }
        } else {
            if (mediaConfig.videoGain == 1.0f){
                binding.ivPad0.setBackgroundResource(R.drawable.icon_choise)
            }else if(mediaConfig.videoGain == 0.5f){
                binding.ivPad6.setBackgroundResource(R.drawable.icon_choise)
            }else if(mediaConfig.videoGain == 0.25f){
                binding.ivPad12.setBackgroundResource(R.drawable.icon_choise)
            }else if(mediaConfig.videoGain == 0.13f){
                binding.ivPad18.setBackgroundResource(R.drawable.icon_choise)
            }
        }
    }
}
