/*
 * Opens the system share chooser for one local file or several, turning each path into a Uri
 * another app can read. The three single-file helpers only pick a MIME family and pass it to the
 * private share, which builds an ACTION_SEND intent. shareMore builds an ACTION_SEND_MULTIPLE
 * intent with a generic type instead. Both use a FileProvider content Uri plus a read-grant flag
 * when the app targets and runs on N or later, and a plain file Uri otherwise. Both then wrap the
 * intent in a chooser titled from a string resource.
 */
package com.valvolia.sr.main.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.content.FileProvider
import com.valvolia.sr.main.R
import java.io.File
import java.io.FileNotFoundException

class ShareUtils {
    companion object {
        /**
         * These codes are passed from the public helpers to share, and each one selects one MIME
         * family there.
         */
        private const val IMAGE = 0
        private const val AUDIO = 1
        private const val VIDEO = 2

        fun shareImage(context: Context, path: String) {
            share(context, path, IMAGE)
        }

        fun shareAudio(context: Context, path: String) {
            share(context, path, AUDIO)
        }

        fun shareVideo(context: Context, path: String) {
            share(context, path, VIDEO)
        }

        fun shareMore(context: Context, paths: ArrayList<String?>) {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // The list is sized to the path count, and one Uri is added per path in order, so it
            // lines up with the input.
            val uris: MutableList<Uri?> = ArrayList(paths.size)
            try {
                for (path in paths) {
                    // The condition does not change inside the loop, so every Uri in one call gets
                    // the same scheme.
                    if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uris.add(FileProvider.getUriForFile(context, "com.valvolia.saramonic.recorder.fileprovider", File(path)))
                        // Adding the flag again for later paths leaves the same flag set.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } else {
                        uris.add(Uri.fromFile(File(path)))
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            // A wildcard type is used because the paths may mix images, audio and video.
            intent.type = "*/*"
            // The cast works because the list was created as an ArrayList.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris as ArrayList<out Parcelable?>?)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))
        }

        private fun share(context: Context, path: String, type: Int) {
            val intent = Intent(Intent.ACTION_SEND)
            when (type) {
                IMAGE -> intent.type = "image/*"
                AUDIO -> intent.type = "audio/*"
                VIDEO -> intent.type = "video/*"
            }
            var uri: Uri? = null
            try {
                // The if expression yields the Uri directly, so the grant flag is set only in the
                // content Uri branch.
                uri =
                    if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //android 10后，文件需要通过FileProvider
                        //兼容android 11
                        val authority = "com.valvolia.saramonic.recorder.fileprovider"
                        // The content URI is used only when the app targets N or later and runs on N
                        // or later. Otherwise a file URI is sent.
                        val fileUri = FileProvider.getUriForFile(context, authority, File(path))
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        fileUri
                    } else {
                        Uri.fromFile(File(path))
                    }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser asks the user to pick a target each time, even if a default app is set.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))
        }
    }
}
