package com.valvolia.sr.media.bean;

/**
 * The type Media bean.
 */
public class MediaBean {
    /**
     * type is a plain int with no meaning defined here; a MediaBean may carry audioBean, videoBean
     * or both, and nothing here enforces that it matches type.
     */
    private int type;
    private AudioBean audioBean;
    private VideoBean videoBean;
    /**
     * Primitive field, so it defaults to 0 when never set, unlike the nullable Long dates in the
     * entity beans.
     */
    private long dateTime;
    /**
     * The getter is getChoice(), not isChoice(), because the field itself is named isChoice.
     */
    private boolean isChoice;
    private String path;

    /**
     * Gets audio bean.
     *
     * @return the audio bean
     */
    public AudioBean getAudioBean() {
        return audioBean;
    }

    /**
     * Gets choice.
     *
     * @return the choice
     */
    public boolean getChoice() {
        return isChoice;
    }

    /**
     * Gets date time.
     *
     * @return the date time
     */
    public long getDateTime() {
        return dateTime;
    }

    /**
     * Gets path.
     *
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * Gets video bean.
     *
     * @return the video bean
     */
    public VideoBean getVideoBean() {
        return videoBean;
    }

    /**
     * Sets audio bean.
     *
     * @param audioBean the audio bean
     */
    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }

    /**
     * Sets choice.
     *
     * @param choice the choice
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * Sets date time.
     *
     * @param dateTime the date time
     */
    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Sets path.
     *
     * @param path the path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets video bean.
     *
     * @param videoBean the video bean
     */
    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * Prints the nested beans through their own toString, so the output includes every column of
     * the audio or video entry.
     */
    @Override
    public String toString() {
        return "MediaBean{" +
                "type=" + type +
                ", mAudioBean=" + audioBean +
                ", mVideoBean=" + videoBean +
                ", dateTime=" + dateTime +
                ", isChoice=" + isChoice +
                ", path='" + path + '\'' +
                '}';
    }
}
