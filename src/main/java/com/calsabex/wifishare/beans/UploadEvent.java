package com.calsabex.wifishare.beans;

/**
 * EventBus event posted by the HTTP handlers: eventType 0 is a finished upload (uploadPath),
 * 1 a file or folder deleted from the browser (deletePath).
 */
public class UploadEvent {
    public int eventType;
    public String uploadPath;
    public String deletePath;
}
