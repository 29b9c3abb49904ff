/*
 * Click handler that opens the app's permission settings screen with the activity's
 * videoPermissionCode as request code, then closes the dialog.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.view.View

import com.yanzhenjie.permission.AndPermission

internal class VideoActivityShowSettingsClick(private val dialog: AlertDialog, private val activity: VideoActivity, private val permissions: List<String>):
    View.OnClickListener {
    override fun onClick(view: View) {
        AndPermission.with(dialog.context).runtime().setting().start(activity.videoPermissionCode)
        dialog.dismiss()
    }
}
