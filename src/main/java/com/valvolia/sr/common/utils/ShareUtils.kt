package com.valvolia.sr.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.valvolia.sr.common.R

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList

class ShareUtils {
    companion object {
        fun share(context: Context, path: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "*/*"
            var uri: Uri? = null
            try {
                // Both conditions must hold: the target SDK is checked along with the device
                // version, so an app targeting below N still sends file URIs on newer systems.
                if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ) {
                    uri = FileProvider.getUriForFile(
                        context,
                        "com.valvolia.saramonic.recorder.fileprovider",
                        File(path)
                    )
                    // Let the receiving app read the content uri
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    uri = Uri.fromFile(File(path))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            // If URI creation threw FileNotFoundException, uri is still null here and the chooser
            // is launched without a usable stream.
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))

        }

        /**
         * If an exception stops the loop partway, the URIs added so far are still shared.
         */
        fun shareMore(context: Context, paths: ArrayList<String>) {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "*/*"
            // The list is presized to the path count, and empty input launches the chooser with an
            // empty stream list.
            val imageUris = ArrayList<Uri>(paths.size)
            try {
                if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ) {
                    for (path in paths)
                        imageUris.add(
                            FileProvider.getUriForFile(
                                context,
                                "com.valvolia.saramonic.recorder.fileprovider",
                                File(path)
                            )
                        )
                    // The grant flag is added once for the whole intent and covers every URI in
                    // the list.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    for (path in paths)
                        imageUris.add(Uri.fromFile(File(path)))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))
        }
    }
}
