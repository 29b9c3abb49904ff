package gm

import android.os.Looper
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.mediaplay.ui.widget.VideoView
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.main.AppStart
import com.valvolia.sr.main.activities.VideoPlayActivity
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoRecycleBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.resetApp
import com.valvolia.sr.widgets.CustomEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The program's start and the video library shared by the album and video recycle-bin tests. */
abstract class VideoLibraryTest {

    /** The media database and the tab flag are process-wide: emptied for the next test. */
    @After
    fun reset() {
        MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).forEach { MediaDBUtils.deleteVideoByPath(it.videoPath) }
        MediaWifiDBUtils.queryAllVideoWifi(Env.COMPANY, Env.APP_NAME).forEach { MediaWifiDBUtils.deleteVideoWifiByPath(it.videoPath) }
        MediaRecycleDBUtils.deleteAllRecycleVideos()
        VideoSetting.isVideoWifi = false
        resetApp()
    }

    protected val main get() = shadowOf(Looper.getMainLooper())

    /** Runs the main looper (letting Room/paging threads post back) until cond holds, 10 s at most. */
    protected fun settle(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(10))
            if (cond()) return
            Thread.sleep(10)
        }
        assertTrue("condition not reached", cond())
    }

    /** The program's start with storage granted: splash, privacy granted, the media folders made. */
    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT")
        AppStart.startApp()
        assertTrue(VideoSetting.getInstance().videoRecordDir.isNotEmpty())
    }

    /** A 4 s test video (picture + tone) made with ffmpeg, stored as the recorder stores one. */
    protected fun video(name: String, wifi: Boolean = false): String {
        val dir = if (wifi) VideoSetting.getInstance().videoWifiDir else VideoSetting.getInstance().videoRecordDir
        File(dir).mkdirs()
        val path = dir + name
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=48000", "-t", "4", "-c:v", "mpeg4", "-c:a", "aac",
            "-shortest", path).inheritIO().start()
        assertEquals(0, p.waitFor())
        val size = File(path).length()
        if (wifi) {
            MediaWifiDBUtils.insertVideoWifi(VideoWifiBean(name, path, dir, System.currentTimeMillis(), Env.COMPANY, Env.APP_NAME,
                48000, 0, 128000, 1, System.currentTimeMillis(), 4000L, size, 2001, ""))
        } else {
            MediaDBUtils.insertVideo(VideoBean(name, path, dir, Env.COMPANY, Env.APP_NAME,
                48000, 0, 128000, 1, System.currentTimeMillis(), 4000L, size, 2001, ""))
        }
        return path
    }

    protected fun <T> open(cls: Class<T>): T where T : android.app.Activity = AppStart.opened(cls).get()
}
