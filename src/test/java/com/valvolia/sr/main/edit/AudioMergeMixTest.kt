package com.valvolia.sr.main.edit

import android.content.pm.ActivityInfo
import android.content.ComponentName
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.main.AppStart.startedIntent
import com.valvolia.sr.main.R
import com.valvolia.sr.main.edit.EditSteps.click
import com.valvolia.sr.main.edit.EditSteps.idle
import com.valvolia.sr.main.edit.EditSteps.save
import com.valvolia.sr.main.utils.insertLocalAudio
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.resetApp
import gm.BF
import gm.ChooseAudioViewHolder
import gm.MergeAudioEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The merge/mix editor, its second file chosen in the choose-file screen, saved as a new file. */
@RunWith(RobolectricTestRunner::class)
class AudioMergeMixTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun reset() = resetApp()

    private lateinit var dir: String

    /** [seconds] of a [hz] tone in the record directory, as the recorder's list knows it. */
    private fun recording(name: String, hz: Int, seconds: Int): String {
        if (!::dir.isInitialized) {
            dir = tmp.newFolder("audio").absolutePath + "/"
            AudioSetting.getInstance().recordDir = dir
            AudioSetting.getInstance().editorCacheDir = tmp.newFolder("cache").absolutePath + "/"
            AudioSetting.isAudioWifi = false
        }
        val path = dir + name
        val p = ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
            "sine=f=$hz:d=$seconds:r=44100", "-c:a", "pcm_s16le", path).inheritIO().start()
        assertEquals(0, p.waitFor())
        MediaDBUtils.queryAudioNameExist(name, 1002) // drops a row an earlier test left: the database outlives a test
        insertLocalAudio(path, 16)
        return path
    }

    /** The editor of [first] as its route opens it, with [second] chosen in the choose-file screen. */
    private fun editorWith(first: String, second: String): MergeAudioEditorActivity {
        PlayerSetting.getInstance().saveCurrentAudioBean(MediaDBUtils.queryAudioByName(first, 1002))
        ARouter.getInstance().build("/main/MergeAudioEditorActivity").navigation()
        val editor: ActivityController<MergeAudioEditorActivity> =
            Robolectric.buildActivity(MergeAudioEditorActivity::class.java, startedIntent(MergeAudioEditorActivity::class.java)).setup()
        idle(1500) // the wave is read from the file's samples on a thread
        click(editor.get(), R.id.tv_add_audio)

        val choose = Robolectric.buildActivity(BF::class.java, startedIntent(BF::class.java)).setup().visible().get()
        val list = choose.findViewById<RecyclerView>(R.id.rl_file_item_list)!!
        var holder: ChooseAudioViewHolder? = null
        repeat(100) {
            if (holder == null) {
                idle(50)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ChooseAudioViewHolder }
                    .firstOrNull { it.tvItemFileName.text == second }
            }
        }
        holder!!.rlNoteBean.performClick()
        assertTrue(choose.isFinishing)
        // The editor is singleTask in the manifest: the system hands the chooser's intent to the running editor.
        val info = choose.packageManager.getActivityInfo(ComponentName(choose, MergeAudioEditorActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        editor.newIntent(startedIntent(MergeAudioEditorActivity::class.java))
        idle()
        return editor.get()
    }

    /** Sine energy near [hz] in the mono 8 kHz samples of [path] from [fromMs] over 200 ms (Goertzel). */
    private fun tone(path: String, hz: Int, fromMs: Int): Double {
        val p = ProcessBuilder("ffmpeg", "-loglevel", "error", "-i", path, "-ac", "1", "-ar", "8000", "-f", "s16le", "-")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        val b = p.inputStream.readBytes()
        p.waitFor()
        val k = 2 * Math.cos(2 * Math.PI * hz / 8000)
        var s1 = 0.0
        var s2 = 0.0
        for (i in fromMs * 8 until fromMs * 8 + 1600) {
            val x = ((b[2 * i + 1].toInt() shl 8) or (b[2 * i].toInt() and 0xff)) / 32768.0
            val s = x + k * s1 - s2
            s2 = s1
            s1 = s
        }
        return Math.sqrt(s1 * s1 + s2 * s2 - k * s1 * s2) / 800
    }

    @Test
    fun mergingPutsTheSecondFileAfterTheFirst() {
        recording("one.wav", 440, 4)
        recording("two.wav", 1000, 3)
        val a = editorWith("one.wav", "two.wav")
        click(a, R.id.ll_align_header_end)
        save(a)

        val row = MediaDBUtils.queryAudioByName("one_mix.wav", 1002)
        assertEquals(dir + "one_mix.wav", row.filePath)
        assertTrue(Math.abs(row.fileTime - 7000) < 100)
        assertTrue(tone(row.filePath, 440, 1000) > 0.05 && tone(row.filePath, 1000, 1000) < 0.01)
        assertTrue(tone(row.filePath, 1000, 5000) > 0.05 && tone(row.filePath, 440, 5000) < 0.01)
        assertTrue(a.isFinishing)
    }

    @Test
    fun mixingOverlaysBothForTheLongerLength() {
        recording("one.wav", 440, 4)
        recording("two.wav", 1000, 2)
        val a = editorWith("one.wav", "two.wav")
        save(a) // the clips start together

        val row = MediaDBUtils.queryAudioByName("one_mix.wav", 1002)
        assertTrue(Math.abs(row.fileTime - 4000) < 100)
        assertTrue(tone(row.filePath, 440, 1000) > 0.03 && tone(row.filePath, 1000, 1000) > 0.03)
        assertTrue(tone(row.filePath, 440, 3000) > 0.03 && tone(row.filePath, 1000, 3000) < 0.01)
        assertTrue(a.isFinishing)
    }

    @Test
    fun theChooseListLeavesOutARecordingWhoseFileIsGone() {
        recording("one.wav", 440, 1)
        File(recording("gone.wav", 440, 1)).delete()
        ARouter.getInstance().build("/main/ChooseAudioFileActivity").navigation()
        val choose = Robolectric.buildActivity(BF::class.java, startedIntent(BF::class.java)).setup().get()
        var names = emptyList<String>()
        repeat(100) { if (names.isEmpty()) { idle(50); names = choose.adapter.snapshot().items.map { it.fileName } } }
        assertEquals(listOf("one.wav"), names)
    }
}
