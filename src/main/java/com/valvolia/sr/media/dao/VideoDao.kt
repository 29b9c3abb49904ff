/*
 * Room data access for the videofile table: inserts, deletes by key or by path, updates, and reads
 * that list, page or search by name substring, newest first by filedate. queryVideoByType is the
 * only read here with no ORDER BY, so its row order is not defined.
 */
package com.valvolia.sr.media.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.VideoBean

@Dao
interface VideoDao {
    /**增 */
    @Insert
    fun insert(videoBean: VideoBean):Long

    /**增 */
    @Insert
    fun insertMore(videoBeans:List<VideoBean>?)


    /**
     * Matches by primary key. The returned count is 0 when the bean's key is not in the table.
     */
    @Delete
    fun delete(vararg videoBeans: VideoBean):Int

    @Update
    fun update(vararg videoBeans: VideoBean):Int

    /**
     * Deletes by exact path and returns the number of rows removed, so callers can tell whether a
     * record existed.
     */
    @Query("DELETE FROM videofile WHERE path = :filePath ")
    fun deleteVideoByPath(filePath:String):Int

  //查
    @Query("SELECT * FROM videofile ORDER BY filedate DESC")
    fun pagingSourceVideos():PagingSource<Int, VideoBean>

    @Query("SELECT * FROM videofile ORDER BY filedate DESC")
    fun getAllVideos():List<VideoBean>?

    /**一般用于搜索视频名用 */
    @Query("SELECT * FROM videofile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceVideoLike(str1:String):PagingSource<Int, VideoBean>

    @Query("SELECT * FROM videofile WHERE filetype = :fileType COLLATE NOCASE")
    fun queryVideoByType(fileType:String):List<VideoBean>?

    /**一般用于搜索视频名用 */
    @Query("SELECT * FROM videofile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun queryVideoLikeName(str1:String):List<VideoBean>?

    /**通过文件名和文件类型来查询 */
    @Query("SELECT * FROM videofile where filename = :fileName COLLATE NOCASE AND filetype = :fileType COLLATE NOCASE")
    fun queryVideoByName(fileName: String,fileType:Int):VideoBean?


}
