/*
 * Handles the delete, edit and record actions for a prompter list row. Delete only shows a
 * confirmation dialog, and DeleteClickListener does the actual removal. Edit sends the script to
 * the create screen in a bundle and then closes this activity.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.widgets.utils.DialogUtils

/**
 *  提词列表条目事件：删除、编辑、录制
 */
class PrompterItemEvent(private val activity: VideoActivity) : PrompterAdapter.IPrompterItemEvent {

  override fun onDelete(
    position: Int, title: String
  ) {
    val dialog = AlertDialog.Builder(activity).create()
    // The row and its stored script are removed only when the dialog's delete button is clicked.
    DialogUtils.showDialog_deletePrompter(dialog, activity.getString(R.string.delete_prompter),
      activity.getString(R.string.sure_to_delete_prompter),
      DeleteClickListener(activity, dialog, position))
  }

  override fun onEdit(position: Int, txtBean: TxtBean) {
    val bundle = Bundle()
    bundle.putSerializable("mTxtBean", txtBean)
    ARouter.getInstance().build("/main/CreateActivity").with(bundle).navigation()
    activity.destroy()//跳转销毁当前Activity
  }

  /**
   * Recording needs video mode, so audio mode is switched to video first. The pause flag is then
   * cleared before the record check receives the script.
   */
  override fun onRecord(position: Int, txtBean: TxtBean) {
    if (!VideoSetting.isVideo) activity.chooseVideoModel()
    activity.isPause = false
    activity.checkVideoRecord(true, txtBean)
    // Hides the bg_vv background once recording from a script begins.
    activity.video_model.bg_vv.value=(false)
  }

}
