package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.view.View
import com.valvolia.sr.common.db.RecordDBUtils

/**
 * 删除提示框
 */
class DeleteClickListener constructor(
  private val activity: VideoActivity, private val dialog: AlertDialog, private val position: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    dialog.dismiss()
    // The position was read before the row's menu closed; the script leaves the list and the store.
    val txtBean = activity.prompterAdapter.txtBeanList!!.removeAt(position)
    //删除Txt文件记录
    RecordDBUtils.deleteTxtByName(activity, txtBean.titile)
    activity.prompterAdapter.notifyDataSetChanged()
  }
}
