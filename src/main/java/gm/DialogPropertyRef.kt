/*
 * Exposes mDialog of one fixed activity as a readable and writable property reference. Both get
 * and set go through the activity given at construction.
 */
package gm

import android.app.Dialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DialogPropertyRef(activity: AudioRecycleListActivity) :
    MutablePropertyReference0Impl(
        activity,
        AudioRecycleListActivity::class.java,
        "mDialog",
        "getMDialog()Landroid/app/Dialog;",
        0
    ) {
    public override fun get(): Any? {
        return (receiver as AudioRecycleListActivity).mDialog
    }

    /**
     * The cast throws on null or on a value that is not a Dialog.
     */
    public override fun set(value: Any?) {
        (receiver as AudioRecycleListActivity).mDialog = value as Dialog
    }
}
