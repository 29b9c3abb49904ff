/*
 * Previews a prompter's text box so the user can adjust it: the TxtBean from the intent supplies
 * the HTML, colors, size, alignment, alpha and height fraction, which are applied to bgTipView.
 * Two seek bars (background alpha and box height) and the IPrompterEvent callbacks (align, rotate,
 * reset, save) each end in updateView. updateView reads rotationData and sizes the preview frame
 * and text box for either a landscape or a portrait layout. Every layout pass reads mTxtBean, so
 * it must run only after create has set it.
 */
package ds

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.utils.DimenUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityPrompterBgBinding
import com.valvolia.sr.main.listener.IPrompterEvent
import com.valvolia.sr.main.viewmodel.PrompterBgVM
import com.valvolia.sr.ui.base.BaseVMActivity
import java.util.regex.Matcher
import java.util.regex.Pattern

@Route(path = "/main/PrompterBGActivity")
class PrompterBGActivity : BaseVMActivity(), IPrompterEvent {


    /**
     * Settings received through the intent; read again on every layout pass and on reset.
     */
    private lateinit var mTxtBean: TxtBean
    /**
     * Alignment codes, compared with alignData and mTxtBean.position; any other value adds no
     * alignment rule.
     */
    private val TOP = 0
    private val CENTER = 1
    private val BOTTOM = 2

    //当前高度
    private var hprogress = 0
    /**
     * Last computed text-box height in pixels, rewritten by each layout pass.
     */
    private var drawHight = 800

    /**
     * Background alpha seek position, 0 to 255, starting from the bean's bgalpha.
     */
    private var alpha = 60

    /**
     * The first access inflates the layout and makes it the content view, so create's first use of
     * binding performs setContentView.
     */
    private val binding: ActivityPrompterBgBinding by lazy {
        DataBindingUtil.setContentView<ActivityPrompterBgBinding>(
            this,
            R.layout.activity_prompter_bg
        ).apply {
            lifecycleOwner = this@PrompterBGActivity
        }
    }

    private val viewModel by viewModels<PrompterBgVM>()

    private fun updateTxtBGColor(value: Int) {
        //设置字体背景颜色
        binding.bgTipView.setEditorFontBackgroundColor(value)
        // When the color is 0, every opening span tag with a style and every closing span tag is
        // removed, which drops all inline styling; for example '<span style="color:red">Hi</span>'
        // becomes 'Hi'.
        if (value == 0) {
            var html = binding.bgTipView.html
            if (!html.isNullOrEmpty()) {
                // 创建 Pattern 对象
                val pattern: Pattern = Pattern.compile(
                    "<span style=\"(.*?)\">",
                    Pattern.CASE_INSENSITIVE
                )
                val matcher: Matcher = pattern.matcher(html)
                html = matcher.replaceAll("")
                html = html.replace("</span>", "")
                binding.bgTipView.html = html
            }
        }
    }

    /**
     * Any nonzero rotation, not only 90, selects the landscape sizing.
     */
    private fun updateView() {
        val align = viewModel.alignData.value ?: 0
        if (viewModel.rotationData.value ?: 0 != 0) {
            updateViewH(align)
        } else {
            updateViewV(align)
        }
    }

    /**
     * The screen width becomes the frame's long side, keeping the 460:215 shape; for example, a
     * width of 1080 gives a 1080 x 504 frame and a usable height of about 410 px (175/460 of the
     * width).
     */
    private fun updateViewH(align: Int) {
        val sceenH = resources.displayMetrics.widthPixels.toDouble()

        // 获取新的比例
        val ratio: Double = 215 / 460.0

        val params = RelativeLayout.LayoutParams(
            sceenH.toInt(),
            (sceenH * ratio).toInt()
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        // 获取新的宽高比例
        val sbratio = 175 / 460.0
        val screen = sceenH * sbratio

        // One text line (text size + 5 dp) is always reserved and the progress fraction scales
        // only the rest, so 0% still fits one line; with 410 px usable, a 60 px line and 50%, the
        // height is 175 + 60 = 235.
        drawHight =
            (binding.sbHeightSet.progress / 100.0 * (screen - DimenUtil.dp2px(this, mTxtBean.txtsize + 5f))).toInt() +
                    DimenUtil.dp2px(this, mTxtBean.txtsize + 5f)

        // Width is the preview frame's width as currently laid out.
        val params1 = RelativeLayout.LayoutParams(
            binding.rlTiPreview.width, drawHight
        )
        params1.rightMargin = DimenUtil.dp2px(this, 60f)
        params1.leftMargin = DimenUtil.dp2px(this, 60f)
        params1.topMargin = DimenUtil.dp2px(this, 20f)
        params1.bottomMargin = DimenUtil.dp2px(this, 20f)

        if (align == TOP) {
            params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        } else if (align == CENTER) {
            params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        } else if (align == BOTTOM) {
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        }
        binding.bgTipView.layoutParams = params1
        binding.rlTiPreview.layoutParams = params
    }

    /**
     * Portrait uses a fixed 215 x 460 dp frame, and the box can grow within 330 dp minus one text
     * line.
     */
    private fun updateViewV(align: Int) {
        val h = DimenUtil.dp2px(baseContext, 460f)
        val w = DimenUtil.dp2px(baseContext, 215f)
        var params = RelativeLayout.LayoutParams(w, h)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.rlTiPreview.layoutParams = params
        // 可调高度范围（除去一行文字的高度）
        val screen = DimenUtil.dp2px(this, 330f - mTxtBean.txtsize - 5f)
        // For example, with 300 px adjustable and progress 40, the height is 12000 / 100.0 = 120
        // px plus the one-line height.
        drawHight =
            (binding.sbHeightSet.progress * screen / 100.0).toInt() +
                    DimenUtil.dp2px(this, mTxtBean.txtsize + 5f)

        params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            drawHight
        )
        params.rightMargin = DimenUtil.dp2px(this, 20f)
        params.leftMargin = DimenUtil.dp2px(this, 20f)
        params.topMargin = DimenUtil.dp2px(this, 50f)
        params.bottomMargin = DimenUtil.dp2px(this, 80f)

        if (align == TOP) {
            binding.bgTipView.setPadding(0)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        } else if (align == CENTER) {
            // Centering is done with a top margin: since drawHight is the progress share of screen
            // plus one line, the margin is half of the unused range plus the 50 dp top offset.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            params.topMargin =
                (((screen - drawHight) + DimenUtil.dp2px(this, mTxtBean.txtsize + 5f)) / 2) + DimenUtil.dp2px(
                    this,
                    50f,
                )
        } else if (align == BOTTOM) {
            binding.bgTipView.setPadding(0)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        }
        binding.bgTipView.layoutParams = params
    }


