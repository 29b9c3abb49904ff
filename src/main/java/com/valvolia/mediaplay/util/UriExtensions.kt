package com.valvolia.mediaplay.util

import android.net.Uri

import java.util.Locale

/**
 * Gets the file extension, in the format of .xxx, or "" if the uri
 * has no path segment.
 */
fun Uri.getExtension(): String = lastPathSegment?.let {
    var index = it.lastIndexOf('.')
    // the last path segment may have no extension, so try the one before it
    var fileName = it
    if (index == -1 && pathSegments.size > 1) {
        fileName = pathSegments[pathSegments.size - 2]
        index = fileName.lastIndexOf('.')
    }
    // With no dot in either segment, the whole last segment becomes the extension, e.g. "song"
    // gives ".song".
    if (index == -1) {
        fileName = "." + lastPathSegment
        index = 0
    }
    // Extensions come back in lowercase, so ".MP3" and ".mp3" compare equal.
    fileName.substring(index).lowercase(Locale.getDefault())
} ?: ""
