package com.valvolia.sr.main.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.sr.main.R;

/**
 * 加载中对话框：返回未显示的对话框，由调用者 show()，用 closeDialog 关闭。
 */
public class LoadDialogUtils {

    /**
     * 不可取消的加载框（返回键、点击外部都不能关闭）
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog dialog = createNormalLoadDialog(context, msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 普通加载框，返回键可关闭
     */
    public static Dialog createNormalLoadDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.small_dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
