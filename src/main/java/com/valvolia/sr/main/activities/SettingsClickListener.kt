/*
 * Click handler that opens the app's permission settings through AndPermission and then dismisses
 * the dialog. It passes activity.audioPermissionCode as the request code, so the activity can
 * match the result.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.view.View
import com.yanzhenjie.permission.AndPermission

class SettingsClickListener(
    private val dialog: AlertDialog,
    private val activity: AudioActivity,
    private val permissions: List<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AndPermission.with(dialog.context)
            .runtime()
            .setting()
            .start(activity.audioPermissionCode)
        dialog.dismiss()
    }

}
