package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * The capture session of the open camera. Requests come in by number through applyRequest:
 * 1 device, 2 start preview, 3 AE/AF regions, 4 focus, 6 flash, 7 restart preview, 8 picture,
 * 9 start video, 10 stop video, 13 zoom, 14 exposure, 15 scene, 16 fps, 17 OIS. Settings are kept
 * and sent again with the repeating preview request.
 */
public class CameraSession {
    private final Context context;
    private final Handler mainHandler;
    public OnErrorSessionListener mOnErrorSessionListener;

    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewBuilder;
    private Surface previewSurface;
    private RequestCallback requestCallback;

    private Size currentPreviewSize;
    private Range<Integer> currentFpsRange = new Range<>(30, 30);
    private int currentExposure = 0;
    private int currentFlashlightMode = 0;
    private int currentScene = 0;
    private float currentZoom = 1f;

    public CameraSession(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    public void applyRequest(int type) {
        applyRequest(type, null, null);
    }

    public void applyRequest(int type, Object value) {
        applyRequest(type, value, null);
    }

    public void applyRequest(int type, Object value1, Object value2) {
        switch (type) {
            case 1:
                cameraDevice = (CameraDevice) value1;
                break;
            case 2:
            case 7:
                startPreview((SurfaceTexture) value1, (RequestCallback) value2);
                break;
            case 3:
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{(MeteringRectangle) value1});
                previewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{(MeteringRectangle) value2});
                previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                sendSingle();
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                sendRepeating();
                break;
            case 4:
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, (Integer) value1);
                sendRepeating();
                break;
            case 6:
                currentFlashlightMode = flashMode((String) value1);
                if (previewBuilder == null) return;
                applyFlash();
                sendRepeating();
                break;
            case 8:
            case 9:
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) value1);
                sendRepeating();
                break;
            case 10:
                break;
            case 13:
                currentZoom = (Float) value1;
                break;
            case 14:
                currentExposure = (Integer) value1;
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, currentExposure);
                sendRepeating();
                break;
            case 15:
                currentScene = (Integer) value1;
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.CONTROL_MODE, currentScene == CaptureRequest.CONTROL_SCENE_MODE_DISABLED
                        ? CaptureRequest.CONTROL_MODE_AUTO : CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
                previewBuilder.set(CaptureRequest.CONTROL_SCENE_MODE, currentScene);
                sendRepeating();
                break;
            case 16:
                //noinspection unchecked
                currentFpsRange = (Range<Integer>) value1;
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, currentFpsRange);
                sendRepeating();
                break;
            case 17:
                if (previewBuilder == null) return;
                previewBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                        (Boolean) value1 ? CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON : CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                sendRepeating();
                break;
            default:
                break;
        }
    }

    private int flashMode(String mode) {
        switch (mode) {
            case Config.FLASH_VALUE_ON:
                return 1;
            case Config.FLASH_VALUE_AUTO:
                return 2;
            case Config.FLASH_VALUE_TORCH:
                return 3;
            default:
                return 0;
        }
    }

    private void applyFlash() {
        switch (currentFlashlightMode) {
            case 1:
                previewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                previewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                break;
            case 2:
                previewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                previewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 3:
                previewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                previewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            default:
                previewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                previewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }

    private void startPreview(SurfaceTexture surfaceTexture, RequestCallback callback) {
        if (cameraDevice == null || surfaceTexture == null) return;
        requestCallback = callback;
        closeSession();
        currentPreviewSize = Config.sPreviewSize;
        if (currentPreviewSize != null) {
            surfaceTexture.setDefaultBufferSize(currentPreviewSize.getWidth(), currentPreviewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);
        try {
            cameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        previewBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    } catch (CameraAccessException e) {
                        onError(e);
                        return;
                    }
                    previewBuilder.addTarget(previewSurface);
                    previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                    previewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, currentExposure);
                    previewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, currentFpsRange);
                    applyFlash();
                    sendRepeating();
                    if (requestCallback != null) {
                        requestCallback.onSessionCreated(session);
                        if (currentPreviewSize != null) {
                            requestCallback.onViewChange(currentPreviewSize.getWidth(), currentPreviewSize.getHeight());
                        }
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    onError(new IllegalStateException("capture session configure failed"));
                }
            }, mainHandler);
        } catch (CameraAccessException e) {
            onError(e);
        }
    }

    private void sendRepeating() {
        if (captureSession == null || previewBuilder == null) return;
        try {
            captureSession.setRepeatingRequest(previewBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    if (requestCallback == null) return;
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (afState != null) requestCallback.onAFStateChanged(afState);
                    requestCallback.onRequestComplete();
                }
            }, mainHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            onError(e);
        }
    }

    private void sendSingle() {
        if (captureSession == null || previewBuilder == null) return;
        try {
            captureSession.capture(previewBuilder.build(), null, mainHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            onError(e);
        }
    }

    private void onError(Exception e) {
        if (mOnErrorSessionListener != null) mOnErrorSessionListener.onError(e);
    }

    private void closeSession() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        previewBuilder = null;
    }

    public void release() {
        closeSession();
        cameraDevice = null;
    }

    public void destroy() {
        release();
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    public Size getCurrentPreviewSize() {
        return currentPreviewSize;
    }

    public Range<Integer> getCurrentFpsRange() {
        return currentFpsRange;
    }

    public int getCurrentExposure() {
        return currentExposure;
    }

    public int getCurrentFlashlightMode() {
        return currentFlashlightMode;
    }

    public int getCurrentScene() {
        return currentScene;
    }
}
