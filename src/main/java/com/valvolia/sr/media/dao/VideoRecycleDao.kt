/*
 * Room data access for the videoRecycleFile table, whose rows fall into two groups by the iswifi
 * flag. Each group can be read as a full list, a paged source and a paged substring search, newest
 * first by filedate. getAllRecycleVideos, the total count, the type and name lookups, the path
 * delete and deleteAllRecycleVideos all ignore the flag. queryVideoLikeName passes its argument to
 * LIKE without adding wildcards, so callers must put % in it themselves; otherwise it works much
 * like a case-insensitive exact match.
 */
package com.valvolia.sr.media.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.VideoRecycleBean

/**
 * insert returns the new row id. Under Room's default conflict strategy, a duplicate primary key
 * makes the insert throw.
 */
@Dao
interface VideoRecycleDao {
    /**增 */
    @Insert
    fun insert(videoRecycleBean: VideoRecycleBean):Long

    /**增 */
    @Insert
    fun insertMore(videoRecycleBeans:List<VideoRecycleBean>?)

    /**
     * Matches rows by primary key and returns how many were removed.
     */
    @Delete
    fun delete(vararg videoRecycleBeans: VideoRecycleBean):Int

    /**
     * Rewrites every column of each row whose primary key matches a bean and returns the number of
     * rows changed.
     */
    @Update
    fun update(vararg videoRecycleBeans: VideoRecycleBean):Int

  //查
    @Query("SELECT * FROM videoRecycleFile ORDER BY filedate DESC")
    fun getAllRecycleVideos():List<VideoRecycleBean>?

    @Query("SELECT * From videoRecycleFile WHERE iswifi = 0 ORDER BY filedate DESC")
    fun getRecycleVideos():List<VideoRecycleBean>?

    @Query("SELECT * FROM videoRecycleFile WHERE filename like :fileName COLLATE NOCASE ORDER BY filedate DESC")
    fun queryVideoLikeName(fileName:String):List<VideoRecycleBean>?

    //获取分页
    @Query("SELECT * From videoRecycleFile WHERE iswifi = 0 ORDER BY filedate DESC")
    fun pagingSourceRecycleVideos():PagingSource<Int,VideoRecycleBean>

    /**一般用于搜索用 */
    @Query("SELECT * FROM VideoRecycleFile WHERE iswifi = 0 AND filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceRecycleVideosLike(str1:String):PagingSource<Int, VideoRecycleBean>?

    @Query("SELECT * FROM videoRecycleFile WHERE filetype = :fileType COLLATE NOCASE")
    fun queryVideoByType(fileType:String):List<VideoRecycleBean>?

    /**通过文件名和文件类型来查询 */
    @Query("SELECT * FROM videoRecycleFile where filename = :fileName COLLATE NOCASE AND filetype = :fileType COLLATE NOCASE")
    fun queryRecycleVideoByName(fileName: String,fileType:Int):VideoRecycleBean?

    @Query("DELETE FROM videoRecycleFile WHERE path = :filePath")
    fun deleteVideoByPath(filePath:String):Int

    /**回收站视频总数 */
    @Query("SELECT COUNT(*) FROM videoRecycleFile")
    fun getRecycleVideosNumb():Int

    /**获取 iswifi = 1 的视频文件 */
    @Query("SELECT * From videoRecycleFile WHERE iswifi = 1 ORDER BY filedate DESC")
    fun getRecycleVideoWifi():List<VideoRecycleBean>?

    /**分页获取 iswifi = 1 的文件 */
    @Query("SELECT * From videoRecycleFile WHERE iswifi = 1 ORDER BY filedate DESC")
    fun pagingSourceRecycleVideoWifi():PagingSource<Int,VideoRecycleBean>

    /**分页按文件名搜索 iswifi = 1 的文件 */
    @Query("SELECT * FROM VideoRecycleFile WHERE iswifi = 1 AND filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceRecycleVideoWifiLike(str1:String):PagingSource<Int,VideoRecycleBean>?


    @Query("DELETE FROM videoRecycleFile")
    fun deleteAllRecycleVideos()
}
