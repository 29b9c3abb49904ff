package com.valvolia.sr.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM detection from system properties.
 */
public class Rom {
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";

    // 华为 EMUI：系统属性里有 EMUI 版本号
    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp(KEY_VERSION_EMUI));
    }

    // Reads android.os.SystemProperties by reflection; any failure counts as an empty value.
    private static String getProp(String name) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }
}
