package com.valvolia.opensdk.cmd.entry;

/**
 * ffprobe's "-show_format -show_streams -print_format json" output, parsed by Gson in
 * FFmpegCmd.probeStreams.
 */
public class MediaInfo {
    public Format format;
    public Stream[] streams;
}
