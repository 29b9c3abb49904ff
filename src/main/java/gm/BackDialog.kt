/*
 * Sets up the leave-confirmation buttons on the activity's existing mDialog and returns it. Leave
 * dismisses the dialog and finishes the activity; cancel only dismisses.
 */
package gm

import android.app.Dialog
import android.view.View
import com.valvolia.sr.main.R

internal fun AudioEditorActivity.backDialog(): Dialog? {
    val dialog = this.mDialog
    dialog.findViewById<View>(R.id.audio_leave)!!
            .setOnClickListener { //確定
                dialog.dismiss()
                this.finish()
            }
    dialog.findViewById<View>(R.id.audio_dialog_cancel)!!.setOnClickListener { //取消
        dialog.dismiss()
    }
    return dialog
}
