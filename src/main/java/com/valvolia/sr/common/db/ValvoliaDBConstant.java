/*
 * Names the tables and columns for text, text background, video and audio records. Each group is a
 * nested class that implements BaseColumns, so _ID and _COUNT come with it. BaseSQLiteHelper
 * builds the text table from ValvoliaTxTBeanEntry, while BaseDBUtils reaches that same table
 * through the matching BaseDBConstant names, so a rename here must be mirrored there. The video
 * and audio groups share the company, app name, file and format columns, and differ in their table
 * names and in a few extra columns.
 */
package com.valvolia.sr.common.db;

import android.provider.BaseColumns;

/**
 * Final with a private constructor, so it serves only as a holder for constants.
 */
public final class ValvoliaDBConstant {

    private ValvoliaDBConstant() {
         //防止实体类被实例化
    }

    /**
     * 文本数据库
     */
    public static class ValvoliaTxTBeanEntry implements BaseColumns {
        /**
         * If this string changes without BaseDBConstant.TxTBeanEntry.TABLE_NAME changing too,
         * BaseDBUtils will address a table that BaseSQLiteHelper never creates.
         */
        public static final String TABLE_NAME = "Txtfile";
        /**公司*/
        public static final String COLUMN_NAME_COMPANY = "company";
        /**应用名*/
        public static final String COLUMN_NAME_APPNAME = "appname";

        /**主标题*/
        public static final String COLUMN_NAME_TITILE = "titile";
        /**副标题*/
        public static final String COLUMN_NAME_SECTITILE = "sectitile";

        /*描述*/
        public static final String COLUMN_NAME_DETILES = "detiles";

        public static final String COLUMN_NAME_PICURL = "picurl";

        public static final String COLUMN_NAME_TYPE = "type";

        /**
         * Created as an int column, which BaseDBUtils reads with getLong.
         */
        public static final String COLUMN_NAME_DATE = "date";

        public static final String COLUMN_NAME_SIZE = "size";

        public static final String COLUMN_NAME_TXTCOLOR = "txtcolor";

        public static final String COLUMN_NAME_BGCOLOR = "bgcolor";

        public static final String COLUMN_NAME_TXTSIZE = "txtsize";

        public static final String COLUMN_NAME_TXTSPEED = "txtspeed";

        public static final String COLUMN_NAME_BGSTYLE = "bgstyle";
        public static final String COLUMN_NAME_POSITIOM = "position";

        public static final String COLUMN_NAME_BG_COLOR = "bg_color";
        public static final String COLUMN_NAME_BGHIGHT = "bghight";
        /**
         * BaseSQLiteHelper creates bgalpha and bgedit as int columns, but BaseDBUtils never puts
         * values into them, so rows it inserts leave both null.
         */
        public static final String COLUMN_NAME_BGALPHA = "bgalpha";
        /**
         * Has no counterpart in BaseDBConstant.TxTBeanEntry.
         */
        public static final String COLUMN_NAME_BGEDIT = "bgedit";
        public static final String COLUMN_NAME_ANGLE = "angle";
        public static final String COLUMN_NAME_OTHER = "other";
    }

    /**
     * 文本背景库
     */
    public static class ValvoliaTxtBgEntry implements BaseColumns {
        /**
         * These strings equal the same-named text table columns. The class declares no TABLE_NAME.
         */
        public static final String COLUMN_NAME_POSITIOM = "position";
        public static final String COLUMN_NAME_BGHIGHT = "bghight";
        public static final String COLUMN_NAME_BGALPHA = "bgalpha";

    }

    /**
     * 视频数据库
     */
    public static class ValvoliaVideoRecordEntry implements BaseColumns {
        /**
         * BaseSQLiteHelper creates only the text table, so these video names are not tied to its
         * schema.
         */
        public static final String TABLE_NAME = "videofile";

        /**
         * 所属公司
         */
        public static final String COLUMN_NAME_COMPANY = "company";

        /**
         * 所属应用程序
         */
        public static final String COLUMN_NAME_APPNAME = "appname";

        /**
         * 视频文件名
         */
        public static final String COLUMN_NAME_FILE_NAME = "filename";
        /**
         * 视频位置
         */
        public static final String COLUMN_NAME_FILE_PATH = "path";

        /**
         * Stored under the column "dir", which is separate from the "path" column above.
         */
        public static final String COLUMN_NAME_FILE_PATH_PAREMTER = "dir";
        /**
         * 视频类型
         */
        public static final String COLUMN_NAME_FILE_TYPE = "filetype";
        /**
         * 视频信息
         */
        public static final String COLUMN_NAME_INFO = "info";
        /**
         * 视频大小、
         */
        public static final String COLUMN_NAME_FILE_SIZE = "filesize";

        /**
         * 日期
         */
        public static final String COLUMN_NAME_FILE_DATE = "filedate";
        /**
         * 视频时长
         */
        public static final String COLUMN_NAME_FILE_TIMR = "filetime";
        /**采样率*/
        public static final String COLUMN_NAME_SAMPLINGRATE = "samplingrate";
        /**比特率*/
        public static final String COLUMN_NAME_BITRATE = "bitrate";
        /**比特*/
        public static final String COLUMN_NAME_BITSIZE = "bitsize";
        /**通道*/
        public static final String COLUMN_NAME_CHANELL = "chanell";
    }

    /**
     * 音频数据库
     */
    public static class ValvoliaAudioRecordEntry implements BaseColumns {
        /**
         * The fields shared with the video entry use the same column strings, so code that reads
         * those common fields can use either class's constants against its own table.
         */
        public static final String TABLE_NAME = "recordfile";
        /**
         * 所属公司
         */
        public static final String COLUMN_NAME_COMPANY = "company";

        /**
         * 所属应用程序
         */
        public static final String COLUMN_NAME_APPNAME = "appname";

        /**
         * 音频文件名
         */
        public static final String COLUMN_NAME_FILE_NAME = "filename";
        /**
         * 音频位置
         */
        public static final String COLUMN_NAME_FILE_PATH = "path";

        /**
         * Same "dir" column string as in the video entry, kept apart from "path".
         */
        public static final String COLUMN_NAME_FILE_PATH_PAREMTER = "dir";

        /**
         * 音频类型
         */
        public static final String COLUMN_NAME_FILE_TYPE = "filetype";
        /**
         * 音频标记
         */
        public static final String COLUMN_NAME_MARKS = "marks";
        /**
         * 音频大小、
         */
        public static final String COLUMN_NAME_FILE_SIZE = "filesize";

        /**
         * 日期
         */
        public static final String COLUMN_NAME_FILE_DATE = "filedate";
        /**
         * 音频时长
         */
        public static final String COLUMN_NAME_FILE_TIMR = "filetime";
        /**采样率*/
        public static final String COLUMN_NAME_SAMPLINGRATE = "samplingrate";
        /**比特率*/
        public static final String COLUMN_NAME_BITRATE = "bitrate";
        /**比特*/
        public static final String COLUMN_NAME_BITSIZE = "bitsize";
        /**通道*/
        public static final String COLUMN_NAME_CHANELL = "chanell";
        /* 音频位置标记*/
        public static final String COLUMN_NAME_AUDIO_POS = "audiopos";
    }

}
