/*
 * Creates base.db with one text table the first time the database is opened, taking the column
 * names from ValvoliaDBConstant. The version stays at 1 and onUpgrade does nothing, so this class
 * never applies a schema change to an existing file.
 */
package com.valvolia.sr.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import static com.valvolia.sr.common.db.ValvoliaDBConstant.ValvoliaTxTBeanEntry.*;

/**
 * Creates and opens "base.db". The table definition takes its names from ValvoliaDBConstant, and
 * those names must stay identical to the BaseDBConstant names that BaseDBUtils reads and writes.
 */
public class BaseSQLiteHelper extends SQLiteOpenHelper {
    /**
     * The leading space in each type fragment keeps it apart from the column name when the strings
     * are joined.
     */
    private static final String TEXT_TYPE = " TEXT";
    /**
     * SQLite gives a column declared "int" integer affinity, so these columns hold whole numbers,
     * including the long date value.
     */
    private static final String INT = " int";
    private static final String COMMA_SEP = ",";

    /*txt文件*/
    private static final String SQL_CREATE_TXT_ENTRIES =
            " CREATE TABLE " + TABLE_NAME + " (" +
                    _ID + "INTEGER PRIMARY KEY" + COMMA_SEP +
                    COLUMN_NAME_COMPANY + TEXT_TYPE + COMMA_SEP +
                    COLUMN_NAME_APPNAME + TEXT_TYPE + COMMA_SEP +
                    COLUMN_NAME_TITILE + TEXT_TYPE + COMMA_SEP +
                    COLUMN_NAME_SECTITILE + TEXT_TYPE + COMMA_SEP +
                    COLUMN_NAME_DETILES + TEXT_TYPE + COMMA_SEP +
                    COLUMN_NAME_PICURL + TEXT_TYPE + COMMA_SEP +
                    COLUMN_NAME_TYPE + INT + COMMA_SEP +
                    COLUMN_NAME_DATE + INT + COMMA_SEP +
                    COLUMN_NAME_SIZE + INT + COMMA_SEP +
                    COLUMN_NAME_TXTCOLOR + INT + COMMA_SEP +
                    COLUMN_NAME_BGCOLOR + INT + COMMA_SEP +
                    COLUMN_NAME_TXTSIZE + INT + COMMA_SEP +
                    COLUMN_NAME_TXTSPEED + INT + COMMA_SEP +
                    COLUMN_NAME_BGSTYLE + INT + COMMA_SEP +
                    COLUMN_NAME_POSITIOM + INT + COMMA_SEP +
                    COLUMN_NAME_BG_COLOR + INT + COMMA_SEP +
                    COLUMN_NAME_BGHIGHT + INT + COMMA_SEP +
                    COLUMN_NAME_BGALPHA + INT + COMMA_SEP +
                    COLUMN_NAME_BGEDIT + INT + COMMA_SEP +
                    COLUMN_NAME_ANGLE + INT + COMMA_SEP +
                    COLUMN_NAME_OTHER + TEXT_TYPE +
                    " )";
    /**
     * Used only by dropAllTables.
     */
    private static final String SQL_DELETE_TXT_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * 数据库版本
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "base.db";

    /**
     * Opens "base.db" at DATABASE_VERSION. BaseDBUtils uses this constructor for every operation.
     */
    public BaseSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lets a caller open another file name or version with the same create logic.
     */
    public BaseSQLiteHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }


    /**
     * Drops only the text table and does not recreate it. Nothing in this class creates it again
     * unless onCreate runs for a new file.
     */
    public void dropAllTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_DELETE_TXT_ENTRIES);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file does not exist yet, so editing SQL_CREATE_TXT_ENTRIES
        // does not change an already created database.
        sqLiteDatabase.execSQL(SQL_CREATE_TXT_ENTRIES);
    }

    /**
     * Empty, so raising DATABASE_VERSION by itself leaves the old table and its data unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
