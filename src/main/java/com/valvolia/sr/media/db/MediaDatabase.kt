/*
 * Defines the media Room database with six entity tables and keeps one lazily built instance,
 * reached only through the synchronized getInstance. When the database file is first created, the
 * onCreate callback starts a background task that copies audio and video rows from an older
 * database into the new audio and video tables. After both copies, the task deletes the old
 * database. DAO calls are allowed on the main thread.
 */
package com.valvolia.sr.media.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.getApplication
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioRecycleBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoRecycleBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.media.dao.AudioDao
import com.valvolia.sr.media.dao.AudioRecycleDao
import com.valvolia.sr.media.dao.AudioWifiDao
import com.valvolia.sr.media.dao.VideoDao
import com.valvolia.sr.media.dao.VideoRecycleDao
import com.valvolia.sr.media.dao.VideoWifiDao
import com.valvolia.sr.media.utils.ioThread

/**
 * Schema version is 1 and the schema is exported; changing the entity list or a bean's fields
 * means raising the version and adding a migration, or Room will refuse to open the existing file.
 */
@Database(
    entities = [
        AudioBean::class,
        VideoBean::class,
        AudioRecycleBean::class,
        AudioWifiBean::class,
        VideoRecycleBean::class,
        VideoWifiBean::class
    ], version = 1, exportSchema = true
)
abstract class MediaDatabase : RoomDatabase() {
    companion object {
        const val TAG = "MediaDatabase"
        private const val DB_NAME = "mediaNew.db"
        /**
         * Null until the first getInstance call; it is read and written only inside the
         * synchronized getInstance.
         */
        private var instance: MediaDatabase? = null

        /**
         * Uses the application context, so the long-lived singleton does not hold on to an
         * Activity.
         */
        private fun create(context: Context): MediaDatabase {
            val databaseBuilder = Room.databaseBuilder(
                context.applicationContext,
                MediaDatabase::class.java,
                DB_NAME
            ).addCallback(object : Callback() {
                // Room calls onCreate only when the database file is first created, not on later
                // opens, so the old data is copied once per new file.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    fillInDb(context.applicationContext)
                }
            }
            ).allowMainThreadQueries()
            return databaseBuilder.build()
        }

        /**
         * 预填充数据
         */
        private fun fillInDb(context: Context) {
            // The helper is created before the task starts, and the task captures it.
            val mediaSQLiteHelper = MediaSQLiteHelper(context)

            // The copy reaches the database through getInstance rather than through the db handle
            // given to onCreate. Deletion and close come after both inserts, so if an insert
            // throws, the old database is kept.
            ioThread {
                getInstance().getAudioDao().insertMore(getAudioBeans(context))
                getInstance().getVideoDao().insertMore(getVideoBeans(context))
                mediaSQLiteHelper.deleteDatabase(context)
                mediaSQLiteHelper.close()
            }

        }

        /**
         * 旧数据库的录音文件
         */
        private fun getAudioBeans(context: Context): List<AudioBean> {
            val list = mutableListOf<AudioBean>()
            val beans = MediaDBUtilss.queryAllAudio(context.applicationContext, Env.COMPANY, Env.APP_NAME)
            // If the old-database query returns null, this throws inside the background task, and
            // the inserts and the deletion that follow do not run.
            list.addAll(beans!!)
            return list
        }

        /**
         * 旧数据库的视频文件
         */
        private fun getVideoBeans(context: Context): List<VideoBean> {
            val list = mutableListOf<VideoBean>()
            val beans = MediaDBUtilss.queryAllVideo(context.applicationContext,Env.COMPANY,Env.APP_NAME)
            list.addAll(beans!!)
            return list
        }

        /**
         * Locks the companion object, so two threads cannot build two separate databases.
         */
        @Synchronized
        fun getInstance(): MediaDatabase {
            val application = getApplication()
            if (instance == null) {
                instance = create(application)
            }
            return instance!!
        }
    }

    /**
     * Room's generated subclass implements these accessors, one per entity.
     */
    abstract fun getAudioDao(): AudioDao
    abstract fun getVideoDao(): VideoDao
    abstract fun getAudioRecycleDao(): AudioRecycleDao
    abstract fun getAudioWifiDao(): AudioWifiDao
    abstract fun getVideoRecycleDao(): VideoRecycleDao
    abstract fun getVideoWifiDao(): VideoWifiDao
}
