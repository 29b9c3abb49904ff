package com.valvolia.sr.common.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream

/**
 * Copies recorded videos into the phone's gallery (Movies through MediaStore from Android 10,
 * DCIM plus a media scan before). The outcome is posted on EventBus as "MSG_VIDEO_SAVE_SUCCESS"
 * or "MSG_SAVE_FAILED" (the MediaMsg keys), which the video screens turn into a toast. Runs
 * blocking: callers use an IO dispatcher.
 */
object TransferUtils {

    fun insertVideos(paths: List<String>, context: Context) {
        var ok = true
        for (path in paths) {
            if (!copyToGallery(path, context)) ok = false
        }
        EventBus.getDefault().post(if (ok) "MSG_VIDEO_SAVE_SUCCESS" else "MSG_SAVE_FAILED")
    }

    fun insertVideo(path: String, context: Context) {
        val ok = copyToGallery(path, context)
        EventBus.getDefault().post(if (ok) "MSG_VIDEO_SAVE_SUCCESS" else "MSG_SAVE_FAILED")
    }

    private fun copyToGallery(path: String, context: Context): Boolean {
        val file = File(path)
        if (!file.exists()) return false
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val out = resolver.openOutputStream(uri) ?: return false
                out.use { o -> FileInputStream(file).use { it.copyTo(o) } }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                dir.mkdirs()
                val target = File(dir, file.name)
                file.copyTo(target, true)
                MediaScannerConnection.scanFile(context, arrayOf(target.path), arrayOf("video/mp4"), null)
            }
            true
        } catch (e: Exception) {
            LogUtil.e("save to gallery failed: " + e.message)
            false
        }
    }
}
