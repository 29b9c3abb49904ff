package com.valvolia.sr.common.utils;

import android.content.Context;

/**
 * dp and px conversion with the density of the given context, rounded to the nearest pixel.
 */
public class DimenUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
