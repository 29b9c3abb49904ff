package com.valvolia.sr.main

import com.valvolia.sr.main.AppStart.idle
import com.valvolia.sr.main.AppStart.opened
import com.valvolia.sr.main.AppStart.startApp
import com.valvolia.sr.main.AppStart.string
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.sun.net.httpserver.HttpServer
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.resetApp
import gm.BQ
import gm.UserPostActivity
import gm.X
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
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** About (share, rate), the feedback form and the update check, from the system settings. */
@RunWith(RobolectricTestRunner::class)
class AboutFeedbackTest {

    @After
    fun reset() = resetApp()

    private fun system(): X {
        startApp()
        ARouter.getInstance().build("/main/SettingSystemActivity").navigation()
        return opened(X::class.java).get()
    }

    @Test
    fun aboutSharesAndRates() {
        val system = system()
        system.findViewById<View>(R.id.rl_about_smart)!!.performClick()
        val about = opened(BQ::class.java).get()
        val app = shadowOf(RuntimeEnvironment.getApplication())

        about.findViewById<View>(R.id.rl_recommend_to_friends)!!.performClick()
        val share = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", sent.type)

        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        about.findViewById<View>(R.id.rl_to_score)!!.performClick()
        val rate = shadowOf(about).nextStartedActivity ?: app.nextStartedActivity
        assertEquals("market://details?id=" + about.packageName, rate.dataString)
        assertEquals("com.android.vending", rate.`package`)
    }

    @Test
    fun updateCheckOffersANewerVersion() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 18089), 0)
        var versionCode = 99999
        server.createContext("/software/android/update/test/smart_update_debug.json") { ex ->
            val body = """{"versionCode":$versionCode,"describeEN":"Faster editing","describeCN":"编辑更快"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val system = system()
            val dialogs = ShadowDialog.getShownDialogs().size
            system.findViewById<View>(R.id.rl_version)!!.performClick()
            repeat(200) { if (ShadowDialog.getShownDialogs().size == dialogs) { Thread.sleep(10); idle() } }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val expected = if (AppConfig.getInstance().language == 1) "Faster editing" else "编辑更快"
            assertEquals(expected, dialog.window!!.findViewById<TextView>(R.id.tv_dialog_content)!!.text.toString())

            // The installed version or a newer one: no dialog, only a toast.
            versionCode = 1
            dialog.dismiss()
            Thread.sleep(600) // past the fast-click guard
            system.findViewById<View>(R.id.rl_version)!!.performClick()
            repeat(200) { if (ShadowToast.shownToastCount() == 0) { Thread.sleep(10); idle() } }
            assertEquals(string(R.string.the_last_app_version), ShadowToast.getTextOfLatestToast())
            assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun feedbackFormChecksAndSends() {
        val system = system()
        system.findViewById<View>(R.id.rl_user_post)!!.performClick()
        val form = opened(UserPostActivity::class.java).get()
        val pics = form.findViewById<GridView>(R.id.gv_pic_list)!!
        assertEquals(1, pics.adapter.count) // the add tile
        assertEquals("0/500", form.findViewById<TextView>(R.id.tv_text_lenght)!!.text.toString())

        form.findViewById<View>(R.id.rl_sen)!!.performClick()
        assertEquals(string(R.string.feedback_type_empty), ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.rl_error)!!.performClick()
        form.findViewById<EditText>(R.id.edit_detailes)!!.setText("Recording stops after an hour")
        assertEquals("29/500", form.findViewById<TextView>(R.id.tv_text_lenght)!!.text.toString())
        form.findViewById<EditText>(R.id.edit_email)!!.setText("me@example.org")
        // A picture from the gallery (the add tile opens the picker).
        Robolectric.setupContentProvider(RecordVideoTest.MediaStoreHost::class.java, MediaStore.AUTHORITY)
        val picked = form.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        form.contentResolver.openOutputStream(picked)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pics.performItemClick(null, 0, 0)
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(picked))
        form.findViewById<View>(R.id.rl_sen)!!.performClick()
        idle()

        val chooser = shadowOf(form).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(string(R.string.feedback_type_error)))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Recording stops after an hour"))
        // The picture goes as a content URI that the mail app is allowed to read.
        val attached = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content", attached.scheme)
        assertTrue(mail.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(form.contentResolver.openInputStream(attached)!!.use { it.readBytes() }.isNotEmpty())
        assertTrue(form.isFinishing)
    }
}
