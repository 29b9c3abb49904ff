/*
 * Reads and writes photo records through one PhotoDatabase, opened from the application context
 * when the class loads. Most methods delegate straight to the DAO. getAllPhoto drops records whose
 * file no longer exists, and getFirstPhoto builds on that filtered list.
 */
package com.valvolia.sr.media.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.sr.common.base.BaseApp;
import com.valvolia.sr.media.bean.PhotoBean;
import com.valvolia.sr.media.db.PhotoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoUtils {
    /**
     * Opened with BaseApp's context at class initialisation, so that context must be available
     * before this class is first used.
     */
    private static final PhotoDatabase mPhotoDatabase = PhotoDatabase.getInstance(BaseApp.getContext());

    private PhotoUtils() {

    }

    private static class Inner {
        private static PhotoUtils inner = new PhotoUtils();
    }

    public static PhotoUtils getInstance() {
        return Inner.inner;
    }

    public void insertPhotoBean(PhotoBean... beans) {
        mPhotoDatabase.getPhotoDao().insertPhotoBean(beans);
    }

    public PagingSource<Integer, PhotoBean> pagingSourcePhoto() {
        return mPhotoDatabase.getPhotoDao().pagingSourcePhoto();
    }

    public PhotoBean getPhotoBeanById(Long id) {
        return mPhotoDatabase.getPhotoDao().getPhotoBeanById(id);
    }

    public PhotoBean getPhotoBeanByPhotoName(String photoName) {
        return mPhotoDatabase.getPhotoDao().getPhotoBeanByPhotoName(photoName);
    }

    public PhotoBean getPhotoBeanByPhotoPath(String photoPath) {
        return mPhotoDatabase.getPhotoDao().getPhotoBeanByPhotoPath(photoPath);
    }

    public void updatePhotoBean(PhotoBean... beans) {
        mPhotoDatabase.getPhotoDao().update(beans);
    }

    public void deletePhotoBean(PhotoBean... beans) {
        mPhotoDatabase.getPhotoDao().deletePhotoBean(beans);
    }

    public void deletePhotoByPath(String photoPath) {
        mPhotoDatabase.getPhotoDao().deletePhotoByPath(photoPath);
    }

    /**
     * Keeps rows whose photo file exists. For missing files it deletes only the database row, not
     * any file. Returns null when the DAO list is null and an empty list when no file exists.
     */
    public ArrayList<PhotoBean> getAllPhoto() {
        List<PhotoBean> tempList = mPhotoDatabase.getPhotoDao().getAllPhotoBeans();
        ArrayList<PhotoBean> list = new ArrayList<>();
        if (tempList != null) {
            for (PhotoBean tempBean : tempList) {
                File file = new File(tempBean.getPhotoPath());
                if (file.exists()) {
                    list.add(tempBean);
                } else {
                    deletePhotoBean(tempBean);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Takes the first entry of getAllPhoto's filtered list, so the call can prune rows as a side
     * effect; an empty list gives null.
     */
    public PhotoBean getFirstPhoto(){
        List<PhotoBean> photoBeans = getAllPhoto();
        if (photoBeans.size() == 0) return null;
        return photoBeans.get(0);
    }
}
