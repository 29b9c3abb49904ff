/*
 * Mutable property reference bound to one VideoActivity that reads and writes its
 * cameraFilterAdapter property through get and set.
 */
package com.valvolia.sr.main.activities

import com.valvolia.sr.main.adapters.CameraFilterAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class VideoActivityCameraFilterAdapterRef(activity: VideoActivity): MutablePropertyReference0Impl(activity, VideoActivity::class.java, "cameraFilterAdapter", "getCameraFilterAdapter()Lcom/valvolia/sr/main/adapters/CameraFilterAdapter;", 0) {
    override fun get(): Any? {
        return (receiver as VideoActivity).cameraFilterAdapter
    }

    /**
     * Null, or any value that is not a CameraFilterAdapter, throws at the cast instead of being
     * stored.
     */
    override fun set(value: Any?) {
        (receiver as VideoActivity).cameraFilterAdapter = value as CameraFilterAdapter
    }
}
