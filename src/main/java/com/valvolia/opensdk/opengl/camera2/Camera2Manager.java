/*
 * Holds one shared instance that runs a Camera2 device through a SingleDeviceManager and a
 * CameraSession, both built by create() from the application context that getInstance stores. As a
 * LifecycleObserver it creates on ON_CREATE, releases the camera on ON_STOP and tears everything
 * down on ON_DESTROY. When the device opens, cameraEvent hands it to the session, and session and
 * device callbacks are relayed to an optional CameraEventListener. Most send*Request methods
 * forward a numeric request code and arguments to CameraSession.applyRequest. Tap-to-focus turns a
 * touch point into a square in preview coordinates, keeps it inside the preview, and maps it to
 * camera space through a CoordinateTransformer that onPreviewChanged rebuilds. Call getInstance
 * before create(), and set a surface texture before openCamera().
 */
package com.valvolia.opensdk.opengl.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Arrays;
import java.util.List;

public final class Camera2Manager implements Controller, LifecycleObserver {
    private static final String TAG = Config.getTag(Camera2Manager.class);
    private SingleDeviceManager deviceManager;
    private CameraSession cameraSession;
    /**
     * Static and overwritten with the application context on every getInstance call; while it is
     * null, create() only sets isCreated and builds nothing.
     */
    private static Context mContext;

    /**
     * Kept as a string ID; getCameraId() parses it with Integer.parseInt, so a non-numeric ID
     * makes that call throw NumberFormatException.
     */
    private String cameraId = "0";
    private Point mRealDisplaySize = new Point();//屏幕尺寸
    private SurfaceTexture surfaceTexture;
    private CameraEventListener cameraEventListener;


    /**
     * Null until onPreviewChanged or init() runs; getFocusArea and calcTapAreaForCamera2 read this
     * and mPreviewRect without null checks.
     */
    private CoordinateTransformer mTransformer;
    private Rect mPreviewRect;
    /**
     * Created once in create() and overwritten by every calcTapAreaForCamera2 call.
     */
    private Rect mFocusRect;
    private float currentX, currentY;

    /**
     * Relays session callbacks to the listener after the base handling; a size change also
     * rebuilds the focus mapping.
     */
    private RequestCallback requestCallback = new RequestCallback() {

        @Override
        public void onAFStateChanged(int afState) {
            super.onAFStateChanged(afState);
            if (cameraEventListener != null) cameraEventListener.onAFStateChanged(afState);
        }

        @Override
        public void onRequestComplete() {
            super.onRequestComplete();
            if (cameraEventListener != null) cameraEventListener.onRequestComplete();
        }

        @Override
        public void onSessionCreated(@NonNull CameraCaptureSession session) {
            super.onSessionCreated(session);
            if (cameraEventListener != null) cameraEventListener.onSessionCreated(session);
        }

        @Override
        public void onViewChange(int width, int height) {
            super.onViewChange(width, height);
            // The rect and transformer are rebuilt before the listener hears of the change, so a
            // focus tap made from that callback uses the new size.
            Camera2Manager.this.onPreviewChanged(width, height);
            if (cameraEventListener != null) cameraEventListener.onViewChange(width, height);
        }
    };

    private boolean isCreated = false;

    /**
     * On open, the device is passed to the session with request code 1 before the listener is
     * told.
     */
    private DeviceManager.CameraEvent cameraEvent = new DeviceManager.CameraEvent() {
        @Override
        public void onDeviceClosed() {
            super.onDeviceClosed();
            if (cameraEventListener != null) cameraEventListener.onCameraClosed();
        }

        @Override
        public void onDeviceOpened(CameraDevice cameraDevice) {
            super.onDeviceOpened(cameraDevice);
            setSessionCameraDevice(cameraDevice);
            if (cameraEventListener != null) cameraEventListener.onCameraOpened(cameraDevice);
        }
    };

    /**
     * Resets cameraId to "0" after create(), so an ID set before ON_CREATE is replaced;
     * setCameraId throws if create() had no context.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        create();
        setCameraId("0");//默认打开后置摄像头
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
    }

    /**
     * onStart and onResume do nothing, so after a stop the caller must open the camera again with
     * openCamera().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        release();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        destroy();
    }

    /**
     * Sets isCreated even when no context is set, leaving cameraSession and deviceManager null.
     */
    public void create() {
        isCreated = true;
        if (mContext == null) return;
        cameraSession = new CameraSession(mContext, getToolKit().getMainHandler());
        deviceManager = new SingleDeviceManager(mContext, getToolKit().getExecutor(), cameraEvent);
        mFocusRect = new Rect();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealSize(mRealDisplaySize);
        // Hands the stored ID to the new device manager, so an ID chosen before create() is kept.
        deviceManager.setCameraId(cameraId);
    }

