/*
 * Runs one camera session through a single object: a MediaCamera2 drives the camera, and a
 * CameraView2 is bound to a CameraRender2 that draws the frames. init must run first. It stores
 * the context and camera id, tears down any earlier view and renderer, and attaches a fresh
 * renderer. When the renderer's surface appears, the camera is opened on that SurfaceTexture.
 * Texture id changes are kept in one TextureID and forwarded to the render listener. Most other
 * methods delegate directly, and a built-in touch listener maps taps to focus and two-finger drags
 * to zoom.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.valvolia.opensdk.opengl.CameraRender2;
import com.valvolia.opensdk.opengl.CameraView2;

import java.util.List;

public class CameraView2Manager {
    private static final String TAG = "CameraView2Manager";

    /**
     * changeCamera uses these as camera ids: 0 for back and 1 for front.
     */
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;
    public static final int TAKE_PIC_SUCCESS = 1;
    public static final int TAKE_PIC_FAIL = 2;
    private Context mContext;
    private MediaCamera2 mMediaCamera;
    private CameraView2 mCameraView2;
    private CameraRender2 mCameraRender;
    /**
     * Id of the camera to open. init sets it, changeCamera flips it, and it is turned into a
     * string for facing checks.
     */
    private int cameraId = Integer.parseInt("0");
    private SurfaceTexture mSurfaceTexture;
    private OnCameraRenderListener mOnCameraRenderListener;
    private OnCameraListner mOnCameraListener = null;
    /**
     * Holds the renderer's current texture id and frame size; the id stays -1 until the first
     * onTextureIdChange.
     */
    private TextureID mTextureID = new TextureID(-1);
    /**
     * Finger distance at the previous two-pointer event, so each move measures only the change
     * since the last one.
     */
    private double startDis = 0;

    private View.OnTouchListener mSurfaceOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // When a single finger lifts, focus and metering run at the touch point in view
            // pixels, and the same point goes to the state listener.
            if (event.getPointerCount() == 1) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_UP:
                        mMediaCamera.handleFocusMetering(event.getX(), event.getY());
                        Point point = new Point();
                        point.x = (int) event.getX();
                        point.y = (int) event.getY();
                        if (mOnCameraListener != null) {
                            mOnCameraListener.onFocusAreas(point);
                        }
                        break;
                }
            } else if (event.getPointerCount() == 2) {
                float radius = 1f;

                // With no view bound, the radius stays 1.
                if (getCameraView2() != null) {
                    // 半对角线长度
                    int w = getCameraView2().getWidth();
                    int h = getCameraView2().getHeight();
                    radius = (float) Math.sqrt(w * w + h * h) / 2f;
                }
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN: { //两点同时落下
                        startDis = twoPointDistance(event);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: { //移动
                        double newDis = twoPointDistance(event);
                        //每个半径对应一次最大焦距距离
                        float scale = (float) ((newDis - startDis) / (radius / mMediaCamera.getMaxZoom())); //得到缩放比例
                        startDis = newDis;

                        if (scale > mMediaCamera.getMaxZoom() - 2) {
                            scale = mMediaCamera.getMaxZoom() - 2;
                        }
                        mMediaCamera.setZoom(scale);
                        break;
                    }
                }
            }
            // Always consumes the event, so the view keeps delivering later pointer events to this
            // listener.
            return true;
        }
    };


    public CameraView2Manager() {
    }

    /**
     * Destroys the bound view and renderer but keeps the references to them; the camera object is
     * not touched.
     */
    private void onDestroy_() {
        if (mCameraView2 != null) {
            mCameraView2.destroy();
        }
        if (mCameraRender != null) {
            mCameraRender.destroy();
        }
    }

    /**
     * Without a context, nothing changes. Otherwise a camera not reported as front switches to id
     * 1, and a front camera switches to id 0, before the camera object is told.
     */
    public int changeCamera() {
        if (mContext == null) {
            return cameraId;
        }
        if (!CameraUtil.isFaceFrontCamera(mContext, String.valueOf(cameraId))) {
            cameraId = CAMERA_FACING_FRONT;
        } else {
            cameraId = CAMERA_FACING_BACK;
        }
        mMediaCamera.changeCamera(cameraId);
        return cameraId;
    }

    /**
     * Like most getters here, this reads directly from the renderer or camera without a null
     * check, so it needs init to have run and onDestroy not to have.
     */
    public int getBeauty() {
        return mCameraRender.getBeauty();
    }

    public MediaCamera2 getCamera() {
        return mMediaCamera;
    }

    public int getCameraExposuer() {
        return mMediaCamera.getExposuer();
    }

    public int getCameraId() {
        return mMediaCamera.getCameraId();
    }

    public CameraRender2 getCameraRender2() {
        return mCameraRender;
    }

    public CameraView2 getCameraView2() {
        return mCameraView2;
    }

    public float getCameraZoom() {
        return mMediaCamera.getZoom();
    }

    public int getCurrentExposure() {
        return mMediaCamera.getCurrentExposure();
    }

    public Range<Integer> getCurrentFps() {
        return mMediaCamera.getPreviewFps();
    }

    public Size getCurrentPreviewSize() {
        return mMediaCamera.getPreViewSize();
    }

    public int[] getExposureRange() {
        return mMediaCamera.getExposureRange();
    }

    public int getFilter() {
        return mCameraRender.getFilter();
    }

    public int getFlashMode() {
        return mMediaCamera.getFlashMode();
    }

    public LifecycleObserver getLifecycleObserver() {
        return mMediaCamera.getCamera2Manager();
    }

    public float getMaxZoom() {
        return mMediaCamera.getMaxZoom();
    }

    public String getSceneMode() {
        return mMediaCamera.getSceneMode();
    }

    public List<String> getSupportedSceneModes() {
        return mMediaCamera.getSupportedSceneModes();
    }

    public TextureID getTextureId() {
        return mTextureID;
    }

    /**
     * The earlier view and renderer are destroyed before the new view is stored, so a second init
     * frees the earlier pair. The MediaCamera2 is created only once and re-initialised with the
     * texture id and type. A null context stops after that step and creates no renderer.
     */
    public void init(Context context, CameraView2 cameraView, int textureId,
                     int textureType, int bufferSize, int cameraId, int handlerId, @Nullable Handler handler) {
        mContext = context;
        this.cameraId = cameraId;

        onDestroy_();
        mCameraView2 = cameraView;

        if (mMediaCamera == null) {
            mMediaCamera = new MediaCamera2(context);
        }

        mMediaCamera.init(textureId, textureType);

        if (mContext == null) {
            return;
        }

        mCameraRender = new CameraRender2(mContext, bufferSize, handlerId, handler);
        mCameraView2.setRender(mCameraRender);
        // The camera opens only when the renderer hands over its SurfaceTexture. It uses the
        // camera id field at that moment, so a changeCamera made earlier takes effect. The
        // renderer's preview size is read from the camera right after initCamera.
        mCameraRender.setOnSurfaceCreateListener(new CameraRender2.OnSurfaceCreateListener() {
            @Override
            public void onSurfaceCreate(SurfaceTexture surfaceTexture) {
                mSurfaceTexture = surfaceTexture;
                mMediaCamera.initCamera(mSurfaceTexture, CameraView2Manager.this.cameraId);
                mCameraRender.setCameraPresize(mMediaCamera.getFitPreviewSize());

                if (mOnCameraRenderListener != null) {
                    mOnCameraRenderListener.onSurfaceCreate(surfaceTexture);
                }
            }

            @Override
            public void onTextureIdChange(int id, int textureSize) {
                // Updates the shared TextureID in place, so the listener receives the same object
                // every time.
                mTextureID.textureId = id;
                mTextureID.frameSize = textureSize;

                if (mOnCameraRenderListener != null) {
                    mOnCameraRenderListener.onTextureIdChange(mTextureID);
                }
            }
        });
    }

    public boolean isFacingBack() {
        // Asks the camera service about the stored id rather than the id reported by the camera
        // object.
        return CameraUtil.isFaceBackCamera(mContext, cameraId + "");
    }

    public void onDestroy() {
        // Destroys and drops the camera, then the view and renderer; any call that reaches the
        // camera afterwards needs a new init.
        if (mMediaCamera != null) {
            mMediaCamera.destroy();
            mMediaCamera = null;
        }
        onDestroy_();
    }

    public void onPause() {
        mMediaCamera.onPause();
    }

    public void openCamera() {
        mMediaCamera.openCamera();
    }

    public void openFovCamera() {
        mMediaCamera.openFovCamera();
    }

    public void previewAngle(int angle) {
        if (mCameraRender == null) {
            return;
        }
        // The matrix is rebuilt from identity for each call. A back camera gets a z-rotation of
        // 90, 180, 270 or 0 degrees for display rotations 0, 90, 180 and 270, plus a 180-degree
        // turn about x. A front camera gets only a z-rotation of 270, 0, 90 or 180. Any other
        // value leaves the reset matrix. Each case queries the camera service for the facing.
        mCameraRender.resetMatrix();
        switch (angle) {
            case Surface.ROTATION_0:
                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(90, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                } else {
                    mCameraRender.setAngle(270, 0, 0, 1);
                }
                break;
            case Surface.ROTATION_90:
                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(180, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                } else {
                    mCameraRender.setAngle(0, 0, 0, 1);
                }
                break;
            case Surface.ROTATION_180:
                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(270, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                } else {
                    mCameraRender.setAngle(90, 0, 0, 1);
                }

                break;
            case Surface.ROTATION_270:
                if (CameraUtil.isFaceBackCamera(mContext, cameraId + "")) {
                    mCameraRender.setAngle(0, 0, 0, 1);
                    mCameraRender.setAngle(180, 1, 0, 0);
                } else {
                    mCameraRender.setAngle(180, 0, 0, 1);
                }
            default:
                break;
        }
    }


    public void resetRender() {
        if (mCameraView2 != null) {
            mCameraView2.setRender(mCameraRender);
        }
    }


    public void setCameraDevice(CameraDevice cameraDevice) {
        mMediaCamera.setCameraDevice(cameraDevice);
    }

    public void setCameraEventListener(CameraEventListener l) {
        if (mMediaCamera == null) {
            return;
        }
        mMediaCamera.setCameraEventListener(l);
    }

    public void setCameraExposuer(int exposure) {
        if (mMediaCamera != null) {
            mMediaCamera.setExposuer(exposure);
        }
    }

    public void setCameraSize(Size mPreviewSize) {
        this.mMediaCamera.setWidth(mPreviewSize.getWidth());
        this.mMediaCamera.setHeight(mPreviewSize.getHeight());

    }

    public void setCameraStatesListner(OnCameraListner l) {
        mOnCameraListener = l;
    }

    //设置焦距
    public void setCameraZoom(float zoom) {
        if (mMediaCamera != null) {
            mMediaCamera.setZoom(zoom);
        }
    }

    public void setExposure(int i) {
        if (mMediaCamera == null) return;
        // Writes the compensation straight into the camera's field and then asks the camera to
        // apply it.
        mMediaCamera.exposureCompensation = i;
        mMediaCamera.setExposure();
    }

    public void setFilterType(int filterType, int value) {
        if (mCameraRender == null) return;
        mCameraRender.setFilterType(filterType, value);
    }

    public void setFlashMode(int i) {
        if (mMediaCamera != null) {
            mMediaCamera.setFlashLight(i);
        }
    }

    public void setFocusMeter(float x, float y) {
        if (mMediaCamera != null) {
            mMediaCamera.handleFocusMetering(x, y);
        }
    }

    public void setOnCameraRenderListener(@NonNull OnCameraRenderListener onCameraRenderListener) {
        mOnCameraRenderListener = onCameraRenderListener;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        if (mCameraView2 != null) {
            mCameraView2.setOnTouchListener(listener);
        }
    }

    public void setPic_path(String picPath, String picName) {
        if (mCameraRender == null) {
            return;
        }
        // Path and name both go to the renderer; nothing happens before init has created one.
        mCameraRender.setPic_path(picPath);
        mCameraRender.setPicName(picName);
    }

    public void setRatio(float width) {
        if (mCameraRender == null) return;

        mCameraRender.setRatio(width);
    }

    public void setSceneMode(String sceneMode) {
        mMediaCamera.setSceneMode(sceneMode);
    }

    public void setTakeShot(boolean takeShot) {
        if (mCameraRender == null) return;
        mCameraRender.setTakeShot(takeShot);
    }

    public void setVideoFps(int fps) {
        mMediaCamera.setFps(fps);
    }

    public void startPreView() {
        mMediaCamera.startPreView();
        // Orientation is applied after the preview starts, using the current display rotation.
        previewAngle(mContext);
    }

    public void startScreenShot() {
        if (mCameraRender == null) return;
        mCameraRender.startScreenShot(true);
    }

    public void stopPreView() {
        // Stops in this order: the view first, then the renderer's preview state, then the camera.
        // The camera is stopped only when a renderer exists.
        if (mCameraView2 != null) {
            mCameraView2.stopPreview(true);
        }
        if (mCameraRender == null) return;
        mCameraRender.updatePreviewStates(true);
        mMediaCamera.stopPreview();
    }

    public double twoPointDistance(MotionEvent event) {
        if (event == null) {
            return 0;
        }
        // Euclidean distance between pointers 0 and 1, so the event must carry at least two
        // pointers. Example: (100,100) and (400,500) are 500 apart.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }


    /**
     * 使用内置的点击对焦、双指缩放触摸监听
     */
    public void setOnTouchListener() {
        if (mCameraView2 != null) {
            mCameraView2.setOnTouchListener(mSurfaceOnTouchListener);
        }
    }

    public void previewAngle(Context context) {
        // Reads the default display's rotation through the given context and applies it.
        previewAngle(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation());
    }

    /**
     * The built-in touch listener sends tap-to-focus points here, in view pixels.
     */
    public interface OnCameraListner {
        void created();

        void onFocusAreas(Point point);
    }
}
