/*
 * Holds video and camera preferences in one lazily created instance whose getters and setters read
 * and write MMKVHelper keys. Most keys carry a "video" or "Video" marker, which keeps them apart
 * from AudioSetting's keys. getFormat and setFormat are the exception: they use the plain "bit"
 * key that AudioSetting also uses. The frame ratio is stored as a small code and turned into a
 * width-to-height float on read, and the current VideoBean is kept as Gson JSON.
 */
package com.valvolia.sr.media.config;

import com.google.gson.Gson;
import com.valvolia.sr.common.db.MMKVHelper;
import com.valvolia.sr.media.bean.VideoBean;
import com.valvolia.sr.media.constant.Constant;

public class VideoSetting {

    /**
     * These codes are what setFrameRatio stores, and getFrameRatio maps them to floats.
     */
    public static final int FRAMERATIO_1_1  = 1;
    public static final int FRAMERATIO_4_3  = 2;
    public static final int FRAMERATIO_16_9 = 3;

    /**
     * Same holder idiom as AudioSetting: the instance is created on the first getInstance call,
     * and class initialization makes that creation thread-safe.
     */
    private static class Inner {
        private static VideoSetting inner = new VideoSetting();
    }

    /**
     * In-memory flags shared process-wide; none of them are persisted, so they reset to these
     * values on restart.
     */
    public static boolean pickTheSameDevice = false;
    public static boolean isVideo = true;
    public static boolean isVideoWifi = false;//是否是Wifi传输过来的视频
    public static int countDown = 0;// 0S,3S,5S,10S
    public static int sCameraId = 0;
    public static boolean isCameraView2ManagerDestroy = true;
    public static int backCameraVideoPower = 1;
    public static boolean isSupported4kRecorder = true;

    public static VideoSetting getInstance() {
        return Inner.inner;
    }

    public String getVideoFileName() {
        return MMKVHelper.decodeString("fileNameVideo", "");
    }

    public void setVideoFileName(String fileName) {
        MMKVHelper.encodeString("fileNameVideo", fileName);
    }

    public String getVideoFileParent() {
        return MMKVHelper.decodeString("parentVideo", "");
    }

    public void setVideoFileParent(String fileParent) {
        MMKVHelper.encodeString("parentVideo", fileParent);
    }

    public String getVideoFilePath() {
        return MMKVHelper.decodeString("filePathVideo", "");
    }

    public void setVideoFilePath(String filePath) {
        MMKVHelper.encodeString("filePathVideo", filePath);
    }

    public String getVideoRecordDir() {
        return MMKVHelper.decodeString("VideoRecordDir", "");
    }

    public void setVideoRecordDir(String VideoRecordDir) {
        MMKVHelper.encodeString("VideoRecordDir", VideoRecordDir);
    }

    public String getVideoRecycleDir() {
        return MMKVHelper.decodeString("VideoRecycleDir", "");
    }

    public void setVideoRecycleDir(String VideoRecycleDir) {
        MMKVHelper.encodeString("VideoRecycleDir", VideoRecycleDir);
    }

    public String getVideoWifiDir() {
        return MMKVHelper.decodeString("VideoWifiDir", "");
    }

    public void setVideoWifiDir(String VideoWifiDir) {
        MMKVHelper.encodeString("VideoWifiDir", VideoWifiDir);
    }



    public int getVideoChannel() {
        return MMKVHelper.decodeInt("channelVideo", 0);
    }

    public void setVideoChannel(int channel) {
        MMKVHelper.encodeInt("channelVideo", channel);
    }

    public int getVideoFileType() {
        return MMKVHelper.decodeInt("filetypeVideo", 0);
    }

    public void setVideoFileType(int fileType) {
        MMKVHelper.encodeInt("filetypeVideo", fileType);
    }

    public int getVideoFormat() {
        return MMKVHelper.decodeInt("bitVideo", 0);
    }

    public void setVideoFormat(int format) {
        MMKVHelper.encodeInt("bitVideo", format);
    }

    public int getVideoSampleRateInHz() {
        // The fallback here is 48000, while getDefVideoSampleRate falls back to 44100, so the two
        // keys can differ until each has been set.
        return MMKVHelper.decodeInt("VideosampleRateInHz", Constant.sample_rate_48000);
    }

