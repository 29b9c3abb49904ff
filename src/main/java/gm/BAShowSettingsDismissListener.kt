/*
 * Click listener that only closes the given dialog.
 */
package gm

import android.app.AlertDialog
import android.view.View

internal class BAShowSettingsDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
