/*
 * Holds audio recording and editing preferences in a single process-wide object. Its getters and
 * setters read and write named keys through MMKVHelper, and a few public static flags live only in
 * memory. Each getter passes a key and a fallback value, so a getter and its setter must use the
 * same key string. setChannel and setChannelConfig both recompute the stored "useChannelNumb"
 * value from the other key. AudioBean and AudioWifiBean objects are stored as Gson JSON strings
 * and rebuilt on each read.
 */
package com.valvolia.sr.media.config;

import com.google.gson.Gson;
import com.valvolia.sr.common.db.MMKVHelper;
import com.valvolia.sr.media.bean.AudioBean;
import com.valvolia.sr.media.bean.AudioWifiBean;
import com.valvolia.sr.media.constant.Constant;
import com.valvolia.sr.media.utils.MediaUtil;

public class AudioSetting {

    /**
     * Holder idiom: the JVM builds inner only when getInstance first touches Inner, and class
     * initialization is serialized, so every caller gets the same instance without locking.
     */
    private static class Inner {
        private static AudioSetting inner = new AudioSetting();
    }

    public static AudioSetting getInstance() {
        return Inner.inner;
    }

    private static String TAG = "AudioSetting";

    /**
     * These statics are never written to MMKVHelper, so they return to these initial values on
     * each process start and are shared by every caller.
     */
    public static int editSaveType = Constant.EDIT_SAVE_TYPE_NEW_FILE;
    /**
     * Starts as MP3, whose code 1004 equals Constant.FILETYPE_MP3.
     */
    public static int editSaveFileType = Constant.EDIT_SAVE_FILE_TYPE_MP3;
    public static boolean pickTheSameDevice = false;
    public static   boolean isAudioWifi = false;//是否是Wifi传输过来的音频
    public static boolean deviceHaveNoSupportSamplerate = false;

    public String getAudioWifiDir() {
        return MMKVHelper.decodeString("AudioWifiDir", "");
    }

    public void setAudioWifiDir(String AudioWifiDir) {
        MMKVHelper.encodeString("AudioWifiDir", AudioWifiDir);
    }

    public boolean getIsFirstRequestPermission() {
        return MMKVHelper.decodeBool("IsFirstRequestPermissionAudio", true);
    }

    public void setIsFirstRequestPermission(boolean IsFirstRequestPermission) {
        MMKVHelper.encodeBool("IsFirstRequestPermissionAudio", IsFirstRequestPermission);
    }

    public String getFileName() {
        return MMKVHelper.decodeString("fileName", "");
    }

    public void setFileName(String fileName) {
        MMKVHelper.encodeString("fileName", fileName);
    }

    public String getFileParent() {
        return MMKVHelper.decodeString("parent", "");
    }

    public void setFileParent(String fileParent) {
        MMKVHelper.encodeString("parent", fileParent);
    }

    public String getFilePath() {
        return MMKVHelper.decodeString("filePath", "");
    }

    public void setFilePath(String filePath) {
        MMKVHelper.encodeString("filePath", filePath);
    }

    public String getFileClassShow() {
        // Passes the stored file type code (fallback 0) to MediaUtil, so the result follows
        // whatever setFileType last wrote.
        return MediaUtil.getFileTypeShow(getFileType());
    }

    public int getFileType() {
        return MMKVHelper.decodeInt("filetype", 0);
    }

    public void setFileType(int fileType) {
        MMKVHelper.encodeInt("filetype", fileType);
    }

    public int getChannel() {
        return MMKVHelper.decodeInt("channel", 0);
    }

    public int getSampleRateInHz() {
        return MMKVHelper.decodeInt("sampleRateInHz", 0);
    }

    public void setSampleRateInHz(int sampleRateInHz) {
        MMKVHelper.encodeInt("sampleRateInHz", sampleRateInHz);
    }

    public int getFormat() {
        // The "bit" key is also read and written by VideoSetting.getFormat and setFormat, so a
        // change through either class shows in both.
        return MMKVHelper.decodeInt("bit", 0);
    }

    public void setFormat(int format) {
        MMKVHelper.encodeInt("bit", format);
    }

    /**
     * Stores the raw value, then updates useChannelNumb based on the stored channel config. Under
     * CHANNELMODE_AUTO the channel value is copied as is, so setChannel(2) stores 2. Otherwise the
     * argument itself is compared with the CHANNELMODE codes: STEREO or DUAL_MONO give 2, and
     * MONO_LEFT or MONO_RIGHT give 1. Any other value leaves useChannelNumb unchanged.
     */
    public void setChannel(int channel) {
        MMKVHelper.encodeInt("channel", channel);
        if (getChannelConfig() == Constant.CHANNELMODE_AUTO) {
            setUseChannelNumb(channel);
        } else if (channel == Constant.CHANNELMODE_DUAL_MONO || channel == Constant.CHANNELMODE_STEREO) {
            setUseChannelNumb(2);
        } else if (channel == Constant.CHANNELMODE_MONO_LEFT || channel == Constant.CHANNELMODE_MONO_RIGHT) {
            setUseChannelNumb(1);
        }

    }

    public int getChannelConfig() {
        return MMKVHelper.decodeInt("channelConfig", 0);
    }

