package com.valvolia.sr.media.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The type Audio wifi bean.
 */
@Entity(tableName = "audioWifiFile")
public class AudioWifiBean {
    /**
     * Shares column names with audiofile and AudioRecycleFile, so rows convert between them field
     * by field. It adds uploadtime and, unlike AudioBean, has no index on path.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer id;
    @ColumnInfo(name = "path")
    private String filePath;
    @ColumnInfo(name = "dir")
    private String fileParent;
    /**
     * Copied into AudioRecycleBean.uploadTime when the file is recycled.
     */
    @ColumnInfo(name = "uploadtime")
    private Long uploadTime;

    @ColumnInfo(name = "company")
    private String company;
    @ColumnInfo(name = "appname")
    private String appName;
    @ColumnInfo(name = "filename")
    private String fileName;
    @ColumnInfo(name = "samplingrate")
    private Integer samplingRate;
    @ColumnInfo(name = "bitsize")
    private Integer format;
    @ColumnInfo(name = "bitrate")
    private Integer bitRate;
    @ColumnInfo(name = "chanell")
    private Integer channel;
    @ColumnInfo(name = "filedate")
    private Long fileDate;
    @ColumnInfo(name = "filetime")
    private Long fileTime;
    @ColumnInfo(name = "filesize")
    private Long fileSize;
    @ColumnInfo(name = "filetype")
    private Integer fileType;
    @ColumnInfo(name = "marks")
    private String marks;
    @ColumnInfo(name = "audiopos")
    private String audioPositions;

    @Ignore
    private boolean choice;
    @ColumnInfo(name = "info")
    private String info;

    /**
     * Gets app name.
     *
     * @return the app name
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Gets audio positions.
     *
     * @return the audio positions
     */
    public String getAudioPositions() {
        return audioPositions;
    }

    /**
     * Gets bit rate.
     *
     * @return the bit rate
     */
    public Integer getBitRate() {
        return bitRate;
    }

    /**
     * Gets channel.
     *
     * @return the channel
     */
    public Integer getChannel() {
        return channel;
    }

    /**
     * Gets company.
     *
     * @return the company
     */
    public String getCompany() {
        return company;
    }

    /**
     * Gets file date.
     *
     * @return the file date
     */
    public Long getFileDate() {
        return fileDate;
    }

    /**
     * Gets file name.
     *
     * @return the file name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Gets file parent.
     *
     * @return the file parent
     */
    public String getFileParent() {
        return fileParent;
    }

    /**
     * Gets file path.
     *
     * @return the file path
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Gets file size.
     *
     * @return the file size
     */
    public Long getFileSize() {
        return fileSize;
    }

    /**
     * Gets file time.
     *
     * @return the file time
     */
    public Long getFileTime() {
        return fileTime;
    }

    /**
     * Gets file type.
     *
     * @return the file type
     */
    public Integer getFileType() {
        return fileType;
    }

