/*
 * Runs a screen for writing a new prompter text or editing a saved one in a rich-text editor. It
 * also sets font size, scroll speed, text colour, text highlight, alignment and page background.
 * Saved state lives in mTxtBean: each call to viewModel.saveEditNote or backgroundChange returns a
 * bean that replaces it, and the next save passes it back. Index LiveData in the view model is
 * turned into colours by observers that index bgColors and txtColors, so initColor must run before
 * initEditorView and before those observers fire. initData depends on initView having run, since
 * it uses mEditor and both colour arrays.
 */
package com.valvolia.sr.main.activities.prompter.create

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.opensdk.utils.DisplayUtil
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityCreateBinding
import com.valvolia.sr.main.listener.ICreateActivityEvent
import com.valvolia.sr.main.utils.SoftKeyboardStateWatcher
import com.valvolia.sr.main.viewmodel.CreateActivityVM
import hq.B as BorderRichEdit
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils
import com.calsabex.richeditor.RichEditor
import java.util.regex.Pattern

/**
 * Other screens open this one through ARouter with this path; passing "currentFolderName" starts a
 * new text, and omitting it edits the "mTxtBean" extra.
 */
@Route(path = "/main/CreateActivity")
class CreateActivity : BaseVMActivity(), ICreateActivityEvent {
    /**
     * The first access inflates the layout and makes it the content view; create touches binding
     * first, so the view is attached there.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCreateBinding>(
            this,
            R.layout.activity_create
        ).apply {
            lifecycleOwner = this@CreateActivity
        }
    }

    private val viewModel by viewModels<CreateActivityVM>()

    /**
     * Set by any size, speed, colour, highlight or text change and cleared after a successful
     * save; onBack only offers the save dialog while it is true.
     */
    private var changed = false
    private var screenHigh = 1920

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Null means an existing bean is being edited; in that case it is overwritten with the bean's
     * titile.
     */
    private var currentFolderName: String? = null
    private lateinit var mEditor: BorderRichEdit
    /**
     * Kept by the keyboard watcher; onBackPressed closes the keyboard first while this is true.
     */
    private var isSoftShow: Boolean? = false
    private var editorSlide = false
    /**
     * Null for a new text until its first save; afterwards it holds the latest bean returned by
     * the view model.
     */
    private var mTxtBean: TxtBean? = null
    /**
     * True when editing a saved bean; initEditorViewData then restores html, colours and alignment
     * instead of applying defaults.
     */
    private var model: Boolean = false

    /**
     * Cleared by saveEditNote; onBackPressed only finishes while it is false.
     */
    private var focus: Boolean = false

    /**
     * One-shot flag: when set, the next text-change callback strips span tags from the html once
     * more and clears it.
     */
    private var htmlSet: Boolean = false
    private lateinit var bgColors: Array<Int>
    private lateinit var txtColors: Array<Int>
    /**
     * Set just before opening the custom background screen so onResume reloads the bean and
     * repaints once on return.
     */
    private var gotoSettingBg = false


    /**
     * binding.event = this routes the layout's click handlers to the ICreateActivityEvent methods
     * below.
     */
    override fun create(savedInstanceState: Bundle?) {
        binding.toolbarBack.setOnClickListener {
            saveEditNote()
            finish()
        }
        screenHigh = DisplayUtil.getScreenHeight(this)

        currentFolderName = intent.getStringExtra("currentFolderName")

        binding.viewmodel = viewModel
        binding.event = this
    }

