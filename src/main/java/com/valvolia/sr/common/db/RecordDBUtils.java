/*
 * Keeps SQLite records of recorded video, recorded audio and rich text items in three tables
 * (videofile, recordfile, Txtfile), converting between table rows and VideoBean, AudioBean and
 * TxtBean. Every method builds its own BaseSQLiteHelper, opens a database handle, does one insert,
 * update, delete or query, and closes the handle, so no state is shared between calls. The delete
 * and list methods for audio and video also check the media file on disk. queryAllAudio is the
 * busiest path: while reading rows it can rewrite a row through updateAudio and remove a row and
 * its file through deleteAudioByName. Rows are found by path for media and by title or date for
 * text, so those columns act as keys.
 */
package com.valvolia.sr.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valvolia.opensdk.utils.FileUtil;
import com.valvolia.sr.common.beans.richedit.AudioBean;
import com.valvolia.sr.common.beans.richedit.TxtBean;
import com.valvolia.sr.common.beans.richedit.VideoBean;
import com.valvolia.sr.common.utils.LogUtil;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Holds only static methods and no fields, so calls do not depend on each other except through the
 * rows they leave in the database.
 */
public class RecordDBUtils {
    // 插入数据
    public static void insertVideo(Context context, VideoBean bean) {
        // Each call opens a fresh helper and handle and closes it before returning; nothing is
        // cached between calls.
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cvaluse = new ContentValues();

        cvaluse.put("path", bean.getVideoPath());
        // changeVideoName later rebuilds path by joining this dir value directly to a new name,
        // with no separator added in between.
        cvaluse.put("dir", bean.getVideoParant());
        cvaluse.put("company", bean.getCompany());
        cvaluse.put("appname", bean.getAppName());
        cvaluse.put("filename", bean.getVideoName());
        cvaluse.put("samplingrate", bean.getVideoSamplingRate());
        cvaluse.put("bitsize", bean.getVideoFormat());
        cvaluse.put("bitrate", bean.getVideobitRate());
        cvaluse.put("chanell", bean.getVideoChanell());
        cvaluse.put("filedate", bean.getVideoDate());
        cvaluse.put("filetime", bean.getVideoTime());
        cvaluse.put("filesize", bean.getVideoSize());
        cvaluse.put("filetype", bean.getVideoType());
        cvaluse.put("info", bean.getVideoInfo());
        // insert returns the new row ID, or -1 if the row could not be stored; the log line below
        // prints either value and the method returns nothing to the caller.
        long rowid = db.insert("videofile", null, cvaluse);
        LogUtil.e("RowId=" + rowid + ",VideoPath=" + bean.getVideoPath() + " --- 保存成功");
        db.close();
    }

    /**
     * Stores one audio row in recordfile with the same columns as a video row, but with marks and
     * audiopos in place of info; queryAllAudio later opens audiopos as a file path when the stored
     * filetime is 0.
     */
    public static void insertAudio(Context context, AudioBean bean) {
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cvaluse = new ContentValues();

        cvaluse.put("path", bean.getFilePath());
        cvaluse.put("dir", bean.getFileParant());
        cvaluse.put("company", bean.getCompany());
        cvaluse.put("appname", bean.getAppName());
        cvaluse.put("filename", bean.getFileName());
        cvaluse.put("samplingrate", bean.getSamplingRate());
        cvaluse.put("bitsize", bean.getFormat());
        cvaluse.put("bitrate", bean.getBitRate());
        cvaluse.put("chanell", bean.getChanell());
        cvaluse.put("filedate", bean.getFileDate());
        cvaluse.put("filetime", bean.getFileTime());
        cvaluse.put("filetype", bean.getFileType());
        cvaluse.put("filesize", bean.getFileSize());
        cvaluse.put("marks", bean.getMarks());
        cvaluse.put("audiopos", bean.getAudioPositions());
        // As in insertVideo, rowid is -1 on failure and is only logged.
        long rowid = db.insert("recordfile", null, cvaluse);
        LogUtil.e("RowId=" + rowid + ",FilePath=" + bean.getFilePath() + " --- 保存成功");
        db.close();
    }

