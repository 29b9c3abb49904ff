package com.valvolia.opensdk.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the native player's FFmpeg codec names to MediaCodec mime types and tells whether the
 * device has a decoder for them.
 */
public class VideoSupportUitl {
    private static final Map<String, String> codecMap = new HashMap<>();

    static {
        codecMap.put("h264", "video/avc");
        codecMap.put("hevc", "video/hevc");
        codecMap.put("h263", "video/3gpp");
        codecMap.put("mpeg4", "video/mp4v-es");
        codecMap.put("vp8", "video/x-vnd.on2.vp8");
        codecMap.put("vp9", "video/x-vnd.on2.vp9");
    }

    /**
     * @return the mime type, or "" for a codec MediaCodec has no name for
     */
    public static String findVideoCodecName(String ffcodename) {
        if (codecMap.containsKey(ffcodename)) {
            return codecMap.get(ffcodename);
        }
        return "";
    }

    public static boolean isSupportCodec(String ffcodecname) {
        String mime = findVideoCodecName(ffcodecname);
        MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (MediaCodecInfo info : infos) {
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
