package com.valvolia.sr.media.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valvolia.sr.media.bean.PhotoBean
import com.valvolia.sr.media.dao.PhotoDao

@Database(entities = [PhotoBean::class], version = 1, exportSchema = true)
/**
 * Room database of the photos taken in the video screen; kept apart from MediaDatabase.
 */
abstract class PhotoDatabase : RoomDatabase() {
    companion object {
        private const val DB_NAME = "photo.db"
        private var instance: PhotoDatabase? = null

        /**
         * Synchronized so concurrent first calls build only one database; the application context
         * is kept, never the caller's.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PhotoDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    PhotoDatabase::class.java,
                    DB_NAME
                ).allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }

    abstract fun getPhotoDao(): PhotoDao
}
