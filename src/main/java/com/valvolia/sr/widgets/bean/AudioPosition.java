package com.valvolia.sr.widgets.bean;

/**
 * One point of the recording level strip of the time ruler: its bar height, its time in ms and an
 * optional mark name ("" when it carries no mark).
 */
public class AudioPosition {
    private final int db;
    private final long time;
    private final String name;

    public AudioPosition(int db, long time, String name) {
        this.db = db;
        this.time = time;
        this.name = name;
    }

    public int getDb() {
        return db;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
