/*
 * Room data access for the audioWifiFile table, with the same kinds of methods as AudioDao. It has
 * inserts, deletes and updates matched by key, a path delete, and list, paged, type, name and
 * substring reads sorted newest first by filedate. Unlike AudioDao, its paged name search returns
 * a non-null source.
 */
package com.valvolia.sr.media.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.AudioWifiBean

/**
 * insert returns the new row id, while insertMore adds the whole list in one call and returns
 * nothing.
 */
@Dao
interface AudioWifiDao {
    /**增 */
    @Insert
    fun insert(audioWifiBean: AudioWifiBean):Long

    /**增 */
    @Insert
    fun insertMore(audioWifiBeans:List<AudioWifiBean>?)


    @Delete
    fun delete(vararg audioWifiBeans: AudioWifiBean):Int

    @Update
    fun update(vararg audioWifiBeans: AudioWifiBean):Int

  //查
    @Query("SELECT * FROM audioWifiFile ORDER BY filedate DESC")
    fun pagingSourceAudioWifiBeans():PagingSource<Int, AudioWifiBean>

    @Query("SELECT * FROM audioWifiFile ORDER BY filedate DESC")
    fun getAllAudios():List<AudioWifiBean>?

    @Query("SELECT * FROM audioWifiFile WHERE filetype = :fileType COLLATE NOCASE ORDER BY filedate DESC")
    fun queryAudioByType(fileType: String):List<AudioWifiBean>?

    /**通过文件名和文件类型来查询 */
    @Query("SELECT * FROM audioWifiFile where filename = :fileName COLLATE NOCASE AND filetype = :fileType COLLATE NOCASE")
    fun queryAudioByName(fileName: String,fileType:Int):AudioWifiBean?

    @Query("SELECT * FROM audioWifiFile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun queryAudioLike(str1:String):List<AudioWifiBean>?

    @Query("SELECT * FROM audioWifiFile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceAudioWifiBeanLike(str1:String):PagingSource<Int, AudioWifiBean>

    /**
     * Removes rows by exact path and returns the count, which is 0 when no row has that path.
     */
    @Query("DELETE FROM audioWifiFile WHERE path = :filePath")
    fun deleteAudioByPath(filePath:String):Int

}
