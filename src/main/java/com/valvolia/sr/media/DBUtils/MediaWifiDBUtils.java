/*
 * Stores and prunes database records for audio and video files received over Wi-Fi, and checks
 * each record against the file on disk. Every method works through one shared MediaDatabase,
 * fetched once when the class loads. The delete methods remove the file first and the row only
 * after that. The query methods drop any row whose file has vanished, so reading a list can also
 * delete rows. Paging sources are instance methods and are reached through getInstance();
 * everything else is static.
 */
package com.valvolia.sr.media.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.opensdk.utils.FileUtil;
import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.media.bean.AudioWifiBean;
import com.valvolia.sr.media.bean.VideoWifiBean;
import com.valvolia.sr.media.db.MediaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaWifiDBUtils {
    /**
     * Fetched once at class initialisation and shared by every static and instance method.
     */
    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    private MediaWifiDBUtils() {

    }

    /**
     * Holder class: the JVM initialises it on the first getInstance() call, so exactly one
     * instance is created.
     */
    private static class Inner {
        private static MediaWifiDBUtils inner = new MediaWifiDBUtils();
    }

    public static MediaWifiDBUtils getInstance() {
        return Inner.inner;
    }

    /**
     * 插入一个AudioWifiBean
     */
    public static Long insertAudioWifi(AudioWifiBean audioBean) {
        // Returns the row id the DAO reports for the insert and logs it with the bean's file path.
        Long rowid = mMediaDatabase.getAudioWifiDao().insert(audioBean);
        LogUtil.e("RowId=" + rowid + ",FilePath=" + audioBean.getFilePath() + " --- 保存成功");
        return rowid;
    }

    /**
     * 删除一个AudioWifiBean（先删除本地文件，而后删除数据库数据）
     *
     * @param audioWifiBean AudioWifiBean
     * @return 0 成功，-1 失败，其余为删除文件返回的结果
     */
    public static int deleteAudioWifi(AudioWifiBean audioWifiBean) {
        // A null bean gives -1, the same code as a database delete that matched no row, so callers
        // cannot tell the two cases apart.
        if (null == audioWifiBean) {
            return -1;
        }

        // The file is removed before the row. Only results 0 and 1002 go on to the database
        // delete; any other code is returned unchanged and the row stays in place.
        int result = FileUtil.deleteSingleFile(audioWifiBean.getFilePath());
        // 删除文件返回 0 或 1002 时，继续删除数据库记录
        switch (result){
            case 1002:
                // The DAO reports how many rows were removed: 0 maps to -1, and any other count
                // maps to 0.
                int row = mMediaDatabase.getAudioWifiDao().delete(audioWifiBean);
                LogUtil.e("删除数据: " + audioWifiBean.getFilePath() + (row == 0 ? " 失败" : " 成功"));
                if (row == 0) {
                    return -1;
                } else {
                    return 0;
                }
            case 0:
                row = mMediaDatabase.getAudioWifiDao().delete(audioWifiBean);
                LogUtil.e("删除数据: " + audioWifiBean.getFilePath() + (row == 0 ? " 失败" : " 成功"));
                if (row == 0) {
                    return -1;
                } else {
                    return 0;
                }
            default:
                return result;
        }
    }

    /**
     * Returns true when the DAO reports at least one updated row; a null bean is logged and gives
     * false without touching the database.
     */
    public static boolean updateAudioWifi(AudioWifiBean audioBean) {
        if (null == audioBean) {
            LogUtil.e("Audio不能为空");
            return false;
        }
        int res = mMediaDatabase.getAudioWifiDao().update(audioBean);
        LogUtil.e("更新: " + audioBean.getFilePath() + (res == 0 ? " 失败" : " 成功"));
        return res != 0;
    }

    /**
     * Returns null either when an argument is null or when the DAO finds no match.
     */
    public static AudioWifiBean queryAudioWifiByName(String audioName, Integer phoneSessionId) {
        if (null == audioName || null == phoneSessionId) {
            return null;
        }
        return mMediaDatabase.getAudioWifiDao().queryAudioByName(audioName, phoneSessionId);
    }

    /**
     * Unlike queryAudioWifiByName, the arguments are not null-checked. Returns true only if a row
     * exists and its file is on disk; a stale row is passed to deleteAudioWifiByPath and the
     * result is false.
     */
    public static boolean queryAudioNameExistWifi(String audioName, Integer phoneSessionId) {
        AudioWifiBean audioWifiBean = mMediaDatabase.getAudioWifiDao().queryAudioByName(audioName, phoneSessionId);

        if (null != audioWifiBean) {
            File file = new File(audioWifiBean.getFilePath());
            if (file.exists()) {
                return true;
            } else {
                deleteAudioWifiByPath(audioWifiBean.getFilePath());
            }
        }
        return false;
    }

    /**
     * wifiName and ownerPhone are only null-checked and are not passed to the DAO. The result is
     * every stored audio row whose file exists. Rows without files are pruned while the list is
     * built. Returns null when an argument or the DAO list is null, and an empty list when no file
     * exists.
     */
    public static ArrayList<AudioWifiBean> queryAllAudioWifi(String wifiName, String ownerPhone) {
        if (wifiName == null || ownerPhone == null) {
            return null;
        }
        List<AudioWifiBean> tempList = mMediaDatabase.getAudioWifiDao().getAllAudios();
        ArrayList<AudioWifiBean> list = new ArrayList<>();
        if (tempList != null) {
            for (AudioWifiBean tempBean : tempList) {
                File file = new File(tempBean.getFilePath());
                if (file.exists()) {
                    list.add(tempBean);
                } else {
                    deleteAudioWifiByPath(tempBean.getFilePath());
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Filters the DAO's match list the same way as queryAllAudioWifi: existing files are kept and
     * missing ones are pruned. Returns null only when the DAO returns null.
     */
    public static ArrayList<AudioWifiBean> queryAudioWifiLike(String queryName) {
        List<AudioWifiBean> tempList = mMediaDatabase.getAudioWifiDao().queryAudioLike(queryName);
        ArrayList<AudioWifiBean> list = new ArrayList<>();
        if (tempList != null) {
            for (AudioWifiBean tempBean : tempList) {
                File file = new File(tempBean.getFilePath());
                if (file.exists()) {
                    list.add(tempBean);
                } else {
                    deleteAudioWifiByPath(tempBean.getFilePath());
                }
            }
            return list;
        }
        return null;
    }

    public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeans() {
        return mMediaDatabase.getAudioWifiDao().pagingSourceAudioWifiBeans();
    }

    /**
     * audioBean must not be null. The new path is plain string concatenation, so the parent must
     * already end with a separator: "/a/b/" + "x.mp3" gives "/a/b/x.mp3". The bean is changed
     * before the update, so it keeps the new values even when the update fails. Only the record
     * changes; no file on disk is renamed here.
     */
    public static boolean changeAudioWifiName(AudioWifiBean audioBean, String newName) {
        if (newName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        String audioPath = audioBean.getFileParent() + newName;
        audioBean.setFilePath(audioPath);
        audioBean.setFileName(newName);
        int res = mMediaDatabase.getAudioWifiDao().update(audioBean);
        LogUtil.e("修改: " + audioBean.getFilePath() + " --> \n" + audioPath + (res == 0 ? " 失败" : " 成功"));
        return res != 0;
    }

    /**
     * Stops at the first row whose file exists and returns true. Rows visited before it that lack
     * files are pruned, and rows after it are not checked.
     */
    public static boolean queryAudioWifiExist() {
        List<AudioWifiBean> tempList = mMediaDatabase.getAudioWifiDao().getAllAudios();
        if (tempList != null) {
            for (AudioWifiBean tempBean : tempList) {
                File file = new File(tempBean.getFilePath());
                if (file.exists()) {
                    return true;
                } else {
                    deleteAudioWifiByPath(tempBean.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * Same codes as deleteAudioWifi, but the row is matched by path instead of by bean.
     */
    public static int deleteAudioWifiByPath(String audioPath) {
        if (null == audioPath) {
            return -1;
        }
        int result = FileUtil.deleteSingleFile(audioPath);
        switch (result){
            case 1002:
                int count = mMediaDatabase.getAudioWifiDao().deleteAudioByPath(audioPath);
                LogUtil.e("删除数据: " + audioPath + (count == 0 ? " 失败" : " 成功"));
                if (count == 0) {
                    return -1;
                } else {
                    return 0;
                }
            case 0:
                int count1 = mMediaDatabase.getAudioWifiDao().deleteAudioByPath(audioPath);
                LogUtil.e("删除数据: " + audioPath + (count1 == 0 ? " 失败" : " 成功"));
                if (count1 == 0) {
                    return -1;
                } else {
                    return 0;
                }
            default:
                return result;
        }
    }

    /**
     * Removes only the database row, leaves any file in place, and reports nothing.
     */
    public static void deleteAudioWifiByPathWifiShare(String audioPath) {
        if (null == audioPath) {
            return;
        }
        mMediaDatabase.getAudioWifiDao().deleteAudioByPath(audioPath);
    }

    /**
     * Held only by insertVideoWifi and updateVideoWifi; the audio methods and the other video
     * methods do not take it.
     */
    public static final Object lock = new Object();

    /**
     * 插入一个VideoWifiBean
     */
    public static long insertVideoWifi(VideoWifiBean videoBean) {
        synchronized (lock) {
            long rowid = mMediaDatabase.getVideoWifiDao().insert(videoBean);
            LogUtil.e("RowId=" + rowid + ",FilePath=" + videoBean.getVideoPath() + " --- 保存成功");
            return rowid;

        }
    }

    /**
     * Video version of deleteAudioWifiByPath. A null path gives -1; results other than 0 and 1002
     * from the file delete are returned and the row is kept.
     */
    public static int deleteVideoWifiByPath(String videoPath) {
        if (null == videoPath) {
            return -1;
        }
        int result = FileUtil.deleteSingleFile(videoPath);
        switch (result){
            case 1002:
                int row = mMediaDatabase.getVideoWifiDao().deleteVideoByPath(videoPath);
                LogUtil.e("删除数据: " + videoPath + (row == 0 ? " 失败" : " 成功"));
                if (row == 0) {
                    return -1;
                } else {
                    return 0;
                }
            case 0:
                int row1 = mMediaDatabase.getVideoWifiDao().deleteVideoByPath(videoPath);
                LogUtil.e("删除数据: " + videoPath + (row1 == 0 ? " 失败" : " 成功"));
                if (row1 == 0) {
                    return -1;
                } else {
                    return 0;
                }
            default:
                return result;
        }
    }

    /**
     * Deletes only the row and leaves the video file untouched.
     */
    public static void deleteVideoWifiByPathWifiShare(String videoPath) {
        if (null == videoPath) {
            return;
        }
        mMediaDatabase.getVideoWifiDao().deleteVideoByPath(videoPath);
    }

    /**
     * The null check runs inside the lock, so even a rejected call waits for the lock.
     */
    public static boolean updateVideoWifi(VideoWifiBean videoBean) {
        synchronized (lock) {
            if (null == videoBean) {
                LogUtil.e("Video不能为空");
                return false;
            }
            int res = mMediaDatabase.getVideoWifiDao().update(videoBean);
            LogUtil.e("更新: " + videoBean.getVideoPath() + (res == 0 ? " 失败" : " 成功"));
            return res != 0;
        }
    }

    /**
     * videoBean must not be null. The new path is getVideoParent() plus newName, joined with no
     * separator added. The bean is changed before the update and no file on disk is renamed.
     */
    public static boolean changeVideoWifiName(VideoWifiBean videoBean, String newName) {
        if (newName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        String videoPath = videoBean.getVideoParent() + newName;
        videoBean.setVideoPath(videoPath);
        videoBean.setVideoName(newName);
        int res = mMediaDatabase.getVideoWifiDao().update(videoBean);
        LogUtil.e("修改: " + videoBean.getVideoPath() + " --> \n" + videoPath + (res == 0 ? " 失败" : " 成功"));
        return res != 0;
    }

    /**
     * Returns true only when a matching row's video file exists; a stale row is deleted through
     * deleteVideoWifiByPath and the result is false.
     */
    public static boolean queryVideoNameExistWifi(String videoName, Integer phoneSessionId) {
        VideoWifiBean videoWifiBean = mMediaDatabase.getVideoWifiDao().queryVideoByName(videoName, phoneSessionId);
        if (null != videoWifiBean) {
            File file = new File(videoWifiBean.getVideoPath());
            if (file.exists()) {
                return true;
            } else {
                deleteVideoWifiByPath(videoWifiBean.getVideoPath());
            }
        }
        return false;
    }

    public static VideoWifiBean queryVideoWifiByName(String videoName, Integer phoneSessionId) {
        if (null == videoName || null == phoneSessionId) {
            return null;
        }
        return mMediaDatabase.getVideoWifiDao().queryVideoByName(videoName, phoneSessionId);
    }

    /**
     * As with audio, the two arguments are only null-checked. The list holds every video row whose
     * file exists, and rows with missing files are deleted along the way.
     */
    public static ArrayList<VideoWifiBean> queryAllVideoWifi(String wifiName, String ownerPhone) {
        if (wifiName == null || ownerPhone == null) {
            return null;
        }
        List<VideoWifiBean> tempList = mMediaDatabase.getVideoWifiDao().getAllVideos();
        ArrayList<VideoWifiBean> list = new ArrayList<>();
        if (tempList != null) {
            for (VideoWifiBean tempBean : tempList) {
                File file = new File(tempBean.getVideoPath());
                if (file.exists()) {
                    list.add(tempBean);
                } else {
                    deleteVideoWifiByPath(tempBean.getVideoPath());
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Returns true at the first existing video file; only the rows checked before it can be
     * pruned.
     */
    public static boolean queryVideoWifiExist() {
        List<VideoWifiBean> tempList = mMediaDatabase.getVideoWifiDao().getAllVideos();
        if (tempList != null) {
            for (VideoWifiBean tempBean : tempList) {
                File file = new File(tempBean.getVideoPath());
                if (file.exists()) {
                    return true;
                } else {
                    deleteVideoWifiByPath(tempBean.getVideoPath());
                }
            }
        }
        return false;
    }

    /**
     * The search string is handed to the DAO unchanged; these paging sources do no file-existence
     * filtering.
     */
    public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeanLike(String s) {
        return mMediaDatabase.getAudioWifiDao().pagingSourceAudioWifiBeanLike(s);
    }

    public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeanLike(String s) {
        return mMediaDatabase.getVideoWifiDao().pagingSourceVideoWifiBeanLike(s);
    }

    public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeans() {
        return mMediaDatabase.getVideoWifiDao().pagingSourceVideoWifiBeans();
    }
}
