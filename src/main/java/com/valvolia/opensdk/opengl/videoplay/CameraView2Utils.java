package com.valvolia.opensdk.opengl.videoplay;

import android.content.res.AssetManager;
import android.view.Surface;

/**
 * JNI bridge of CameraView2: the native GL view that draws the camera render on the surface.
 */
public class CameraView2Utils {

    static {
        System.loadLibrary("openglnative");
    }

    public static native void setFileDir(String dir);

    public static native long init_(AssetManager assetManager);

    public static native void onSurfaceCreated(long native_ptr, Surface surface);

    public static native void onSurfaceChanged(long native_ptr, int width, int height);

    public static native void onSurfaceDestroyed(long native_ptr);

    public static native void setRender_(long native_ptr, long render_ptr);

    public static native void setFPS(long native_ptr, int fps);

    public static native void destroy_(long native_ptr);
}