    // 插入数据
    public static void insertTxtBean(Context context, TxtBean bean) {
        // Writes every TxtBean field to Txtfile. updateTxtBean later finds the row by its date
        // column, and changeTxtTitle and deleteTxtByName find it by titile.
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cvaluse = new ContentValues();

        cvaluse.put("company", bean.getCompany());
        cvaluse.put("appname", bean.getAppname());
        cvaluse.put("titile", bean.getTitile());
        cvaluse.put("sectitile", bean.getSectitile());
        cvaluse.put("detiles", bean.getDetiles());
        cvaluse.put("picurl", bean.getPicurl());
        cvaluse.put("type", bean.getType());
        cvaluse.put("date", bean.getDate());
        cvaluse.put("size", bean.getSize());
        cvaluse.put("txtcolor", bean.getTxtcolor());
        cvaluse.put("bgcolor", bean.getBgcolor());
        cvaluse.put("txtsize", bean.getTxtsize());
        cvaluse.put("txtspeed", bean.getTxtspeed());
        cvaluse.put("bgstyle", bean.getBgstyle());
        cvaluse.put("bgedit", bean.getBgEdit());
        cvaluse.put("position", bean.getPosition());
        cvaluse.put("bgalpha", bean.getBgalpha());
        cvaluse.put("bghight", bean.getBghight());
        cvaluse.put("angle", bean.getAngle());
        cvaluse.put("other", bean.getOther());

        // rowid is -1 if SQLite did not store the row; the caller is not told.
        long rowid = db.insert("Txtfile", null, cvaluse);
        LogUtil.e("RowId=" + rowid + ",TxtBean=" + bean.getTitile() + " --- 保存成功");
        db.close();
    }

    // 更新数据
    public static boolean updateTxtBean(Context context, TxtBean oldTxtBean, TxtBean newTxtBean) {
        // Replaces the whole row with the new bean's values, except bgedit, and finds the row by
        // the old bean's date.
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cvaluse = new ContentValues();
        cvaluse.put("company", newTxtBean.getCompany());
        cvaluse.put("appname", newTxtBean.getAppname());
        cvaluse.put("titile", newTxtBean.getTitile());
        cvaluse.put("sectitile", newTxtBean.getSectitile());
        cvaluse.put("detiles", newTxtBean.getDetiles());
        cvaluse.put("picurl", newTxtBean.getPicurl());
        cvaluse.put("type", newTxtBean.getType());
        cvaluse.put("date", newTxtBean.getDate());
        cvaluse.put("size", newTxtBean.getSize());
        cvaluse.put("txtcolor", newTxtBean.getTxtcolor());
        cvaluse.put("bgcolor", newTxtBean.getBgcolor());
        cvaluse.put("txtsize", newTxtBean.getTxtsize());
        cvaluse.put("txtspeed", newTxtBean.getTxtspeed());
        cvaluse.put("bgstyle", newTxtBean.getBgstyle());
        // bgedit is the only column taken from oldTxtBean, so its value survives the update
        // whatever newTxtBean holds.
        cvaluse.put("bgedit", oldTxtBean.getBgEdit());
        cvaluse.put("position", newTxtBean.getPosition());
        cvaluse.put("bgalpha", newTxtBean.getBgalpha());
        cvaluse.put("bghight", newTxtBean.getBghight());
        cvaluse.put("angle", newTxtBean.getAngle());
        cvaluse.put("other", newTxtBean.getOther());

        // The date value, turned into text, is the only match key. Every row with that date is
        // overwritten, and update holds how many rows that was.
        int update = db.update("Txtfile", cvaluse, "date = ?", new String[]{String.valueOf(oldTxtBean.getDate())});
        LogUtil.e("修改数据: " + newTxtBean.getBghight() + oldTxtBean.getTitile() + (update == 0 ? " 失败" : " 成功"));
        db.close();
        // Returns true when at least one row changed and false when no row had the old date.
        return update != 0;
    }