    /**
     * Gets format.
     *
     * @return the format
     */
    public Integer getFormat() {
        return format;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Gets info.
     *
     * @return the info
     */
    public String getInfo() {
        return info;
    }

    /**
     * Gets marks.
     *
     * @return the marks
     */
    public String getMarks() {
        return marks;
    }

    /**
     * Gets sampling rate.
     *
     * @return the sampling rate
     */
    public Integer getSamplingRate() {
        return samplingRate;
    }

    /**
     * Gets upload time.
     *
     * @return the upload time
     */
    public Long getUploadTime() {
        return uploadTime;
    }

    /**
     * Is choice boolean.
     *
     * @return the boolean
     */
    public boolean isChoice() {
        return choice;
    }

    /**
     * Sets app name.
     *
     * @param appName the app name
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Sets audio positions.
     *
     * @param audioPositions the audio positions
     */
    public void setAudioPositions(String audioPositions) {
        this.audioPositions = audioPositions;
    }

    /**
     * Sets bit rate.
     *
     * @param bitRate the bit rate
     */
    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * Sets channel.
     *
     * @param channel the channel
     */
    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Sets choice.
     *
     * @param choice the choice
     */
    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    /**
     * Sets company.
     *
     * @param company the company
     */
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Sets file date.
     *
     * @param fileDate the file date
     */
    public void setFileDate(Long fileDate) {
        this.fileDate = fileDate;
    }

    /**
     * Sets file name.
     *
     * @param fileName the file name
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Sets file parent.
     *
     * @param fileParent the file parent
     */
    public void setFileParent(String fileParent) {
        this.fileParent = fileParent;
    }

    /**
     * Sets file path.
     *
     * @param filePath the file path
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Sets file size.
     *
     * @param fileSize the file size
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Sets file time.
     *
     * @param fileTime the file time
     */
    public void setFileTime(Long fileTime) {
        this.fileTime = fileTime;
    }

    /**
     * Sets file type.
     *
     * @param fileType the file type
     */
    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    /**
     * Sets format.
     *
     * @param format the format
     */
    public void setFormat(Integer format) {
        this.format = format;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Sets info.
     *
     * @param info the info
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Sets marks.
     *
     * @param marks the marks
     */
    public void setMarks(String marks) {
        this.marks = marks;
    }

    /**
     * Sets sampling rate.
     *
     * @param samplingRate the sampling rate
     */
    public void setSamplingRate(Integer samplingRate) {
        this.samplingRate = samplingRate;
    }

    /**
     * uploadTime is printed quoted and right after fileParent, following the field order rather
     * than AudioBean's layout.
     */
    @Override
    public String toString() {
        return "AudioWifiBean = {" +
                "    id='" + id + '\'' +
                "  filePath='" + filePath + '\'' +
                ", fileParent='" + fileParent + '\'' +
                ", uploadTime='" + uploadTime + '\'' +
                ", company='" + company + '\'' +
                ", appName='" + appName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", samplingRate=" + samplingRate +
                ", format=" + format +
                ", bitRate=" + bitRate +
                ", channel=" + channel +
                ", fileDate=" + fileDate +
                ", fileTime=" + fileTime +
                ", fileSize=" + fileSize +
                ", fileType=" + fileType +
                ", marks='" + marks + '\'' +
                ", audioPositions='" + audioPositions + '\'' +
                ", choice=" + choice +
                ", info='" + info + '\'' +
                '}';
    }

    /**
     * Instantiates a new Audio wifi bean.
     *
     * @param filePath       the file path
     * @param fileParent     the file parent
     * @param uploadTime     the upload time
     * @param company        the company
     * @param appName        the app name
     * @param fileName       the file name
     * @param samplingRate   the sampling rate
     * @param format         the format
     * @param bitRate        the bit rate
     * @param channel        the channel
     * @param fileDate       the file date
     * @param fileTime       the file time
     * @param fileType       the file type
     * @param fileSize       the file size
     * @param marks          the marks
     * @param audioPositions the audio positions
     * @param info           the info
     */
    public AudioWifiBean(String filePath, String fileParent, Long uploadTime,
                         String company, String appName, String fileName,
                         Integer samplingRate, Integer format,
                         Integer bitRate, Integer channel, Long fileDate,
                         Long fileTime, Integer fileType, Long fileSize,
                         String marks, String audioPositions, String info) {
        // Parameter order is filePath, fileParent, uploadTime, then the same order as AudioBean's
        // constructor; uploadTime is the only extra argument.
        this.filePath = filePath;
        this.fileParent = fileParent;
        this.uploadTime = uploadTime;
        this.company = company;
        this.appName = appName;
        this.fileName = fileName;
        this.samplingRate = samplingRate;
        this.format = format;
        this.bitRate = bitRate;
        this.channel = channel;
        this.fileDate = fileDate;
        this.fileTime = fileTime;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.marks = marks;
        this.audioPositions = audioPositions;
        this.info = info;
    }
    @Ignore
    public AudioWifiBean() {

    }
}
