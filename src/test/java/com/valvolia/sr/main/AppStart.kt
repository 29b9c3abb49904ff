package com.valvolia.sr.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.valvolia.sr.main.activities.WelcomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The program's start and the screens it opens, for the settings, about and tutorial tests. */
object AppStart {
    /** Runs the main looper's due tasks, or those due within [d]. */
    fun idle(d: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** Runs the main looper along with real time (the recorder and encoder stand-ins work in real time), calling [each] between turns. */
    fun pump(ms: Long, each: () -> Unit = {}) {
        val start = System.currentTimeMillis()
        var ran = 0L
        while (ran < ms) {
            val now = System.currentTimeMillis() - start
            idle(Duration.ofMillis(now - ran))
            ran = now
            each()
            Thread.sleep(1)
        }
    }

    /** The program's start: splash, privacy granted, first-run defaults written. */
    fun startApp() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        idle(Duration.ofSeconds(2))
        (ShadowDialog.getLatestDialog() as AlertDialog).window!!.findViewById<View>(R.id.rl_dialog_ok)!!.performClick()
        idle()
    }

    /** The next started screen of [cls]; ARouter runs its interceptors on a worker thread first. */
    fun startedIntent(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(200) {
            idle()
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${cls.name} was not started")
    }

    /** Builds the screen a route or a click started last from the intent the app sent. */
    fun <T : Activity> opened(cls: Class<T>): ActivityController<T> = Robolectric.buildActivity(cls, startedIntent(cls)).setup()

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
