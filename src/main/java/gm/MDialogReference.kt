package gm

import android.app.Dialog

/**
 * Reads and writes the activity's loading dialog field directly.
 */
class MDialogReference(private val activity: AudioListActivity) {
    fun get() = activity.mDialog
    fun set(value: Dialog) { activity.mDialog = value }
}
