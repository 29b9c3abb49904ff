package com.valvolia.sr.main

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Range
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.main.activities.AudioActivity
import com.valvolia.sr.main.activities.GuideActivity
import com.valvolia.sr.main.activities.VideoActivity
import com.valvolia.sr.main.activities.WelcomeActivity
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.PhotoUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import fz.CC
import gm.BK
import jp.BB
import jp.BL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.time.Duration

/** Audio screen -> video screen; grid and countdown set in the video settings; a photo after the countdown; a recording paused in its countdown, then started and stopped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordVideoTest {

    @After
    fun reset() = resetApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The system's media store, which the app hands its photos to (MediaStore.Images.Media.insertImage): one file a row. */
    class MediaStoreHost : ContentProvider() {
        private val files = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            files += File(context!!.getExternalFilesDir("Pictures"), "${files.size}.jpg")
            return ContentUris.withAppendedId(uri, files.size - 1L)
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt()], ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(files[ContentUris.parseId(uri).toInt()].path)) }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    private fun pump(ms: Long) = AppStart.pump(ms)

    /** A tap, then time passes (the screen drops a tap within 500 ms of the last one). */
    private fun tap(screen: Activity, id: Int, thenMs: Long = 600) {
        screen.findViewById<View>(id)!!.performClick()
        pump(thenMs)
    }

    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Picks row [row] of a setting item screen (jp.BL, jp.BB) and goes back. */
    private fun pick(screen: Activity, row: Int) {
        screen.findViewById<RecyclerView>(R.id.rv)!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        tap(screen, R.id.rl_toolbar_back, 0)
    }

    @Test
    fun photoAfterCountdownThenRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // One back camera (Robolectric's camera2 shadows).
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1920, 1080)).addOutputSize(Size(1280, 720)).build())
            set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        // The phone's one built-in microphone, as the device service (fz.CE) counts it from the input devices
        // (Robolectric's AudioDeviceInfoBuilder makes output devices only).
        AudioSetting.getInstance().localChannelNumb = 1
        val service = Robolectric.setupService(CC::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CC::class.java), service.onBind(Intent()))

        // First run: splash, privacy granted (writes the defaults), guide's last page -> audio screen -> video screen.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ShadowDialog.getLatestDialog().window!!.findViewById<View>(R.id.rl_dialog_ok)!!.performClick()
        val guide = opened(GuideActivity::class.java)
        repeat(2) { guide.findViewById<View>(R.id.iv_guide_next)!!.performClick() }
        guide.findViewById<View>(R.id.iv_guide_next_record)!!.performClick()
        tap(opened(AudioActivity::class.java), R.id.iv_goto_video, 0)
        val controller = Robolectric.buildActivity(VideoActivity::class.java,
            generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == VideoActivity::class.java.name }).setup()
        val video = controller.get()
        pump(2000)
        assertTrue(video.isFocusable)                                   // the camera is open

        // Video settings: grid "nine" (row 1 of off/nine/gold), countdown 3 s (row 1 of 0/3/5/10 s).
        tap(video, R.id.rl_video_setting, 0)
        val settings = opened(BK::class.java)
        tap(settings, R.id.rl_wg, 0)
        pick(opened(BL::class.java), 1)
        tap(settings, R.id.rl_daojishi, 0)
        pick(opened(BB::class.java), 1)
        // Back on the video screen: its window had been hidden, so the preview surface is made anew.
        controller.pause().stop()
        val surface = shadowOf(video.findViewById<android.view.SurfaceView>(R.id.sf_camera)!!).fakeSurfaceHolder
        surface.callbacks.forEach { it.surfaceDestroyed(surface) }
        controller.restart().start().resume()
        surface.callbacks.forEach { it.surfaceCreated(surface) }
        pump(1500)
        assertTrue(video.isFocusable)
        val drawn = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        video.binding.gcvGrid.apply { layout(0, 0, 300, 300); draw(Canvas(drawn)) }
        assertTrue(drawn.getPixel(100, 150) != 0)                       // the grid's line at a third

        // Photo mode: the shot comes after the 3 s countdown, which shows its digits.
        tap(video, R.id.rl_ready)
        val photos = PhotoUtils.getInstance().allPhoto?.size ?: 0
        tap(video, R.id.iv_take_photo, 1300)
        assertEquals(R.drawable.number3, shadowOf(video.binding.ivUnit.drawable).createdFromResId)
        assertEquals(photos, PhotoUtils.getInstance().allPhoto?.size ?: 0)
        pump(3500)
        assertEquals(photos + 1, PhotoUtils.getInstance().allPhoto.size)
        assertTrue(File(PhotoUtils.getInstance().firstPhoto.photoPath).length() > 0)

        // Video mode: a tap during the countdown pauses it and nothing is recorded. Then a recording is
        // stopped 6 s after the tap (1 s wait, 3 s countdown: about 2 s recorded), stored and listed.
        tap(video, R.id.rl_ready_video)
        fun videos() = MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)!!
        val before = videos().size
        tap(video, R.id.iv_video_record, 1500)
        tap(video, R.id.rl_ti, 1500)
        assertTrue(!video.countDownRunning && video.mediaEncoder == null)
        tap(video, R.id.iv_video_record, 6000)
        assertTrue(video.isSaveVideo)
        tap(video, R.id.rl_ti, 2000)
        assertEquals(before + 1, videos().size)
        val recorded = videos().maxBy { it.id }
        assertTrue(recorded.videoTime in 1500..2500)
        assertTrue(File(recorded.videoPath).length() > 0)
    }
}
