/*
 * Stands in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not served; see LIBRARIES.md):
 * only the members the app calls. NativeNui runs the SDK's callback protocol from the audio the app
 * feeds it; there is no speech server.
 */
package com.alibaba.idst.nui;

/** Keyword-spotting result; never produced here. */
public class KwsResult {
}
