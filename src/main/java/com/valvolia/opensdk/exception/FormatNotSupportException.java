package com.valvolia.opensdk.exception;

/**
 * Thrown when a recording is asked to save in a file format that cannot take its settings, e.g.
 * AAC or MP3 at 24 or 32 bit depth.
 */
public class FormatNotSupportException extends RuntimeException {

    public FormatNotSupportException(String message) {
        super(message);
    }
}
