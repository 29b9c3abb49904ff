/*
 * Reads the capabilities of one camera, chosen by mCameraId, through the system CameraManager. The
 * range, flag and size queries all fetch characteristics afresh from the service on each call
 * rather than caching them. Only getCameraIdList, getCharacteristics and getConfigMap catch
 * CameraAccessException; they print the stack trace and return null. The other methods dereference
 * those results directly. CameraEvent gives open and close callbacks with empty default bodies.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

class DeviceManager {

    /**
     * Resolves to "Valvolia/DeviceManager" through Config.getTag.
     */
    private final String TAG = Config.getTag(DeviceManager.class);

    /**
     * The bodies are empty, so a subclass overrides only the event it needs.
     */
    public abstract static class CameraEvent {
        public void onDeviceOpened(@NonNull CameraDevice device) {
        }

        public void onDeviceClosed() {
        }
    }

    Context mContext;
    CameraManager cameraManager;
    /**
     * Every query reads the characteristics for this id; the constructor starts it at
     * Config.MAIN_ID.
     */
    String mCameraId;

    public DeviceManager(Context context) {
        this.mContext = context;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        mCameraId = Config.MAIN_ID;
    }

    public boolean checkAutoFocus() {
        int[] availableModes = getCharacteristics().get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        // True when at least one AF mode is listed and the list is not just OFF: [OFF] gives
        // false, while [OFF, AUTO] gives true.
        if (availableModes.length != 0 && !(availableModes.length == 1 && availableModes[0] == CameraCharacteristics.CONTROL_AF_MODE_OFF)) {
            return true;
        } else {
            return false;
        }
    }

    public String[] getCameraIdList() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public CameraCharacteristics getCharacteristics() {
        try {
            return cameraManager.getCameraCharacteristics(mCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public StreamConfigurationMap getConfigMap() {
        try {
            return cameraManager.getCameraCharacteristics(mCameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Range<Integer> getExposureRange() {
        return getCharacteristics().get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
    }

    public Range<Integer>[] getFpsRange() {
        return getCharacteristics().get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
    }

    public int getMaxExposure() {
        return getCharacteristics().get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getUpper();
    }

    public float getMaxFocus() {
        // Returns -1 when a lens focus distance cannot be set in a capture request.
        return isFocusable() ? getCharacteristics().get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE) : -1f;
    }

    public float getMaxZoom() {
        return getCharacteristics().get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
    }

    public int getMinExposure() {
        return getCharacteristics().get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getLower();
    }

    public float getMinFocus() {
        return isFocusable() ? getCharacteristics().get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) : -1f;
    }

    // for High Speed
    public List<HighFpsSize> getSupportedHighFpsSizes() {
        List<HighFpsSize> supportedSizes = new ArrayList<>();
        // Only fixed ranges, where lower equals upper, are used: [120,120] qualifies but [30,120]
        // does not.
        for (Range<Integer> range : getConfigMap().getHighSpeedVideoFpsRanges()) {
            if (range.getLower().equals(range.getUpper())) {
                for (Size size : getConfigMap().getHighSpeedVideoSizesFor(range)) {
                    HighFpsSize fpsSize = new HighFpsSize(size.getWidth(), size.getHeight());
                    // A size is kept only when HighFpsSize.hasHighSpeedCamcorder(0) returns true,
                    // and it is tagged with that fixed frame rate.
                    if (fpsSize.hasHighSpeedCamcorder(0)) {
                        fpsSize.setFps(range.getUpper());
                        String msg = "Support HighSpeed video recording for " + fpsSize.toString();
                        supportedSizes.add(fpsSize);
                    }
                }
            }
        }
        return supportedSizes;
    }

    public int[] getSupportedSceneModes() {
        return getCharacteristics().get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
    }

    public boolean isFlashlightSupport() {
        Boolean support = getCharacteristics().get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing value is treated as no flash.
        return support != null && support;
    }

    public boolean isFocusable() {
        // Focusable here means a manual focus distance can be set in a capture request.
        return getCharacteristics().getAvailableCaptureRequestKeys().contains(CaptureRequest.LENS_FOCUS_DISTANCE);
    }

    public boolean isSupportAutoFocusable() {
        return getCharacteristics().getAvailableCaptureRequestKeys().contains(CaptureRequest.CONTROL_AF_MODE);
    }

    public boolean isSupportExposure() {
        // A camera without exposure compensation reports the range [0,0], which gives false here.
        return !getCharacteristics().get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).equals(new Range<>(0, 0));
    }

    public boolean isSupportOIS() {
        int[] modes;
        if ((modes = getCharacteristics().get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)) == null) {
            return false;
        }
        // a single entry means only the off mode is available
        return 1 != modes.length;
    }

    public boolean isSupported4kRecorder() {
        Size[] supportedSize = getConfigMap().getOutputSizes(SurfaceTexture.class);
        for (Size size : supportedSize) {
            // Matches only the landscape order 3840x2160, as output sizes are listed.
            if (size.getWidth() == 3840 && size.getHeight() == 2160) {
                return true;
            }
        }
        return false;
    }

    public boolean isSupportedHighSpeedFps() {
        // Runs the full high-speed scan on every call.
        return getSupportedHighFpsSizes().size() != 0;
    }

}
