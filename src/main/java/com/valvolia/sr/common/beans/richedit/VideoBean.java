/*
 * Holds metadata for one video file as a mutable serializable value: its name and path, the note
 * it belongs to, origin strings, encoding numbers, timestamps, size, type, a selection flag and
 * free text. The only constructor requires every value except the selection flag, so there is no
 * empty instance to fill through setters; the setters change fields afterwards. Getters return the
 * stored values unchanged, and nothing is validated.
 */
package com.valvolia.sr.common.beans.richedit;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * The fields mirror AudioBean with a Video prefix, but there are no marks or positions
     * strings.
     */
    private String VideoName;
    private String VideoPath;
    private String VideoParant;//哪个笔记
    private String Company;
    private String AppName;
    private int VideoSamplingRate;
    private int VideoFormat;
    private int VideobitRate;
    private int VideoChanell;
    /**
     * VideoDate, VideoTime and VideoSize are long, so values beyond the int range fit; this class
     * sets no unit for them.
     */
    private long VideoDate;
    private long VideoTime;
    private long VideoSize;
    private int VideoType;
    /**
     * Selection flag; the constructor does not set it, so it is false until setVideoChiose is
     * called.
     */
    private boolean VideoChiose;
    private String VideoInfo;

    public long getVideoSize() {
        return VideoSize;
    }

    public int getVideoType() {
        return VideoType;
    }

    public void setVideoSize(long videoSize) {
        VideoSize = videoSize;
    }

    public void setVideoType(int videoType) {
        VideoType = videoType;
    }

    public String getAppName() {
        return AppName;
    }

    public String getCompany() {
        return Company;
    }

    public int getVideoChanell() {
        return VideoChanell;
    }

    public long getVideoDate() {
        return VideoDate;
    }

    public int getVideoFormat() {
        return VideoFormat;
    }

    public String getVideoInfo() {
        return VideoInfo;
    }

    public String getVideoName() {
        return VideoName;
    }

    public String getVideoParant() {
        return VideoParant;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public int getVideoSamplingRate() {
        return VideoSamplingRate;
    }

    public long getVideoTime() {
        return VideoTime;
    }

    public int getVideobitRate() {
        return VideobitRate;
    }

    public boolean isVideoChiose() {
        return VideoChiose;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setVideoChanell(int videoChanell) {
        VideoChanell = videoChanell;
    }

    public void setVideoChiose(boolean videoChiose) {
        VideoChiose = videoChiose;
    }

    public void setVideoDate(long videoDate) {
        VideoDate = videoDate;
    }

    public void setVideoFormat(int videoFormat) {
        VideoFormat = videoFormat;
    }

    public void setVideoInfo(String videoInfo) {
        VideoInfo = videoInfo;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public void setVideoParant(String videoParant) {
        VideoParant = videoParant;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }

    public void setVideoSamplingRate(int videoSamplingRate) {
        VideoSamplingRate = videoSamplingRate;
    }

    public void setVideoTime(long videoTime) {
        VideoTime = videoTime;
    }

    public void setVideobitRate(int videobitRate) {
        VideobitRate = videobitRate;
    }

    @Override
    public String toString() {
        // Dumps every field on one line for logging; null strings appear as null inside the
        // quotes.
        return "VideoBean ={" +
                "VideoName='" + VideoName + '\'' +
                ", VideoPath='" + VideoPath + '\'' +
                ", VideoParant='" + VideoParant + '\'' +
                ", Company='" + Company + '\'' +
                ", AppName='" + AppName + '\'' +
                ", VideoSamplingRate=" + VideoSamplingRate +
                ", VideoFormat=" + VideoFormat +
                ", VideobitRate=" + VideobitRate +
                ", VideoChanell=" + VideoChanell +
                ", VideoDate=" + VideoDate +
                ", VideoTime=" + VideoTime +
                ", VideoSize=" + VideoSize +
                ", VideoType=" + VideoType +
                ", VideoChiose=" + VideoChiose +
                ", VideoInfo='" + VideoInfo + '\'' +
                '}';
    }

    /**
     * As the only constructor, it stops the compiler from adding a no-argument one, so callers
     * must supply all fourteen values, with size before type, unlike AudioBean. Java serialization
     * still works, because it only needs a no-argument constructor on Object, the first
     * non-serializable superclass.
     */
    public VideoBean(String videoName, String videoPath, String videoParant, String company, String appName, int videoSamplingRate, int videoFormat, int videobitRate, int videoChanell, long videoDate, long videoTime, long videoSize, int videoType, String videoInfo) {
        VideoName = videoName;
        VideoPath = videoPath;
        VideoParant = videoParant;
        Company = company;
        AppName = appName;
        VideoSamplingRate = videoSamplingRate;
        VideoFormat = videoFormat;
        VideobitRate = videobitRate;
        VideoChanell = videoChanell;
        VideoDate = videoDate;
        VideoTime = videoTime;
        VideoSize = videoSize;
        VideoType = videoType;
        VideoInfo = videoInfo;
    }
}
