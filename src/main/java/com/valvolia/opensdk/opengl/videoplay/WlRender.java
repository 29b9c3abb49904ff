package com.valvolia.opensdk.opengl.videoplay;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of GLSurfacePlayView. RENDER_YUV draws I420 frames (Y plane, then U, then V) through
 * three luminance textures; RENDER_MEDIACODEC draws the external texture that MediaCodec fills
 * through getSurface().
 */
public class WlRender implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public static final int RENDER_YUV = 0;
    public static final int RENDER_MEDIACODEC = 1;

    private static final String VERTEX_SHADER =
            "attribute vec4 av_Position;\n" +
            "attribute vec2 af_Position;\n" +
            "varying vec2 v_texPosition;\n" +
            "void main() {\n" +
            "    v_texPosition = af_Position;\n" +
            "    gl_Position = av_Position;\n" +
            "}\n";

    private static final String FRAGMENT_YUV =
            "precision mediump float;\n" +
            "varying vec2 v_texPosition;\n" +
            "uniform sampler2D sampler_y;\n" +
            "uniform sampler2D sampler_u;\n" +
            "uniform sampler2D sampler_v;\n" +
            "void main() {\n" +
            "    float y = texture2D(sampler_y, v_texPosition).r;\n" +
            "    float u = texture2D(sampler_u, v_texPosition).r - 0.5;\n" +
            "    float v = texture2D(sampler_v, v_texPosition).r - 0.5;\n" +
            "    vec3 rgb;\n" +
            "    rgb.r = y + 1.403 * v;\n" +
            "    rgb.g = y - 0.344 * u - 0.714 * v;\n" +
            "    rgb.b = y + 1.770 * u;\n" +
            "    gl_FragColor = vec4(rgb, 1);\n" +
            "}\n";

    private static final String FRAGMENT_MEDIACODEC =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 v_texPosition;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, v_texPosition);\n" +
            "}\n";

    private static final float[] VERTEX_DATA = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    private static final float[] TEXTURE_DATA = {
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f
    };

    private final FloatBuffer vertexBuffer = toBuffer(VERTEX_DATA);
    private final FloatBuffer textureBuffer = toBuffer(TEXTURE_DATA);
    private int renderType = RENDER_YUV;

    // YUV
    private int program_yuv;
    private int avPosition_yuv;
    private int afPosition_yuv;
    private int sampler_y;
    private int sampler_u;
    private int sampler_v;
    private final int[] textureId_yuv = new int[3];
    private int width_yuv;
    private int height_yuv;
    private ByteBuffer y;
    private ByteBuffer u;
    private ByteBuffer v;

    // MediaCodec
    private int program_mediacodec;
    private int avPosition_mediacodec;
    private int afPosition_mediacodec;
    private int samplerOES_mediacodec;
    private int textureId_mediacodec;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    private OnSurfaceCreateListener onSurfaceCreateListener;
    private OnRenderListener onRenderListener;

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setOnSurfaceCreateListener(OnSurfaceCreateListener onSurfaceCreateListener) {
        this.onSurfaceCreateListener = onSurfaceCreateListener;
    }

    public void setOnRenderListener(OnRenderListener onRenderListener) {
        this.onRenderListener = onRenderListener;
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Takes one I420 frame of width x height and switches to RENDER_YUV; it is drawn on the next
     * frame.
     */
    public void setYUVRenderData(int width, int height, byte[] data) {
        int ySize = width * height;
        int uvSize = ySize / 4;
        synchronized (this) {
            this.renderType = RENDER_YUV;
            this.width_yuv = width;
            this.height_yuv = height;
            this.y = ByteBuffer.wrap(data, 0, ySize).slice();
            this.u = ByteBuffer.wrap(data, ySize, uvSize).slice();
            this.v = ByteBuffer.wrap(data, ySize + uvSize, uvSize).slice();
        }
        if (onRenderListener != null) {
            onRenderListener.onRender();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        initRenderYUV();
        initRenderMediacodec();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (renderType == RENDER_YUV) {
            renderYUV();
        } else if (renderType == RENDER_MEDIACODEC) {
            renderMediacodec();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (onRenderListener != null) {
            onRenderListener.onRender();
        }
    }

    private void initRenderYUV() {
        program_yuv = createProgram(VERTEX_SHADER, FRAGMENT_YUV);
        avPosition_yuv = GLES20.glGetAttribLocation(program_yuv, "av_Position");
        afPosition_yuv = GLES20.glGetAttribLocation(program_yuv, "af_Position");
        sampler_y = GLES20.glGetUniformLocation(program_yuv, "sampler_y");
        sampler_u = GLES20.glGetUniformLocation(program_yuv, "sampler_u");
        sampler_v = GLES20.glGetUniformLocation(program_yuv, "sampler_v");
        GLES20.glGenTextures(3, textureId_yuv, 0);
        for (int id : textureId_yuv) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
            setTextureParameters(GLES20.GL_TEXTURE_2D);
        }
    }

    private void renderYUV() {
        synchronized (this) {
            if (width_yuv <= 0 || height_yuv <= 0 || y == null) return;
            GLES20.glUseProgram(program_yuv);
            bindVertices(avPosition_yuv, afPosition_yuv);
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            uploadPlane(0, textureId_yuv[0], width_yuv, height_yuv, y, sampler_y);
            uploadPlane(1, textureId_yuv[1], width_yuv / 2, height_yuv / 2, u, sampler_u);
            uploadPlane(2, textureId_yuv[2], width_yuv / 2, height_yuv / 2, v, sampler_v);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            y = null;
            u = null;
            v = null;
        }
    }

    private void uploadPlane(int unit, int textureId, int width, int height, ByteBuffer plane, int sampler) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        GLES20.glUniform1i(sampler, unit);
    }

    private void initRenderMediacodec() {
        program_mediacodec = createProgram(VERTEX_SHADER, FRAGMENT_MEDIACODEC);
        avPosition_mediacodec = GLES20.glGetAttribLocation(program_mediacodec, "av_Position");
        afPosition_mediacodec = GLES20.glGetAttribLocation(program_mediacodec, "af_Position");
        samplerOES_mediacodec = GLES20.glGetUniformLocation(program_mediacodec, "sTexture");

        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId_mediacodec = textureIds[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId_mediacodec);
        setTextureParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

        surfaceTexture = new SurfaceTexture(textureId_mediacodec);
        surface = new Surface(surfaceTexture);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (onSurfaceCreateListener != null) {
            onSurfaceCreateListener.onSurfaceCreate(surface);
        }
    }

    private void renderMediacodec() {
        if (surfaceTexture == null) return;
        surfaceTexture.updateTexImage();
        GLES20.glUseProgram(program_mediacodec);
        bindVertices(avPosition_mediacodec, afPosition_mediacodec);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId_mediacodec);
        GLES20.glUniform1i(samplerOES_mediacodec, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void bindVertices(int avPosition, int afPosition) {
        GLES20.glEnableVertexAttribArray(avPosition);
        GLES20.glVertexAttribPointer(avPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(afPosition);
        GLES20.glVertexAttribPointer(afPosition, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
    }

    private static void setTextureParameters(int target) {
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer toBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(data);
        buffer.position(0);
        return buffer;
    }

    public interface OnSurfaceCreateListener {
        void onSurfaceCreate(Surface surface);
    }

    public interface OnRenderListener {
        void onRender();
    }
}