    public void setVideoSampleRateInHz(int sampleRateInHz) {
        MMKVHelper.encodeInt("VideosampleRateInHz", sampleRateInHz);
    }

    public int getVoiceToText() {
        return MMKVHelper.decodeInt("videoVoiceToText", Constant.voiceToText_off);
    }

    public void setVoiceToText(int voiceToText) {
        MMKVHelper.encodeInt("videoVoiceToText", voiceToText);
    }

    /**
     * Reads the stored code, falling back to FRAMERATIO_16_9, and returns width over height. Code
     * 3 gives 16/9f ≈ 1.778, 2 gives 4/3f ≈ 1.333 and 1 gives 1.0. The f suffix forces float
     * division, because int 16 / 9 would be 1. Any unknown code, including 0, also yields 16/9.
     */
    public float getFrameRatio(){
        float frameRatio;
        switch (MMKVHelper.decodeInt("frameRatio", VideoSetting.FRAMERATIO_16_9)) {
            case FRAMERATIO_16_9:
                frameRatio = 16 / 9f;
                break;
            case FRAMERATIO_4_3:
                frameRatio = 4 / 3f;
                break;
            case FRAMERATIO_1_1:
                frameRatio = 1 / 1f;
                break;
            default:
                frameRatio = 16 / 9f;
                break;
        }
        return frameRatio;
    }

    /**
     * Takes one of the FRAMERATIO_* codes, not the float that getFrameRatio returns.
     */
    public void setFrameRatio(int frameRatio) {
        MMKVHelper.encodeInt("frameRatio", frameRatio);
    }

    public boolean getIsFirstRequestPermission() {
        return MMKVHelper.decodeBool("IsFirstRequestPermissionVideo", true);
    }

    public void setIsFirstRequestPermission(boolean IsFirstRequestPermissionVideo) {
        MMKVHelper.encodeBool("IsFirstRequestPermissionVideo", IsFirstRequestPermissionVideo);
    }

    public int getChannelConfig() {
        return MMKVHelper.decodeInt("videochannelConfig", 0);
    }

    /**
     * Unlike AudioSetting.setChannelConfig, this only stores the value; no channel count is
     * derived.
     */
    public void setChannelConfig(int channelConfig) {
        MMKVHelper.encodeInt("videochannelConfig", channelConfig);
    }

    public int getFormat() {
        // Uses the "bit" key shared with AudioSetting, while getVideoFormat uses the separate
        // "bitVideo" key.
        return MMKVHelper.decodeInt("bit", 0);
    }

    public void setFormat(int format) {
        MMKVHelper.encodeInt("bit", format);
    }

    public int getDefVideoSampleRate() {
        return MMKVHelper.decodeInt("defVideoSampleRate", Constant.sample_rate_44100);
    }

    public void setDefVideoSampleRate(int sample) {
        MMKVHelper.encodeInt("defVideoSampleRate", sample);
    }

    public String getPhotoShotDir() {
        return MMKVHelper.decodeString("PhotoShotDir", "");
    }

    public void setPhotoShotDir(String PhotoShotDir) {
        MMKVHelper.encodeString("PhotoShotDir", PhotoShotDir);
    }

    public VideoBean getCurrentVideoBean() {
        Gson gson = new Gson();
        // A null fallback lets the check below separate an unset key from stored JSON. Malformed
        // JSON makes Gson throw JsonSyntaxException.
        String videoJson = MMKVHelper.decodeString("VideoBean", null);
        if (videoJson != null) {
            VideoBean video = gson.fromJson(videoJson, VideoBean.class);
            return video;
        }

        return null;
    }

    /**
     * A null bean passes null to encodeString under "VideoBean" instead of skipping the write.
     */
    public void saveCurrentVideoBean(VideoBean videoBean) {
        if (videoBean!=null) {
            Gson gson = new Gson();
            MMKVHelper.encodeString("VideoBean", gson.toJson(videoBean));
        }else {
            MMKVHelper.encodeString("VideoBean", null);
        }
    }

    private VideoSetting() {
    }

}
