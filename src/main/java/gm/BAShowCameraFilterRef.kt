/*
 * A mutable property reference to cameraFilterAdapter, bound to one BA instance. get and set read
 * and write the property directly.
 */
package gm

import com.valvolia.sr.main.adapters.CameraFilterAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BAShowCameraFilterRef(private val ba: BA) :
    MutablePropertyReference0Impl(
        ba,
        BA::class.java,
        "cameraFilterAdapter",
        "getCameraFilterAdapter()Lcom/valvolia/sr/main/adapters/CameraFilterAdapter;",
        0
    ) {
    override fun get(): Any? {
        return ba.cameraFilterAdapter
    }

    override fun set(value: Any?) {
        // A non-null value that is not a CameraFilterAdapter throws ClassCastException.
        ba.cameraFilterAdapter = value as CameraFilterAdapter?
    }
}
