package com.valvolia.sr.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.sr.main.activities.AudioActivity
import com.valvolia.sr.main.activities.GuideActivity
import com.valvolia.sr.main.activities.WelcomeActivity
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import fz.CC
import fz.CallStateService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** From the program's start to the audio screen; record, pause, resume, mark, stop (WAV), then an MP3. */
@RunWith(RobolectricTestRunner::class)
class RecordAudioTest {

    @After
    fun reset() {
        System.clearProperty("openrecorder.source")
        resetApp()
    }

    /** Runs the main looper along with real time: the recorder stand-in calls back in real time. */
    private fun pump(ms: Long) = AppStart.pump(ms)

    /** A 1 kHz tone at half scale, 16-bit mono 44.1 kHz: what the microphone stand-in hears. */
    private fun tone(): File {
        val rate = 44100
        val samples = rate * 20
        val data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) data.putShort((16384 * Math.sin(2 * Math.PI * 1000 * i / rate)).toInt().toShort())
        return File.createTempFile("tone", ".wav").apply { writeBytes(data.array()); deleteOnExit() }
    }

    private fun click(activity: AudioActivity, id: Int, thenMs: Long = 600) {
        activity.findViewById<View>(id)!!.performClick()
        pump(thenMs)
    }

    @Test
    fun recordsWavWithMarkThenMp3() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        System.setProperty("openrecorder.source", tone().absolutePath)
        // The phone's built-in microphone, as the device service (fz.CE) picks it from the input devices
        // (Robolectric makes output devices only); unset, the recorder could start as stereo.
        MediaConfig.getInstance().currentMIC = 0
        // The media service, bound by MediaModel (Robolectric hands bindService the binder of a service it made).
        val service = Robolectric.setupService(CC::class.java)
        val binder = service.onBind(Intent()) as CC.MediaBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CC::class.java), binder)
        // A file recording stopped before the microphone has handed in any sound ends at once.
        val recorder = binder.openRecorder
        val early = Thread { recorder.startFileRecord("early", File(app.cacheDir, "early.pcm").path, 1001); recorder.stopFileRecord() }
        early.isDaemon = true
        early.start()
        early.join(3000)
        assertFalse(early.isAlive)

        // First run: splash, grant, guide's last page, "record" opens /main/AudioActivity.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ShadowDialog.getLatestDialog().window!!.findViewById<TextView>(R.id.rl_dialog_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val guideIntent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == GuideActivity::class.java.name }
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        repeat(2) { guide.findViewById<View>(R.id.iv_guide_next)!!.performClick() }
        guide.findViewById<View>(R.id.iv_guide_next_record)!!.performClick()
        val audioIntent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AudioActivity::class.java.name }
        val screen = Robolectric.buildActivity(AudioActivity::class.java, audioIntent).setup()
        val activity = screen.get()
        pump(1000)
        assertTrue(activity.media_model.model.isOpenslRecording())

        // Stop with nothing recorded does nothing.
        click(activity, R.id.iv_stop_recorder)
        assertEquals(null, AudioSetting.getInstance().currentAudioBean)

        val setting = AudioSetting.getInstance()
        click(activity, R.id.iv_start_recorder, 2500)
        assertEquals(100, activity.media_model.getRecordState())
        click(activity, R.id.iv_pause_recorder, 1000)
        assertEquals(101, activity.media_model.getRecordState())
        click(activity, R.id.iv_start_recorder, 1200)
        click(activity, R.id.iv_mark, 800)
        // The start runs the call listener beside the device service: a ringing call pauses the recording.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component!!.className == CallStateService::class.java.name })
        val calls = Robolectric.setupService(CallStateService::class.java)
        shadowOf(calls.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING)
        pump(300)
        assertEquals(101, activity.media_model.getRecordState())
        val recorded = activity.media_model.currentAudioTime
        click(activity, R.id.iv_stop_recorder, 1500)

        val wav: AudioBean = MediaDBUtils.queryAudioById(setting.currentAudioBean.id)!!
        val head = ByteBuffer.wrap(File(wav.filePath).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(head.array(), 0, 4))
        assertEquals(1, head.getShort(22).toInt())                   // DUAL_MONO: one channel saved
        assertEquals(setting.sampleRateInHz, head.getInt(24))
        assertEquals(setting.format, head.getShort(34).toInt())
        assertEquals(head.capacity() - 44, head.getInt(40))
        val seconds = head.getInt(40) / (setting.sampleRateInHz * setting.format / 8.0)
        assertEquals(recorded / 1000.0, seconds, 0.1)                 // the pause is not in the file
        assertTrue(seconds in 3.0..4.5)
        assertEquals(wav.fileTime / 1000.0, seconds, 0.05)            // the row's length is ffprobe's
        assertTrue(File(wav.marks).readText().matches(Regex("\\d+:")))

        // A second recording as MP3: the format button cycles WAV -> MP3 and rebinds the recorder.
        click(activity, R.id.rl_point_file_type, 1000)
        assertEquals(1004, setting.fileType)
        click(activity, R.id.iv_start_recorder, 1000)
        click(activity, R.id.iv_stop_recorder, 100)                  // under 2 s: refused, still recording
        assertEquals(app.getString(R.string.record_audio_time_short), ShadowToast.getTextOfLatestToast())
        pump(1600)
        val mp3Recorded = activity.media_model.currentAudioTime
        click(activity, R.id.iv_stop_recorder, 2000)
        val mp3 = MediaDBUtils.queryAudioById(setting.currentAudioBean.id)!!
        assertEquals(1004, mp3.fileType)
        val info = FFmpegCmd.getInstance().probeStreams(mp3.filePath)
        assertNotNull(info)
        assertEquals("ID3", String(File(mp3.filePath).readBytes(), 0, 3))      // the tags the recorder passes
        assertEquals(setting.sampleRateInHz, info!!.streams[0].sample_rate)
        assertEquals(mp3Recorded / 1000.0, mp3.fileTime / 1000.0, 0.1)      // the whole file, once closed
        assertEquals(info.format.duration, mp3.fileTime / 1000.0, 0.1)
        assertTrue(MediaDBUtils.queryAudioById(wav.id) != null)
        screen.pause().stop().destroy()                              // leaving the screen stops the recorder
        assertTrue(!activity.media_model.model.isOpenslRecording())
    }
}
