/*
 * A bound, sticky Android Service that owns one recorder, one file player and one audio player for
 * its whole life. Clients bind, receive the MediaBinder, and call its methods, which delegate to
 * those objects. Recording setup and the tuning setters read shared singleton settings: media mode
 * 1 selects the audio values and any other mode the video values. The service registers on the
 * default EventBus in onCreate. In onDestroy it unregisters and stops both playback and recording.
 */
package fz;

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

public class CC extends Service {
    private static final String TAG="CC";
    /**
     * Field initializers run in the constructor, so the recorder receives the service as its
     * Context before onCreate.
     */
    private final OpenRecorder mOpenRecorder = new OpenRecorder(this);//需要传入Context
    private final OpenPlayer mOpenPlayer = new OpenPlayer();
    private final AudioPlayer mAudioPlayer = new AudioPlayer();
    private final MediaBinder mBinder = new MediaBinder();
    /**
     * The three settings singletons are read at call time, so changes made elsewhere apply on the
     * next call.
     */
    private final AudioSetting mAudioSetting = AudioSetting.getInstance();
    private final VideoSetting mVideoSetting = VideoSetting.getInstance();
    private final MediaConfig mediaConfig = MediaConfig.getInstance();

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same binder, so all clients drive the same recorder and players.
        return mBinder;
    }

    public class MediaBinder extends Binder {
        /**
         * The private constructor limits creation to the service's own field.
         */
        private MediaBinder() {
        }

        /**
         * 录制audio文件需要以下参数
         *  fileItem.setFilePath("yours");
         *  fileItem.setFileType("yours");
         *  fileItem.setFileName("yours");
         */
        public void startFileRecord(){
            // Name, path and type come from the AudioBean currently held in AudioSetting, which
            // must already have them set.
            AudioBean fileItem=mAudioSetting.getCurrentAudioBean();
            mOpenRecorder.startFileRecord(fileItem.getFileName(),fileItem.getFilePath(),fileItem.getFileType());
        }
        public void stopFileRecord(){
            mOpenRecorder.stopFileRecord();
        }
        public  void pauseFileRecord(){
            mOpenRecorder.pauseFileRecord();
        }
        public void resumeFileRecord(){
            mOpenRecorder.resumeFileRecord();
        }
        public void setFileRecordingListener(FileRecordingListener mFileRecordingListener){
            mOpenRecorder.setFileRecordingListener(mFileRecordingListener);
        }
        public void startPlay(String path) {
            mOpenPlayer.startPlay(path);
        }
        public void pausePlay() {
            mOpenPlayer.pausePlay();
        }
        /**
         * Restarts the last source the player was given. It does nothing when that source is null
         * or empty.
         */
        public void startPlay(){
            if (!TextUtils.isEmpty(mOpenPlayer.getSource())){
                mOpenPlayer.startPlay(mOpenPlayer.getSource());
            }
        }
        public void resumePlay() {
            mOpenPlayer.resumePlay();
        }
        public void stopPlay() {
            mOpenPlayer.stopPlay();
        }
        public void seekTo(double percent) {
            mOpenPlayer.seekPlay(percent);
        }
        /**
         * Turns a time into a fraction of the duration in milliseconds. For example, 30000 with a
         * 120000 ms file gives 0.25. The duration is probed again on each use.
         */
        public void seeksTo(long time) {
            double new_time = time * 1.0d;
            String message = "seeksTo: time: " + time + "= percent:= " + new_time / getPlayDurationTime();
            mOpenPlayer.seekPlay(new_time / getPlayDurationTime());
        }
        /**
         * Both the audio and video start methods run the same setup. Which settings it uses
         * depends on the media mode, not on the method called.
         */
        public void startRecordAudio() {
            initRec();
        }
        public void startRecordVideo() {
            initRec();
        }
        public void stopRecordVideo() {
            stopRecord();
        }
        public void pauseRecord() {
            mOpenRecorder.pauseRecord();
        }
        public void resumeRecord() {
            mOpenRecorder.resumeRecord();
        }
        public void stopRecord() {
            mOpenRecorder.stopRecord();
        }
        public CC getInstance() {
            return CC.this;
        }

        public void setPlayRecord(boolean b) {
            mOpenRecorder.setRecordPlay(b);
        }
        /**
         * This and the next three setters share one rule: media mode 1 applies the audio value
         * from MediaConfig, and any other mode applies the video value.
         */
        public void doJiangZao() {
            if (mediaConfig.getMediaMode() == 1) {
                mOpenRecorder.setJZ_Rate(mediaConfig.getAudioJiazaoGrad());
            } else {
                mOpenRecorder.setJZ_Rate(mediaConfig.getVideoJiazaoGrad());
            }
        }
        public void doLowCut() {
            if (mediaConfig.getMediaMode() == 1) {
                mOpenRecorder.setLC_Rate(mediaConfig.getAudioLowCut());
            } else {
                mOpenRecorder.setLC_Rate(mediaConfig.getVideoLowCut());
            }
        }
        public void doRenSheng() {
            if (mediaConfig.getMediaMode() == 1) {
                mOpenRecorder.setRS_Gain(mediaConfig.getAudioRenSheng());
            } else {
                mOpenRecorder.setRS_Gain(mediaConfig.getVideoRenSheng());
            }
        }

        public void changeDeviceType(int currentType) {
            mOpenRecorder.changeDeviceType(currentType);
        }

        public void setGainRate() {
            if (mediaConfig.getMediaMode() == 1) {
                mOpenRecorder.setGain_Rate(mediaConfig.getAudioGain());
            } else {
                mOpenRecorder.setGain_Rate(mediaConfig.getVideoGain());
            }
        }
        public void changeDeviceChannel(int mic, int lane) {
            mOpenRecorder.changeDeviceChannel(mic, lane);
        }
        public void seekStart() {
            mOpenPlayer.n_seek_start();
        }
        public void seekEnd() {
            mOpenPlayer.n_seek_end();
        }
        public OpenRecorder getOpenRecorder() {
            return mOpenRecorder;
        }
        public AudioPlayer getAudioPlay() {
            return mAudioPlayer;
        }

        public OpenPlayer getOpenPlay() {
            return mOpenPlayer;
        }
        public void setPlayerListener(PlayerStatusListener listener) {
            mOpenPlayer.setPlayerStatusListener(listener);
        }
        public void setRecorderListener(RecorderStatusListener listener) {
            mOpenRecorder.setRecorderStatusListener(listener);
        }

        public long getPlayCurrentTime() {
            return mOpenPlayer.getCurrent();
        }

        /**
         * Probes the source's first stream with FFmpeg on every call and turns its duration from
         * seconds to milliseconds. For example, 12.3456 s becomes 12345, with the fraction
         * truncated by the cast. An empty source or a null probe result gives 0.
         */
        public long getPlayDurationTime() {
            if (TextUtils.isEmpty(mOpenPlayer.getSource())) {
                return 0;
            }
            MediaInfo mediaInfo = FFmpegCmd.getInstance().probeStreams(mOpenPlayer.getSource());
            if (mediaInfo != null) {
                double time = mediaInfo.streams[0].duration;
                long duration_time = (long) (time * 1000);
                return duration_time;
            } else {
                return 0L;
            }
        }

        public boolean isOpenslRecording() {
            return mOpenRecorder.isOpenslRecording();
        }

    }

    /**
     * Works out the input channel count and stores it back into the matching settings object. It
     * then derives the channel mode and the device's supported channel type, initialises the
     * recorder with that mode's sample rate and format, and only then applies the four tuning
     * values. A failed initialisation also skips the record-play setting at the end.
     */
    private void initRec() {
        int ChannelInput = 0;
        if (mediaConfig.getMediaMode() == 1) {
            ChannelInput = SumUtils.get_realy_channll(mAudioSetting.getChannelConfig());
            mAudioSetting.setChannel(ChannelInput);
            OpenRecorder.ChannelMode Mode = SumUtils.get_save_channll_mode(mAudioSetting.getChannelConfig());
            int Type = SumUtils.get_device_support_channel();
            try {
                // An initialisation failure is logged, and the rate setters below are skipped.
                mOpenRecorder.initRecord(mAudioSetting.getSampleRateInHz(), Mode, mAudioSetting.getFormat(), Type);
            } catch (Exception e) {
                Log.e(TAG, "initRecord failed", e);
                return;
            }
            mOpenRecorder.setJZ_Rate(mediaConfig.getAudioJiazaoGrad());
            mOpenRecorder.setRS_Gain(mediaConfig.getAudioRenSheng());
            mOpenRecorder.setGain_Rate(mediaConfig.getAudioGain());
            mOpenRecorder.setLC_Rate(mediaConfig.getAudioLowCut());
        } else {
            OpenRecorder.ChannelMode Mode = SumUtils.get_save_channll_mode(mVideoSetting.getChannelConfig());
            ChannelInput = SumUtils.get_video_realy_channll(mVideoSetting.getChannelConfig());
            mVideoSetting.setVideoChannel(ChannelInput);
            int Type = SumUtils.get_device_support_channel();
            try {
                mOpenRecorder.initRecord(mVideoSetting.getVideoSampleRateInHz(), Mode, mVideoSetting.getVideoFormat(), Type);
            } catch (Exception e) {
                Log.e(TAG, "initRecord failed", e);
                return;
            }
            mOpenRecorder.setJZ_Rate(mediaConfig.getVideoJiazaoGrad());
            mOpenRecorder.setRS_Gain(mediaConfig.getVideoRenSheng());
            mOpenRecorder.setGain_Rate(mediaConfig.getVideoGain());
            mOpenRecorder.setLC_Rate(mediaConfig.getVideoLowCut());
        }
        // Record-play is turned on only when the config flag is set and the current mic is not 0.
        // Otherwise it is turned off explicitly, so a previous setting never carries over.
        if (mediaConfig.getIsRecordPlay() && mediaConfig.getCurrentMIC() != 0) {
            mOpenRecorder.setRecordPlay(true);
        } else {
            mOpenRecorder.setRecordPlay(false);
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is needed for onEvent to receive posted events.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the player and then the recorder, so neither keeps running once the service is
        // destroyed.
        mOpenPlayer.stopPlay();
        mOpenRecorder.stopRecord();
    }

    /**
     * Because the parameter is Object, every event posted to the default bus arrives here,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object messageEvent) {
        if (messageEvent instanceof DeviceMsg) {
            DeviceMsg msg_dev = (DeviceMsg) messageEvent;
        }

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
}
