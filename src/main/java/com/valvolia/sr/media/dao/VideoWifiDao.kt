/*
 * Room data access for the videoWifiFile table, with the same kinds of methods as VideoDao. It has
 * inserts, deletes and updates matched by key, a path delete, and list, paged, type, name and
 * substring reads. Every read except queryVideoByType sorts newest first by filedate.
 */
package com.valvolia.sr.media.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.VideoWifiBean

/**
 * insert returns the new row id, while insertMore adds the whole list and returns nothing.
 */
@Dao
interface VideoWifiDao {
    /**增 */
    @Insert
    fun insert(videoWifiBean: VideoWifiBean):Long

    /**增 */
    @Insert
    fun insertMore(videoWifiBeans:List<VideoWifiBean>?)


    @Delete
    fun delete(vararg videoWifiBeans: VideoWifiBean):Int

    @Update
    fun update(vararg videoWifiBeans: VideoWifiBean):Int

  //查
    @Query("SELECT * FROM videoWifiFile ORDER BY filedate DESC")
    fun pagingSourceVideoWifiBeans():PagingSource<Int, VideoWifiBean>

    /**
     * Loads the whole table at once. The paged source above reads the same rows in pages, which
     * Room reloads when the table changes.
     */
    @Query("SELECT * FROM videoWifiFile ORDER BY filedate DESC")
    fun getAllVideos():List<VideoWifiBean>?

    /**一般用于搜索视频名用 */
    @Query("SELECT * FROM videoWifiFile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceVideoWifiBeanLike(str1:String):PagingSource<Int, VideoWifiBean>

    /**
     * Rows come back in no set order, and the filetype match ignores case.
     */
    @Query("SELECT * FROM videoWifiFile WHERE filetype = :fileType COLLATE NOCASE")
    fun queryVideoByType(fileType:String):List<VideoWifiBean>?

    /**一般用于搜索视频名用 */
    @Query("SELECT * FROM videoWifiFile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun queryVideoLikeName(str1:String):List<VideoWifiBean>?

    /**通过文件名和文件类型来查询 */
    @Query("SELECT * FROM videoWifiFile where filename = :fileName COLLATE NOCASE AND filetype = :fileType COLLATE NOCASE")
    fun queryVideoByName(fileName: String,fileType:Int):VideoWifiBean?

    @Query("DELETE FROM videoWifiFile WHERE path = :filePath")
    fun deleteVideoByPath(filePath:String):Int
}
