/*
 * Holds the table and column name strings that BaseDBUtils uses to read and write rows of the text
 * table. The names are grouped in nested classes that also inherit _ID and _COUNT from
 * BaseColumns.
 */
package com.valvolia.sr.common.db;

import android.provider.BaseColumns;

/**
 * Final with a private constructor, so it serves only as a holder for constants.
 */
public final class BaseDBConstant {

    private BaseDBConstant() {
         //防止实体类被实例化
    }

    /**
     * 文本处理
     */
    public static class TxTBeanEntry implements BaseColumns {
        /**
         * The same table name as ValvoliaTxTBeanEntry, so both constant sets address one physical
         * table.
         */
        public static final String TABLE_NAME = "Txtfile";
        /**
         * Each string here must match a column that BaseSQLiteHelper creates from
         * ValvoliaDBConstant. If one differs, getColumnIndexOrThrow fails when BaseDBUtils reads
         * rows.
         */
        public static final String COLUMN_NAME_COMPANY = "company";
        public static final String COLUMN_NAME_APPNAME = "appname";
        public static final String COLUMN_NAME_TITILE = "titile";
        public static final String COLUMN_NAME_SECTITILE = "sectitile";
        public static final String COLUMN_NAME_DETILES = "detiles";
        public static final String COLUMN_NAME_PICURL = "picurl";
        public static final String COLUMN_NAME_TYPE = "type";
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
         * bgalpha is declared here, but BaseDBUtils never writes or reads it. This class has no
         * constant for the bgedit column that the table also has.
         */
        public static final String COLUMN_NAME_BGALPHA = "bgalpha";
        public static final String COLUMN_NAME_ANGLE = "angle";
        public static final String COLUMN_NAME_OTHER = "other";

    }

    /**
     * Declares only column names and no TABLE_NAME. Its strings equal the same-named ones in
     * TxTBeanEntry.
     */
    public static class TxtBgEntry implements BaseColumns {
        public static final String COLUMN_NAME_POSITIOM = "position";
        public static final String COLUMN_NAME_BGHIGHT = "bghight";
        public static final String COLUMN_NAME_BGALPHA = "bgalpha";
    }

}
