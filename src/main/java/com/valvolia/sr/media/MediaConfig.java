/*
 * Holds media settings in one shared instance in two ways: microphone flags and the BLE and USB
 * device names live only in fields, so they reset when the process restarts. Camera, gain, noise,
 * voice mode, media mode and the playback and tip flags are written through MMKVHelper under fixed
 * string keys. Device capability objects are stored as Gson JSON strings and parsed back on read.
 * Each getter of a stored value passes its own default to MMKVHelper.
 */
package com.valvolia.sr.media;

import com.google.gson.Gson;
import com.valvolia.sr.common.db.MMKVHelper;
import com.valvolia.sr.media.bean.DeviceSupportParam;

public class MediaConfig {
    private MediaConfig(){

    }
    private static class Inner{
        /**
         * The instance is created when getInstance first loads Inner.
         */
        private final static MediaConfig inner = new MediaConfig();
    }

    public static MediaConfig getInstance(){
        return Inner.inner;
    }

    public static final int mic_local = 0;
    public static final int mic_earphone = 1;
    public static final int mic_lighting = 2;
    public static final int mic_ble = 3;
    public static final int mediamode_video = 0;
    public static final int mediamode_audio = 1;

    /**
     * -1 matches none of the mic_ constants, so until setCurrentMIC is called the value is none of
     * them.
     */
    private int currentMic  = -1;
    private boolean earphoneMIC = false;
    private boolean lightingMIC = false;
    private boolean bleMIC = false;
    private String bleName = "";
    private String usbName = "";
    private int mediamode = mediamode_video;

    private int callState = 0;

    public int getCurrentMIC(){
        return currentMic;
    }

    public void setCurrentMIC(int currentMIC){
        currentMic = currentMIC;
    }

    public Boolean getEarphoneMIC() {
        return earphoneMIC;
    }

    /**
     * The Boolean setters unbox into primitive fields, so passing null throws
     * NullPointerException.
     */
    public void setEarphoneMIC(Boolean earphoneMIC) {
        this.earphoneMIC = earphoneMIC;
    }

    public Boolean getLightingMIC() {
        return lightingMIC;
    }

    public void setLightingMIC(Boolean lightingMIC) {
        this.lightingMIC = lightingMIC;
    }

    public void setBleMIC(Boolean enable){
        bleMIC = enable;
    }

