package com.valvolia.opensdk.opengl.camera2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

/**
 * Maps rectangles in preview coordinates into the sensor's active array, taking the sensor
 * orientation and the front camera's mirroring into account.
 */
public class CoordinateTransformer {
    private final Matrix mPreviewToCameraTransform;
    private final RectF mDriverRectF;

    public CoordinateTransformer(CameraCharacteristics chr, RectF previewRect) {
        Rect rect = chr.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Integer sensorOrientation = chr.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer face = chr.get(CameraCharacteristics.LENS_FACING);
        mDriverRectF = rect == null ? new RectF(previewRect) : new RectF(rect);
        boolean mirrorX = face != null && face == CameraCharacteristics.LENS_FACING_FRONT;
        mPreviewToCameraTransform = previewToCameraTransform(mirrorX,
                sensorOrientation == null ? 90 : sensorOrientation, new RectF(previewRect));
    }

    public RectF toCameraSpace(RectF source) {
        RectF result = new RectF();
        mPreviewToCameraTransform.mapRect(result, source);
        return result;
    }

    private Matrix previewToCameraTransform(boolean mirrorX, int sensorOrientation, RectF previewRect) {
        Matrix transform = new Matrix();
        transform.setScale(mirrorX ? -1 : 1, 1);
        transform.postRotate(-sensorOrientation);
        transform.mapRect(previewRect);
        Matrix fill = new Matrix();
        fill.setRectToRect(previewRect, mDriverRectF, Matrix.ScaleToFit.FILL);
        transform.setConcat(fill, transform);
        return transform;
    }
}
