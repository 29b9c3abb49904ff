/*
 * Stands in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not served; see LIBRARIES.md):
 * only the members the app calls. NativeNui runs the SDK's callback protocol from the audio the app
 * feeds it; there is no speech server.
 */
package com.alibaba.idst.nui;

public class AsrResult {
    /** The server's JSON message for the event (header and payload). */
    public String asrResult;

    public AsrResult(String asrResult) {
        this.asrResult = asrResult;
    }
}
