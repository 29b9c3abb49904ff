package gm

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.mediaplay.ui.widget.VideoView
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.main.R
import com.valvolia.sr.main.activities.VideoPlayActivity
import com.valvolia.sr.main.activities.WelcomeActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The video album (tabs, search, rename, recycle) and playing a video with its .srt. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest : VideoLibraryTest() {

    private fun album(): VideoListActivity {
        ARouter.getInstance().build("/main/AlbumActivity").navigation()
        return open(VideoListActivity::class.java)
    }

    private fun VideoListActivity.list() = findViewById<RecyclerView>(R.id.sl_video_file_item_list)!!

    private fun VideoListActivity.item(position: Int): View {
        settle { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.rl_video_item)!!
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().window!!.findViewById(id)!!

    @Test
    fun aStoredVideoOpensFromTheAlbumAndPlaysWithItsSubtitles() {
        val path = video("beach.mp4")
        File("$path.srt").writeText("1\n00:00:00,500 --> 00:00:02,000\nWaves on the sand\n\n2\n00:00:02,500 --> 00:00:03,500\nGulls\n")
        val album = album()
        settle { album.list().adapter!!.itemCount == 1 }

        album.item(0).performClick()
        val play = open(VideoPlayActivity::class.java)
        val videoView = play.findViewById<VideoView>(R.id.video_view)!!
        val subtitle = play.findViewById<TextView>(R.id.tv_srt)!!
        settle { videoView.isPlaying }
        assertEquals("beach.mp4", play.findViewById<TextView>(R.id.tv_video_name)!!.text.toString())
        assertTrue(videoView.duration in 3900L..4200L)

        // It keeps time: one second on, the first cue (0.5 s to 2 s) shows.
        val started = videoView.currentPosition
        main.idleFor(Duration.ofMillis(1000))
        assertTrue(videoView.currentPosition - started in 950L..1100L)
        assertEquals("Waves on the sand", subtitle.text.toString())
        assertEquals(View.VISIBLE, subtitle.visibility)

        // Pause with the controls' button: time stands still.
        val controls = videoView.videoControls!!
        controls.getChildAt(0).performClick()
        val paused = videoView.currentPosition
        main.idleFor(Duration.ofMillis(1000))
        assertFalse(videoView.isPlaying)
        assertEquals(paused, videoView.currentPosition)

        // Seek with the seek bar to 2.8 s and play on: the second cue shows.
        val seekBar = controls.getChildAt(2) as SeekBar
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = 2800
        listener.onStopTrackingTouch(seekBar)
        controls.getChildAt(0).performClick()
        main.idleFor(Duration.ofMillis(200))
        assertTrue(videoView.currentPosition in 2900L..3200L)
        assertEquals("Gulls", subtitle.text.toString())

        // Played to the end: it stops there.
        main.idleFor(Duration.ofMillis(1500))
        assertFalse(videoView.isPlaying)
    }

    @Test
    fun searchNarrowsTheListAndTheWifiTabListsWifiVideos() {
        video("beach.mp4"); video("city.mp4"); video("party.mp4", wifi = true)
        val album = album()
        val search = album.findViewById<CustomEditText>(R.id.ce_search)!!
        settle { album.list().adapter!!.itemCount == 2 }

        search.setText("cit")
        settle { album.list().adapter!!.itemCount == 1 }
        album.item(0).performClick()
        assertEquals("city.mp4", PlayerSetting.getInstance().currentVideoBean.videoName)
        // cleared, the full list shows and follows a change to the rows
        search.setText("")
        video("dune.mp4")
        settle { album.list().adapter!!.itemCount == 3 }

        album.findViewById<View>(R.id.tv_menu_wifi)!!.performClick()
        settle { album.list().adapter is VideoWifiAdapter && album.list().adapter!!.itemCount == 1 }
        assertEquals("", search.text)
    }

    @Test
    fun renameRenamesFileSubtitlesAndRowButRefusesATakenName() {
        val beach = video("beach.mp4"); video("city.mp4")
        File("$beach.srt").writeText("1\n00:00:00,000 --> 00:00:01,000\nHi\n")
        val album = album()
        settle { album.list().adapter!!.itemCount == 2 }
        val position = (0..1).first { MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)[it].videoName == "beach.mp4" }

        fun rename(to: String) {
            album.item(position).performLongClick()
            album.findViewById<View>(R.id.ll_rename)!!.performClick()
            (dialogView(R.id.dialog_rename_name) as CustomEditText).setText(to)
            dialogView(R.id.dialog_rename_ok).performClick()
            main.idle()
        }
        rename("city")
        assertTrue(File(beach).exists())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        album.onBackPressed()

        rename("sea")
        val dir = VideoSetting.getInstance().videoRecordDir
        assertFalse(File(beach).exists())
        assertTrue(File(dir + "sea.mp4").exists())
        assertTrue(File(dir + "sea.mp4.srt").exists())
        assertEquals(setOf("sea.mp4", "city.mp4"), MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).map { it.videoName }.toSet())
    }

    @Test
    fun recyclingMovesTheVideoToTheBinAndNumbersAClashingName() {
        val beach = video("beach.mp4")
        // A beach.mp4 already lies in the bin.
        val binned = VideoRecycleBean(MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)[0])
        File(binned.videoParent).mkdirs()
        File(beach).copyTo(File(binned.videoPath))
        MediaRecycleDBUtils.insertRecycleVideo(binned)
        val album = album()
        settle { album.list().adapter!!.itemCount == 1 }

        album.item(0).performLongClick()
        album.findViewById<View>(R.id.ll_delete)!!.performClick()
        dialogView(R.id.dialog_delete_ok).performClick()
        settle { album.list().adapter!!.itemCount == 0 }

        assertFalse(File(beach).exists())
        assertTrue(MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME).isEmpty())
        val recycleDir = VideoSetting.getInstance().videoRecycleDir
        assertTrue(File(recycleDir + "beach01.mp4").exists())
        assertEquals(2, MediaRecycleDBUtils.getRecycleVideosNumb())
        assertEquals("2 " + album.getString(R.string.video_recycle_numb),
            album.findViewById<TextView>(R.id.tv_recycle_numb)!!.text.toString())
    }
}
