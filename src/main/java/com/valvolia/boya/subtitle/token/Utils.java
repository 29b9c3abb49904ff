package com.valvolia.boya.subtitle.token;

import android.os.Build;

import java.io.File;
import java.util.UUID;

public class Utils {

    /**
     * 设备标识：由设备的硬件信息生成，同一设备每次相同。
     */
    public static String getDeviceId() {
        String info = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(info.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    public static void createDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
