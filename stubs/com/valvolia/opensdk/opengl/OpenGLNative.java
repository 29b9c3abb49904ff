package com.valvolia.opensdk.opengl;

import android.os.Handler;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Stand-in for the native library "openglnative" (the GL camera view, camera renderer and encoder
 * renderer), reached from stubs/native/openglnative.c. There is no GL here: a view and its
 * render are linked, and the calls the library makes back into Java are made on the main thread
 * as its render thread would: the render's camera texture is created once the view has a render,
 * and again each time the view's surface is made anew (CameraRender2.createSurfaceTexture, then
 * onTextureIdChange), a requested shot is written as a
 * PNG of the preview size to the render's file name and reported (CameraRender2.saveFrame), and a
 * stopped encoder is signalled (MediaEncodec.signal).
 */
public final class OpenGLNative {
    private static final AtomicLong ids = new AtomicLong(1);
    private static final Map<Long, Long> viewRender = new HashMap<>();
    private static final Map<Long, Object> renders = new HashMap<>();
    private static final Map<Long, Object> encodecs = new HashMap<>();
    private static int nextTexture = 1;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private OpenGLNative() {
    }

    static void viewSetFileDir(String dir) {
    }

    static long viewInit() {
        return ids.getAndIncrement();
    }

    static void viewSurfaceCreated(long view, Object surface) {
        Long render = viewRender.get(view);
        if (render != null) newTexture(render);
    }

    static void viewSurfaceChanged(long view, int w, int h) {
    }

    static void viewSurfaceDestroyed(long view) {
    }

    static void viewSetRender(long view, long render) {
        viewRender.put(view, render);
        newTexture(render);
    }

    /** The GL thread's camera texture for a render, made when it is linked to a view and when the view's surface is made anew. */
    private static void newTexture(long render) {
        Object r = renders.get(render);
        if (r == null) return;
        int texture = nextTexture++;
        main.post(() -> {
            if (!renders.containsKey(render)) return;
            call(r, "createSurfaceTexture", new Class<?>[]{int.class}, texture);
            call(r, "onTextureIdChange", new Class<?>[]{int.class, int.class}, texture, 0);
        });
    }

    static void viewDestroy(long view) {
        viewRender.remove(view);
    }

    static long renderInit(Object render) {
        long id = ids.getAndIncrement();
        renders.put(id, render);
        return id;
    }

    static void renderDestroy(long render) {
        renders.remove(render);
    }

    static void renderTakeShot(long render, boolean shot) {
        Object r = renders.get(render);
        if (r == null || !shot) return;
        main.post(() -> {
            String name = (String) call(r, "getPngFileName", new Class<?>[0]);
            int ret = 0;
            try {
                ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "png", new File(name));
                ret = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            call(null, CameraRender2.class, "saveFrame", new Class<?>[]{int.class}, ret);
        });
    }

    static long encodecInit(Object encodec, long render) {
        long id = ids.getAndIncrement();
        encodecs.put(id, encodec);
        return id;
    }

    static void encodecStart(long encodec, Object surface) {
    }

    static void encodecStop(long encodec) {
        Object e = encodecs.get(encodec);
        if (e != null) call(e, "signal", new Class<?>[0]);
    }

    static void encodecDestroy(long encodec) {
        encodecs.remove(encodec);
    }

    static long mediaRenderInit(int texture) {
        return ids.getAndIncrement();
    }

    static void mediaRenderSetTexture(long render, int texture) {
    }

    static void mediaRenderDestroy(long render) {
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        return call(target, target.getClass(), name, types, args);
    }

    private static Object call(Object target, Class<?> cls, String name, Class<?>[] types, Object... args) {
        try {
            Method m = cls.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
