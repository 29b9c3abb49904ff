// Stand-in for OkGo's GetRequest (com.lzy.okgo, not served): execute() fetches the URL on a worker
// thread with HttpURLConnection and hands the body to the callback on the main thread, as OkGo does.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                ok = connection.getResponseCode() / 100 == 2;
                try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                    if (in != null) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        in.transferTo(out);
                        body = out.toString(StandardCharsets.UTF_8);
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                ok = false;
            }
            Response<String> response = new Response<>(body);
            boolean success = ok;
            main.post(() -> {
                if (success) callback.onSuccess(response);
                else callback.onError(response);
            });
        }, "OkGo").start();
    }
}
