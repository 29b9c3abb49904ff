package com.valvolia.sr.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.utils.checkNetWork
import com.valvolia.sr.main.activities.AudioActivity
import com.valvolia.sr.main.activities.GuideActivity
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import fz.CC
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Speech recognition on; recording two loud stretches shows two captions and writes two .srt cues. */
@RunWith(RobolectricTestRunner::class)
class SpeechCaptionsTest {

    @After
    fun reset() {
        System.clearProperty("openrecorder.source")
        resetApp()
    }

    /** 16 kHz mono 16-bit: 2 s quiet, 1 s tone, 1.2 s quiet, 1 s tone, quiet. */
    private fun twoStretches(): File {
        val rate = 16000
        val samples = rate * 8
        val data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) {
            val t = i.toDouble() / rate
            val loud = t in 2.0..3.0 || t in 4.2..5.2
            data.putShort(if (loud) (16384 * Math.sin(2 * Math.PI * 1000 * t)).toInt().toShort() else 0)
        }
        return File.createTempFile("speech", ".wav").apply { writeBytes(data.array()); deleteOnExit() }
    }

    /** Runs the main looper along with real time, noting every text the caption view shows. */
    private fun pump(ms: Long, captions: MutableList<String>, view: TextView) = AppStart.pump(ms) {
        val text = view.text.toString()
        if (text.isNotEmpty() && captions.lastOrNull() != text) captions += text
    }

    /** Start and end (ms) of the stretches of 20 ms windows above -40 dBFS in a 16-bit mono WAV. */
    private fun loudStretches(wav: File): List<Pair<Long, Long>> {
        val b = ByteBuffer.wrap(wav.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        val rate = b.getInt(24)
        val window = rate / 50
        val out = mutableListOf<Pair<Long, Long>>()
        var begin = -1L
        var w = 0
        while (44 + (w + 1) * window * 2 <= b.capacity()) {
            var sum = 0.0
            for (i in 0 until window) { val s = b.getShort(44 + (w * window + i) * 2) / 32768.0; sum += s * s }
            val loud = 10 * Math.log10(Math.max(sum / window, 1e-10)) > -40
            if (loud && begin < 0) begin = w * 20L
            if (!loud && begin >= 0) { out += begin to w * 20L; begin = -1 }
            w++
        }
        return out
    }

    private fun ms(t: String): Long {
        val (h, m, rest) = t.split(":")
        val (s, milli) = rest.split(",")
        return ((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + milli.toLong()
    }

    @Test
    fun twoLoudStretchesGiveTwoCaptionsAndTwoCues() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        System.setProperty("openrecorder.source", twoStretches().absolutePath)
        val service = Robolectric.setupService(CC::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CC::class.java), service.onBind(Intent()))

        AppStart.startApp()
        val guide = AppStart.opened(GuideActivity::class.java).get()

        // Speech recognition switched on as the setting screen (jp.W) does, and the speech
        // server's credentials stored where Auth reads them (placeholders, as a user would enter).
        val setting = AudioSetting.getInstance()
        setting.voiceToText = 1
        setting.format = 16
        setting.sampleRateInHz = 16000
        setting.channelConfig = 10003
        setting.fileType = 1002
        MMKVHelper.encodeString("AliYunAppKey", "placeholder-app-key")
        MMKVHelper.encodeString("AliYunToken", "placeholder-token")

        repeat(2) { guide.findViewById<View>(R.id.iv_guide_next)!!.performClick() }
        guide.findViewById<View>(R.id.iv_guide_next_record)!!.performClick()
        val audioIntent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AudioActivity::class.java.name }
        val screen = Robolectric.buildActivity(AudioActivity::class.java, audioIntent).setup()
        val activity = screen.get()
        val caption = activity.findViewById<TextView>(R.id.tv_asr)!!
        val captions = mutableListOf<String>()
        assertTrue(checkNetWork(activity))                           // the check before recognition starts
        pump(500, captions, caption)

        activity.findViewById<View>(R.id.iv_start_recorder)!!.performClick()
        pump(5300, captions, caption)
        assertEquals(View.VISIBLE, caption.visibility)
        activity.findViewById<View>(R.id.iv_stop_recorder)!!.performClick()
        pump(1500, captions, caption)

        val wav = MediaDBUtils.queryAudioById(setting.currentAudioBean.id)!!
        val head = ByteBuffer.wrap(File(wav.filePath).readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(1, head.getShort(22).toInt())                   // left channel only, 16 kHz: what recognition takes
        assertEquals(16000, head.getInt(24))
        val srt = File(wav.filePath + ".srt")
        assertTrue(srt.exists())
        val cues = srt.readText().trim().split("\n\n").map { it.split("\n") }
        assertEquals(2, cues.size)
        assertEquals(captions, cues.map { it[2] })
        val loud = loudStretches(File(wav.filePath))
        assertEquals(2, loud.size)
        // Cue times are in the audio the recognizer was handed, in the same 20 ms buffers as the
        // file: the same times, except that the screen hands audio over through the main thread
        // one buffer at a time, and a buffer replaced before it is read is never heard, which
        // moves the later cues earlier; the loudness is measured a 20 ms buffer at a time, so a cue
        // may also stand one buffer after the measured edge.
        cues.forEachIndexed { i, cue ->
            assertEquals("${i + 1}", cue[0])
            val (b, e) = cue[1].split(" --> ").map { ms(it) }
            assertTrue("$b vs ${loud[i].first}", b in loud[i].first - 250..loud[i].first + 20)
            assertTrue("$e vs ${loud[i].second}", e in loud[i].second - 250..loud[i].second + 20)
        }
        screen.pause().stop().destroy()
    }
}
