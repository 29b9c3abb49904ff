/*
 * Deletes a file or folder named by the f query parameter, relative to the storage root from
 * Entrance, and answers over HTTP. Once canonical paths confirm the target lies inside the root, a
 * folder is removed recursively or a file singly, and an UploadEvent with eventType 1 and the
 * deleted path is posted on the default EventBus.
 */
package com.calsabex.wifishare.handles;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;
import com.calsabex.wifishare.beans.UploadEvent;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

public class DeleteFileHandler extends AbsHttpHandler {
    private static final String TAG = "DeleteFileHandler";

    @Override
    public void handle(HttpExchange httpExchange) {
        // The root is filled lazily from Entrance on the first request, so setDiskRootFile must
        // have run before.
        if (root == null) {
            root = Entrance.getInstance().getDiskRootFile();
        }
        String path = Uri.parse(httpExchange.getRequestURI().toString()).getQueryParameter("f");
        try {
            File file = new File(root + File.separator + path);
            // only files inside the root folder may be deleted
            String rootPath = new File(String.valueOf(root)).getCanonicalPath();
            // Canonical paths resolve .. and links: with root /sdcard/R and f=../X, filePath is
            // /sdcard/X, which fails the check below and gets a 404.
            String filePath = file.getCanonicalPath();
            // The separator suffix keeps a sibling such as "root2" from passing as inside "root";
            // the root itself is refused.
            if (filePath.equals(rootPath) || !filePath.startsWith(rootPath + File.separator)) {
                response404(httpExchange);
                return;
            }
            if (file.isDirectory()) {
                UploadEvent uploadEvent = new UploadEvent();
                uploadEvent.deletePath = file.getAbsolutePath();
                uploadEvent.eventType = 1;
                FileUtils.deleteDirectory(file);
                EventBus.getDefault().post(uploadEvent);

            } else if (file.exists()) {
                UploadEvent uploadEvent = new UploadEvent();
                uploadEvent.deletePath = file.getAbsolutePath();
                file.delete();
                uploadEvent.eventType = 1;
                EventBus.getDefault().post(uploadEvent);
            }
            // A path inside the root that names nothing still reaches this 200 reply.
            responseText(httpExchange, 200, "successful");
        } catch (IOException e) {
            e.printStackTrace();
            response404(httpExchange);
        }
    }


}
