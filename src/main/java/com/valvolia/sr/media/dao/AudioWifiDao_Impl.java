/*
 * Stores and reads audio file records in the SQLite table audioWifiFile through Room, implementing
 * the AudioWifiDao interface. The constructor builds reusable insert, delete, update and
 * delete-by-path statements once, and each write method wraps its statement in its own transaction
 * so a failure rolls the whole call back. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, walks the cursor and turns each row into an AudioWifiBean, copying SQL NULL
 * through as Java null. The two paging methods return a PagingSource that runs the same SELECT one
 * page at a time and is tied to the table so that writes to it make the source invalid. Column
 * names and bean fields pair up the same way in every method, so a change to one mapping has to be
 * repeated in all of them.
 */
package com.valvolia.sr.media.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvolia.sr.media.bean.AudioWifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Warning suppression for the whole class; the paging methods go through DataSource.Factory and
 * LimitOffsetDataSource from the older paging API, and the varargs and generic adapter calls would
 * otherwise raise unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioWifiDao_Impl implements AudioWifiDao {
  // Database that every method runs against; it supplies the transaction calls, the query helper
  // and the table observer used by the paging sources.
  private final RoomDatabase __db;

  // Insert adapter for whole beans; its SQL names all 18 columns, and its bind method must fill
  // parameters 1 to 18 in that same column order.
  private final EntityInsertionAdapter<AudioWifiBean> __insertionAdapterOfAudioWifiBean;

  // Delete adapter that matches rows by _id alone, so only the bean's id decides which row goes.
  private final EntityDeletionOrUpdateAdapter<AudioWifiBean> __deletionAdapterOfAudioWifiBean;

  // Update adapter whose SQL has 19 parameters: 18 new column values followed by the _id used in
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AudioWifiBean> __updateAdapterOfAudioWifiBean;

  // One compiled DELETE-by-path statement shared between calls; each use must acquire it, bind,
  // run, and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioByPath;

  // Only builds the adapter objects and stores the database; no SQL runs here, and each statement
  // is prepared later when a DAO method first acquires it.
  public AudioWifiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter numbers used in bind are positions in the column list of createQuery below, so
    // adding or reordering a column means changing both together.
    this.__insertionAdapterOfAudioWifiBean = new EntityInsertionAdapter<AudioWifiBean>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, AudioWifiBean value) {
        // A null id binds NULL to _id, which leaves the key value to the table's own rules;
        // insertAndReturnId then reports the row id that SQLite gives the new row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // Every nullable field follows the same pattern: null becomes an SQL NULL, and any other
        // value is bound with the setter that matches its Java type.
        if (value.getFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilePath());
        }
        if (value.getFileParent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileParent());
        }
        if (value.getUploadTime() == null) {
          statement.bindNull(4);
        } else {
          // Upload time is a boxed long and is stored as an integer in column uploadtime.
          statement.bindLong(4, value.getUploadTime());
        }
        if (value.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCompany());
        }
        if (value.getAppName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAppName());
        }
        if (value.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileName());
        }
        if (value.getSamplingRate() == null) {
          statement.bindNull(8);
        } else {
          // Sampling rate goes to parameter 8, which is column samplingrate in the insert column
          // list.
          statement.bindLong(8, value.getSamplingRate());
        }
        if (value.getFormat() == null) {
          statement.bindNull(9);
        } else {
          // getFormat is written to parameter 9, which the column list names bitsize; the read
          // methods map bitsize back to the same field.
          statement.bindLong(9, value.getFormat());
        }
        if (value.getBitRate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getBitRate());
        }
        if (value.getChannel() == null) {
          statement.bindNull(11);
        } else {
          // The channel value is written to the column spelled chanell, the name every query in
          // this class uses.
          statement.bindLong(11, value.getChannel());
        }
        if (value.getFileDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getFileDate());
        }
        if (value.getFileTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFileTime());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(14);
        } else {
          // File size and file type go to parameters 14 and 15, in the same order as the columns
          // filesize and filetype in the SQL.
          statement.bindLong(14, value.getFileSize());
        }
        if (value.getFileType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getFileType());
        }
        if (value.getMarks() == null) {
          statement.bindNull(16);
        } else {
          // The three text fields marks, audiopos and info are bound as plain strings, with no
          // conversion.
          statement.bindString(16, value.getMarks());
        }
        if (value.getAudioPositions() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAudioPositions());
        }
        if (value.getInfo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getInfo());
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR ABORT stops the current statement on a constraint conflict such as a duplicate
        // key and raises an exception. Because insert and insertMore never reach
        // setTransactionSuccessful in that case, their transactions roll back.
        return "INSERT OR ABORT INTO `audioWifiFile` (`_id`,`path`,`dir`,`uploadtime`,`company`,`appname`,`filename`,`samplingrate`,`bitsize`,`bitrate`,`chanell`,`filedate`,`filetime`,`filesize`,`filetype`,`marks`,`audiopos`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter; only the key is bound, so the bean's other fields have no effect on which
    // row is removed.
    this.__deletionAdapterOfAudioWifiBean = new EntityDeletionOrUpdateAdapter<AudioWifiBean>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, AudioWifiBean value) {
        // A bean with a null id binds NULL, and the SQL test `_id = NULL` is never true, so that
        // bean deletes nothing and adds 0 to the count.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      public String createQuery() {
        // Deletes at most one row per bean when _id is the table's unique key.
        return "DELETE FROM `audioWifiFile` WHERE `_id` = ?";
      }
    };
    // The update binder fills the 18 SET values in insert order and then binds the id again as
    // parameter 19 for the WHERE clause.
    this.__updateAdapterOfAudioWifiBean = new EntityDeletionOrUpdateAdapter<AudioWifiBean>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, AudioWifiBean value) {
        // Parameter 1 sets _id to the same value that parameter 19 matches on, so the key of the
        // row is written back unchanged.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFilePath());
        }
        if (value.getFileParent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileParent());
        }
        if (value.getUploadTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUploadTime());
        }
        if (value.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCompany());
        }
        if (value.getAppName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAppName());
        }
        if (value.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileName());
        }
        if (value.getSamplingRate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getSamplingRate());
        }
        if (value.getFormat() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getFormat());
        }
        if (value.getBitRate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getBitRate());
        }
        if (value.getChannel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getChannel());
        }
        if (value.getFileDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getFileDate());
        }
        if (value.getFileTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFileTime());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getFileSize());
        }
        if (value.getFileType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getFileType());
        }
        if (value.getMarks() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getMarks());
        }
        if (value.getAudioPositions() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAudioPositions());
        }
        if (value.getInfo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getInfo());
        }
        // The WHERE key: a null id here matches no row, so updating a bean that has no id changes
        // nothing and counts 0.
        if (value.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getId());
        }
      }

      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column of the matched row. A constraint conflict raises
        // an exception, and the calling transaction in update rolls back.
        return "UPDATE OR ABORT `audioWifiFile` SET `_id` = ?,`path` = ?,`dir` = ?,`uploadtime` = ?,`company` = ?,`appname` = ?,`filename` = ?,`samplingrate` = ?,`bitsize` = ?,`bitrate` = ?,`chanell` = ?,`filedate` = ?,`filetime` = ?,`filesize` = ?,`filetype` = ?,`marks` = ?,`audiopos` = ?,`info` = ? WHERE `_id` = ?";
      }
    };
    // Shared statement for deleteAudioByPath; Room hands out the cached compiled statement when it
    // is free and prepares a new one when it is already in use.
    this.__preparedStmtOfDeleteAudioByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose path equals the bound value, so duplicate paths are all deleted
        // in one call.
        final String _query = "DELETE FROM audioWifiFile WHERE path = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because each column here maps straight to a String, Integer or Long and
  // no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes each given bean by its id and returns how many rows were removed in total. For
  // example, three beans of which one has no stored row return 2. An empty array returns 0.
  @Override
  public int delete(final AudioWifiBean... audios) {
    // Room's guard that throws when a blocking DAO call is made inside a transaction started
    // through its coroutine API.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    // One transaction covers every bean in the array, so if any delete throws, none of the deletes
    // are kept.
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per bean and adds up the affected row
      // counts.
      _total += __deletionAdapterOfAudioWifiBean.handleMultiple(audios);
      // Marks the transaction for commit; it must come after the work and before endTransaction,
      // or endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Runs on success and on exception; it commits only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  // Deletes every row whose path column equals filePath and returns the number of rows removed; 0
  // when nothing matches.
  @Override
  public int deleteAudioByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding so that this call has exclusive use of it until
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioByPath.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and `path = NULL` matches nothing, so the call removes no rows and
    // returns 0.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens after the transaction ends and inside finally, so the shared statement
      // goes back to the cache even when the delete throws.
      __preparedStmtOfDeleteAudioByPath.release(_stmt);
    }
  }

  // Returns every row as a bean, ordered by filedate from largest to smallest; an empty table
  // gives an empty list, never null.
  @Override
  public List<AudioWifiBean> getAllAudios() {
    final String _sql = "SELECT * FROM audioWifiFile ORDER BY filedate DESC";
    // Takes a query object from Room's pool sized for 0 bind arguments; it must be released, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, with false meaning the cursor is not copied into
    // memory first and null meaning there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the order of columns in SELECT *
      // does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      // Column bitsize is read into the index used for the format field of the bean.
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopos");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized from the row count so it does not have to grow while rows are added.
      final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads row one first and returns
      // false once all rows are read.
      while(_cursor.moveToNext()) {
        final AudioWifiBean _item;
        final String _tmpFilePath;
        // Each column is tested for NULL first, so an SQL NULL always becomes a Java null and
        // never an empty or default value.
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final Long _tmpUploadTime;
        // For numeric columns this check matters most: the Cursor contract leaves getLong on a
        // NULL value up to the implementation, so without it a missing time could come back as 0.
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          // Integer columns are read with getInt and boxed, matching the Integer fields of the
          // bean.
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        final Long _tmpFileTime;
        if (_cursor.isNull(_cursorIndexOfFileTime)) {
          _tmpFileTime = null;
        } else {
          _tmpFileTime = _cursor.getLong(_cursorIndexOfFileTime);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        final String _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getString(_cursorIndexOfMarks);
        }
        final String _tmpAudioPositions;
        if (_cursor.isNull(_cursorIndexOfAudioPositions)) {
          _tmpAudioPositions = null;
        } else {
          _tmpAudioPositions = _cursor.getString(_cursorIndexOfAudioPositions);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The constructor takes 17 values and no id; note that it receives file type before file
        // size, unlike the column order, so these two arguments must stay in this order.
        _item = new AudioWifiBean(_tmpFilePath,_tmpFileParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        // The id is read last and set through setId because the constructor has no id parameter.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The key column is read as an int and boxed as an Integer for setId.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Rows come back in the query's filedate order, newest first for larger filedate values.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts one bean and returns the row id SQLite gives the new row; a constraint conflict throws
  // instead and nothing is written.
  @Override
  public long insert(final AudioWifiBean audio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the bean with the insertion adapter and runs it as an insert,
      // which yields the new row id.
      long _result = __insertionAdapterOfAudioWifiBean.insertAndReturnId(audio);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every bean in the list inside one transaction; if any insert throws, the whole batch
  // rolls back, and an empty list writes nothing. No row ids are returned.
  @Override
  public void insertMore(final List<? extends AudioWifiBean> audios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once per list element in list order.
      __insertionAdapterOfAudioWifiBean.insert(audios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a PagingSource over rows whose filename contains key anywhere, newest filedate first.
  // For key "rec" the pattern becomes '%rec%', which matches a name such as "MyRecord.wav". A null
  // key makes the whole pattern NULL, so no row matches. The % and _ characters inside key are not
  // escaped and still act as LIKE wildcards.
  @Override
  public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeanLike(final String key) {
    final String _sql = "SELECT * FROM audioWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    // The query is built and bound once here and then shared by every data source the factory
    // below creates, so each new source reuses the same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // DataSource.Factory is turned into a PagingSource by asPagingSourceFactory, and invoke
    // creates the first source. The paging library asks the factory for a fresh source after an
    // invalidation.
    return new DataSource.Factory<Integer, AudioWifiBean>() {
      @Override
      public LimitOffsetDataSource<AudioWifiBean> create() {
        // LimitOffsetDataSource pages by running the query with LIMIT and OFFSET, and the table
        // name audioWifiFile ties it to Room's observer so that any write to that table
        // invalidates the source.
        return new LimitOffsetDataSource<AudioWifiBean>(__db, _statement, false, false, "audioWifiFile") {
          @Override
          protected List<AudioWifiBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingrate");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "bitsize");
            final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "chanell");
            final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(cursor, "filedate");
            final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(cursor, "filetime");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(cursor, "marks");
            final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(cursor, "audiopos");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            // Sized from the page's row count, which is at most the page size the paging library
            // asked for.
            final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AudioWifiBean _item;
              final String _tmpFilePath;
              if (cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpFileParent;
              if (cursor.isNull(_cursorIndexOfFileParent)) {
                _tmpFileParent = null;
              } else {
                _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
              }
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                _tmpUploadTime = cursor.getLong(_cursorIndexOfUploadTime);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpAppName;
              if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
              }
              final String _tmpFileName;
              if (cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              }
              final Integer _tmpSamplingRate;
              if (cursor.isNull(_cursorIndexOfSamplingRate)) {
                _tmpSamplingRate = null;
              } else {
                _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
              }
              final Integer _tmpFormat;
              if (cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = cursor.getInt(_cursorIndexOfFormat);
              }
              final Integer _tmpBitRate;
              if (cursor.isNull(_cursorIndexOfBitRate)) {
                _tmpBitRate = null;
              } else {
                _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
              }
              final Integer _tmpChannel;
              if (cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = cursor.getInt(_cursorIndexOfChannel);
              }
              final Long _tmpFileDate;
              if (cursor.isNull(_cursorIndexOfFileDate)) {
                _tmpFileDate = null;
              } else {
                _tmpFileDate = cursor.getLong(_cursorIndexOfFileDate);
              }
              final Long _tmpFileTime;
              if (cursor.isNull(_cursorIndexOfFileTime)) {
                _tmpFileTime = null;
              } else {
                _tmpFileTime = cursor.getLong(_cursorIndexOfFileTime);
              }
              final Long _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              }
              final Integer _tmpFileType;
              if (cursor.isNull(_cursorIndexOfFileType)) {
                _tmpFileType = null;
              } else {
                _tmpFileType = cursor.getInt(_cursorIndexOfFileType);
              }
              final String _tmpMarks;
              if (cursor.isNull(_cursorIndexOfMarks)) {
                _tmpMarks = null;
              } else {
                _tmpMarks = cursor.getString(_cursorIndexOfMarks);
              }
              final String _tmpAudioPositions;
              if (cursor.isNull(_cursorIndexOfAudioPositions)) {
                _tmpAudioPositions = null;
              } else {
                _tmpAudioPositions = cursor.getString(_cursorIndexOfAudioPositions);
              }
              final String _tmpInfo;
              if (cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(_cursorIndexOfInfo);
              }
              // File type is again passed before file size, matching the constructor's parameter
              // order.
              _item = new AudioWifiBean(_tmpFilePath,_tmpFileParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              // The id is applied after construction, the same way as in the list queries.
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns a PagingSource over the whole table, newest filedate first, with no bound arguments.
  @Override
  public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeans() {
    final String _sql = "SELECT * FROM audioWifiFile ORDER BY filedate DESC";
    // Zero-argument pooled query shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AudioWifiBean>() {
      @Override
      public LimitOffsetDataSource<AudioWifiBean> create() {
        // Same paging setup as the filtered source: LIMIT/OFFSET pages, and invalidation on writes
        // to audioWifiFile.
        return new LimitOffsetDataSource<AudioWifiBean>(__db, _statement, false, false, "audioWifiFile") {
          @Override
          protected List<AudioWifiBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingrate");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "bitsize");
            final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "chanell");
            final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(cursor, "filedate");
            final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(cursor, "filetime");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(cursor, "marks");
            final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(cursor, "audiopos");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AudioWifiBean _item;
              final String _tmpFilePath;
              if (cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpFileParent;
              if (cursor.isNull(_cursorIndexOfFileParent)) {
                _tmpFileParent = null;
              } else {
                _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
              }
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                _tmpUploadTime = cursor.getLong(_cursorIndexOfUploadTime);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpAppName;
              if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
              }
              final String _tmpFileName;
              if (cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              }
              final Integer _tmpSamplingRate;
              if (cursor.isNull(_cursorIndexOfSamplingRate)) {
                _tmpSamplingRate = null;
              } else {
                _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
              }
              final Integer _tmpFormat;
              if (cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = cursor.getInt(_cursorIndexOfFormat);
              }
              final Integer _tmpBitRate;
              if (cursor.isNull(_cursorIndexOfBitRate)) {
                _tmpBitRate = null;
              } else {
                _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
              }
              final Integer _tmpChannel;
              if (cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = cursor.getInt(_cursorIndexOfChannel);
              }
              final Long _tmpFileDate;
              if (cursor.isNull(_cursorIndexOfFileDate)) {
                _tmpFileDate = null;
              } else {
                _tmpFileDate = cursor.getLong(_cursorIndexOfFileDate);
              }
              final Long _tmpFileTime;
              if (cursor.isNull(_cursorIndexOfFileTime)) {
                _tmpFileTime = null;
              } else {
                _tmpFileTime = cursor.getLong(_cursorIndexOfFileTime);
              }
              final Long _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              }
              final Integer _tmpFileType;
              if (cursor.isNull(_cursorIndexOfFileType)) {
                _tmpFileType = null;
              } else {
                _tmpFileType = cursor.getInt(_cursorIndexOfFileType);
              }
              final String _tmpMarks;
              if (cursor.isNull(_cursorIndexOfMarks)) {
                _tmpMarks = null;
              } else {
                _tmpMarks = cursor.getString(_cursorIndexOfMarks);
              }
              final String _tmpAudioPositions;
              if (cursor.isNull(_cursorIndexOfAudioPositions)) {
                _tmpAudioPositions = null;
              } else {
                _tmpAudioPositions = cursor.getString(_cursorIndexOfAudioPositions);
              }
              final String _tmpInfo;
              if (cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(_cursorIndexOfInfo);
              }
              // Constructor argument order here must stay the same as in every other read method
              // so that fields land in the same place.
              _item = new AudioWifiBean(_tmpFilePath,_tmpFileParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns one bean whose filename equals name ignoring case and whose filetype equals type, or
  // null when none does. For example, name "a.WAV" finds a stored "A.wav". With several matches
  // only the first row returned is used, and with no ORDER BY which one comes first is not fixed.
  @Override
  public AudioWifiBean queryAudioByName(final String name, final int type) {
    final String _sql = "SELECT * FROM audioWifiFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Pooled query sized for two arguments: name at position 1 and type at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      // A null name binds NULL, and `filename = NULL` is never true, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The int type is bound as a long, which SQLite compares as an integer value.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopos");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioWifiBean _result;
      // moveToFirst returns false on an empty result, which leads to the null return below;
      // otherwise only this first row is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        final Long _tmpFileTime;
        if (_cursor.isNull(_cursorIndexOfFileTime)) {
          _tmpFileTime = null;
        } else {
          _tmpFileTime = _cursor.getLong(_cursorIndexOfFileTime);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        final String _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getString(_cursorIndexOfMarks);
        }
        final String _tmpAudioPositions;
        if (_cursor.isNull(_cursorIndexOfAudioPositions)) {
          _tmpAudioPositions = null;
        } else {
          _tmpAudioPositions = _cursor.getString(_cursorIndexOfAudioPositions);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The single row is built the same way as each row in the list queries, with the id
        // applied after construction.
        _result = new AudioWifiBean(_tmpFilePath,_tmpFileParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // No matching row: the caller gets null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose filetype compares equal to the given string, newest filedate first; a null
  // type binds NULL, matches no row, and gives an empty list.
  @Override
  public List<AudioWifiBean> queryAudioByType(final String type) {
    final String _sql = "SELECT * FROM audioWifiFile WHERE filetype = ? COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The type is bound as text, so the comparison with filetype follows SQLite's type affinity
      // rules for that column.
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopos");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Result list sized from the cursor's row count before the rows are read.
      final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioWifiBean _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        final Long _tmpFileTime;
        if (_cursor.isNull(_cursorIndexOfFileTime)) {
          _tmpFileTime = null;
        } else {
          _tmpFileTime = _cursor.getLong(_cursorIndexOfFileTime);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        final String _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getString(_cursorIndexOfMarks);
        }
        final String _tmpAudioPositions;
        if (_cursor.isNull(_cursorIndexOfAudioPositions)) {
          _tmpAudioPositions = null;
        } else {
          _tmpAudioPositions = _cursor.getString(_cursorIndexOfAudioPositions);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Same constructor argument order as the other read methods, with file type before file
        // size.
        _item = new AudioWifiBean(_tmpFilePath,_tmpFileParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returns an empty list, not null, when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, as one list, the same rows that pagingSourceAudioWifiBeanLike pages through: filename
  // contains key, newest filedate first. A null key matches nothing and gives an empty list.
  @Override
  public List<AudioWifiBean> queryAudioLike(final String key) {
    final String _sql = "SELECT * FROM audioWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    // Pooled query with one argument, the search text placed between the two % wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs at once and reads every matching row into memory, unlike the paging version, which
    // reads one page at a time.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopos");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioWifiBean _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        final Long _tmpFileTime;
        if (_cursor.isNull(_cursorIndexOfFileTime)) {
          _tmpFileTime = null;
        } else {
          _tmpFileTime = _cursor.getLong(_cursorIndexOfFileTime);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        final String _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getString(_cursorIndexOfMarks);
        }
        final String _tmpAudioPositions;
        if (_cursor.isNull(_cursorIndexOfAudioPositions)) {
          _tmpAudioPositions = null;
        } else {
          _tmpAudioPositions = _cursor.getString(_cursorIndexOfAudioPositions);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Each matching row becomes a new bean; rows with the same filename still give separate
        // beans with different ids.
        _item = new AudioWifiBean(_tmpFilePath,_tmpFileParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites every column of each bean's row, found by _id, and returns how many rows changed. For
  // example, two beans with stored ids and one with a null id return 2. An empty array returns 0.
  @Override
  public int update(final AudioWifiBean... audios) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    // One transaction for the whole array, so a conflict on any bean undoes the updates to all of
    // them.
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per bean and sums the rows each one changed.
      _total += __updateAdapterOfAudioWifiBean.handleMultiple(audios);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Commits only if setTransactionSuccessful was reached; otherwise every update in this call
      // is rolled back.
      __db.endTransaction();
    }
  }
}
