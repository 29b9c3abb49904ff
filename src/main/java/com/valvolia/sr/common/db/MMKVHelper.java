/*
 * Wraps one shared MMKV store in static typed methods to save, read and remove values, which
 * AppConfig uses for its settings. The encode methods return MMKV's success flag. The decode
 * methods return the caller's default when the key is absent.
 */
package com.valvolia.sr.common.db;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.valvolia.sr.common.base.Env;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MMKVHelper {


    /**
     * Opened when the class is first loaded, so MMKV must already be initialized before any method
     * here is called.
     */
    private final static MMKV mmkv = MMKV.mmkvWithID(Env.SP_NAME);

    private final static Gson gson = new Gson();

    // save data

    public static boolean encodeBool(String key, boolean value) {
        return mmkv.encode(key, value);
    }

    public static boolean encodeFloat(String key, float value) {
        return mmkv.encode(key, value);
    }

    public static boolean encodeDouble(String key, double value) {
        return mmkv.encode(key, value);
    }

    public static boolean encodeInt(String key, int value) {
        return mmkv.encode(key, value);
    }

    public static boolean encodeLong(String key, long value) {
        return mmkv.encode(key, value);
    }

    /**
     * Takes a double and stores it exactly as encodeDouble does.
     */
    public static boolean encodeParcelable(String key, double value) {
        return mmkv.encode(key, value);
    }

    public static boolean encodeString(String key, String value) {
        return mmkv.encode(key, value);
    }

    public static boolean encodeStringSet(String key, Set<String> values) {
        return mmkv.encode(key, values);
    }


    // read data

    public static boolean decodeBool(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static float decodeFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static double decodeDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static int decodeInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static long decodeLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static Parcelable decodeParcelable(String key, Class<Parcelable> cls) {
        return mmkv.decodeParcelable(key, cls);
    }

    public static String decodeString(String key, String defaultValue) {
        // Returns the default when the key is missing. AppConfig passes "", so its string getters
        // never hand back null for unset keys.
        String val = mmkv.decodeString(key, defaultValue);
        return val;
    }

    public static Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return mmkv.decodeStringSet(key, defaultValue);
    }

    // remove key

    public static void removeKey(String key) {
        // After removal, the next decode of this key returns the caller's default again.
        mmkv.removeValueForKey(key);
    }

}
