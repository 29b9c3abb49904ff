/*
 * Click handler that opens the app's permission settings screen through AndPermission, with
 * z.audioPermissionCode as the request code, and then dismisses the dialog.
 */
package gm

import android.app.AlertDialog
import android.view.View
import com.yanzhenjie.permission.AndPermission

internal class ZSettingsClickListener(
  /**
   * dialog
   */
  private val dialog: AlertDialog,
  /**
   * Z
   */
  private val z: Z,
  /**
   * 权限列表
   */
  private val permissions: MutableList<String>,
  /**
   * 是否蓝牙权限申请
   */
  private val isCheckBle:Boolean
) : View.OnClickListener {
  
  override fun onClick(v: View) {
    
    AndPermission.with(dialog.context).runtime().setting().start(z.audioPermissionCode)
    dialog.dismiss()
  }
}
