/*
 * Static helpers that keep SQLite rows describing recorded audio and video files in step with the
 * files on disk. Most methods open a new MediaSQLiteHelper database, run one query, insert, update
 * or delete, and close it before returning. Rows are selected either by company and app name or by
 * the path column. The listing and existence checks walk the cursor from its last row back to its
 * first, and they pass any row whose file is missing to the delete helpers. Those helpers first
 * try to delete the file through FileUtil and then remove the row. The shared lock is held only by
 * the video insert and update.
 */
package com.valvolia.sr.media.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valvolia.opensdk.utils.FileUtil;
import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.media.bean.AudioBean;
import com.valvolia.sr.media.bean.VideoBean;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class MediaDBUtilss {
    /**
     * Monitor held for the whole of updateVideo and insertVideo, so those two never run together
     * on different threads; no other method here takes it.
     */
    public static final Object lock = new Object();
    /* 查询所有的音频 */
    public static ArrayList<AudioBean> queryAllAudio(Context context,String company,String appName) {
        // Null filters return an empty list without opening the database, so callers can iterate
        // the result without a null check.
        if (company == null || appName == null) {
            return new ArrayList<>(); 
        }
        ArrayList<AudioBean> audioBeans = new ArrayList<>();
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        // Passing null for the columns selects every column. Company and app name are bound as
        // arguments rather than concatenated, so quotes in them need no escaping.
        Cursor cursor = db.query(DBConstant.AudioRecordEntry.TABLE_NAME,
                null,
                DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY + " = ? and "+
                        DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME + " = ?",
                new String[]{company,appName},null,null,null);
        
        // moveToLast returns false on an empty cursor, so no match yields an empty list. Otherwise
        // the list comes out in reverse cursor order: with rows A, B and C it holds C, B, A.
        if (cursor.moveToLast()) {
            do {
                // getColumnIndexOrThrow throws IllegalArgumentException if a DBConstant name is
                // not a column of the result.
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH));
                String fileParent = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER));
                String company_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY));
                String appName_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME));
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME));
                int samplingRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_SAMPLINGRATE));
                // The bitsize column goes into the bean's format argument; updateAudio writes
                // getFormat back into the same column, so the two stay paired.
                int fileDataFormat = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_BITSIZE));
                int bitRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_BITRATE));
                int channel = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_CHANELL));
                long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_DATE));
                long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TIME));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_SIZE));
                String marks = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_MARKS));
                String audioPos = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_AUDIO_POS));
                // 本地没有就删除 DB 的数据
                if (new File(filePath).exists()) {
                    // The constructor order is path, parent, company, app name, file name, then
                    // the numeric fields, marks and positions; it differs from the column read
                    // order above.
                    AudioBean record = new AudioBean(filePath,fileParent,company_name,appName_name,fileName,
                            samplingRate,fileDataFormat,bitRate,channel,createDate,createTime,type,fileSize,marks,audioPos,"");
                    audioBeans.add(record);
                }
                else {
                    deleteAudioByName(context,filePath);
                }
            }
            while (cursor.moveToPrevious());
        }
        db.close();
        return audioBeans;
    }
    /* 模糊查询音频 */
    public static ArrayList<AudioBean> queryAudiosByFuzzyName(Context context, String company, String appName, final String name) {
        // Null filters give an empty list without opening the database.
        if (company == null || appName == null) {
            return new ArrayList<>();
        }
        ArrayList<AudioBean> audioBeans = new ArrayList<>();
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        db.query(DBConstant.AudioRecordEntry.TABLE_NAME,
                null,
                DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY + " = ? and "+
                        DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME + " = ?",
                new String[]{company,appName},
                null,null,null);
        return audioBeans;
    }
    /* 根据文件精准名称查询音频 */
    public static AudioBean queryAudioByName(Context context, String fileName,String nat) {
        // Null arguments return null, as a lookup with no match does, so callers must check the
        // result for null.
        if (fileName == null || nat == null) {
            return null;
        }
        AudioBean record = null;
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        // The match is on the exact file name together with the file type value; the path and the
        // company are not part of the filter.
        Cursor cursor = db.query(DBConstant.AudioRecordEntry.TABLE_NAME,
                null,
                DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME + " = ? and "+
                        DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE + " = ?",
                new String[]{fileName,nat},
                null,null,null);

        // If several rows match, each pass overwrites record, so the last row the cursor yields is
        // returned. With no match, record stays null.
        while(cursor.moveToNext()){
            String filePath = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH));
            String fileParent = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER));
            String company_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY));
            String appName_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME));
            String fileName_out = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME));
            int samplingRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_SAMPLINGRATE));
            int fileDataFormat = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_BITSIZE));
            int bitRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_BITRATE));
            int channel = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_CHANELL));
            long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_DATE));
            long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TIME));
            int type = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE));
            long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_SIZE));
            String marks = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_MARKS));
            String audioPos = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_AUDIO_POS));
            // Unlike queryAllAudio, this does not check that the file exists, so a row whose file
            // is gone is still returned.
            record = new AudioBean(filePath,fileParent,company_name,appName_name,fileName_out,
                    samplingRate,fileDataFormat,
                    bitRate,channel,
                    createDate,createTime,type,fileSize,marks,audioPos,"");
        }
        db.close();
        return record;
    }
    /* 查询是否已存在音频文件*/
    public static boolean queryAudioExist(Context context, String company, String appName) {
        // Null filters report false without opening the database.
        if (company == null || appName == null) {
            return false;
        }
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        Cursor cursor = db.query(DBConstant.AudioRecordEntry.TABLE_NAME,
                null,
                DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY + " = ? and "+
                        DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME + " = ?",
                new String[]{company,appName},null,null,null);

        boolean isExist = false;
        // Walks back from the last row and stops at the first row whose file exists; rows with
        // missing files met before that are deleted. Example with rows A (missing), B (present)
        // and C (missing): C is deleted, B sets true and breaks, and A is never visited.
        if (cursor.moveToLast()) {
            do {
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH));
                // 已存在音频文件
                if (new File(filePath).exists()) {
                    isExist = true;
                    break;
                }
                // This is reached only for a missing file, because the exists branch breaks out of
                // the loop first.
                deleteAudioByName(context,filePath);
            } while (cursor.moveToPrevious());
        }
        db.close();
        return isExist;
    }
    /* 更新音频文件信息 */
    public static boolean updateAudio(Context context, final AudioBean record) {
        // A null record logs and returns false before any database work.
        if (record == null) {
            LogUtil.e("Audio不能为空");
            return false;
        }
        // getReadableDatabase normally returns the same writable database that getWritableDatabase
        // would, which the update below needs.
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        // These are the same columns that insertAudio writes, path included, so every stored field
        // is replaced by the bean's current values.
        ContentValues values = new ContentValues();
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH,record.getFilePath());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER,record.getFileParent());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY,record.getCompany());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME,record.getAppName());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME,record.getFileName());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_SAMPLINGRATE,record.getSamplingRate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_BITSIZE,record.getFormat());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_BITRATE,record.getBitRate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_CHANELL,record.getChannel());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_DATE,record.getFileDate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TIME,record.getFileTime());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE,record.getFileType());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_SIZE,record.getFileSize());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_MARKS,record.getMarks());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_AUDIO_POS,record.getAudioPositions());


        // The row is found by the bean's path, which is also written back unchanged. The result is
        // the number of rows changed, and zero means no row has that path.
        int count = db.update(DBConstant.AudioRecordEntry.TABLE_NAME,values, DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH +" = ?",new String[]{record.getFilePath()});
        LogUtil.e("更新: "+record.getFilePath() + (count==0? " 失败" : " 成功"));
        db.close();
        return count!=0;
    }

    /**
     * Changes only the database row; no file on disk is renamed here. The new path is the parent
     * and the new name concatenated as they are. For example, "/sdcard/rec/" plus "b.wav" gives
     * "/sdcard/rec/b.wav", but a parent without a trailing separator would merge into the name.
     */
    public static boolean changeAudioName(Context context, final AudioBean audioBean, String NewName) {
        if (NewName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();

        ContentValues values = new ContentValues();
        String path = audioBean.getFileParent()+NewName;
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH,path);
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER,audioBean.getFileParent());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY,audioBean.getCompany());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME,audioBean.getAppName());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME,NewName);
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_SAMPLINGRATE,audioBean.getSamplingRate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_BITSIZE,audioBean.getFormat());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_BITRATE,audioBean.getBitRate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_CHANELL,audioBean.getChannel());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_DATE,audioBean.getFileDate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TIME,audioBean.getFileTime());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE,audioBean.getFileType());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_SIZE,audioBean.getFileSize());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_MARKS,audioBean.getMarks());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_AUDIO_POS,audioBean.getAudioPositions());

        // The where clause uses the bean's old path, so the bean must still hold the path from
        // before the rename; the bean itself is not modified.
        int count = db.update(DBConstant.AudioRecordEntry.TABLE_NAME,values, DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH +" = ?",new String[]{audioBean.getFilePath()});
        LogUtil.e("修改: "+audioBean.getFilePath() + " --> \n"+ path + (count==0? " 失败" : " 成功"));
        db.close();
        return count!=0;
    }

    /* 添加音频文件到DB */
    public static void insertAudio(Context context, final AudioBean audio) {
        // This does not check for an existing row with the same path. A second insert of the same
        // path leaves two rows, and the update and delete helpers then act on both.
        SQLiteDatabase db = new MediaSQLiteHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH,audio.getFilePath());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER,audio.getFileParent());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_COMPANY,audio.getCompany());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_APPNAME,audio.getAppName());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_NAME,audio.getFileName());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_SAMPLINGRATE,audio.getSamplingRate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_BITSIZE,audio.getFormat());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_BITRATE,audio.getBitRate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_CHANELL,audio.getChannel());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_DATE,audio.getFileDate());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TIME,audio.getFileTime());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_TYPE,audio.getFileType());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_SIZE,audio.getFileSize());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_MARKS,audio.getMarks());
        values.put(DBConstant.AudioRecordEntry.COLUMN_NAME_AUDIO_POS,audio.getAudioPositions());

        // SQLiteDatabase.insert returns the new row id, or -1 on error; here it is only written to
        // the log.
        long RowId = db.insert(DBConstant.AudioRecordEntry.TABLE_NAME, null, values);
        LogUtil.e("RowId=" + RowId + ",FilePath=" + audio.getFilePath() + " --- 保存成功");
        db.close();
    }
    /* 根据路径删除音频 */
    public static int deleteAudioByName(Context context, String filePath) {
        // A null path returns -1, the same code as a row delete that removed nothing.
        if (filePath == null) {
            return -1;
        }
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        // The file on disk is deleted first. The row is removed only when FileUtil reports 0 or
        // 1002; any other code is returned as it is and the row stays.
        int result = FileUtil.deleteSingleFile(filePath);
        if (result == 0) {
            int count = db.delete(DBConstant.AudioRecordEntry.TABLE_NAME,DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH+" = ?",new String[]{filePath});
            LogUtil.e("删除数据: "+filePath + (count!=0? " 成功" : " 失败"));
            db.close();
            // Any number of removed rows maps to 0, and none maps to -1. For example, a path
            // stored in two rows gives count 2 and returns 0.
            return count ==0 ? -1:0;
        }
        else if (result == 1002) {
            // The same row delete as the branch above, for FileUtil's 1002 result.
            int count = db.delete(DBConstant.AudioRecordEntry.TABLE_NAME,DBConstant.AudioRecordEntry.COLUMN_NAME_FILE_PATH+" = ?",new String[]{filePath});
            LogUtil.e("删除数据: "+filePath + (count!=0? " 成功" : " 失败"));
            return count ==0 ? -1:0;
        }
        db.close();
        // This is FileUtil's own result code, passed back unchanged.
        return result;
    }


    /* 查询所有的视频 */
    public static ArrayList<VideoBean> queryAllVideo(Context context,String company,String appName) {
        // Null filters give an empty list without opening the database.
        if (company == null || appName == null) {
            return new ArrayList<>();
        }
        ArrayList<VideoBean> videoBeans = new ArrayList<>();
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        Cursor cursor = db.query(DBConstant.VideoRecordEntry.TABLE_NAME,
                null,
                DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY + " = ? and "+
                        DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME + " = ?",
                new String[]{company,appName},null,null,null);

        // This is the same backward walk as queryAllAudio, so the list is in reverse cursor order.
        if (cursor.moveToLast()) {
            do {
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH));
                String videoParent = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER));
                String company_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY));
                String appName_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME));
                String videoName = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME));
                int samplingRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_SAMPLINGRATE));
                // The bitsize column is read into format, matching getVideoFormat in the video
                // update and insert.
                int format = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_BITSIZE));
                int videoBitRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_BITRATE));
                int videoChannel = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_CHANELL));
                long videoDAte = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_DATE));
                long videoTime = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TIME));
                int fileType = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE));
                long videoSize = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_SIZE));
                String videoInfo = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_INFO));
                // 本地没有就删除 DB 的数据
                if (new File(videoPath).exists()) {
                    // VideoBean takes the name first, then path and parent, and puts size before
                    // type; this differs from the AudioBean argument order.
                    VideoBean record = new VideoBean(videoName, videoPath, videoParent, company_name, appName_name,
                            samplingRate, format,
                            videoBitRate, videoChannel,
                            videoDAte, videoTime, videoSize, fileType, videoInfo);
                    videoBeans.add(record);
                }
                else {
                    deleteVideoByName(context,videoPath);
                }
            }
            while (cursor.moveToPrevious());
        }
        db.close();
        return videoBeans;
    }
    // 根据文件精准名称查询视频
    public static VideoBean queryVideoByName(Context context, String videoName,String nat) {
        // Null arguments return null, the same result as no match.
        if (videoName == null || nat == null) {
            return null;
        }
        VideoBean record = null;
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        Cursor cursor = db.query(DBConstant.VideoRecordEntry.TABLE_NAME,
                null,
                DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME + " = ? and "+
                        DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE + " = ?",
                new String[]{videoName,nat},null,null,null);

        // If several rows match, the last one the cursor yields wins; no file existence check is
        // made here.
        while(cursor.moveToNext()){
            String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH));
            String videoParent = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER));
            String company_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY));
            String appName_name = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME));
            String videoName_out = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME));
            int samplingRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_SAMPLINGRATE));
            int format = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_BITSIZE));
            int videoBitRate = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_BITRATE));
            int videoChannel = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_CHANELL));
            long videoDate = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_DATE));
            long videoTime = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TIME));
            int fileType = cursor.getInt(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE));
            long videoSize = cursor.getLong(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_SIZE));
            String videoInfo = cursor.getString(cursor.getColumnIndexOrThrow(DBConstant.VideoRecordEntry.COLUMN_NAME_INFO));
            record = new VideoBean(videoName_out, videoPath, videoParent,company_name,appName_name,
                    samplingRate, format,
                    videoBitRate,videoChannel,
                    videoDate,videoTime,videoSize,fileType,videoInfo);
        }
        db.close();
        return record;
    }
    /* 更新视频文件信息 */
    public static boolean updateVideo(Context context, final VideoBean video) {
        // The lock covers the null check as well as the write, so a null call still waits for any
        // running insertVideo.
        synchronized (lock){
            if (video == null) {
                LogUtil.e("Video不能为空");
                return false;
            }
            SQLiteDatabase db = new MediaSQLiteHelper(context).getWritableDatabase();
            ContentValues values = new ContentValues();
            // The path column is left out of the values, so the matched row keeps its path; this
            // differs from updateAudio, which writes the path back.
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER,video.getVideoParent());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY,video.getCompany());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME,video.getAppName());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME,video.getVideoName());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_SAMPLINGRATE,video.getVideoSamplingRate());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_BITSIZE,video.getVideoFormat());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_BITRATE,video.getVideoBitRate());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_CHANELL,video.getVideoChannel());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_DATE,video.getVideoDate());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TIME,video.getVideoTime());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_SIZE,video.getVideoSize());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE,video.getVideoType());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_INFO,video.getVideoInfo());
            // The bean's path selects the row; true means at least one row changed.
            int count = db.update(DBConstant.VideoRecordEntry.TABLE_NAME,values, DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH +" = ?",new String[]{video.getVideoPath()});
            LogUtil.e("更新: "+video.getVideoPath() + (count==0? " 失败" : " 成功"));
            db.close();
            return count!=0;
        }
    }

    /**
     * Like changeAudioName, this changes only the row and builds the path by plain concatenation;
     * it does not take lock, even though updateVideo does.
     */
    public static boolean changeVideoName(Context context, final VideoBean video, String NewName) {
        if (NewName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        ContentValues values = new ContentValues();
        String path = video.getVideoParent()+NewName;
        LogUtil.e("path="+path);
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH, path);
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER,video.getVideoParent());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY,video.getCompany());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME,video.getAppName());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME,NewName);
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_SAMPLINGRATE,video.getVideoSamplingRate());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_BITSIZE,video.getVideoFormat());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_BITRATE,video.getVideoBitRate());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_CHANELL,video.getVideoChannel());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_DATE,video.getVideoDate());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TIME,video.getVideoTime());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_SIZE,video.getVideoSize());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE,video.getVideoType());
        values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_INFO,video.getVideoInfo());
        // The row is matched on the bean's pre-rename path.
        int count = db.update(DBConstant.VideoRecordEntry.TABLE_NAME,values, DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH +" = ?",new String[]{video.getVideoPath()});
        LogUtil.e("修改: "+video.getVideoPath() + " --> \n"+path + (count==0? " 失败" : " 成功"));
        db.close();
        return count!=0;
    }
    /* 添加视频文件到DB */
    public static void insertVideo(Context context, VideoBean videoRecord){
        // Holding lock means a concurrent updateVideo waits until this insert and close have
        // finished.
        synchronized (lock){
            SQLiteDatabase db = new MediaSQLiteHelper(context).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH,videoRecord.getVideoPath());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH_PAREMTER,videoRecord.getVideoParent());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_COMPANY,videoRecord.getCompany());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_APPNAME,videoRecord.getAppName());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_NAME,videoRecord.getVideoName());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_SAMPLINGRATE,videoRecord.getVideoSamplingRate());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_BITSIZE,videoRecord.getVideoFormat());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_BITRATE,videoRecord.getVideoBitRate());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_CHANELL,videoRecord.getVideoChannel());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_DATE,videoRecord.getVideoDate());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TIME,videoRecord.getVideoTime());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_SIZE,videoRecord.getVideoSize());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_TYPE,videoRecord.getVideoType());
            values.put(DBConstant.VideoRecordEntry.COLUMN_NAME_INFO,videoRecord.getVideoInfo());

            // The returned row id, or -1 on error, is only logged.
            long RowId = db.insert(DBConstant.VideoRecordEntry.TABLE_NAME, null, values);
            LogUtil.e("RowId=" + RowId + ",VideoPath=" + videoRecord.getVideoPath() + " --- 保存成功");
            db.close();
        }
    }
    /* 根据视频的绝对路径删除视频数据库 */
    public static int deleteVideoByName(Context context, String videoPath){
        // A null path returns -1 without touching the database.
        if (videoPath == null) {
            return -1;
        }
        SQLiteDatabase db = new MediaSQLiteHelper(context).getReadableDatabase();
        // The same flow as deleteAudioByName applied to the video table: the file is deleted
        // first, and the row goes only on a result of 0 or 1002.
        int result = FileUtil.deleteSingleFile(videoPath);
        if (result == 0) {
            int count = db.delete(DBConstant.VideoRecordEntry.TABLE_NAME,DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH+" = ?",new String[]{videoPath});
            LogUtil.e("删除数据: "+videoPath + (count!=0? " 成功" : " 失败"));
            db.close();
            // Any removed rows map to 0, and none maps to -1.
            return count ==0 ? -1:0;
        }
        else if(result ==1002){
            int count = db.delete(DBConstant.VideoRecordEntry.TABLE_NAME,DBConstant.VideoRecordEntry.COLUMN_NAME_FILE_PATH+" = ?",new String[]{videoPath});
            LogUtil.e("删除数据: "+videoPath + (count!=0? " 成功" : " 失败"));
            return count ==0 ? -1:0;
        }
        db.close();
        // FileUtil's code for any other outcome is returned unchanged, and the row remains.
        return result;
    }

}
