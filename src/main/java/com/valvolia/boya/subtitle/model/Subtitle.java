package com.valvolia.boya.subtitle.model;

/**
 * One cue of an .srt file: shown from start to end, both inclusive.
 */
public class Subtitle {

    public Time start;
    public Time end;
    public String content;

    /**
     * A cue boundary, in milliseconds from the start of the media.
     */
    public static class Time {
        public long mseconds;

        public Time(long mseconds) {
            this.mseconds = mseconds;
        }
    }
}
