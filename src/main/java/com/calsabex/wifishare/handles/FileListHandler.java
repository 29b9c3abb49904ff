package com.calsabex.wifishare.handles;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Lists the folder "d" (relative to the root, the root itself when missing) as a JSON array of
 * {name, dir, size, time}, folders first.
 */
public class FileListHandler extends AbsHttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) {
        if (root == null) {
            root = Entrance.getInstance().getDiskRootFile();
        }
        String dir = Uri.parse(httpExchange.getRequestURI().toString()).getQueryParameter("d");
        try {
            File folder = fileInRoot(dir == null ? "" : dir);
            File[] files = folder == null ? null : folder.listFiles();
            if (files == null) {
                response404(httpExchange);
                return;
            }
            JSONArray array = new JSONArray();
            for (int pass = 0; pass < 2; pass++) {
                for (File file : files) {
                    if (file.isDirectory() != (pass == 0)) {
                        continue;
                    }
                    JSONObject item = new JSONObject();
                    item.put("name", file.getName());
                    item.put("dir", file.isDirectory());
                    item.put("size", file.length());
                    item.put("time", file.lastModified());
                    array.put(item);
                }
            }
            byte[] bytes = array.toString().getBytes(StandardCharsets.UTF_8);
            httpExchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            httpExchange.sendResponseHeaders(200, bytes.length);
            OutputStream os = httpExchange.getResponseBody();
            os.write(bytes);
            os.close();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            response404(httpExchange);
        }
    }
}
