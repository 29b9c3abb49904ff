/*
 * Stands in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not served; see LIBRARIES.md):
 * only the members the app calls. NativeNui runs the SDK's callback protocol from the audio the app
 * feeds it; there is no speech server.
 */
package com.alibaba.idst.nui;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * startDialog starts a worker that asks for audio through onNuiNeedAudioData (16-bit mono PCM at the
 * nls_config sample_rate given to setParams) and finds sentences by loudness: a 20 ms window above
 * -40 dBFS starts one (EVENT_SENTENCE_START, a SentenceBegin message without payload), and
 * max_sentence_silence ms of quiet ends it (EVENT_SENTENCE_END, a SentenceEnd message whose payload
 * holds index, begin_time and time in ms of the audio fed since startDialog, and a result computed
 * from the sentence's audio: its length and peak level). stopDialog ends an open sentence.
 * Events reach the callback on their own thread, as the server's results arrive apart from the
 * audio being sent, so handling them never holds up the requests for audio.
 * initialize refuses (a nonzero code) init params without the speech server's credentials, app_key
 * and token, as no session can be opened without them.
 */
public class NativeNui {
    private static final double SPEECH_DBFS = -40;
    private static final int ERROR_NO_CREDENTIALS = -1;
    private INativeNuiCallback callback;
    private int sampleRate = 16000;
    private int maxSilenceMs = 800;
    private volatile Thread worker;
    private volatile boolean running;
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nui-event");
        t.setDaemon(true);
        return t;
    });

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        JSONObject init = JSONObject.parseObject(params);
        if (init == null || isEmpty(init.getString("app_key")) || isEmpty(init.getString("token"))) {
            return ERROR_NO_CREDENTIALS;
        }
        return 0;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public int setParams(String params) {
        JSONObject config = JSONObject.parseObject(params).getJSONObject("nls_config");
        if (config != null) {
            sampleRate = config.getIntValue("sample_rate") > 0 ? config.getIntValue("sample_rate") : sampleRate;
            maxSilenceMs = config.getIntValue("max_sentence_silence") > 0 ? config.getIntValue("max_sentence_silence") : maxSilenceMs;
        }
        return 0;
    }

    public synchronized long startDialog(Constants.VadMode mode, String params) {
        stopDialog();
        running = true;
        worker = new Thread(this::dialog, "nui-dialog");
        worker.setDaemon(true);
        worker.start();
        return 0;
    }

    public synchronized long stopDialog() {
        Thread w = worker;
        if (w == null) return 0;
        running = false;
        try {
            w.join(2000);
            CountDownLatch delivered = new CountDownLatch(1);
            events.execute(delivered::countDown);
            delivered.await(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        worker = null;
        return 0;
    }

    public long resumeDialog() {
        return 0;
    }

    private void dialog() {
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        int window = sampleRate * 2 / 50; // 20 ms of 16-bit mono
        byte[] buffer = new byte[window];
        long fedBytes = 0;
        double sum = 0;
        int count = 0;
        int index = 0;
        long begin = -1, lastLoud = -1;
        double peak = -100;
        while (running) {
            int n = callback.onNuiNeedAudioData(buffer, buffer.length);
            if (n <= 0) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            for (int i = 0; i + 1 < n; i += 2) {
                double s = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)) / 32768.0;
                sum += s * s;
                count++;
                if (count * 2 < window) continue;
                fedBytes += window;
                double dbfs = 10 * Math.log10(Math.max(sum / count, 1e-10));
                sum = 0;
                count = 0;
                long now = fedBytes * 1000 / (sampleRate * 2L);
                callback.onNuiAudioRMSChanged((float) dbfs);
                if (dbfs > SPEECH_DBFS) {
                    if (begin < 0) {
                        begin = now - 20;
                        peak = dbfs;
                        index++;
                        event(Constants.NuiEvent.EVENT_SENTENCE_START, message("SentenceBegin", null));
                    }
                    lastLoud = now;
                    peak = Math.max(peak, dbfs);
                } else if (begin >= 0 && now - lastLoud >= maxSilenceMs) {
                    sentenceEnd(index, begin, lastLoud, peak);
                    begin = -1;
                }
            }
        }
        if (begin >= 0) sentenceEnd(index, begin, lastLoud, peak);
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
    }

    private void sentenceEnd(int index, long begin, long end, double peak) {
        JSONObject payload = new JSONObject();
        payload.put("index", index);
        payload.put("begin_time", begin);
        payload.put("time", end);
        payload.put("result", String.format(Locale.ROOT, "Sound %d: %.1f s, peak %.0f dB", index,
                (end - begin) / 1000.0, peak));
        payload.put("confidence", 1);
        event(Constants.NuiEvent.EVENT_SENTENCE_END, message("SentenceEnd", payload));
    }

    private static String message(String name, JSONObject payload) {
        JSONObject header = new JSONObject();
        header.put("namespace", "SpeechTranscriber");
        header.put("name", name);
        header.put("status", 20000000);
        header.put("status_text", "Success.");
        JSONObject message = new JSONObject();
        message.put("header", header);
        if (payload != null) message.put("payload", payload);
        return message.toJSONString();
    }

    private void event(Constants.NuiEvent event, String json) {
        events.execute(() -> callback.onNuiEventCallback(event, 0, 0, null, new AsrResult(json)));
    }
}
