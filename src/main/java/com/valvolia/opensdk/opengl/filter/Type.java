package com.valvolia.opensdk.opengl.filter;

/**
 * A filter effect the renderer can take through CameraRender2.setEnumType.
 */
public interface Type {
}
