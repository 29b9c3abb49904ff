package com.calsabex.wifishare.handles;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base of the share server's handlers: the storage root they serve and the plain replies.
 */
public abstract class AbsHttpHandler implements HttpHandler {
    protected File root;

    /**
     * The file at the root-relative path, or null when the path leads outside the root.
     */
    protected File fileInRoot(String path) throws IOException {
        File file = new File(root + File.separator + path);
        String rootPath = root.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(rootPath) && !filePath.startsWith(rootPath + File.separator)) {
            return null;
        }
        return file;
    }

    protected void responseText(HttpExchange httpExchange, int code, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        try {
            httpExchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
            httpExchange.sendResponseHeaders(code, bytes.length);
            OutputStream os = httpExchange.getResponseBody();
            os.write(bytes);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpExchange.close();
        }
    }

    protected void response404(HttpExchange httpExchange) {
        responseText(httpExchange, 404, "404 Not Found");
    }
}
