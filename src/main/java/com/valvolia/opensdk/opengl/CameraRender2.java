/*
 * Holds a native render object built from the app's assets and the starting filter and beauty
 * values. Each setting (filter pair, beauty effects, angle, matrix reset, preview stop, camera
 * size, ratio, shot flags) is passed to that object through the native_ptr handle. A finished shot
 * comes back through the static saveFrame, which adds the PNG to the media store and reports the
 * result through a Handler. createSurfaceTexture hands its SurfaceTexture to the listener. The
 * filename, context, handler and listener are static, so every instance shares them, and destroy
 * should be called last.
 */
package com.valvolia.opensdk.opengl;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Size;

import androidx.annotation.Nullable;

import com.valvolia.opensdk.opengl.filter.BeautyType;
import com.valvolia.opensdk.opengl.filter.Type;

import java.io.File;
import java.io.FileNotFoundException;

public class CameraRender2 implements SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "CameraRender2";
    private final Context context;
    /**
     * Full PNG path built by setPicName; saveFrame replaces it with the media-store value when the
     * insert succeeds.
     */
    private static String filename = "";
    private static Context sContext = null;
    private int _filter;
    private int _beauty;
    private String picName;
    private String pic_path;
    private boolean mTakeShot;
    private SurfaceTexture surfaceTexture;
    private static Handler sEventHandler;
    private int camera_height;
    private int camera_width;
    private float ratio;

    /**
     * Handle returned by init_ and passed to every native call; it is 0 after destroy.
     */
    private long native_ptr;

    static {
        System.loadLibrary("openglnative");
    }

    public CameraRender2(Context context, int filter, int beauty, @Nullable Handler handle) {
        this.context = context;
        // The application context is kept statically so the static saveFrame can reach a content
        // resolver and send broadcasts.
        sContext = context.getApplicationContext();
        this.sEventHandler = handle;

        _filter = filter;
        _beauty = beauty;
        // init_ runs inside the constructor, so native_ptr is set before any setter uses it.
        init();
    }

    public void setTakeShot(boolean takeShot) {
        mTakeShot = takeShot;
        startTakeShot_(native_ptr, takeShot);
    }

    public void startScreenShot(boolean isShot){
        startScreenShot_(native_ptr, isShot);
    }


    public void setEnumType(Type type) {
        if (type == null) return;
        if (type instanceof BeautyType) {
            BeautyType beautyType = (BeautyType) type;
            int whiteness = beautyType.whiteness;
            int sharpen = beautyType.sharpen;

            // Whiteness goes under key 257 and sharpen under key 256, and both are sent on every
            // call, even when unchanged.
            setFilterEffect(native_ptr, 257, whiteness);
            setFilterEffect(native_ptr, 256, sharpen);
        }
    }

    public void setOnSurfaceCreateListener(OnSurfaceCreateListener onSurfaceCreateListener) {
        // The listener field is static, so setting it here replaces it for every instance.
        this.onSurfaceCreateListener = onSurfaceCreateListener;
    }


    public void setAngle(float angle, float x, float y, float z) {
        setAngle_(native_ptr,angle, x, y, z);
    }


    public void setFilterType(int f, int b) {

        // Skips the native call when the pair is unchanged: if the current pair is (1,0), a call
        // with (1,0) returns at once, while (1,2) updates both fields and the native side.
        if (_filter == f && _beauty == b) return;

        _filter = f;
        _beauty = b;
        setFilterType_(native_ptr, f, b);

    }

    public void resetMatrix() {
        resetMatrix_(native_ptr);
    }

    public void updatePreviewStates(boolean needStop) {
        stopPreview_(native_ptr, needStop);
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {


    }

    long getNative_ptr() {
        return native_ptr;
    }

    private static void saveFrame(int ret) {
        // Any result other than 1 counts as failure: the handler gets what=2 with an empty string,
        // and nothing is inserted or broadcast.
        if (ret != 1) {
            if (sEventHandler != null) {
                Message message = Message.obtain();
                message.what = 2;
                message.obj = "";
                sEventHandler.sendMessage(message);
            }
            return;
        }
        try {
            File file = new File(filename);
            // When insertImage succeeds, filename is replaced by the value it returns, so the
            // broadcast and the what=1 message carry that returned value, not the PNG path; the
            // PNG file itself is deleted once inserted.
            String inserted = MediaStore.Images.Media.insertImage(sContext.getContentResolver(), file.getAbsolutePath(), filename, null);
            if (inserted != null) {
                filename = inserted;
                file.delete();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The scan broadcast is sent even when insertImage threw or returned null, and in that
        // case it names the original PNG path.
        sContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(filename))));

        if (sEventHandler != null) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = filename;
            sEventHandler.sendMessage(message);
        }
    }

    /**
     * Wraps the given GL texture id, makes this object its frame listener, and hands it to the
     * static listener before returning it.
     */
    private SurfaceTexture createSurfaceTexture(int texId) {
        surfaceTexture = new SurfaceTexture(texId);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (onSurfaceCreateListener != null) {
            onSurfaceCreateListener.onSurfaceCreate(surfaceTexture);
        }
        return surfaceTexture;
    }

    public interface OnSurfaceCreateListener {
        /**
         * 创建
         */
        void onSurfaceCreate(SurfaceTexture surfaceTexture);

        /**
         * 切换
         */
        void onTextureIdChange(int old, int texId_new);
    }

    private static OnSurfaceCreateListener onSurfaceCreateListener;

    private void onTextureIdChange(int old, int texId_new) {
        if (onSurfaceCreateListener != null) {
            onSurfaceCreateListener.onTextureIdChange(old, texId_new);
        }

    }

    private int getFPS() {
        // Lower bound of the shared fps range, which is 30 unless CameraState.setFpsRange changed
        // it.
        return CameraState.getFpsRange().getLower();
    }

    private void updateTexImage(boolean needStop) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    private String getFileName() {
        // Plain concatenation with no separator added, so pic_path needs its own trailing slash:
        // "/x/pics/" and "shot" give "/x/pics/shot.png".
        return pic_path + picName + ".png";
    }

    private String getPngFileName() {
        return filename = getFileName();
    }


    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public void setPicName(String picName) {
        this.picName = picName;
        // filename is fixed here from the current pic_path, so setPic_path must be called before
        // setPicName for a new path to take effect.
        this.filename = getPngFileName();
    }

    private void init() {

        native_ptr = init_(context.getAssets(),_filter,_beauty);
    }

    public void setCameraPresize(Size size) {
        camera_width = size.getWidth();
        camera_height = size.getHeight();

        setCameraSize(native_ptr,camera_width ,camera_height);
    }

    public void destroy() {
        // Because the handle is zeroed, repeat calls do nothing.
        if(native_ptr!=0){
            destroy_(native_ptr);

            native_ptr = 0;
        }
    }

    public int getFilter() {
        return _filter;
    }

    public int getBeauty() {
        return _beauty;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;

        // Calls the native overload of the same name, passing the handle.
        setRatio(native_ptr,ratio);
    }






    private native long init_(AssetManager assetManager, int filter, int beauty);

    private native void destroy_(long native_ptr);

    private native void setFilterEffect(long native_ptr, int key, int value);

    private native void setFilterType_(long native_ptr, int f, int b);

    private native void resetMatrix_(long native_ptr);

    private native void stopPreview_(long native_ptr, boolean stop);

    private native void setAngle_(long native_ptr,float angle, float x, float y, float z);

    private native void startTakeShot_(long native_ptr,boolean startShot);

    private native void startScreenShot_(long native_ptr,boolean isShot);

    private native void setCameraSize(long native_ptr, int w, int h);

    private native void setRatio(long native_ptr, float ratio);
}
