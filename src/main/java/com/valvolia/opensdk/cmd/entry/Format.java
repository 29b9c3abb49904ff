package com.valvolia.opensdk.cmd.entry;

/**
 * ffprobe's "format" object: the container.
 */
public class Format {
    /**
     * Container duration in seconds.
     */
    public double duration;
}
