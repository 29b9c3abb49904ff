package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Native GL renderer that draws the camera render texture into the encoder's surface.
 */
public class MediaRender {
    private long native_ptr;

    static {
        System.loadLibrary("openglnative");
    }

    public MediaRender(Context context, int textureId) {
        native_ptr = init_(context.getAssets(), textureId);
    }

    public void setTextureId(int textureId) {
        setTextureId_(native_ptr, textureId);
    }

    long getNative_ptr() {
        return native_ptr;
    }

    public void destroy() {
        if (native_ptr != 0) {
            destroy_(native_ptr);
            native_ptr = 0;
        }
    }

    private native long init_(AssetManager assetManager, int textureId);

    private native void setTextureId_(long native_ptr, int textureId);

    private native void destroy_(long native_ptr);
}
