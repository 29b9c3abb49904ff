/*
 * Click listener that opens the permission settings screen through AndPermission, passing
 * ba.videoPermissionCode as the request code. It then dismisses the dialog.
 */
package gm

import android.app.AlertDialog
import android.view.View

import com.yanzhenjie.permission.AndPermission

internal class BAShowSettingsRunLambda(
    private val dialog: AlertDialog,
    private val ba: BA,
    private val permissions: List<*>, //没有用到
    private val isCheckBle: Boolean //没有用到
) : View.OnClickListener {
    override fun onClick(it: View?) {
        AndPermission.with(dialog.context)
            .runtime()
            .setting()
            .start(ba.videoPermissionCode)
        dialog.dismiss()
    }
}
