/*
 * Receives a request's JSON body, failing HTTP code, or progress value.
 */
package com.calsabex.websdk.listeners;

public interface HttpCallback {
    public void success(String json);

    public void fail(int httpCode);

    public void progress(float progress);
}
