package gm

import android.app.Dialog

/**
 * Reads and writes the activity's loading dialog field directly; null means no dialog.
 */
class MDialogReference(private val activity: AudioListActivity) {
    operator fun get() = activity.mDialog
    operator fun set(value: Dialog?) { activity.mDialog = value }
}
