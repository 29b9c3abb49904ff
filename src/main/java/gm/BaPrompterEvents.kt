/*
 * Handles the prompter list's item actions for a BA. Delete asks for confirmation, then removes
 * the item from the adapter list and removes the stored text by its title. Edit opens the create
 * screen with the TxtBean and destroys the BA. Record switches to video mode if it is not already
 * set, unpauses, starts recording with the chosen text and hides bg_vv.
 */
package gm

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.RecordDBUtils
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.widgets.utils.DialogUtils

class BaPrompterEvents(val ba: BA) : PrompterAdapter.IPrompterItemEvent {
    override fun onDelete(position: Int, title: String) {
        var alertDialog: AlertDialog? = null
        alertDialog = AlertDialog.Builder(ba).create()
        DialogUtils.showDialog_deletePrompter(alertDialog, ba.getString(R.string.delete_prompter), ba.getString(R.string.sure_to_delete_prompter) , View.OnClickListener {
            alertDialog.dismiss()
            // The position is captured when the dialog is created, so it must still index the same
            // item when the button is pressed.
            ba.prompterAdapter.txtBeanList.removeAt(position)
            ba.prompterAdapter.notifyDataSetChanged()
            RecordDBUtils.deleteTxtByName(ba,title)
        })
    }

    override fun onEdit(position: Int, txtBean: TxtBean) {
        val bundle = Bundle()
        bundle.putSerializable("mTxtBean", txtBean)
        ARouter.getInstance().build("/main/CreateActivity").with(bundle).navigation()
        ba.destroy()
    }

    override fun onRecord(position: Int, txtBean: TxtBean) {
        if (!VideoSetting.isVideo) {
            ba.chooseVideoModel()
        }


        ba.setPause(false)
        ba.checkVideoRecord(true, txtBean)
        ba.video_model.bg_vv.value = false
    }
}
