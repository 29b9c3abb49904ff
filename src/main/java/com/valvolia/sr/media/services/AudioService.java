/*
 * Bound and started service that owns one recorder and one player from the media SDK and exposes
 * them through MediaBinder. Clients bind, get the binder from onBind, and drive recording,
 * playback, seeking and audio effects through it; most binder methods forward straight to
 * mOpenRecorder or mOpenPlayer. Recording parameters come from the shared MediaConfig,
 * AudioSetting and VideoSetting singletons, with MediaConfig's media mode choosing the audio (mode
 * 1) or the video set of values, both in initRec and in each effect setter. The service is
 * subscribed to the default EventBus between onCreate and onDestroy, and stops playback and
 * recording when destroyed.
 */
package com.valvolia.sr.media.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.valvolia.opensdk.cmd.FFmpegCmd;
import com.valvolia.opensdk.cmd.entry.MediaInfo;
import com.valvolia.opensdk.listener.FileRecordingListener;
import com.valvolia.opensdk.listener.PlayerStatusListener;
import com.valvolia.opensdk.listener.RecorderStatusListener;
import com.valvolia.opensdk.media.AudioPlayer;
import com.valvolia.opensdk.media.OpenPlayer;
import com.valvolia.opensdk.media.OpenRecorder;
import com.valvolia.sr.media.MediaConfig;
import com.valvolia.sr.media.bean.AudioBean;
import com.valvolia.sr.media.config.AudioSetting;
import com.valvolia.sr.media.config.VideoSetting;
import com.valvolia.sr.media.event.DeviceMsg;
import com.valvolia.sr.media.utils.SumUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录音服务
 */
public class AudioService extends Service {
    /**
     * Handed out by onBind; its private constructor means only the service creates it, and every
     * call acts on the enclosing service's recorder and player.
     */
    public class MediaBinder extends Binder {
        private MediaBinder() {
        }

        public AudioService getInstance() {
            return AudioService.this;
        }

        /**
         * 切换设备通道
         *
         * @param device       目标设备
         * @param deviceChanne 目标通道
         */
        public void changeDeviceChannel(int device, int deviceChanne) {
            mOpenRecorder.changeDeviceChannel(device, deviceChanne);
        }


        /**
         * 切换设备
         *
         * @param device 目标设备
         */
        public void changeDeviceType(int device) {
            mOpenRecorder.changeDeviceType(device);
        }

        /**
         * 设置降噪等级
         */
        public void doJiangZao() {
            // Mode 1 takes the audio-recording level, any other mode the video-recording level;
            // doLowCut, doRenSheng and setGainRate use the same split, so after changing a stored
            // value, call the matching method to push it to the recorder.
            if (mediaConfig.getMediaMode() == 1){
                mOpenRecorder.setJZ_Rate(mediaConfig.getAudioJiazaoGrad());
            }else {
                mOpenRecorder.setJZ_Rate(mediaConfig.getVideoJiazaoGrad());
            }
        }

        /**
         * 启用低切
         */
        public void doLowCut() {
            if (mediaConfig.getMediaMode() == 1){
                mOpenRecorder.setLC_Rate(mediaConfig.getAudioLowCut());
            }else {
                mOpenRecorder.setLC_Rate(mediaConfig.getVideoLowCut());
            }
        }

        /**
         * 是否启用人声增强
         */
        public void doRenSheng() {
            if (mediaConfig.getMediaMode() == 1){
                mOpenRecorder.setRS_Gain(mediaConfig.getAudioRenSheng());
            }else {
                mOpenRecorder.setRS_Gain(mediaConfig.getVideoRenSheng());
            }
        }

        public AudioPlayer getAudioPlay() {
            return mAudioPlayer;
        }

        public OpenPlayer getOpenPlay() {
            return mOpenPlayer;
        }

        public OpenRecorder getOpenRecorder() {
            return mOpenRecorder;
        }

        /**
         * 获取当前播放时间
         *
         * @return the play current time
         */
        public long getPlayCurrentTime() {
            return mOpenPlayer.getCurrent();
        }


        /**
         * 获取播放总时间
         *
         * @return the play duration time
         */
        public long getPlayDurationTime() {
            // With no source loaded there is nothing to probe, so the duration is reported as 0.
            if (TextUtils.isEmpty(mOpenPlayer.getSource())) {
                return 0;
            }
            // The file is probed on every call; the first stream's duration is scaled by 1000,
            // e.g. 12.5 becomes 12500. A null probe result also gives 0.
            MediaInfo probeStreams = FFmpegCmd.getInstance().probeStreams(mOpenPlayer.getSource());
            if (probeStreams != null) {
                return (long) (probeStreams.streams[0].duration * 1000.0);
            }
            return 0;
        }

