package com.valvolia.sr.main.beans

/**
 * The update manifest read by the system settings screen: the newest version code and its notes
 * in English and Chinese.
 */
class UpdateBean(
    val versionCode: Int,
    val describeEN: String?,
    val describeCN: String?
)
