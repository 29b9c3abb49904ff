package com.valvolia.opensdk.opengl.camera2;

/**
 * The render texture the camera frames are drawn into, shared with the encoder.
 */
public class TextureID {
    public int textureId;
    public int frameSize;

    public TextureID(int textureId) {
        this.textureId = textureId;
    }
}
