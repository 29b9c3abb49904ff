/*
 * Shows a short toast from any Activity reporting that saving the edit failed.
 */
package gm

import android.app.Activity
import android.widget.Toast
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.main.R

fun Activity.showFailToEditSave() {
    ContinueToast.getInstance()
            .show(this, getString(R.string.fail_to_edit_save), Toast.LENGTH_SHORT)
}
