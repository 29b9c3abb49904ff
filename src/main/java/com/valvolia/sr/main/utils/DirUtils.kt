/*
 * Sets up the app's storage folder tree, clears the files in a folder and grabs a preview frame
 * from a media file. createDir picks a root folder from the build environment and the API level.
 * It writes each subfolder path into the VideoSetting, AudioSetting and AppConfig singletons, then
 * creates those folders on disk. The settings fields hold these paths only after createDir has
 * run, and every path ends in "/" so file names can be appended directly.
 */
package com.valvolia.sr.main.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import java.io.File
import java.io.IOException
import java.util.Locale

object DirUtils {

    /**
     * Before API level 30 the root sits under the shared external storage root; from 30 on it sits
     * under the app's own external files folder. The folder name is "SmartRecorder/" when
     * Env.APP_ENV is 0 and "SmartRecorder(TEST)/" when it is 1. For any other value appPath stays
     * empty, so every derived path becomes relative, e.g. "RecordFiles/video/".
     */
    fun createDir(){
        var appPath = ""
        val sdkInterval = Build.VERSION.SDK_INT
        when (Env.APP_ENV) {
            0 -> {
                appPath = if (sdkInterval < 30) {
                    String.format(
                        Locale.getDefault(),
                        "%s/SmartRecorder/",
                        Environment.getExternalStorageDirectory().absolutePath
                    )
                } else {
                    String.format(
                        Locale.getDefault(),
                        "%s/SmartRecorder/",
                        BaseApp.getContext().getExternalFilesDir("")!!.absoluteFile
                    )
                }

            }

            1 -> {
                appPath = if (sdkInterval < 30) {
                    String.format(
                        Locale.getDefault(),
                        "%s/SmartRecorder(TEST)/",
                        Environment.getExternalStorageDirectory().absolutePath
                    )
                } else {
                    String.format(
                        Locale.getDefault(),
                        "%s/SmartRecorder(TEST)/",
                        BaseApp.getContext().getExternalFilesDir("")!!.absoluteFile
                    )
                }
            }

            else -> {}
        }

        // The root is created first; mkdirs would also create missing parents for each subfolder
        // below.
        val pathFile = File(appPath)
        if (pathFile.exists()) {
            if (!pathFile.isDirectory) {
                pathFile.mkdirs()
            }
        } else {
            pathFile.mkdirs()
        }

        val videoSetting = VideoSetting.getInstance()
        val audioSetting = AudioSetting.getInstance()
        val appConfig = AppConfig.getInstance()
        // The record and Wi-Fi paths get the same strings, so Wi-Fi audio and video share the
        // RecordFiles folders with local recordings.
        videoSetting.videoRecordDir = "$appPath" + "RecordFiles/video/"
        audioSetting.recordDir = "$appPath" + "RecordFiles/audio/"
        videoSetting.videoRecycleDir = "$appPath" + "RecordRecycleFiles/video/"
        audioSetting.audioRecycleDir = "$appPath" + "RecordRecycleFiles/audio/"
        videoSetting.videoWifiDir = "$appPath" + "RecordFiles/video/"
        audioSetting.audioWifiDir = "$appPath" + "RecordFiles/audio/"
        appConfig.appPicDir = "$appPath" + "pic/"
        videoSetting.photoShotDir = "$appPath" + "RecordFiles/photo/"
        // The edit cache lies inside the audio record folder, e.g.
        // "<root>RecordFiles/audio/editCache/".
        audioSetting.editorCacheDir = "$appPath" + "RecordFiles/audio/editCache/"
        appConfig.testNativeLeakDir = "$appPath" + "TestNativeLeak/"

        var file = File(videoSetting.videoRecordDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }
        file = File(audioSetting.recordDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }
        file = File(videoSetting.videoRecycleDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }
        file = File(audioSetting.audioRecycleDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }
        file = File(videoSetting.videoWifiDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }
        file = File(audioSetting.audioWifiDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }
        file = File(appConfig.appPicDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }

        file = File(appConfig.testNativeLeakDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }

        file = File(audioSetting.editorCacheDir)
        if (file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        } else {
            file.mkdirs()
        }

    }

    /**
     * Does nothing and reports nothing when dir is missing or is a file. The result of each delete
     * is ignored.
     */
    fun deleteDirFiles(dir: File) {

        if (!dir.exists() || !dir.isDirectory) {
            return
        }

        val list = dir.listFiles()
        // listFiles() returns null when the directory cannot be read, and nothing is deleted then.
        if (list == null || list.size == 0) {
            return
        }
        // Only plain files directly inside dir are removed; subdirectories are left alone
        list.forEach {
            if (it.isFile) {
                it.delete()
            }
        }
    }

    @Throws(IOException::class)
    fun getThumbnail(filePath : String) : Bitmap? {
        var bitmap : Bitmap?=null
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(filePath)
            bitmap = mmr.frameAtTime
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: java.lang.RuntimeException) {
            e.printStackTrace()
        } finally {
            // release runs in finally so the retriever is freed on both success and failure, and
            // its own RuntimeException is also swallowed.
            try {
                mmr.release()
            } catch (e: java.lang.RuntimeException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }
}
