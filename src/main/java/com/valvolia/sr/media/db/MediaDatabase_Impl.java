/*
 * Defines, through Room, the SQLite schema behind MediaDatabase: six tables of audio and video
 * file records named audiofile, videofile, AudioRecycleFile, audioWifiFile, videoRecycleFile and
 * VideoWifiFile, each keyed by an autoincrement _id. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, validates and opens that schema, and passes the resulting callback
 * to the configured SQLiteOpenHelper factory. When the database opens, the delegate stores it in
 * mDatabase and starts the invalidation tracker from createInvalidationTracker, which watches the
 * same six tables. Six DAO getters each build one implementation on first use and cache it, and
 * every implementation shares this database instance.
 */
package com.valvolia.sr.media.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valvolia.sr.media.dao.AudioDao;
import com.valvolia.sr.media.dao.AudioDao_Impl;
import com.valvolia.sr.media.dao.AudioRecycleDao;
import com.valvolia.sr.media.dao.AudioRecycleDao_Impl;
import com.valvolia.sr.media.dao.AudioWifiDao;
import com.valvolia.sr.media.dao.AudioWifiDao_Impl;
import com.valvolia.sr.media.dao.VideoDao;
import com.valvolia.sr.media.dao.VideoDao_Impl;
import com.valvolia.sr.media.dao.VideoRecycleDao;
import com.valvolia.sr.media.dao.VideoRecycleDao_Impl;
import com.valvolia.sr.media.dao.VideoWifiDao;
import com.valvolia.sr.media.dao.VideoWifiDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; the table names, column lists and identity hash below must stay in step
 * across createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, or opening, validation or clearing will disagree about the schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDatabase_Impl extends MediaDatabase {
  // Lazily created DAO singletons, one per DAO interface. They are volatile so the unsynchronised
  // null check in each getter sees a fully constructed instance published by another thread.
  private volatile AudioDao _audioDao;

  private volatile VideoDao _videoDao;

  private volatile AudioRecycleDao _audioRecycleDao;

  private volatile AudioWifiDao _audioWifiDao;

  private volatile VideoRecycleDao _videoRecycleDao;

  private volatile VideoWifiDao _videoWifiDao;

  // Builds the helper that opens the database file; Room calls this once while initialising the
  // database, and every schema callback below runs through the returned helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version; an on-disk version that differs sends
    // Room into its migration path, while equal versions lead to onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only on a fresh database file. Every statement uses IF NOT EXISTS, so running it
      // again over an existing schema adds nothing and leaves existing rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns here must match _columnsAudiofile in onValidateSchema by name, type, nullability
        // and primary key position, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audiofile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `dir` TEXT, `company` TEXT, `appname` TEXT, `filename` TEXT, `samplingrate` INTEGER, `bitsize` INTEGER, `bitrate` INTEGER, `chanell` INTEGER, `filedate` INTEGER, `filetime` INTEGER, `filesize` INTEGER, `filetype` INTEGER, `marks` TEXT, `audiopos` TEXT, `info` TEXT)");
        // Non-unique index on path, so lookups by path avoid a full scan; it is also listed in
        // _indicesAudiofile and has to stay there for validation to pass.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_audiofile_path` ON `audiofile` (`path`)");
        // Same layout as audiofile minus marks and audiopos, with filename moved ahead of path;
        // column order does not matter to validation, which compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videofile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT, `path` TEXT, `dir` TEXT, `company` TEXT, `appname` TEXT, `samplingrate` INTEGER, `bitsize` INTEGER, `bitrate` INTEGER, `chanell` INTEGER, `filedate` INTEGER, `filetime` INTEGER, `filesize` INTEGER, `filetype` INTEGER, `info` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_videofile_path` ON `videofile` (`path`)");
        // Extends the audiofile layout with recycletime, releaseday, iswifi and uploadtime, and
        // has no index, unlike the two main tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioRecycleFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `dir` TEXT, `company` TEXT, `appname` TEXT, `filename` TEXT, `samplingrate` INTEGER, `bitsize` INTEGER, `bitrate` INTEGER, `chanell` INTEGER, `filedate` INTEGER, `filetime` INTEGER, `filesize` INTEGER, `filetype` INTEGER, `marks` TEXT, `audiopos` TEXT, `recycletime` INTEGER, `releaseday` INTEGER, `iswifi` INTEGER, `info` TEXT, `uploadtime` INTEGER)");
        // Like audiofile plus an uploadtime column, with no index on path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioWifiFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `dir` TEXT, `uploadtime` INTEGER, `company` TEXT, `appname` TEXT, `filename` TEXT, `samplingrate` INTEGER, `bitsize` INTEGER, `bitrate` INTEGER, `chanell` INTEGER, `filedate` INTEGER, `filetime` INTEGER, `filesize` INTEGER, `filetype` INTEGER, `marks` TEXT, `audiopos` TEXT, `info` TEXT)");
        // Video counterpart of AudioRecycleFile: the videofile columns plus recycletime,
        // releaseday, iswifi and uploadtime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videoRecycleFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT, `path` TEXT, `dir` TEXT, `company` TEXT, `appname` TEXT, `samplingrate` INTEGER, `bitsize` INTEGER, `bitrate` INTEGER, `chanell` INTEGER, `filedate` INTEGER, `filetime` INTEGER, `filesize` INTEGER, `filetype` INTEGER, `info` TEXT, `recycletime` INTEGER, `releaseday` INTEGER, `iswifi` INTEGER, `uploadtime` INTEGER)");
        // Video counterpart of audioWifiFile: the videofile columns plus uploadtime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoWifiFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT, `path` TEXT, `dir` TEXT, `uploadtime` INTEGER, `company` TEXT, `appname` TEXT, `samplingrate` INTEGER, `bitsize` INTEGER, `bitrate` INTEGER, `chanell` INTEGER, `filedate` INTEGER, `filetime` INTEGER, `filesize` INTEGER, `filetype` INTEGER, `info` TEXT)");
        // Bookkeeping table Room reads on open to find which schema the file was created with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id. The stored hash must equal the first
        // hash passed to RoomOpenHelper below; on open Room compares the two, and a difference is
        // treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e481fafea1bd9fb54f76de96edca5f7')");
      }

      // Runs when Room falls back to a destructive migration. It drops all six tables, and Room
      // then recreates them through createAllTables, so every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a partly created schema can still be dropped without an
        // error.
        _db.execSQL("DROP TABLE IF EXISTS `audiofile`");
        _db.execSQL("DROP TABLE IF EXISTS `videofile`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioRecycleFile`");
        _db.execSQL("DROP TABLE IF EXISTS `audioWifiFile`");
        _db.execSQL("DROP TABLE IF EXISTS `videoRecycleFile`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoWifiFile`");
        // mCallbacks is null when no callbacks were registered on the builder, so it is checked
        // before looping; the loop lets each callback react after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand new file, so registered callbacks see the tables
      // already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration or validation has succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up and before callbacks run, so both see
        // the open database.
        mDatabase = _db;
        // Prepares change tracking on this connection for the six tables named in
        // createInvalidationTracker; without it, observers of those tables would not be notified
        // of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS synchronisation triggers before a migration runs; none of the six tables here
      // is created as an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, so this is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's schema as expected by the entities with the one on disk, table by
      // table, and returns at the first difference with both descriptions in the message, so later
      // tables are not checked once one fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The map capacity 17 equals the number of columns added below. Each Column gives name,
        // SQL type, notNull false, primary key position (1 only for _id, 0 otherwise) and no
        // default value.
        final HashMap<String, TableInfo.Column> _columnsAudiofile = new HashMap<String, TableInfo.Column>(17);
        _columnsAudiofile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("samplingrate", new TableInfo.Column("samplingrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("bitsize", new TableInfo.Column("bitsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("chanell", new TableInfo.Column("chanell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("filedate", new TableInfo.Column("filedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("filetime", new TableInfo.Column("filetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("filetype", new TableInfo.Column("filetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("audiopos", new TableInfo.Column("audiopos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudiofile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so the expected set is empty and any foreign key found on
        // disk counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudiofile = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, matching the CREATE INDEX in createAllTables: non-unique, over path
        // alone.
        final HashSet<TableInfo.Index> _indicesAudiofile = new HashSet<TableInfo.Index>(1);
        _indicesAudiofile.add(new TableInfo.Index("index_audiofile_path", false, Arrays.asList("path")));
        final TableInfo _infoAudiofile = new TableInfo("audiofile", _columnsAudiofile, _foreignKeysAudiofile, _indicesAudiofile);
        // Reads the actual columns, foreign keys and indices of audiofile from the open database
        // for the comparison.
        final TableInfo _existingAudiofile = TableInfo.read(_db, "audiofile");
        // equals compares the whole description, so a missing column, a changed type or a missing
        // index each fail validation. The message names the table and the bean class it is checked
        // against.
        if (! _infoAudiofile.equals(_existingAudiofile)) {
          return new RoomOpenHelper.ValidationResult(false, "audiofile(com.valvolia.sr.media.bean.AudioBean).\n"
                  + " Expected:\n" + _infoAudiofile + "\n"
                  + " Found:\n" + _existingAudiofile);
        }
        // Expected videofile layout: 15 columns and one non-unique index on path, mirroring its
        // CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsVideofile = new HashMap<String, TableInfo.Column>(15);
        _columnsVideofile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("samplingrate", new TableInfo.Column("samplingrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("bitsize", new TableInfo.Column("bitsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("chanell", new TableInfo.Column("chanell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("filedate", new TableInfo.Column("filedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("filetime", new TableInfo.Column("filetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("filetype", new TableInfo.Column("filetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideofile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key set, as for audiofile.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideofile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideofile = new HashSet<TableInfo.Index>(1);
        // Expected index matching index_videofile_path created in createAllTables.
        _indicesVideofile.add(new TableInfo.Index("index_videofile_path", false, Arrays.asList("path")));
        final TableInfo _infoVideofile = new TableInfo("videofile", _columnsVideofile, _foreignKeysVideofile, _indicesVideofile);
        // Live description of videofile read from the database.
        final TableInfo _existingVideofile = TableInfo.read(_db, "videofile");
        // On mismatch the result names videofile and its bean class, with expected and found
        // descriptions.
        if (! _infoVideofile.equals(_existingVideofile)) {
          return new RoomOpenHelper.ValidationResult(false, "videofile(com.valvolia.sr.media.bean.VideoBean).\n"
                  + " Expected:\n" + _infoVideofile + "\n"
                  + " Found:\n" + _existingVideofile);
        }
        // Expected AudioRecycleFile layout: 21 columns, the audiofile set plus recycletime,
        // releaseday, iswifi and uploadtime.
        final HashMap<String, TableInfo.Column> _columnsAudioRecycleFile = new HashMap<String, TableInfo.Column>(21);
        _columnsAudioRecycleFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("samplingrate", new TableInfo.Column("samplingrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("bitsize", new TableInfo.Column("bitsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("chanell", new TableInfo.Column("chanell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filedate", new TableInfo.Column("filedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filetime", new TableInfo.Column("filetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filetype", new TableInfo.Column("filetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("audiopos", new TableInfo.Column("audiopos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("recycletime", new TableInfo.Column("recycletime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("releaseday", new TableInfo.Column("releaseday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("iswifi", new TableInfo.Column("iswifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("uploadtime", new TableInfo.Column("uploadtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioRecycleFile = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 and nothing added: AudioRecycleFile is expected to have no indices, so adding
        // one on disk without listing it here fails validation.
        final HashSet<TableInfo.Index> _indicesAudioRecycleFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioRecycleFile = new TableInfo("AudioRecycleFile", _columnsAudioRecycleFile, _foreignKeysAudioRecycleFile, _indicesAudioRecycleFile);
        // Live description of AudioRecycleFile; the name must keep its exact case as created.
        final TableInfo _existingAudioRecycleFile = TableInfo.read(_db, "AudioRecycleFile");
        // Mismatch reports AudioRecycleFile against its bean class.
        if (! _infoAudioRecycleFile.equals(_existingAudioRecycleFile)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioRecycleFile(com.valvolia.sr.media.bean.AudioRecycleBean).\n"
                  + " Expected:\n" + _infoAudioRecycleFile + "\n"
                  + " Found:\n" + _existingAudioRecycleFile);
        }
        // Expected audioWifiFile layout: 18 columns, the audiofile set plus uploadtime.
        final HashMap<String, TableInfo.Column> _columnsAudioWifiFile = new HashMap<String, TableInfo.Column>(18);
        _columnsAudioWifiFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("uploadtime", new TableInfo.Column("uploadtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("samplingrate", new TableInfo.Column("samplingrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("bitsize", new TableInfo.Column("bitsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("chanell", new TableInfo.Column("chanell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filedate", new TableInfo.Column("filedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filetime", new TableInfo.Column("filetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filetype", new TableInfo.Column("filetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("audiopos", new TableInfo.Column("audiopos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioWifiFile = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected on audioWifiFile.
        final HashSet<TableInfo.Index> _indicesAudioWifiFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioWifiFile = new TableInfo("audioWifiFile", _columnsAudioWifiFile, _foreignKeysAudioWifiFile, _indicesAudioWifiFile);
        // Live description of audioWifiFile for comparison.
        final TableInfo _existingAudioWifiFile = TableInfo.read(_db, "audioWifiFile");
        // Mismatch reports audioWifiFile against its bean class.
        if (! _infoAudioWifiFile.equals(_existingAudioWifiFile)) {
          return new RoomOpenHelper.ValidationResult(false, "audioWifiFile(com.valvolia.sr.media.bean.AudioWifiBean).\n"
                  + " Expected:\n" + _infoAudioWifiFile + "\n"
                  + " Found:\n" + _existingAudioWifiFile);
        }
        // Expected videoRecycleFile layout: 19 columns, the videofile set plus recycletime,
        // releaseday, iswifi and uploadtime.
        final HashMap<String, TableInfo.Column> _columnsVideoRecycleFile = new HashMap<String, TableInfo.Column>(19);
        _columnsVideoRecycleFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("samplingrate", new TableInfo.Column("samplingrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("bitsize", new TableInfo.Column("bitsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("chanell", new TableInfo.Column("chanell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filedate", new TableInfo.Column("filedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filetime", new TableInfo.Column("filetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filetype", new TableInfo.Column("filetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("recycletime", new TableInfo.Column("recycletime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("releaseday", new TableInfo.Column("releaseday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("iswifi", new TableInfo.Column("iswifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("uploadtime", new TableInfo.Column("uploadtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoRecycleFile = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected on videoRecycleFile.
        final HashSet<TableInfo.Index> _indicesVideoRecycleFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoRecycleFile = new TableInfo("videoRecycleFile", _columnsVideoRecycleFile, _foreignKeysVideoRecycleFile, _indicesVideoRecycleFile);
        // Live description of videoRecycleFile for comparison.
        final TableInfo _existingVideoRecycleFile = TableInfo.read(_db, "videoRecycleFile");
        // Mismatch reports videoRecycleFile against its bean class.
        if (! _infoVideoRecycleFile.equals(_existingVideoRecycleFile)) {
          return new RoomOpenHelper.ValidationResult(false, "videoRecycleFile(com.valvolia.sr.media.bean.VideoRecycleBean).\n"
                  + " Expected:\n" + _infoVideoRecycleFile + "\n"
                  + " Found:\n" + _existingVideoRecycleFile);
        }
        // Expected VideoWifiFile layout: 16 columns, the videofile set plus uploadtime.
        final HashMap<String, TableInfo.Column> _columnsVideoWifiFile = new HashMap<String, TableInfo.Column>(16);
        _columnsVideoWifiFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("uploadtime", new TableInfo.Column("uploadtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("samplingrate", new TableInfo.Column("samplingrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("bitsize", new TableInfo.Column("bitsize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("chanell", new TableInfo.Column("chanell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filedate", new TableInfo.Column("filedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filetime", new TableInfo.Column("filetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filetype", new TableInfo.Column("filetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoWifiFile = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected on VideoWifiFile.
        final HashSet<TableInfo.Index> _indicesVideoWifiFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoWifiFile = new TableInfo("VideoWifiFile", _columnsVideoWifiFile, _foreignKeysVideoWifiFile, _indicesVideoWifiFile);
        // Live description of VideoWifiFile, the last table checked.
        final TableInfo _existingVideoWifiFile = TableInfo.read(_db, "VideoWifiFile");
        // Mismatch reports VideoWifiFile against its bean class.
        if (! _infoVideoWifiFile.equals(_existingVideoWifiFile)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoWifiFile(com.valvolia.sr.media.bean.VideoWifiBean).\n"
                  + " Expected:\n" + _infoVideoWifiFile + "\n"
                  + " Found:\n" + _existingVideoWifiFile);
        }
        // Reached only when all six tables matched; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e481fafea1bd9fb54f76de96edca5f7", "f3c7928fb2654dc9d4a113c409c1f0d3");
    // The helper configuration takes the context and file name from the Room configuration and the
    // RoomOpenHelper as its callback, so the create, upgrade and open events of the file reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration builds the actual SQLite helper, so the SQLite
    // implementation can be swapped through the builder without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which of the six tables change, so observers of query results
  // can be told to refresh.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views whose underlying tables
    // need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here are the only ones tracked; a new table added to the schema gets
    // no change notifications unless it is also listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audiofile","videofile","AudioRecycleFile","audioWifiFile","videoRecycleFile","VideoWifiFile");
  }

  // Deletes every row from all six tables while keeping the schema.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below can
    // block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All six deletes run in one transaction, so either all the tables are emptied or, if one
    // statement throws, none are.
    try {
      super.beginTransaction();
      // No foreign keys link the tables, so the delete order does not matter. DELETE does not
      // reset AUTOINCREMENT counters, so new rows keep receiving _id values above the old ones.
      _db.execSQL("DELETE FROM `audiofile`");
      _db.execSQL("DELETE FROM `videofile`");
      _db.execSQL("DELETE FROM `AudioRecycleFile`");
      _db.execSQL("DELETE FROM `audioWifiFile`");
      _db.execSQL("DELETE FROM `videoRecycleFile`");
      _db.execSQL("DELETE FROM `VideoWifiFile`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back; it runs in finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main file before
      // VACUUM; the returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. When this method is called within an
      // outer transaction, the nested endTransaction leaves it open, so VACUUM is skipped and the
      // file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares, so Room can
  // check that the required converters were supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AudioDao.class, AudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioRecycleDao.class, AudioRecycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioWifiDao.class, AudioWifiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoRecycleDao.class, VideoRecycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoWifiDao.class, VideoWifiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unsynchronised read returns the cached DAO quickly, and the second
  // check inside the lock keeps two racing threads from building two instances.
  @Override
  public AudioDao getAudioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  // Same lazy, locked creation as getAudioDao; all six getters lock on this database object, so
  // creating one DAO briefly blocks the others.
  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        // Checked again under the lock for the same race as in getAudioDao.
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the AudioRecycleFile records, using the same locking
  // pattern.
  @Override
  public AudioRecycleDao getAudioRecycleDao() {
    if (_audioRecycleDao != null) {
      return _audioRecycleDao;
    } else {
      synchronized(this) {
        // Inner null check so only the first thread inside the lock builds the instance.
        if(_audioRecycleDao == null) {
          _audioRecycleDao = new AudioRecycleDao_Impl(this);
        }
        return _audioRecycleDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the audioWifiFile records, using the same locking
  // pattern.
  @Override
  public AudioWifiDao getAudioWifiDao() {
    if (_audioWifiDao != null) {
      return _audioWifiDao;
    } else {
      synchronized(this) {
        // Inner null check so only the first thread inside the lock builds the instance.
        if(_audioWifiDao == null) {
          _audioWifiDao = new AudioWifiDao_Impl(this);
        }
        return _audioWifiDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the videoRecycleFile records, using the same locking
  // pattern.
  @Override
  public VideoRecycleDao getVideoRecycleDao() {
    if (_videoRecycleDao != null) {
      return _videoRecycleDao;
    } else {
      synchronized(this) {
        // Inner null check so only the first thread inside the lock builds the instance.
        if(_videoRecycleDao == null) {
          _videoRecycleDao = new VideoRecycleDao_Impl(this);
        }
        return _videoRecycleDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the VideoWifiFile records, using the same locking
  // pattern.
  @Override
  public VideoWifiDao getVideoWifiDao() {
    if (_videoWifiDao != null) {
      return _videoWifiDao;
    } else {
      synchronized(this) {
        // Inner null check so only the first thread inside the lock builds the instance; after
        // that, every call returns this one object.
        if(_videoWifiDao == null) {
          _videoWifiDao = new VideoWifiDao_Impl(this);
        }
        return _videoWifiDao;
      }
    }
  }
}