    /**
     * Guarded by isCreated, so repeat calls do nothing; destroy runs on a CameraToolKit made by
     * getToolKit() for this call.
     */
    public void destroy() {
        if (!isCreated) return;
        isCreated = false;
        if (cameraSession != null) cameraSession.destroy();
        deviceManager.releaseCamera();
        getToolKit().destroy();
    }

    public int getCameraId() {
        return Integer.parseInt(cameraId);
    }

    public List<String> getCameraList() {
        return Arrays.asList(deviceManager.getCameraIdList());
    }

    public CameraSession getCameraSession() {
        if (cameraSession == null) {
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        }
        return cameraSession;
    }

    public int getCurrentExposure() {
        return cameraSession.getCurrentExposure();
    }

    public int getCurrentFlashlightMode() {
        return cameraSession.getCurrentFlashlightMode();
    }

    public Range<Integer> getCurrentFpsRange() {
        return cameraSession.getCurrentFpsRange();
    }

    public Size getCurrentPreviewSize() {
        return cameraSession.getCurrentPreviewSize();
    }

    public int getCurrentScene() {
        return cameraSession.getCurrentScene();
    }

    public String getCurrentSceneString() {
        return SceneTransfer.transferScene2String(getCurrentScene());
    }

    public SingleDeviceManager getDeviceManager() {
        if (deviceManager == null) {
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        }
        return deviceManager;
    }

    /**
     * Stores the tap point for calcTapAreaForCamera2; the AE square is a fifth of the preview
     * width and the AF square a quarter, e.g. 216 and 270 pixels for a preview 1080 wide, each
     * with weight 1000.
     */
    public MeteringRectangle getFocusArea(float x, float y, boolean isAeArea) {

        this.currentX = x;
        this.currentY = y;
        MeteringRectangle meteringRectangle;
        if (isAeArea) {
            meteringRectangle = calcTapAreaForCamera2(mPreviewRect.width() / 5, 1000);
        } else {
            meteringRectangle = calcTapAreaForCamera2(mPreviewRect.width() / 4, 1000);
        }
        return meteringRectangle;
    }

    /**
     * 获取最大视场角摄像头id
     */
    public String getFovMaxCameraId() {
        if (mContext != null) {
            return CameraUtil.fovMaxFaceBackCamera(mContext);
        }
        return null;
    }

    public int getOritation() {
        return getToolKit().getOrientation();
    }

    public List<String> getSupportScene() {
        return SceneTransfer.transferScene2List(deviceManager.getSupportedSceneModes());
    }

    /**
     * Builds a new CameraToolKit from the static context on every call.
     */
    @Override
    public CameraToolKit getToolKit() {
        return new CameraToolKit(mContext);
    }

    /**
     * Needs Config.sPreviewSize set, for example by setPreviewSize.
     */
    public void init() {
        onPreviewChanged(Config.sPreviewSize.getWidth(), Config.sPreviewSize.getHeight());
    }

    public boolean isFacingBackCamera() {
        return CameraUtil.isFaceBackCamera(mContext, deviceManager.getCameraId());
    }

    public boolean isSupportedOIS() {
        return deviceManager.isSupportOIS();
    }

    public void onPreviewChanged(int previewWidth, int previewHeight) {
        // Takes characteristics from the device manager, which must exist, so create() must have
        // run with a context.
        onPreviewChanged(previewWidth, previewHeight, deviceManager.getCharacteristics());
    }

    public void onPreviewChanged(int previewWidth, int previewHeight, CameraCharacteristics characteristics) {
        // The preview rect always starts at the origin, so tap coordinates are read relative to
        // the preview's top-left corner.
        mPreviewRect = new Rect(0, 0, previewWidth, previewHeight);
        mTransformer = new CoordinateTransformer(characteristics, rectToRectF(mPreviewRect));
    }

    /**
     * The surface texture is only checked here, not passed on; set it with setSurfaceTexture or
     * startPreviewRequest first.
     */
    public void openCamera() {
        if (surfaceTexture != null) {
            deviceManager.openCamera(getToolKit().getMainHandler());
        } else {
            throw new RuntimeException("openCamera must init surfacetexture call setSurfacetexture");
        }
    }

    /**
     * 打开最大视场角摄像头
     */
    public void openFovCamera() {
        // Returns without switching when the widest-view camera ID is "0"; otherwise it switches
        // to that ID, which also releases the current camera.
        if (Integer.parseInt(getFovMaxCameraId()) == 0) {//后置摄像头
            return;
        }
        changeCamera(Integer.parseInt(getFovMaxCameraId()));
    }

