package com.valvolia.opensdk.opengl.camera2;

public interface OnErrorSessionListener {
    void onError(Exception e);
}
