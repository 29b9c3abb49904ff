package com.valvolia.sr.main

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.resetApp
import com.valvolia.sr.main.activities.GuideActivity
import com.valvolia.sr.main.activities.WebPrivacyActivity
import com.valvolia.sr.main.activities.WelcomeActivity
import com.valvolia.sr.media.config.AudioSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The program's start: splash, privacy dialog (refuse, link, grant), first-run defaults, the guide's pages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun reset() = resetApp()

    private fun splash(): WelcomeActivity {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        show("welcome", activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show("privacy dialog", privacyDialog().window!!.decorView)
        return activity
    }

    /** Prints what a screen shows, so a run of this test shows the program's start. */
    private fun show(screen: String, root: View) {
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("[$screen] " + texts(root).joinToString(" | "))
    }

    private fun privacyDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun refusingPrivacyEndsTheApp() {
        val activity = splash()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.findViewById<TextView>(R.id.rl_dialog_cancel)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(AppConfig.getInstance().privacyGrant)
    }

    @Test
    fun grantingWritesDefaultsAndWalksTheGuide() {
        val activity = splash()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val content = privacyDialog().window!!.findViewById<TextView>(R.id.tv_dialog_content)!!
        assertTrue(content.text.contains("Privacy Policy"))

        privacyDialog().window!!.findViewById<TextView>(R.id.rl_dialog_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppConfig.getInstance().privacyGrant)
        assertFalse(AppConfig.getInstance().firstRun)
        assertEquals(44100, AudioSetting.getInstance().sampleRateInHz)
        assertTrue(activity.isFinishing)

        val guideIntent = generateSequence { app.nextStartedActivity }
            .first { it.component?.className == GuideActivity::class.java.name }
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val next = guide.findViewById<View>(R.id.iv_guide_next)!!
        for (page in 1..2) {
            show("guide page $page", guide.window.decorView)
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        show("guide page 3", guide.window.decorView)
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.iv_guide_next_record)!!.visibility)
        assertEquals(View.GONE, next.visibility)
        guide.findViewById<View>(R.id.iv_guide_next_record)!!.performClick()
        assertTrue(guide.isFinishing)
        assertFalse(AppConfig.getInstance().showGuide)

        // A second start asks nothing: no privacy dialog, straight on past the splash.
        val dialogs = ShadowDialog.getShownDialogs().size
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(again.isFinishing)
    }

    @Test
    fun privacyPageFollowsTheStoredLanguage() {
        fun page() = shadowOf(Robolectric.buildActivity(WebPrivacyActivity::class.java).setup().get()
            .findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("file:///android_asset/html_zh/Privacy_Saramonic_ch.html", page())
        AppConfig.getInstance().language = 1
        assertEquals("file:///android_asset/html_en/Privacy_Saramonic_en.html", page())
    }
}
