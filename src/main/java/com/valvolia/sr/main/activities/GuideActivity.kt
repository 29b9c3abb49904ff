/*
 * Runs a three-page onboarding pager and then moves on to a recording screen. The configured
 * language picks the page layouts, and selecting a page shows or hides the back, next and record
 * buttons. The user leaves through the record button or by dragging past the last page. Both paths
 * call viewModel.setGuide(false), open an ARouter route and finish the activity. The page-change
 * callbacks share the isDragPage and isLastPage flags, and onPageScrolled reads both to detect the
 * drag past the end.
 */
package com.valvolia.sr.main.activities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.GuidePageAdapter
import com.valvolia.sr.main.databinding.ActivityGuideBinding
import com.valvolia.sr.main.viewmodel.GuideViewModel
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.ui.base.BaseVMActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/GuideActivity")
class GuideActivity : BaseVMActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {

    private var view0: View? = null
    private var view1: View? = null
    private var view2: View? = null
    private val viewLists: ArrayList<View> = ArrayList()

    var isDragPage = false
    var isLastPage = false
    private var mediaConfig = MediaConfig.getInstance()
    private val viewModel: GuideViewModel by viewModel()

    /**
     * The first access inflates activity_guide and makes it the content view. Setting
     * lifecycleOwner lets bound LiveData follow this activity's lifecycle.
     */
    private val binding: ActivityGuideBinding by lazy {
        val contentBinding = DataBindingUtil.setContentView<ActivityGuideBinding>(this, R.layout.activity_guide)
        contentBinding.lifecycleOwner = this
        contentBinding
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }


    override fun initView() {

        binding.ivGuideBack.setOnClickListener(this)

        binding.ivGuideNext.setOnClickListener(this)

        binding.ivGuideNextRecord.setOnClickListener(this)
    }

    private fun initViewPager() {
        // Language 1 selects the English layouts, and every other value falls back to the Chinese
        // ones.
        var language: String =
            when (AppConfig.getInstance().language) {
                1 -> {
                    "en"
                }
                else -> {
                    "zh"
                }
            }
        LogUtil.e("当前语言环境：" + language);
        if (language == "en") {
            view0 = View.inflate(this, R.layout.view_guide0, null)
            view1 = View.inflate(this, R.layout.view_guide1, null)
            view2 = View.inflate(this, R.layout.view_guide3, null)
        } else {
            view0 = View.inflate(this, R.layout.view_guide0_ch, null)
            view1 = View.inflate(this, R.layout.view_guide1_ch, null)
            view2 = View.inflate(this, R.layout.view_guide3_ch, null)
        }

        // Both branches assign all three views, so the non-null assertions hold here.
        viewLists.add(view0!!)
        viewLists.add(view1!!)
        viewLists.add(view2!!)
        binding.guideVp.adapter = GuidePageAdapter(viewLists)
        binding.guideVp.addOnPageChangeListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // This listener replaces any click listener set on the record button before it. It clears
        // the guide flag, opens AudioActivity and closes the guide.
        binding.ivGuideNextRecord.setOnClickListener {
            viewModel.setGuide(false)
            ARouter.getInstance().build("/main/AudioActivity").navigation()
            finish()
        }

        initViewPager()
    }


    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.iv_guide_back) {
            // Back steps one page down, and on page 0 nothing happens.
            when (binding.guideVp.currentItem) {

                1 -> binding.guideVp.currentItem = 0

                2 -> binding.guideVp.currentItem = 1

            }
        } else if (viewId == R.id.iv_guide_next) {
            // Next steps one page up, and on page 2 nothing happens.
            when (binding.guideVp.currentItem) {
                0 -> binding.guideVp.currentItem = 1
                1 -> binding.guideVp.currentItem = 2
            }
        } else if (viewId == R.id.iv_guide_next_record) {
            gotoRecord()
        }
    }

    /**
     * A mediaMode of 1 opens AudioActivity and any other value opens VideoActivity. Calling
     * finish() keeps the guide out of the back stack.
     */
    fun gotoRecord() {
        viewModel.setGuide(false)
        if (mediaConfig.mediaMode == 1) {
            ARouter.getInstance().build("/main/AudioActivity").navigation()
        } else {
            ARouter.getInstance().build("/main/VideoActivity").navigation()
        }
        finish()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The value 1 is ViewPager.SCROLL_STATE_DRAGGING, so the flag is true only while a finger
        // drags the pager.
        isDragPage = state == 1
    }

    // Dragging further on the last page leaves the guide
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ViewPager cannot scroll beyond its last page, so a drag there reports 0 offset pixels.
        // For example, swiping left on page 2 fires this with an offset of 0. A single drag sends
        // many callbacks, and the isFinishing check stops gotoRecord from running again after the
        // first one.
        if (isLastPage && isDragPage && positionOffsetPixels == 0 && !isFinishing) {
            gotoRecord()
        }
    }

    override fun onPageSelected(position: Int) {
        // With three views the last index is 2, so only position 2 sets isLastPage.
        isLastPage = position == viewLists.size - 1
        when (position) {
            0 -> {
                binding.ivGuideBack.visibility = View.GONE
                binding.ivGuideNext.visibility = View.VISIBLE
                binding.ivGuideNextRecord.visibility = View.GONE
            }
            1 -> {
                binding.ivGuideBack.visibility = View.VISIBLE
                binding.ivGuideNext.visibility = View.VISIBLE
                binding.ivGuideNextRecord.visibility = View.GONE
            }
            2 -> {
                binding.ivGuideBack.visibility = View.VISIBLE
                binding.ivGuideNext.visibility = View.GONE
                binding.ivGuideNextRecord.visibility = View.VISIBLE
            }
        }
    }

}
