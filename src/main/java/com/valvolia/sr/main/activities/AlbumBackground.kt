/*
 * Builds a rounded thumbnail of the activity's current video and shows it on the album button. The
 * 38dp preview and the 8dp corner rounding run in the receiver scope's own context, and only the
 * final setImageBitmap moves to the Main dispatcher.
 */
package com.valvolia.sr.main.activities

import android.graphics.Bitmap
import com.valvolia.sr.common.utils.CUtils
import com.valvolia.sr.common.utils.ImgUtil
import com.valvolia.sr.common.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.loadAlbumBackground(activity: VideoActivity) {
    val bitmap: Bitmap? = Utils.getRoundVideoPreview(
            activity,
            activity.mVideoBean?.videoPath,
            CUtils.dip2px(38f),
            CUtils.dip2px(38f)
    )
    // If no preview can be made, for example when there is no video path, the button keeps its
    // current image.
    if (bitmap != null) {
        val bitmap1 = ImgUtil.roundBitmapByShader(bitmap, bitmap.width, bitmap.height, CUtils.dip2px(8f))
        launch(Dispatchers.Main) {
            activity.binding.rlGotoAlbum.setImageBitmap(bitmap1)
        }
    }
}
