/*
 * Stores and reads AudioRecycleBean objects as rows of the SQLite table AudioRecycleFile through
 * Room, implementing AudioRecycleDao. The constructor builds everything the write methods need:
 * one insert adapter, a delete adapter and an update adapter matched on _id, and three reusable
 * statements for deleting by path, deleting everything and changing one row's releaseday. Each
 * write method runs on the shared RoomDatabase inside a transaction that commits only when the
 * statement finishes without throwing. The list and single-row readers run a pooled
 * RoomSQLiteQuery, look up column indexes once and turn each cursor row into a bean, setting id
 * and upload time after construction. The paging methods hand the same row conversion to
 * LimitOffsetDataSource, which loads pages with LIMIT and OFFSET and is invalidated when the table
 * changes.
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

import com.valvolia.sr.media.bean.AudioRecycleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioRecycleDao_Impl implements AudioRecycleDao {
  // The database that every adapter, shared statement and query in this class is bound to. It also
  // provides the beginTransaction, setTransactionSuccessful and endTransaction calls, so every
  // write here follows the same commit-or-roll-back pattern on it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL names all 21 columns. Its bind method must fill the placeholders in
  // exactly that column order, so adding, removing or reordering a column means changing
  // createQuery and bind together.
  private final EntityInsertionAdapter<AudioRecycleBean> __insertionAdapterOfAudioRecycleBean;

  // Delete adapter that matches rows on _id alone. Every other field of the bean passed in is
  // ignored, so a bean with the right id but stale data still deletes the row.
  private final EntityDeletionOrUpdateAdapter<AudioRecycleBean> __deletionAdapterOfAudioRecycleBean;

  // Update adapter that rewrites all 21 columns of the row whose _id matches the bean's id. A
  // partial change still writes every column, so fields left null on the bean become NULL in the
  // row.
  private final EntityDeletionOrUpdateAdapter<AudioRecycleBean> __updateAdapterOfAudioRecycleBean;

  // The three SharedSQLiteStatement fields each hold one compiled statement that is reused across
  // calls through acquire and release. If the statement is already taken, acquire compiles a
  // separate one for that caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioByPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecycleAudios;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReleaseDay;

  // Only builds the adapter and statement objects. No SQL is compiled yet, because each one calls
  // its createQuery the first time it is acquired.
  public AudioRecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioRecycleBean = new EntityInsertionAdapter<AudioRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a duplicate unique key, stops this
        // statement and throws. The calling insert method then skips setTransactionSuccessful, and
        // its endTransaction rolls back everything the transaction did.
        return "INSERT OR ABORT INTO `AudioRecycleFile` (`_id`,`path`,`dir`,`company`,`appname`,`filename`,`samplingrate`,`bitsize`,`bitrate`,`chanell`,`filedate`,`filetime`,`filesize`,`filetype`,`marks`,`audiopos`,`recycletime`,`releaseday`,`iswifi`,`info`,`uploadtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioRecycleBean value) {
        // Every nullable wrapper is tested before binding, so a null getter writes SQL NULL
        // instead of failing when the value is unboxed. The first argument of each bind call is
        // the 1-based placeholder position in createQuery. A null id is written as NULL into _id;
        // what the database does with that depends on how that column is declared in the table.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // getFilePath fills the path column and getFileParent fills the dir column. The getter
        // names and the column names differ, so the placeholder position, not the name, decides
        // which column gets the value.
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        if (value.getFileParent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileParent());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        if (value.getSamplingRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSamplingRate());
        }
        // getFormat is written to the bitsize column at position 8, between samplingrate and
        // bitrate. The readers below take bitsize back into the format slot, so both directions
        // must change together.
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFormat());
        }
        if (value.getBitRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBitRate());
        }
        // getChannel is written to the column spelled chanell. The readers look the column up by
        // that same spelling, so a rename has to be made in the table, this SQL and every
        // getColumnIndexOrThrow call at once.
        if (value.getChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getChannel());
        }
        if (value.getFileDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFileDate());
        }
        if (value.getFileTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFileTime());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFileType());
        }
        // marks and audiopos are stored as plain strings. Whatever structure the strings carry is
        // not checked or parsed here.
        if (value.getMarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMarks());
        }
        if (value.getAudioPositions() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAudioPositions());
        }
        if (value.getRecycleTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getReleaseDay());
        }
        // The Boolean is stored as an integer in two steps: true becomes 1, false becomes 0, and
        // null stays null, which is then bound as SQL NULL. For example, getIsWifi() returning
        // false binds 0 at position 19. The readers turn any nonzero value back into true.
        final Integer _tmp;
        if (value.getIsWifi() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsWifi() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getInfo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInfo());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUploadTime());
        }
      }
    };
    // Deletes by primary key. If the bean's id is null, WHERE _id = NULL is never true in SQL, so
    // that bean deletes nothing and adds 0 to the count returned by delete.
    this.__deletionAdapterOfAudioRecycleBean = new EntityDeletionOrUpdateAdapter<AudioRecycleBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AudioRecycleFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioRecycleBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAudioRecycleBean = new EntityDeletionOrUpdateAdapter<AudioRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // SET also writes _id from position 1, and the WHERE clause uses position 22. Both come
        // from getId, so an update never moves a row to another key. OR ABORT makes a constraint
        // conflict throw and roll back the enclosing transaction.
        return "UPDATE OR ABORT `AudioRecycleFile` SET `_id` = ?,`path` = ?,`dir` = ?,`company` = ?,`appname` = ?,`filename` = ?,`samplingrate` = ?,`bitsize` = ?,`bitrate` = ?,`chanell` = ?,`filedate` = ?,`filetime` = ?,`filesize` = ?,`filetype` = ?,`marks` = ?,`audiopos` = ?,`recycletime` = ?,`releaseday` = ?,`iswifi` = ?,`info` = ?,`uploadtime` = ? WHERE `_id` = ?";
      }

      // Positions 1 to 21 are bound exactly as in the insert adapter. The only addition is the key
      // for the WHERE clause after them.
      @Override
      public void bind(SupportSQLiteStatement stmt, AudioRecycleBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        if (value.getFileParent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileParent());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        if (value.getSamplingRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSamplingRate());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFormat());
        }
        if (value.getBitRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBitRate());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getChannel());
        }
        if (value.getFileDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFileDate());
        }
        if (value.getFileTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFileTime());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFileType());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMarks());
        }
        if (value.getAudioPositions() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAudioPositions());
        }
        if (value.getRecycleTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getReleaseDay());
        }
        final Integer _tmp;
        if (value.getIsWifi() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsWifi() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getInfo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInfo());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUploadTime());
        }
        // Position 22 repeats the id for the WHERE clause. When the id is null, no row matches, so
        // the update changes nothing and counts 0 for that bean.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    // Removes every row whose path equals the bound value, so several rows sharing one path all go
    // in one call.
    this.__preparedStmtOfDeleteAudioByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AudioRecycleFile WHERE path = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it empties the whole table, both iswifi groups included.
    this.__preparedStmtOfDeleteAllRecycleAudios = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AudioRecycleFile";
        return _query;
      }
    };
    // Changes only releaseday on the row with the given _id and leaves the other 20 columns as
    // they are. This is lighter than update, which rewrites the whole row.
    this.__preparedStmtOfUpdateReleaseDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AudioRecycleFile SET releaseday = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every stored field is a String, an integer wrapper or a Boolean
  // stored as 0 or 1, all of which SQLite binds directly. No TypeConverter classes are needed to
  // build this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AudioRecycleBean obj) {
    // Guards this blocking method against being called inside a coroutine-based Room transaction.
    // Each public method checks this before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, calls bind with obj, executes
      // the insert and releases the statement again.
      long _result = __insertionAdapterOfAudioRecycleBean.insertAndReturnId(obj);
      // Marks the transaction for commit. The commit itself only happens in endTransaction, and if
      // an exception skips this line, endTransaction rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMore(final List<? extends AudioRecycleBean> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioRecycleBean.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AudioRecycleBean... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per bean and adds up the affected-row
      // counts. _total is added to only once, so the result is exactly that sum.
      _total +=__deletionAdapterOfAudioRecycleBean.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AudioRecycleBean... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // One failing bean, such as one hitting an OR ABORT constraint, throws out of
      // handleMultiple. Because setTransactionSuccessful is then skipped, the updates already made
      // for earlier beans are rolled back too.
      _total +=__updateAdapterOfAudioRecycleBean.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAudioByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is bound before the transaction begins, which is
    // harmless because binding does not touch the database.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioByPath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE affected. That count is kept and
      // returned only after setTransactionSuccessful has been reached.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction even when execution throws. Without this,
      // later acquire calls would each compile a new statement instead of reusing this one.
      __preparedStmtOfDeleteAudioByPath.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecycleAudios() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecycleAudios.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecycleAudios.release(_stmt);
    }
  }

  @Override
  public void updateReleaseDay(final int releaseDay, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReleaseDay.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, releaseDay);
    _argIndex = 2;
    // Position 2 is the WHERE _id placeholder. The order of the two binds must follow the order of
    // the question marks in the shared statement's SQL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReleaseDay.release(_stmt);
    }
  }

  @Override
  public List<AudioRecycleBean> getAllRecycleAudios() {
    final String _sql = "SELECT * FROM AudioRecycleFile ORDER BY _id DESC";
    // acquire borrows a pooled query object sized for zero arguments. It must be released once the
    // cursor is done and not used after that, which the finally block ensures.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db and returns the cursor. maybeCopy is false, so rows are read straight
    // from this cursor, and the null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing, so a schema mismatch fails here instead
      // of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      // The bitsize column fills the bean's format value, the reverse of what bind does on insert
      // and update.
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopos");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call moves to row 0. The loop ends
      // after the last row or at once when there are no rows.
      while(_cursor.moveToNext()) {
        final String _tmpFilePath;
        // isNull is checked before getString, and before getInt or getLong in the numeric columns
        // below. This way a NULL column always becomes a null field, whatever the getter itself
        // would return for NULL.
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
        // filedate, filetime, filesize and recycletime are read with getLong into Long.
        // samplingrate, bitsize, bitrate, chanell, filetype and releaseday are read with getInt
        // into Integer. These types must match the bean's constructor parameters.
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
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        // The Boolean is decoded in two steps: first the raw integer, then != 0. For example, a
        // stored 1 gives true, 0 gives false, NULL gives null, and any other nonzero value also
        // gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        }
        final Boolean _tmpIsWifi;
        if (_tmp == null) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _tmp != 0;
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The constructor arguments follow the bean's parameter order, not the column order:
        // fileName comes first, fileType comes before fileSize, and info comes before recycleTime.
        // The same call appears in ten places in this class, so a change to the constructor's
        // parameters has to be made in each of them.
        final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // _id is read with getInt into an Integer, while the adapters bind it as a long. Id and
          // upload time are not constructor arguments, so they are set through their setters after
          // the bean exists.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        _item.setUploadTime(_tmpUploadTime);
        _result.add(_item);
      }
      // Only reached after the loop has gone through every row. A failure part-way through throws
      // instead of returning a partial list.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a mapping
      // exception does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRecycleAudiosNumb() {
    final String _sql = "SELECT COUNT(*) FROM audiorecyclefile ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty table, so moveToFirst succeeds and
      // getInt(0) gives 0 in that case. The else branch also yields 0 if no row comes back at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioRecycleBean> getRecycleAudios() {
    // In SQLite NULL sorts as the smallest value, so with DESC, rows without a filedate come last.
    // Rows with the same filedate have no set order.
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE iswifi = 0 order by filedate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      // From here on the row mapping is the same as in getAllRecycleAudios; only the WHERE and
      // ORDER BY of the query differ.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        }
        final Boolean _tmpIsWifi;
        if (_tmp == null) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _tmp != 0;
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Here iswifi in each returned bean is always false, since the WHERE clause admits only
        // rows storing 0.
        final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        _item.setUploadTime(_tmpUploadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioRecycleBean> getRecycleAudioWifi() {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE iswifi = 1 order by filedate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      // Presized to the number of rows matching iswifi = 1, which is 0 for an empty result.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        }
        final Boolean _tmpIsWifi;
        if (_tmp == null) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _tmp != 0;
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The bean built here always carries isWifi true, since the query only returns rows
        // storing 1.
        final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        _item.setUploadTime(_tmpUploadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioRecycleBean> queryAudioByType(final int fileType) {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE filetype = ? COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for binding. A filetype that no row stores simply gives an
    // empty list.
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      // Same row mapping as getAllRecycleAudios, so the filetype in each returned bean equals the
      // fileType argument.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        }
        final Boolean _tmpIsWifi;
        if (_tmp == null) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _tmp != 0;
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        _item.setUploadTime(_tmpUploadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioRecycleBean> queryAudioLike(final String filename) {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filename is bound as NULL. '%' || NULL gives NULL and LIKE NULL is never true, so a
    // null argument returns an empty list; an empty string instead matches every non-null
    // filename.
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      // Presized to the number of matching rows. Each row is then mapped exactly as in
      // getAllRecycleAudios.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        }
        final Boolean _tmpIsWifi;
        if (_tmp == null) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _tmp != 0;
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        _item.setUploadTime(_tmpUploadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudios() {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE iswifi = 0 order by filedate desc";
    // The query object is acquired once, here, and captured by the factory. Every data source this
    // factory creates shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The older DataSource.Factory is turned into a PagingSource through asPagingSourceFactory,
    // and invoke() builds one instance right away. An invalidated PagingSource cannot be loaded
    // again, so each fresh one has to come from calling this method again.
    return new DataSource.Factory<Integer, AudioRecycleBean>() {
      @Override
      public LimitOffsetDataSource<AudioRecycleBean> create() {
        // LimitOffsetDataSource counts the query's rows and then fetches pages by adding LIMIT and
        // OFFSET to it. Passing the name AudioRecycleFile registers an invalidation observer on
        // that table, so a write to the table through Room invalidates this source.
        return new LimitOffsetDataSource<AudioRecycleBean>(__db, _statement, false, false, "AudioRecycleFile") {
          @Override
          protected List<AudioRecycleBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            // Sized to the rows in this page only, not the whole result; for example, a page of 20
            // rows gives a list of 20.
            final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final Long _tmpRecycleTime;
              if (cursor.isNull(_cursorIndexOfRecycleTime)) {
                _tmpRecycleTime = null;
              } else {
                _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
              }
              final Integer _tmpReleaseDay;
              if (cursor.isNull(_cursorIndexOfReleaseDay)) {
                _tmpReleaseDay = null;
              } else {
                _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
              }
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsWifi)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsWifi);
              }
              final Boolean _tmpIsWifi;
              if (_tmp == null) {
                _tmpIsWifi = null;
              } else {
                _tmpIsWifi = _tmp != 0;
              }
              final String _tmpInfo;
              if (cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(_cursorIndexOfInfo);
              }
              final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                _tmpUploadTime = cursor.getLong(_cursorIndexOfUploadTime);
              }
              _item.setUploadTime(_tmpUploadTime);
              _result.add(_item);
            }
            // The order inside the page follows the cursor, which already follows filedate DESC.
            // Pages are placed one after another by their offsets.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifi() {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE iswifi = 1 order by filedate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AudioRecycleBean>() {
      @Override
      public LimitOffsetDataSource<AudioRecycleBean> create() {
        // Its first argument is the same __db used by the write methods, so inserts, deletes and
        // updates made through this class trigger the table observer.
        return new LimitOffsetDataSource<AudioRecycleBean>(__db, _statement, false, false, "AudioRecycleFile") {
          @Override
          protected List<AudioRecycleBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            // Same per-page sizing and row mapping as pagingSourceRecycleAudios; only the iswifi
            // value in the SQL differs.
            final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final Long _tmpRecycleTime;
              if (cursor.isNull(_cursorIndexOfRecycleTime)) {
                _tmpRecycleTime = null;
              } else {
                _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
              }
              final Integer _tmpReleaseDay;
              if (cursor.isNull(_cursorIndexOfReleaseDay)) {
                _tmpReleaseDay = null;
              } else {
                _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
              }
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsWifi)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsWifi);
              }
              final Boolean _tmpIsWifi;
              if (_tmp == null) {
                _tmpIsWifi = null;
              } else {
                _tmpIsWifi = _tmp != 0;
              }
              final String _tmpInfo;
              if (cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(_cursorIndexOfInfo);
              }
              final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                _tmpUploadTime = cursor.getLong(_cursorIndexOfUploadTime);
              }
              _item.setUploadTime(_tmpUploadTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudiosLike(final String filename) {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE iswifi = 0 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filename is bound once, before the factory exists, so the search text is fixed for this
    // PagingSource. Searching for other text needs a new call; a null argument gives no rows.
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    return new DataSource.Factory<Integer, AudioRecycleBean>() {
      @Override
      public LimitOffsetDataSource<AudioRecycleBean> create() {
        // The bound statement is handed to the data source as it is. The data source adds LIMIT
        // and OFFSET to it when each page is fetched.
        return new LimitOffsetDataSource<AudioRecycleBean>(__db, _statement, false, false, "AudioRecycleFile") {
          @Override
          protected List<AudioRecycleBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final Long _tmpRecycleTime;
              if (cursor.isNull(_cursorIndexOfRecycleTime)) {
                _tmpRecycleTime = null;
              } else {
                _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
              }
              final Integer _tmpReleaseDay;
              if (cursor.isNull(_cursorIndexOfReleaseDay)) {
                _tmpReleaseDay = null;
              } else {
                _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
              }
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsWifi)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsWifi);
              }
              final Boolean _tmpIsWifi;
              if (_tmp == null) {
                _tmpIsWifi = null;
              } else {
                _tmpIsWifi = _tmp != 0;
              }
              final String _tmpInfo;
              if (cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(_cursorIndexOfInfo);
              }
              final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                _tmpUploadTime = cursor.getLong(_cursorIndexOfUploadTime);
              }
              _item.setUploadTime(_tmpUploadTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifiLike(
      final String filename) {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE iswifi = 1 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other search methods, a null filename leads to a NULL pattern and an empty source,
    // while an empty string matches every non-null filename among iswifi = 1 rows.
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    return new DataSource.Factory<Integer, AudioRecycleBean>() {
      @Override
      public LimitOffsetDataSource<AudioRecycleBean> create() {
        // Invalidation follows the AudioRecycleFile table name. A change to the table while a
        // search is shown makes this source invalid, and the new one built by calling again reuses
        // the same search text only if it is passed again.
        return new LimitOffsetDataSource<AudioRecycleBean>(__db, _statement, false, false, "AudioRecycleFile") {
          @Override
          protected List<AudioRecycleBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final Long _tmpRecycleTime;
              if (cursor.isNull(_cursorIndexOfRecycleTime)) {
                _tmpRecycleTime = null;
              } else {
                _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
              }
              final Integer _tmpReleaseDay;
              if (cursor.isNull(_cursorIndexOfReleaseDay)) {
                _tmpReleaseDay = null;
              } else {
                _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
              }
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsWifi)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsWifi);
              }
              final Boolean _tmpIsWifi;
              if (_tmp == null) {
                _tmpIsWifi = null;
              } else {
                _tmpIsWifi = _tmp != 0;
              }
              final String _tmpInfo;
              if (cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(_cursorIndexOfInfo);
              }
              final AudioRecycleBean _item = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                _tmpUploadTime = cursor.getLong(_cursorIndexOfUploadTime);
              }
              _item.setUploadTime(_tmpUploadTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public int queryRecycleAudioNameExist(final String filename) {
    final String _sql = "SELECT COUNT(*) FROM audiorecyclefile WHERE filename = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch yielding 0 only applies if no row comes
      // back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioRecycleBean queryRecycleAudioByName(final String filename, final int fileType) {
    final String _sql = "SELECT * FROM AudioRecycleFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two placeholders: position 1 is filename and position 2 is filetype, in the same order as
    // they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    // fileType is a primitive int, so it is always bound. Only filename can be NULL, and a NULL
    // filename makes the lookup return null.
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final AudioRecycleBean _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. On a
      // match, only that one row is mapped and any further rows are ignored.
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
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        }
        final Boolean _tmpIsWifi;
        if (_tmp == null) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _tmp != 0;
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The result is built from the same ten-call constructor pattern, using the bean's
        // parameter order rather than the column order. Id and upload time are set on it right
        // after.
        _result = new AudioRecycleBean(_tmpFileName,_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        _result.setUploadTime(_tmpUploadTime);
      } else {
        // No matching row means a null result, so callers must check for null before using the
        // bean.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on both the found and not-found paths, and
      // also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
