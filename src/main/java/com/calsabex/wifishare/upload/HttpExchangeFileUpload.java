/*
 * Adapts Apache Commons FileUpload to the JDK's HttpExchange. A static check tells whether a
 * request is a multipart POST. The two parsing methods wrap the exchange in an
 * HttpExchangeRequestContext, so the inherited parser reads its headers and body stream.
 */
package com.calsabex.wifishare.upload;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;

public class HttpExchangeFileUpload extends FileUpload {

    public HttpExchangeFileUpload() {
    }

    public HttpExchangeFileUpload(FileItemFactory fileItemFactory) {
        super(fileItemFactory);
    }

    /**
     * Both the method name and the content type are lowercased before comparing. So "POST" with
     * "Multipart/Form-Data; boundary=x" passes. A missing Content-Type header gives false.
     */
    public static final boolean isMultipartContent(HttpExchange request) {
        if (!"post".equals(request.getRequestMethod().toLowerCase())) {
            return false;
        }
        String contentType = request.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null) {
            return false;
        }
        if (contentType.toLowerCase().startsWith(MULTIPART)) {
            return true;
        }
        return false;
    }

    /**
     * Items are read from the body as the iterator advances, so the exchange must stay open until
     * iteration ends.
     */
    public FileItemIterator getItemIterator(HttpExchange httpExchangeRequest)
            throws IOException, FileUploadException {
        return super.getItemIterator(new HttpExchangeRequestContext(httpExchangeRequest));
    }

    /**
     * Each item is built by the FileItemFactory passed to the constructor or set later.
     */
    public List<FileItem> parseRequest(HttpExchange httpExchangeRequest)
            throws FileUploadException {
        return parseRequest(new HttpExchangeRequestContext(httpExchangeRequest));
    }
}
