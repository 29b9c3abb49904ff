package com.valvolia.sr.main

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.main.activities.prompter.create.CreateActivity
import com.valvolia.sr.main.databinding.ActivityCreateBinding
import com.valvolia.sr.main.databinding.ActivityPrompterBgBinding
import com.valvolia.sr.resetApp
import ds.PrompterBGActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * FAILS on the first-commit code (kept out of src/test): after the background screen saves, the
 * create screen reloads its script by the old date (CreateActivityVM.getTxtBean), but
 * PrompterBgVM.previewSave stored a clone whose date TxtBean.clone() reset; the reload finds nothing,
 * and the create screen's next save inserts a second copy of the script (with the default alpha).
 */
@RunWith(RobolectricTestRunner::class)
class PrompterBackgroundReturnTest {

    @After
    fun reset() = resetApp()

    @Test
    fun leavingTheEditorAfterTheBackgroundKeepsOneScript() {
        val app = RuntimeEnvironment.getApplication()
        fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type, generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == type.name }).setup()
        fun <B : ViewDataBinding> binding(a: Activity): B =
            DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        ARouter.getInstance().build("/main/CreateActivity")
            .with(Bundle().apply { putString("currentFolderName", "mTxtBean") }).navigation()
        val screen = open(CreateActivity::class.java)
        val create: ActivityCreateBinding = binding(screen.get())
        val page = shadowOf(create.editor as WebView).webViewClient
        page.onPageFinished(create.editor, "file:///android_asset/editor.html")
        page.shouldOverrideUrlLoading(create.editor, "re-callback://" + URLEncoder.encode("<div>Hello</div>", "UTF-8"))
        create.bgSelf.performClick()
        val bg = open(PrompterBGActivity::class.java)
        binding<ActivityPrompterBgBinding>(bg.get()).apply { sbBgAlpha.progress = 200; toolbarIvSave.performClick() }
        screen.pause().resume()
        create.toolbarIvSave.performClick()
        val scripts = RecordDBUtils.queryAllTxtBean(app, "valvolia", "SmartRecorder")
        assertEquals(1, scripts.size)
        assertEquals(200, scripts[0].bgalpha)
    }
}
