package cp

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.TutorialBean
import com.valvolia.sr.main.databinding.ActivityTutorialBinding
import com.valvolia.sr.main.listener.ITutorialActivityEvent
import com.valvolia.sr.main.viewmodel.TutorialActivityVM
import com.valvolia.sr.ui.base.BaseVMActivity

/**
 * Editing tutorial: one page per TutorialActivityVM entry; the menu below follows the page and
 * jumps to the first page of the feature tapped.
 */
@Route(path = "/main/TutorialActivity")
class TutorialActivity : BaseVMActivity(), ITutorialActivityEvent {

    val binding: ActivityTutorialBinding by lazy {
        DataBindingUtil.setContentView<ActivityTutorialBinding>(this, R.layout.activity_tutorial).apply {
            lifecycleOwner = this@TutorialActivity
        }
    }
    private val vm: TutorialActivityVM by viewModels()
    private val pagePosition = ObservableInt(0)
    lateinit var tutorials: MutableList<TutorialBean>

    override fun initView() {
        binding.toolbarTxt.text = getString(R.string.tutorial_title)
        binding.rlToolbarBack.setOnClickListener { finish() }
        binding.event = this
        binding.pagePosition = pagePosition
    }

    override fun initData(savedInstanceState: Bundle?) {
        tutorials = vm.initTutorialData(this)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tutorials.size
            override fun createFragment(position: Int): Fragment = TutorialFragment.newInstance(position)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagePosition.set(position)
            }
        })
    }

    fun page(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onFade(view: View) = page(0)
    override fun onCut(view: View) = page(1)
    override fun onSpilt(view: View) = page(2)
    override fun onBalance(view: View) = page(3)
    override fun onMix(view: View) = page(4)
    override fun onMute(view: View) = page(6)
}
