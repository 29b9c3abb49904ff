/*
 * Exposes a single shared instance whose public methods each forward their arguments, in the same
 * order, to one native method in the sdk_web library, which is loaded when the class is first
 * initialised. Account calls such as register, code request, login and password recovery take an
 * int type and account strings. Profile, location, device, app, crash and logout calls take a
 * token string instead. Every call runs synchronously on the calling thread and returns the native
 * result unchanged: an int for initSDK and a String for the rest. Nothing here parses those
 * results or checks that initSDK ran first.
 */
package com.calsabex.websdk;

public class ValvoliaWebSdk {
    static {
        // Runs during class initialisation, so the native methods are bound before getInstance can
        // return; a missing library surfaces as an UnsatisfiedLinkError on first use of the class.
        System.loadLibrary("sdk_web");
    }

    /**
     * Holder idiom: the instance is created on first access to this nested class, under the JVM's
     * class-initialisation lock, so concurrent first calls still see a single construction.
     */
    public static class OpenSdkHolder {
        public static ValvoliaWebSdk mValvoliaWebSdk = new ValvoliaWebSdk();
    }

    public static ValvoliaWebSdk getInstance() {
        return OpenSdkHolder.mValvoliaWebSdk;
    }

    /**
     * Private, so code outside this class gets the instance only through the holder.
     */
    private ValvoliaWebSdk() {

    }

    /**
     * Native entry points; none is called directly by other classes, only through the public
     * wrappers below.
     */
    private native int n_initSDK(String url, String appId, String appKey);

    private native String n_userRegist(int type, String mail, String phone, String password);

    private native String n_getCode(int type, String account);

    private native String n_userLogin(int type, String account, String password);

    private native String n_userRegistLogin(int type, String account, String password);

    private native String n_updateUser(String token, String nickName, int sex, long birthday);

    private native String n_getUserInfo(String token);

    private native String n_loginOut(String token);

    private native String n_setBirthday(String token, long birthday);

    private native String n_setNickName(String token, String nickName);

    private native String n_setAvatar(String token, int avatar);

    private native String n_setSexuality(String token, int sexuality);

    private native String n_postGPS(String token, String address);

    private native String n_postPhoneInfo(String token, String model, String brand, String imei);

    private native String n_postAppInfo(String token, String appInfo, String deviceInfo);

    private native String n_findBack(int type, String account, String code, String password);

    private native String n_changePassWord(String token, String oldPwd, String newPwd);

    private native String n_postCrash(String token, String versionInfo, String deviceInfo, String date, String topic, int type, String message);

    private native String n_postTest(String url);

    /**
     * Returns the native int as is; no Java code here interprets it or records whether
     * initialisation succeeded.
     */
    public int initSDK(String url, String appId, String appKey) {
        return n_initSDK(url, appId, appKey);
    }

    public String userRegist(int type, String mail, String phone, String password) {
        return n_userRegist(type, mail, phone, password);
    }

    public String getCode(int type, String account) {
        return n_getCode(type, account);
    }

    /**
     * The second argument feeds the native account parameter, so any account string the type
     * allows can be passed, not only an email.
     */
    public String userLogin(int type, String mail, String password) {
        return n_userLogin(type, mail, password);
    }


    /**
     * The third argument is handed to the native parameter declared as password.
     */
    public String userRegistLogin(int type, String account, String code) {
        return n_userRegistLogin(type, account, code);
    }

    /**
     * 修改用户信息
     *
     * @param token
     * @param nickName
     * @param sex
     * @param birthday
     * @return
     */
    public String updateUser(String token, String nickName, int sex, long birthday) {
        return n_updateUser(token, nickName, sex, birthday);
    }

    /**
     * 修改生日
     *
     * @param token
     * @param birthday
     * @return
     */
    public String updateBirthday(String token, long birthday) {
        return n_setBirthday(token, birthday);
    }

    /**
     * 修改昵称
     *
     * @param token
     * @param nickName
     * @return
     */
    public String updateNikeName(String token, String nickName) {
        return n_setNickName(token, nickName);
    }

    /**
     * 修改头像
     *
     * @param token
     * @param avatarId
     * @return
     */
    public String updateAvatar(String token, int avatarId) {
        return n_setAvatar(token, avatarId);
    }

    /**
     * 修改性别
     *
     * @param token
     * @param sexuality
     * @return
     */
    public String updateSexuality(String token, int sexuality) {
        return n_setSexuality(token, sexuality);
    }


    /**
     * 退出登录
     *
     * @param token
     * @return
     */
    public String loginOut(String token) {
        return n_loginOut(token);
    }

    /**
     * 获取用户信息
     *
     * @param token
     * @return
     */
    public String getUserInfo(String token) {
        return n_getUserInfo(token);
    }

    /**
     * 提交位置信息
     *
     * @param token
     * @param gps
     * @return
     */
    public String updateGPS(String token, String gps) {
        return n_postGPS(token, gps);
    }

    /**
     * Sends only a url, with no token or app credentials from this class.
     */
    public String postTest(String url) {
        return n_postTest(url);
    }


    /**
     * 提交手机信息
     *
     * @param token
     * @param model    手机型号
     * @param brand    品牌
     * @param deviceId 手机序列号
     * @return
     */
    public String postPhoeInfo(String token, String model, String brand, String deviceId) {
        return n_postPhoneInfo(token, model, brand, deviceId);
    }

    public String postAppInfo(String token, String appInfo, String deviceInfo) {
        return n_postAppInfo(token, appInfo, deviceInfo);
    }

    /**
     * Needs no token: type, account, code and new password go straight to the native findBack
     * call.
     */
    public String findBackPassWord(int type, String account, String code, String password) {
        return n_findBack(type, account, code, password);
    }

    /**
     * Both old and new passwords are passed as plain strings; no comparison or validation happens
     * on the Java side.
     */
    public String changePassWord(String token, String oldPwd, String newPwd) {
        return n_changePassWord(token, oldPwd, newPwd);
    }

    /**
     * All seven values, including the date string the caller formats, are forwarded without
     * conversion.
     */
    public String postCrash(String token, String versionInfo, String deviceInfo, String date, String topic, int type, String message) {
        return n_postCrash(token, versionInfo, deviceInfo, date, topic, type, message);
    }


}
