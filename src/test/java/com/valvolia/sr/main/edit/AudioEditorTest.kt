package com.valvolia.sr.main.edit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import bf.DK
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.opensdk.views.auido.IOperateEditor
import com.valvolia.opensdk.views.auido.IViewEditor
import com.valvolia.opensdk.views.auido.WaveView
import com.valvolia.sr.main.R
import com.valvolia.sr.main.edit.EditSteps.click
import com.valvolia.sr.main.edit.EditSteps.idle
import com.valvolia.sr.main.edit.EditSteps.save
import com.valvolia.sr.main.utils.insertLocalAudio
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.main.AppStart.startedIntent
import com.valvolia.sr.resetApp
import gm.AudioPlayActivity
import gm.BalanceAudioEditorActivity
import gm.CutAudioEditorActivity
import gm.FadeAudioEditorActivity
import gm.SilenceRemoveEditorActivity
import gm.SplitAudioEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The audio editors on a real recording, through their own screens and the app's save dialog. */
@RunWith(RobolectricTestRunner::class)
class AudioEditorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun reset() = resetApp()

    /** [seconds] of 440 Hz, by default loud for the first 2 s and quiet after, as the recorder's list knows it. */
    private fun recording(level: String = "if(lt(t\\,2)\\,0.8\\,0.1)", channels: Int = 1, seconds: Int = 10): String {
        val dir = tmp.newFolder("audio").absolutePath + "/"
        AudioSetting.getInstance().recordDir = dir
        AudioSetting.getInstance().editorCacheDir = tmp.newFolder("cache").absolutePath + "/"
        AudioSetting.isAudioWifi = false
        val path = dir + "rec.wav"
        val p = ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
            "aevalsrc=$level*sin(2*PI*440*t):d=$seconds:s=44100", "-ac", "$channels", "-c:a", "pcm_s16le", path)
            .inheritIO().start()
        assertEquals(0, p.waitFor())
        MediaDBUtils.queryAudioNameExist("rec.wav", 1002) // drops a row an earlier test left: the database outlives a test
        insertLocalAudio(path, 16)
        PlayerSetting.getInstance().saveCurrentAudioBean(MediaDBUtils.queryAudioByName("rec.wav", 1002))
        return path
    }

    /** rec.wav as [recording] makes it, and rec.mp3 converted from it, both in the list. */
    private fun mp3Recording() {
        val wav = recording()
        val mp3 = wav.replace(".wav", ".mp3")
        assertEquals(0, ProcessBuilder("ffmpeg", "-loglevel", "error", "-i", wav, mp3).inheritIO().start().waitFor())
        insertLocalAudio(mp3, 16)
    }

    private fun <T : Activity> screen(c: Class<T>): T {
        val a = Robolectric.buildActivity(c).setup().get()
        idle(1500) // the wave is read from the file's samples on a thread
        return a
    }

    private fun cutScreen() = screen(CutAudioEditorActivity::class.java)

    /** Sets the balance bar by a tap at [at] of its track (0: far left, 1: far right). */
    private fun tapBalance(a: Activity, at: Float) = a.findViewById<DK>(R.id.balace_seek)!!.let { tap(it, at, it.height - 65f) }

    /** Taps [bar] at [at] of its track (0: far left, 1: far right), [y] down from its top. */
    private fun tap(bar: View, at: Float, y: Float = bar.height / 2f) {
        bar.draw(Canvas(Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888))) // the track's width is taken when drawn
        val x = bar.paddingLeft + at * (bar.width - bar.paddingLeft - bar.paddingRight)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The levels of one channel of a file, through a mono copy of that channel. */
    private fun channelWave(path: String, channel: Int): ByteArray {
        val out = tmp.root.absolutePath + "/c$channel.wav"
        val p = ProcessBuilder("ffmpeg", "-loglevel", "error", "-y", "-i", path, "-af", "pan=mono|c0=c$channel", out)
            .inheritIO().start()
        assertEquals(0, p.waitFor())
        return FFmpegUtil.getWave(out, 50)
    }

    @Test
    fun cuttingOutTheMiddleSavesTheRestAsANewFile() {
        recording()
        val a = cutScreen()
        click(a, R.id.tv_delete_selected)
        repeat(2) { click(a, R.id.rl_cut_start_time_add) }   // 0 s -> 2 s
        repeat(2) { click(a, R.id.rl_cut_end_time_minus) }   // 10 s -> 8 s
        save(a) // default choice: a new file

        val out = AudioSetting.getInstance().recordDir + "rec_cut.wav"
        val row = MediaDBUtils.queryAudioByName("rec_cut.wav", 1002)
        assertTrue(Math.abs(row.fileTime - 4000) < 100)
        assertEquals(out, row.filePath)
        val wave = FFmpegUtil.getWave(out, 50)
        assertTrue(wave[20] > 80)            // 1 s: the loud head is kept
        assertTrue(wave[60] in 60..75)       // 3 s: what came after 8 s
        assertTrue(File(AudioSetting.getInstance().recordDir + "rec.wav").exists())
        assertTrue(a.isFinishing)
    }

    @Test
    fun fadingInAndOutSavesANewFileQuietAtItsEnds() {
        recording()
        val a = screen(FadeAudioEditorActivity::class.java)
        save(a) // default fades: 5 s in, 5 s out

        val out = AudioSetting.getInstance().recordDir + "rec_fade.wav"
        assertEquals(out, MediaDBUtils.queryAudioByName("rec_fade.wav", 1002).filePath)
        val wave = FFmpegUtil.getWave(out, 50)
        assertTrue(wave[2] < wave[100])      // 0.1 s is quieter than 5 s
        assertTrue(wave[196] < wave[100])    // and so is 9.8 s
        assertTrue(a.isFinishing)
    }

    @Test
    fun fadeSavesTheTimesTheBarsShowAfterMirrorAndUndo() {
        recording("0.8", seconds = 40)
        val a = screen(FadeAudioEditorActivity::class.java)
        val fadeIn = a.findViewById<SeekBar>(R.id.sb_fade_in)!!
        tap(fadeIn, 15f / fadeIn.max)                         // 6.5 s
        click(a, R.id.ssw_mirror)                            // the fade-out takes 6.5 s too
        tap(fadeIn, 40f / fadeIn.max)                         // 9 s both
        click(a, R.id.iv_undo)                               // 6.5 s both again
        assertEquals(listOf(15, 15), listOf(fadeIn.progress, a.findViewById<SeekBar>(R.id.sb_fade_out)!!.progress))
        save(a)

        val wave = FFmpegUtil.getWave(AudioSetting.getInstance().recordDir + "rec_fade.wav", 50)
        assertEquals(wave[400] - 6.0, wave[65].toDouble(), 1.0)    // 3.25 s, half-way up: half the amplitude
        assertEquals(wave[400] - 6.0, wave[735].toDouble(), 1.0)   // 36.75 s, half-way down the last 6.5 s
    }

    @Test
    fun splittingAt3sWritesTwoPartsWithRows() {
        recording()
        val a = screen(SplitAudioEditorActivity::class.java)
        repeat(3) { click(a, R.id.rl_split_1_time_add) }     // node at 3 s
        save(a)

        val first = MediaDBUtils.queryAudioByName("rec_part01.wav", 1002)
        val second = MediaDBUtils.queryAudioByName("rec_part02.wav", 1002)
        assertTrue(Math.abs(first.fileTime - 3000) < 100)
        assertTrue(Math.abs(second.fileTime - 7000) < 100)
        assertTrue(FFmpegUtil.getWave(first.filePath, 50)[20] > 80)   // the loud head is in part 1
        assertTrue(a.isFinishing)
    }

    @Test
    fun savingOverTheFileReplacesItAndUpdatesItsRow() {
        val path = recording()
        val a = cutScreen()
        repeat(2) { click(a, R.id.rl_cut_start_time_add) }   // keep 2 s .. 10 s
        save(a, R.id.dialog_save_cover_old_file)

        val row = MediaDBUtils.queryAudioByName("rec.wav", 1002)
        assertEquals(path, row.filePath)
        assertTrue(Math.abs(row.fileTime - 8000) < 100)
        assertTrue(FFmpegUtil.getWave(path, 50)[20] in 60..75)  // 1 s: what came after 3 s
        assertFalse(File(AudioSetting.getInstance().recordDir + "rec_cut.wav").exists())
        assertTrue(a.isFinishing)
    }

    @Test
    fun savingAsANewFormatWritesAnMp3AndItsRow() {
        recording()
        val a = cutScreen()
        repeat(2) { click(a, R.id.rl_cut_start_time_add) }   // keep 2 s .. 10 s
        save(a, R.id.dialog_save_to_new_filetype, R.id.dialog_save_MP3)

        val out = AudioSetting.getInstance().recordDir + "rec_cut.mp3"
        val row = MediaDBUtils.queryAudioByName("rec_cut.mp3", 1004)
        assertEquals(out, row.filePath)
        assertTrue(Math.abs(row.fileTime - 8000) < 150)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", out).start()
        assertEquals("mp3", String(probe.inputStream.readBytes()).trim())
        assertFalse(File(AudioSetting.getInstance().recordDir + "rec_cut.wav").exists()) // the WAV between is gone
        assertTrue(a.isFinishing)
    }

    @Test
    fun anMp3RecordingSavesOverItselfAndAsANewFileLeavingTheOthers() {
        mp3Recording()                                       // rec.wav: another recording
        for (choice in listOf(R.id.dialog_save_cover_old_file, R.id.dialog_save_to_new_file)) {
            PlayerSetting.getInstance().saveCurrentAudioBean(MediaDBUtils.queryAudioByName("rec.mp3", 1004))
            val a = cutScreen()
            click(a, R.id.rl_cut_start_time_add)             // drop the first second
            save(a, choice)
            assertTrue(a.isFinishing)
        }
        val lengths = listOf("rec.wav" to 1002, "rec.mp3" to 1004, "rec_cut.mp3" to 1004).map { MediaDBUtils.queryAudioByName(it.first, it.second).fileTime }
        assertTrue("$lengths", lengths.zip(listOf(10000, 9000, 8000)).all { Math.abs(it.first - it.second) < 150 })
        assertEquals(listOf("rec.mp3", "rec.wav", "rec_cut.mp3"), File(AudioSetting.getInstance().recordDir).list()!!.sorted())
    }

    @Test
    fun theSaveRefusesOnlyTheNamesThatTheChosenSaveWrites() {
        mp3Recording()
        val m4a = File(AudioSetting.getInstance().recordDir + "rec_cut.m4a")
        var kept = byteArrayOf()
        val saves = listOf( // choice, format, whether the save goes through
            Triple(R.id.dialog_save_to_new_filetype, R.id.dialog_save_M4A, true),
            Triple(R.id.dialog_save_to_new_filetype, R.id.dialog_save_M4A, false), // rec_cut.m4a is taken
            Triple(R.id.dialog_save_to_new_file, null, true),                      // rec_cut.mp3 is taken after it
            Triple(R.id.dialog_save_cover_old_file, null, true),
            Triple(R.id.dialog_save_to_new_filetype, R.id.dialog_save_WAV, true))
        for ((i, s) in saves.withIndex()) {
            PlayerSetting.getInstance().saveCurrentAudioBean(MediaDBUtils.queryAudioByName("rec.mp3", 1004))
            val a = cutScreen()
            repeat(if (i == 1) 2 else 1) { click(a, R.id.rl_cut_start_time_add) }
            if (i == 1) kept = m4a.readBytes()
            save(a, s.first, s.second)
            assertEquals("save $i", s.third, a.isFinishing)
        }
        assertTrue(kept.contentEquals(m4a.readBytes()))
        assertEquals(listOf("rec.mp3", "rec.wav", "rec_cut.m4a", "rec_cut.mp3", "rec_cut.wav"),
            File(AudioSetting.getInstance().recordDir).list()!!.sorted())
    }

    @Test
    fun balanceToTheLeftSavesTheRightChannelAtHalf() {
        val path = recording(channels = 2)
        val a = screen(BalanceAudioEditorActivity::class.java)
        tapBalance(a, 0.25f)                                 // -0.5: left kept, right * 0.5
        save(a)

        val out = AudioSetting.getInstance().recordDir + "rec_balance.wav"
        assertEquals(out, MediaDBUtils.queryAudioByName("rec_balance.wav", 1002).filePath)
        val left = channelWave(out, 0)
        val right = channelWave(out, 1)
        assertEquals(channelWave(path, 0)[100], left[100])       // 5 s: the left channel as it was
        assertEquals(6.0, (left[100] - right[100]).toDouble(), 0.5)   // half the amplitude is 6 dB down
        assertTrue(a.isFinishing)
    }

    @Test
    fun undoingTheBalanceLeavesNothingToSave() {
        recording()
        val a = screen(BalanceAudioEditorActivity::class.java)
        val dialogs = ShadowDialog.getShownDialogs().size
        tapBalance(a, 0.25f)
        click(a, R.id.iv_undo)                               // back to the centre
        click(a, R.id.iv_save)
        idle(300)
        assertEquals(a.getString(R.string.edit_not_edit_not_save), ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun removingSilenceSavesAFileShorterByTheSilentStretch() {
        recording("if(between(t\\,2\\,7)\\,0\\,0.8)")       // silent from 2 s to 7 s
        val a = screen(SilenceRemoveEditorActivity::class.java)
        // Two waves handed in before the view has laid out the first: it shows the last one alone.
        a.findViewById<WaveView>(R.id.ae_mute_audio)!!.apply {
            val wave = waveList.toByteArray()
            addWaveList(ByteArray(5))
            addWaveList(wave)
            idle()
            assertEquals(wave.size, realHeightWaveList.size)
        }
        save(a)                                              // the default threshold, -48 dB

        val row = MediaDBUtils.queryAudioByName("rec_unmute.wav", 1002)
        assertEquals(AudioSetting.getInstance().recordDir + "rec_unmute.wav", row.filePath)
        assertTrue(Math.abs(row.fileTime - 5000) < 150)
        assertTrue(a.isFinishing)
    }

    @Test
    fun undoAfterASilencePreviewSavesWithTheThresholdShown() {
        recording("if(between(t\\,2\\,7)\\,0.0075\\,0.8)")   // about -45 dB from 2 s to 7 s
        val a = screen(SilenceRemoveEditorActivity::class.java)
        click(a, R.id.tv_f43_db)
        click(a, R.id.tv_f48_db)
        click(a, R.id.btn_preview)                           // -48 dB keeps the quiet stretch
        click(a, R.id.iv_undo)                               // the step before the preview: -48 dB
        save(a)

        assertTrue(Math.abs(MediaDBUtils.queryAudioByName("rec_unmute.wav", 1002).fileTime - 10000) < 150)
    }

    @Test
    fun leavingAfterAnEditAsksFirstAndSavesNothing() {
        recording()
        val a = screen(BalanceAudioEditorActivity::class.java)
        tapBalance(a, 0.25f)
        a.onBackPressed()
        idle()
        assertFalse(a.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_delete_ok)!!.performClick() // leave
        idle()
        assertTrue(a.isFinishing)
        startedIntent(AudioPlayActivity::class.java)        // back to the player
        assertEquals(listOf("rec.wav"), File(AudioSetting.getInstance().recordDir).list()!!.toList())
    }

    @Test
    fun deletingEverythingIsTooShortToSave() {
        recording()
        val a = cutScreen()
        val dialogs = ShadowDialog.getShownDialogs().size
        click(a, R.id.tv_delete_selected)
        click(a, R.id.iv_save)
        idle(300)
        assertEquals(a.getString(R.string.edit_cut_no_save_short_audio), ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun undoKeepsTheFirstStateAndANewEditDropsTheRedos() {
        val seen = mutableListOf<Any?>()
        val view = object : IViewEditor {
            override fun redo(params: LinkedHashMap<String, Any>) { seen.add(params["v"]) }
            override fun undo(params: LinkedHashMap<String, Any>) { seen.add(params["v"]) }
            override fun register(operate: IOperateEditor) {}
            override fun saveEditor() {}
        }
        val editor = AudioEditor()
        editor.bindView(view)
        editor.save(linkedMapOf<String, Any>("v" to 1))
        editor.undo()
        assertTrue(seen.isEmpty() && editor.undoEmpty())
        editor.save(linkedMapOf<String, Any>("v" to 2))
        editor.undo()
        editor.redo()
        assertEquals(listOf<Any?>(1, 2), seen)
        editor.undo()
        editor.save(linkedMapOf<String, Any>("v" to 3))
        assertTrue(editor.redoEmpty())
    }
}

/** Steps shared by the editor tests. */
object EditSteps {
    fun idle(ms: Long = 0) {
        if (ms > 0) Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen drops a click that comes within 500 ms of the one before. */
    fun click(a: Activity, id: Int) {
        Thread.sleep(510)
        a.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Save, pick [choice] in the dialog (else its default: a new file) and, for a new format, [format]; let the command run. */
    fun save(a: Activity, choice: Int? = null, format: Int? = null) {
        click(a, R.id.iv_save)
        idle(500) // the free-space check runs on the IO dispatcher
        val dialog = ShadowDialog.getLatestDialog()
        choice?.let { dialog.findViewById<View>(it)!!.performClick() }
        dialog.findViewById<View>(R.id.dialog_save_ok)!!.performClick()
        format?.let { // the same dialog now shows the formats
            dialog.findViewById<View>(it)!!.performClick()
            dialog.findViewById<View>(R.id.dialog_save_ok)!!.performClick()
        }
        repeat(10) { idle(100) }
    }
}
