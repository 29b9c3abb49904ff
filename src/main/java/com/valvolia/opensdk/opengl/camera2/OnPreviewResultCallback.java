/*
 * Empty default callbacks for AF state, view-size and request-completion events; subclasses
 * override only what they need.
 */
package com.valvolia.opensdk.opengl.camera2;

public abstract class OnPreviewResultCallback {
    public void onAFStateChanged(int state) {
    }

    public void onViewChange(int width, int height) {
    }

    public void onRequestComplete() {
    }
}