    /**
     * The bean is read first because every later step uses it; the height seek bar takes the
     * fraction as a percentage (0.35 becomes 35); the layout is posted so the frame has been
     * measured first.
     */
    override fun create(savedInstanceState: Bundle?) {

        // The cast throws if the extra is absent or is not a TxtBean.
        mTxtBean = intent.getSerializableExtra("mTxtBean") as TxtBean
        alpha = mTxtBean.bgalpha

        mTxtBean.titile?.let {
            binding.bgTipView.html = it
        }
        //设置提词器背景色
        updateTxtBGColor(mTxtBean.bgcolor)
        //设置字体颜色
        binding.bgTipView.setEditorFontColor(mTxtBean.txtcolor)
        // 设置字体大小
        binding.bgTipView.setTextSize(mTxtBean.txtsize.toFloat())
        //排列方式
        viewModel.alignData.value = mTxtBean.position
        binding.bgTipView.isBorder(true)

        binding.bgTipView.setEditorFontSize(mTxtBean.txtsize)
        //设置高度
        binding.sbHeightSet.progress = ((mTxtBean.bghight * 100).toInt())
        binding.tvHeightSet.text = ((mTxtBean.bghight * 100).toInt()).toString() + "%"
        binding.event = this
        binding.viewModel = viewModel

        binding.rlTiPreview.post {
            // 更新预览布局
            updateView()
        }

    }


    /**
     * A higher alpha progress gives the box a lower alpha (255 - progress), and the label shows
     * progress / 2.55, so 128 reads as 50%.
     */
    override fun initView() {

        binding.sbBgAlpha.max = (255)
        binding.sbBgAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                alpha = progress
                binding.bgTipView.setBgAlpha(255 - progress)
                binding.tvBgAlpha.text = "${(progress / 2.55).toInt()}%"
                updateView()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Each height change relays out the box and updates the percentage label.
        binding.sbHeightSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateView()
                binding.tvHeightSet.text = "${progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // 设置seek
        binding.sbBgAlpha.progress = alpha
        //返回
        binding.ivGuideBack.setOnClickListener {
            finish()
        }

    }

    override fun startObserve() {


    }

    /**
     * Stores the chosen alignment and relays out immediately.
     */
    override fun onAlign(type: Int) {
        viewModel.alignData.value = type
        updateView()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Restores rotation, alpha and alignment from the bean; assigning seek bar progress fires the
     * listeners whenever the value changes.
     */
    override fun onReset(view: View) {
        viewModel.rotationData.value = 0
        alpha = mTxtBean.bgalpha
        binding.sbBgAlpha.progress = alpha
        viewModel.alignData.value = mTxtBean.position

        hprogress = (drawHight * 100) / DimenUtil.dp2px(baseContext, 330f) + 1
        updateViewV(mTxtBean.type)
        binding.sbHeightSet.progress = ((mTxtBean.bghight * 100).toInt())
    }

    /**
     * Toggles between 0 and 90; the posted second pass runs after the new layout params have been
     * measured.
     */
    override fun onRotation(view: View) {
        viewModel.rotationData.value = if (viewModel.rotationData.value ?: 0 == 0) 90 else 0
        updateView()

        binding.bgTipView.post {
            updateView()
        }
    }

    /**
     * Passes the box height to the view model as a fraction from 0 to 1, then closes the screen.
     */
    override fun onSave(view: View) {
        val defaultscreen = DimenUtil.dp2px(this, 330f)
        val per = binding.sbHeightSet.progress / 100.0
        viewModel.previewSave(this, mTxtBean, binding.bgTipView, per)
        finish()
    }

}
