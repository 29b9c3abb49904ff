/*
 * A SurfaceView whose holder events drive a native view object created through CameraView2Utils.
 * Each surface callback goes first to an optional extra callback and then to the native side,
 * along with the surface or its size. setRender links this view's native object to a
 * CameraRender2's native object, and destroy releases it. In edit mode no native object is made,
 * and the callbacks skip their native calls.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.valvolia.opensdk.opengl.videoplay.CameraView2Utils;

public class CameraView2 extends SurfaceView implements SurfaceHolder.Callback  {
    private static final String TAG = "CameraView2";
    /**
     * 0 until init runs, and it stays 0 in edit mode and after destroy.
     */
    private long native_ptr = 0;
    private CameraRender2 cameraRender2;
    private int w;
    private int h;
    private boolean stop;
    private SurfaceHolder.Callback callBack = null;

    public CameraView2(Context context) {
        this(context, null);
    }

    public CameraView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CameraView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            // The files directory is handed to the utility before the native object is created.
            CameraView2Utils.setFileDir(context.getFilesDir().getAbsolutePath());

            init();
        }
        getHolder().addCallback(this);
    }


    private void init() {
        native_ptr = CameraView2Utils.init_(getContext().getAssets());
    }


    public void setCallback(SurfaceHolder.Callback callBack) {
        this.callBack = callBack;
    }

    public void onSurfaceChanged() {
        // Sends again the last size stored by surfaceChanged; both values are 0 before the first
        // surfaceChanged.
        CameraView2Utils.onSurfaceChanged(native_ptr, w, h);
    }

    public void stopPreview(boolean stop) {
        this.stop = stop;
    }

    public void setRender(CameraRender2 cameraRender2) {
        this.cameraRender2 = cameraRender2;
        // The render must still hold a live handle, because after its destroy getNative_ptr
        // returns 0.
        CameraView2Utils.setRender_(native_ptr, cameraRender2.getNative_ptr());
    }

    public void setFPS(int fps) {
        CameraView2Utils.setFPS(native_ptr, fps);
    }


    public void destroy() {
        // Because the handle is zeroed, repeat calls do nothing.
        if (native_ptr != 0) {
            CameraView2Utils.destroy_(native_ptr);

            native_ptr = 0;
        }

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (callBack != null) {
            callBack.surfaceCreated(holder);
        }
        if (!isInEditMode()) {
            CameraView2Utils.onSurfaceCreated(native_ptr, holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (callBack != null) {
            callBack.surfaceChanged(holder, format, width, height);
        }
        // The size is stored so that onSurfaceChanged can send it again later.
        this.w = width;
        this.h = height;
        if (!isInEditMode()) {
            CameraView2Utils.onSurfaceChanged(native_ptr, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (callBack != null) {
            callBack.surfaceDestroyed(holder);
        }
        if (!isInEditMode()) {
            CameraView2Utils.onSurfaceDestroyed(native_ptr);
        }
    }
}
