/*
 * Wraps a native encoder created from the assets and a MediaRender's native handle. start feeds it
 * a Surface, stop asks it to finish and blocks for a short time, and destroy frees it.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.Surface;

public class MediaEncodec {
    private static final String TAG = "MediaEncodec";

    private final Context context;
    private long native_ptr = 0;

    static {
        System.loadLibrary("openglnative");
    }


    public MediaEncodec(Context context, MediaRender render) {
        this.context = context;
        // The render's handle is read only once, here, so the render must be initialized first.
        native_ptr = init_(context.getAssets(), render.getNative_ptr());
    }


    public void start(Surface surface) {
        start(native_ptr, surface);
    }


    public void stop() {
        stop(native_ptr);

        // wait up to 200 ms for the native side to finish (woken by signal())
        synchronized (this) {
            try {
                // stop returns after 200 ms even if signal is never called.
                wait(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void signal() {
        synchronized (this) {
            // Wakes any thread that is blocked in stop's wait on this object.
            notifyAll();
        }
    }

    long getNative_ptr() {
        return native_ptr;
    }

    public void destroy() {
        destroy_(native_ptr);
    }

    private native long init_(AssetManager assetManager, long render);

    private native void destroy_(long native_ptr);

    private native void start(long native_ptr, Surface surface);

    private native void stop(long native_ptr);
}
