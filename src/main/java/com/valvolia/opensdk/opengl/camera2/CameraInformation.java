/*
 * Serializable value object describing one camera: its ID, whether it faces front, its sensor
 * size, and its vertical and horizontal view angles. Equality and hash code cover all five fields.
 */
package com.valvolia.opensdk.opengl.camera2;

import android.util.SizeF;

import java.io.Serializable;
import java.util.Objects;

public class CameraInformation implements Serializable {
    private String cameraId;
    private boolean isFrontFacing;
    private SizeF sensorSize;
    private float verticalAngle;
    private float horizontalAngle;

    /**
     * Takes the vertical angle before the horizontal one; each argument goes to the field of the
     * same name.
     */
    public CameraInformation(String cameraId, boolean isFrontFacing, SizeF sensorSize, float verticalAngle, float horizontalAngle) {
        this.cameraId = cameraId;
        this.isFrontFacing = isFrontFacing;
        this.sensorSize = sensorSize;
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CameraInformation that = (CameraInformation) o;
        // Angles are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return isFrontFacing == that.isFrontFacing &&
                Float.compare(that.verticalAngle, verticalAngle) == 0 &&
                Float.compare(that.horizontalAngle, horizontalAngle) == 0 &&
                Objects.equals(cameraId, that.cameraId) &&
                Objects.equals(sensorSize, that.sensorSize);
    }

    public String getCameraId() {
        return cameraId;
    }

    public float getHorizontalAngle() {
        return horizontalAngle;
    }

    public SizeF getSensorSize() {
        return sensorSize;
    }

    public float getVerticalAngle() {
        return verticalAngle;
    }

    @Override
    public int hashCode() {

        // Hashes the same five fields that equals compares, so equal objects get equal hashes;
        // boxed floats hash consistently with Float.compare.
        return Objects.hash(cameraId, isFrontFacing, sensorSize, verticalAngle, horizontalAngle);
    }

    public boolean isFrontFacing() {
        return isFrontFacing;
    }

    @Override
    public String toString() {
        // Also prints the product of the two angles as "angle", e.g. 60 and 45 give 2700.0.
        return "CameraInformation{" +
                "cameraId='" + cameraId + '\'' +
                ", isFrontFacing=" + isFrontFacing +
                ", sensorSize=" + sensorSize +
                ", verticalAngle=" + verticalAngle +
                ", horizontalAngle=" + horizontalAngle +
                "  angle = "+ verticalAngle * horizontalAngle +
                '}';
    }
}
