/*
 * Presents an HttpExchange as a Commons FileUpload RequestContext. The parser gets the content
 * type and length from the request headers and reads the raw request body stream. The character
 * encoding is fixed rather than taken from the request.
 */
package com.calsabex.wifishare.upload;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.InputStream;

import org.apache.commons.fileupload.RequestContext;

public class HttpExchangeRequestContext implements RequestContext {

    private HttpExchange request;

    public HttpExchangeRequestContext(HttpExchange request) {
        this.request = request;
    }

    @Override
    public String getCharacterEncoding() {
        Headers rh = request.getRequestHeaders();
        // Fixed UTF-8, so form fields decode as UTF-8 whatever charset the client declares.
        return "utf-8";
    }

    @Override
    public int getContentLength() {
        Headers rh = request.getRequestHeaders();
        try {
            // A missing header makes getFirst return null, and parseInt(null) throws
            // NumberFormatException, so the result is 0. Non-numeric values and values past int
            // range, such as "3000000000", also give 0.
            return Integer.parseInt(rh.getFirst("Content-Length"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getContentType() {
        return request.getRequestHeaders().getFirst("Content-Type");
    }

    @Override
    public InputStream getInputStream() {
        // The body stream is the exchange's only copy of the upload, so it can be consumed once.
        return request.getRequestBody();
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        return "ContentLength=" + this.getContentLength()
                + ", ContentType=" + this.getContentType();
    }
}
