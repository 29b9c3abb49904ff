package com.valvolia.sr.media.db;

import com.google.gson.Gson;
import com.valvolia.sr.common.db.MMKVHelper;
import com.valvolia.sr.media.bean.AudioBean;
import com.valvolia.sr.media.bean.AudioRecycleBean;
import com.valvolia.sr.media.bean.AudioWifiBean;
import com.valvolia.sr.media.bean.VideoBean;
import com.valvolia.sr.media.bean.VideoRecycleBean;
import com.valvolia.sr.media.bean.VideoWifiBean;

/**
 * Remembers the media item last opened in each list (local, Wi-Fi and recycle bin, audio and
 * video), so the player screens can load it. Each bean is kept as Gson JSON in MMKV under its own
 * key; saving null clears it, and the getters then return null. A getter returns a new object, so
 * changes to it are kept only when saved again.
 */
public class PlayerSetting {

    private static class Inner {
        private static PlayerSetting inner = new PlayerSetting();
    }

    public static PlayerSetting getInstance() {
        return Inner.inner;
    }

    private final Gson gson = new Gson();

    private PlayerSetting() {
    }

    public void saveCurrentAudioBean(AudioBean bean) {
        if (bean != null) {
            MMKVHelper.encodeString("PlayerAudioBean", gson.toJson(bean));
        } else {
            MMKVHelper.encodeString("PlayerAudioBean", null);
        }
    }

    public AudioBean getCurrentAudioBean() {
        String json = MMKVHelper.decodeString("PlayerAudioBean", null);
        if (json != null) {
            return gson.fromJson(json, AudioBean.class);
        }
        return null;
    }

    public void saveCurrentAudioWifiBean(AudioWifiBean bean) {
        if (bean != null) {
            MMKVHelper.encodeString("PlayerAudioWifiBean", gson.toJson(bean));
        } else {
            MMKVHelper.encodeString("PlayerAudioWifiBean", null);
        }
    }

    public AudioWifiBean getCurrentAudioWifiBean() {
        String json = MMKVHelper.decodeString("PlayerAudioWifiBean", null);
        if (json != null) {
            return gson.fromJson(json, AudioWifiBean.class);
        }
        return null;
    }

    public void saveCurrentAudioRecycleBean(AudioRecycleBean bean) {
        if (bean != null) {
            MMKVHelper.encodeString("PlayerAudioRecycleBean", gson.toJson(bean));
        } else {
            MMKVHelper.encodeString("PlayerAudioRecycleBean", null);
        }
    }

    public AudioRecycleBean getCurrentAudioRecycleBean() {
        String json = MMKVHelper.decodeString("PlayerAudioRecycleBean", null);
        if (json != null) {
            return gson.fromJson(json, AudioRecycleBean.class);
        }
        return null;
    }

    public void saveCurrentVideoBean(VideoBean bean) {
        if (bean != null) {
            MMKVHelper.encodeString("PlayerVideoBean", gson.toJson(bean));
        } else {
            MMKVHelper.encodeString("PlayerVideoBean", null);
        }
    }

    public VideoBean getCurrentVideoBean() {
        String json = MMKVHelper.decodeString("PlayerVideoBean", null);
        if (json != null) {
            return gson.fromJson(json, VideoBean.class);
        }
        return null;
    }

    public void saveCurrentVideoWifiBean(VideoWifiBean bean) {
        if (bean != null) {
            MMKVHelper.encodeString("PlayerVideoWifiBean", gson.toJson(bean));
        } else {
            MMKVHelper.encodeString("PlayerVideoWifiBean", null);
        }
    }

    public VideoWifiBean getCurrentVideoWifiBean() {
        String json = MMKVHelper.decodeString("PlayerVideoWifiBean", null);
        if (json != null) {
            return gson.fromJson(json, VideoWifiBean.class);
        }
        return null;
    }

    public void saveCurrentVideoRecycleBean(VideoRecycleBean bean) {
        if (bean != null) {
            MMKVHelper.encodeString("PlayerVideoRecycleBean", gson.toJson(bean));
        } else {
            MMKVHelper.encodeString("PlayerVideoRecycleBean", null);
        }
    }

    public VideoRecycleBean getCurrentVideoRecycleBean() {
        String json = MMKVHelper.decodeString("PlayerVideoRecycleBean", null);
        if (json != null) {
            return gson.fromJson(json, VideoRecycleBean.class);
        }
        return null;
    }
}
