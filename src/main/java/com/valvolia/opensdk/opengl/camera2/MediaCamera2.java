/*
 * A facade over the Camera2Manager singleton. It keeps the requested preview width and height,
 * picks the closest output size from the camera's SurfaceTexture sizes, publishes it to
 * Config.sPreviewSize and then forwards the camera, preview, exposure, flash, zoom and scene
 * calls. A preview starts only after a surface texture has been set. init and startPreView
 * recompute the fit size first, so it follows the latest width and height. A 2160x3840 request
 * goes ahead only when the camera lists 3840x2160.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

import java.util.Arrays;
import java.util.List;

final class MediaCamera2 {

    private static final String TAG = "MediaCamera";
    /**
     * getFitSize may swap these two fields so that width is the longer side, and getWidth and
     * getHeight then report the swapped values.
     */
    private int width;  //选取的预览width
    private int height; //选取的预览height
    /**
     * These stay zero until setCameraParam runs; isFitabled relies on that.
     */
    private int fit_width; //匹配的宽
    private int fit_height; //匹配的高
    private CameraEventListener cameraEventListener;
    /**
     * Caches the last value passed to setZoom; it is not read back from the camera.
     */
    private float mZoom = 1.0f;
    /**
     * The raw compensation value that setExposure() sends.
     */
    public int exposureCompensation = 0;

    private SurfaceTexture surfaceTexture;

    private Camera2Manager camera2Manager;//真正的相机管理类


    protected MediaCamera2(Context context) {
        camera2Manager = Camera2Manager.getInstance(context);
        camera2Manager.create();
    }

    private Rect calculateTapArea(float x, float y, float coefficient, int width, int height) {
        int areaSize = Float.valueOf(400 * coefficient).intValue();
        int centerX = (int) (x / (float) width * 2000.0f - 1000.0f);
        int centerY = (int) (y / (float) height * 2000.0f - 1000.0f);
        int rel_width_div_2 = areaSize / 2;
        RectF f = new RectF(MathUtils.clamp(centerX - rel_width_div_2, -1000, 1000), MathUtils.clamp(centerY - rel_width_div_2, -1000, 1000), MathUtils.clamp(centerX + rel_width_div_2, -1000, 1000), MathUtils.clamp(centerY + rel_width_div_2, -1000, 1000));
        return new Rect(Math.round(f.left), Math.round(f.top), Math.round(f.right), Math.round(f.bottom));
    }

    /**
     * 在输出的size中找到合适的
     */
    private Size getFitSize(List<Size> sizes) {
        // Puts the request in landscape order, as output sizes are listed; this changes the fields
        // themselves, not just a local copy.
        if (width < height) {
            int t = height;
            height = width;
            width = t;
        }

        // An exact size match wins before any ratio comparison.
        for (int i = 0; i < sizes.size(); i++) {
            Size size = sizes.get(i);
            if ((size.getWidth() == width) && (size.getHeight() == height)) {
                return size;
            }
        }
        Size selectedSize = null;
        float ratioSelected = 100;//这里如果随便设一个值，万一匹配到这个相差值时，sizes的size也比这个大，这样返回空

        // Otherwise the closest aspect ratio is chosen, and on a tie the earliest size wins
        // because of the strict less-than. A request of 1080x2340 becomes 2340x1080 (ratio 2.167),
        // so 1920x1080 (1.778) is picked over 1440x1080 (1.333). An empty list gives null.
        float ratioSurface = (width * 1.0f / height);
        for (int i = 0; i < sizes.size(); i++) {
            Size size = sizes.get(i);
            float ratio = (size.getWidth() * 1.0f / size.getHeight());
            float distance = Math.abs(ratio - ratioSurface);
            if (distance < ratioSelected) {
                ratioSelected = distance;
                selectedSize = size;
            }
        }
        return selectedSize;
    }

    private void setCameraParam() {
        StreamConfigurationMap streamConfigurationMap = camera2Manager.getDeviceManager().getConfigMap();
        // Candidates are the camera's output sizes for a SurfaceTexture target.
        Size size = getFitSize(Arrays.asList(streamConfigurationMap.getOutputSizes(SurfaceTexture.class)));
        String msg = " fitSize: width x height " + size;
        // Shared through Config, so other code reads the same chosen size.
        Config.sPreviewSize = size;
        fit_width = size.getWidth();
        fit_height = size.getHeight();
    }

    /**
     * The id is set first, so setCameraParam reads the new camera's configuration map before the
     * switch.
     */
    public void changeCamera(int id) {
        camera2Manager.setCameraId(String.valueOf(id));
        setCameraParam();
        camera2Manager.changeCamera(id);
    }

    public void destroy() {
        camera2Manager.destroy();
    }

    public Camera2Manager getCamera2Manager() {
        return camera2Manager;
    }

    public int getCameraId() {
        return camera2Manager.getCameraId();
    }

    public int getCurrentExposure() {
        return camera2Manager.getCurrentExposure();
    }

    /***
     * 获取曝光度
     */
    public int getExposuer() {
        if (null == camera2Manager) return 0;
        if (camera2Manager.getDeviceManager().isSupportExposure() == false) {
            return 0;
        }
        // Maps the current compensation onto a 0 to 200 scale where 100 means zero, assuming a
        // symmetric range. With max 12, current 6 gives 0.5 + 6/24 = 0.75, which returns 150;
        // current -12 returns 0.
        int currentExposure = camera2Manager.getCurrentExposure();
        int maxExposure = camera2Manager.getDeviceManager().getMaxExposure();
        float temp = 0.5f;
        if (currentExposure > 0 || currentExposure < 0) {
            temp += ((currentExposure / ((float) maxExposure * 2)));
        }
        return (int) (temp * 200);
    }

    public int[] getExposureRange() {
        int[] results = {camera2Manager.getDeviceManager().getMinExposure(), camera2Manager.getDeviceManager().getMaxExposure()};
        return results;
    }

    /**
     * 最合适的大小
     */
    public Size getFitPreviewSize() {
        return new Size(fit_width, fit_height);
    }

    /**
     * Returns -1 when the camera has no flash; otherwise the manager's current mode.
     */
    public int getFlashMode() {
        if (camera2Manager.getDeviceManager().isFlashlightSupport() == false) {
            return -1;
        }
        return camera2Manager.getCurrentFlashlightMode();
    }

    public int getHeight() {
        return height;
    }

    public float getMaxZoom() {
        return camera2Manager.getDeviceManager().getMaxZoom();
    }

    public int getOrientation() {
        return camera2Manager.getOritation();
    }

    /***
     * 获取当前预览大小
     */
    public Size getPreViewSize() {
        return camera2Manager.getCurrentPreviewSize();
    }

    /***
     * 获取当前帧率
     */
    public Range<Integer> getPreviewFps() {
        return camera2Manager.getCurrentFpsRange();
    }

    public String getSceneMode() {
        return camera2Manager.getCurrentSceneString();
    }

    public List<String> getSupportedSceneModes() {
        List<String> supportScene = camera2Manager.getSupportScene();
        for (int i = 0; i < supportScene.size(); ++i) {
            String msg = "supportSceneMode : " + i + " : " + supportScene.get(i);
        }
        return supportScene;
    }

    public Size getVideoSize() {
        return Config.sVideoSize;
    }

    public int getWidth() {
        return width;
    }

    public float getZoom() {
        return mZoom;
    }

    public void handleFocusMetering(float x/*相对于textureView的x*/, float y /*相对于textureView的y*/) {
        MeteringRectangle meteringRectangleAf = camera2Manager.getFocusArea(x, y, true);
        MeteringRectangle meteringRectangleAe = camera2Manager.getFocusArea(x, y, false);
        camera2Manager.sendAeAfRequest(meteringRectangleAf, meteringRectangleAe);
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        // A 4K portrait request sets up the camera only when 3840x2160 is supported; otherwise
        // nothing is initialized.
        if (width == 2160 && height == 3840) {
            if (camera2Manager.getDeviceManager().isSupported4kRecorder()) {
                setCameraParam();
                camera2Manager.init();
            }
        } else {
            setCameraParam();
            camera2Manager.init();
        }
    }

    /**
     * Setting the texture already runs setCameraParam against the current camera, before the id is
     * changed.
     */
    public void initCamera(SurfaceTexture surfaceTexture, int id) {
        setSurfaceTexture(surfaceTexture);
        camera2Manager.setCameraIdByInt(id);
    }

    /***
     * 是否适配
     */
    public boolean isFitabled() {
        // True only after a fit size has been chosen; both fields start at zero.
        return fit_width != 0 && fit_height != 0;
    }

    public void onPause() {
        camera2Manager.onStop();
    }

    public void openCamera() {
        camera2Manager.openCamera();
    }

    public void openFovCamera() {
        // The FOV camera opens only once a surface texture has been set.
        if (surfaceTexture != null) {
            camera2Manager.openFovCamera();
        }
    }

    public void releaseCamera() {
        camera2Manager.releaseCamera();
    }

    public void setCameraDevice(CameraDevice cameraDevice) {

        camera2Manager.setSessionCameraDevice(cameraDevice);
    }

    public void setCameraEventListener(CameraEventListener cameraEventListener) {
        this.cameraEventListener = cameraEventListener;
        camera2Manager.setCameraEventListener(cameraEventListener);
    }

    /***
     * 设置曝光度
     * @param intValue  传进来0-200 转换成 range range 有正负区别
     */
    public void setExposuer(int intValue) {
        int minExposure = camera2Manager.getDeviceManager().getMinExposure();
        int maxExposure = camera2Manager.getDeviceManager().getMaxExposure();
        //公式
        int exposuer = (int) ((intValue / 200f) * (maxExposure - minExposure)) + minExposure;
        camera2Manager.sendExposureRequest(exposuer);
    }

    public void setExposure() {
        camera2Manager.sendExposureRequest(exposureCompensation);
    }

    /**
     * Returns -1 when there is no flash. Modes 0 to 3 are forwarded; any other value sends nothing
     * but is still returned.
     */
    public int setFlashLight(int flashMode) {
        if (camera2Manager.getDeviceManager().isFlashlightSupport() == false) {
            return -1;
        }
        if (null == camera2Manager) return -1;
        if (flashMode == 0) {
            camera2Manager.sendFlashlightModeRequest(0);
        } else if (flashMode == 1) {
            camera2Manager.sendFlashlightModeRequest(1);
        } else if (flashMode == 2) {
            camera2Manager.sendFlashlightModeRequest(2);
        } else if (flashMode == 3) {
            camera2Manager.sendFlashlightModeRequest(3);
        }
        return flashMode;
    }

    public void setFps(int fps) {
        camera2Manager.sendFpsRequest(fps);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Stores the new request and restarts the preview, which recomputes the fit size.
     */
    public void setPreviewSize(@NonNull Size size) {
        this.width = size.getWidth();
        this.height = size.getHeight();
        startPreView();
    }

    public void setSceneMode(String mode) {
        // Modes the camera does not list are ignored without sending a request.
        if (getSupportedSceneModes().contains(mode)) {
            camera2Manager.sendSceneRequestByString(mode);
        } else {
            String msg = mode + " --> mode is not supported";
        }
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        setCameraParam();
        camera2Manager.setSurfaceTexture(surfaceTexture);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setZoom(float zoom) {
        // The request is sent before the cached zoom value is updated.
        camera2Manager.sendZoomRequest(zoom);
        this.mZoom = zoom;
    }

    public void startPreView() {
        if (surfaceTexture != null) {
            // Same 4K gate as init: without 3840x2160 support, no preview request is sent.
            if (width == 2160 && height == 3840) {
                if (camera2Manager.getDeviceManager().isSupported4kRecorder()) {
                    setCameraParam();
                    camera2Manager.startPreviewRequest(surfaceTexture);
                }
            } else {
                setCameraParam();
                camera2Manager.startPreviewRequest(surfaceTexture);
            }
        }
    }

    /**
     * Skips the 4K check and always starts the preview when a texture exists.
     */
    public void startPreViewBySize() {
        if (surfaceTexture != null) {
            setCameraParam();
            camera2Manager.startPreviewRequest(surfaceTexture);
        }
    }

    public void stopPreview() {
        // Goes through the same release call as releaseCamera.
        camera2Manager.releaseCamera();
    }
}