    /**
     * Editor data is loaded first so the labels and seek bars below show the restored size and
     * speed, not the defaults.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initEditorViewData()
        binding.tvTxtSize.text = viewModel.fontSize.toString()
        binding.txtTxtSpeed.text = viewModel.fontSpeed.toString()

        initSizeSB()
        initSpeedSB()

        // Passing false only paints the page background; nothing is saved and no screen is opened.
        updatePageBGColor(false)
        updateTxtColor(true)
        updateTxtBGColor(true)
    }

    override fun initView() {
        initColor()
        binding.toolbarTxt.text = getString(R.string.ticiqi_edit)
        initEditorView()

        setKeyboardStateWatcher()
    }

    private fun initColor() {
        bgColors = viewModel.getBackgroundColor()
        txtColors = viewModel.getTextColor()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEditorView() {
        // mEditor is the same view as binding.editor, which validText reads directly.
        mEditor = binding.editor.apply {
            setEditorFontColor(viewModel.textColorData)
            setBgAlpha(0)
            setEditorFontSize(viewModel.fontSize)
            setPadding(15, 5, 10, 5)
            setOnTextChangeListener(editorTextChangeListener)
            // The editor starts on the first background colour; the observers later apply the
            // chosen highlight colour.
            setEditorBackgroundColor(bgColors[0])
            focusEditor()
            setOnDecorationChangeListener(mOnDecorationStateListener)
        }
    }

    /**
     * Chooses between edit mode (no folder name, bean from the intent) and new-text mode, then
     * restores or defaults the view model state.
     */
    private fun initEditorViewData() {
        if (currentFolderName == null) {
            model = true
            val serializable = intent.getSerializableExtra("mTxtBean")
            if (serializable != null) {
                mTxtBean = serializable as TxtBean
                LogUtil.e("mTxtBean=$mTxtBean")
                currentFolderName = mTxtBean?.titile
                // Size and speed go into the view model before initSizeSB and initSpeedSB read
                // them to place the seek bars.
                viewModel.fontSpeed = mTxtBean?.txtspeed!!
                viewModel.fontSize = mTxtBean?.txtsize!!
                // A bean without bgstyle falls back to style 0.
                viewModel.pageBgColorSelect.value = mTxtBean?.bgstyle ?: 0
                mEditor.setEditorFontSize(viewModel.fontSize)
            }
        } else {
            // In new-text mode this is repainted by updatePageBGColor in initData once
            // pageBgColorSelect is set to 2 below.
            binding.scvEdit.setBackgroundColor(0x66000000)
            LogUtil.d("新TXT")
        }

        if (model) {
            // The bean's titile holds the stored html, which becomes the editor content.
            mEditor.html = mTxtBean?.titile
            if (mTxtBean != null) {
                // The stored colour is looked up in txtColors; a colour not in the list gives -1,
                // which is replaced by index 0.
                viewModel.textColorIndexData.value =
                    if (txtColors.indexOfFirst { it == mTxtBean?.txtcolor } >= 0) {
                        txtColors.indexOfFirst { it == mTxtBean?.txtcolor }
                    } else {
                        0
                    }
            }

            if (mTxtBean != null) {
                // Same lookup for the highlight colour, with coerceAtLeast turning a miss (-1)
                // into 0.
                viewModel.textBgColorIndexData.value = bgColors.indexOfFirst {
                    it == mTxtBean?.bgcolor
                }.coerceAtLeast(0)
            }

            // Restore the alignment from the text-align style stored in the html
            val html = mEditor.html
            val indexStart = html.indexOf("text-align")
            if (indexStart >= 0) {
                // Skips the 10 characters of "text-align" plus one more, then takes 8 characters.
                // For "text-align: center;" this gives " center;", which becomes "center;" without
                // spaces and is cut at index 6 to "center".
                val substring = html.substring(indexStart + 10 + 1, indexStart + 10 + 1 + 8)
                val resultY = substring.replace(" ", "")
                val endY = resultY.indexOf(";")
                if (endY > 0) {
                    val substring1 = resultY.substring(0, endY)
                    // Any other value, such as "justify", leaves alignData unchanged.
                    when (substring1) {
                        "left" -> {
                            viewModel.alignData.value = 0
                        }
                        "center" -> {
                            viewModel.alignData.value = 1

                        }
                        "right" -> {
                            viewModel.alignData.value = 2
                        }
                    }
                }
            }
            // Returning here keeps the restored values from being overwritten by the new-text
            // defaults below.
            return
        }
        viewModel.pageBgColorSelect.value = 2
        viewModel.textColorIndexData.value = 0
        viewModel.textBgColorIndexData.value = 0
    }

