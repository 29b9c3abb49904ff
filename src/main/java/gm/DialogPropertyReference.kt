/*
 * Returns a reference bound to this activity's mDialog, so callers can read or reassign it.
 */
package gm

internal fun VideoListActivity.dialogPropertyReference() = ::mDialog
