package gm

import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.mediaplay.ui.widget.VideoView
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.main.R
import com.valvolia.sr.main.activities.WelcomeActivity
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoRecycleBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.resetApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The video recycle bin: restore, delete for good, play a recycled video, save it to the gallery. */
@RunWith(RobolectricTestRunner::class)
class VideoRecycleTest : VideoLibraryTest() {


    /** Puts a video in the bin as the album's delete does: file in the bin folder, recycle row. */
    private fun binned(name: String): VideoRecycleBean {
        val path = video(name)
        val bean = VideoRecycleBean(MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).first { it.videoName == name })
        File(bean.videoParent).mkdirs()
        File(path).renameTo(File(bean.videoPath))
        MediaDBUtils.deleteVideoByPath(path)
        MediaRecycleDBUtils.insertRecycleVideo(bean)
        return bean
    }

    private fun bin(): VideoRecycleListActivity {
        ARouter.getInstance().build("/main/AlbumRecycleActivity").navigation()
        return open(VideoRecycleListActivity::class.java)
    }

    private fun VideoRecycleListActivity.list() = findViewById<RecyclerView>(R.id.sl_video_file_item_list)!!

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().window!!.findViewById(id)!!

    /** The screens refuse a second tap within a second (FastClickUtils). */
    private fun tapLater(view: View) {
        Thread.sleep(1100)
        view.performClick()
    }

    @Test
    fun aRecycledVideoPlaysIsSavedAndRestoredAndTheRestIsDeletedForGood() {
        val beach = binned("beach.mp4")
        val city = binned("city.mp4")
        val bin = bin()
        // Two videos and the footer row.
        settle { bin.list().adapter!!.itemCount == 3 }
        val position = (0..1).first { (bin.list().adapter as VideoRecycleAdapter).getVideoRecycleBean(it).videoName == "beach.mp4" }
        settle { bin.list().findViewHolderForAdapterPosition(position) != null }
        bin.list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rl_video_item)!!.performClick()

        val play = open(VideoRecyclePlayActivity::class.java)
        val videoView = play.findViewById<VideoView>(R.id.video_view)!!
        settle { videoView.isPlaying }
        assertEquals("beach.mp4", play.findViewById<TextView>(R.id.tv_video_name)!!.text.toString())

        // Save to the gallery (menu -> save -> OK): a new MediaStore video entry, then a toast.
        play.findViewById<View>(R.id.rl_video_menu)!!.performClick()
        play.mPopupWindow!!.contentView.findViewById<View>(R.id.rl_download)!!.performClick()
        dialogView(R.id.rl_dialog_ok).performClick()
        settle { ShadowToast.getTextOfLatestToast() == play.getString(R.string.save_video_success) }
        val entry = shadowOf(play.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, entry.uri)
        assertEquals("beach.mp4", entry.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME))

        // Restore (menu -> restore): back among the videos, gone from the bin.
        play.findViewById<View>(R.id.rl_video_menu)!!.performClick()
        tapLater(play.mPopupWindow!!.contentView.findViewById(R.id.rl_recover)!!)
        assertTrue(play.isFinishing)
        assertTrue(File(VideoSetting.getInstance().videoRecordDir + "beach.mp4").exists())
        assertFalse(File(beach.videoPath).exists())
        assertEquals(listOf("beach.mp4"), MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).map { it.videoName })
        assertEquals(listOf("city.mp4"), MediaRecycleDBUtils.queryRecycleVideo(Env.COMPANY, Env.APP_NAME).map { it.videoName })

        // Back in the bin, "delete all" removes the rest for good.
        settle { bin.list().adapter!!.itemCount == 2 }
        tapLater(bin.findViewById(R.id.tv_recycle_list_delete)!!)
        dialogView(R.id.dialog_delete_ok).performClick()
        settle { bin.list().adapter!!.itemCount <= 1 }
        assertFalse(File(city.videoPath).exists())
        assertEquals(0, MediaRecycleDBUtils.getRecycleVideosNumb())
    }

    @Test
    fun restoringNumbersANameAlreadyTakenAmongTheVideos() {
        binned("beach.mp4")
        video("beach.mp4")
        val bin = bin()
        settle { bin.list().adapter!!.itemCount == 2 }
        // Not in select mode, "restore" restores the whole bin.
        tapLater(bin.findViewById(R.id.tv_recycle_list_recover)!!)
        settle { MediaRecycleDBUtils.getRecycleVideosNumb() == 0 }
        assertEquals(setOf("beach.mp4", "beach01.mp4"), MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).map { it.videoName }.toSet())
        assertTrue(File(VideoSetting.getInstance().videoRecordDir + "beach01.mp4").exists())
    }
}
