package com.valvolia.opensdk.opengl.camera2;

import android.hardware.camera2.CameraMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera2 scene modes to their names and back.
 */
public class SceneTransfer {
    private static final int[] SCENES = {
            CameraMetadata.CONTROL_SCENE_MODE_DISABLED, CameraMetadata.CONTROL_SCENE_MODE_FACE_PRIORITY,
            CameraMetadata.CONTROL_SCENE_MODE_ACTION, CameraMetadata.CONTROL_SCENE_MODE_PORTRAIT,
            CameraMetadata.CONTROL_SCENE_MODE_LANDSCAPE, CameraMetadata.CONTROL_SCENE_MODE_NIGHT,
            CameraMetadata.CONTROL_SCENE_MODE_NIGHT_PORTRAIT, CameraMetadata.CONTROL_SCENE_MODE_THEATRE,
            CameraMetadata.CONTROL_SCENE_MODE_BEACH, CameraMetadata.CONTROL_SCENE_MODE_SNOW,
            CameraMetadata.CONTROL_SCENE_MODE_SUNSET, CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO,
            CameraMetadata.CONTROL_SCENE_MODE_FIREWORKS, CameraMetadata.CONTROL_SCENE_MODE_SPORTS,
            CameraMetadata.CONTROL_SCENE_MODE_PARTY, CameraMetadata.CONTROL_SCENE_MODE_CANDLELIGHT,
            CameraMetadata.CONTROL_SCENE_MODE_BARCODE, CameraMetadata.CONTROL_SCENE_MODE_HDR};
    private static final String[] NAMES = {
            "disabled", "face-priority", "action", "portrait", "landscape", "night", "night-portrait",
            "theatre", "beach", "snow", "sunset", "steadyphoto", "fireworks", "sports", "party",
            "candlelight", "barcode", "hdr"};

    public static String transferScene2String(int scene) {
        for (int i = 0; i < SCENES.length; i++) {
            if (SCENES[i] == scene) return NAMES[i];
        }
        return NAMES[0];
    }

    public static List<String> transferScene2List(int[] scenes) {
        List<String> list = new ArrayList<>();
        if (scenes == null) return list;
        for (int scene : scenes) {
            list.add(transferScene2String(scene));
        }
        return list;
    }

    public static int switchScene2Int(String scene) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(scene)) return SCENES[i];
        }
        return SCENES[0];
    }
}
