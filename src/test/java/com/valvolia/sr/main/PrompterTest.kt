package com.valvolia.sr.main

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.main.activities.VideoActivity
import com.valvolia.sr.main.activities.prompter.create.CreateActivity
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.main.databinding.ActivityCreateBinding
import com.valvolia.sr.main.databinding.ActivityPrompterBgBinding
import com.valvolia.sr.main.databinding.ItemPrompterBinding
import com.valvolia.sr.resetApp
import cr.G
import ds.PrompterBGActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.net.URLEncoder

/**
 * A new script written with a size, speed and colours, its background set on /main/PrompterBGActivity,
 * previewed over the camera, saved, then opened again for editing. The editor's page runs no script here:
 * the test plays the page's part through the WebViewClient the editor installed (page loaded,
 * re-callback:// with the new html) and gives the previewed text its rendered height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrompterTest.LaidOutWebView::class])
class PrompterTest {

    /** Robolectric's WebView hands its frame to a provider that keeps none; this one keeps it, as any View does. */
    @Implements(WebView::class)
    class LaidOutWebView : ShadowWebView() {
        @RealObject
        lateinit var real: WebView

        @Implementation
        protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
            reflector(ViewFrame::class.java, real).setFrame(left, top, right, bottom)
    }

    @ForType(View::class)
    interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }

    @After
    fun reset() = resetApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The camera stand-in (as RecordVideoTest's): one back camera. */
    private fun camera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    private fun <T : Activity> open(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == type.name }).setup()

    private fun <B : ViewDataBinding> binding(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun pageLoaded(editor: WebView) =
        shadowOf(editor).webViewClient.onPageFinished(editor, "file:///android_asset/editor.html")

    /** What the page sends after each change of its content. */
    private fun pageSends(editor: WebView, html: String) =
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8"))

    /** Runs the main looper along with real time: the scroller moves on its own thread. */
    private fun pump(ms: Long) = AppStart.pump(ms)

    private fun scripts(): List<TxtBean> = RecordDBUtils.queryAllTxtBean(app, "valvolia", "SmartRecorder")

    @Test
    fun writesPreviewsEditsAndBacksAScript() {
        camera()
        // The video screen's "new script".
        ARouter.getInstance().build("/main/CreateActivity")
            .with(Bundle().apply { putString("currentFolderName", "mTxtBean") }).navigation()
        val screen = open(CreateActivity::class.java)
        val create: ActivityCreateBinding = binding(screen.get())
        pageLoaded(create.editor)
        pump(200)
        pageSends(create.editor, "<div>Good evening, and welcome.</div>")
        create.sbFontSet.progress = 30
        create.sbSpeedSet.progress = 12
        create.txtBlue.performClick()
        create.textBgWhite.performClick()
        create.ivCenterAlign.performClick()
        assertEquals("javascript:RE.setJustifyCenter();", shadowOf(create.editor).lastEvaluatedJavascript)
        pageSends(create.editor, "<div style=\"text-align: center;\">Good evening, and welcome.</div>")

        // Preview over the camera: text taller than the box scrolls one pixel per (50 - speed) ms.
        create.preview.performClick()
        val preview = open(G::class.java)
        preview.get().findViewById<View>(R.id.editor_preview)!!.minimumHeight = 2000
        val box = preview.get().findViewById<ScrollView>(R.id.scv_edit)!!
        val opened = System.currentTimeMillis()
        while (box.scrollY == 0 && System.currentTimeMillis() - opened < 10_000) pump(50)
        val (y, t) = box.scrollY to System.currentTimeMillis()
        pump(1000)
        val moved = box.scrollY - y
        assertTrue("moved $moved", moved >= 10 && moved <= (System.currentTimeMillis() - t) / (50 - 12) + 1)
        preview.get().findViewById<View>(R.id.toolbar_back)!!.performClick()
        preview.pause().stop().destroy()

        create.toolbarIvSave.performClick()
        assertTrue(screen.get().isFinishing)
        val saved = scripts().single()
        assertEquals("Good evening, and welcome.", saved.sectitile)
        assertEquals(listOf(30, 12, Color.rgb(0, 53, 137), Color.rgb(255, 255, 255), 2),
            listOf(saved.txtsize, saved.txtspeed, saved.txtcolor, saved.bgcolor, saved.bgstyle))

        // The script list's "edit": the script comes back with its text, size, speed and alignment.
        ARouter.getInstance().build("/main/CreateActivity")
            .with(Bundle().apply { putSerializable("mTxtBean", saved) }).navigation()
        val edit: ActivityCreateBinding = binding(open(CreateActivity::class.java).get())
        assertEquals(saved.titile, edit.editor.html)
        assertEquals(listOf("30", "12"), listOf(edit.tvTxtSize.text.toString(), edit.txtTxtSpeed.text.toString()))
        assertEquals(1, edit.viewmodel!!.alignData.value)
        pageSends(edit.editor, "<div style=\"text-align: center;\">Good evening.</div>")

        // "Custom" background: the edit is saved and the background screen opens with it.
        edit.bgSelf.performClick()
        val bgScreen = open(PrompterBGActivity::class.java)
        val bg: ActivityPrompterBgBinding = binding(bgScreen.get())
        assertEquals("<div style=\"text-align: center;\">Good evening.</div>", bg.bgTipView.html)
        bg.sbBgAlpha.progress = 200
        bg.llAlignBottom.performClick()
        bg.sbHeightSet.progress = 50
        bg.toolbarIvSave.performClick()
        assertTrue(bgScreen.get().isFinishing)
        val backed = scripts().single()
        assertEquals(listOf("Good evening.", 30, 12), listOf(backed.sectitile, backed.txtsize, backed.txtspeed))
        assertEquals(listOf(3, 200, 2), listOf(backed.bgstyle, backed.bgalpha, backed.position))
        assertEquals(0.5, backed.bghight, 0.0)

        // The video screen's script list, two scripts: a row's "more" -> delete. Cancel keeps both; OK removes that one.
        RecordDBUtils.insertTxtBean(app, backed.apply { titile = "<div>Second.</div>" })
        ARouter.getInstance().build("/main/VideoActivity").navigation()
        val video = open(VideoActivity::class.java).get()
        fun row(): ItemPrompterBinding {
            ListSteps.layout(video)
            return (video.binding.recyclerTxtbean.findViewHolderForAdapterPosition(0) as PrompterAdapter.PrompterHolder).binding
        }
        fun delete(answer: Int) {
            row().ivMore.performClick()
            row().tvDelete.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(answer)!!.performClick()
        }
        delete(R.id.dialog_delete_cancel_tv)
        assertEquals(2, scripts().size)
        assertEquals(2, video.prompterAdapter.itemCount)
        delete(R.id.dialog_delete_ok)
        assertEquals(video.prompterAdapter.txtBeanList.map { it.titile }, scripts().map { it.titile })
        assertEquals(1, scripts().size)
    }

    @Test
    fun blankScriptIsNeitherPreviewedNorSaved() {
        ARouter.getInstance().build("/main/CreateActivity")
            .with(Bundle().apply { putString("currentFolderName", "mTxtBean") }).navigation()
        val screen = open(CreateActivity::class.java)
        val create: ActivityCreateBinding = binding(screen.get())
        pageLoaded(create.editor)
        pageSends(create.editor, "&nbsp; <br>")
        create.preview.performClick()
        assertEquals(app.getString(R.string.ti_input_empty), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        create.toolbarIvSave.performClick()
        assertTrue(screen.get().isFinishing)
        assertTrue(scripts().isEmpty())
    }
}
