/*
 * Wraps a native player library and hosts a MediaCodec video decoder that renders onto a
 * GLSurfacePlayView's surface. Playback controls forward straight to native methods, while status
 * callbacks forward to the PlayerStatusListener when one is set. Decoder setup is deferred:
 * initMediaCodec stores its parameters in a runnable, which runs at once if the surface exists, or
 * later when onSurfaceCreate fires through the listener registered in setGLSurfaceView.
 * decodeAVPacket feeds packets in and renders decoded frames, and onCallRenderYUV pushes raw YUV
 * frames to the GL renderer instead. stopPlay tears down native playback and the codec.
 */
package com.valvolia.opensdk.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.view.Surface;

import com.valvolia.opensdk.cmd.FFmpegCmd;
import com.valvolia.opensdk.cmd.entry.MediaInfo;
import com.valvolia.opensdk.listener.PlayerStatusListener;
import com.valvolia.opensdk.opengl.videoplay.GLSurfacePlayView;
import com.calsabex.websdk.utils.LogAAR;
import com.valvolia.opensdk.utils.VideoSupportUitl;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class OpenPlayer {
    static {
        // Loaded in the static initializer so that native methods resolve before any instance is
        // used.
        System.loadLibrary("OpenPlayer");
    }
    private static final String TAG= "OpenPlayer";
    private String source;
    private Runnable initMediaCodecRunnable;

    private byte[] csd_0;
    private byte[] csd_1;
    private int width;
    private int height;
    private MediaFormat mediaFormat;
    private MediaCodec mediaCodec;
    private MediaCodec.BufferInfo info;
    private String codecName;

    private GLSurfacePlayView mPlayView;
    private PlayerStatusListener mPlayerStatusListener;
    /**
     * Set true only by onSurfaceCreate and reset whenever a new play view is attached; it decides
     * whether initMediaCodec sets up the decoder immediately.
     */
    private boolean isSurfaceCreate= false;
    /**
     * True until a packet reaches a live decoder, so onFirstFrame fires once per codec; only
     * releaseMediacodec restores it.
     */
    private boolean isFirst = true;
    private boolean is_key_frame = false; //解码器重新配置后，等待关键帧再开始解码
    /**
     * Set to 1 by setGLSurfaceView; a value of 0 makes onCallIsSupportMediaCodec report no support
     * for any codec.
     */
    private int renderType = 1;

    //------------------- 播放------------------
    private native void n_start_play(String source);
    public native void n_seek_start();
    public native void n_seek_end();
    private native void n_seek_play(double percent);
    private native void n_speed(float speed);
    private native void n_pitch(float pitch);
    private native void n_pause_play();
    private native void n_resume_play();
    private native void n_stop_play();
    private native void n_volume(int percent);
    private native void n_mute(int mute);
    private native long n_get_current();
    private native int n_get_play_states();
    //---------------------------------

    public void startPlay(String source){
        // Null or empty sources return without touching source or native state.
        if(TextUtils.isEmpty(source)) return;
        try {
            final MediaInfo mediaInfo = FFmpegCmd.getInstance().probeStreams(source);
            // Playback starts only if probing yields a first stream with a codec type; failures,
            // including an empty streams array, land in the catch and are only logged.
            if (mediaInfo != null && !TextUtils.isEmpty(mediaInfo.streams[0].codec_type)) {
                this.source = source;
                n_start_play(source);
            }
        }catch (Exception e){
            LogAAR.d(e.getMessage());
        }
    }

    public void seekPlay(double percent){
        n_seek_play(percent);
    }

    public void pausePlay(){
        n_pause_play();
    }

    public void resumePlay(){
        n_resume_play();
    }

    public void stopPlay(){
        // Native stop and codec release run only if startPlay accepted a source. The view is
        // dropped either way, so a view must be attached again with setGLSurfaceView before
        // decoding to a surface.
        if (!TextUtils.isEmpty(source)){
            n_stop_play();
            releaseMediacodec();
        }
        mPlayView = null;
    }

    public String getSource() {
        return source;
    }

    public int getPlayStates(){
        return n_get_play_states();
    }

    public long getCurrent(){
        return n_get_current();
    }

    /**
     * 0~100
     * @param percent
     */
    public void setVolume(int percent){
        // Out-of-range values are ignored; for example, 120 leaves the volume unchanged.
        if(percent >= 0 && percent <= 100){
            n_volume(percent);
        }
    }

    public void setMute(int mute){
        n_mute(mute);
    }

    public void setSpeed(float speed){
        n_speed(speed);
    }

    public void setPitch(float pitch){
        n_pitch(pitch);
    }

    private void onSurfaceCreate(Surface surface) {
        if (mPlayerStatusListener != null){
            mPlayerStatusListener.onSurfaceCreated(surface);
        }
        isSurfaceCreate = true;
        // If initMediaCodec already ran, its deferred decoder setup executes now, on this
        // callback's thread.
        if(initMediaCodecRunnable!=null) initMediaCodecRunnable.run();
    }

    public void onCallRenderYUV(int width,int height,byte[] data) {
        if (mPlayView != null) {
            mPlayView.getWlRender().setYUVRenderData(width,height,data);
            mPlayView.requestRender();
        }
    }

    public void initMediaCodec(String codecName, int width, int height, byte[] csd_0, byte[] csd_1){
        this.codecName = codecName;
        this.width = width;
        this.height = height;
        this.csd_0 = csd_0;
        this.csd_1 = csd_1;

        // Built once and reused; releaseMediacodec clears it, so the next session builds a fresh
        // one.
        if(initMediaCodecRunnable==null){
            initMediaCodecRunnable = () -> initDecoder();
        }

        // Without a surface, only the codec name, size and config bytes are recorded until
        // onSurfaceCreate runs the runnable.
        if(isSurfaceCreate) initMediaCodecRunnable.run();
    }

    private void initDecoder() {
        // Returns an existing codec to its unconfigured state so it can be configured again with
        // the new format.
        resetMediacodec();

        try {
            this.mPlayView.getWlRender().setRenderType(1);

            String mineType = VideoSupportUitl.findVideoCodecName(codecName);
            mediaFormat = MediaFormat.createVideoFormat(mineType, width, height);

            // A first setup creates the decoder. Reconfiguring an existing decoder sets
            // is_key_frame, so decodeAVPacket drops packets until the next key frame, because
            // frames that depend on earlier references would decode wrongly.
            if (mediaCodec == null) {
                mediaCodec = MediaCodec.createDecoderByType(mineType);
            }else{
                is_key_frame = true;
            }
            // Decoded frames go straight to the play view's surface. Any failure here, including a
            // missing play view, is only printed, and the codec is left unstarted.
            mediaCodec.configure(mediaFormat, this.mPlayView.getSurface(), null, 0);

            //启动解码器
            mediaCodec.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mediaCodec 是否能渲染这个通道
     * @param codecName 编码名称
     * @return
     */
    public boolean onCallIsSupportMediaCodec(String codecName){
        // A renderType of 0 forces false before codec support is checked.
        if(renderType == 0){
            return false;
        }
        return VideoSupportUitl.isSupportCodec(codecName);
    }

    private void decodeAVPacket(int datasize, byte[] data,boolean is_flush,boolean is_iframe) {
        // While waiting for a key frame, other packets are dropped; the first key packet clears
        // the flag and is decoded.
        if (is_key_frame){
            if(is_iframe) is_key_frame = false;
            else return;
        }
        if(mediaCodec==null) return;
        // Captured before the flag is cleared, so the flush check below still knows that this was
        // the first packet.
        final boolean wasFirst = isFirst;
        if (wasFirst){
            isFirst = false;
            if (mPlayerStatusListener != null) {
                mPlayerStatusListener.onFirstFrame();
            }
        }
        if (datasize > 0 && data != null) {
            try {
                //拿到视频解码器的输入缓冲区
                if(is_flush && !wasFirst && is_iframe){
                    mediaCodec.flush();
                }
                // A timeout of 0 does not wait: if no input buffer is free, the packet is lost,
                // but ready output is still drained.
                int inputBufferIndex = mediaCodec.dequeueInputBuffer(0);
                if (inputBufferIndex >= 0) {
                    //获取空的输入缓冲区
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
                    ((Buffer) inputBuffer).clear();
                    inputBuffer.put(data);
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, datasize, 0, 0);
                }

                // Allocated lazily and reused; release and reset null it, so each configured codec
                // gets a fresh one.
                if (info == null) {
                    info = new MediaCodec.BufferInfo();
                }
                //获取要渲染的缓冲区，出列
                int outputBufferIndex = mediaCodec.dequeueOutputBuffer(info, 0);

                //重复刷新
                while (outputBufferIndex >= 0) {
                    // Drains every ready output buffer and renders each one to the surface; a
                    // negative index ends the loop.
                    if (mediaCodec != null) {
                        //渲染到画面
                        mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                        outputBufferIndex = mediaCodec.dequeueOutputBuffer(info, 0);
                    } else {
                        break;
                    }
                }

            }catch (Exception e){
                // 解码失败时丢弃这一包
            }
        }
    }

    private void onPause(boolean isPause){
        if(mPlayerStatusListener!=null)
        mPlayerStatusListener.onPause(isPause);
    }

    /**
     * start play
     */
    private void onStart(){
        if(mPlayerStatusListener!=null)
        mPlayerStatusListener.onStart();
    }

    /**
     * end play
     */
    private void onFinish(){
        if(mPlayerStatusListener!=null)
        mPlayerStatusListener.onFinish();
    }

    /**
     * 刷新缓存队列
     */
    private void onPlayFlush(){
        if(mPlayerStatusListener!=null)
        mPlayerStatusListener.onPlayFlush();
    }

    /**
     * 音频没有数据可以播放
     */
    private void onPlayNoData(double buffLen){
        if(mPlayerStatusListener!=null)
        mPlayerStatusListener.onPcmNoData(buffLen);
    }
    /**
     * 四个通道音量值
     */
    private void onCallPlayVolumeDB(int vol1, int vol2, int vol3, int vol4){
        if(mPlayerStatusListener!=null)
        mPlayerStatusListener.onPlayVolumeDB(vol1, vol2, vol3, vol4);
    }

    public void setPlayerStatusListener(PlayerStatusListener playerStatusListener){
        mPlayerStatusListener = playerStatusListener;
    }

    public void setGLSurfaceView(GLSurfacePlayView playView,int renderMode) {
        // Re-attaching the same view changes nothing; a new view resets the surface flag until its
        // renderer reports a surface.
        if (mPlayView == playView) return;

        this.mPlayView = playView;
        this.mPlayView.setRenderType(1);
        renderType = 1;
        isSurfaceCreate = false;
        this.mPlayView.getWlRender().setOnSurfaceCreateListener( surface -> onSurfaceCreate(surface));
    }

    /**
     * 释放MediaCodec
     */
    private void releaseMediacodec() {
        // Flush and stop share one try block, while release has its own, so a failure in stop
        // still lets release run.
        if(mediaCodec!=null){
            try {
                mediaCodec.flush();
                mediaCodec.stop();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            mediaFormat = null;
            info = null;
            mediaCodec = null;
            isFirst = true;
        }
        // Cleared even without a codec, so a later surface creation cannot rebuild a decoder for a
        // stopped session.
        initMediaCodecRunnable = null;
    }

    private void resetMediacodec() {
        if(mediaCodec!=null){
            try {
                mediaCodec.reset();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Unlike releaseMediacodec, this keeps the codec instance and isFirst, so initDecoder can
        // configure the same decoder again.
        mediaFormat = null;
        info = null;
    }

}
