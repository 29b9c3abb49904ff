/*
 * Stands in for the Alibaba NUI speech SDK (com.alibaba.idst.nui, not served; see LIBRARIES.md):
 * only the members the app calls. NativeNui runs the SDK's callback protocol from the audio the app
 * feeds it; there is no speech server.
 */
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent {EVENT_SENTENCE_START, EVENT_SENTENCE_END, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_ERROR}

    public enum AudioState {STATE_OPEN, STATE_CLOSE}

    public enum LogLevel {LOG_LEVEL_VERBOSE}

    public enum VadMode {TYPE_P2T}

    public enum NuiVprEvent {}
}
