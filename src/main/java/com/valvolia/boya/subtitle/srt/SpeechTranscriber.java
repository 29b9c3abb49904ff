/*
 * Drives a singleton streaming speech recogniser and writes its sentences as SRT cues. Callers set
 * the SRT path, and optionally a callback, then call doInit, which builds the worker thread and
 * initialises the native engine, and then start, which opens a dialog only if initialisation
 * returned 0. The engine pulls audio through onNuiNeedAudioData, which the callback supplies, and
 * reports events to onNuiEventCallback. Sentence start and end events are parsed into YuYinBean,
 * queued on the single worker thread to append a cue, and forwarded as text to the callback, while
 * partial results are only forwarded.
 */
package com.valvolia.boya.subtitle.srt;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.valvolia.boya.subtitle.token.Auth;
import com.valvolia.boya.subtitle.token.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeechTranscriber implements INativeNuiCallback {
    private static final String TAG = "SpeechTranscriber";
    private Context sContext;
    private NativeNui nui_instance = new NativeNui();
    /**
     * Set only when initialize returns 0; start does nothing while this is false.
     */
    private boolean mInit = false;
    private INuiCallback iNuiCallback;
    @NonNull
    private String srtPath;
    /**
     * Single thread created in doInit, so cue writes run one at a time in the order the events
     * queued them.
     */
    private ExecutorService executorService;

    /**
     * 一句话开始
     *
     * @param aliYuYin 输出结果
     */
    private void writeSentenceStart(YuYinBean aliYuYin) {
        writeAsr(srtPath, aliYuYin);
    }

    /**
     * 一句话结束
     *
     * @param aliYuYin 输出结果
     */
    private void writeSentenceEnd(YuYinBean aliYuYin) {
        writeAsr(srtPath, aliYuYin);

    }


    /**
     * 对话参数设置
     */
    private String genDialogParams() {
        // Always yields the text of an empty JSON object, which start passes to startDialog.
        String params = "";
        try {
            JSONObject dialog_param = new JSONObject();
            params = dialog_param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dialogLog = "dialog params: " + params;
        return params;
    }

    private String genInitParams(String workpath, String debugpath) {
        String str = "";
        try {
            // Keeps the app_key and token from the Auth ticket and adds the gateway endpoint,
            // device id, workspace and debug directory.
            JSONObject object = Auth.getAliYunTicket();
            object.put("app_key", object.getString("app_key"));
            object.put("token", object.getString("token"));
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", Utils.getDeviceId());
            object.put("workspace", workpath);
            object.put("debug_path", debugpath);
            str = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String insideUserContext = "InsideUserContext:" + str;
        return str;
    }

    private String genParams() {
        String params = "";
        try {
            // Sent through setParams at the end of doInit; declares the audio as 16000 Hz opus and
            // turns on intermediate results, punctuation, inverse text normalization and word
            // timings.
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("enable_inverse_text_normalization", true);
            nls_config.put("max_sentence_silence", 800);
            nls_config.put("enable_words", true);
            nls_config.put("sample_rate", 16000);
            nls_config.put("sr_format", "opus");

            JSONObject object = new JSONObject();
            object.put("nls_config", nls_config);
            object.put("service_type", 4);

            params = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * The holder class is initialised, and the one instance built, on the first call.
     */
    public static SpeechTranscriber getInstance() {
        return SpeechTranscriberHolder.sINSTANCE;
    }

    private SpeechTranscriber() {
    }

    /**
     * Synchronized and also run on the single worker thread, so appends to the SRT file do not
     * interleave; any failure, including a null payload or path, is caught and the cue is skipped.
     */
    private synchronized void writeAsr(@NonNull String srtPath, YuYinBean aliYuYin) {
        try {

            AliYuYin2SrtUtils.aliYuYin2srt(aliYuYin.getPayload(), srtPath);
        } catch (Exception e) {
            String run = "run: " + e.getMessage();
        }
    }

    public void doInit(Context context) {
        // Stores the application context, which lives as long as the process, in the static
        // singleton.
        sContext = context.getApplicationContext();
        String vadModelPath = CommonUtils.getModelPath(sContext);
        String workpath = vadModelPath;
        String log = "use workspace " + workpath;
        // Each init gets a fresh debug directory named with the current time in milliseconds.
        String debugpath = sContext.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        Utils.createDir(debugpath);
        // Created here, so doInit must run before any event can queue a write.
        executorService = Executors.newSingleThreadExecutor();


        int ret = nui_instance.initialize(this, genInitParams(workpath, debugpath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        String initresult = "result = " + ret;
        // A nonzero return leaves mInit false, which keeps start from opening a dialog; setParams
        // below still runs.
        if (ret == 0) {
            mInit = true;
        }

        nui_instance.setParams(genParams());
    }

    //nui回调事件
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode,
                                   final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
        String result = "event=" + event;
        // Sentence start: queue the cue write and report an empty text to the callback.
        if (event == Constants.NuiEvent.EVENT_SENTENCE_START) {
            try {
                // A parse failure or a null asrResult throws into the catch below, so neither the
                // write nor the callback happens.
                YuYinBean yuYinBean = JSON.parseObject(asrResult.asrResult, YuYinBean.class);
                String eventSentenceStart = "EVENT_SENTENCE_START: " + asrResult.asrResult;
                executorService.submit(() -> writeSentenceStart(yuYinBean));
                if (iNuiCallback != null) {
                    iNuiCallback.onNuiEventCallback(resultCode, "");
                }
            } catch (Exception e) {
                String run = "onNuiEventCallback: " + e.getMessage();

            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {//有错误发生
            String errorResult = "EVENT_ASR_ERROR: errorCode " + resultCode;
        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            // Partial results only update the callback's text and never reach the SRT file.
            YuYinBean yuYinBean = JSON.parseObject(asrResult.asrResult, YuYinBean.class);
            //一句话中间结果
            String partialResult = "EVENT_ASR_PARTIAL_RESULT: " + asrResult.asrResult;
            if (iNuiCallback != null) {
                iNuiCallback.onNuiEventCallback(resultCode, yuYinBean.getPayload().getResult());
            }
        } else if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            //一句话最终结果
            try {
                YuYinBean yuYinBean = JSON.parseObject(asrResult.asrResult, YuYinBean.class);
                String sentenceEnd = "EVENT_SENTENCE_END: " + asrResult.asrResult;

                // The write is queued before the callback runs, so a callback failure, caught
                // below, does not stop the cue.
                executorService.submit(() -> writeSentenceEnd(yuYinBean));
                if (iNuiCallback != null) {
                    iNuiCallback.onNuiEventCallback(resultCode, yuYinBean.getPayload().getResult());
                }
            } catch (Exception e) {
                String run = "onNuiEventCallback: " + e.getMessage();

            }
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // The engine pulls audio here; with no callback set it gets 0.
        if (iNuiCallback != null) {
            return iNuiCallback.onNuiNeedAudioData(buffer, len);
        }
        return 0;
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        if (iNuiCallback != null) {
            iNuiCallback.onNuiAudioStateChanged(state);
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float vol) {
        String onNuiAudioRMSChanged = "onNuiAudioRMSChanged vol " + vol;
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        String onNuiVprEventCallback = "onNuiVprEventCallback event " + event;
    }


    //暂停
    public void pause() {

    }

    //返回录音
    public void resume() {
        nui_instance.resumeDialog();
    }


    public void start() {
        if (mInit) {
            long ret = nui_instance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams());
            String start = "start done with " + ret;
        }
    }

    public void stop() {
        long ret = nui_instance.stopDialog();
        String cancel = "cancel dialog " + ret + " end";
    }

    /**
     * May be replaced or cleared at any time; each use checks for null first.
     */
    public void setINuiCallback(INuiCallback iNuiCallback) {
        this.iNuiCallback = iNuiCallback;
    }

    private static class SpeechTranscriberHolder {
        @SuppressLint("StaticFieldLeak") //实际为单例
        private static final SpeechTranscriber sINSTANCE = new SpeechTranscriber();
    }

    public void setSrtPath(@NonNull String srtPath) {
        this.srtPath = srtPath;
    }


    /**
     * Receives recognised text (empty for a sentence start), supplies audio on demand and is told
     * of audio state changes.
     */
    public interface INuiCallback {
        //nui回调事件
        void onNuiEventCallback(final int resultCode, final String result);

        int onNuiNeedAudioData(byte[] buffer, int len);

        void onNuiAudioStateChanged(Constants.AudioState state);
    }

}