    private fun initSizeSB() {
        // Range is 10..50 on API 26 and above, where SeekBar.setMin exists; on older versions the
        // bar can reach 0.
        binding.sbFontSet.max = 50
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbFontSet.min = 10
        }
        viewModel.fontSize
        binding.sbFontSet.progress = viewModel.fontSize
        binding.sbFontSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                changed = true
                // Each move applies the size to the editor and the view model at once, so a later
                // save uses it.
                mEditor.setEditorFontSize(progress)
                viewModel.fontSize = progress
                binding.tvTxtSize.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    private fun initSpeedSB() {
        // Speed ranges from 0 to 48.
        binding.sbSpeedSet.max = 48
        binding.sbSpeedSet.progress = viewModel.fontSpeed
        binding.sbSpeedSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                changed = true
                viewModel.fontSpeed = progress
                binding.txtTxtSpeed.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Saves only when validText passes and then clears changed. Empty html shows a toast, but html
     * holding only spaces or line breaks fails silently. Focus is cleared in every case.
     */
    private fun saveEditNote() {
        if (validText()) {
            mTxtBean = viewModel.saveEditNote(this, mEditor, mTxtBean)
            binding.toolbarTxt.text = getString(R.string.ticiqi_edit)
            changed = false
        } else {
            // The toast appears only for html that is non-null and exactly empty.
            if (null != mEditor.html && mEditor.html.isEmpty()) {
                Utils.showToast(getString(R.string.ti_input_empty))
            }
        }
        focus = false
        mEditor.clearFocusEditor()
    }

    /**
     * Time in ms of the last keyboard open or close.
     */
    private var keyboardTime = 0L
    private fun setKeyboardStateWatcher() {
        val softKeyboardStateWatcher =
            SoftKeyboardStateWatcher(binding.llActivityCreate, this)
        softKeyboardStateWatcher.setSoftKeyboardStateListener(object :
            SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardClosed() {
                // editModelData holds 0 when the keyboard is closed and 1 when it is open;
                // onKeyBoard also uses 2.
                viewModel.editModelData.value = 0
                isSoftShow = false
                keyboardTime = System.currentTimeMillis()
            }

            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                viewModel.editModelData.value = 1

                // Focus is requested 200 ms after the keyboard opens, on the main thread.
                mHandler.postDelayed(object : Runnable {
                    override fun run() {
                        mEditor.requestFocus()
                    }

                }, 200L)

                isSoftShow = true
                keyboardTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Paints the scroll view for the selected style (0 transparent, 1 and 2 fixed translucent
     * black, 3 custom alpha). When isChanged is true it also stores the style, saving a new text
     * first.
     */
    private fun updatePageBGColor(isChanged: Boolean) {
        when (viewModel.pageBgColorSelect.value) {
            0 -> {
                val color: Int = 0
                binding.scvEdit.setBackgroundColor(color)
            }
            1 -> {
                val color: Int = 0xB7000000.toInt()
                binding.scvEdit.setBackgroundColor(color)
            }
            2 -> {
                val color: Int = 0x99000000.toInt()
                binding.scvEdit.setBackgroundColor(color)
            }
            3 -> {
                val color: Int = 0
                val alpha: Int = mTxtBean?.bgalpha ?: 102
                // The colour is black with alpha 255 minus bgalpha: with the default 102 this is
                // 153 shl 24, which is 0x99000000, the same as style 2; bgalpha 0 gives opaque
                // black.
                val setColor = (255 - alpha) shl 24 or color
                binding.scvEdit.setBackgroundColor(setColor)
                // For style 3 an empty text ends the method here, even when isChanged is false.
                if (!validText()) {
                    Utils.showToast(getString(R.string.ti_input_empty))
                    return
                }
            }
            else -> {

            }
        }

        if (!isChanged) return
        // A new text must be saved before backgroundChange can update it; with empty text nothing
        // is stored.
        if (mTxtBean == null) {
            if (validText()) {
                mTxtBean = viewModel.saveEditNote(this, mEditor, mTxtBean)
            } else {
                return
            }
        }
        when (viewModel.pageBgColorSelect.value) {
            0 -> {
                // Each fixed style passes 0.88 and its own alpha (255, 72 or 102). A non-null
                // result replaces the bean and shows a toast, and null leaves the bean unchanged.
                val bean = viewModel.backgroundChange(
                    this,
                    mTxtBean,
                    0.88,
                    255
                )
                if (bean != null) {
                    Utils.showToast(getString(R.string.ti_selected))
                    mTxtBean = bean
                }
            }
            1 -> {
                val bean = viewModel.backgroundChange(
                    this,
                    mTxtBean,
                    0.88,
                    72
                )
                if (bean != null) {
                    Utils.showToast(getString(R.string.ti_selected))
                    mTxtBean = bean
                }
            }
            2 -> {
                val bean = viewModel.backgroundChange(
                    this,
                    mTxtBean,
                    0.88,
                    102
                )
                if (bean != null) {
                    Utils.showToast(getString(R.string.ti_selected))
                    mTxtBean = bean
                }
            }
            3 -> {
                if (!validText()) {
                    Utils.showToast(getString(R.string.ti_input_empty))
                    return
                }
                // Style 3 saves first and opens the background screen with the bean; the flag
                // makes onResume reload it on return.
                gotoSettingBg = true
                val bundle = Bundle()
                mTxtBean = viewModel.saveEditNote(this, mEditor, mTxtBean)
                // A bean without a stored alpha is sent with 102.
                mTxtBean?.bgalpha = mTxtBean?.bgalpha ?: 102
                bundle.putSerializable("mTxtBean", mTxtBean)
                ARouter.getInstance().build("/main/PrompterBGActivity").with(bundle)
                    .navigation()
            }
            else -> {

            }
        }
    }

    /**
     * Applies the highlight colour. Index 0 also removes every opening tag of the form <span
     * style="..."> and every </span> from the html, dropping any inline span styling in the text.
     */
    private fun updateTxtBGColor(isChanged: Boolean) {
        mEditor.setEditorFontBackgroundColor(viewModel.textBgColorData)
        changed = true
        if ((viewModel.textBgColorIndexData.value ?: 0) == 0) {
            // Makes the next text-change callback repeat the stripping once.
            htmlSet = true
            val html = mEditor.html
            if (null != html && "" != html) {
                val pattern =
                    Pattern.compile("<span style=\"(.*?)\">", Pattern.CASE_INSENSITIVE)// 根据正则表达式生成 模式对象
                val match = pattern.matcher(html)

                // For example, <span style="color:red">Hi</span> becomes Hi after both
                // replacements.
                val hterl = match.replaceAll("")
                val html2 = hterl.replace("</span>", "")
                mEditor.html = html2
            }
        }
        if (isChanged) {
            changed = true
        }
    }

    private fun updateTxtColor(isChanged: Boolean) {
        mEditor.setEditorFontColor(viewModel.textColorData)
        if (isChanged) {
            changed = true
        }
    }

    /**
     * Marks every edit as a change. While htmlSet is true it strips span tags once, then clears
     * the flag.
     */
    private val editorTextChangeListener = RichEditor.OnTextChangeListener {
        if (htmlSet) {
            val html = mEditor.html
            if (html != null && html != "") {
                val pattern =
                    Pattern.compile("<span style=\"(.*?)\">", Pattern.CASE_INSENSITIVE)// 根据正则表达式生成 模式对象
                val match = pattern.matcher(html)

                val hterl = match.replaceAll("")
                val html2 = hterl.replace("</span>", "")
                mEditor.html = html2
                // Setting html replaces the content, so focus is requested again so typing can go
                // on.
                mEditor.focusEditor()
            }
            htmlSet = false
        }
        changed = true
    }

    private fun validText(): Boolean {
        val text = binding.editor.html
        // Text counts as empty when only &nbsp;, <br>, </br> or spaces are left. Other tags such
        // as an empty div still count as content.
        return if (!text.isNullOrEmpty()) {
            text.replace("&nbsp;", "").replace("<br>", "").replace("</br>", "")
                .replace(" ", "").isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Switches the toolbar to white with black title text and a matching back icon.
     */
    fun changeTheme() {
        binding.toolbarCreate.setBackground(getColor(R.color.white))
        binding.toolbarTxt.setTextColor(getColor(R.color.black))
        binding.toolbarBack.setSrc(R.drawable.iv_back)
    }

    /**
     * Resets bold, italic and underline, then sets each style the editor reports. Alignment
     * changes only when a justify type is reported, otherwise it keeps its last value.
     */
    private var mOnDecorationStateListener: RichEditor.OnDecorationStateListener = object : RichEditor.OnDecorationStateListener {
        override fun onStateChangeListener(text: String?, types: List<RichEditor.Type>?) {
            viewModel.boldData.value = false
            viewModel.italicData.value = false
            viewModel.underlineData.value = false

            for (type in types!!) {
                if (type == RichEditor.Type.BOLD) {
                    viewModel.boldData.value = true
                }
                if (type == RichEditor.Type.UNDERLINE) {
                    viewModel.underlineData.value = true
                }
                if (type == RichEditor.Type.ITALIC) {
                    viewModel.italicData.value = true
                }

                if (type == RichEditor.Type.JUSTIFYCENTER) {
                    viewModel.alignData.value = 1
                }
                if (type == RichEditor.Type.JUSTIFYRIGHT) {
                    viewModel.alignData.value = 2
                }
                if (type == RichEditor.Type.JUSTIFYLEFT) {
                    viewModel.alignData.value = 0
                }

            }
        }
    }

    /**
     * Each index change is turned into a colour from the matching array, so indices must lie
     * within bgColors or txtColors.
     */
    override fun startObserve() {
        viewModel.apply {
            textBgColorIndexData.observe(this@CreateActivity) {
                viewModel.textBgColorData = bgColors[it]
                updateTxtBGColor(true)
            }
            textColorIndexData.observe(this@CreateActivity) {
                viewModel.textColorData = txtColors[it]
                updateTxtColor(true)
            }
        }
    }

    /**
     * 0, 1 and 2 map to left, centre and right; any other value is stored in alignData but does
     * not change the editor.
     */
    override fun onGravity(type: Int) {
        viewModel.alignData.value = type
        when (type) {
            0 -> {
                mEditor.setAlignLeft()
            }
            1 -> {
                mEditor.setAlignCenter()
            }
            2 -> {
                mEditor.setAlignRight()
            }
        }
    }

    override fun onUnderline(view: View) {
        // The flag is toggled, with null treated as false, and then the editor's underline command
        // runs; the decoration listener can overwrite the flag later.
        viewModel.underlineData.value = !(viewModel.underlineData.value ?: false)
        mEditor.setUnderline()
    }

    override fun onBold(view: View) {
        viewModel.boldData.value = !(viewModel.boldData.value ?: false)
        mEditor.setBold()
    }

    override fun onItalic(view: View) {
        viewModel.italicData.value = !(viewModel.italicData.value ?: false)
        mEditor.setItalic()
    }

    /**
     * Only the index is set; the observer in startObserve looks up the colour and applies it.
     */
    override fun onTextColor(i: Int) {
        viewModel.textColorIndexData.value = i
    }

    override fun onTextBackground(type: Int) {
        viewModel.textBgColorIndexData.value = type
    }

    /**
     * The text is saved first so the preview screen receives the current bean.
     */
    override fun onPreview(view: View) {
        if (!validText()) {
            Utils.showToast(getString(R.string.ti_input_empty))
            return
        }
        mTxtBean = viewModel.saveEditNote(this, mEditor, mTxtBean)
        val bundle = Bundle()
        bundle.putSerializable("mTxtBean", mTxtBean)
        ARouter.getInstance().build("/main/PrompterPreviewActivity").with(bundle)
            .navigation()
    }

    /**
     * The screen closes even when the text is empty and nothing was saved.
     */
    override fun onSave(view: View) {
        if (validText()) {
            saveEditNote()
            Toast.makeText(
                this,
                getString(R.string.prompter_save),
                Toast.LENGTH_SHORT
            ).show()
        }
        finish()
    }

    /**
     * Cycles editModelData 0→1→2→1. The 200 ms delays run after the keyboard call, so the
     * watcher's own write of 0 or 1 does not replace the delayed value.
     */
    override fun onKeyBoard(view: View) {
        if (viewModel.editModelData.value == 0) {
            mHandler.postDelayed({ viewModel.editModelData.value = 1 }, 200L)
            Utils.showKeyboard(mEditor)
        } else if (viewModel.editModelData.value == 1) {
            Utils.hideKeyboard(mEditor)
            mHandler.postDelayed({ viewModel.editModelData.value = 2 }, 200L)

        } else {
            viewModel.editModelData.value = 1
            Utils.showKeyboard(mEditor)
        }
    }

    /**
     * Stores the style and paints it; isChanged true also persists it or opens the custom screen.
     */
    override fun onBackground(type: Int) {
        viewModel.pageBgColorSelect.value = type
        updatePageBGColor(true)
    }

    /**
     * The dialog appears only when there are unsaved changes and the text is not empty. Confirming
     * saves and closes the keyboard but does not finish the screen.
     */
    override fun onBack(view: View) {
        if (changed) {
            if (validText()) {
                var builder: AlertDialog? = null
                if (builder != null && builder.isShowing) {
                    return
                }
                builder = AlertDialog.Builder(this).create()
                DialogUtils.showDialogSave_ok_no_Config(
                    builder,
                    "Save Text",
                    resources.getString(R.string.dialog_sure_to_save) + " ?",
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            builder?.dismiss()
                            saveEditNote()
                            Utils.closeSoftInput(this@CreateActivity, mEditor)
                        }

                    }
                )
            }
        }
    }

    /**
     * Order: edit mode 2 goes back to 1; an open keyboard is toggled; otherwise a non-empty text
     * is saved and the screen finishes unless the editor still has focus.
     */
    override fun onBackPressed() {
        if (viewModel.editModelData.value == 2) {
            viewModel.editModelData.value = 1
        } else if (isSoftShow!!) {
            Utils.toggleSoftInput(this)
        } else {
            if (validText()) {
                saveEditNote()
            }
            if (focus) {
                mEditor.clearFocusEditor()
                focus = false
            } else {
                finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the toolbar colours after a configuration change.
        changeTheme()
    }

    /**
     * Only the bean and model flag are replaced; the editor content is not reloaded here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent?.extras != null && intent.getSerializableExtra("mTxtBean") != null) {
            model = true
            mTxtBean = intent.getSerializableExtra("mTxtBean") as TxtBean
        }

    }

    /**
     * After the background screen, the bean is reloaded from the view model and the page repainted
     * without saving again; this happens before super.onResume.
     */
    override fun onResume() {
        if (gotoSettingBg) {
            mTxtBean = viewModel.getTxtBean(this, mTxtBean)
            gotoSettingBg = false
            updatePageBGColor(false)
        }
        super.onResume()
    }
}
