/*
 * Inserts, updates, renames, deletes and queries rows of the text table in base.db, converting
 * between TxtBean objects and ContentValues or Cursor rows. Each method builds its own
 * BaseSQLiteHelper, runs one statement and closes the database before returning, so no connection
 * is kept between calls. Rows are found by their title column rather than by _ID, so a title acts
 * as the key and every row that shares it is affected. Queries limit rows to one company and app
 * name pair.
 */
package com.valvolia.sr.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valvolia.sr.common.beans.TxtBean;
import com.valvolia.sr.common.utils.LogUtil;

import java.util.ArrayList;

import static com.valvolia.sr.common.db.BaseDBConstant.TxTBeanEntry.*;

/**
 * Holds static helpers only. The Context each caller passes is used to build a fresh helper for
 * that call.
 */
public class BaseDBUtils {


    /**
     * 修改文件名称
     *
     * @param context
     * @param beanf
     * @param newTitle
     */
    public static boolean changeTxtTitle(Context context, TxtBean beanf, String newTitle) {
        // A null title is rejected before any database work. An empty string is accepted.
        if (newTitle == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        SQLiteOpenHelper dbHelper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // New values for the row
        ContentValues values = new ContentValues();
        // Renaming to the same title returns false, the same result as a failed update, and no
        // statement is run.
        if (newTitle.equals(beanf.getTitle())) {
            return false;
        }
        // Every bean field is written back together with the new title, so any other changes held
        // in beanf also reach the row. bgalpha is not in this set, so its stored value stays as it
        // was.
        values.put(COLUMN_NAME_COMPANY, beanf.getCompany());
        values.put(COLUMN_NAME_APPNAME, beanf.getAppname());
        values.put(COLUMN_NAME_TITILE, newTitle);
        values.put(COLUMN_NAME_SECTITILE, beanf.getSectitle());
        values.put(COLUMN_NAME_DETILES, beanf.getDetiles());
        values.put(COLUMN_NAME_PICURL, beanf.getPicurl());
        values.put(COLUMN_NAME_TYPE, beanf.getType());
        values.put(COLUMN_NAME_DATE, beanf.getDate());
        values.put(COLUMN_NAME_SIZE, beanf.getSize());
        values.put(COLUMN_NAME_TXTCOLOR, beanf.getTxtcolor());
        values.put(COLUMN_NAME_BGCOLOR, beanf.getBgcolor());
        values.put(COLUMN_NAME_TXTSIZE, beanf.getTxtsize());
        values.put(COLUMN_NAME_TXTSPEED, beanf.getTxtspeed());
        values.put(COLUMN_NAME_BGSTYLE, beanf.getBgstyle());
        values.put(COLUMN_NAME_POSITIOM, beanf.getPosition());
        values.put(COLUMN_NAME_BG_COLOR, beanf.getBg_color());
        values.put(COLUMN_NAME_BGHIGHT, beanf.getBghight());
        values.put(COLUMN_NAME_ANGLE, beanf.getAngle());
        values.put(COLUMN_NAME_OTHER, beanf.getOther());

        // Which row to update, based on the title
        String selections = COLUMN_NAME_TITILE + " = ?";
        // Rows are matched on the old title. If several rows share it, all of them are renamed and
        // overwritten.
        String[] selectionArgs = {beanf.getTitle()};
        int count = db.update(
                TABLE_NAME,
                values,
                selections,
                selectionArgs);
        LogUtil.e("修改: " + beanf.getTitle() + " --> \n" + newTitle + "" + ((count == 0) ? " 失败" : " 成功"));
        db.close();
        // True when at least one row matched the old title.
        return (count == 0) ? false : true;
    }

    /**
     * 修改数据
     *
     * @param context
     * @param beanf
     */
    public static boolean updateTxtBean(Context context, TxtBean beanf, TxtBean bean) {
        SQLiteOpenHelper dbHelper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // New values for the row
        ContentValues values = new ContentValues();
        // The values come from bean, while the row is selected by beanf's title. A bean with a
        // different title therefore renames the row: for example, with beanf titled "a" and bean
        // titled "b", rows titled "a" end up titled "b" and hold bean's other fields.
        values.put(COLUMN_NAME_COMPANY, bean.getCompany());
        values.put(COLUMN_NAME_APPNAME, bean.getAppname());
        values.put(COLUMN_NAME_TITILE, bean.getTitle());
        values.put(COLUMN_NAME_SECTITILE, bean.getSectitle());
        values.put(COLUMN_NAME_DETILES, bean.getDetiles());
        values.put(COLUMN_NAME_PICURL, bean.getPicurl());
        values.put(COLUMN_NAME_TYPE, bean.getType());
        values.put(COLUMN_NAME_DATE, bean.getDate());
        values.put(COLUMN_NAME_SIZE, bean.getSize());
        values.put(COLUMN_NAME_TXTCOLOR, bean.getTxtcolor());
        values.put(COLUMN_NAME_BGCOLOR, bean.getBgcolor());
        values.put(COLUMN_NAME_TXTSIZE, bean.getTxtsize());
        values.put(COLUMN_NAME_TXTSPEED, bean.getTxtspeed());
        values.put(COLUMN_NAME_BGSTYLE, bean.getBgstyle());
        values.put(COLUMN_NAME_POSITIOM, bean.getPosition());
        values.put(COLUMN_NAME_BG_COLOR, bean.getBg_color());
        values.put(COLUMN_NAME_BGHIGHT, bean.getBghight());
        values.put(COLUMN_NAME_ANGLE, bean.getAngle());
        values.put(COLUMN_NAME_OTHER, bean.getOther());

        // Which row to update, based on the title
        String selection = COLUMN_NAME_TITILE + " = ?";
        String[] selectionArgs = {beanf.getTitle()};
        int count = db.update(
                TABLE_NAME,
                values,
                selection,
                selectionArgs);
        LogUtil.e("修改数据: " + beanf.getTitle() + ((count == 0) ? " 失败" : " 成功"));
        db.close();
        // Returns false when no row has beanf's title, including when that row was deleted or
        // renamed earlier.
        return (count == 0) ? false : true;
    }

    /**
     * 删除数据
     *
     * @param context
     * @param titile
     */
    public static int deleteTxtByName(Context context, String titile) {
        // Returns -1 for a null title and also when no row matches. It returns 0 when one or more
        // rows were deleted.
        if (titile == null) {
            return -1;
        }
        SQLiteOpenHelper dbHelper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String tableName = TABLE_NAME;
        // Define 'where' part of query.
        String selection = COLUMN_NAME_TITILE + " = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {titile};
        // Issue SQL statement.
        int count = db.delete(tableName, selection, selectionArgs);
        LogUtil.e("删除数据: " + titile + ((count == 0) ? " 失败" : " 成功"));
        db.close();
        // Two rows titled "x" are both removed and the result is 0, the same as for a single row.
        return (count == 0) ? -1 : 0;
    }

    /**
     * 插入数据
     *
     * @param context
     * @param bean
     */
    public static void insertTxtBean(Context context, TxtBean bean) {
        SQLiteOpenHelper dbHelper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // No check is made for an existing title. Inserting twice creates two rows with one title,
        // which later updates and deletes then change together.
        values.put(COLUMN_NAME_COMPANY, bean.getCompany());
        values.put(COLUMN_NAME_APPNAME, bean.getAppname());
        values.put(COLUMN_NAME_TITILE, bean.getTitle());
        values.put(COLUMN_NAME_SECTITILE, bean.getSectitle());
        values.put(COLUMN_NAME_DETILES, bean.getDetiles());
        values.put(COLUMN_NAME_PICURL, bean.getPicurl());
        values.put(COLUMN_NAME_TYPE, bean.getType());
        values.put(COLUMN_NAME_DATE, bean.getDate());
        values.put(COLUMN_NAME_SIZE, bean.getSize());
        values.put(COLUMN_NAME_TXTCOLOR, bean.getTxtcolor());
        values.put(COLUMN_NAME_BGCOLOR, bean.getBgcolor());
        values.put(COLUMN_NAME_TXTSIZE, bean.getTxtsize());
        values.put(COLUMN_NAME_TXTSPEED, bean.getTxtspeed());
        values.put(COLUMN_NAME_BGSTYLE, bean.getBgstyle());
        values.put(COLUMN_NAME_POSITIOM, bean.getPosition());
        values.put(COLUMN_NAME_BG_COLOR, bean.getBg_color());
        values.put(COLUMN_NAME_BGHIGHT, bean.getBghight());
        values.put(COLUMN_NAME_ANGLE, bean.getAngle());
        values.put(COLUMN_NAME_OTHER, bean.getOther());
        // Insert the new row, returning the primary key value of the new row
        long newRowId = db.insert(TABLE_NAME, null, values);
        // The row id, which is -1 if the insert failed, is only logged. The method returns nothing
        // to the caller.
        LogUtil.e("RowId=" + newRowId + ",TxtBean=" + bean.getTitle() + " --- 保存成功");
        db.close();
    }

    /**
     * 获取所有数据
     *
     * @param context
     * @return
     */
    public static ArrayList<TxtBean> queryAllTxtBean(Context context, String company, String appName) {
        // A null company or app name yields null rather than an empty list, so callers must handle
        // both results.
        if (company == null || appName == null) {
            return null;
        }
        // Returned empty when no row matches.
        ArrayList<TxtBean> beans = new ArrayList<>();
        SQLiteOpenHelper dbHelper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Filter results WHERE company and appname match
        String selection = COLUMN_NAME_COMPANY + " = ? and " + COLUMN_NAME_APPNAME + " = ?";
        // Both values must match exactly. Rows saved under another company or app name are left
        // out.
        String[] selectionArgs = {company, appName};
        String sortOrder = null;
        String tableName = TABLE_NAME;
        Cursor cursor = db.query(
                tableName,   // The table to query
                null,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                sortOrder               // The sort order
        );
        // Walks from the last row back to the first, so the list comes out in the reverse of the
        // query's order. With a null sort order, that order is whatever SQLite returns.
        if (cursor.moveToLast()) {
            do {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent
                // from the table, so each of these names must exist in the created schema.
                String rowCompany = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_COMPANY));
                String rowAppName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_APPNAME));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_TITILE));
                String sectitle = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_SECTITILE));
                String detiles = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_DETILES));
                String picurl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_PICURL));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_TYPE));
                // date is read as a long, while the other numeric fields are read as int.
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_DATE));
                int size = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_SIZE));
                int txtcolor = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_TXTCOLOR));
                int bgcolor = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_BGCOLOR));
                int txtsize = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_TXTSIZE));
                int txtspeed = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_TXTSPEED));
                int bgstyle = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_BGSTYLE));
                int position = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_POSITIOM));
                int bgColor = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_BG_COLOR));
                int bghight = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_BGHIGHT));
                int angle = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_ANGLE));
                String other = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_OTHER));

                // The arguments are positional and many share one type, so their order must follow
                // the TxtBean constructor's parameter order exactly.
                beans.add(new TxtBean(rowCompany, rowAppName, title, sectitle, detiles, picurl, type, date, size,
                        txtcolor, bgcolor, txtsize, txtspeed, bgstyle, position, bgColor, bghight, angle, other));
            } while (cursor.moveToPrevious());
        }
        // All rows have been copied into beans before the database is closed, so the returned list
        // does not depend on the cursor.
        db.close();
        return beans;
    }


}
