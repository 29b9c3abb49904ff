package com.valvolia.sr.main

import com.valvolia.sr.main.AppStart.idle
import com.valvolia.sr.main.AppStart.opened
import com.valvolia.sr.main.AppStart.startApp
import com.valvolia.sr.main.AppStart.string
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.activities.WelcomeActivity
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import gm.BC
import gm.BK
import gm.LanguageActivity
import gm.X
import jp.BB
import jp.O
import jp.S
import jp.T
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The audio, video and system settings and their item screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun reset() = resetApp()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.choose(label: String) {
        idle()
        val rv = findViewById<RecyclerView>(R.id.rv)!!
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name)!!.text == label }
        row.performClick()
        idle()
    }

    @Test
    fun itemScreensStoreWhatTheRecordersRead() {
        startApp()
        ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
        val audio = opened(BC::class.java)
        assertEquals("44.1kHz", audio.get().text(R.id.tv_sample_rate))

        audio.get().findViewById<View>(R.id.rl_sample_rate)!!.performClick()
        opened(T::class.java).get().choose("48kHz")
        assertEquals(48000, AudioSetting.getInstance().sampleRateInHz)
        audio.pause().stop().restart().start().resume()
        assertEquals("48kHz", audio.get().text(R.id.tv_sample_rate))

        ARouter.getInstance().build("/main/SettingVideoActivity").navigation()
        val video = opened(BK::class.java)
        assertEquals(string(R.string.count_down_0s), video.get().text(R.id.tv_daojishi))
        video.get().findViewById<View>(R.id.rl_daojishi)!!.performClick()
        opened(BB::class.java).get().choose(string(R.string.count_down_5s))
        assertEquals(5, AppConfig.getInstance().countDown)
        video.pause().stop().restart().start().resume()
        assertEquals(string(R.string.count_down_5s), video.get().text(R.id.tv_daojishi))
    }

    @Test
    fun mp3KeepsItsBitDepth() {
        startApp()
        ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
        val audio = opened(BC::class.java)
        audio.get().findViewById<View>(R.id.rl_file_formt)!!.performClick()
        opened(S::class.java).get().choose("MP3")
        assertEquals(1004, AudioSetting.getInstance().fileType)
        assertEquals(16, AudioSetting.getInstance().format)

        audio.pause().stop().restart().start().resume()
        audio.get().findViewById<View>(R.id.rl_bit_dep)!!.performClick()
        opened(O::class.java).get().choose("24-bit")
        assertEquals(16, AudioSetting.getInstance().format)
        assertEquals(string(R.string.mp3_only_support_format), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageChoiceRestartsTheApp() {
        startApp()
        ARouter.getInstance().build("/main/SettingSystemActivity").navigation()
        val system = opened(X::class.java).get()
        val english = AppConfig.getInstance().language == 1
        assertEquals(string(if (english) R.string.tv_language_english else R.string.tv_language_chinese),
            system.text(R.id.tv_show_langeuage))

        system.findViewById<View>(R.id.rl_language_setting)!!.performClick()
        val language = opened(LanguageActivity::class.java).get()
        language.findViewById<View>(if (english) R.id.rl_chinese_show else R.id.rl_english_show)!!.performClick()
        assertEquals(if (english) 0 else 1, AppConfig.getInstance().language)
        assertTrue(system.isFinishing && language.isFinishing)
        opened(WelcomeActivity::class.java)
    }

    @Test
    fun exitEndsTheProcess() {
        startApp()
        ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
        val audio = opened(BC::class.java).get()
        audio.findViewById<View>(R.id.rl_exit)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).window!!.findViewById<View>(R.id.dialog_delete_ok)!!.performClick()
        idle(Duration.ofMillis(100))
        assertTrue(audio.isFinishing)
        val stopped = listOf(shadowOf(audio).nextStoppedService, shadowOf(audio).nextStoppedService)
        assertEquals(listOf(fz.CC::class.java.name, fz.CE::class.java.name), stopped.map { it.component!!.className })
        Thread.sleep(600)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun notificationClickShowsTheAppAndExitEndsIt() {
        startApp()
        ARouter.getInstance().build("/main/SettingAudioActivity").navigation()
        val audio = opened(BC::class.java).get()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(fz.CE::class.java)
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        idle()
        val front = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, front.component!!.className)
        assertTrue(front.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        app.sendBroadcast(Intent(service, gp.NotificationReceiver::class.java).setAction("sr_notification_exit_"))
        idle(Duration.ofMillis(200))
        assertTrue(audio.isFinishing)
        val stopped = listOf(shadowOf(app).nextStoppedService, shadowOf(app).nextStoppedService)
        assertEquals(listOf(fz.CC::class.java.name, fz.CE::class.java.name), stopped.map { it.component!!.className })
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
