/*
 * Integer and string codes shared by the media settings and editing code, grouped under the
 * comment above each block. The WAV, MP3 and M4A edit-save types equal FILETYPE_WAV, FILETYPE_MP3
 * and FILETYPE_M4A (1002, 1004, 1005), so those values can be compared across groups. The two AAC
 * save types (10031, 10032) do not match FILETYPE_AAC (1003). The channel modes start at 10001 and
 * do not overlap any of these file codes.
 */
package com.valvolia.sr.media.constant;

public class Constant {
    //音频,音频混音,视频,视频wifi传输音频，视频wifi传输混音音频文件保存的文件夹名类型
    public static final int FILETYPE_PCM = 1001;
    public static final int FILETYPE_WAV = 1002;
    public static final int FILETYPE_AAC = 1003;
    public static final int FILETYPE_MP3 = 1004;
    public static final int FILETYPE_M4A = 1005;
    public static final int FILETYPE_MP4 = 2001;
    //采样率分辨率
    public static final int sample_rate_16000 = 16000;
    public static final int sample_rate_44100 = 44100;
    public static final int sample_rate_48000 = 48000;
    public static final int sample_rate_88200 = 88200;
    public static final int sample_rate_96000 = 96000;
    //4k;1080p;720p
    public static final int resolution_720p = 0;
    public static final int resolution_1080p = 1;
    public static final int resolution_4k = 2;
    //定时拍照，
    public static final int count_down_0s = 0;
    public static final int countDown_3s = 3;
    public static final int countDown_5s = 5;
    public static final int countDown_10s = 10;
    //Audio track 左/右/立体声/双声道
    public static final int CHANNELMODE_AUTO = 10001;
    public static final int CHANNELMODE_STEREO = 10002;
    public static final int CHANNELMODE_MONO_LEFT = 10003;
    public static final int CHANNELMODE_MONO_RIGHT = 10004;
    public static final int CHANNELMODE_DUAL_MONO = 10005;

    //bitFormat采样精度8/16/24/32
    public static final int bit_format_8 = 8;
    public static final int bit_format_16 = 16;
    public static final int bit_format_24 = 24;
    public static final int bit_format_32 = 32;
    public static final String ACTION_CHECK_DEV = "com.valvolia.sr.record.audio.ACTION_CHECK_DEV";
    //电话状态监听空闲
    public static final String CALL_STATE_RINGING = "com.valvolia.sr.record.audio.CALL_STATE_RINGING";
    public static final String CALL_STATE_OFFHOOK = "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK";
    public static final String CALL_STATE_IDLE = "com.valvolia.sr.record.audio.CALL_STATE_IDLE";
    public static final String TAG_ACTION = "android.intent.action.record.service";
    //录音后处理halo
    public static final int voice_enhance_0 = 0;
    public static final int voice_enhance_1 = 1;
    public static final int voice_enhance_2 = 2;
    public static final int voice_enhance_3 = 3;
    //zoom_off / zoom_9 / zoom_x
    public static final int glid_off = 0;
    public static final int glid_nine = 1;
    public static final int glid_gold = 2;
    //voiceToText_off / voiceToText_on
    public static final int voiceToText_off = 0;
    public static final int voiceToText_on = 1;
    //指定声音前保存文件后做的事的状态
    public static final int EDIT_SAVE_TYPE_COVER_OLD_FILE = 0;//覆盖原文件
    /**
     * This is the initial value of AudioSetting.editSaveType.
     */
    public static final int EDIT_SAVE_TYPE_NEW_FILE = 1;//生成新文件
    public static final int EDIT_SAVE_TYPE_NEW_FILETYPE = 2;//生成新格式文件
    //保存文件的格式
    public static final int EDIT_SAVE_FILE_TYPE_WAV = 1002;
    public static final int EDIT_SAVE_FILE_TYPE_MP3 = 1004;
    public static final int EDIT_SAVE_FILE_TYPE_M4A = 1005;
    public static final int EDIT_SAVE_FILE_TYPE_AAC_96K = 10031;
    public static final int EDIT_SAVE_FILE_TYPE_AAC_128K = 10032;
    /**
     * 140 * 1024 * 1024 = 146,800,640 is computed in int arithmetic, which fits below
     * Integer.MAX_VALUE, and is then widened to long.
     */
    public static final long MEMORY_LIMIT2 = 140 * 1024 * 1024;//140M
    //噪音等级
    public static final int dinoise_grade_0 = 0;
    /**
     * The non-zero grades rise in steps of 3, from -41 up to -29.
     */
    public static final int dinoise_grade_1 = -41;
    public static final int dinoise_grade_2 = -38;
    public static final int dinoise_grade_3 = -35;
    public static final int dinoise_grade_4 = -32;
    public static final int dinoise_grade_5 = -29;

    //低切
    public static final int LowCut_0 = 0;
    public static final int LowCut_75 = 75;
    public static final int LowCut_150 = 150;
    public static final int LowCut_300 = 300;
}
