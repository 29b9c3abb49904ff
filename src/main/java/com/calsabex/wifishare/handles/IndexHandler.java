package com.calsabex.wifishare.handles;

import android.content.res.AssetManager;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves the share page, assets/file/index.html, for "/".
 */
public class IndexHandler extends AbsHttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) {
        if (!"/".equals(httpExchange.getRequestURI().getPath())) {
            response404(httpExchange);
            return;
        }
        AssetManager assetManager = Entrance.getInstance().getContext().getAssets();
        try (InputStream inputStream = assetManager.open("file/index.html")) {
            httpExchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            httpExchange.sendResponseHeaders(200, 0);
            OutputStream os = httpExchange.getResponseBody();
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            response404(httpExchange);
        }
    }
}
