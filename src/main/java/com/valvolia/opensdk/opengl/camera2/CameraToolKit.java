package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads and display facts the camera parts share: a main-thread handler, an executor for
 * device callbacks and the display orientation in degrees.
 */
public class CameraToolKit {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public CameraToolKit(Context context) {
        this.context = context;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public int getOrientation() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public void destroy() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
