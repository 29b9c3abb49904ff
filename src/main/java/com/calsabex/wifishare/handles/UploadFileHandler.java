package com.calsabex.wifishare.handles;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;
import com.calsabex.wifishare.beans.UploadEvent;
import com.calsabex.wifishare.upload.HttpExchangeFileUpload;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saves each file of a multipart POST into the folder "d" (relative to the root) and posts an
 * upload event for it once it is on disk. A request that is not multipart gets a 404.
 */
public class UploadFileHandler extends AbsHttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) {
        if (root == null) {
            root = Entrance.getInstance().getDiskRootFile();
        }
        String dir = Uri.parse(httpExchange.getRequestURI().toString()).getQueryParameter("d");
        try {
            File folder = fileInRoot(dir == null ? "" : dir);
            if (folder == null || !folder.isDirectory()) {
                response404(httpExchange);
                return;
            }
            FileItemIterator iterator = new HttpExchangeFileUpload().getItemIterator(httpExchange);
            while (iterator.hasNext()) {
                FileItemStream item = iterator.next();
                if (item.isFormField() || item.getName() == null || item.getName().isEmpty()) {
                    continue;
                }
                // Browsers may send a full client path; only its last part is the file name.
                String name = new File(item.getName().replace('\\', '/')).getName();
                File file = new File(folder, name);
                try (InputStream inputStream = item.openStream()) {
                    FileUtils.copyInputStreamToFile(inputStream, file);
                }
                UploadEvent uploadEvent = new UploadEvent();
                uploadEvent.eventType = 0;
                uploadEvent.uploadPath = file.getAbsolutePath();
                EventBus.getDefault().post(uploadEvent);
            }
            responseText(httpExchange, 200, "successful");
        } catch (IOException | FileUploadException e) {
            e.printStackTrace();
            response404(httpExchange);
        }
    }
}
