/*
 * Exposes app settings through one shared instance and persists most of them as key-value pairs
 * through MMKVHelper, so they survive restarts. Each getter reads a fixed string key and returns a
 * default when that key was never written. Each setter overwrites its key. The camera id and the
 * selected filter index live only in static fields, so they start again at 0 and -1 in every new
 * process.
 */
package com.valvolia.sr.common.db;

import androidx.annotation.NonNull;

public class AppConfig {

    /**
     * Kept in memory only. It starts at 0 and is shared by all callers through the single
     * instance.
     */
    private static int sCameraId;

    /**
     * The holder class below is loaded on the first call, so the instance is created lazily. JVM
     * class initialization also makes sure it is created only once, even when several threads call
     * at the same time.
     */
    public static AppConfig getInstance() {
        return Inner.inner;
    }

    private static class Inner {
        private static AppConfig inner = new AppConfig();
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private AppConfig() {

    }

    public int getLanguage() {
        // Returns -1 until setLanguage has been called, which lets callers tell "never chosen"
        // apart from any stored mode.
        return MMKVHelper.decodeInt("language_mode", -1);
    }

    public void setLanguage(int mode) {
        // The key strings are the storage contract. If one is renamed, values saved earlier can no
        // longer be reached and the getter falls back to its default.
        MMKVHelper.encodeInt("language_mode", mode);
    }

    public void setAppPicDir(@NonNull String appPicDir) {
        MMKVHelper.encodeString("AppPicDir", appPicDir);
    }

    public String getAppPicDir() {
        return MMKVHelper.decodeString("AppPicDir", "");
    }

    public void setFrontCameraVideoPower(int power) {
        MMKVHelper.encodeInt("FrontVideoPower", power);
    }

    public int getFrontCameraVideoPower() {
        return MMKVHelper.decodeInt("FrontVideoPower", 0);
    }

    public void setBackCameraVideoPower(int power) {
        MMKVHelper.encodeInt("BackVideoPower", power);
    }

    public int getBackCameraVideoPower() {
        // The back camera defaults to 1, while the front camera defaults to 0.
        return MMKVHelper.decodeInt("BackVideoPower", 1);
    }

    public void setFlashLight(int flashLight) {
        MMKVHelper.encodeInt("FlashLight", flashLight);
    }

    public int getFlashLight() {
        return MMKVHelper.decodeInt("FlashLight", 0);
    }

    public void setGridKind(int kind) {
        MMKVHelper.encodeInt("Grid", kind);
    }

    public int getGridKind() {
        return MMKVHelper.decodeInt("Grid", 0);
    }

    public void setCountDown(int value) {
        MMKVHelper.encodeInt("Daojishi", value);
    }

    public int getCountDown() {
        return MMKVHelper.decodeInt("Daojishi", 0);
    }

    public void setHitchcock(int value) {
        MMKVHelper.encodeInt("Hitchcock", value);
    }

    public int getHitchcock() {
        return MMKVHelper.decodeInt("Hitchcock", 0);
    }

    public void setVideoPower(int enable) {
        MMKVHelper.encodeInt("VideoPower", enable);
    }

    public int getVideoPower() {
        return MMKVHelper.decodeInt("VideoPower", 0);
    }

    public void setFirstRun(Boolean isFirst) {
        // The Boolean argument is unboxed here, so passing null throws NullPointerException.
        MMKVHelper.encodeBool("isfirst", isFirst);
    }

    public boolean getFirstRun() {
        // Returns true on a fresh install until setFirstRun(false) has been stored.
        return MMKVHelper.decodeBool("isfirst", true);
    }

    public void setBandLuck(boolean band) {
        MMKVHelper.encodeBool("band_luck", band);
    }

    public boolean getBandLuck() {
        return MMKVHelper.decodeBool("band_luck", false);
    }

    public void setShowGuide(boolean isShow) {
        MMKVHelper.encodeBool("show_guide", isShow);
    }

    public boolean getShowGuide() {
        // Returns true while nothing has been stored under this key.
        return MMKVHelper.decodeBool("show_guide", true);
    }

    public void setSpeechRecognition(int enable) {
        MMKVHelper.encodeInt("SpeechRecognition", enable);
    }

    public int getSpeechRecognition() {
        return MMKVHelper.decodeInt("SpeechRecognition", 0);
    }

    public void setTestNativeLeakDir(@NonNull String testNativeLeakDir) {
        MMKVHelper.encodeString("TestNativeLeakDir", testNativeLeakDir);
    }

    public String getTestNativeLeakDir() {
        return MMKVHelper.decodeString("TestNativeLeakDir", "");
    }

    public void setStartSum(int sum) {
        MMKVHelper.encodeInt("StartSum", sum);
    }

    public int getStartSum() {
        return MMKVHelper.decodeInt("StartSum", 0);
    }

    public void setApiKey(String key) {
        MMKVHelper.encodeString("ApiKey", key);
    }

    public String getApiKey() {
        // Returns an empty string, not null, when no key has been saved.
        return MMKVHelper.decodeString("ApiKey", "");
    }

    public void setCameraId(int id) {
        // Not persisted, so a new process starts again from 0.
        sCameraId = id;
    }

    public int getCameraId() {
        return sCameraId;
    }

    public static int getSelectFilterIndex() {
        return selectFilterIndex;
    }

    public static void setSelectFilterIndex(int selectFilterIndex) {
        AppConfig.selectFilterIndex = selectFilterIndex;
    }

    /**
     * Declaring the field after its accessors is legal for static fields. It holds -1 until an
     * index is set and is not persisted.
     */
    private static int selectFilterIndex = -1;

    public boolean getPrivacyGrant() {
        return  MMKVHelper.decodeBool("PrivacyGrant", false);
    }

    public void setPrivacyGrant(boolean privacyGrant) {
        MMKVHelper.encodeBool("PrivacyGrant", privacyGrant);
    }


}
