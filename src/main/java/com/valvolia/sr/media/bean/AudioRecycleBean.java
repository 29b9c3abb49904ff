package com.valvolia.sr.media.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valvolia.sr.media.config.AudioSetting;

import java.io.Serializable;

/**
 * The type Audio recycle bean.
 */
@Entity(tableName = "AudioRecycleFile")
public class AudioRecycleBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer id;
    /**
     * Column names mirror the audiofile table, including the "bitsize" and "chanell" spellings, so
     * the same values map one-to-one between the two tables; renaming one side alone needs a
     * schema migration.
     */
    @ColumnInfo(name = "path")
    private String filePath;
    @ColumnInfo(name = "dir")
    private String fileParent;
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
    @ColumnInfo(name = "info")
    private String info;
    /**
     * Set to System.currentTimeMillis() when a row is made from an AudioBean or AudioWifiBean, so
     * it is milliseconds since the epoch.
     */
    @ColumnInfo(name = "recycletime")
    private Long recycleTime;
    /**
     * Both copy constructors set 30; the unit is not given here, and the column name suggests
     * days.
     */
    @ColumnInfo(name = "releaseday")
    private Integer releaseDay;
    /**
     * Records which source table a recycled file came from: false when copied from AudioBean, true
     * when copied from AudioWifiBean.
     */
    @ColumnInfo(name = "iswifi")
    private Boolean isWifi;

    /**
     * Public and boxed, unlike the private primitive choice in the other beans, so it can be set
     * to null from outside; the constructors shown all reset it to false.
     */
    @Ignore
    public Boolean isChoice = false;
    /**
     * Only filled by the AudioWifiBean constructor; rows made from an AudioBean keep it null.
     */
    @ColumnInfo(name = "uploadtime")
    private Long uploadTime;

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
     * Gets is choice.
     *
     * @return the is choice
     */
    public Boolean getIsChoice() {
        return isChoice;
    }

    /**
     * Gets is wifi.
     *
     * @return the is wifi
     */
    public Boolean getIsWifi() {
        return isWifi;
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
     * Gets recycle time.
     *
     * @return the recycle time
     */
    public Long getRecycleTime() {
        return recycleTime;
    }

    /**
     * Gets release day.
     *
     * @return the release day
     */
    public Integer getReleaseDay() {
        return releaseDay;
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
     * Sets is choice.
     *
     * @param choice the choice
     */
    public void setIsChoice(Boolean choice) {
        this.isChoice = choice;
    }

    /**
     * Sets is wifi.
     *
     * @param wifi the wifi
     */
    public void setIsWifi(Boolean wifi) {
        this.isWifi = wifi;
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
     * Sets recycle time.
     *
     * @param recycleTime the recycle time
     */
    public void setRecycleTime(Long recycleTime) {
        this.recycleTime = recycleTime;
    }

    /**
     * Sets release day.
     *
     * @param releaseDay the release day
     */
    public void setReleaseDay(Integer releaseDay) {
        this.releaseDay = releaseDay;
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
     * Sets upload time.
     *
     * @param uploadTime the upload time
     */
    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Unlike AudioBean, the recycle-specific fields are quoted, e.g. recycleTime='1700000000000',
     * so the two toString formats differ.
     */
    @Override
    public String toString() {
        return "AudioRecycleBean = {" +
                "    id='" + id + '\'' +
                "  filePath='" + filePath + '\'' +
                ", fileParent='" + fileParent + '\'' +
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
                ", recycleTime='" + recycleTime + '\'' +
                ", releaseDay='" + releaseDay + '\'' +
                ", isWifi='" + isWifi + '\'' +
                ", isChoice=" + isChoice +
                ", info='" + info + '\'' +
                ", uploadTime='" + uploadTime + '\'' +
                '}';
    }

    /**
     * Instantiates a new Audio recycle bean.
     *
     * @param fileName       the file name
     * @param filePath       the file path
     * @param fileParent     the file parent
     * @param company        the company
     * @param appName        the app name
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
     * @param recycleTime    the recycle time
     * @param releaseDay     the release day
     * @param isWifi         the is wifi
     */
    public AudioRecycleBean(String fileName, String filePath, String fileParent,
                            String company, String appName, Integer samplingRate,
                            Integer format, Integer bitRate, Integer channel,
                            Long fileDate, Long fileTime, Integer fileType,
                            Long fileSize, String marks, String audioPositions,
                            String info, Long recycleTime, Integer releaseDay,
                            Boolean isWifi) {
        // Room uses this constructor, the only one without @Ignore, so its parameter names must
        // match the field names. isChoice and uploadTime are not parameters: isChoice keeps its
        // initializer false and uploadTime is left null until a setter fills it.
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileParent = fileParent;
        this.company = company;
        this.appName = appName;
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
        this.recycleTime = recycleTime;
        this.releaseDay = releaseDay;
        this.isWifi = isWifi;
    }

    /**
     * Instantiates a new Audio recycle bean.
     */
    @Ignore
    public AudioRecycleBean() {
        // Repeats the field initializer; kept so the flag is false even if the initializer is
        // removed.
        this.isChoice = false;
    }

    /**
     * Instantiates a new Audio recycle bean.
     *
     * @param audioBean the audio bean
     */
    @Ignore
    public AudioRecycleBean(AudioBean audioBean) {
        // Copies every column except id, so the new row gets its own key and does not collide with
        // the original audiofile row.
        this.isChoice = false;
        this.fileName = audioBean.getFileName();
        // Plain string concatenation with no separator added, so getAudioRecycleDir() must end
        // with a path separator; for example "/x/recycle/" + "a.wav" gives "/x/recycle/a.wav".
        // filePath and fileParent point to the recycle folder, not the file's original location.
        this.filePath = AudioSetting.getInstance().getAudioRecycleDir() + audioBean.getFileName();
        this.fileParent = AudioSetting.getInstance().getAudioRecycleDir();
        this.company = audioBean.getCompany();
        this.appName = audioBean.getAppName();
        this.samplingRate = audioBean.getSamplingRate();
        this.format = audioBean.getFormat();
        this.bitRate = audioBean.getBitRate();
        this.channel = audioBean.getChannel();
        this.fileDate = audioBean.getFileDate();
        this.fileTime = audioBean.getFileTime();
        this.fileSize = audioBean.getFileSize();
        this.fileType = audioBean.getFileType();
        this.marks = audioBean.getMarks();
        this.audioPositions = audioBean.getAudioPositions();
        this.info = audioBean.getInfo();
        // The recycle time is taken when the object is built, not when the row is inserted.
        this.recycleTime = System.currentTimeMillis();
        this.releaseDay = 30;
        this.isWifi = false;
    }

    /**
     * Instantiates a new Audio recycle bean.
     *
     * @param audioWifiBean the audio wifi bean
     */
    @Ignore
    public AudioRecycleBean(AudioWifiBean audioWifiBean) {
        // Mirrors the AudioBean constructor; the only differences are isWifi=true and the
        // carried-over uploadTime.
        this.isChoice = false;
        this.fileName = audioWifiBean.getFileName();
        this.filePath = AudioSetting.getInstance().getAudioRecycleDir() + audioWifiBean.getFileName();
        this.fileParent = AudioSetting.getInstance().getAudioRecycleDir();
        this.company = audioWifiBean.getCompany();
        this.appName = audioWifiBean.getAppName();
        this.samplingRate = audioWifiBean.getSamplingRate();
        this.format = audioWifiBean.getFormat();
        this.bitRate = audioWifiBean.getBitRate();
        this.channel = audioWifiBean.getChannel();
        this.fileDate = audioWifiBean.getFileDate();
        this.fileTime = audioWifiBean.getFileTime();
        this.fileSize = audioWifiBean.getFileSize();
        this.fileType = audioWifiBean.getFileType();
        this.marks = audioWifiBean.getMarks();
        this.audioPositions = audioWifiBean.getAudioPositions();
        this.info = audioWifiBean.getInfo();
        this.recycleTime = System.currentTimeMillis();
        this.releaseDay = 30;
        this.isWifi = true;
        // Keeping uploadTime lets a restored row rebuild the AudioWifiBean, whose constructor
        // needs it.
        this.uploadTime = audioWifiBean.getUploadTime();
    }
}
