package com.valvolia.sr.common.utils;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the system display metrics, so no Context is needed.
 */
public class CUtils {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 屏幕宽度（像素）
    public static int getWith() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    // 屏幕高度（像素）
    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
