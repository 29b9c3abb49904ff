package com.valvolia.sr.main

import android.app.AlertDialog
import android.view.View
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.main.ListSteps.idle
import com.valvolia.sr.main.ListSteps.layout
import com.valvolia.sr.main.ListSteps.open
import com.valvolia.sr.main.ListSteps.recording
import com.valvolia.sr.main.ListSteps.start
import com.valvolia.sr.main.ListSteps.tap
import com.valvolia.sr.main.ListSteps.until
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.db.MediaDatabase
import com.valvolia.sr.resetApp
import gm.AudioListActivity
import gm.AudioRecycleListActivity
import gm.AudioRecycleViewHolder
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
import java.io.File

/** The audio recycle bin counts days down, restores one recording and deletes another for good. */
@RunWith(RobolectricTestRunner::class)
class RecycleTest {

    @After
    fun reset() = resetApp()

    @Test
    fun restoresDeletesForGoodAndCountsDown() {
        start()
        for (name in listOf("alpha.wav", "beta.wav", "gamma.wav")) recording(name)
        val list = open("/main/AudioListActivity", AudioListActivity::class.java)
        until { list.adapter.snapshot().items.takeIf { it.size == 3 } }

        // select all, delete: all three go to the recycle bin
        tap(list.binding.tvAudioChoose)
        list.binding.rlMoreSelect.performClick()
        list.binding.llDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).window!!.findViewById<View>(R.id.dialog_delete_ok)!!.performClick()
        until { MediaRecycleDBUtils.getRecycleAudiosNumb().takeIf { it == 3 } }

        // beta was recycled two days ago, gamma 31 days ago
        val day = 24 * 60 * 60 * 1000L
        val dao = MediaDatabase.getInstance().getAudioRecycleDao()
        for (bean in MediaRecycleDBUtils.queryRecycleAudio(Env.COMPANY, Env.APP_NAME)) {
            if (bean.fileName == "beta.wav") { bean.recycleTime = System.currentTimeMillis() - 2 * day - 3600000; dao.update(bean) }
            if (bean.fileName == "gamma.wav") { bean.recycleTime = System.currentTimeMillis() - 31 * day; dao.update(bean) }
        }

        tap(list.binding.rlGotoRecycleAudio)
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == AudioRecycleListActivity::class.java.name }
        val bin = Robolectric.buildActivity(AudioRecycleListActivity::class.java, intent).setup().visible().get()
        fun names() = bin.adapter.snapshot().items.mapNotNull { it.fileName }
        // gamma's time ran out: it is gone; beta has 28 days left, alpha 30
        assertEquals(setOf("alpha.wav", "beta.wav"), until { names().toSet().takeIf { it.size == 2 } })
        assertFalse(File(AudioSetting.getInstance().audioRecycleDir + "gamma.wav").exists())
        assertEquals("28", row(bin, "beta.wav").tvFileTimeRelease.text.toString().filter { it.isDigit() })
        assertEquals("30", row(bin, "alpha.wav").tvFileTimeRelease.text.toString().filter { it.isDigit() })

        // restore alpha: back in the recordings, out of the bin
        row(bin, "alpha.wav").tvRecover.performClick()
        idle()
        assertTrue(File(AudioSetting.getInstance().recordDir + "alpha.wav").exists())
        assertTrue(MediaDBUtils.queryAudioNameExist("alpha.wav", 1002))
        assertEquals(listOf("beta.wav"), until { names().takeIf { it.size == 1 } })

        // delete beta for good
        val betaFile = File(AudioSetting.getInstance().audioRecycleDir + "beta.wav")
        assertTrue(betaFile.exists())
        row(bin, "beta.wav").tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).window!!.findViewById<View>(R.id.dialog_delete_ok)!!.performClick()
        idle()
        assertFalse(betaFile.exists())
        assertEquals(0, MediaRecycleDBUtils.getRecycleAudiosNumb())
    }

    private fun row(bin: AudioRecycleListActivity, name: String): AudioRecycleViewHolder {
        val position = until { bin.adapter.snapshot().items.indexOfFirst { it.fileName == name }.takeIf { it >= 0 } }
        layout(bin)
        return bin.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sl_file_item_list)!!.findViewHolderForAdapterPosition(position) as AudioRecycleViewHolder
    }
}
