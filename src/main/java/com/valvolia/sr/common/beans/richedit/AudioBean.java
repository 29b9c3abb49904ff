/*
 * Holds metadata for one audio file as a mutable serializable value object: where it lives, the
 * note it belongs to, origin strings, encoding numbers, timestamps, size, type, marks, positions,
 * a selection flag and free text. Instances are either built empty and filled through setters, or
 * built in one step by the long constructor, which takes every field except the selection flag.
 * Nothing is validated or derived, and each getter returns exactly what was last stored.
 */
package com.valvolia.sr.common.beans.richedit;

import java.io.Serializable;

/**
 * 音频bean
 */
public class AudioBean implements Serializable {

    private String FilePath;
    private String FileParant; //哪个笔记
    private String Company;
    private String AppName;
    private String FileName;
    private int SamplingRate;
    private int Format;
    private int Chanell;
    private int bitRate;
    /**
     * FileDate, FileTime and FileSize are long, so values beyond the int range fit; this class
     * sets no unit for them.
     */
    private long FileDate;
    private long FileTime;
    private long FileSize;
    private int FileType;
    private String Marks;
    private String AudioPositions;
    /**
     * Selection flag; neither constructor sets it, so it stays false until setChiose is called.
     */
    private boolean chiose;
    private String Info;

    public String getAppName() {
        return AppName;
    }

    public String getAudioPositions() {
        return AudioPositions;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getChanell() {
        return Chanell;
    }

    public String getCompany() {
        return Company;
    }

    public long getFileDate() {
        return FileDate;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileParant() {
        return FileParant;
    }

    public String getFilePath() {
        return FilePath;
    }

    public long getFileSize() {
        return FileSize;
    }

    public long getFileTime() {
        return FileTime;
    }

    public int getFileType() {
        return FileType;
    }

    public int getFormat() {
        return Format;
    }

    public String getInfo() {
        return Info;
    }

    public String getMarks() {
        return Marks;
    }

    public int getSamplingRate() {
        return SamplingRate;
    }

    public boolean getisChiose() {
        return chiose;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAudioPositions(String audioPositions) {
        AudioPositions = audioPositions;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setChanell(int chanell) {
        Chanell = chanell;
    }

    public void setChiose(boolean chiose) {
        this.chiose = chiose;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setFileDate(long fileDate) {
        FileDate = fileDate;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileParant(String fileParant) {
        FileParant = fileParant;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public void setFileTime(long fileTime) {
        FileTime = fileTime;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public void setFormat(int format) {
        Format = format;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public void setMarks(String marks) {
        Marks = marks;
    }

    public void setSamplingRate(int samplingRate) {
        SamplingRate = samplingRate;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of the fields for logging; bitRate is not part of this text, and
        // null strings print as null inside the quotes.
        return "AudioBean = {" +
                "    FilePath='" + FilePath + '\'' +
                ", FileParant='" + FileParant + '\'' +
                ", Company='" + Company + '\'' +
                ", AppName='" + AppName + '\'' +
                ", FileName='" + FileName + '\'' +
                ", SamplingRate=" + SamplingRate +
                ", Format=" + Format +
                ", Chanell=" + Chanell +
                ", FileDate=" + FileDate +
                ", FileTime=" + FileTime +
                ", FileSize=" + FileSize +
                ", FileType=" + FileType +
                ", Marks='" + Marks + '\'' +
                ", AudioPositions='" + AudioPositions + '\'' +

                ", chiose=" + chiose +
                ", Info='" + Info + '\'' +
                '}';
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) for filling through the setters.
     */
    public AudioBean(){

    }


    /**
     * Takes bitRate before chanell and fileType before fileSize, an order that differs from the
     * field list, so positional calls must follow this signature; chiose is not a parameter and
     * stays false.
     */
    public AudioBean(String filePath, String fileParant, String company, String appName,
                     String fileName, int samplingRate, int format, int bitRate, int chanell, long fileDate, long fileTime, int fileType, long fileSize, String marks, String audioPositions, String info) {
        FilePath = filePath;
        FileParant = fileParant;
        Company = company;
        AppName = appName;
        FileName = fileName;
        SamplingRate = samplingRate;
        Format = format;
        Chanell = chanell;
        // Only bitRate needs this. because its parameter has the same name as the field, while the
        // capitalized fields differ from their lowercase parameters.
        this.bitRate = bitRate;
        FileDate = fileDate;
        FileTime = fileTime;
        FileSize = fileSize;
        FileType = fileType;
        Marks = marks;
        AudioPositions = audioPositions;
        Info = info;
    }
}