    // 更新数据
    public static boolean changeTxtTitle(Context context, TxtBean oldTxtBean, String title) {
        // A null title returns false before any database handle is opened.
        if (title == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        ContentValues cvaluse = new ContentValues();

        // Renaming to the same title is treated as no change and returns false without running an
        // update.
        if (title.equals(oldTxtBean.getTitile())) {
            return false;
        }

        cvaluse.put("company", oldTxtBean.getCompany());
        cvaluse.put("appname", oldTxtBean.getAppname());
        // Only titile takes the new value; all other columns are filled back in from oldTxtBean.
        cvaluse.put("titile", title);
        cvaluse.put("sectitile", oldTxtBean.getSectitile());
        cvaluse.put("date", oldTxtBean.getDetiles());
        cvaluse.put("picurl", oldTxtBean.getPicurl());
        cvaluse.put("type", oldTxtBean.getType());
        cvaluse.put("date", oldTxtBean.getDate());
        cvaluse.put("size", oldTxtBean.getSize());
        cvaluse.put("txtcolor", oldTxtBean.getTxtcolor());
        cvaluse.put("bgcolor", oldTxtBean.getBgcolor());
        cvaluse.put("txtsize", oldTxtBean.getTxtsize());
        cvaluse.put("txtspeed", oldTxtBean.getTxtspeed());
        cvaluse.put("bgstyle", oldTxtBean.getBgstyle());
        cvaluse.put("bgedit", oldTxtBean.getBgEdit());
        cvaluse.put("position", oldTxtBean.getPosition());
        cvaluse.put("bgalpha", oldTxtBean.getBgalpha());
        cvaluse.put("bghight", oldTxtBean.getBghight());
        cvaluse.put("angle", oldTxtBean.getAngle());
        cvaluse.put("other", oldTxtBean.getOther());

        // Rows are matched by the old title, so every Txtfile row with that title is renamed
        // together.
        int update = db.update("Txtfile", cvaluse, "titile = ?",
                new String[]{oldTxtBean.getTitile()});
        LogUtil.e("修改: " + oldTxtBean.getTitile() + " --> \n" +
                title + (update == 0 ? " 失败" : " 成功"));
        db.close();
        return update != 0;
    }

    /**
     * Renames an audio record in the database only: path and filename change, all other columns
     * are copied from oldAudioBean, and no file on disk is touched here. Returns false for a null
     * name or when no row has the old path.
     */
    public static boolean changeAudioName(Context context, AudioBean oldAudioBean, String name) {
        if (name == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        ContentValues cvaluse = new ContentValues();

        // The new path is the stored parent joined directly to the name, for example "/rec/" +
        // "b.wav" gives "/rec/b.wav". A parent without a trailing separator gives "/recb.wav".
        String pathName = oldAudioBean.getFileParant() + name;
        cvaluse.put("path", pathName);
        cvaluse.put("dir", oldAudioBean.getFileParant());
        cvaluse.put("company", oldAudioBean.getCompany());
        cvaluse.put("appname", oldAudioBean.getAppName());
        cvaluse.put("filename", name);
        cvaluse.put("samplingrate", oldAudioBean.getSamplingRate());
        cvaluse.put("bitsize", oldAudioBean.getFormat());
        cvaluse.put("bitrate", oldAudioBean.getBitRate());
        cvaluse.put("chanell", oldAudioBean.getChanell());
        cvaluse.put("filedate", oldAudioBean.getFileDate());
        cvaluse.put("filetime", oldAudioBean.getFileTime());
        cvaluse.put("filetype", oldAudioBean.getFileType());
        cvaluse.put("filesize", oldAudioBean.getFileSize());
        cvaluse.put("marks", oldAudioBean.getMarks());
        cvaluse.put("audiopos", oldAudioBean.getAudioPositions());

        // The row is found by the old full path, and its path column is replaced by pathName, so
        // later path lookups must use the new value.
        int update = db.update("recordfile", cvaluse, "path = ?",
                new String[]{oldAudioBean.getFilePath()});
        LogUtil.e("修改: " + oldAudioBean.getFilePath() + " --> \n" +
                pathName + (update == 0 ? " 失败" : " 成功"));
        db.close();
        return update != 0;
    }

    /**
     * Does the same for video as changeAudioName does for audio: the row is renamed by path in
     * videofile, all other columns come from oldVideoBean, and no file on disk is touched.
     */
    public static boolean changeVideoName(Context context, VideoBean oldVideoBean, String name) {
        if (name == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        ContentValues cvaluse = new ContentValues();

        // The path is built the same way as in changeAudioName, from the parent and the name with
        // nothing in between.
        String pathName = oldVideoBean.getVideoParant() + name;
        LogUtil.e("path=" + pathName);
        cvaluse.put("path", pathName);
        cvaluse.put("dir", oldVideoBean.getVideoParant());
        cvaluse.put("company", oldVideoBean.getCompany());
        cvaluse.put("appname", oldVideoBean.getAppName());
        cvaluse.put("filename", name);
        cvaluse.put("samplingrate", oldVideoBean.getVideoSamplingRate());
        cvaluse.put("bitsize", oldVideoBean.getVideoFormat());
        cvaluse.put("bitrate", oldVideoBean.getVideobitRate());
        cvaluse.put("chanell", oldVideoBean.getVideoChanell());
        cvaluse.put("filedate", oldVideoBean.getVideoDate());
        cvaluse.put("filetime", oldVideoBean.getVideoTime());
        cvaluse.put("filesize", oldVideoBean.getVideoSize());
        cvaluse.put("filetype", oldVideoBean.getVideoType());
        cvaluse.put("info", oldVideoBean.getVideoInfo());

        // Matched by the old path; returns true only if a row had that path.
        int update = db.update("videofile", cvaluse, "path = ?",
                new String[]{oldVideoBean.getVideoPath()});
        LogUtil.e("修改: " + oldVideoBean.getVideoPath() + " --> \n" +
                pathName + (update == 0 ? " 失败" : " 成功"));
        db.close();
        return update != 0;
    }

    // 删除一条数据
    public static int deleteTxtByName(Context context, String name) {
        // Returns -1 for a null name or when no row matched, and 0 when at least one row was
        // deleted.
        if (name == null) {
            return -1;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        // Deletes every Txtfile row whose titile equals name, not just the first one.
        int delete = db.delete("Txtfile", "titile = ?", new String[]{name});
        LogUtil.e("删除数据: " + name + (delete == 0 ? " 失败" : " 成功"));
        db.close();
        if (delete == 0) {
            return -1;
        }
        return 0;
    }

    // 删除录音文件
    public static int deleteAudioByName(Context context, String name) {
        // name is the full file path. The result is -1 for null or for no matching row and 0 once
        // the row is gone; any other code from FileUtil.deleteSingleFile is passed back unchanged,
        // and the row is kept.
        if (name == null) {
            return -1;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        int delete = 0;
        // The file is deleted before the row, so the row is removed only when the file delete
        // succeeds (0) or the file is already missing (1002).
        int i1 = FileUtil.deleteSingleFile(name);
        if (i1 == 0) {
            delete = db.delete("recordfile", "path = ?", new String[]{name});
            LogUtil.e("删除数据: " + name + (delete == 0 ? " 失败" : " 成功"));
            db.close();
            if (delete == 0) {
                return -1;
            }
            return 0;
        } else if (i1 == 1002) { // 文件不存在
            delete = db.delete("recordfile", "path = ?", new String[]{name});
            LogUtil.e("删除数据: " + name + (delete == 0 ? " 失败" : " 成功"));
            db.close();
            if (delete == 0) {
                return -1;
            }
            return 0;
        }
        // Any other result from the file delete leaves the row in place, and that code is returned
        // to the caller.
        db.close();
        return i1;
    }

    // 删除录像文件
    public static int deleteVideoByName(Context context, String name) {
        // Works like deleteAudioByName but on videofile, with the same return codes: -1, 0, or the
        // file delete's own code.
        if (name == null) {
            return -1;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        int delete = 0;
        // As with audio, the row is deleted only after a file delete result of 0 or 1002.
        int i1 = FileUtil.deleteSingleFile(name);

        if (i1 == 0) {
            delete = db.delete("videofile", "path = ?", new String[]{name});
            LogUtil.e("删除数据: " + name + (delete == 0 ? " 失败" : " 成功"));
            db.close();
            if (delete == 0) {
                return -1;
            }
            return 0;
        } else if (i1 == 1002) { // 文件不存在
            delete = db.delete("videofile", "path = ?", new String[]{name});
            LogUtil.e("删除数据: " + name + (delete == 0 ? " 失败" : " 成功"));
            db.close();
            if (delete == 0) {
                return -1;
            }
            return 0;
        }
        // The file delete failed in some other way, so the row stays and the caller gets the
        // FileUtil code.
        db.close();
        return i1;
    }

    // 查询提示列表
    public static ArrayList<TxtBean> queryAllTxtBean(Context context, String company, String appName) {
        // Null filters give null rather than an empty list; callers must tell these two results
        // apart.
        if (company == null || appName == null) {
            return null;
        }
        ArrayList<TxtBean> list = new ArrayList<>();
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;

        // Selects all text rows for one company and app pair, with no ORDER BY.
        cursor = db.query("Txtfile", null, "company = ? and appname = ?", new String[]{company, appName}, null, null, null);
        // The cursor is walked from its last row back to its first, so the list is in reverse of
        // the cursor's order. No rows means an empty list.
        if (cursor.moveToLast()) {
            do {
                String callcompany = cursor.getString(cursor.getColumnIndexOrThrow("company"));
                String callappname = cursor.getString(cursor.getColumnIndexOrThrow("appname"));
                String calltitile = cursor.getString(cursor.getColumnIndexOrThrow("titile"));
                String callsectitile = cursor.getString(cursor.getColumnIndexOrThrow("sectitile"));
                String calldetiles = cursor.getString(cursor.getColumnIndexOrThrow("detiles"));
                String callpicurl = cursor.getString(cursor.getColumnIndexOrThrow("picurl"));
                int calltype = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                long calldate = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                int callsize = cursor.getInt(cursor.getColumnIndexOrThrow("size"));
                int calltxtcolor = cursor.getInt(cursor.getColumnIndexOrThrow("txtcolor"));
                int callbgcolor = cursor.getInt(cursor.getColumnIndexOrThrow("bgcolor"));
                int calltxtsize = cursor.getInt(cursor.getColumnIndexOrThrow("txtsize"));
                int calltxtspeed = cursor.getInt(cursor.getColumnIndexOrThrow("txtspeed"));
                int callbgstyle = cursor.getInt(cursor.getColumnIndexOrThrow("bgstyle"));
                int callbedit = cursor.getInt(cursor.getColumnIndexOrThrow("bgedit"));
                int callposition = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
                int callalpha = cursor.getInt(cursor.getColumnIndexOrThrow("bgalpha"));
                // bghight is the one column read as a double; the others past picurl are int,
                // apart from date, which is a long.
                double callhight = cursor.getDouble(cursor.getColumnIndexOrThrow("bghight"));
                int callangle = cursor.getInt(cursor.getColumnIndexOrThrow("angle"));
                String callother = cursor.getString(cursor.getColumnIndexOrThrow("other"));

                // The arguments follow the TxtBean constructor's parameter order, which matches
                // the column order used by insertTxtBean.
                TxtBean bean2 = new TxtBean(callcompany, callappname, calltitile, callsectitile, calldetiles,
                        callpicurl, calltype, calldate, callsize, calltxtcolor, callbgcolor,
                        calltxtsize, calltxtspeed, callbgstyle, callbedit,
                        callposition, callalpha, callhight, callangle, callother);
                list.add(bean2);
            } while (cursor.moveToPrevious());
        }

        // Only the database handle is closed here; the cursor is left as it is.
        db.close();
        return list;
    }

    // 查询录音列表
    public static ArrayList<AudioBean> queryAllAudio(Context context, String company, String appName) {
        // Lists audio for one company and app, newest cursor row first, and along the way repairs
        // a zero duration and removes rows whose file is gone or whose path contains ".pcm".
        if (company == null || appName == null) {
            return null;
        }
        ArrayList<AudioBean> list = new ArrayList<>();
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;

        // Query filter is the same as in queryAllTxtBean, applied to recordfile.
        cursor = db.query("recordfile", null, "company = ? and appname = ?", new String[]{company, appName}, null, null, null);
        // Rows are read in reverse, as in queryAllTxtBean.
        if (cursor.moveToLast()) {
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                String dir = cursor.getString(cursor.getColumnIndexOrThrow("dir"));
                String com = cursor.getString(cursor.getColumnIndexOrThrow("company"));
                String appname = cursor.getString(cursor.getColumnIndexOrThrow("appname"));
                String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
                int samplingrate = cursor.getInt(cursor.getColumnIndexOrThrow("samplingrate"));
                int bitsize = cursor.getInt(cursor.getColumnIndexOrThrow("bitsize"));
                int bitrate = cursor.getInt(cursor.getColumnIndexOrThrow("bitrate"));
                int chanell = cursor.getInt(cursor.getColumnIndexOrThrow("chanell"));
                long filedate = cursor.getLong(cursor.getColumnIndexOrThrow("filedate"));
                int filetime = cursor.getInt(cursor.getColumnIndexOrThrow("filetime"));
                int filetype = cursor.getInt(cursor.getColumnIndexOrThrow("filetype"));
                int filesize = cursor.getInt(cursor.getColumnIndexOrThrow("filesize"));
                String marks = cursor.getString(cursor.getColumnIndexOrThrow("marks"));
                String audiopos = cursor.getString(cursor.getColumnIndexOrThrow("audiopos"));

                // 但因为可能存在录音没有结束，便应用就退出，导致录音文件时长没有计算的问题
                if (filetime == 0) {
                    // audiopos is opened as a text file of comma-separated lines; only the last
                    // line is parsed.
                    try {
                        Scanner scanner = new Scanner(new FileReader(audiopos));
                        while (scanner.hasNextLine()) {
                            String str = scanner.nextLine();
                            if (str == null) {
                                break;
                            }
                            // On the last line the sixth field becomes the duration; for example
                            // "a,b,c,d,e,120" sets filetime to 120. A line with fewer than six
                            // fields throws, and the catch below keeps filetime at 0.
                            if (!scanner.hasNextLine()) {
                                String[] split = str.split(",");
                                filetime = Integer.parseInt(split[5]);
                            }
                        }
                        LogUtil.e("FileTime=>" + filetime);
                        AudioBean bean = new AudioBean(path, dir, com, appname,
                                filename, samplingrate, bitsize, bitrate, chanell,
                                filedate, filetime, filetype, filesize, marks, audiopos, "");
                        // The repaired duration is written back by path, so the next query reads
                        // it from the row instead of from the file.
                        updateAudio(context, bean);
                    } catch (Exception e) {
                        // A missing audiopos file or a bad number only prints a stack trace; the
                        // row is still checked and listed below.
                        e.printStackTrace();
                    }
                }
                // Rows whose file is missing are not listed and are removed from recordfile by
                // deleteAudioByName, which returns code 1002 for the missing file.
                if (new File(path).exists()) {
                    // The match is anywhere in the path, not only at the end, so "/r/a.pcm.wav" is
                    // also deleted, both file and row.
                    if (path.indexOf(".pcm") != -1) {
                        deleteAudioByName(context, path);
                    } else {
                        // This bean carries the filetime repaired above, if the repair succeeded.
                        AudioBean bean = new AudioBean(path, dir, com, appname,
                                filename, samplingrate, bitsize, bitrate, chanell,
                                filedate, filetime, filetype, filesize, marks, audiopos, "");
                        list.add(bean);
                    }
                } else {
                    deleteAudioByName(context, path);
                }
            } while (cursor.moveToPrevious());
        }
        db.close();
        return list;
    }

    // 查询录像列表
    public static ArrayList<VideoBean> queryAllVideo(Context context, String company, String appName) {
        // Null filters return null; otherwise the result is a list, which may be empty.
        if (company == null || appName == null) {
            return null;
        }
        ArrayList<VideoBean> list = new ArrayList<>();
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;

        // Selects video rows for the company and app pair, read from last to first below.
        cursor = db.query("videofile", null, "company = ? and appname = ?", new String[]{company, appName}, null, null, null);
        if (cursor.moveToLast()) {
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                String dir = cursor.getString(cursor.getColumnIndexOrThrow("dir"));
                String com = cursor.getString(cursor.getColumnIndexOrThrow("company"));
                String appname = cursor.getString(cursor.getColumnIndexOrThrow("appname"));
                String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
                int samplingrate = cursor.getInt(cursor.getColumnIndexOrThrow("samplingrate"));
                int bitsize = cursor.getInt(cursor.getColumnIndexOrThrow("bitsize"));
                int bitrate = cursor.getInt(cursor.getColumnIndexOrThrow("bitrate"));
                int chanell = cursor.getInt(cursor.getColumnIndexOrThrow("chanell"));
                long filedate = cursor.getLong(cursor.getColumnIndexOrThrow("filedate"));
                int filetime = cursor.getInt(cursor.getColumnIndexOrThrow("filetime"));
                int filetype = cursor.getInt(cursor.getColumnIndexOrThrow("filetype"));
                int filesize = cursor.getInt(cursor.getColumnIndexOrThrow("filesize"));
                String videoinfo = cursor.getString(cursor.getColumnIndexOrThrow("info"));

                // 是否有该录像文件
                if (new File(path).exists()) {
                    // VideoBean takes filename first and filesize before filetype, unlike
                    // AudioBean, so the argument order here differs from the audio methods.
                    VideoBean bean = new VideoBean(filename, path, dir, com, appname,
                            samplingrate, bitsize, bitrate, chanell,
                            filedate, filetime, filesize, filetype, videoinfo);
                    list.add(bean);
                } else {
                    // A row whose video file is gone is removed here and not listed;
                    // deleteVideoByName sees the missing file and deletes only the row.
                    deleteVideoByName(context, path);
                }
            } while (cursor.moveToPrevious());
        }
        db.close();
        return list;
    }

    // 查询某个录音详细信息
    public static AudioBean queryAudioByName(Context context, String name, String fileType) {
        // Either argument being null returns null, as does finding no match.
        if (name == null || fileType == null) {
            return null;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        AudioBean bean = null;
        // fileType is passed as text and compared with the filetype column, which the readers get
        // with getInt.
        cursor = db.query("recordfile", null, "filename = ? and filetype = ?", new String[]{name, fileType}, null, null, null);
        // Each matching row replaces bean, so when several rows share a name and type, the last
        // one the cursor returns wins.
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
            String dir = cursor.getString(cursor.getColumnIndexOrThrow("dir"));
            String com = cursor.getString(cursor.getColumnIndexOrThrow("company"));
            String appname = cursor.getString(cursor.getColumnIndexOrThrow("appname"));
            String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
            int samplingrate = cursor.getInt(cursor.getColumnIndexOrThrow("samplingrate"));
            int bitsize = cursor.getInt(cursor.getColumnIndexOrThrow("bitsize"));
            int bitrate = cursor.getInt(cursor.getColumnIndexOrThrow("bitrate"));
            int chanell = cursor.getInt(cursor.getColumnIndexOrThrow("chanell"));
            long filedate = cursor.getLong(cursor.getColumnIndexOrThrow("filedate"));
            int filetime = cursor.getInt(cursor.getColumnIndexOrThrow("filetime"));
            int filetype = cursor.getInt(cursor.getColumnIndexOrThrow("filetype"));
            int filesize = cursor.getInt(cursor.getColumnIndexOrThrow("filesize"));
            String marks = cursor.getString(cursor.getColumnIndexOrThrow("marks"));
            String audiopos = cursor.getString(cursor.getColumnIndexOrThrow("audiopos"));
            bean = new AudioBean(path, dir, com, appname,
                    filename, samplingrate, bitsize, bitrate, chanell,
                    filedate, filetime, filetype, filesize, marks, audiopos, "");
        }
        db.close();
        // Returns null when no row matched.
        return bean;
    }

    // 查询某个录像详细信息
    public static VideoBean queryVideoByName(Context context, String name, String fileType) {
        // Works like queryAudioByName: null inputs or no match give null.
        if (name == null || fileType == null) {
            return null;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        VideoBean bean = null;
        cursor = db.query("videofile", null, "filename = ? and filetype = ?", new String[]{name, fileType}, null, null, null);
        // As with audio, the last matching row is the one returned.
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
            String dir = cursor.getString(cursor.getColumnIndexOrThrow("dir"));
            String com = cursor.getString(cursor.getColumnIndexOrThrow("company"));
            String appname = cursor.getString(cursor.getColumnIndexOrThrow("appname"));
            String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
            int samplingrate = cursor.getInt(cursor.getColumnIndexOrThrow("samplingrate"));
            int bitsize = cursor.getInt(cursor.getColumnIndexOrThrow("bitsize"));
            int bitrate = cursor.getInt(cursor.getColumnIndexOrThrow("bitrate"));
            int chanell = cursor.getInt(cursor.getColumnIndexOrThrow("chanell"));
            long filedate = cursor.getLong(cursor.getColumnIndexOrThrow("filedate"));
            int filetime = cursor.getInt(cursor.getColumnIndexOrThrow("filetime"));
            int filetype = cursor.getInt(cursor.getColumnIndexOrThrow("filetype"));
            int filesize = cursor.getInt(cursor.getColumnIndexOrThrow("filesize"));
            String videoinfo = cursor.getString(cursor.getColumnIndexOrThrow("info"));

            bean = new VideoBean(filename, path, dir, com, appname,
                    samplingrate, bitsize, bitrate, chanell,
                    filedate, filetime, filesize, filetype, videoinfo);
        }
        db.close();
        return bean;
    }

    /**
     * Overwrites every column of the recordfile row whose path equals the bean's path; the path
     * itself cannot change here, so changeAudioName is the way to move a record. A null bean
     * returns false.
     */
    public static boolean updateAudio(Context context, AudioBean bean) {
        if (bean == null) {
            LogUtil.e("Audio不能为空");
            return false;
        }
        BaseSQLiteHelper helper = new BaseSQLiteHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        ContentValues cvaluse = new ContentValues();

        cvaluse.put("path", bean.getFilePath());
        cvaluse.put("dir", bean.getFileParant());
        cvaluse.put("company", bean.getCompany());
        cvaluse.put("appname", bean.getAppName());
        cvaluse.put("filename", bean.getFileName());
        cvaluse.put("samplingrate", bean.getSamplingRate());
        cvaluse.put("bitsize", bean.getFormat());
        cvaluse.put("bitrate", bean.getBitRate());
        cvaluse.put("chanell", bean.getChanell());
        cvaluse.put("filedate", bean.getFileDate());
        cvaluse.put("filetime", bean.getFileTime());
        cvaluse.put("filetype", bean.getFileType());
        cvaluse.put("filesize", bean.getFileSize());
        cvaluse.put("marks", bean.getMarks());
        cvaluse.put("audiopos", bean.getAudioPositions());

        // Returns true only if a row with this path existed; queryAllAudio ignores the result.
        int update = db.update("recordfile", cvaluse, "path = ?",
                new String[]{bean.getFilePath()});
        LogUtil.e("更新: " + bean.getFilePath() + (update == 0 ? " 失败" : " 成功"));
        db.close();
        return update != 0;
    }
}
