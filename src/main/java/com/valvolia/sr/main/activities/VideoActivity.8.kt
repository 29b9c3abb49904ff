package com.valvolia.sr.main.activities

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.d2px
import com.valvolia.sr.common.utils.thumbnailImage
import com.valvolia.sr.main.R
import com.valvolia.sr.main.activities.prompter.PrompterFragment
import com.valvolia.sr.main.databinding.ActivityVideoBinding
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity<ActivityVideoBinding, EmptyViewModel>(), View.OnClickListener,
    CoroutineScope {

    internal val cameraView2Manager = CameraView2Manager()
    internal var mVideoSetting = VideoSetting.getInstance()
    internal var mAppConfig = AppConfig.getInstance()


    private var drawHight: Int = 100
    private var viewWith: Int = 0
    private var showPrompter = false

    private lateinit var rs_values: Array<Int>
    private lateinit var jz_values: Array<Int>
    private lateinit var lowCut_values: Array<Int>
    private lateinit var sample_rate_values: Array<Int>

    private var videofiles: ArrayList<VideoBean>? = null
    internal var mVideoBean: VideoBean? = null

    internal val mediaConfig: MediaConfig = MediaConfig.getInstance()

    private var photoFilePath: String? = null
    /**
     * Background position used by updateBgPos: 0 top, 1 centre, 2 bottom.
     */
    private var position: Int = 0  // 背景的位置 0-上 1-中 2-下

    internal fun updateAlbumBG() {
        videofiles = MediaDBUtils.queryAllVideo(Env.COMPANY, Env.APP_NAME)

        // A null result from the query throws here rather than falling through to the empty case.
        var integer = this.videofiles?.size!!

        if (integer > 0) {
            mVideoBean = videofiles?.get(0)
            // The thumbnail work runs off the main thread; mVideoBean is read again inside the
            // coroutine, so a later call can change which bean it uses.
            launch(Dispatchers.IO) {
                mVideoBean?.let { albumBackgroundTask(mVideoBean!!) }
            }
        } else {
            // With no videos, the album button falls back to the default drawable and mVideoBean
            // is cleared.
            mVideoBean = null
            getBinding().rlGotoAlbum.setImageResource(R.drawable.bg_album)
        }

    }

    /**
     * Width and height are the same for every position; only the gravity differs, with 0 at the
     * top, 1 in the centre and any other value at the bottom.
     */
    private fun updateBgPos() {
        when (position) {
            0 -> {
                val params0 = LinearLayout.LayoutParams(
                    viewWith, drawHight
                )
                getBinding().rlBgEdit.layoutParams = params0
                getBinding().rlBgEdit.gravity = Gravity.TOP
            }
            1 -> {
                val params1 = LinearLayout.LayoutParams(
                    viewWith, drawHight
                )
                getBinding().rlBgEdit.layoutParams = params1
                getBinding().rlBgEdit.gravity = Gravity.CENTER
            }
            else -> {
                val params2 = LinearLayout.LayoutParams(
                    viewWith, drawHight
                )
                getBinding().rlBgEdit.layoutParams = params2
                getBinding().rlBgEdit.gravity = Gravity.BOTTOM
            }
        }

    }

    internal fun updateFlashLight(isNow: Boolean) {
        if (isNow) {
            cameraView2Manager.setFlashMode(mAppConfig!!.flashLight!!)
        } else {
            // Outside the "now" case the stored flash mode is applied only when
            // iv_video_record_stop holds true; otherwise flash is forced to 0. A null value there
            // throws.
            if (getVideo_model().iv_video_record_stop.value!!) {
                cameraView2Manager.setFlashMode(mAppConfig!!.flashLight!!)
            } else {
                cameraView2Manager.setFlashMode(0)
            }
        }
    }

    private fun updateGrid() {
        // Grid kinds other than 0, 1 and 2 leave the current grid mode untouched.
        if (mAppConfig.gridKind == 0) {
            getBinding().gcvGrid.setGridMode(0)
        } else if (mAppConfig.gridKind == 1) {
            getBinding().gcvGrid.setGridMode(1)
        } else if (mAppConfig.gridKind == 2) {
            getBinding().gcvGrid.setGridMode(2)
        }

    }

    private fun updatePhoto() {
        // The short delay runs before photoFilePath is read, so the path set just before this call
        // is the one shown.
        launch {
            delay(100)
            if (photoFilePath != null) {
                // The thumbnail is bounded to 800 by 800 rather than decoding the full image.
                val bitmap: Bitmap? = photoFilePath?.let { thumbnailImage(it, 800, 800) };
                getBinding().ivPhotoAlbum.setImageBitmap(bitmap)
            } else {
                getBinding().ivPhotoAlbum.setImageResource(R.drawable.bg_album)

            }

        }
    }

    private fun updatePoint(
        vg: ViewGroup,
        type: Int, //0-采样率  1-低切  2-井噪  3-人声
        pointSum: Int
    ) { //pointSum -- 点得个数
        // Sized by pointSum, but each branch writes a fixed count (2, 4, 6, 4), so pointSum must
        // be at least that count for the chosen type or the indexed store throws.
        val views = arrayOfNulls<ImageView>(pointSum)
        // The dots are rebuilt from scratch on every call, so old dots are cleared before the new
        // row is added.
        vg.removeAllViews()
        when (type) {
            0 -> {
                for (i in 0 until 2) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    // Only the entry equal to the current setting turns green; if no entry
                    // matches, every dot stays white.
                    if (sample_rate_values.get(i) == mVideoSetting.videoSampleRateInHz) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }
            }
            1 -> {
                for (i in 0 until 4) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    if (lowCut_values.get(i) == mediaConfig.videoLowCut) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }
            }
            2 -> {
                for (i in 0 until 6) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    if (jz_values.get(i) == mediaConfig.videoJiazaoGrad) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }

            }
            3 -> {
                for (i in 0 until 4) {
                    val imageView = ImageView(this)
                    val params = LinearLayout.LayoutParams(15, 15)
                    params.setMargins(0, 0, 3F.d2px.toInt(), 0)
                    imageView.layoutParams = params
                    views[i] = imageView
                    if (rs_values.get(i) == mediaConfig.videoRenSheng) {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_green)
                    } else {
                        views[i]!!.setBackgroundResource(R.drawable.icon_2_point_white)
                    }
                    vg.addView(views[i])
                }
            }
            else -> {
            }
        }
        // Runs after every type, including an unknown one that adds no dots.
        updateVoiceMode()
    }


    private fun updatedFroshLight(isNow: Boolean) {
        // Only flash values 0, 2 and 3 update the labels; any other value leaves both the normal
        // and the record controls as they were.
        if (mAppConfig.flashLight == 0) {
            getBinding().tvFlashlight.setText(getResources().getString(R.string.tv_flash_off))
            getBinding().ivFlashlight.setImageResource(R.drawable.icon_2_light_off)
            getBinding().tvFlashlightRecord.setText(getResources().getString(R.string.tv_flash_off))
            getBinding().ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_off)
        } else if (mAppConfig.flashLight == 3) {
            getBinding().ivFlashlight.setImageResource(R.drawable.icon_2_light_on)
            getBinding().tvFlashlight.setText(getResources().getString(R.string.tv_flash_on))
            getBinding().ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_on)
            getBinding().tvFlashlightRecord.setText(getResources().getString(R.string.tv_flash_on))
        } else if (mAppConfig.flashLight == 2) {
            getBinding().ivFlashlight.setImageResource(R.drawable.icon_2_light_auto)
            getBinding().tvFlashlight.setText(getResources().getString(R.string.tv_flash_auto))
            getBinding().ivFlashlightRecord.setImageResource(R.drawable.icon_2_light_auto)
            getBinding().tvFlashlightRecord.setText(getResources().getString(R.string.tv_flash_auto))
        }
    }

    private lateinit var prompterFragment: PrompterFragment
    internal fun usePrompter(mTxtBean: TxtBean) {
        getBinding().flPrompterFrgment.visibility = View.VISIBLE
        // A prompter shown earlier is removed first, so only one fragment sits in the container at
        // a time.
        if (this::prompterFragment.isInitialized)
            supportFragmentManager.beginTransaction().remove(prompterFragment).commit()
        prompterFragment = PrompterFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_prompter_frgment, prompterFragment, "prompter").commit()
        // startPrompter is called right after commit(), which is asynchronous, so the fragment may
        // not be attached to its view yet at this point.
        prompterFragment.startPrompter(mTxtBean)
        // The add-prompter button and text list are hidden only when showPrompter is set.
        if (showPrompter) {
            getBinding().llAddPrompter.visibility = View.GONE
            getBinding().recyclerTxtbean.visibility = View.GONE
        }
        // Raises the prompter container above sibling views so it draws on top of the preview.
        getBinding().flPrompterFrgment.translationZ = 5F

    }

    private fun timeToStopRecord(t: Long) {
        launch {
            // stopRecord runs t milliseconds later on this activity's scope, unless that scope is
            // cancelled first.
            delay(t)
            stopRecord()
        }
    }


    private fun unBindService() {
        destroy()
    }

}