    public Boolean getBleMIC() {
        return bleMIC;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public int getCameraId(){
        // The key strings are the persisted names; changing one leaves earlier saved values unread
        // and the getter falls back to its default, 0 here.
        return MMKVHelper.decodeInt("CameraId",0);
    }
    public void setCameraId(int cameraId){
        MMKVHelper.encodeInt("CameraId",cameraId);
    }


    public float getVideoGain()
    {
        return MMKVHelper.decodeFloat("VideoGainRate",0);
    }

    public void setVideoGain(float globalGain)
    {
        MMKVHelper.encodeFloat("VideoGainRate",globalGain);
    }

    public float getAudioGain()
    {
        // Audio gain uses the key GainRate while video gain uses VideoGainRate; audio keys are not
        // always prefixed (RenSheng but AudioLowCut), so check the key, not the method name, when
        // adding a setting.
        return MMKVHelper.decodeFloat("GainRate",0);
    }

    public void setAudioGain(float globalGain)
    {
        MMKVHelper.encodeFloat("GainRate",globalGain);
    }


    public void setVideoRenSheng(int power)
    {
        MMKVHelper.encodeInt("VideoRenSheng",power);
    }

    public void setVideoPower(int power)
    {
        MMKVHelper.encodeInt("VideoPower",power);
    }

    public int getVideoPower()
    {
        return MMKVHelper.decodeInt("VideoPower",0);
    }

    public int getVideoRenSheng()
    {
        return MMKVHelper.decodeInt("VideoRenSheng",0);
    }

    public void setAudioRenSheng(int power)
    {
        MMKVHelper.encodeInt("RenSheng",power);
    }

    public int getAudioRenSheng()
    {
        return MMKVHelper.decodeInt("RenSheng",0);
    }

    public int getVideoLowCut()
    {
        return MMKVHelper.decodeInt("VideoLowCut",0);
    }

    public void setVideoLowCut(int power)
    {
        MMKVHelper.encodeInt("VideoLowCut",power);
    }

    public int getAudioLowCut()
    {
        return MMKVHelper.decodeInt("AudioLowCut",0);
    }

    public void setAudioLowCut(int power)
    {
        MMKVHelper.encodeInt("AudioLowCut",power);
    }

    public int getVideoJiazaoGrad()
    {
        return MMKVHelper.decodeInt("VideoJiazaoGrad",0);
    }

    public void setVideoJiazaoGrad(int power)
    {
        MMKVHelper.encodeInt("VideoJiazaoGrad",power);
    }

    public int getAudioJiazaoGrad()
    {
        return MMKVHelper.decodeInt("AudioJiazaoGrad",0);
    }

    public void setAudioJiazaoGrad(int power)
    {
        MMKVHelper.encodeInt("AudioJiazaoGrad",power);
    }

    public int getVideoVoiceMode()
    {
        // The video voice mode is stored under the unprefixed key VoiceMode, while the audio mode
        // uses AudioVoiceMode.
        return MMKVHelper.decodeInt("VoiceMode",0);
    }

    public void setVideoVoiceMode(int mode)
    {
        MMKVHelper.encodeInt("VoiceMode",mode);
    }



    public int getAudioVioceMode()
    {
        return MMKVHelper.decodeInt("AudioVoiceMode",0);
    }

    public void setAudioVoiceMode(int mode)
    {
        MMKVHelper.encodeInt("AudioVoiceMode",mode);
    }

    public void saveSupportParam(DeviceSupportParam param)
    {
        Gson gson = new Gson();
        // The whole param object becomes one JSON string under "device"; getSupportParam reads the
        // same key, so both must change together.
        String json = gson.toJson(param);
        MMKVHelper.encodeString("device",json);
    }

    public DeviceSupportParam getSupportParam()
    {
        Gson gson = new Gson();
        DeviceSupportParam param = null;
        // Returns null when the stored string is null; otherwise the result is whatever Gson
        // parses from the value read again under the same key.
        String json = MMKVHelper.decodeString("device","");
        if(json!=null)
        {
            param = gson.fromJson(MMKVHelper.decodeString("device",""),DeviceSupportParam.class);
        }
        return param;
    }


    public void saveUSBSupportParam(DeviceSupportParam param)
    {
        // USB capability params use the separate key usbdevice, so they never overwrite the
        // "device" entry.
        Gson gson = new Gson();
        String json = gson.toJson(param);
        MMKVHelper.encodeString("usbdevice",json);
    }

    public DeviceSupportParam getUSBSupportParam()
    {
        Gson gson = new Gson();
        DeviceSupportParam param = null;
        String json = MMKVHelper.decodeString("usbdevice","");
        if(json!=null)
        {
            param = gson.fromJson(MMKVHelper.decodeString("usbdevice",""),DeviceSupportParam.class);
        }
        return param;
    }

    public void setUSBName(String name)
    {
        usbName = name;
    }

    public String getUSBName()
    {
        return usbName;
    }


    public void setMediaMode(int mode)
    {
        MMKVHelper.encodeInt("mediamode",mode);
    }

    public int getMediaMode()
    {
        // With nothing stored this returns mediamode_audio; the mode lives only in MMKV and the
        // mediamode field plays no part.
        return MMKVHelper.decodeInt("mediamode",mediamode_audio);
    }


    public void setIsRecordPlay(boolean isPlay)
    {
        MMKVHelper.encodeBool("record_play",isPlay);
    }

    public boolean getIsRecordPlay()
    {
        return MMKVHelper.decodeBool("record_play",false);
    }

    public boolean getAddVoiceTip() {
        return MMKVHelper.decodeBool("voice_tip",false);
    }

    public void setAddVoiceTip(boolean isTip) {
        MMKVHelper.encodeBool("voice_tip",isTip);
    }

}
