/*
 * Holds one process-wide fps range, 30 to 30 by default, behind static accessors.
 */
package com.valvolia.opensdk.opengl;

import android.util.Range;

public class CameraState {
    static Range<Integer> mFpsRange = new Range<>(30, 30);

    public static Range<Integer> getFpsRange() {
        return mFpsRange;
    }

    public static void setFpsRange(Range<Integer> fpsRange) {
        mFpsRange = fpsRange;
    }
}
