package cp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valvolia.sr.main.databinding.FragmentTutorialBinding
import com.valvolia.sr.main.listener.ITutorialFragmentEvent

/**
 * One tutorial page: the bean at its position in TutorialActivity's list; next and previous turn
 * the activity's pager.
 */
class TutorialFragment : Fragment(), ITutorialFragmentEvent {

    private val position get() = requireArguments().getInt("position")
    private val tutorial get() = requireActivity() as TutorialActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTutorialBinding.inflate(inflater, container, false)
        val bean = tutorial.tutorials[position]
        binding.bean = bean
        binding.event = this
        binding.imageContent.setImageResource(bean.image)
        (binding.clContent.layoutParams as ViewGroup.MarginLayoutParams).topMargin = bean.marginTop
        return binding.root
    }

    override fun onNext(view: View) = tutorial.page(position + 1)

    override fun onPrevious(view: View) = tutorial.page(position - 1)

    companion object {
        fun newInstance(position: Int) = TutorialFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
