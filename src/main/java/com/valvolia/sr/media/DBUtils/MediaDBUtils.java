/*
 * Wraps the shared media database's audio and video DAOs in static helpers for insert, update,
 * rename, delete and lookup, plus instance methods that return paging sources. The list queries,
 * queryAudioById and the exist checks test each record's file path on disk and remove records
 * whose file is gone, so a read can also delete rows. The path-based deletes and deleteAudio call
 * FileUtil first and remove the database row only when the file step returns 0 or 1002. Only
 * insertVideo and updateVideo take the shared lock, and the paging methods need the object from
 * getInstance.
 */
package com.valvolia.sr.media.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.opensdk.utils.FileUtil;
import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.media.bean.AudioBean;
import com.valvolia.sr.media.bean.VideoBean;
import com.valvolia.sr.media.db.MediaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaDBUtils {

    /**
     * Monitor taken only by insertVideo and updateVideo; every other method, audio writes
     * included, runs without it.
     */
    public final static Object lock = new Object();


    /**
     * Obtained once when the class is initialized and shared by every method, static and instance
     * alike.
     */
    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    /**
     * The four paging methods are instance methods, so callers reach them through getInstance();
     * each returns the DAO's PagingSource as is, which the paging library then loads page by page.
     */
    public PagingSource<Integer, AudioBean> pagingSourceAudioLike(String fileName) {
        return mMediaDatabase.getAudioDao().pagingSourceAudioLike(fileName);
    }


    public PagingSource<Integer, VideoBean> pagingSourceVideoLike(String fileName) {
        return mMediaDatabase.getVideoDao().pagingSourceVideoLike(fileName);
    }

    public PagingSource<Integer, VideoBean> pagingSourceVideos() {
        return mMediaDatabase.getVideoDao().pagingSourceVideos();
    }

    public PagingSource<Integer, AudioBean> pagingSourceAudios() {
        return mMediaDatabase.getAudioDao().pagingSourceAudios();
    }
    /**
     * 增
     */
    public static Long insertAudio(AudioBean audioBean) {
        // Returns the DAO's row id for the new record unchanged.
        Long id = mMediaDatabase.getAudioDao().insert(audioBean);
        LogUtil.e("RowId=" + id + ",FilePath=" + audioBean.getFilePath() + " --- 保存成功");
        return id;
    }


    /**
     * 查
     */
    public static ArrayList<AudioBean> queryAudioLike(String keyword) {
        // Keeps only records whose file still exists and calls deleteAudioByPath for each missing
        // one, so a search also prunes stale rows. Returns null only when the DAO returns null,
        // and an empty list when every match was stale.
        List<AudioBean> audioBeanList = mMediaDatabase.getAudioDao().queryAudioLike(keyword);
        ArrayList<AudioBean> audioBeans = new ArrayList<>();
        if (audioBeanList != null) {
            for (AudioBean bean : audioBeanList) {
                File file = new File(bean.getFilePath());
                if (file.exists()) {
                    //文件存在说明数据有效
                    audioBeans.add(bean);
                } else {
                    //如果文件不存在，则把这条数据删掉
                    deleteAudioByPath(bean.getFilePath());
                }
            }
            return audioBeans;
        } else {
            return null;
        }
    }


    /**
     * 查
     */
    public static ArrayList<VideoBean> queryAllVideo(String sortMode, String searchStr) {
        // A null sortMode or searchStr returns null before the database is read.
        if (sortMode == null || searchStr == null) {
            return null;
        }
        // Loads every video row, then drops each one whose file is missing and passes it to
        // deleteVideoByPath; for example, three rows with one missing file give a two-element list
        // and one deletion attempt.
        List<VideoBean> videoBeanList = mMediaDatabase.getVideoDao().getAllVideos();
        ArrayList<VideoBean> videoBeans = new ArrayList<>();
        if (videoBeanList != null) {
            for (VideoBean bean : videoBeanList) {
                File file = new File(bean.getVideoPath());
                if (file.exists()) {
                    //文件存在说明数据有效
                    videoBeans.add(bean);
                } else {
                    //如果文件不存在，则把这条数据删掉
                    deleteVideoByPath(bean.getVideoPath());
                }
            }
            return videoBeans;
        } else {
            return null;
        }
    }

    /**
     * 查
     */
    public static ArrayList<AudioBean> queryAllAudio(String sortMode, String searchStr) {
        // Same null guard and existence filter as queryAllVideo, applied to audio rows with
        // deleteAudioByPath.
        if (sortMode == null || searchStr == null) {
            return null;
        }
        List<AudioBean> audioBeanList = mMediaDatabase.getAudioDao().getAllAudios();
        ArrayList<AudioBean> audioBeans = new ArrayList<>();
        if (audioBeanList != null) {
            for (AudioBean bean : audioBeanList) {
                File file = new File(bean.getFilePath());
                if (file.exists()) {
                    //文件存在说明数据有效
                    audioBeans.add(bean);
                } else {
                    //如果文件不存在，则把这条数据删掉
                    deleteAudioByPath(bean.getFilePath());
                }
            }
            return audioBeans;
        } else {
            return null;
        }
    }

    /**
     * 查
     */
    public static int queryAllAudioNumb() {
        // Counts rows as stored, without the file-existence check, so the number can exceed
        // queryAllAudio's list size while stale rows remain.
        int audioNumb = mMediaDatabase.getAudioDao().getAllAudioNumb();
        return audioNumb;
    }


    /**
     * 查
     */
    public static AudioBean queryAudioByName(String audioName, Integer albumId) {
        // Returns null for a null name or album id; the record is returned without checking that
        // its file exists.
        if (audioName == null || albumId == null) {
            return null;
        }
        return mMediaDatabase.getAudioDao().queryAudioByNameExist(audioName, albumId);
    }

    /**
     * 查
     */
    public static AudioBean queryAudioById(Integer id) {

        // Returns the record only if its file exists. A stale record is removed with the DAO's
        // delete(entity), not deleteAudioByPath, so no file deletion is attempted, and null comes
        // back just as for an unknown id.
        AudioBean audioBean = mMediaDatabase.getAudioDao().queryAudioById(id);
        if (audioBean != null) {
            File file = new File(audioBean.getFilePath());
            if (file.exists()) {
                //文件存在说明数据有效
                return audioBean;
            } else {
                //如果文件不存在，则把这条数据从数据库删掉
                mMediaDatabase.getAudioDao().delete(audioBean);

            }
        }

        return null;
    }

    /**
     * 查询
     */
    public static boolean queryAudioNameExist(String displayName, Integer parentId) {

        // Same DAO lookup as queryAudioByName, but nulls go straight to the DAO; a record whose
        // file is missing is removed through deleteAudioByPath and reported as absent.
        AudioBean audioBean = mMediaDatabase.getAudioDao().queryAudioByNameExist(displayName, parentId);
        if (audioBean != null) {
            File file = new File(audioBean.getFilePath());
            if (file.exists()) {
                //文件存在说明数据有效
                return true;
            } else {
                //如果文件不存在，则把这条数据删掉
                deleteAudioByPath(audioBean.getFilePath());
            }
        }
        //查询不到数据，则说明不存在，所以返回false
        return false;
    }

    /**
     * 查询是否存在
     */
    public static boolean queryAudioExist() {
        // Returns true at the first record whose file exists; stale records met before it are
        // deleted, those after it are not checked, and an empty table gives false.
        List<AudioBean> audioBeans = mMediaDatabase.getAudioDao().getAllAudios();
        if (audioBeans != null) {
            for (AudioBean bean : audioBeans) {
                File file = new File(bean.getFilePath());
                if (file.exists()) {
                    //文件存在说明数据有效
                    return true;
                } else {
                    //如果文件不存在，则把这条数据删掉
                    deleteAudioByPath(bean.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * 改
     */
    public static boolean updateAudio(AudioBean audioBean) {
        if (audioBean == null) {
            LogUtil.e("Audio不能为空");
            return false;
        }

        // The DAO returns the number of rows changed, and zero yields false.
        int id = mMediaDatabase.getAudioDao().update(audioBean);
        LogUtil.e("更新: " + audioBean.getFilePath() + ((id == 0) ? " 失败" : " 成功"));
        return id == 0 ? false : true;
    }

    public static boolean changeAudioName(AudioBean audioBean, String displayName) {
        if (displayName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        // audioBean must be non-null. The new path is plain concatenation of getFileParent() and
        // displayName, so the parent must end with a separator: "music/" plus "a.mp3" gives
        // "music/a.mp3".
        String oldPath = audioBean.getFilePath();
        String newPath = audioBean.getFileParent() + displayName;
        // The bean is changed before the update and keeps the new name and path even if no row
        // changes; the file on disk is not renamed here.
        audioBean.setFilePath(newPath);
        audioBean.setFileName(displayName);
        int id = mMediaDatabase.getAudioDao().update(audioBean);
        LogUtil.e("修改: " + oldPath + " --> \n" + newPath + ((id == 0) ? " 失败" : " 成功"));
        return id == 0 ? false : true;
    }

    public static boolean changeVideoName(VideoBean videoBean, String displayName) {
        if (displayName == null) {
            LogUtil.e("没有输入文件名");
            return false;
        }
        String oldPath = videoBean.getVideoPath();
        // Same rename steps as changeAudioName: the record's path becomes getVideoParent() plus
        // displayName, and the bean is changed before the update.
        String newPath = videoBean.getVideoParent() + displayName;
        videoBean.setVideoPath(newPath);
        videoBean.setVideoName(displayName);
        int id = mMediaDatabase.getVideoDao().update(videoBean);
        LogUtil.e("修改: " + oldPath + " --> \n" + newPath + ((id == 0) ? " 失败" : " 成功"));
        return id == 0 ? false : true;
    }
    /**
     * 删
     */
    public static int deleteAudio(AudioBean audioBean) {
        if (audioBean == null) {
            return -1;
        }

        String oldPath = audioBean.getFilePath();
        // Deletes the file first, and the row is removed only when FileUtil returns 0 or 1002, the
        // two codes being handled alike. Returns 0 when the row is removed, -1 for a null bean or
        // when no row is deleted, and any other FileUtil code unchanged with the row left in
        // place.
        int code = FileUtil.deleteSingleFile(oldPath);
        if (code == 0) {
            int id = mMediaDatabase.getAudioDao().delete(audioBean);
            LogUtil.e("删除数据: " + audioBean.getFilePath() + ((id == 0) ? " 失败" : " 成功"));
            if (id == 0) {
                //删除不成功
                return -1;
            } else {
                //删除数据成功
                return 0;
            }
        } else if (code == 1002) {
            int id = mMediaDatabase.getAudioDao().delete(audioBean);
            LogUtil.e("删除数据: " + audioBean.getFilePath() + ((id == 0) ? " 失败" : " 成功"));
            if (id == 0) {
                //删除不成功
                return -1;
            } else {
                //删除数据成功
                return 0;
            }
        } else {
            return code;
        }

    }

    public static int deleteVideoByPath(String videoPath) {
        if (videoPath == null) {
            return -1;
        }

        // Same return rules as deleteAudio, but the row is found by path rather than by entity.
        // The queries call this for files already missing, so such a row goes only if FileUtil
        // answers 0 or 1002 for that path.
        int code = FileUtil.deleteSingleFile(videoPath);
        if (code == 0) {
            int id = mMediaDatabase.getVideoDao().deleteVideoByPath(videoPath);
            LogUtil.e("删除数据: " + videoPath + ((id == 0) ? " 失败" : " 成功"));
            if (id == 0) {
                //删除不成功
                return -1;
            } else {
                //删除数据成功
                return 0;
            }
        } else if (code == 1002) {
            int id = mMediaDatabase.getVideoDao().deleteVideoByPath(videoPath);
            LogUtil.e("删除数据: " + videoPath + ((id == 0) ? " 失败" : " 成功"));
            if (id == 0) {
                //删除不成功
                return -1;
            } else {
                //删除数据成功
                return 0;
            }
        } else {
            return code;
        }

    }

    public static int deleteAudioByPath(String audioPath) {
        if (audioPath == null) {
            return -1;
        }

        // Audio counterpart of deleteVideoByPath with the same return codes; the audio queries use
        // it to prune records whose files are missing.
        int code = FileUtil.deleteSingleFile(audioPath);
        if (code == 0) {
            int id = mMediaDatabase.getAudioDao().deleteAudioByPath(audioPath);
            LogUtil.e("删除数据: " + audioPath + ((id == 0) ? " 失败" : " 成功"));
            if (id == 0) {
                //删除不成功
                return -1;
            } else {
                //删除数据成功
                return 0;
            }
        } else if (code == 1002) {
            int id = mMediaDatabase.getAudioDao().deleteAudioByPath(audioPath);
            LogUtil.e("删除数据: " + audioPath + ((id == 0) ? " 失败" : " 成功"));
            if (id == 0) {
                //删除不成功
                return -1;
            } else {
                //删除数据成功
                return 0;
            }
        } else {
            return code;
        }

    }

    /**
     * 增
     */
    public static long insertVideo(VideoBean videoBean) {
        // Holds the shared lock so video inserts and updates from different threads do not
        // interleave; the row id comes back from the DAO.
        synchronized (lock) {
            long id = mMediaDatabase.getVideoDao().insert(videoBean);
            LogUtil.e("RowId=" + id + ",FilePath=" + videoBean.getVideoPath() + " --- 保存成功");
            return id;
        }
    }

    /**
     * 改
     */
    public static boolean updateVideo(VideoBean videoBean) {
        synchronized (lock) {
            // The null check runs inside the lock; false means a null bean or no row changed.
            if (videoBean == null) {
                LogUtil.e("Video不能为空");
                return false;
            }
            int id = mMediaDatabase.getVideoDao().update(videoBean);
            LogUtil.e("更新: " + videoBean.getVideoPath() + ((id == 0) ? " 失败" : " 成功"));
            return id == 0 ? false : true;
        }

    }


    /**
     * 查
     */
    public static VideoBean queryVideoByName(String videoName, Integer parentID) {
        // Returns null for a null name or parent id; no file-existence check is made here.
        if (videoName == null || parentID == null) {
            return null;
        }
        return mMediaDatabase.getVideoDao().queryVideoByName(videoName, parentID);
    }

    /**
     * 查询是否存在
     */
    public static boolean queryVideoNameExist(String displayName, Integer parentId) {
        // Unlike queryAudioNameExist, a stale record is removed with delete(entity), which leaves
        // the disk untouched, before false is returned.
        VideoBean videoBean = mMediaDatabase.getVideoDao().queryVideoByName(displayName, parentId);
        LogUtil.e("查询:" + ((videoBean == null) ? "false" : "true"));
        if (videoBean != null) {
            File file = new File(videoBean.getVideoPath());
            if (file.exists()) {
                //文件存在说明数据有效
                return true;
            } else {
                //如果文件不存在，则把这条数据从数据库删掉
                mMediaDatabase.getVideoDao().delete(videoBean);
            }
        }
        return false;
    }


    /**
     * 查询是否存在
     */
    public static boolean queryVideoExist() {
        // Same first-hit rule as queryAudioExist: true at the first video whose file exists, with
        // stale rows before it deleted through deleteVideoByPath.
        List<VideoBean> videoBeans = mMediaDatabase.getVideoDao().getAllVideos();
        if (videoBeans != null) {
            for (VideoBean bean : videoBeans) {
                File file = new File(bean.getVideoPath());
                if (file.exists()) {
                    //文件存在说明数据有效
                    return true;
                } else {
                    //如果文件不存在，则把这条数据删掉
                    deleteVideoByPath(bean.getVideoPath());
                }
            }
        }
        return false;
    }


    /**
     * The Inner holder creates the single instance when getInstance first touches Inner, and class
     * initialization makes that happen once.
     */
    private MediaDBUtils() {
    }

    private static class Inner {
        private static MediaDBUtils inner = new MediaDBUtils();
    }

    public static MediaDBUtils getInstance() {
        return Inner.inner;
    }


}
