package com.valvolia.opensdk.cmd.entry;

/**
 * One entry of ffprobe's "streams" array. ffprobe writes the numbers below as JSON strings; Gson
 * reads them into the numeric fields.
 */
public class Stream {
    /**
     * "audio" or "video".
     */
    public String codec_type;
    public int sample_rate;
    public int channels;
    public int bits_per_sample;
    /**
     * Kept as text, as ffprobe gives it; callers convert it with toInt().
     */
    public String bit_rate;
    /**
     * Stream duration in seconds.
     */
    public double duration;
}
