package com.valvolia.sr.media.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the media database of earlier versions ("media.db"), read by MediaDBUtilss. MediaDatabase
 * imports its rows into Room once and then deletes it.
 */
public class MediaSQLiteHelper extends SQLiteOpenHelper {
    private static final String TEXT_TYPE = " TEXT";
    private static final String INT = " int";
    private static final String COMMA_SEP = ",";

    /*音频文件*/
    private static final String SQL_CREATE_AUDIO_ENTRIES =
            " CREATE TABLE " + DBConstant.AudioRecordEntry.TABLE_NAME + " (" +
                    DBConstant.AudioRecordEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH + TEXT_TYPE + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER + TEXT_TYPE + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY + TEXT_TYPE + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME + TEXT_TYPE + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME + TEXT_TYPE + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_SAMPLINGRATE + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_BITSIZE + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_BITRATE + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_CHANELL + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_DATE + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TIME + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_SIZE + INT + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_MARKS + TEXT_TYPE + COMMA_SEP +
                    DBConstant.AudioRecordEntry.COLUMN_NAME_AUDIO_POS + TEXT_TYPE +
                    " )";

    /*视频文件*/
    private static final String SQL_CREATE_VIDEO_ENTRIES =
            " CREATE TABLE " + DBConstant.VideoRecordEntry.TABLE_NAME + " (" +
                    DBConstant.VideoRecordEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH + TEXT_TYPE + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER + TEXT_TYPE + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY + TEXT_TYPE + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME + TEXT_TYPE + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME + TEXT_TYPE + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_SAMPLINGRATE + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_BITSIZE + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_BITRATE + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_CHANELL + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_DATE + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TIME + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_SIZE + INT + COMMA_SEP +
                    DBConstant.VideoRecordEntry.COLUMN_NAME_INFO + TEXT_TYPE +
                    " )";

    /**
     * 数据库版本
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "media.db";

    public MediaSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Deletes the whole database file; used once its rows are in Room.
     */
    public boolean deleteDatabase(Context context) {
        return context.deleteDatabase(DATABASE_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE_AUDIO_ENTRIES);
        sqLiteDatabase.execSQL(SQL_CREATE_VIDEO_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
