/*
 * Derives channel counts and the recorder ChannelMode from a channel selection code and the
 * microphone state held in the MediaConfig and AudioSetting singletons. The methods share one
 * decision path. A getCurrentMIC() of 0 uses AudioSetting's local channel count. Otherwise a
 * non-null support parameter decides by how many channel counts it lists, and without one a
 * microphone value of 3 means mono. The class also turns a file type code into a dotted or
 * uppercase label.
 */
package com.valvolia.sr.media.utils;

import com.valvolia.opensdk.media.OpenRecorder;
import com.valvolia.sr.media.MediaConfig;
import com.valvolia.sr.media.config.AudioSetting;

public class SumUtils {

    /**
     * 获取设备实际支持的麦克风通道数
     * @return 实际通道数
     */
    public static int get_device_support_channel(){
        // Starts at 1, so an external device with no support parameter, or with a single listed
        // channel count, reports mono.
        int numb = 1;
        MediaConfig config = MediaConfig.getInstance();
        if (config.getCurrentMIC() == 0) {
            //内置MIC
            AudioSetting audioSetting = AudioSetting.getInstance();
            numb = audioSetting.getLocalChannelNumb();
        } else {
            //外置USB设备
            if (config.getSupportParam() != null) {
                // Tests how many entries getChannelCounts() has, not their values; two or more
                // entries give 2.
                if (config.getSupportParam().getChannelCounts().length > 1) {
                    numb = 2;
                }
            }
        }
        return numb;
    }

    /**
     * 获取设备实际通道数
     * @param guiChannel 用户选择通道数
     * @return 实际通道数
     */
    public static int get_realy_channll(int guiChannel){
        // The default of 2 covers every code except 10001 and 10005, including 10003 and 10004.
        int numb = 2;
        MediaConfig config = MediaConfig.getInstance();
        if (guiChannel == 10001) {
            if (config.getCurrentMIC() == 0) {
                //内置MIC
                AudioSetting audioSetting = AudioSetting.getInstance();
                numb = audioSetting.getLocalChannelNumb();
            } else {
                //外置USB设备
                if (config.getSupportParam() != null) {
                    if (config.getSupportParam().getChannelCounts().length > 1) {
                        //双通道
                        numb = 2;
                    } else {
                        //单通道
                        numb = 1;
                    }
                } else {
                    // Without a support parameter, microphone value 3 gives 1 and any other
                    // non-zero value gives 2.
                    if (config.getCurrentMIC() == 3) {
                        numb = 1;
                    } else {
                        numb = 2;
                    }
                }
            }
        } else if (guiChannel == 10005) {
            numb = 1;
        }
        return numb;
    }

    /**
     * 程序内的通道，根据用户选项，到硬件保存时，的通道选择
     * @param guiChannel 用户选择通道
     * @return 实际记笔记录通道信息
     */
    public static OpenRecorder.ChannelMode get_save_channll_mode(int guiChannel){
        // Stereo stays for 10001 when two channels are available, and for any code not matched
        // below.
        OpenRecorder.ChannelMode channelMode = OpenRecorder.ChannelMode.CHANNEL_STEREO;//定一个默认值，免得报错
        MediaConfig config = MediaConfig.getInstance();
        if (guiChannel == 10001) {
            if (config.getCurrentMIC() == 0) {
                //内置MIC
                AudioSetting audioSetting = AudioSetting.getInstance();
                // Any local count other than 2, such as 1, is saved as dual mono.
                if (audioSetting.getLocalChannelNumb() != 2) {
                    channelMode = OpenRecorder.ChannelMode.CHANNEL_DUAL_MONO;
                }
            } else {
                //外置USB设备
                if (config.getSupportParam() != null) {
                    // Two or more listed channel counts leave the stereo default in place.
                    if (config.getSupportParam().getChannelCounts().length > 1) {
                        //双通道
                    } else {
                        //单通道
                        channelMode = OpenRecorder.ChannelMode.CHANNEL_DUAL_MONO;
                    }
                } else {
                    if (config.getCurrentMIC() == 3) {
                        channelMode = OpenRecorder.ChannelMode.CHANNEL_DUAL_MONO;
                    }
                }
            }
        } else if (guiChannel == 10003) {
            //左声道模式
            channelMode = OpenRecorder.ChannelMode.CHANNEL_MONO_LEFT;
        } else if (guiChannel == 10004) {
            //右声道模式
            channelMode = OpenRecorder.ChannelMode.CHANNEL_MONO_RIGHT;
        } else if (guiChannel == 10005) {
            channelMode = OpenRecorder.ChannelMode.CHANNEL_DUAL_MONO;
        }
        return channelMode;
    }

    /**
     * 返回真实的通道
     * @param guiChannll 用户界面选择的通道
     * @return 实际记录的通道
     */
    public static int get_video_realy_channll(int guiChannll) {
        // The default of 2 applies to 10002 and to unmatched codes.
        int numb = 2;
        MediaConfig config = MediaConfig.getInstance();
        if (guiChannll == 10001) {
            if (config.getCurrentMIC() == 0) {
                //内置MIC
                AudioSetting audioSetting = AudioSetting.getInstance();
                numb = audioSetting.getLocalChannelNumb();
            } else {
                //外置USB设备
                if (config.getSupportParam() != null) {
                    if (config.getSupportParam().getChannelCounts().length > 1) {
                        numb = 2;
                    } else {
                        numb = 1;
                    }
                } else {
                    if (config.getCurrentMIC() == 3) {
                        numb = 1;
                    } else {
                        numb = 2;
                    }
                }
            }
        } else if (guiChannll == 10003 || guiChannll == 10004 || guiChannll == 10005) {
            numb = 1;
        } else if (guiChannll == 10002) {
            numb = 2;
        }
        return numb;
    }

    /**
     * show_dot chooses between a dotted lowercase extension, matching MediaUtil.getFileTypeShow,
     * and an uppercase label. Unknown codes return null in both modes.
     */
    public static String show_file_type(int fileType, boolean show_dot){
        String type = null;
        if (show_dot) {
            if (fileType == 1001) {
                type =  ".pcm";
            } else if (fileType == 1002) {
                type =  ".wav";
            } else if (fileType == 1005) {
                type =  ".m4a";
            } else if (fileType == 1003) {
                type =  ".aac";
            } else if (fileType == 1004) {
                type =  ".mp3";
            } else if (fileType == 2001) {
                type =  ".mp4";
            }
        } else {
            if (fileType == 1001) {
                type =  "PCM";
            } else if (fileType == 1002) {
                type =  "WAV";
            } else if (fileType == 1005) {
                type =  "M4A";
            } else if (fileType == 1003) {
                type =  "AAC";
            } else if (fileType == 1004) {
                type =  "MP3";
            } else if (fileType == 2001) {
                type =  "MP4";
            }
        }
        return type;
    }
}