        public boolean isOpenslRecording() {
            return mOpenRecorder.isOpenslRecording();
        }

        /**
         * 暂停录像
         */
        public void pauseFileRecord() {
            mOpenRecorder.pauseFileRecord();
        }

        /**
         * 暂停播放
         */
        public void pausePlay() {
            mOpenPlayer.pausePlay();
        }

        /**
         * 暂停录音
         */
        public void pauseRecord() {
            mOpenRecorder.pauseRecord();
        }

        /**
         * 恢复录像
         */
        public void resumeFileRecord() {
            mOpenRecorder.resumeFileRecord();
        }

        /**
         * 恢复之前的播放状态播放
         */
        public void resumePlay() {
            mOpenPlayer.resumePlay();
        }

        /**
         * 恢复录音
         */
        public void resumeRecord() {
            mOpenRecorder.resumeRecord();
        }

        /**
         * 结束seek
         */
        public void seekEnd() {
            mOpenPlayer.n_seek_end();
        }

        /**
         * 开始seek
         */
        public void seekStart() {
            mOpenPlayer.n_seek_start();
        }

        /**
         * 滑动播放进度
         *
         * @param percentage 设置播放进度
         */
        public void seekTo(double percentage) {
            mOpenPlayer.seekPlay(percentage);
        }

        /**
         * 滑动播放进度
         *
         * @param currentTime the current time
         */
        public void seeksTo(long currentTime) {
            // Turns an absolute time into the same kind of fraction seekTo passes, dividing by
            // getPlayDurationTime, e.g. 30000 against a duration of 120000 gives 0.25; each call
            // probes the file again.
            double value = ((currentTime * 1.0));
            String s = "seeksTo: time: " + currentTime + "= percent:= " + value / getPlayDurationTime();
            mOpenPlayer.seekPlay(value / getPlayDurationTime());
        }

        /**
         * 录像监听
         *
         * @param listener the listener
         */
        public void setFileRecordingListener(FileRecordingListener listener) {
            mOpenRecorder.setFileRecordingListener(listener);
        }

        /**
         * 设置声音增益
         */
        public void setGainRate() {
            if (mediaConfig.getMediaMode() == 1){
                mOpenRecorder.setGain_Rate(mediaConfig.getAudioGain());
            }else {
                mOpenRecorder.setGain_Rate(mediaConfig.getVideoGain());
            }
        }

        public void setPlayRecord(boolean isSet) {
            mOpenRecorder.setRecordPlay(isSet);
        }

        /**
         * 播放构状态监听
         *
         * @param listener the listener
         */
        public void setPlayerListener(PlayerStatusListener listener) {
            mOpenPlayer.setPlayerStatusListener(listener);
        }

        /**
         * 构建状态监听构造
         *
         * @param listener the listener
         */
        public void setRecorderListener(RecorderStatusListener listener) {
            mOpenRecorder.setRecorderStatusListener(listener);
        }

        /**
         * 开始录像
         */
        public void startFileRecord() {
            // File name, path and type come from AudioSetting's current AudioBean whichever media
            // mode is active.
            AudioBean currentAudioBean = mAudioSetting.getCurrentAudioBean();
            mOpenRecorder.startFileRecord(currentAudioBean.getFileName(), currentAudioBean.getFilePath(), currentAudioBean.getFileType());
        }

        /**
         * 开始播放
         */
        public void startPlay() {
            // Restarts the source already set on the player; does nothing when none is set.
            if (!TextUtils.isEmpty(mOpenPlayer.getSource()))
                mOpenPlayer.startPlay(mOpenPlayer.getSource());
        }

        /**
         * 开始播放
         *
         * @param source 资源地址文件
         */
        public void startPlay(String source) {
            mOpenPlayer.startPlay(source);
        }

        /**
         * 开始录音
         */
        public void startRecordAudio() {
            // Both start methods run the same initRec, so the media mode in MediaConfig, not the
            // method called, decides between audio and video settings.
            initRec();
        }

        /**
         * 开始录音
         */
        public void startRecordVideo() {
            initRec();
        }

        /**
         * 停止录像
         */
        public void stopFileRecord() {
            mOpenRecorder.stopFileRecord();
        }

        /**
         * 停止播放
         */
        public void stopPlay() {
            mOpenPlayer.stopPlay();
        }

        /**
         * 停止录音
         */
        public void stopRecord() {
            mOpenRecorder.stopRecord();
        }

        /**
         * 停止录音
         */
        public void stopRecordVideo() {
            stopRecord();
        }
    }
    private static final String TAG = "AudioService";

