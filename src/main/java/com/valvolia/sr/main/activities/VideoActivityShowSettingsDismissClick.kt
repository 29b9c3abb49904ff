/*
 * Click handler whose only action is closing the given dialog.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.view.View

internal class VideoActivityShowSettingsDismissClick(private val dialog: AlertDialog):
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
