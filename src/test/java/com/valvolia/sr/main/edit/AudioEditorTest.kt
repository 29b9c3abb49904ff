package com.valvolia.sr.main.edit

import android.app.Activity
import android.os.Looper
import android.view.View
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.views.auido.AudioEditor
import com.valvolia.opensdk.views.auido.IOperateEditor
import com.valvolia.opensdk.views.auido.IViewEditor
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.insertLocalAudio
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.resetApp
import gm.CutAudioEditorActivity
import gm.FadeAudioEditorActivity
import gm.SplitAudioEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** J5: the audio editors on a real recording, through their own screens and the app's save dialog. */
@RunWith(RobolectricTestRunner::class)
class AudioEditorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun reset() = resetApp()

    /** 10 s of 440 Hz, loud for the first 2 s and quiet after, as the recorder's list knows it. */
    private fun recording(): String {
        val dir = tmp.newFolder("audio").absolutePath + "/"
        AudioSetting.getInstance().recordDir = dir
        AudioSetting.getInstance().editorCacheDir = tmp.newFolder("cache").absolutePath + "/"
        AudioSetting.isAudioWifi = false
        val path = dir + "rec.wav"
        val p = ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
            "aevalsrc=if(lt(t\\,2)\\,0.8\\,0.1)*sin(2*PI*440*t):d=10:s=44100", "-c:a", "pcm_s16le", path)
            .inheritIO().start()
        assertEquals(0, p.waitFor())
        MediaDBUtils.queryAudioNameExist("rec.wav", 1002) // drops a row an earlier test left: the database outlives a test
        insertLocalAudio(path, 16)
        PlayerSetting.getInstance().saveCurrentAudioBean(MediaDBUtils.queryAudioByName("rec.wav", 1002))
        return path
    }

    private fun idle(ms: Long = 0) {
        if (ms > 0) Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen drops a click that comes within 500 ms of the one before. */
    private fun click(a: Activity, id: Int) {
        Thread.sleep(510)
        a.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun <T : Activity> screen(c: Class<T>): T {
        val a = Robolectric.buildActivity(c).setup().get()
        idle(1500) // the wave is read from the file's samples on a thread
        return a
    }

    private fun cutScreen() = screen(CutAudioEditorActivity::class.java)

    /** Save, take the dialog's default choice (a new file) and let the command run. */
    private fun saveAsNewFile(a: Activity) {
        click(a, R.id.iv_save)
        idle(500) // the free-space check runs on the IO dispatcher
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_save_ok)!!.performClick()
        repeat(10) { idle(100) }
    }

    @Test
    fun cuttingOutTheMiddleSavesTheRestAsANewFile() {
        recording()
        val a = cutScreen()
        click(a, R.id.tv_delete_selected)
        repeat(2) { click(a, R.id.rl_cut_start_time_add) }   // 0 s -> 2 s
        repeat(2) { click(a, R.id.rl_cut_end_time_minus) }   // 10 s -> 8 s
        click(a, R.id.iv_save)
        idle(500) // the free-space check runs on the IO dispatcher
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_save_ok)!!.performClick() // default choice: a new file
        repeat(10) { idle(100) }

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
        saveAsNewFile(a) // default fades: 5 s in, 5 s out

        val out = AudioSetting.getInstance().recordDir + "rec_fade.wav"
        assertEquals(out, MediaDBUtils.queryAudioByName("rec_fade.wav", 1002).filePath)
        val wave = FFmpegUtil.getWave(out, 50)
        assertTrue(wave[2] < wave[100])      // 0.1 s is quieter than 5 s
        assertTrue(wave[196] < wave[100])    // and so is 9.8 s
        assertTrue(a.isFinishing)
    }

    @Test
    fun splittingAt3sWritesTwoPartsWithRows() {
        recording()
        val a = screen(SplitAudioEditorActivity::class.java)
        repeat(3) { click(a, R.id.rl_split_1_time_add) }     // node at 3 s
        saveAsNewFile(a)

        val first = MediaDBUtils.queryAudioByName("rec_part01.wav", 1002)
        val second = MediaDBUtils.queryAudioByName("rec_part02.wav", 1002)
        assertTrue(Math.abs(first.fileTime - 3000) < 100)
        assertTrue(Math.abs(second.fileTime - 7000) < 100)
        assertTrue(FFmpegUtil.getWave(first.filePath, 50)[20] > 80)   // the loud head is in part 1
        assertTrue(a.isFinishing)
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
