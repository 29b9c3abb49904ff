/*
 * Click handler that closes the given AlertDialog, whichever view was clicked.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.view.View

class DismissDialogListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
