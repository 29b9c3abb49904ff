package com.valvolia.sr.main

import com.valvolia.sr.main.AppStart.idle
import com.valvolia.sr.main.AppStart.opened
import com.valvolia.sr.main.AppStart.startApp
import com.valvolia.sr.main.AppStart.startedIntent
import android.app.Activity
import android.app.AlertDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.main.databinding.FragmentTutorialBinding
import com.valvolia.sr.resetApp
import cp.CN
import cp.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The editing tutorial's seven pages, and the play screen's tutorial dialog. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    @After
    fun reset() = resetApp()

    @Test
    fun pagesThroughAllSeven() {
        startApp()
        ARouter.getInstance().build("/main/TutorialActivity").navigation()
        val tutorial = opened(TutorialActivity::class.java).get()
        val pager = tutorial.binding.viewPager
        val titles = mutableListOf<String>()
        fun page(): FragmentTutorialBinding {
            idle()
            val fragment = tutorial.supportFragmentManager.fragments.first { it.isResumed }
            return DataBindingUtil.getBinding(fragment.requireView())!!
        }
        while (true) {
            val page = page()
            titles.add(page.tvTitle.text.toString())
            if (page.ivGuideNext.visibility != View.VISIBLE) break
            page.ivGuideNext.performClick()
        }
        assertEquals(7, titles.size)
        assertEquals(6, pager.currentItem)

        tutorial.binding.llCut.performClick() // the menu jumps to a feature's first page
        assertEquals(1, pager.currentItem)
        assertEquals(titles[1], page().tvTitle.text.toString())
    }

    @Test
    fun dialogOffersTheTutorialUntilToldNotTo() {
        startApp()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        CN(screen).show()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.findViewById<View>(R.id.rl_dialog_ok)!!.performClick()
        assertFalse(dialog.isShowing)
        startedIntent(TutorialActivity::class.java)
        assertFalse(MMKVHelper.decodeBool("tutorial_no_more", false))

        CN(screen).show()
        (ShadowDialog.getLatestDialog() as AlertDialog).window!!.findViewById<View>(R.id.rl_dialog_cancel)!!.performClick()
        assertTrue(MMKVHelper.decodeBool("tutorial_no_more", false))
    }
}