    /**
     * Stores the mode, then derives useChannelNumb. AUTO (10001) copies the stored channel, so the
     * channel should be set first. STEREO (10002) or DUAL_MONO (10005) give 2, and MONO_LEFT
     * (10003) or MONO_RIGHT (10004) give 1. The fallback 0 and any other code leave the count as
     * it was.
     */
    public void setChannelConfig(int channelConfig) {
        MMKVHelper.encodeInt("channelConfig", channelConfig);
        if (channelConfig == Constant.CHANNELMODE_AUTO) {
            setUseChannelNumb(getChannel());
        } else if (channelConfig == Constant.CHANNELMODE_DUAL_MONO || channelConfig == Constant.CHANNELMODE_STEREO) {
            setUseChannelNumb(2);
        } else if (channelConfig == Constant.CHANNELMODE_MONO_LEFT || channelConfig == Constant.CHANNELMODE_MONO_RIGHT) {
            setUseChannelNumb(1);
        }
    }

    public String getEditorCacheDir() {
        return MMKVHelper.decodeString("EditorCacheDir", "");
    }

    public void setEditorCacheDir(String EditorCacheDir) {
        MMKVHelper.encodeString("EditorCacheDir", EditorCacheDir);
    }

    public String getAudioRecycleDir() {
        return MMKVHelper.decodeString("AudioRecycleDir", "");
    }

    public void setAudioRecycleDir(String AudioRecycleDir) {
        MMKVHelper.encodeString("AudioRecycleDir", AudioRecycleDir);
    }

    public String getRecordDir() {
        return MMKVHelper.decodeString("RecordDir", "");
    }

    public void setRecordDir(String RecordDir) {
        MMKVHelper.encodeString("RecordDir", RecordDir);
    }

    public String getRecordTempDir() {
        return MMKVHelper.decodeString("tempDir", "");
    }

    public void setRecordTempDir(String noiseSwitch) {
        MMKVHelper.encodeString("tempDir", noiseSwitch);
    }

    public String getRecordTempPath() {
        return MMKVHelper.decodeString("tempPath", "");
    }

    public void setRecordTempPath(String path) {
        MMKVHelper.encodeString("tempPath", path);
    }

    /**
     * Written as a side effect of setChannel and setChannelConfig, so a value set here directly
     * can be replaced by the next call to either.
     */
    public int getUseChannelNumb() {
        return MMKVHelper.decodeInt("useChannelNumb", 0);
    }

    public void setUseChannelNumb(int noiseSwitch) {
        MMKVHelper.encodeInt("useChannelNumb", noiseSwitch);
    }

    public int getLocalChannelNumb() {
        return MMKVHelper.decodeInt("localChannelNumb", 0);
    }

    public void setLocalChannelNumb(int noiseSwitch) {
        MMKVHelper.encodeInt("localChannelNumb", noiseSwitch);
    }

    public int getVoiceToText() {
        return MMKVHelper.decodeInt("AudioVoiceToText", Constant.voiceToText_off);
    }

    public void setVoiceToText(int voiceToText) {
        MMKVHelper.encodeInt("AudioVoiceToText", voiceToText);
    }

    /**
     * Serializes with a new Gson per call. A null bean passes null to encodeString under the same
     * key instead of skipping the write.
     */
    public void saveCurentAudioBean(AudioBean audioBean){
        if (audioBean!=null) {
            Gson gson = new Gson();
            MMKVHelper.encodeString("AudioBean", gson.toJson(audioBean));
        }else {
            MMKVHelper.encodeString("AudioBean", null);
        }
    }

    public AudioBean getCurrentAudioBean(){
        Gson gson = new Gson();
        // A null fallback, unlike the "" used by the string getters, lets the check below tell an
        // unset key from stored JSON. JSON that does not match AudioBean makes Gson throw
        // JsonSyntaxException.
        String audioJson = MMKVHelper.decodeString("AudioBean", null);
        if (audioJson != null) {
            AudioBean audio = gson.fromJson(audioJson, AudioBean.class);
            return audio;
        }

        return null;
    }

    /**
     * Same scheme as saveCurentAudioBean, but under its own key "MergeAudioBean", so merge state
     * never overwrites the current audio bean.
     */
    public void saveMergeAudioBean(AudioBean audioBean){
        if (audioBean!=null) {
            Gson gson = new Gson();
            MMKVHelper.encodeString("MergeAudioBean", gson.toJson(audioBean));
        }else {
            MMKVHelper.encodeString("MergeAudioBean", null);
        }
    }

    public AudioBean getMergeAudioBean(){
        Gson gson = new Gson();
        String audioJson = MMKVHelper.decodeString("MergeAudioBean", null);
        if (audioJson != null) {
            AudioBean audio = gson.fromJson(audioJson, AudioBean.class);
            return audio;
        }

        return null;
    }

    /**
     * Stored under "MergeAudioWifiBean", and getMergeAudioWifiBean must read it back as the same
     * AudioWifiBean class.
     */
    public void saveMergeAudioWifiBean(AudioWifiBean audioWifiBean){
        if (audioWifiBean!=null) {
            Gson gson = new Gson();
            MMKVHelper.encodeString("MergeAudioWifiBean", gson.toJson(audioWifiBean));
        }else {
            MMKVHelper.encodeString("MergeAudioWifiBean", null);
        }
    }

    public AudioWifiBean getMergeAudioWifiBean(){
        Gson gson = new Gson();
        String audioJson = MMKVHelper.decodeString("MergeAudioWifiBean", null);
        if (audioJson != null) {
            AudioWifiBean audio = gson.fromJson(audioJson, AudioWifiBean.class);
            return audio;
        }

        return null;
    }

    /**
     * Being private, the constructor leaves Inner.inner as the only instance.
     */
    private AudioSetting() {
    }


}
