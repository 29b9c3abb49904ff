package com.valvolia.sr.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.sr.main.activities.AudioActivity
import com.valvolia.sr.main.activities.GuideActivity
import com.valvolia.sr.main.activities.VideoActivity
import com.valvolia.sr.main.activities.WelcomeActivity
import com.valvolia.sr.resetApp
import fz.CC
import gm.AudioListActivity
import gm.BC
import gm.BK
import gm.BQ
import gm.VideoListActivity
import gm.X
import jp.T
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration

/**
 * The screens on a phone of 360 x 740 dp, drawn with native graphics: from the start, by touch, into the screens
 * within three touches. On each, every control shown with an id has a size and lies on the screen, and each step's
 * control takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {

    @After
    fun reset() = resetApp()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName

    /** Every shown control with an id, outside lists and scrolled content, has a size and lies inside [root]. */
    private fun checkControls(screen: String, root: View) {
        AppStart.idle()
        val bounds = Rect(0, 0, root.width, root.height)
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || v is RecyclerView || v is ScrollView) return
            if (v.isClickable && v.id > 0) {
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val r = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
                assertTrue("$screen: ${name(v)} is 0 px", v.width > 0 && v.height > 0)
                assertTrue("$screen: ${name(v)} is off the screen at $r", bounds.contains(r))
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** A finger's tap at the centre of [v], through its window's views: fails unless [v]'s click runs. */
    private fun touch(v: View) {
        Thread.sleep(600)                               // the screens drop taps within 500 ms of the one before,
        AppStart.idle(Duration.ofMillis(600))           // by the wall clock or by the events' own clock
        assertTrue("${name(v)} is 0 px or hidden", v.isShown && v.width > 0 && v.height > 0)
        val listener = shadowOf(v).onClickListener
        var clicked = false
        v.setOnClickListener { clicked = true; listener?.onClick(it) }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        AppStart.idle()
        assertTrue("${name(v)} did not take the touch at ($x, $y)", clicked)
        v.setOnClickListener(listener)
    }

    private fun <T : Activity> shown(cls: Class<T>): T {
        val activity = Robolectric.buildActivity(cls, AppStart.startedIntent(cls)).setup().visible().get()
        checkControls(cls.simpleName, activity.window.decorView)
        return activity
    }

    private fun Activity.touch(id: Int) = touch(findViewById<View>(id)!!)

    @Test
    fun fromTheStartByTouch() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1920, 1080)).build())
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        val service = Robolectric.setupService(CC::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CC::class.java), service.onBind(Intent()))

        // splash, privacy dialog, the guide's three pages
        Robolectric.buildActivity(WelcomeActivity::class.java).setup().visible()
        AppStart.idle(Duration.ofSeconds(2))
        val privacy = ShadowDialog.getLatestDialog().window!!.decorView
        checkControls("privacy dialog", privacy)
        touch(privacy.findViewById<View>(R.id.rl_dialog_ok)!!)
        val guide = shown(GuideActivity::class.java)
        repeat(2) { guide.touch(R.id.iv_guide_next); AppStart.idle(Duration.ofSeconds(1)) }
        guide.touch(R.id.iv_guide_next_record)

        // the audio screen and what it opens
        ListSteps.recording("alpha.wav")
        val audio = shown(AudioActivity::class.java)
        audio.touch(R.id.rl_audio_setting)
        val settings = shown(BC::class.java)
        settings.touch(R.id.rl_sample_rate)
        shown(T::class.java)
        settings.touch(R.id.rl_setting)
        shown(X::class.java).touch(R.id.rl_about_smart)
        shown(BQ::class.java)
        audio.touch(R.id.rl_audio_list)
        val list = shown(AudioListActivity::class.java)
        list.touch(R.id.tv_audio_choose)
        checkControls("choosing", list.window.decorView)
        audio.touch(R.id.iv_goto_video)
        val video = shown(VideoActivity::class.java)
        video.touch(R.id.rl_video_setting)
        shown(BK::class.java)
        video.touch(R.id.rl_goto_album)
        shown(VideoListActivity::class.java)
    }
}
