/*
 * Process-wide camera settings held as static members: a log-tag builder, main and auxiliary
 * camera ids, flash mode strings, resolution presets, aspect-ratio checks and the current preview
 * size, video size and frame rate. The mutable statics are shared by every caller. MediaCamera2
 * writes sPreviewSize, and isHighSpeedMode reads sFps, so its answer changes when sFps is set
 * above 30.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.graphics.ImageFormat;
import android.util.Size;

public final class Config {

    private Config() {
        // 禁止实例化
    }

    /***
     * Camera local tag
     */
    public static String getTag(Class<?> clazz) {
        // Joins the fixed prefix and the simple class name, so DeviceManager gets
        // "Valvolia/DeviceManager".
        StringBuilder sb = new StringBuilder();
        sb.append(TAG_PREFIX);
        sb.append(clazz.getSimpleName());
        return sb.toString();
    }

    public static boolean isHighSpeedMode() {
        // Exactly 30 counts as normal speed; 60 or 120 gives true.
        return sFps > 30;
    }

    private static final String TAG_PREFIX = "Valvolia/";
    public static final String AUX_ID = "1";
    public static final String MAIN_ID = "0";

    public static final String FLASH_VALUE_OFF = "off";     // 闪光灯关闭
    public static final String FLASH_VALUE_ON = "on";       // 单次闪光
    public static final String FLASH_VALUE_AUTO = "auto";   // 闪光灯自动模式
    public static final String FLASH_VALUE_TORCH = "torch"; // 闪光灯常亮

    public static final int _1080P = 2;
    public static final int _4K = 3;
    public static final int _720P = 1;

    private static final Size RESOLUTION_4K = new Size(2160, 3480);
    private static final Size RESOLUTION_1080P = new Size(1080, 1920);
    private static final Size RESOLUTION_720P = new Size(720, 1280);

    /**
     * Null until MediaCamera2 picks a fitting output size and stores it here.
     */
    public static Size sPreviewSize;
    public static Size sVideoSize = RESOLUTION_720P;
    public static double RATIO_4X3 = 1.333333333;
    public static double RATIO_16X9 = 1.777777778;
    public static double RATIO_1X1 = 1.0;
    public static double sCurrentRatio = RATIO_16X9;

    public static boolean ratioMatched(Size size) {
        // Cross-multiplies integers, so there is no floating-point error: 1440x1080 gives 4320 ==
        // 4320, a 4:3 match.
        return (size.getWidth() * 3) == (size.getHeight() * 4);
    }

    public static boolean videoRatioMatched(Size size) {
        // The 16:9 test works the same way: 1920x1080 gives 17280 == 17280.
        return (size.getWidth() * 9) == (size.getHeight() * 16);
    }

    public static final String sCurrentFlashMode = FLASH_VALUE_OFF;
    public static int sFps = 30;
    public static final Integer DEFAULT_STREAM_FORMAT = ImageFormat.YUV_420_888;
    public static final float AUX_PREVIEW_SCALE = 0.3f;
}