    /**
     * cameraId is stored even on a device with fewer than two cameras, where the switch itself is
     * skipped.
     */
    public void changeCamera(int cameraIndex) {
        cameraId = String.valueOf(cameraIndex);
        if (deviceManager.getCameraIdList().length < 2) {
            return;
        }
        deviceManager.setCameraId(String.valueOf(cameraIndex));
        // Releases session and device; the new camera opens only on a later openCamera() call.
        stopCamera();
    }

    public void release() {
        cameraSession.release();
        deviceManager.releaseCamera();
    }

    public void releaseCamera() {
        cameraSession.release();
        deviceManager.releaseCamera();
    }

    /**
     * Sends both rectangles in one request, AE first and AF second.
     */
    public void sendAeAfRequest(MeteringRectangle aerectangle, MeteringRectangle afrectangle) {
        cameraSession.applyRequest(3, aerectangle, afrectangle);
    }

    public void sendAutoFocusRequest() {
        cameraSession.applyRequest(4, CaptureRequest.CONTROL_AF_TRIGGER_START, null);
    }

    /**
     * 曝光参数发送
     */
    public void sendExposureRequest(int eV) {
        if (cameraSession == null) {
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        }
        cameraSession.applyRequest(14, eV);
    }

    /**
     * 闪光灯模式发送
     */
    public void sendFlashlightModeRequest(int flashlightMode) {

        // Maps modes 0 to 3 to the strings "off", "on", "auto" and "torch"; any other value sends
        // nothing.
        switch (flashlightMode) {
            case 0:
                cameraSession.applyRequest(6, "off");
                break;
            case 1:
                cameraSession.applyRequest(6, "on");
                break;
            case 2:
                cameraSession.applyRequest(6, "auto");
                break;
            case 3:
                cameraSession.applyRequest(6, "torch");
                break;
            default:
                break;
        }

    }

    /**
     * 聚焦模式发送
     */
    public void sendFocusModeRequest(int focuse) {
        if (cameraSession != null)
            cameraSession.applyRequest(4, focuse);
    }

    /**
     * 帧率参数发送
     */
    public void sendFpsRequest(int fps) {
        // Fixes both ends of the range to one value, e.g. 30 gives the range [30, 30].
        Range<Integer> fpsRange = new Range<>(fps, fps);
        if (cameraSession != null)
            cameraSession.applyRequest(16, fpsRange);
    }

    /**
     * 开启或关闭OIS，设备不支持时返回false
     */
    public boolean sendOISRequest(boolean flag) {
        // When OIS is not supported no request is sent and false is returned.
        if (deviceManager.isSupportOIS()) {
            cameraSession.applyRequest(17, flag);
            return true;
        }
        return false;
    }

    public void sendOrientationRequest() {
        // Sends the same code 8 with orientation that sendTakePictureRequest sends.
        cameraSession.applyRequest(8, getToolKit().getOrientation());
    }

    public void sendRestartPreview() {
        cameraSession.applyRequest(7, surfaceTexture, requestCallback);
    }

    public void sendSceneRequest(int scene) {
        cameraSession.applyRequest(15, scene);
    }

    public void sendSceneRequestByString(String scene) {
        cameraSession.applyRequest(15, SceneTransfer.switchScene2Int(scene));
    }

    /**
     * 开始录像请求
     */
    public void sendStartVideoRecordRequest() {
        cameraSession.applyRequest(9, getToolKit().getOrientation());
    }

    /**
     * 关闭录像请求
     */
    public void sendStopVideoRecordRequest() {
        cameraSession.applyRequest(10);
        // After stopping, resends the preview request with code 2 and the stored texture, the same
        // request startPreviewRequest sends.
        if (surfaceTexture != null) cameraSession.applyRequest(2, surfaceTexture, requestCallback);
    }

    public void sendTakePictureRequest() {
        cameraSession.applyRequest(8, getToolKit().getOrientation());
    }

    public void sendZoomRequest(float zoom) {
        // Zoom is dropped for a front-facing camera; that check is skipped when the device manager
        // or context is missing, and the zoom is then sent if a session exists.
        if (deviceManager != null && mContext != null) {
            String maxZoomMessage = "sendZoomRequest: ---------MaxZoom: " + deviceManager.getMaxZoom();
            String currentZoomMessage = "sendZoomRequest: ---------currentZoom: " + zoom;
            String cameraIdMessage = "sendCameraId: ---------cameraId: " + deviceManager.getCameraId();
            if (CameraUtil.isFaceFrontCamera(mContext, deviceManager.getCameraId())) return;
        }
        if (cameraSession != null)
            cameraSession.applyRequest(13, zoom);
    }

    public void setCameraEventListener(CameraEventListener cameraEventListener) {
        this.cameraEventListener = cameraEventListener;
        // Also attaches the session error relay, so cameraSession must exist, which needs create()
        // with a context.
        this.cameraSession.mOnErrorSessionListener = onErrorSessionListener;
    }