    /**
     * The M open recorder.
     */
    private final OpenRecorder mOpenRecorder = new OpenRecorder(this);
    private final OpenPlayer mOpenPlayer = new OpenPlayer();
    /**
     * The M audio player.
     */
    private final AudioPlayer mAudioPlayer = new AudioPlayer();
    /**
     * The M binder.
     */
    private final MediaBinder mBinder = new MediaBinder();
    /**
     * Shared singletons read each time recording starts or an effect is applied, so values changed
     * on them are picked up on the next such call.
     */
    private final AudioSetting mAudioSetting = AudioSetting.getInstance();
    private  final  VideoSetting mVideoSetting = VideoSetting.getInstance();
    private final MediaConfig mediaConfig = MediaConfig.getInstance();

    /**
     * Prepares the recorder for the current media mode: derives the real channel and the channel
     * mode from the stored channel config, writes the real channel back to the settings,
     * initialises the recorder with the sample rate, format and device channel value, then applies
     * the four effect values and the record-play switch.
     */
    private void initRec() {
        if (mediaConfig.getMediaMode() == 1) {
            int channel = SumUtils.get_realy_channll(this.mAudioSetting.getChannelConfig());
            // Stored before initRecord, so the setting holds the derived channel even when
            // initialisation then fails.
            this.mAudioSetting.setChannel(channel);
            OpenRecorder.ChannelMode channelMode = SumUtils.get_save_channll_mode(this.mAudioSetting.getChannelConfig());
            int deviceChannel = SumUtils.get_device_support_channel();

            try {
                // Any exception from initRecord is caught and logged here, and the effect setters
                // below are then skipped.
                this.mOpenRecorder.initRecord(this.mAudioSetting.getSampleRateInHz(), channelMode, this.mAudioSetting.getFormat(), deviceChannel);
            } catch (Exception e) {
                Log.e(TAG, "initRecord failed", e);
                // Returning here also skips the record-play switch at the end of the method,
                // leaving it as it was.
                return;
            }
            this.mOpenRecorder.setJZ_Rate(this.mediaConfig.getAudioJiazaoGrad());
            this.mOpenRecorder.setRS_Gain(this.mediaConfig.getAudioRenSheng());
            this.mOpenRecorder.setGain_Rate(this.mediaConfig.getAudioGain());
            this.mOpenRecorder.setLC_Rate(this.mediaConfig.getAudioLowCut());
        } else {
            // Same steps as the audio branch but reading VideoSetting and the video effect values
            // from MediaConfig.
            OpenRecorder.ChannelMode channelMode = SumUtils.get_save_channll_mode(this.mVideoSetting.getChannelConfig());
            int video_realy_channll = SumUtils.get_video_realy_channll(this.mVideoSetting.getChannelConfig());
            this.mVideoSetting.setVideoChannel(video_realy_channll);
            int deviceChannel = SumUtils.get_device_support_channel();

            try {
                this.mOpenRecorder.initRecord(this.mVideoSetting.getVideoSampleRateInHz(), channelMode, this.mVideoSetting.getVideoFormat(), deviceChannel);
            } catch (Exception e) {
                Log.e(TAG, "initRecord failed", e);
                return;
            }
            this.mOpenRecorder.setJZ_Rate(this.mediaConfig.getVideoJiazaoGrad());
            this.mOpenRecorder.setRS_Gain(this.mediaConfig.getVideoRenSheng());
            this.mOpenRecorder.setGain_Rate(this.mediaConfig.getVideoGain());
            this.mOpenRecorder.setLC_Rate(this.mediaConfig.getVideoLowCut());
        }
        // Record-play is turned on only when MediaConfig enables it and the current MIC value is
        // non-zero; otherwise it is set off explicitly, so it is never left on from an earlier
        // call.
        if (this.mediaConfig.getIsRecordPlay() && this.mediaConfig.getCurrentMIC() != 0) {
            this.mOpenRecorder.setRecordPlay(true);
        } else {
            this.mOpenRecorder.setRecordPlay(false);
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same binder instance.
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister call in onDestroy; EventBus needs at least one @Subscribe
        // method on the class to register it, which onEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops playback and recording so neither keeps running after the service is destroyed.
        mOpenPlayer.stopPlay();
        mOpenRecorder.stopRecord();
    }

    /**
     * Delivered on the main thread for any object posted to the default bus, including the
     * DeviceMsg call-state events that PhoneListenService posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {

        if (object instanceof DeviceMsg) {
            DeviceMsg msg = (DeviceMsg) object;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read here, and it may be null on such a restart.
        return START_STICKY;
    }
}
