package com.valvolia.opensdk.opengl.camera2;

import android.graphics.SurfaceTexture;

public interface OnCameraRenderListener {
    void onSurfaceCreate(SurfaceTexture surfaceTexture);

    void onTextureIdChange(TextureID textureId);
}
