/*
 * Room data access for the AudioRecycleFile table, whose rows fall into two groups by the iswifi
 * flag. The iswifi = 0 group and the iswifi = 1 group can each be read as a full list, a paged
 * source and a paged name search, all newest first by filedate. getAllRecycleAudios returns both
 * groups ordered by _id instead of by date. The counts, the path delete and the bulk delete also
 * ignore the flag. updateReleaseDay changes only that one column, for the row with the given _id.
 */
package com.valvolia.sr.media.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.AudioRecycleBean

/**
 * A name search with an empty string matches every row in its group, because the argument sits
 * between two % wildcards.
 */
@Dao
interface AudioRecycleDao {
    /**增 */
    @Insert
    fun insert(audioRecycleBean: AudioRecycleBean):Long

    /**增 */
    @Insert
    fun insertMore(audioRecycleBeans:List<AudioRecycleBean>?)


    /**
     * Matches rows by primary key and returns how many were removed. deleteAllRecycleAudios clears
     * the whole table in one statement instead.
     */
    @Delete
    fun delete(vararg audioRecycleBeans: AudioRecycleBean):Int

    /**
     * Writes every column of each bean over the row with the same primary key. To change only the
     * release day, updateReleaseDay leaves the other columns alone.
     */
    @Update
    fun update(vararg audioRecycleBeans: AudioRecycleBean):Int

    /**查
     * */
    @Query("SELECT * FROM AudioRecycleFile ORDER BY _id DESC")
    fun getAllRecycleAudios():List<AudioRecycleBean>?

    /** 分页获取 iswifi = 0 的文件 */
    @Query("SELECT * FROM AudioRecycleFile WHERE iswifi = 0 order by filedate desc")
    fun pagingSourceRecycleAudios():PagingSource<Int, AudioRecycleBean>

    /** 分页按文件名搜索 iswifi = 0 的文件 */
    @Query("SELECT * FROM AudioRecycleFile WHERE iswifi = 0 AND filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceRecycleAudiosLike(str1:String):PagingSource<Int, AudioRecycleBean>?

    @Query("SELECT COUNT(*) FROM audiorecyclefile WHERE filename = :fileName COLLATE NOCASE")
    fun queryRecycleAudioNameExist(fileName:String):Int

    /**一般用于搜索音频名用 */
    @Query("SELECT * FROM AudioRecycleFile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun queryAudioLike(str1:String):List<AudioRecycleBean>?

    @Query("SELECT * FROM AudioRecycleFile WHERE filetype = :fileType COLLATE NOCASE ORDER BY filedate DESC")
    fun queryAudioByType(fileType:Int):List<AudioRecycleBean>?

    @Query("DELETE FROM AudioRecycleFile WHERE path = :filePath")
    fun deleteAudioByPath(filePath:String):Int

    /**回收站音频总数 */
    @Query("SELECT COUNT(*) FROM audiorecyclefile ")
    fun getRecycleAudiosNumb():Int

    /**获取 iswifi = 1 的音频文件 */
    @Query("SELECT * FROM AudioRecycleFile WHERE iswifi = 1 order by filedate desc")
    fun getRecycleAudioWifi():List<AudioRecycleBean>?

    /**分页获取 iswifi = 1 的文件 */
    @Query("SELECT * FROM AudioRecycleFile WHERE iswifi = 1 order by filedate desc")
    fun pagingSourceRecycleAudioWifi():PagingSource<Int, AudioRecycleBean>

    /**分页按文件名搜索 iswifi = 1 的文件 */
    @Query("SELECT * FROM AudioRecycleFile WHERE iswifi = 1 AND filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceRecycleAudioWifiLike(str1:String):PagingSource<Int, AudioRecycleBean>?

    /**获取 iswifi = 0 的音频文件 */
    @Query("SELECT * FROM AudioRecycleFile WHERE iswifi = 0 order by filedate desc")
    fun getRecycleAudios():List<AudioRecycleBean>?

    @Query("DELETE FROM AudioRecycleFile")
    fun deleteAllRecycleAudios()

    /**通过文件名和文件类型来查询 */
    @Query("SELECT * FROM AudioRecycleFile where filename = :fileName COLLATE NOCASE AND filetype = :fileType COLLATE NOCASE")
    fun queryRecycleAudioByName(fileName: String,fileType:Int):AudioRecycleBean?

    @Query("UPDATE AudioRecycleFile SET releaseday = :releaseDay WHERE _id = :id")
    fun updateReleaseDay(releaseDay:Int,id:Int)


}
