package com.valvolia.boya.subtitle.token;

import com.alibaba.fastjson.JSONObject;
import com.valvolia.sr.common.db.MMKVHelper;

/**
 * 阿里云语音识别凭证：app_key 与 token 取自设置（MMKV 中的 "AliYunAppKey"、"AliYunToken"），未设置时为空。
 */
public class Auth {

    public static JSONObject getAliYunTicket() {
        JSONObject object = new JSONObject();
        object.put("app_key", MMKVHelper.decodeString("AliYunAppKey", ""));
        object.put("token", MMKVHelper.decodeString("AliYunToken", ""));
        return object;
    }
}
