/*
 * Stands in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not served; see LIBRARIES.md):
 * only the members the app calls. NativeNui runs the SDK's callback protocol from the audio the app
 * feeds it; there is no speech server.
 */
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    /** The SDK's workspace (where the real one copies its models). */
    public static String getModelPath(Context context) {
        File dir = new File(context.getFilesDir(), "asr_my");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
