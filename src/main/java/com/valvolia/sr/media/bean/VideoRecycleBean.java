/*
 * Represents a video moved into the recycle area, stored as a row of the Room table
 * "videoRecycleFile". It carries the same metadata columns as VideoBean and VideoWifiBean, plus
 * recycletime, releaseday, iswifi and uploadtime. Two constructors build a recycle entry from a
 * VideoBean or a VideoWifiBean. They copy the source's metadata, rebuild the path under the
 * recycle directory that VideoSetting supplies, stamp the current time and set a release period of
 * 30, and isWifi records which kind of source the entry came from. The seventeen-argument
 * constructor sets every stored field except id and uploadTime, which are reached through their
 * setters. width, height and isChoice are in-memory only.
 */
package com.valvolia.sr.media.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valvolia.sr.media.config.VideoSetting;

import java.io.Serializable;

/**
 * 视频的信息
 */
@Entity(tableName = "videoRecycleFile")
public class VideoRecycleBean implements Serializable {


    /**
     * Neither copy constructor copies the source bean's id. Unless setId is called, the recycle
     * row therefore gets a key generated on insert instead of reusing the source's key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer id;


    /**
     * 视频名称
     */
    @ColumnInfo(name = "filename")
    private String videoName;

    /**
     * 视频文件的路径
     */
    @ColumnInfo(name = "path")
    private String videoPath;

    /**
     * 存储路径地址
     */
    @ColumnInfo(name = "dir")
    private String videoParent;


    /**
     * 拍摄手机公司
     */
    @ColumnInfo(name = "company")
    private String company;

    /**
     * 拍摄手机型号
     */
    @ColumnInfo(name = "appname")
    private String appName;

    /**
     * 视频采样率
     */
    @ColumnInfo(name = "samplingrate")
    private Integer videoSamplingRate;

    /**
     * 视频位深
     */
    @ColumnInfo(name = "bitsize")
    private Integer videoFormat;

    /**
     * 视频比特率
     */
    @ColumnInfo(name = "bitrate")
    private Integer videoBitRate;


    /**
     * 视频通道
     */
    @ColumnInfo(name = "chanell")
    private Integer videoChannel;

    /**
     * 视频拍摄日期
     */
    @ColumnInfo(name = "filedate")
    private Long videoDate;

    /**
     * 视频时长
     */
    @ColumnInfo(name = "filetime")
    private Long videoTime;

    /**
     * 视频大小
     */
    @ColumnInfo(name = "filesize")
    private Long videoSize;

    /**
     * 视频type
     */
    @ColumnInfo(name = "filetype")
    private Integer videoType;


    /**
     * 视频状态的信息
     */
    @ColumnInfo(name = "info")
    private String videoInfo;


    /**
     * 回收时间
     */
    @ColumnInfo(name = "recycletime")
    private Long recycleTime;


    /**
     * 释放时间 天
     */
    @ColumnInfo(name = "releaseday")
    private Integer releaseDay;

    /**
     * 是否是wifi存储
     */
    @ColumnInfo(name = "iswifi")
    private Boolean isWifi;


    /**
     * 上传时间存储
     */
    @ColumnInfo(name = "uploadtime")
    private Long uploadTime;

    /**
     * uploadTime is not a parameter of the seventeen-argument constructor, so this setter is how
     * it is filled after that constructor runs. On the path from a VideoBean it stays null unless
     * set here.
     */
    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    /**
     * Room ignores this flag, so each bean read from the table starts unselected. It is read and
     * written through getIsChoice and setIsChoice.
     */
    @Ignore
    private boolean isChoice;

    /**
     * These are public and never stored, and neither copy constructor sets them, so they stay 0
     * until setWidth or setHeight is called.
     */
    @Ignore
    public int width = 0;
    @Ignore
    public int height = 0;

    public Boolean getIsWifi() {
        return isWifi;
    }

    public void setIsWifi(Boolean wifi) {
        this.isWifi = wifi;
    }

    public Long getRecycleTime() {
        return recycleTime;
    }

    public Integer getReleaseDay() {
        return releaseDay;
    }

    public void setRecycleTime(Long recycleTime) {
        this.recycleTime = recycleTime;
    }

    public void setReleaseDay(Integer releaseDay) {
        this.releaseDay = releaseDay;
    }

    /**
     * This is hidden from Room, so it is not used when reading rows. Every field starts null here
     * except width, height and isChoice.
     */
    @Ignore
    public VideoRecycleBean() {
    }

    /**
     * Parameters follow column order and set every stored field except id and uploadTime, and
     * boxed arguments may be null. Room can build beans from rows through this constructor because
     * its parameter names match the fields.
     */
    public VideoRecycleBean(String videoName, String videoPath, String videoParent, String company, String appName, Integer videoSamplingRate, Integer videoFormat, Integer videoBitRate, Integer videoChannel, Long videoDate, Long videoTime, Long videoSize, Integer videoType, String videoInfo, Long recycleTime, Integer releaseDay, Boolean isWifi) {
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.videoParent = videoParent;
        this.company = company;
        this.appName = appName;
        this.videoSamplingRate = videoSamplingRate;
        this.videoFormat = videoFormat;
        this.videoBitRate = videoBitRate;
        this.videoChannel = videoChannel;
        this.videoDate = videoDate;
        this.videoTime = videoTime;
        this.videoSize = videoSize;
        this.videoType = videoType;
        this.videoInfo = videoInfo;
        this.recycleTime = recycleTime;
        this.releaseDay = releaseDay;
        this.isWifi = isWifi;
    }

