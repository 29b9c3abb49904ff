/*
 * Keeps recycle-bin database rows for videos and audio in step with the files on disk, working
 * through two DAOs reached from one shared MediaDatabase. Most methods are static and call a DAO
 * directly, but the PagingSource getters are instance methods, so callers reach them through
 * getInstance. Each list or existence query checks the file behind every row it examines, and
 * sends the path of any missing file to the matching delete-by-path method, so reads also prune
 * stale rows. The release-day methods build on the full-list queries and either store each row's
 * remaining days or delete the expired file and its row.
 */
package com.valvolia.sr.media.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.opensdk.utils.FileUtil;
import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.media.bean.AudioRecycleBean;
import com.valvolia.sr.media.bean.VideoRecycleBean;
import com.valvolia.sr.media.db.MediaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaRecycleDBUtils {

    /**
     * Fetched once when the class is initialised, so every static and instance method below shares
     * the same database object, and nothing here replaces it.
     */
    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    /**
     * Holder class: the JVM creates the single instance only when getInstance first touches Inner,
     * and class initialisation runs once even under concurrent calls.
     */
    private static class Inner {
        private static MediaRecycleDBUtils inner = new MediaRecycleDBUtils();
    }

    public static MediaRecycleDBUtils getInstance() {
        return MediaRecycleDBUtils.Inner.inner;
    }

    private MediaRecycleDBUtils() {
        //取消实例化
    }


    /**
     * The DAO's row id is returned as given; the message is logged unconditionally, so the log
     * text alone does not confirm a write.
     */
    public static Long insertRecycleVideo(VideoRecycleBean bean) {
        Long rowId = mMediaDatabase.getVideoRecycleDao().insert(bean);
        LogUtil.e("RowId=" + rowId + ",FilePath=" + bean.getVideoPath() + " --- 保存成功");
        return rowId;
    }

    /**
     * Batch insert with no result and no logging; any outcome is left to the DAO.
     */
    public static void insertMoreRecycleVideo(List<VideoRecycleBean> videoRecycleBeans) {
        mMediaDatabase.getVideoRecycleDao().insertMore(videoRecycleBeans);
    }

    public static boolean changeRecycleVideoName(VideoRecycleBean bean, String fileName) {
        if (fileName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        // The new path is parent plus name by plain concatenation, so getVideoParent must already
        // end with a separator; for example, parent "/rec/" and name "a.mp4" give "/rec/a.mp4".
        // Only the row is updated here, and this method renames no file on disk.
        String filePath = bean.getVideoParent() + fileName;
        bean.setVideoPath(filePath);
        bean.setVideoName(fileName);
        // The bean is changed before the update, so on a zero-row result the caller's object still
        // holds the new name and path even though false is returned.
        int updated = mMediaDatabase.getVideoRecycleDao().update(bean);
        LogUtil.e("修改: " + bean.getVideoPath() + " --> \n" + filePath + (updated==0?" 失败":" 成功"));
        return updated != 0;
    }


    public static int getRecycleVideosNumb() {
        return mMediaDatabase.getVideoRecycleDao().getRecycleVideosNumb();
    }

    /**
     * Walks the rows in DAO order and returns true at the first file that still exists. Each
     * missing file met before that point is passed to deleteRecycleVideoByPath, and rows after it
     * are not checked on this call. A null list, or one where every file is missing, gives false.
     */
    public static boolean queryRecycleVideoExist() {
        List<VideoRecycleBean> videoRecycleBeans = mMediaDatabase.getVideoRecycleDao().getRecycleVideos();
        if (videoRecycleBeans != null) for (VideoRecycleBean videoRecycleBean : videoRecycleBeans) {
            if (new File(videoRecycleBean.getVideoPath()).exists()) return true;
            else deleteRecycleVideoByPath(videoRecycleBean.getVideoPath());
        }
        return false;
    }

    /**
     * Instance method, unlike the static helpers, so it needs getInstance(); the source comes
     * straight from the DAO with no file-existence filtering.
     */
    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideos() {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideos();
    }

    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideosLike(String keyword) {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideosLike(keyword);
    }

    /**
     * A null in either keyword returns null before the database is read. Otherwise the result
     * holds only rows whose file exists, and missing ones are deleted as a side effect. A null
     * list from the DAO also yields null, while an empty one yields an empty list.
     */
    public static ArrayList<VideoRecycleBean> queryRecycleVideo(String sKeyword, String eKeyword) {
        if (sKeyword == null || eKeyword == null) return null;
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideos();
        ArrayList<VideoRecycleBean> rVideoBeans = new ArrayList<>();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getVideoPath()).exists()) {
                    rVideoBeans.add(bean);
                } else deleteRecycleVideoByPath(bean.getVideoPath());
            }
            return rVideoBeans;
        } else {
            return null;
        }
    }

    /**
     * Same filter as queryRecycleVideo but over getAllRecycleVideos; changeRecycleVideoReleaseDay
     * relies on it, so rows with missing files are already removed before days are recomputed.
     */
    public static ArrayList<VideoRecycleBean> queryAllRecycleVideo(String sKeyword, String eKeyword) {
        if (sKeyword == null || eKeyword == null) return null;
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getAllRecycleVideos();
        ArrayList<VideoRecycleBean> rVideoBeans = new ArrayList<>();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getVideoPath()).exists()) {
                    rVideoBeans.add(bean);
                } else deleteRecycleVideoByPath(bean.getVideoPath());
            }
            return rVideoBeans;
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when a row was removed and -1 for a null path or a zero-row delete; any other
     * FileUtil code is passed through unchanged and the row stays in place.
     */
    public static int deleteRecycleVideoByPath(String filePath) {
        if (filePath == null) return -1;
        //文件删除失败时保留数据库记录，直接返回错误码
        int flag = FileUtil.deleteSingleFile(filePath);
        if (flag == 0) {
            int deleted = mMediaDatabase.getVideoRecycleDao().deleteVideoByPath(filePath);
            LogUtil.e("删除数据: " + filePath + (deleted==0?" 失败":" 成功"));
            return deleted != 0 ? 0 : -1;
        }
        // Code 1002 from the file helper also leads to removing the row, with the same 0 or -1
        // result as the branch for code 0.
        if (flag == 1002) {
            int deleted = mMediaDatabase.getVideoRecycleDao().deleteVideoByPath(filePath);
            LogUtil.e("删除数据: " + filePath + (deleted==0?" 失败":" 成功"));
            return deleted != 0 ? 0 : -1;
        }
        return flag;
    }

    /**
     * Clears the video rows through the DAO; this method itself deletes no file.
     */
    public static void deleteAllRecycleVideos() {
        mMediaDatabase.getVideoRecycleDao().deleteAllRecycleVideos();
    }

    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifi() {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideoWifi();
    }

    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifiLike(String keyword) {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideoWifiLike(keyword);
    }

    /**
     * Rewrites each row's remaining days, counting releaseDay from that row's recycle time.
     */
    public static void changeRecycleVideoReleaseDay(String sKeyword, String eKeyword, int releaseDay) {
        List<VideoRecycleBean> list = queryAllRecycleVideo(sKeyword, eKeyword);
        if (list != null && list.size() > 0) {
            // One timestamp is taken for the whole loop, so every row is measured against the same
            // instant.
            Long curTime = System.currentTimeMillis();
            for (VideoRecycleBean bean : list) {
                // Elapsed time is cut to whole days by integer division before the subtraction:
                // with releaseDay 30 and a recycle time 2.5 days ago, 216,000,000 ms / 86,400,000
                // = 2, so day is 28. getRecycleTime is compared with currentTimeMillis, so it must
                // be in epoch milliseconds.
                int day = releaseDay - ((int) ((curTime - bean.getRecycleTime()) / (24 * 60 * 60 * 1000)));
                // A row is kept only while at least one day remains; at zero or below the file
                // and its row are removed through deleteRecycleVideoByPath.
                if (day > 0) {
                    bean.setReleaseDay(day);
                    mMediaDatabase.getVideoRecycleDao().update(bean);
                } else {
                    deleteRecycleVideoByPath(bean.getVideoPath());
                }
            }
        }
    }

    /**
     * Clears the audio rows through the DAO; this method itself deletes no file.
     */
    public static void deleteAllRecycleAudios() {
        mMediaDatabase.getAudioRecycleDao().deleteAllRecycleAudios();
    }

    /**
     * Audio paging sources, like the video ones, are instance methods whose results come from the
     * DAO without file checks.
     */
    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudios() {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudios();
    }

    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudiosLike(String keyword) {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudiosLike(keyword);
    }

    /**
     * Mirrors deleteRecycleVideoByPath against the audio DAO: 0 after a row is removed, -1 for a
     * null path or no row removed, and any other FileUtil code returned with the row kept.
     */
    public static int deleteRecycleAudioByPath(String filePath) {
        if (filePath == null) return -1;
        //文件删除失败时保留数据库记录，直接返回错误码
        int flag = FileUtil.deleteSingleFile(filePath);
        if (flag == 0) {
            int deleted = mMediaDatabase.getAudioRecycleDao().deleteAudioByPath(filePath);
            LogUtil.e("删除数据: " + filePath + (deleted==0?" 失败":" 成功"));
            return deleted != 0 ? 0 : -1;
        }
        if (flag == 1002) {
            int deleted = mMediaDatabase.getAudioRecycleDao().deleteAudioByPath(filePath);
            LogUtil.e("删除数据: " + filePath + (deleted==0?" 失败":" 成功"));
            return deleted != 0 ? 0 : -1;
        }
        return flag;
    }

    /**
     * Audio counterpart of queryRecycleVideo, checking getFilePath and pruning missing files
     * through deleteRecycleAudioByPath; null keywords or a null DAO list give null.
     */
    public static ArrayList<AudioRecycleBean> queryRecycleAudio(String sKeyword, String eKeyword) {
        if (sKeyword == null || eKeyword == null) return null;
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudios();
        ArrayList<AudioRecycleBean> rAudioBeans = new ArrayList<>();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    rAudioBeans.add(bean);
                } else deleteRecycleAudioByPath(bean.getFilePath());
            }
            return rAudioBeans;
        } else {
            return null;
        }
    }

    /**
     * Returns true at the first audio file found on disk; stale rows seen before it are deleted,
     * and later ones wait for another call.
     */
    public static boolean queryRecycleAudioExist() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudios();
        if (list != null) for (AudioRecycleBean bean : list) {
            if (new File(bean.getFilePath()).exists()) return true;
            else deleteRecycleAudioByPath(bean.getFilePath());
        }
        return false;
    }

    /**
     * Full-list audio query that changeRecycleAudioReleaseDay builds on, so expired-day updates
     * only see rows whose file exists.
     */
    public static ArrayList<AudioRecycleBean> queryAllRecycleAudio(String sKeyword, String eKeyword) {
        if (sKeyword == null || eKeyword == null) return null;
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getAllRecycleAudios();
        ArrayList<AudioRecycleBean> rAudioBeans = new ArrayList<>();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    rAudioBeans.add(bean);
                } else deleteRecycleAudioByPath(bean.getFilePath());
            }
            return rAudioBeans;
        } else {
            return null;
        }
    }

    public static int getRecycleAudiosNumb() {
        return mMediaDatabase.getAudioRecycleDao().getRecycleAudiosNumb();
    }

    /**
     * Builds the path as getFileParent plus the name, so the parent needs a trailing separator.
     * The bean is changed before the update and stays changed when no row is updated.
     */
    public static boolean changeRecycleAudioName(AudioRecycleBean bean, String fileName) {
        if (fileName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        String filePath = bean.getFileParent() + fileName;
        bean.setFilePath(filePath);
        bean.setFileName(fileName);
        int updated =  mMediaDatabase.getAudioRecycleDao().update(bean);
        LogUtil.e("修改: " + bean.getFilePath() + " --> \n" + filePath + (updated==0?" 失败":" 成功"));
        return updated != 0;
    }

    public static Long insertRecycleAudio(AudioRecycleBean bean) {
        Long rowId = mMediaDatabase.getAudioRecycleDao().insert(bean);
        LogUtil.e("RowId=" + rowId + ",FilePath=" + bean.getFilePath() + " --- 保存成功");
        return rowId;
    }

    public static void insertMoreRecycleAudio(List<AudioRecycleBean> audioRecycleBeans) {
        mMediaDatabase.getAudioRecycleDao().insertMore(audioRecycleBeans);
    }

    /**
     * A matching row counts only while its file exists; a row whose file is gone is deleted and
     * false is returned. fileName and fileType reach the DAO without a null check, unlike in
     * queryRecycleAudioByName.
     */
    public static boolean queryRecycleAudioNameExist(String fileName, Integer fileType) {
        AudioRecycleBean bean = mMediaDatabase.getAudioRecycleDao().queryRecycleAudioByName(fileName, fileType);
        if (bean != null) {
            if (new File(bean.getFilePath()).exists()) {
                return true;
            } else {
                deleteRecycleAudioByPath(bean.getFilePath());
            }
        }
        return false;
    }

    /**
     * Video version of the name check: it returns true only for a matching row whose file exists,
     * and otherwise false, removing a stale match on the way.
     */
    public static boolean queryRecycleVideoNameExist(String fileName, Integer fileType) {
        VideoRecycleBean bean = mMediaDatabase.getVideoRecycleDao().queryRecycleVideoByName(fileName, fileType);
        if (bean != null) {
            if (new File(bean.getVideoPath()).exists()) {
                return true;
            } else {
                deleteRecycleVideoByPath(bean.getVideoPath());
            }
        }
        return false;
    }


    /**
     * Same existence filter over the DAO's wifi video list, returning null for null keywords or a
     * null list.
     */
    public static ArrayList<VideoRecycleBean> queryRecycleVideoWifi(String sKeyword, String eKeyword) {
        if (sKeyword == null || eKeyword == null) return null;
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideoWifi();
        ArrayList<VideoRecycleBean> rVideoBeans = new ArrayList<>();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getVideoPath()).exists()) {
                    rVideoBeans.add(bean);
                } else deleteRecycleVideoByPath(bean.getVideoPath());
            }
            return rVideoBeans;
        } else {
            return null;
        }
    }

    /**
     * Existence check over the wifi video rows, with the same early return at the first file found
     * and the same pruning of missing ones before it.
     */
    public static boolean queryRecycleVideoWifiExist() {
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideoWifi();
        if (list != null) for (VideoRecycleBean bean : list) {
            if (new File(bean.getVideoPath()).exists()) return true;
            else deleteRecycleVideoByPath(bean.getVideoPath());
        }
        return false;
    }


    /**
     * A null name or type returns null without querying; a found row is returned even if its file
     * no longer exists.
     */
    public static AudioRecycleBean queryRecycleAudioByName(String audioName, Integer audioType) {
        if (audioName == null || audioType == null) return null;
        return mMediaDatabase.getAudioRecycleDao().queryRecycleAudioByName(audioName, audioType);
    }

    /**
     * Wifi audio existence check: it returns true at the first file on disk and deletes the stale
     * rows met before it.
     */
    public static boolean queryRecycleAudioWifiExist() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudioWifi();
        if (list != null) for (AudioRecycleBean bean : list) {
            if (new File(bean.getFilePath()).exists()) return true;
            else deleteRecycleAudioByPath(bean.getFilePath());
        }
        return false;
    }

    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifi() {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudioWifi();
    }

    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifiLike(String keyword) {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudioWifiLike(keyword);
    }

    /**
     * Wifi audio list filtered to files on disk, with missing ones deleted through
     * deleteRecycleAudioByPath.
     */
    public static ArrayList<AudioRecycleBean> queryRecycleAudioWifi(String sKeyword, String eKeyword) {
        if (sKeyword == null || eKeyword == null) return null;
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudioWifi();
        ArrayList<AudioRecycleBean> screenAudio = new ArrayList<>();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    screenAudio.add(bean);
                } else deleteRecycleAudioByPath(bean.getFilePath());
            }
            return screenAudio;
        } else {
            return null;
        }
    }

    /**
     * Same rule as changeRecycleVideoReleaseDay: each audio row keeps releaseDay minus its whole
     * elapsed days while that is positive, and otherwise its file and row are deleted.
     */
    public static void changeRecycleAudioReleaseDay(String sKeyword, String eKeyword, int releaseDay) {
        List<AudioRecycleBean> list = queryAllRecycleAudio(sKeyword, eKeyword);
        if (list != null && list.size() > 0) {
            Long curTime = System.currentTimeMillis();
            for (AudioRecycleBean bean : list) {
                // For example, releaseDay 7 with a recycle time exactly 7 days ago gives 7 - 7 =
                // 0, so the file goes; at 6 days 23 hours elapsed the division gives 6, and 1 day
                // remains.
                int day = releaseDay - ((int) ((curTime - bean.getRecycleTime()) / (24 * 60 * 60 * 1000)));
                if (day > 0) {
                    bean.setReleaseDay(day);
                    mMediaDatabase.getAudioRecycleDao().update(bean);
                } else {
                    deleteRecycleAudioByPath(bean.getFilePath());
                }
            }
        }
    }


}
