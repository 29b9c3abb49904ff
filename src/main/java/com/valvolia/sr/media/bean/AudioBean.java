package com.valvolia.sr.media.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The type Audio bean.
 * @function Audio file data information class, store the audio data information in the audio folder,
 * @function and store the data information in the database. this class is used to create the database
 * @function tablename = "audiofile"
 *
 */
@Entity(indices = {@Index(value = "path")}, tableName = "audiofile")
public class AudioBean  implements Serializable {
    /**
     * The Id.
     * unique identification of audio data
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer id;
    /**
     * The File path.
     * path of audio file
     */
    @ColumnInfo(name = "path")
    private String filePath;
    /**
     * The File parent.
     * parent dir of audio file
     */
    @ColumnInfo(name = "dir")
    private String fileParent;


    /**
     * The Company.
     * companyName of app product
     */
    @ColumnInfo(name = "company")
    private String company;
    /**
     * The App name.
     */
    @ColumnInfo(name = "appname")
    private String appName;

    /**
     * The File name.
     */
    @ColumnInfo(name = "filename")
    private String fileName;
    /**
     * The Sampling rate.
     * sample rate of audio file
     */
    @ColumnInfo(name = "samplingrate")
    private Integer samplingRate;
    /**
     * The Format.
     * formats of audio files are used to store audio files
     */
    @ColumnInfo(name = "bitsize")
    private Integer format;
    /**
     * The BIT rate.
     * bit rates for storing audio files
     */
    @ColumnInfo(name = "bitrate")
    private Integer bitRate;
    /**
     * The Channel.
     * The channel used to store audio files
     */
    @ColumnInfo(name = "chanell")
    private Integer channel;
    /**
     * The File date.
     * the storage date of the audio file
     */
    @ColumnInfo(name = "filedate")
    private Long fileDate;
    /**
     * The File time.
     * storage time of audio files
     */
    @ColumnInfo(name = "filetime")
    private Long fileTime;
    // Stored in the "filesize" column; the constructor takes it as the argument after fileType, so
    // callers must pass fileType before fileSize even though the fields are declared the other way
    // round.
    @ColumnInfo(name = "filesize")
    private Long fileSize;
    /**
     * The File type.
     * file types stored in audio files
     */
    @ColumnInfo(name = "filetype")
    private Integer fileType;
    /**
     * The Marks.
     * mark point for audio file
     */
    @ColumnInfo(name = "marks")
    private String marks;
    /**
     * The Audio positions.
     */
    @ColumnInfo(name = "audiopos")
    private String audioPositions;

    /**
     * The Choice.
     * Selected status of multiple selections
     */
    @Ignore
    private boolean choice;
    /**
     * The Info.
     * Description of audio file
     */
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

    // Boxed fields print as "null" when unset, so a row read from the database with empty columns
    // still formats without throwing.
    @Override
    public String toString() {
        // The id entry has no leading comma and is joined directly to filePath, so the output
        // reads "id='1'  filePath=..."; anything that parses this text must allow for that.
        return "AudioBean = {" +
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
                ", choice=" + choice +
                ", info='" + info + '\'' +
                '}';
    }

    /**
     * Instantiates a new Audio bean.
     *
     * @param filePath        the file path
     * @param fileParent      the file parent
     * @param company         the company
     * @param appName         the app name
     * @param fileName        the file name
     * @param samplingRate    the sampling rate
     * @param format          the format
     * @param bitRate         the bit rate
     * @param channel         the channel
     * @param fileDate        the file date
     * @param fileTime        the file time
     * @param fileType        the file type
     * @param fileSize        the file size
     * @param marks           the marks
     * @param audioPositions  the audio positions
     * @param info            the info
     */
    public AudioBean(String filePath, String fileParent, String company,
                     String appName, String fileName, Integer samplingRate, Integer format,
                     Integer bitRate, Integer channel, Long fileDate, Long fileTime,
                     Integer fileType, Long fileSize, String marks, String audioPositions, String info) {
        // Room builds rows through this constructor because the no-argument one is marked @Ignore,
        // so every persisted column except _id must appear here with a matching parameter name and
        // type.
        this.filePath = filePath;
        this.fileParent = fileParent;
        this.company = company;
        this.appName = appName;
        this.fileName = fileName;
        this.samplingRate = samplingRate;
        this.format = format;
        this.bitRate = bitRate;
        this.channel = channel;
        this.fileDate = fileDate;
        this.fileTime = fileTime;
        // fileSize is assigned before fileType here, but the parameter order is fileType then
        // fileSize; both are boxed of different types (Integer and Long), so swapping the
        // arguments at a call site fails to compile rather than silently mixing them.
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.marks = marks;
        this.audioPositions = audioPositions;
        // choice is not set here and stays false; it is @Ignore, so it is never read back from the
        // database and every loaded row starts unselected.
        this.info = info;
    }

    /**
     * Instantiates a new Audio bean.
     */
    @Ignore
    public AudioBean() {

    }
}
