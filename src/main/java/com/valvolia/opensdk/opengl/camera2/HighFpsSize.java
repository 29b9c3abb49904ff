package com.valvolia.opensdk.opengl.camera2;

import android.media.CamcorderProfile;

/**
 * A high-speed video size and the frame rate the camera records it at.
 */
public class HighFpsSize {
    private final int width;
    private final int height;
    private int fps;

    public HighFpsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    /**
     * Whether the camera has a high-speed camcorder profile for this size.
     */
    public boolean hasHighSpeedCamcorder(int cameraId) {
        int quality;
        if (width == 3840 && height == 2160) {
            quality = CamcorderProfile.QUALITY_HIGH_SPEED_2160P;
        } else if (width == 1920 && height == 1080) {
            quality = CamcorderProfile.QUALITY_HIGH_SPEED_1080P;
        } else if (width == 1280 && height == 720) {
            quality = CamcorderProfile.QUALITY_HIGH_SPEED_720P;
        } else if (width == 720 && height == 480) {
            quality = CamcorderProfile.QUALITY_HIGH_SPEED_480P;
        } else {
            return false;
        }
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public String toString() {
        return width + "x" + height + "@" + fps;
    }
}
