/*
 * Table and column names for the two SQLite tables that hold audio and video file records, shared
 * by the query, insert, update and delete helpers in MediaDBUtilss. Both entry classes implement
 * BaseColumns and so also inherit its _ID and _COUNT names. Each string must match a real column,
 * because the readers look columns up with getColumnIndexOrThrow, which throws for an unknown
 * name.
 */
package com.valvolia.sr.media.db;

import android.provider.BaseColumns;

public final class DBConstant {

    /**
     * The private constructor means the class is never instantiated; only its nested constants are
     * used.
     */
    private DBConstant() {}

    /**
     * Names for the audio table; it has the marks and audiopos columns, which the video table
     * lacks.
     */
    public static class AudioRecordEntry implements BaseColumns {
        public static final String TABLE_NAME = "audiofile";
        public static final String COLUMN_NAME_MARKS = "marks";
        /**
         * Full file path; the audio update, rename and delete helpers use it in their where
         * clauses to pick the row.
         */
        public static final String COLUMN_NAME_FILE_PATH = "path";
        /**
         * Parent directory; the rename helpers form the new path by appending the new file name to
         * this value.
         */
        public static final String COLUMN_NAME_FILE_PATH_PAREMTER = "dir";
        public static final String COLUMN_NAME_FILE_NAME = "filename";
        public static final String COLUMN_NAME_RELEASE_DAY = "releaseday";
        public static final String COLUMN_NAME_SAMPLINGRATE = "samplingrate";
        public static final String COLUMN_NAME_BITSIZE = "bitsize";
        public static final String COLUMN_NAME_BITRATE = "bitrate";
        public static final String COLUMN_NAME_CHANELL = "chanell";
        public static final String COLUMN_NAME_IS_WIFI = "iswifi";
        public static final String COLUMN_NAME_FILE_DATE = "filedate";
        public static final String COLUMN_NAME_FILE_TIME = "filetime";
        public static final String COLUMN_NAME_UPLOAD_TIME = "uploadtime";
        public static final String COLUMN_NAME_RECYCLE_TIME = "recycletime";
        public static final String COLUMN_NAME_FILE_TYPE = "filetype";
        public static final String COLUMN_NAME_FILE_SIZE = "filesize";
        public static final String COLUMN_NAME_AUDIO_POS = "audiopos";
        public static final String COLUMN_NAME_INFO = "info";
        /**
         * Together with the app name column, this is the filter for listing and existence checks.
         */
        public static final String COLUMN_NAME_COMPANY = "company"; // 公司
        public static final String COLUMN_NAME_APPNAME = "appname";
    }

    /**
     * Names for the video table; its string values repeat the audio ones, so any column name
     * shared by both tables must be changed in both classes.
     */
    public static class VideoRecordEntry implements BaseColumns {
        public static final String TABLE_NAME = "videofile";
        public static final String COLUMN_NAME_FILE_PATH = "path";
        public static final String COLUMN_NAME_FILE_PATH_PAREMTER = "dir";
        public static final String COLUMN_NAME_FILE_NAME = "filename";
        public static final String COLUMN_NAME_RELEASE_DAY = "releaseday";
        public static final String COLUMN_NAME_SAMPLINGRATE = "samplingrate";
        public static final String COLUMN_NAME_BITSIZE = "bitsize";
        public static final String COLUMN_NAME_BITRATE = "bitrate";
        public static final String COLUMN_NAME_CHANELL = "chanell";
        public static final String COLUMN_NAME_IS_WIFI = "iswifi";
        public static final String COLUMN_NAME_FILE_DATE = "filedate";
        public static final String COLUMN_NAME_FILE_TIME = "filetime";
        public static final String COLUMN_NAME_UPLOAD_TIME = "uploadtime";
        public static final String COLUMN_NAME_RECYCLE_TIME = "recycletime";
        public static final String COLUMN_NAME_FILE_TYPE = "filetype";
        public static final String COLUMN_NAME_FILE_SIZE = "filesize";
        public static final String COLUMN_NAME_INFO = "info";
        public static final String COLUMN_NAME_COMPANY = "company"; // 公司
        public static final String COLUMN_NAME_APPNAME = "appname";
    }
}
