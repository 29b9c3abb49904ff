/*
 * Serves PNG icons from the app's assets over the embedded HTTP server: the f query parameter
 * names a file under file/img/ext/ with .png appended, and its bytes are streamed into the
 * response body.
 */
package com.calsabex.wifishare.handles;

import android.content.res.AssetManager;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetIconHandler extends AbsHttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) {
        String file = Uri.parse(httpExchange.getRequestURI().toString()).getQueryParameter("f");
        AssetManager assetManager = Entrance.getInstance().getContext().getAssets();
        OutputStream os = httpExchange.getResponseBody();
        try {
            httpExchange.getResponseHeaders().add("Content-Type", "image/png");
            // Length 0 selects chunked transfer, so the icon size need not be known before
            // streaming starts.
            httpExchange.sendResponseHeaders(200, 0);
            writeOutputStream(assetManager, file, os);
        } catch (IOException e) {
            try {
                // If opening or copying fails, the asset file/img/ext/file.png is written to the
                // same stream instead.
                writeOutputStream(assetManager, "file", os);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    private void writeOutputStream(AssetManager assetManager, String file, OutputStream os) throws IOException {
        InputStream inputStream = assetManager.open("file/img/ext/" + file + ".png");
        byte[] buf = new byte[1024];
        int len;
        while ((len = inputStream.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
        // Closing the response body completes the HTTP exchange.
        os.close();
        inputStream.close();
    }

}