    /**
     * Copies a VideoBean's metadata into a new recycle entry. The name is kept, but the path
     * becomes the recycle directory and the name joined with no separator added. For example, a
     * directory "/r/" and name "a.mp4" give "/r/a.mp4", so the path is only a child of that
     * directory if the directory string ends in a separator. The directory is read from
     * VideoSetting once for the path and again for videoParent. recycleTime is the construction
     * moment in epoch milliseconds, releaseDay is 30, isWifi is false and uploadTime stays null.
     */
    public VideoRecycleBean(VideoBean videoBean) {
        this.videoName = videoBean.getVideoName();
        this.videoPath = VideoSetting.getInstance().getVideoRecycleDir()+videoBean.getVideoName();
        this.videoParent = VideoSetting.getInstance().getVideoRecycleDir();
        this.company = videoBean.getCompany();
        this.appName = videoBean.getAppName();
        this.videoSamplingRate = videoBean.getVideoSamplingRate();
        this.videoFormat = videoBean.getVideoFormat();
        this.videoBitRate = videoBean.getVideoBitRate();
        this.videoChannel = videoBean.getVideoChannel();
        this.videoDate = videoBean.getVideoDate();
        this.videoTime = videoBean.getVideoTime();
        this.videoSize = videoBean.getVideoSize();
        this.videoType = videoBean.getVideoType();
        this.videoInfo = videoBean.getVideoInfo();
        this.recycleTime = System.currentTimeMillis();
        this.releaseDay = 30;
        this.isWifi = false;
    }

    /**
     * This does the same copy as the VideoBean constructor, for a source from the wifi table. Path
     * and videoParent are rebuilt under the recycle directory, recycleTime is now and releaseDay
     * is 30. Here isWifi is true, and the source's uploadTime is carried over, so it is null if
     * the source had none.
     */
    public VideoRecycleBean(VideoWifiBean wifiBean) {
        this.videoName = wifiBean.getVideoName();
        this.videoPath = VideoSetting.getInstance().getVideoRecycleDir()+wifiBean.getVideoName();
        this.videoParent = VideoSetting.getInstance().getVideoRecycleDir();
        this.company = wifiBean.getCompany();
        this.appName = wifiBean.getAppName();
        this.videoSamplingRate = wifiBean.getVideoSamplingRate();
        this.videoFormat = wifiBean.getVideoFormat();
        this.videoBitRate = wifiBean.getVideoBitRate();
        this.videoChannel = wifiBean.getVideoChannel();
        this.videoDate = wifiBean.getVideoDate();
        this.videoTime = wifiBean.getVideoTime();
        this.videoSize = wifiBean.getVideoSize();
        this.videoType = wifiBean.getVideoType();
        this.videoInfo = wifiBean.getVideoInfo();
        this.recycleTime = System.currentTimeMillis();
        this.releaseDay = 30;
        this.isWifi = true;
        this.uploadTime=wifiBean.getUploadTime();
    }

    public String getAppName() {
        return appName;
    }

    public String getCompany() {
        return company;
    }

    public int getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }


    public Integer getVideoBitRate() {
        return videoBitRate;
    }

    public Integer getVideoChannel() {
        return videoChannel;
    }

    public Long getVideoDate() {
        return videoDate;
    }

    public Integer getVideoFormat() {
        return videoFormat;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoParent() {
        return videoParent;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public Integer getVideoSamplingRate() {
        return videoSamplingRate;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public Long getVideoTime() {
        return videoTime;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public int getWidth() {
        return width;
    }


    public void setAppName(String appName) {
        this.appName = appName;
    }


    public void setCompany(String company) {
        this.company = company;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVideoBitRate(Integer videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public void setVideoChannel(Integer videoChannel) {
        this.videoChannel = videoChannel;
    }


    public void setVideoDate(Long videoDate) {
        this.videoDate = videoDate;
    }

    public void setVideoFormat(Integer videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }


    public void setVideoParent(String videoParent) {
        this.videoParent = videoParent;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSamplingRate(Integer videoSamplingRate) {
        this.videoSamplingRate = videoSamplingRate;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(Long videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * This reads the in-memory isChoice flag; unlike VideoBean, this class has no separate
     * videoChoice flag.
     */
    public boolean getIsChoice() {
        return isChoice;
    }

    public void setIsChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * Builds a debug string of every stored field plus isChoice, width and height. The recycle
     * fields recycleTime, releaseDay, isWifi and uploadTime appear after videoInfo.
     */
    @Override
    public String toString() {
        return "VideoRecycleBean ={" +
                "id='" + id + '\'' +
                "videoName='" + videoName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoParent='" + videoParent + '\'' +
                ", company='" + company + '\'' +
                ", appName='" + appName + '\'' +
                ", videoSamplingRate=" + videoSamplingRate +
                ", videoFormat=" + videoFormat +
                ", videoBitRate=" + videoBitRate +
                ", videoChannel=" + videoChannel +
                ", videoDate=" + videoDate +
                ", videoTime=" + videoTime +
                ", videoSize=" + videoSize +
                ", videoType=" + videoType +
                ", isChoice=" + isChoice +
                ", videoInfo='" + videoInfo +
                "', recycleTime='" + recycleTime +
                "', releaseDay='" + releaseDay +
                "', isWifi='" + isWifi +
                "', uploadTime='" + uploadTime +
                "', width='" + width +
                ", height='" + height + '\'' +
                '}';
    }
}
