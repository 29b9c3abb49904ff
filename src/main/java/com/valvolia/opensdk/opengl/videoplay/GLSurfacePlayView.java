package com.valvolia.opensdk.opengl.videoplay;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

/**
 * Video surface of OpenPlayer: draws either the frames MediaCodec decodes into getSurface(), or the
 * YUV frames the native decoder hands over (setYUVRenderData).
 */
public class GLSurfacePlayView extends GLSurfaceView {
    private final WlRender wlRender;

    public GLSurfacePlayView(Context context) {
        this(context, null);
    }

    public GLSurfacePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        wlRender = new WlRender();
        setRenderer(wlRender);
        // Drawn only when a new frame arrives.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        wlRender.setOnRenderListener(this::requestRender);
    }

    /**
     * @param renderType WlRender.RENDER_YUV or WlRender.RENDER_MEDIACODEC
     */
    public void setRenderType(int renderType) {
        wlRender.setRenderType(renderType);
    }

    public WlRender getWlRender() {
        return wlRender;
    }

    /**
     * The Surface MediaCodec renders into; null until the GL surface is created.
     */
    public Surface getSurface() {
        return wlRender.getSurface();
    }
}
