/*
 * Room data access for the audiofile table: inserts, deletes and updates matched by key, and reads
 * that page, list, search or look up records. Lists and pages come back newest first by filedate.
 * Name searches put the argument between two % wildcards, so an empty string matches every row.
 */
package com.valvolia.sr.media.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvolia.sr.media.bean.AudioBean

@Dao
interface AudioDao {
    /**增 */
    @Insert
    fun insert(audioBean: AudioBean):Long

    /**增 */
    @Insert
    fun insertMore(audioBeans:List<AudioBean>?)


    /**
     * Matches rows by primary key and returns how many were removed, which is 0 when none matched.
     */
    @Delete
    fun delete(vararg audioBeans: AudioBean):Int

    @Update
    fun update(vararg audioBeans: AudioBean):Int

  //查
    @Query("SELECT * FROM audiofile ORDER BY filedate DESC")
    fun pagingSourceAudios():PagingSource<Int, AudioBean>

    @Query("SELECT * FROM audiofile ORDER BY filedate DESC")
    fun getAllAudios():List<AudioBean>?

    /**一般用于搜索音频名用 */
    @Query("SELECT * FROM audiofile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE ORDER BY filedate DESC")
    fun pagingSourceAudioLike(str1:String):PagingSource<Int, AudioBean>?

    @Query("SELECT * FROM audiofile WHERE filetype = :fileType  COLLATE NOCASE ORDER BY filedate DESC")
    fun queryAudioByType(fileType:String):List<AudioBean>?

    /**一般用于搜索音频名用 */
    @Query("SELECT * FROM audiofile WHERE filename like '%' || :str1 || '%' COLLATE NOCASE  ORDER BY filedate DESC")
    fun queryAudioLike(str1:String):List<AudioBean>?

    @Query("SELECT * FROM audiofile WHERE filename = :fileName COLLATE NOCASE ")
    fun queryAudioName(fileName:String):AudioBean?

    /**通过文件名和文件类型来查询 */
    @Query("SELECT * FROM audiofile where filename = :fileName COLLATE NOCASE AND filetype = :fileType COLLATE NOCASE")
    fun queryAudioByNameExist(fileName: String,fileType:Int):AudioBean?

    @Query("SELECT COUNT(*) FROM audiofile ")
    fun getAllAudioNumb():Int

    /**
     * Deletes by exact path instead of by key and returns the number of rows removed.
     */
    @Query("DELETE FROM audiofile WHERE path = :filePath")
    fun deleteAudioByPath(filePath:String):Int

    /**
     * Returns null when no row has that _id.
     */
    @Query("SELECT * FROM audiofile WHERE _id = :id COLLATE NOCASE ")
    fun queryAudioById(id:Int):AudioBean?

}
