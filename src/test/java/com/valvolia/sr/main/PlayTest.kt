package com.valvolia.sr.main

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import com.valvolia.sr.main.ListSteps.dialog
import com.valvolia.sr.main.ListSteps.layout
import com.valvolia.sr.main.ListSteps.open
import com.valvolia.sr.main.ListSteps.recording
import com.valvolia.sr.main.ListSteps.start
import com.valvolia.sr.main.ListSteps.tap
import com.valvolia.sr.main.ListSteps.until
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import com.valvolia.sr.widgets.CustomEditText
import gm.AudioListActivity
import gm.AudioPlayActivity
import gm.AudioViewHolder
import gm.BalanceAudioEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A tap on a recording in the list plays it, with its marks and its .srt lines. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {

    @After
    fun reset() = resetApp()

    @Test
    fun playsSeeksShowsMarksAndSubtitles() {
        // Robolectric's MediaPlayer plays any file for the length the probe gives it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(12000, 0) }
        start()
        // The wave view redraws on every frame: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val path = recording("talk.wav", seconds = 12)
        File(RuntimeEnvironment.getApplication().filesDir, "talk.wav_mark.txt").writeText("500:1200:")
        File("$path.srt").writeText("1\n00:00:00,000 --> 00:00:01,500\nhello there\n\n2\n00:00:06,000 --> 00:00:08,000\nsecond line\n\n")

        val list = open("/main/AudioListActivity", AudioListActivity::class.java)
        until { list.adapter.snapshot().items.takeIf { it.isNotEmpty() } }
        layout(list)
        (list.binding.slFileItemList.findViewHolderForAdapterPosition(0) as AudioViewHolder).rlNoteBean.performClick()
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == AudioPlayActivity::class.java.name }
        val play = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().visible().get()

        // it starts playing by itself, from the start, and shows the first .srt line
        run(1000)
        assertTrue(play.isPlaying())
        assertTrue(play.playPosition in 900..1100)
        assertEquals("hello there", play.binding.tvSrt.text.toString())
        assertEquals(listOf(500L, 1200L), until { play.binding.aeAudio.points.toList().takeIf { it.size == 2 } })

        // skip forward 5 s: the second line
        tap(play.binding.ivFastPlay)
        run(500)
        assertTrue(play.playPosition in 6000..7000)
        assertEquals("second line", play.binding.tvSrt.text.toString())

        // the .srt toggle hides and shows the lines
        tap(play.binding.ivAsr)
        run(50)
        assertTrue(play.binding.tvSrt.visibility != View.VISIBLE)
        tap(play.binding.ivAsr)
        run(50)
        assertEquals(View.VISIBLE, play.binding.tvSrt.visibility)

        // pause stops the clock
        tap(play.binding.ivPausePlay)
        val at = play.playPosition
        run(1000)
        assertEquals(false, play.isPlaying())
        assertEquals(at, play.playPosition)

        // the editors open from here: cut takes 30 s or more, so 12 s is refused; balance takes 10 s
        tap(play.binding.llCut)
        assertEquals(play.getString(R.string.audio_play_can_not_goto_edit), ShadowToast.getTextOfLatestToast())
        assertTrue(!play.isFinishing)
        tap(play.binding.llBalance)
        AppStart.startedIntent(BalanceAudioEditorActivity::class.java)
        assertTrue(play.isFinishing)

        // a mark added here is kept: leave, open again, the three marks show
        val marked = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().visible()
        run(2000)
        tap(marked.get().binding.ivMark)
        marked.pause().stop()
        until { File(RuntimeEnvironment.getApplication().filesDir, "talk.wav_mark.txt").readText().takeIf { it.split(":").size == 4 } }
        val again = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().visible().get()
        assertEquals(3, until { again.binding.aeAudio.points.toList().takeIf { it.size == 3 } }.size)

        // after a rename here, share sends the renamed file and delete moves it to the recycle bin
        tap(again.binding.llAudioRename)
        dialog().findViewById<CustomEditText>(R.id.dialog_rename_name)!!.setText("jetty")
        tap(dialog().findViewById(R.id.dialog_rename_ok)!!)
        tap(again.binding.llAudioShare)
        val chooser = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("/jetty.wav"))
        tap(again.binding.llAudioDelete)
        tap(dialog().findViewById(R.id.dialog_delete_ok)!!)
        assertTrue(File(AudioSetting.getInstance().audioRecycleDir + "jetty.wav").exists())
        assertFalse(File(path.replace("talk.wav", "jetty.wav")).exists())
    }

    /** Lets the clock run, a frame at a time. */
    private fun run(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
}
