/*
 * Package-private callbacks with empty defaults for view-size changes, capture-session creation,
 * request completion and AF state changes; subclasses override only the events they handle.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;

abstract class RequestCallback {
    public void onViewChange(int width, int height) {
    }

    public void onSessionCreated(@NonNull CameraCaptureSession session) {
    }

    public void onRequestComplete() {
    }

    public void onAFStateChanged(int state) {

    }
}
