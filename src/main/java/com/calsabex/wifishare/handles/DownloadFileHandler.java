package com.calsabex.wifishare.handles;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

/**
 * Sends the file "f" (relative to the root) as an attachment.
 */
public class DownloadFileHandler extends AbsHttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) {
        if (root == null) {
            root = Entrance.getInstance().getDiskRootFile();
        }
        String path = Uri.parse(httpExchange.getRequestURI().toString()).getQueryParameter("f");
        try {
            File file = fileInRoot(path);
            if (file == null || !file.isFile()) {
                response404(httpExchange);
                return;
            }
            httpExchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
            httpExchange.getResponseHeaders().add("Content-Disposition",
                    "attachment; filename*=UTF-8''" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20"));
            httpExchange.sendResponseHeaders(200, file.length());
            OutputStream os = httpExchange.getResponseBody();
            try (InputStream inputStream = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
            }
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            httpExchange.close();
        }
    }
}
