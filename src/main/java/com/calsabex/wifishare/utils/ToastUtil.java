/*
 * Keeps at most one custom-layout toast on screen through a static Toast reference. The old toast
 * is cancelled before a new one is shown or installed, so quick successive messages replace each
 * other instead of queueing. All methods are static and share this one reference.
 */
package com.calsabex.wifishare.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calsabex.wifishare.R;

/**
 * Toast处理工具类
 */

public class ToastUtil {

    /**
     * Text view of the most recently inflated layout, replaced on every show call.
     */
    private static TextView toastText;
    private static Toast sToast;

    private ToastUtil() {
    }

    /**
     * Cancels any current toast, then clears the reference, so repeated calls do nothing more.
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = null;
    }

    /**
     * 取消原有的Toast对象
     *
     * @param toast 新的Toast对象
     */
    public static void setToast(Toast toast) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = toast;
    }

    /**
     * Toast弹出窗
     * @param context
     * @param msg       弹出的字符串
     * @param duration  弹出多久：Short：2000ms    Long：3500ms
     */
    public static void show(Context context, String msg, int duration) {
        // Cancelling first means the new message replaces, rather than waits behind, the one on
        // screen.
        cancelToast();
        /** 使用自定义的Layout布局 */
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the Toast, not a view hierarchy, hosts the layout.
        View layout = inflater.inflate(R.layout.custom_toast, null);
        toastText = (TextView) layout.findViewById(R.id.toast_text);
        sToast = new Toast(context);
        toastText.setText(msg);
        sToast.setView(layout);
        // Expects Toast.LENGTH_SHORT or LENGTH_LONG constants, not a millisecond count.
        sToast.setDuration(duration);
        sToast.show();
    }


    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }
}
