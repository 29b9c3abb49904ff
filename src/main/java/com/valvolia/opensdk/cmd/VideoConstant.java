/*
 * Holds an ffmpeg template that fades video in from frame 0 over a given number of frames, taking
 * input path, frame count and output path.
 */
package com.valvolia.opensdk.cmd;

public class VideoConstant {

    /**
     * 视频淡入
     */
    public final static String test_video_fade_in = "ffmpeg -i %s -vf fade=in:0:%s %s";
}
