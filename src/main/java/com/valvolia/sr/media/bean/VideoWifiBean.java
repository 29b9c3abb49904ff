/*
 * Holds one video's metadata as a row of the Room table "VideoWifiFile", with the same column
 * names as VideoBean plus an "uploadtime" column. The fifteen-argument constructor, whose fourth
 * parameter is uploadTime, sets every stored field except id and is the constructor Room may use.
 * The no-argument constructor is hidden from Room and serves setter-based filling. width, height
 * and the isChoice and videoChoice flags stay in memory only. VideoRecycleBean's constructor that
 * takes a VideoWifiBean reads its metadata and upload time when an entry moves to the recycle
 * table.
 */
package com.valvolia.sr.media.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 视频的信息
 */
@Entity(tableName = "VideoWifiFile")
public class VideoWifiBean implements Serializable {


    /**
     * Both constructors leave this null, so Room generates the key on insert. VideoRecycleBean
     * does not copy it into its own row.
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
     * This is boxed, so it can be null. The constructor sets it, setUploadTime changes it, and
     * VideoRecycleBean carries it into its own uploadtime column. This class does not fix its
     * unit.
     */
    @ColumnInfo(name = "uploadtime")
    private Long uploadTime;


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
     * These are never stored, so every bean read from the table has width and height 0 until
     * setWidth or setHeight is called.
     */
    @Ignore
    public int width = 0;
    @Ignore
    public int height = 0;

    /**
     * This is independent of videoChoice below, and isChoice and setChoice touch only this flag.
     * toString does not print it.
     */
    @Ignore
    private boolean isChoice;


    /**
     * 视频状态的信息
     */
    @ColumnInfo(name = "info")
    private String videoInfo;

    /**
     * This is read and written only through getVideoChoice and setVideoChoice. Like isChoice, it
     * is false on every bean built from a row.
     */
    @Ignore
    private boolean videoChoice;

    @Ignore
    public VideoWifiBean() {
    }

    /**
     * Parameters follow field order, with uploadTime after videoParent just as the fields are
     * declared. Arguments taken from VideoBean's constructor therefore need uploadTime added in
     * fourth place. Boxed arguments may be null.
     */
    public VideoWifiBean(String videoName, String videoPath, String videoParent, Long uploadTime, String company, String appName, Integer videoSamplingRate, Integer videoFormat, Integer videoBitRate, Integer videoChannel, Long videoDate, Long videoTime, Long videoSize, Integer videoType,String videoInfo) {
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.videoParent = videoParent;
        this.uploadTime = uploadTime;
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
        this.videoInfo=videoInfo;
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

    /**
     * This returns null when the bean was built without an upload time.
     */
    public Long getUploadTime() {return uploadTime;}

    public Integer getVideoBitRate() {
        return videoBitRate;
    }

    public Integer getVideoChannel() {
        return videoChannel;
    }

    public boolean getVideoChoice() {
        return videoChoice;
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

    public boolean isChoice() {
        return isChoice;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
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

    /**
     * This is the only way to change uploadTime after construction. The no-argument constructor
     * leaves it null until this is called.
     */
    public void setUploadTime(Long uploadTime) {this.uploadTime = uploadTime;}

    public void setVideoBitRate(Integer videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public void setVideoChannel(Integer videoChannel) {
        this.videoChannel = videoChannel;
    }

    public void setVideoChoice(boolean videoChoice) {
        this.videoChoice = videoChoice;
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
     * Builds a debug string of the stored fields plus videoChoice, width and height. uploadTime
     * follows videoParent, matching declaration order.
     */
    @Override
    public String toString() {
        return "VideoWifiBean ={" +
                "id='" + id + '\'' +
                "videoName='" + videoName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoParent='" + videoParent + '\'' +
                ", uploadTime='" + uploadTime + '\'' +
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
                ", videoChoice=" + videoChoice +
                ", videoInfo='" + videoInfo +
                ", width='" + width +
                ", height='" + height + '\'' +
                '}';
    }
}
