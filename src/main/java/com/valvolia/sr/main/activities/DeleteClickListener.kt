package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.view.View

/**
 * 删除提示框
 */
class DeleteClickListener constructor(
  private val activity: VideoActivity, private val dialog: AlertDialog, private val position: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    dialog.dismiss()
    // position must still be valid at click time; a stale position can remove the wrong item or
    // throw.
    activity.prompterAdapter.txtBeanList!!.removeAt(position)
    activity.prompterAdapter.notifyDataSetChanged()
  }
}
