package cp

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.main.R

/**
 * The play screen's tutorial offer: view the tutorial, or never be asked again (the screen's
 * tutorial button then opens the tutorial at once, as it reads "tutorial_no_more").
 */
class CN(private val activity: Activity) {

    private val dialog: AlertDialog = AlertDialog.Builder(activity).create()

    fun show() {
        dialog.show()
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)
        val lp = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = lp
        dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)?.text = activity.getString(R.string.tutorial_title)
        dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)?.text = activity.getString(R.string.tutorial_dialog_content)
        val no = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)
        val ok = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)
        no?.text = activity.getString(R.string.tutorial_no_more)
        ok?.text = activity.getString(R.string.tutorial_view)
        no?.setOnClickListener {
            MMKVHelper.encodeBool("tutorial_no_more", true)
            dismiss()
        }
        ok?.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/main/TutorialActivity").navigation(activity)
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
