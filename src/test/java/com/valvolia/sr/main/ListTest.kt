package com.valvolia.sr.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.opensdk.filehelper.WavHelper
import com.valvolia.sr.main.utils.insertLocalAudio
import com.valvolia.sr.main.utils.insertWifiAudio
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import com.valvolia.sr.widgets.CustomEditText
import gm.AudioListActivity
import gm.AudioViewHolder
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
import org.robolectric.shadows.ShadowDialog
import com.valvolia.sr.main.ListSteps.dialog
import com.valvolia.sr.main.ListSteps.idle
import com.valvolia.sr.main.ListSteps.layout
import com.valvolia.sr.main.ListSteps.open
import com.valvolia.sr.main.ListSteps.recording
import com.valvolia.sr.main.ListSteps.start
import com.valvolia.sr.main.ListSteps.tap
import com.valvolia.sr.main.ListSteps.until
import java.io.File

/** The recordings list, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ListTest {

    @After
    fun reset() = resetApp()

    @Test
    fun listShowsTabsSearchesRenamesAndRecycles() {
        start()
        recording("alpha.wav"); recording("beta.wav"); recording("gamma.wav", wifi = true)
        val list = open("/main/AudioListActivity", AudioListActivity::class.java)
        fun names() = until { list.adapter.snapshot().items.map { it.fileName } }
        assertEquals(setOf("alpha.wav", "beta.wav"), names().toSet())

        // Wi-Fi tab and back
        tap(list.binding.tvMenuWifi)
        assertEquals(listOf("gamma.wav"), until { list.adapterWifi.snapshot().items.map { it.fileName } })
        tap(list.binding.tvMenu)
        assertEquals(2, names().size)

        // search narrows, clearing restores; the rename and delete below show in the full list
        recording("epsilon.wav")
        list.binding.ceSearch.setText("eps")
        assertEquals(listOf("epsilon.wav"), until { names().takeIf { it == listOf("epsilon.wav") } })
        list.binding.ceSearch.setText("")
        assertEquals(3, until { names().takeIf { it.size == 3 } }.size)

        // rename: a duplicate name is refused, a new one renames file and row
        choose(list, "alpha.wav")
        list.binding.llRename.performClick()
        renameTo("beta")
        assertTrue(File(dir() + "alpha.wav").exists())
        renameTo("delta")
        assertFalse(File(dir() + "alpha.wav").exists())
        assertTrue(File(dir() + "delta.wav").exists())
        assertTrue(MediaDBUtils.queryAudioNameExist("delta.wav", 1002))

        // delete moves it to the recycle bin
        choose(list, "delta.wav")
        list.binding.llDelete.performClick()
        dialog().findViewById<View>(R.id.dialog_delete_ok)!!.performClick()
        idle()
        assertFalse(File(dir() + "delta.wav").exists())
        assertTrue(File(AudioSetting.getInstance().audioRecycleDir + "delta.wav").exists())
        assertEquals(1, MediaRecycleDBUtils.getRecycleAudiosNumb())
        assertEquals(setOf("beta.wav", "epsilon.wav"), until { names().takeIf { it.size == 2 } }.toSet())

        // share hands the chosen file to the system chooser
        choose(list, "beta.wav")
        list.binding.llShare.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        // "select all" under a search moves only the matches to the bin
        recording("eps2.wav")
        list.binding.ceSearch.setText("eps")
        until { names().takeIf { it.size == 2 } }
        list.binding.rlMoreSelect.performClick()
        list.binding.llDelete.performClick()
        dialog().findViewById<View>(R.id.dialog_delete_ok)!!.performClick()
        idle()
        assertEquals(3, MediaRecycleDBUtils.getRecycleAudiosNumb())
        assertTrue(File(dir() + "beta.wav").exists())
    }

    private fun choose(list: AudioListActivity, name: String) {
        if (!list.getModeSelect()) tap(list.binding.tvAudioChoose)
        idle()
        layout(list)
        val position = until { list.adapter.snapshot().items.indexOfFirst { it.fileName == name }.takeIf { it >= 0 } }
        layout(list)
        val holder = list.binding.slFileItemList.findViewHolderForAdapterPosition(position) as AudioViewHolder
        holder.rlNoteBean.performClick()
    }

    private fun renameTo(name: String) {
        dialog().findViewById<CustomEditText>(R.id.dialog_rename_name)!!.setText(name)
        dialog().findViewById<View>(R.id.dialog_rename_ok)!!.performClick()
        idle()
    }

    private fun dir() = AudioSetting.getInstance().recordDir
}

/** Steps shared by the list, play and recycle-bin tests. */
object ListSteps {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The window of the dialog shown last. */
    fun dialog() = (ShadowDialog.getLatestDialog() as AlertDialog).window!!

    /** The program's start: splash, privacy granted with the permissions allowed (the first run makes the media directories). */
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        AppStart.startApp()
    }

    /** A silent mono WAV (2 s unless said) in the record directory, inserted into the database as the recorder does. */
    fun recording(name: String, wifi: Boolean = false, seconds: Int = 2): String {
        val path = AudioSetting.getInstance().recordDir + name
        File(path).parentFile!!.mkdirs()
        WavHelper().apply { initWaveFile(path, 16000, 1, 16); saveWav(ByteArray(32000 * seconds), 32000 * seconds); finish() }
        if (wifi) insertWifiAudio(path) else insertLocalAudio(path, 16)
        return path
    }

    /** Opens a route the way the screens do, and builds the activity it starts. */
    fun <T : Activity> open(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** A tap by a person: the screens drop taps that come within 500 ms of the one before. */
    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        idle()
    }

    fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Waits (main looper and the database's worker threads) until block gives a non-empty value, up to 30 s: a busy machine can hold a worker for seconds. */
    fun <T> until(block: () -> T?): T {
        repeat(600) {
            idle()
            val v = block()
            if (v != null && !(v is Collection<*> && v.isEmpty())) return v
            Thread.sleep(50)
        }
        return block()!!
    }
}
