package gm

import android.app.Dialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the activity's mDialog property.
internal class DialogProperty(activity: VideoRecycleListActivity) :
    MutablePropertyReference0Impl(activity, VideoRecycleListActivity::class.java, "mDialog", "getMDialog()Landroid/app/Dialog;", 0) {

    /**
     * Reads and writes go straight to the activity's field, so changes made through either side
     * are visible to both.
     */
    override fun get(): Any? {
        return (receiver as VideoRecycleListActivity).mDialog
    }

    /**
     * A non-Dialog value throws ClassCastException; null is not accepted (the field is lateinit).
     */
    override fun set(value: Any?) {
        (receiver as VideoRecycleListActivity).mDialog = value as Dialog
    }
}
