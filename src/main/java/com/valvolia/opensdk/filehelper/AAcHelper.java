package com.valvolia.opensdk.filehelper;

/**
 * Recorder-side AAC helper. OpenRecorder only declares a field of this type and saves AAC through
 * AAcEncoder, so it has no members.
 */
public class AAcHelper {
}
