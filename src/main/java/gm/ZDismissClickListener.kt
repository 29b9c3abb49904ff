/*
 * Click handler that dismisses the dialog it was built with, on any click.
 */
package gm

import android.app.AlertDialog
import android.view.View

/**
 * 点击事件
 */
internal class ZDismissClickListener(
  /**
   * dialog
   */
  private val dialog: AlertDialog
) : View.OnClickListener {
  override fun onClick(v: View) {
    dialog.dismiss()
  }
}
