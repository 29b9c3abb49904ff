/*
 * Holds one photo's metadata as a row of the Room table "photo". No column is renamed, so each
 * column name is the field name. The eleven-argument constructor is the one Room may use to build
 * beans from rows, and id is filled through setId. The no-argument constructor is hidden from Room
 * and serves code that fills fields with setters. isChoice is an in-memory selection flag that is
 * never stored.
 */
package com.valvolia.sr.media.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "photo")
public class PhotoBean {
    /**
     * This is a boxed Integer that both constructors leave null, so Room generates a new key on
     * insert. A bean read back from the table carries its stored key.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    //图片名称
    private String photoName;

    //图片路径
    private String photoPath;

    //父空间
    private String photoParent;

    //拍摄手机公司
    private String company;

    //拍摄手机型号
    private String appName;

    //拍摄日期
    private Long fileDate;

    //图片大小
    private Long fileSize;

    //图片类型
    private String mimeType;

    //图片宽度
    private Integer width;

    //图片高度
    private Integer height;

    /**
     * 是否是wifi存储
     */
    private Boolean isWifi;

    /**
     * It starts at false rather than null, so getIsChoice returns false on a new bean until
     * setIsChoice is called. Room ignores the field, so a reloaded bean is false again.
     */
    @Ignore
    private Boolean isChoice = false;

    @Ignore
    public PhotoBean() {
    }

    public String getAppName() {
        return appName;
    }

    public String getCompany() {
        return company;
    }

    public Long getFileDate() {
        return fileDate;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsChoice() {
        return isChoice;
    }

    public Boolean getIsWifi() {
        return isWifi;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoParent() {
        return photoParent;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Integer getWidth() {
        return width;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFileDate(Long fileDate) {
        this.fileDate = fileDate;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsChoice(Boolean isChoice) {
        this.isChoice = isChoice;
    }

    public void setIsWifi(Boolean isWifi) {
        this.isWifi = isWifi;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoParent(String photoParent) {
        this.photoParent = photoParent;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * This sets every stored field except id, and Room may call it when reading rows, matching
     * parameters to fields by name. Any boxed argument, including isWifi, may be null.
     */
    public PhotoBean(String photoName, String photoPath, String photoParent, String company, String appName, Long fileDate, Long fileSize, String mimeType, Integer width, Integer height,Boolean isWifi) {
        this.photoName = photoName;
        this.photoPath = photoPath;
        this.photoParent = photoParent;
        this.company = company;
        this.appName = appName;
        this.fileDate = fileDate;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.isWifi=isWifi;
    }
}
