/*
 * Room data access for the photo table. Rows are looked up by id, photoName or photoPath, and
 * listed or paged newest first by filedate. None of its insert, update or delete methods returns a
 * row id or a count.
 */
package com.valvolia.sr.media.dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.PhotoBean

@Dao
interface PhotoDao {
    @Insert
    fun insertPhotoBean(vararg photoBeans:PhotoBean)
    @Update
    fun update(vararg photoBeans: PhotoBean)
    @Delete
    fun deletePhotoBean(vararg photoBeans:PhotoBean)

    @Query("SELECT * FROM photo order by filedate desc")
    fun getAllPhotoBeans():List<PhotoBean>?

    //获取分页
    @Query("SELECT * FROM photo order by filedate desc")
    fun pagingSourcePhoto():PagingSource<Int, PhotoBean>
    /**
     * Returns the unsorted table as a raw Cursor, which the caller must close after reading.
     */
    @Query("SELECT * FROM photo")
    fun getPhotoBeanCursor():Cursor?
    @Query("SELECT * FROM photo WHERE id = :id")
    fun getPhotoBeanById(id:Long):PhotoBean?
    @Query("SELECT * FROM photo WHERE photoName = :photoName")
    fun getPhotoBeanByPhotoName(photoName:String):PhotoBean?
    @Query("SELECT * FROM photo WHERE photoPath = :photoPath")
    fun getPhotoBeanByPhotoPath(photoPath:String):PhotoBean?
    @Query("DELETE FROM photo WHERE photoPath = :photoPath")
    fun deletePhotoByPath(photoPath:String):Int


}
