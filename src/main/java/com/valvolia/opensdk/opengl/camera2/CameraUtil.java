/*
 * Static helpers for Camera2 code. They list every camera with its facing and its field of view,
 * split that list into front and back cameras, and pick back-camera ids by sorting from narrowest
 * to widest view. Other helpers choose a preview size from the SurfaceTexture output sizes, scale
 * it to the screen, crop a zoom rectangle, copy an ImageReader frame into one byte array and read
 * display sizes. The only shared state is the public static ratio fields, and
 * getPreviewSizeByRatio overwrites sCurrentRatio on every call.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SizeF;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtil {
    private static final String TAG = Config.getTag(CameraUtil.class);

    /**
     * Width-to-height ratios of landscape sizes; these fields are public, static and not final, so
     * any caller can change them.
     */
    public static double RATIO_4X3 = 1.333333333;
    public static double RATIO_16X9 = 1.777777778;
    public static double RATIO_1X1 = 1f;
    public static final String SPLIT_TAG = "x";
    /**
     * Holds the last ratio passed to getPreviewSizeByRatio and starts at 4:3.
     */
    public static double sCurrentRatio = 1.333333333;
    public static double ASPECT_TOLERANCE = 0.00001D;


    /**
     * 按缩放倍数计算位于 rect 中心的裁剪区域
     */
    public static Rect createZoomRect(Rect rect, float zoom) {
        if (rect == null) return null;
        float scale = 1.0f / zoom;
        Rect rect2 = null;
        try {
            // Keeps 1/zoom of each side and splits the removed margin evenly. An odd margin rounds
            // down on both sides, so the crop ends up one pixel larger than width/zoom. Example: a
            // 4000x3000 rect at zoom 2 gives scale 0.5 and margins 2000 and 1500, so the result is
            // (1000, 750, 3000, 2250). Offsets start from 0, not from rect.left and rect.top. A
            // zoom below 1 gives negative offsets.
            int deltaLeft = rect.width() - Math.round(rect.width() * scale);
            int deltaTop = rect.height() - Math.round(rect.height() * scale);
            int left2 = deltaLeft / 2;
            int top2 = deltaTop / 2;
            rect2 = new Rect(left2, top2, rect.width() - left2, rect.height() - top2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rect2;
    }

    /**
     * The sort puts the smallest angle product first, so this returns the back camera with the
     * narrowest view. With zero or one back camera it returns "0" without sorting, and with a null
     * context it returns null.
     */
    public static String focusMaxFaceBackCamera(Context context) {
        if (context == null) {
            return null;
        }
        List<CameraInformation> backCameraList = getBackCameraInfoList(context);

        if (backCameraList.size() <= 1) {
            return "0";
        } else {
            backCameraList = getSortedByFovList(backCameraList);
        }

        return backCameraList.get(0).getCameraId();
    }


    /**
     * Needs at least three back cameras, otherwise it returns "0". After the narrowest-first sort
     * it walks from the widest camera down to index 1 and returns the first one whose angle
     * product, in square radians, is below 2. Index 0 is never chosen. Example: angles 1.2 and 0.9
     * give 1.08, which qualifies. If no camera qualifies, it returns "0".
     */
    public static String fovMaxFaceBackCamera(Context context) {
        if (context == null) {
            return null;
        }
        List<CameraInformation> backCameraList = getBackCameraInfoList(context);

        if (backCameraList.size() <= 2) {
            return "0";
        } else {
            backCameraList = getSortedByFovList(backCameraList);
        }
        for (int i = backCameraList.size() - 1; i >= 1; i--) {
            CameraInformation tempInfor = backCameraList.get(i);
            float angle = tempInfor.getHorizontalAngle() * tempInfor.getVerticalAngle();
            if (angle < 2) {
                return tempInfor.getCameraId();
            }

        }
        return "0";

    }

    /**
     * Orders cameras by ascending product of horizontal and vertical view angles; equal products
     * compare as 0.
     */
    private static Comparator<CameraInformation> comparatorFovBigger = (c1, c2) -> {
        if (c1.getHorizontalAngle() * c1.getVerticalAngle() > c2.getHorizontalAngle() * c2.getVerticalAngle()) {
            return 1;
        } else if (c1.getHorizontalAngle() * c1.getVerticalAngle() < c2.getHorizontalAngle() * c2.getVerticalAngle()) {
            return -1;
        }
        return 0;
    };

    /**
     * Copies the planes of the newest image back to back, in plane order. The total is summed
     * first because put() advances each source buffer's position. The image is closed after
     * copying, and the returned array is the heap buffer's backing array, exactly totalSize long.
     */
    public static byte[] getByteFromReader(ImageReader mImageReader) {
        Image image = mImageReader.acquireLatestImage();
        Image.Plane[] planes = image.getPlanes();
        int totalSize = 0;
        for (Image.Plane p : planes) {
            totalSize = totalSize + p.getBuffer().remaining();
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(totalSize);
        for (Image.Plane p : planes) {
            byteBuffer.put(p.getBuffer());
        }
        image.close();
        return byteBuffer.array();

    }

    @NonNull
    public static List<CameraInformation> getBackCameraInfoList(Context context) {
        if (context == null) {
            return null;
        }
        // Keeps each camera not reported as front-facing, in the camera manager's id order.
        List<CameraInformation> cameraInformationList = getCameraInfoList(context);
        List<CameraInformation> backCameraList = new ArrayList<>();

        for (CameraInformation cameraInformation : cameraInformationList) {
            if (!cameraInformation.isFrontFacing()) {
                backCameraList.add(cameraInformation);
            }
        }
        return backCameraList;
    }

    /**
     * 获取相机基础信息（朝向、传感器尺寸、视角）。
     */
    private static List<CameraInformation> getCameraInfoList(Context context) {
        if (context == null) {
            return null;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        List<CameraInformation> cameraInformationList = new ArrayList<>();
        try {

            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                boolean isFrontFaing = facing == CameraCharacteristics.LENS_FACING_FRONT;
                SizeF sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                float[] availableFocalLength = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                float width = sensorSize.getWidth();
                float height = sensorSize.getHeight();
                // Each view angle is 2·atan(sensor side / (2·first focal length)) in radians.
                // Example: a 6.4 mm side with a 4 mm focal length gives 2·atan(0.8) ≈ 1.35 rad. On
                // a CameraAccessException the cameras gathered so far are returned.
                float verticalViewAngleRadians = (float) (2 * Math.atan(height / (availableFocalLength[0] * 2)));
                float horizontalViewAngleRadians = (float) (2 * Math.atan(width / (availableFocalLength[0] * 2)));
                CameraInformation cameraInformation = new CameraInformation(cameraId, isFrontFaing, sensorSize, verticalViewAngleRadians, horizontalViewAngleRadians);
                cameraInformationList.add(cameraInformation);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        return cameraInformationList;
    }

    public static Point getDisplaySize(Context mContext) {
        Point outSize = new Point();
        WindowManager wm2 = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm2.getDefaultDisplay().getSize(outSize);
        return outSize;
    }

    @NonNull
    public static List<CameraInformation> getFrontCameraInfoList(Context context) {
        if (context == null) {
            return null;
        }
        List<CameraInformation> cameraInformationList = getCameraInfoList(context);
        List<CameraInformation> frontCameraList = new ArrayList<>();

        for (CameraInformation cameraInformation : cameraInformationList) {
            if (cameraInformation.isFrontFacing()) {
                frontCameraList.add(cameraInformation);
            }
        }
        return frontCameraList;
    }

    /**
     * Sizes are sorted largest area first, so the first size that matches the ratio and fits wins.
     * The fit test compares camera width with deviceSize.y and camera height with deviceSize.x.
     * Example: 1920x1080 fits a 1080x2340 point because 1920 ≤ 2340 and 1080 ≤ 1080. With no match
     * it falls back to sizes[0], the largest size.
     */
    public static Size getPreviewSizeByRatio(StreamConfigurationMap map, Point deviceSize, double ratio) {
        sCurrentRatio = ratio;
        Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
        sortCamera2Size(sizes);
        StringBuilder builder = new StringBuilder();
        for (Size size : sizes) {
            builder.append("  " + size);
        }
        String outlog = "support Size : " + builder;
        for (Size size : sizes) {

            // The ratio is checked as height × ratio rounded to the nearest int, compared against width.
            // Example: 1080 × 1.777777778 → 1920 matches 1920×1080.
            double deviceRatio = (double) size.getHeight() * ratio;
            if ((int) Math.round(deviceRatio) == size.getWidth()) {
                if (size.getWidth() <= deviceSize.y && size.getHeight() <= deviceSize.x) {
                    return size;
                }
            }
        }
        return sizes[0];
    }

    /**
     * The result's height is the screen's widthPixels, and its width is widthPixels times the
     * size's width/height ratio, rounded up. Example: a 4:3 size on a 1080-pixel-wide screen gives
     * about 1440 by 1080.
     */
    public static Size getPreviewUiSize(Context mContext, Size size) {
        WindowManager wm1 = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics phoneDisplayMetrics = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(phoneDisplayMetrics);
        double screenRadio = (double) size.getWidth() / (double) size.getHeight();
        Size uiSize = new Size((int) Math.ceil(screenRadio * (double) phoneDisplayMetrics.widthPixels),
                phoneDisplayMetrics.widthPixels);
        return uiSize;
    }

    public static List<CameraInformation> getSortedByFovList(List<CameraInformation> cameraInformationList) {

        Collections.sort(cameraInformationList, comparatorFovBigger);
        return cameraInformationList;
    }

    /**
     * 获取视频的缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        //MediaStore.Video.Thumbnails.MICRO_KIND 96*96

        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
    }

    /**
     * 返回的是虚拟导航栏的高度。
     */
    public static int getVirtualKeyHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point realSize = new Point();
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        windowManager.getDefaultDisplay().getRealSize(realSize);
        // Real display height minus app-usable height; the result is 0 when the two are equal.
        return realSize.y - size.y;
    }

    public static boolean hasCamera2(Context mContext) {
        if (mContext == null) return false;
        // Returns true only when at least one camera id is listed; any Throwable, including a
        // missing camera service, gives false.
        try {
            CameraManager manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            String[] idList = manager.getCameraIdList();
            if (idList == null || idList.length == 0) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    public static boolean isFaceBackCamera(Context mContext, String currentCameraId) {
        // Plain negation, so a null context or a CameraAccessException counts as back-facing.
        return !isFaceFrontCamera(mContext, currentCameraId);
    }


    public static boolean isFaceFrontCamera(Context context, String currentCameraId) {
        if (context == null) {
            return false;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = null;
        try {
            characteristics = manager.getCameraCharacteristics(currentCameraId);
            Integer integer = characteristics.get(CameraCharacteristics.LENS_FACING);
            return integer == CameraCharacteristics.LENS_FACING_FRONT;

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void sortCamera2Size(Size[] sizes) {
        // Largest area first
        Arrays.sort(sizes, (lhs, rhs) -> {
            // Descending by area, using an int difference of width×height.
            return rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight();
        });

    }
}