    public void setCameraId(String cameraId) {
        // The field is updated before the null check, so the ID is kept even when this throws.
        this.cameraId = cameraId;
        if (deviceManager == null) {
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        }
        deviceManager.setCameraId(cameraId);
    }

    protected void setCameraId() {

    }

    public void setCameraIdByInt(int cameraId) {
        this.cameraId = String.valueOf(cameraId);
        if (deviceManager == null) {
            throw new RuntimeException("使用Camera2Manager api必须先调用 create方法");
        }
        deviceManager.setCameraId(String.valueOf(cameraId));
    }

    public void setPreviewSize(Size size) {
        // Changes the global Config.sPreviewSize, then restarts the preview if a texture is
        // already set.
        Config.sPreviewSize = size;
        updatePreView();
    }

    public void setSessionCameraDevice(CameraDevice cameraDevice) {
        cameraSession.applyRequest(1, cameraDevice);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public void setWindowFlag(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.setAttributes(lp);
    }

    /**
     * Computes both areas from the same point; the AF call runs second and leaves currentX and
     * currentY unchanged.
     */
    public void startFocus(float x, float y) {
        MeteringRectangle aerectangle = getFocusArea(x, y, true);
        MeteringRectangle afrectangle = getFocusArea(x, y, false);
        sendAeAfRequest(aerectangle, afrectangle);
    }

    public void startPreviewRequest(@NonNull SurfaceTexture surfaceTexture) {
        // Stores the texture so later restart and stop-recording requests reuse it.
        this.surfaceTexture = surfaceTexture;
        cameraSession.applyRequest(2, surfaceTexture, requestCallback);
    }


    /**
     * Toggles only between "0" and "1"; any other ID, such as "2", becomes "0". Unlike
     * changeCamera, the ID stays as it is on a device with fewer than two cameras.
     */
    public void switchCamera() {
        if (deviceManager.getCameraIdList().length < 2) {
            return;
        }
        cameraId = "0".equals(cameraId) ? "1" : "0";
        deviceManager.setCameraId(cameraId);
        stopCamera();
    }

    private void updatePreView() {
        if ((surfaceTexture != null) && (requestCallback != null) && (Config.sPreviewSize != null))
            startPreviewRequest(surfaceTexture);
    }

    /**
     * Centres a square on the tap and clamps it inside the preview. Example: preview 1080x1920,
     * square 270, tap (1000, 100): left = clamp(865, 0, 810) = 810, top = clamp(-35, 0, 1650) = 0,
     * giving (810, 0, 1080, 270) before it is mapped to camera space.
     */
    private MeteringRectangle calcTapAreaForCamera2(int areaSize, int weight) {
        int left = clamp((int) currentX - areaSize / 2, mPreviewRect.left, mPreviewRect.right - areaSize);
        int top = clamp((int) currentY - areaSize / 2, mPreviewRect.top, mPreviewRect.bottom - areaSize);
        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        RectF meteringRegion = mTransformer.toCameraSpace(rectF);
        toFocusRect(meteringRegion);
        return new MeteringRectangle(mFocusRect, weight);
    }

    /**
     * The max check runs first, so when min is above max the result is max.
     */
    private int clamp(int x, int min, int max) {

        if (x > max) {

            return max;
        }

        if (x < min) {

            return min;
        }

        return x;
    }

    private RectF rectToRectF(Rect rect) {
        return new RectF(rect);
    }

    /**
     * Each call replaces the static context with the application context; the instance itself is
     * built once, when the holder class is first loaded.
     */
    public static Camera2Manager getInstance(Context context) {
        mContext = context.getApplicationContext();
        return Camera2ManagerHolder.INSTANCE;
    }

    private Camera2Manager() {
    }

    private void startCamera() {
        openCamera();
    }

    private void stopCamera() {
        release();
    }

    /**
     * Rounds each edge into the shared mFocusRect rather than a new Rect.
     */
    private void toFocusRect(RectF meteringRegion) {
        mFocusRect.left = Math.round(meteringRegion.left);
        mFocusRect.top = Math.round(meteringRegion.top);
        mFocusRect.right = Math.round(meteringRegion.right);
        mFocusRect.bottom = Math.round(meteringRegion.bottom);
    }

    private static class Camera2ManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static Camera2Manager INSTANCE = new Camera2Manager();
    }

    /**
     * Session errors go to the listener only when one is set.
     */
    private OnErrorSessionListener onErrorSessionListener = new OnErrorSessionListener() {
        @Override
        public void onError(Exception e) {
            if (cameraEventListener != null) cameraEventListener.onError(e);
        }
    };
}
