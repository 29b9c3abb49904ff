/*
 * Fetches a 38 by 38 preview of the current video (sizes through dip2px), rounds its corners by an
 * 8 radius, then sets it on the album button on the main dispatcher. With no preview returned, the
 * button keeps its image.
 */
package gm

import com.valvolia.sr.common.utils.CUtils
import com.valvolia.sr.common.utils.ImgUtil
import com.valvolia.sr.common.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.updateAlbumBG(ba: BA) {
    val roundVideoPreview = Utils.getRoundVideoPreview(
        ba, ba.mVideoBean?.videoPath, CUtils.dip2px(38f), CUtils.dip2px(38f)
    )
    if (roundVideoPreview != null) {
        val result = ImgUtil.roundBitmapByShader(
            roundVideoPreview, roundVideoPreview.width, roundVideoPreview.height, CUtils.dip2px(8f)
        )
        // The preview is built off the main thread; the view is updated on it
        launch(Dispatchers.Main) {
            ba.binding.rlGotoAlbum.setImageBitmap(result)
        }
    }
}
