/*
 * Callbacks a client registers with Camera2Manager.setCameraEventListener to learn of camera open
 * and close, session creation, request completion, autofocus state, preview size changes and
 * errors.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

public interface CameraEventListener {
    void onAFStateChanged(int afState) ;
    void onCameraClosed() ;
    void onCameraOpened(CameraDevice cameraDevice) ;
    void onError(Exception e);

    void onRequestComplete() ;
    void onSessionCreated(@NonNull CameraCaptureSession session) ;

    void onViewChange(int width, int height) ;
}
