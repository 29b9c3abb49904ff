package com.valvolia.opensdk.opengl.camera2;

/**
 * What a camera manager offers its device and session parts.
 */
interface Controller {
    CameraToolKit getToolKit();
}
