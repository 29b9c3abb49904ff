package com.valvolia.opensdk.opengl.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Opens and holds one camera device at a time and reports its opening and closing.
 */
public class SingleDeviceManager extends DeviceManager {
    private final Executor executor;
    private final CameraEvent cameraEvent;
    private CameraDevice cameraDevice;

    public SingleDeviceManager(Context context, Executor executor, CameraEvent cameraEvent) {
        super(context);
        this.executor = executor;
        this.cameraEvent = cameraEvent;
    }

    public void setCameraId(String cameraId) {
        mCameraId = cameraId;
    }

    public String getCameraId() {
        return mCameraId;
    }

    @SuppressLint("MissingPermission")
    public void openCamera(Handler handler) {
        try {
            cameraManager.openCamera(mCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    cameraEvent.onDeviceOpened(camera);
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraEvent.onDeviceClosed();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void releaseCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
