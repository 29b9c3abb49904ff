/*
 * Drives a native recorder library and handles the audio buffers it sends back. initRecord starts
 * native capture and opens an AudioTrack. startFileRecord opens one writer (PCM, WAV, AAC or MP3),
 * and stopFileRecord closes it. stopRecord ends capture and releases the track. The private
 * onCall*, onRecordData and onRecordPlay methods have no caller in this class and serve as entry
 * points for the native code. They route each chunk by channel mode to the open writer and to the
 * listener, and, when monitoring is on, queue it for playback on one worker thread. recordState,
 * file_type, the helpers and the latch are shared between that callback path and the public start,
 * stop and pause calls.
 */
package com.valvolia.opensdk.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;

import com.valvolia.opensdk.exception.FormatNotSupportException;
import com.valvolia.opensdk.filehelper.AAcEncoder;
import com.valvolia.opensdk.filehelper.AAcHelper;
import com.valvolia.opensdk.filehelper.Mp3Helper;
import com.valvolia.opensdk.filehelper.PcmHelper;
import com.valvolia.opensdk.filehelper.WavHelper;
import com.valvolia.opensdk.listener.FileRecordingListener;
import com.valvolia.opensdk.listener.RecorderStatusListener;
import com.calsabex.websdk.utils.LogAAR;
import com.valvolia.opensdk.utils.ToolUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OpenRecorder {
    private static final String TAG = "OpenRecorder";

    static {
        // Runs once when the class loads, so every native method here needs the library present;
        // if it is missing, loading the class fails before any instance exists.
        System.loadLibrary("OpenRecorder");
    }

    private int sample_rate;//采样率
    private int device_channel;//硬件通道数
    private int device_origin;// 设备起始通道
    private int device_type;//设备类型
    private boolean isPlayWhenRecord = false;

    private AudioTrack mAudioTrack;
    private Context mContext;

    private RecorderStatusListener mRecorderStatusListener;
    private FileRecordingListener mFileRecordingListener;//文件录制监听

    private WavHelper mWavHelper = null;//wav文件流
    private AAcHelper mAAcHelper = null;//录音AAc
    private Mp3Helper mp3Helper = null;
    private PcmHelper mPcmHelper = null;

    private byte[] mMp3Buff;
    private ExecutorService mExecutor4AudioTrack;

    private AAcEncoder mAAcEncoder = null;
    /**
     * -1 means no MP3 encoder is open; saveFile skips MP3 writes until startSave replaces it with
     * a real handle.
     */
    private long mp3Handle = -1;
    /**
     * 0 matches none of the format branches, so until startSave sets a type, saveFile only updates
     * counters and never writes.
     */
    private int file_type = 0;//文件格式 1001 PCM，1002 WAV，1003 AAC，1004 MP3
    private int bitDepth = 16;
    private String path, fileName;
    /**
     * Number of channels actually written to the file; it feeds the byte-rate and duration math
     * and the writer setup, and it can differ from the device channel count.
     */
    private int channel_save = 2;//保存的通道
    /**
     * Starts at count 0, so stopSave's await returns at once if no chunk was ever saved.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(0);
    private RecordFileState recordState = RecordFileState.STOP;

    private long fileSize = 0;
    private long audioTime = 0;

    public OpenRecorder(Context context) {
        mContext = context;
    }

    /**
     * Passes true to the native call only when the start channel really changed. Repeating the
     * same origin sends false, although the channel count is still applied.
     */
    public void changeDeviceChannel(int channel, int origin) {
        device_channel = channel;
        if (device_origin != origin) {
            device_origin = origin;
            setDeviceChannel(channel, true);
        } else {
            setDeviceChannel(channel, false);
        }
    }

    public void changeDeviceType(int type) {
        device_type = type;
        setDeviceType(type);
    }

    public long getAudioTime() {
        return audioTime;
    }

    public boolean getRecordPlay() {
        return isPlayWhenRecord;
    }

    public RecordFileState getRecordSaveStates() {
        return recordState;
    }

    /**
     * Calls stopRecord first, so a previous native session and AudioTrack are released before new
     * ones are made. The mode decides both the saved channel count and the native device type:
     * CHANNEL_MONO_RIGHT gives channel_save 1 and device_type 2.
     */
    public void initRecord(int sample_rate, ChannelMode mode, int bitDepth, int channel) {
        stopRecord();
        this.sample_rate = sample_rate;
        this.channelMode = mode;
        this.bitDepth = bitDepth;
        this.device_channel = channel;
        device_type = 0;
        switch (mode) {
            case CHANNEL_STEREO:
                channel_save = 2;
                device_type = 0;
                break;
            case CHANNEL_MONO_LEFT:
                channel_save = 1;
                device_type = 1;
                break;
            case CHANNEL_MONO_RIGHT:
                channel_save = 1;
                device_type = 2;
                break;
            case CHANNEL_DUAL_MONO:
                channel_save = 1;
                device_type = 3;
                break;
            default:
                channel_save = 2;
                break;
        }

        // The output mask comes from the channel argument, not from the mode, and the track is
        // always opened as 16-bit PCM whatever bitDepth is.
        int channelCount = (channel == 1) ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // Exact, case-sensitive match on the brand string, passed to the native start as a flag.
        boolean isSamsung = Build.BRAND.equals("samsung");
        // bitDepth is passed in the sample_format slot of the native start.
        n_start_record(sample_rate, bitDepth, isSamsung, device_type, channel);

        int trackBufferSize = AudioTrack.getMinBufferSize(sample_rate, channelCount, AudioFormat.ENCODING_PCM_16BIT);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, this.sample_rate, channelCount, AudioFormat.ENCODING_PCM_16BIT, trackBufferSize, AudioTrack.MODE_STREAM);

        // The track starts playing right away, so chunks written in stream mode are heard as they
        // arrive.
        mAudioTrack.play();
    }

    private void writeToTrack(byte[] data) {
        // Checked again on the worker thread so writes queued before monitoring was switched off
        // are skipped, and so is a write that starts after stopRecord released the track.
        AudioTrack track = mAudioTrack;
        if (!isPlayWhenRecord || track == null) return;
        track.write(data, 0, data.length);
    }

    private int getMinBufferSize(int sampleRate, int channelConfig, int audioFormat) {
        return AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }

    public void onOpenslRestart() {
        if (mRecorderStatusListener != null)
            mRecorderStatusListener.onOpenslRestart();
    }

    /**
     * Changes only the Java file state; native capture keeps running and saveFile drops chunks, so
     * audioTime stops advancing while paused.
     */
    public void pauseFileRecord() {
        if (recordState == RecordFileState.PAUSE) return;
        recordState = RecordFileState.PAUSE;
        if (mFileRecordingListener != null)
            mFileRecordingListener.recordPause();
    }

    /**
     * Pauses the native capture itself, unlike pauseFileRecord, which only stops writing the file.
     */
    public void pauseRecord() {
        n_pause_record();
    }

    /**
     * Returning to RECORDING means the next chunks are appended to the writer that is already
     * open, continuing the same file and duration.
     */
    public void resumeFileRecord() {
        if (recordState == RecordFileState.RECORDING) return;
        recordState = RecordFileState.RECORDING;
        if (mFileRecordingListener != null)
            mFileRecordingListener.recordResume();

    }

    public void resumeRecord() {
        n_resume_record();
    }

    public void setFileRecordingListener(FileRecordingListener listener) {
        mFileRecordingListener = listener;
    }

    public void setGain_Rate(double gain_rate) {
        LogAAR.d("gain_rate=" + gain_rate);
        n_set_gain_rate(gain_rate);
    }

    public void setJZ_Rate(int jz_rate) {
        LogAAR.d("jz_rate=" + jz_rate);
        n_set_jz_rate(jz_rate);
    }

    public void setLC_Rate(int lc_rate) {
        LogAAR.d("lc_rate=" + lc_rate);
        n_set_lc_rate(lc_rate);
    }

    /**
     * The float is widened to double for the native call.
     */
    public void setRS_Gain(float rs_rate) {
        LogAAR.d("rs_rate=" + rs_rate);
        n_set_rs_switch(rs_rate);
    }

    /**
     * Only sets a flag; playAudio checks it before queuing and writeToTrack checks it again on the
     * worker thread.
     */
    public void setRecordPlay(boolean isPlay) {
        isPlayWhenRecord = isPlay;
    }

    public void setRecorderStatusListener(RecorderStatusListener listener) {
        mRecorderStatusListener = listener;
    }

    /**
     * @param fileName 文件名字
     * @param dir      文件存放路径
     * @param type     文件格式 1001 PCM，1002 WAV，1003 AAC，1004 MP3
     */
    public void startFileRecord(String fileName, String dir, int type) {
        // State is set after startSave, so a format exception thrown there leaves the state
        // unchanged.
        startSave(fileName, dir, type);
        recordState = RecordFileState.RECORDING;
        if (mFileRecordingListener != null) mFileRecordingListener.recordStart();
    }

    public void stopFileRecord() {
        // Stopping twice does nothing; the file is closed before the listener is told the
        // duration, so it can read the whole file.
        if (recordState == RecordFileState.STOP) return;
        recordState = RecordFileState.STOP;
        long time = audioTime;
        stopSave();
        if (mFileRecordingListener != null) mFileRecordingListener.recordStop(time);
    }

    /**
     * 结束录制
     */
    public void stopRecord() {
        // Native capture is stopped first. shutdownNow then drops queued writes and interrupts the
        // running one. The 20 ms wait gives a write in progress time to end before the track is
        // flushed and released.
        n_stop_record();
        if (mExecutor4AudioTrack != null && !mExecutor4AudioTrack.isShutdown()) {
            mExecutor4AudioTrack.shutdownNow();
            mExecutor4AudioTrack = null;
            // wait must hold this object's monitor, otherwise it throws
            // IllegalMonitorStateException.
            synchronized (this) {
                try {
                    wait(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mAudioTrack != null) {
            mAudioTrack.flush();
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /**
     * 判断是否在录制
     */
    public native boolean isOpenslRecording();

    /**
     * 获取录制状态
     */
    private native int n_get_record_states();

    /**
     * 暂停录制
     */
    private native void n_pause_record();

    /**
     * 恢复录制
     */
    private native void n_resume_record();

    private native void n_set_gain_rate(double gain_rate);

    private native void n_set_jz_rate(int jz_rate);

    private native void n_set_lc_rate(int lc_rate);

    private native void n_set_rs_switch(double rs_rate);

    /**
     * 开始录制
     *
     * @param isSamsung     是否是三星手机
     * @param type          设备类型 0双 1左 2右 3 混合
     * @param channel       录音通道 1 单通道， 2 双通道
     */
    private native void n_start_record(int sample_rate, int sample_format, boolean isSamsung, int type, int channel);

    /**
     * 结束录制
     */
    private native void n_stop_record();

    /**
     * 改变设备通道
     *
     * @param channel     改变的通道 1=单通道，2=双通道
     * @param isBackStart 设备起始通道是否改变
     */
    private native void setDeviceChannel(int channel, boolean isBackStart);

    /**
     * 改变设备类型
     *
     * @param type 0双 1左 2右 3 混合
     */
    private native void setDeviceType(int type);

    /**
     * Each status callback forwards to the listener if one is set; with no listener the event is
     * dropped.
     */
    private void onCallRecordError(int code, String msg) {
        if (mRecorderStatusListener != null)
            mRecorderStatusListener.onRecordError(code, msg);
    }

    private void onCallRecordPause() {
        if (mRecorderStatusListener != null)
            mRecorderStatusListener.onRecordPause();
    }

    private void onCallRecordStart() {
        if (mRecorderStatusListener != null)
            mRecorderStatusListener.onRecordStart();
    }

    private void onCallRecordStop() {
        if (mRecorderStatusListener != null)
            mRecorderStatusListener.onRecordStop();
    }

    private void onCallRecordTime(long time) {
        if (mRecorderStatusListener != null)
            mRecorderStatusListener.onRecordTimeShow(time);
    }

    /**
     * byteBuffStereo   双声道数据
     * byteBuffMix      混合数据
     * byteBuffLeft     左声道数据
     * byteBuffRight    右声道数据
     */
    private void onRecordData(byte[] byteBuffStereo, byte[] byteBuffMix, byte[] byteBuffLeft, byte[] byteBuffRight, int len) {
        // len serves only as an empty-chunk guard; the length saved is the chosen array's own
        // length. A null channelMode, before initRecord, falls through to the stereo branch.
        if (len == 0) return;
        if (channelMode == ChannelMode.CHANNEL_MONO_LEFT) {
            saveFile(byteBuffLeft, byteBuffLeft.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(byteBuffLeft);
            }
        } else if (channelMode == ChannelMode.CHANNEL_MONO_RIGHT) {
            saveFile(byteBuffRight, byteBuffRight.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(byteBuffRight);
            }
        } else if (channelMode == ChannelMode.CHANNEL_DUAL_MONO) {
            saveFile(byteBuffMix, byteBuffMix.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(byteBuffMix);
            }
        } else {
            saveFile(byteBuffStereo, byteBuffStereo.length);
            if (mRecorderStatusListener != null) {
                mRecorderStatusListener.onRecordOutData(byteBuffStereo);
            }
        }
    }

    /**
     * Reports stereo as true only for CHANNEL_STEREO, so the listener can tell whether both volume
     * values carry separate channels.
     */
    private void onRecordPlay(byte[] data, int len, double db, int volumeL, int volumeR) {
        playAudio(data);
        if (mRecorderStatusListener != null) {
            mRecorderStatusListener.onRecordVolumeDB(channelMode == ChannelMode.CHANNEL_STEREO, len, volumeL, volumeR, db);
        }
    }

    //播放
    private void playAudio(final byte[] b) {
        // Returns before any executor is made when there is no track or monitoring is off. After
        // stopRecord shuts the executor down, a new one is created on the next chunk.
        if (mAudioTrack == null || !isPlayWhenRecord) return;
        if (mExecutor4AudioTrack == null || mExecutor4AudioTrack.isShutdown())
            mExecutor4AudioTrack = Executors.newSingleThreadExecutor();
        // A single-thread executor writes chunks to the track in the order they arrived.
        mExecutor4AudioTrack.execute(new Runnable() {
            @Override
            public void run() {
                writeToTrack(b);
            }
        });
    }

    //保存文件
    private void saveFile(byte[] buff, int len) {
        // A fresh latch per chunk, set before the state is read, lets stopSave wait until the chunk
        // being saved now has reached its helper before the file is closed.
        countDownLatch = new CountDownLatch(1);
        if (recordState != RecordFileState.RECORDING) {
            countDownLatch.countDown();
            return;
        }
        // fileSize stores bytes times 1000, so dividing by bytes per second gives milliseconds. At
        // 44100 Hz, stereo, 16 bit, byteRate is 176400; after 176400 bytes fileSize is 176400000
        // and audioTime is 1000.
        int byteRate = sample_rate * channel_save * bitDepth / 8;
        fileSize = fileSize + buff.length * 1000L;
        audioTime = fileSize / byteRate;
        if (mFileRecordingListener != null) {
            // The listener gets every chunk that is recorded, whatever the file format.
            mFileRecordingListener.flushData(path, buff, audioTime);
        }
        if (file_type == 1001) {
            if (mPcmHelper != null)
                mPcmHelper.savePCM(buff, len);
        } else if (file_type == 1002) {
            // WAV data is written only once the helper reports its header ready; earlier chunks
            // still count toward audioTime.
            if (mWavHelper != null && mWavHelper.isWavHeadReady()) {
                mWavHelper.saveWav(buff, len);
            }
        } else if (file_type == 1003) {
            if (mAAcEncoder != null) {
                mAAcEncoder.saveFile(buff, len);
            }
        } else if (file_type == 1004) {
            if (mp3Helper != null && mp3Handle != -1) {
                // Sized once from the first chunk and reused for later chunks and for the final
                // flush. A first chunk of 4096 bytes gives 7200 + 5120 = 12320 bytes.
                if (mMp3Buff == null) {
                    mMp3Buff = new byte[(int) (7200 + (len * 1.25))];
                }
                mp3Helper.savaMp3(mp3Handle, buff, len, mMp3Buff, mMp3Buff.length);
            }
        }
        countDownLatch.countDown();
    }

    /**
     * 开始保存文件
     */
    private void startSave(String name, String filePath, int type) {
        // A type outside 1001–1004 opens no writer, yet startFileRecord still sets RECORDING, so
        // the counters advance with nothing written.
        fileName = name;
        path = filePath;
        file_type = type;
        if (file_type == 1001) {
            mPcmHelper = new PcmHelper();
            mPcmHelper.initPCM(path);
        } else if (file_type == 1002) {
            mWavHelper = new WavHelper();
            mWavHelper.initWaveFile(path, sample_rate, channel_save, bitDepth);
        } else if (file_type == 1003) {
            // Throws before any helper is created, so the previous helper fields and the file
            // state stay as they were.
            if (bitDepth == 24 || bitDepth == 32)
                throw new FormatNotSupportException("the AAC format only  supported 16 bitDepth");
            mAAcEncoder = new AAcEncoder();
            mAAcEncoder.initEncoder(path, sample_rate, channel_save, bitDepth);
        } else if (file_type == 1004) {
            if (bitDepth == 24 || bitDepth == 32)
                throw new FormatNotSupportException("the Mp3 format is not supported 16 bitDepth");
            mp3Helper = new Mp3Helper();
            int channel = channel_save;
            int byteRate = sample_rate * channel * bitDepth / 8;
            // The encoder mode depends only on the saved channel count: 3 for mono, 0 otherwise.
            int mode = channel == 1 ? 3 : 0;
            int quality = 4;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Tag strings in the order initMp3Codec receives them: file name, device model, app
            // name, local start time and a comment naming the app.
            String[] ids3 = new String[]{
                    fileName,
                    ToolUtils.getMobileModel(),
                    ToolUtils.getAppName(mContext),
                    format.format(new Date()),
                    "A mp3 file create by " + ToolUtils.getAppName(mContext)
            };
            mp3Handle = mp3Helper.initMp3Codec(path, sample_rate, channel, byteRate, mode, 0, quality, ids3);
        }
    }

    /**
     * 停止保存文件
     */
    private void stopSave() {
        try {
            // Blocks until the latch of the most recent chunk is counted down, so a chunk still
            // being saved finishes before its writer is closed.
            countDownLatch.await();
            if (file_type == 1001) {
                if (mPcmHelper != null) {
                    mPcmHelper.realesePCM();
                    mPcmHelper = null;
                }
            } else if (file_type == 1002) {
                if (mWavHelper != null) {
                    mWavHelper.finish();
                    mWavHelper = null;
                }
            } else if (file_type == 1003) {
                if (mAAcEncoder != null) {
                    mAAcEncoder.finish();
                }
            } else if (file_type == 1004) {
                // The MP3 codec is released only if a buffer exists, that is, once at least one
                // chunk reached the encoder; the buffer collects the final output.
                if (mp3Helper != null && mMp3Buff != null) {
                    mp3Helper.releaseMp3Codec(mp3Handle, mMp3Buff, mMp3Buff.length);
                    mp3Handle = -1;
                    mp3Helper = null;
                }
            }
            // Counters reset only after the helper is closed; stopFileRecord keeps the final
            // duration for recordStop.
            fileSize = 0;
            audioTime = 0;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks which native buffer is saved and sent out, and sets the native device type in
     * initRecord.
     */
    public enum ChannelMode {
        CHANNEL_STEREO,
        CHANNEL_MONO_LEFT,
        CHANNEL_MONO_RIGHT,
        CHANNEL_DUAL_MONO
    }

    /**
     * Stays null until initRecord sets it.
     */
    private ChannelMode channelMode;

    /**
     * Only RECORDING lets saveFile write; PAUSE and STOP both drop chunks, but only STOP closes
     * the writer.
     */
    public enum RecordFileState {
        RECORDING,
        PAUSE,
        STOP
    }

}
