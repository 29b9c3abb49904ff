/*
 * Maps AudioBean objects to rows of the SQLite table audiofile and back, implementing AudioDao on
 * top of one RoomDatabase. Writes go through adapters and a shared statement that the constructor
 * builds once; each binds bean getters to numbered placeholders and runs inside a transaction that
 * commits only when the statement finishes without throwing. Reads acquire a pooled
 * RoomSQLiteQuery, run it through DBUtil, copy each cursor row column by column into a new
 * AudioBean, then close the cursor and release the query in a finally block. Two methods return
 * PagingSource objects that run the same row copying one page at a time.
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

import com.valvolia.sr.media.bean.AudioBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method blocks the calling thread, so callers are expected to keep these calls off
 * the main thread. The instance holds no mutable state of its own beyond the prepared statement
 * objects made in the constructor.
 */
@SuppressWarnings("unchecked")
public final class AudioDao_Impl implements AudioDao {
  /**
   * Database handle shared by every method here; it provides transactions, query execution and the
   * pooled statements the adapters compile against.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one bean at a time; used by both insert and insertMore so the
   * column order lives in a single place.
   */
  private final EntityInsertionAdapter<AudioBean> __insertionAdapterOfAudioBean;

  /**
   * Deletes by primary key only; every other field of the bean passed in is ignored when the
   * DELETE runs.
   */
  private final EntityDeletionOrUpdateAdapter<AudioBean> __deletionAdapterOfAudioBean;

  /**
   * Rewrites all seventeen columns of the row whose _id equals the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<AudioBean> __updateAdapterOfAudioBean;

  /**
   * One compiled DELETE keyed on path, reused across calls to deleteAudioByPath through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioByPath;

  /**
   * Creates the three entity adapters and the path-delete statement against the given database;
   * none of them compiles SQL until first used, so constructing this object does not touch the
   * database file.
   */
  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose placeholders 1 to 17 follow the column list in createQuery exactly,
    // so adding or reordering a column means changing both the SQL and bind together.
    this.__insertionAdapterOfAudioBean = new EntityInsertionAdapter<AudioBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, for example a duplicate key, and undoes only
        // this statement; the surrounding transaction in insert or insertMore is then ended
        // without being marked successful.
        return "INSERT OR ABORT INTO `audiofile` (`_id`,`path`,`dir`,`company`,`appname`,`filename`,`samplingrate`,`bitsize`,`bitrate`,`chanell`,`filedate`,`filetime`,`filesize`,`filetype`,`marks`,`audiopos`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is checked first because the bind calls take primitives or non-null
      // strings; a null field is written as SQL NULL instead of failing on unboxing.
      @Override
      public void bind(SupportSQLiteStatement stmt, AudioBean value) {
        // A null id is written as NULL into _id, which leaves the value to whatever rule the table
        // declares for that column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Text fields go through bindString; path, dir, company, appname and filename take
        // placeholders 2 to 6 in that order.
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
        // Numeric fields from placeholder 7 onward are bound with bindLong, which widens Integer
        // values; for example a sampling rate of 44100 is stored as the integer 44100.
        if (value.getSamplingRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSamplingRate());
        }
        // The value from getFormat is what fills the bitsize column, position 8; readers below map
        // bitsize back into the same constructor slot.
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
        // filesize is placeholder 13 and filetype is 14 here; the reading code passes these two to
        // the AudioBean constructor in the opposite order, so both sides must be kept in step when
        // either changes.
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
        // The last three placeholders carry the free-form text columns marks, audiopos and info,
        // each stored as given with no parsing.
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
        if (value.getInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInfo());
        }
      }
    };
    // Deletion adapter used by delete; it only needs the primary key, so bind fills one
    // placeholder.
    this.__deletionAdapterOfAudioBean = new EntityDeletionOrUpdateAdapter<AudioBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone; with a null id the comparison _id = NULL is never true, so such a
        // bean deletes nothing and adds zero to the count.
        return "DELETE FROM `audiofile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter used by update; it sets every column, including _id itself, from the bean's
    // current values.
    this.__updateAdapterOfAudioBean = new EntityDeletionOrUpdateAdapter<AudioBean>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: 1 to 17 are the new values in column order and 18 is the key in
        // the WHERE clause, so the row is located by the same id it is given.
        return "UPDATE OR ABORT `audiofile` SET `_id` = ?,`path` = ?,`dir` = ?,`company` = ?,`appname` = ?,`filename` = ?,`samplingrate` = ?,`bitsize` = ?,`bitrate` = ?,`chanell` = ?,`filedate` = ?,`filetime` = ?,`filesize` = ?,`filetype` = ?,`marks` = ?,`audiopos` = ?,`info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioBean value) {
        // Positions 1 through 17 repeat the insertion binding exactly; only the trailing WHERE key
        // differs.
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
        if (value.getInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInfo());
        }
        // Placeholder 18 selects the row to change; a null id matches no row, making the update a
        // no-op that reports zero rows.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire,
    // creating a fresh one only if the shared copy is already in use.
    this.__preparedStmtOfDeleteAudioByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compared with plain equality, so path must match the stored value exactly, including
        // letter case.
        final String _query = "DELETE FROM audiofile WHERE path = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is mapped through plain string and number bindings,
   * with no type converter needed for any field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one bean and returns the new row id that SQLite reports for the inserted row.
   */
  @Override
  public long insert(final AudioBean audio) {
    // Asserts that no suspending transaction is active, since this method manages its own blocking
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single statement so a thrown constraint error rolls back cleanly and
    // the id is only returned after a commit.
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the bound INSERT and returns its row id; a conflict throws here
      // and skips the success mark below.
      long _result = __insertionAdapterOfAudioBean.insertAndReturnId(audio);
      // Marking success before endTransaction is what makes the commit happen; any exception
      // thrown earlier leaves this unmarked and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // is never left holding it.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list inside one transaction, so either every bean is stored or, if any insert
   * aborts, none of them are.
   */
  @Override
  public void insertMore(final List<? extends AudioBean> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the loop over the list; an empty list runs
      // no INSERT and the transaction still commits with no change.
      __insertionAdapterOfAudioBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given bean by id and returns how many rows were removed in total; beans with no
   * matching row add nothing.
   */
  @Override
  public int delete(final AudioBean... audio) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and sums the affected-row counts; for example
      // three beans where one id is missing yields 2.
      _total +=__deletionAdapterOfAudioBean.handleMultiple(audio);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given bean by id in one transaction and returns the summed count of rows changed.
   */
  @Override
  public int update(final AudioBean... audio) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // An OR ABORT conflict on any bean, such as setting _id to a value already used, throws and
      // rolls back every update made in this call.
      _total +=__updateAdapterOfAudioBean.handleMultiple(audio);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose path equals the argument and returns the number removed; several rows
   * sharing one path are all deleted.
   */
  @Override
  public int deleteAudioByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back through release, which the
    // finally block does even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioByPath.acquire();
    int _argIndex = 1;
    // A null path is bound as NULL, and path = NULL is never true in SQL, so that call deletes
    // nothing and returns 0.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // Binding happens before the transaction opens because it only fills the statement in memory
    // and touches no data.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE changed, which becomes the
      // method's result once the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement stays owned by this call until the
      // transaction is finished.
      __preparedStmtOfDeleteAudioByPath.release(_stmt);
    }
  }

  /**
   * Counts all rows in audiofile with one aggregate query instead of loading any beans.
   */
  @Override
  public int getAllAudioNumb() {
    final String _sql = "SELECT COUNT(*) FROM audiofile ";
    // Acquires a pooled query with zero bind arguments; it is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil for the cursor without copying it into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields a single row even for an empty table, so the result there is 0 read from
      // column 0; the else branch is a fallback for a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close returns the query object to the shared pool; using it again after
      // this point would see reset arguments.
      _statement.release();
    }
  }

  /**
   * Loads every row as a bean, newest filedate first, in one list held fully in memory.
   */
  @Override
  public List<AudioBean> getAllAudios() {
    // In SQLite's descending order rows with a NULL filedate sort after all dated rows, so undated
    // entries come last.
    final String _sql = "SELECT * FROM audiofile ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of returning partial beans.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      // The bitsize column is read into the slot the write side fills from getFormat, keeping the
      // two directions symmetric.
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
      // The list is presized from the cursor's row count so the loop does not regrow it; a count
      // of zero yields an empty list, never null.
      final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final AudioBean _item;
        final String _tmpFilePath;
        // Every column is tested with isNull before reading because getString and getInt cannot
        // express SQL NULL; a NULL becomes a null field on the bean.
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
        // Integer columns are read with getInt, so a stored value outside the int range would be
        // narrowed; sampling rate, bitsize, bitrate, chanell and filetype are read this way.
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
        // filedate, filetime and filesize use getLong, keeping the full 64-bit range that the
        // write side bound with bindLong.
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
        // Constructor argument order is path, dir, company, appname, filename, samplingrate,
        // bitsize, bitrate, chanell, filedate, filetime, filetype, filesize, marks, audiopos,
        // info; filetype comes before filesize here, unlike the table's column order.
        _item = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        // The id is not a constructor argument, so it is read separately and assigned after
        // construction.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // setId receives null when _id is NULL in the row, so callers must allow a bean with no
        // id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees its database window first; both run
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a PagingSource that loads audiofile rows page by page in descending filedate order,
   * for use with the Paging library.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceAudios() {
    // Same query text as getAllAudios; the data source adds the paging limits itself, so no LIMIT
    // clause appears here.
    final String _sql = "SELECT * FROM audiofile ORDER BY filedate DESC";
    // This single query object is captured by the factory below and reused by every data source it
    // creates, so it is never released back to the pool here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A legacy DataSource.Factory is built and converted with asPagingSourceFactory, and invoke
    // then creates one PagingSource from it; each call to this method therefore yields a new
    // source.
    return new DataSource.Factory<Integer, AudioBean>() {
      @Override
      public LimitOffsetDataSource<AudioBean> create() {
        // LimitOffsetDataSource runs the query with a count and with LIMIT and OFFSET per page,
        // and watches the named table audiofile so changes to it invalidate the source and force a
        // reload.
        return new LimitOffsetDataSource<AudioBean>(__db, _statement, false, false, "audiofile") {
          @Override
          protected List<AudioBean> convertRows(Cursor cursor) {
            // Column indexes are resolved again for each page's cursor because every page comes
            // from a separate query execution.
            final int __cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int __cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int __cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int __cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int __cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            final int __cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int __cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingrate");
            final int __cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "bitsize");
            final int __cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            final int __cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "chanell");
            final int __cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(cursor, "filedate");
            final int __cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(cursor, "filetime");
            final int __cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            final int __cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
            final int __cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(cursor, "marks");
            final int __cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(cursor, "audiopos");
            final int __cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            // Sized to the page's row count, for example 20 for a full page of 20 rows and fewer
            // for the final page.
            final List<AudioBean> _res = new ArrayList<AudioBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AudioBean _item;
              final String _tmpFilePath;
              if (cursor.isNull(__cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = cursor.getString(__cursorIndexOfFilePath);
              }
              final String _tmpFileParent;
              if (cursor.isNull(__cursorIndexOfFileParent)) {
                _tmpFileParent = null;
              } else {
                _tmpFileParent = cursor.getString(__cursorIndexOfFileParent);
              }
              final String _tmpCompany;
              if (cursor.isNull(__cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(__cursorIndexOfCompany);
              }
              final String _tmpAppName;
              if (cursor.isNull(__cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(__cursorIndexOfAppName);
              }
              final String _tmpFileName;
              if (cursor.isNull(__cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(__cursorIndexOfFileName);
              }
              final Integer _tmpSamplingRate;
              if (cursor.isNull(__cursorIndexOfSamplingRate)) {
                _tmpSamplingRate = null;
              } else {
                _tmpSamplingRate = cursor.getInt(__cursorIndexOfSamplingRate);
              }
              final Integer _tmpFormat;
              if (cursor.isNull(__cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = cursor.getInt(__cursorIndexOfFormat);
              }
              final Integer _tmpBitRate;
              if (cursor.isNull(__cursorIndexOfBitRate)) {
                _tmpBitRate = null;
              } else {
                _tmpBitRate = cursor.getInt(__cursorIndexOfBitRate);
              }
              final Integer _tmpChannel;
              if (cursor.isNull(__cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = cursor.getInt(__cursorIndexOfChannel);
              }
              final Long _tmpFileDate;
              if (cursor.isNull(__cursorIndexOfFileDate)) {
                _tmpFileDate = null;
              } else {
                _tmpFileDate = cursor.getLong(__cursorIndexOfFileDate);
              }
              final Long _tmpFileTime;
              if (cursor.isNull(__cursorIndexOfFileTime)) {
                _tmpFileTime = null;
              } else {
                _tmpFileTime = cursor.getLong(__cursorIndexOfFileTime);
              }
              final Long _tmpFileSize;
              if (cursor.isNull(__cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(__cursorIndexOfFileSize);
              }
              final Integer _tmpFileType;
              if (cursor.isNull(__cursorIndexOfFileType)) {
                _tmpFileType = null;
              } else {
                _tmpFileType = cursor.getInt(__cursorIndexOfFileType);
              }
              final String _tmpMarks;
              if (cursor.isNull(__cursorIndexOfMarks)) {
                _tmpMarks = null;
              } else {
                _tmpMarks = cursor.getString(__cursorIndexOfMarks);
              }
              final String _tmpAudioPositions;
              if (cursor.isNull(__cursorIndexOfAudioPositions)) {
                _tmpAudioPositions = null;
              } else {
                _tmpAudioPositions = cursor.getString(__cursorIndexOfAudioPositions);
              }
              final String _tmpInfo;
              if (cursor.isNull(__cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(__cursorIndexOfInfo);
              }
              // Same argument order as the other readers: filetype precedes filesize in the
              // constructor call.
              _item = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
              final Integer _tmpId;
              if (cursor.isNull(__cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(__cursorIndexOfId);
              }
              // The id is applied after construction, matching every other reader in this class.
              _item.setId(_tmpId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Returns a PagingSource over rows whose filename contains the given text, newest filedate
   * first.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceAudioLike(final String fileName) {
    // The pattern wraps the argument as % text %, so a search for rec matches a filename like
    // MyRecording; a percent sign or underscore in the input also acts as a wildcard, and an empty
    // string matches every non-null filename.
    final String _sql = "SELECT * FROM audiofile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, before the factory exists, so every page and every reload uses the
    // same search text.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Because the bound query is shared, a new search needs a new call to this method, which
    // creates a new source with its own bound query.
    return new DataSource.Factory<Integer, AudioBean>() {
      @Override
      public LimitOffsetDataSource<AudioBean> create() {
        // Invalidation watches audiofile, so inserting a matching row makes the paging source
        // reload with that row included.
        return new LimitOffsetDataSource<AudioBean>(__db, _statement, false, false, "audiofile") {
          @Override
          protected List<AudioBean> convertRows(Cursor cursor) {
            final int __cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int __cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int __cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int __cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int __cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            final int __cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int __cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingrate");
            final int __cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "bitsize");
            final int __cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            final int __cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "chanell");
            final int __cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(cursor, "filedate");
            final int __cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(cursor, "filetime");
            final int __cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            final int __cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
            final int __cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(cursor, "marks");
            final int __cursorIndexOfAudioPositions = CursorUtil.getColumnIndexOrThrow(cursor, "audiopos");
            final int __cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final List<AudioBean> _res = new ArrayList<AudioBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AudioBean _item;
              final String _tmpFilePath;
              if (cursor.isNull(__cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = cursor.getString(__cursorIndexOfFilePath);
              }
              final String _tmpFileParent;
              if (cursor.isNull(__cursorIndexOfFileParent)) {
                _tmpFileParent = null;
              } else {
                _tmpFileParent = cursor.getString(__cursorIndexOfFileParent);
              }
              final String _tmpCompany;
              if (cursor.isNull(__cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(__cursorIndexOfCompany);
              }
              final String _tmpAppName;
              if (cursor.isNull(__cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(__cursorIndexOfAppName);
              }
              final String _tmpFileName;
              if (cursor.isNull(__cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(__cursorIndexOfFileName);
              }
              final Integer _tmpSamplingRate;
              if (cursor.isNull(__cursorIndexOfSamplingRate)) {
                _tmpSamplingRate = null;
              } else {
                _tmpSamplingRate = cursor.getInt(__cursorIndexOfSamplingRate);
              }
              final Integer _tmpFormat;
              if (cursor.isNull(__cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = cursor.getInt(__cursorIndexOfFormat);
              }
              final Integer _tmpBitRate;
              if (cursor.isNull(__cursorIndexOfBitRate)) {
                _tmpBitRate = null;
              } else {
                _tmpBitRate = cursor.getInt(__cursorIndexOfBitRate);
              }
              final Integer _tmpChannel;
              if (cursor.isNull(__cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = cursor.getInt(__cursorIndexOfChannel);
              }
              final Long _tmpFileDate;
              if (cursor.isNull(__cursorIndexOfFileDate)) {
                _tmpFileDate = null;
              } else {
                _tmpFileDate = cursor.getLong(__cursorIndexOfFileDate);
              }
              final Long _tmpFileTime;
              if (cursor.isNull(__cursorIndexOfFileTime)) {
                _tmpFileTime = null;
              } else {
                _tmpFileTime = cursor.getLong(__cursorIndexOfFileTime);
              }
              final Long _tmpFileSize;
              if (cursor.isNull(__cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(__cursorIndexOfFileSize);
              }
              final Integer _tmpFileType;
              if (cursor.isNull(__cursorIndexOfFileType)) {
                _tmpFileType = null;
              } else {
                _tmpFileType = cursor.getInt(__cursorIndexOfFileType);
              }
              final String _tmpMarks;
              if (cursor.isNull(__cursorIndexOfMarks)) {
                _tmpMarks = null;
              } else {
                _tmpMarks = cursor.getString(__cursorIndexOfMarks);
              }
              final String _tmpAudioPositions;
              if (cursor.isNull(__cursorIndexOfAudioPositions)) {
                _tmpAudioPositions = null;
              } else {
                _tmpAudioPositions = cursor.getString(__cursorIndexOfAudioPositions);
              }
              final String _tmpInfo;
              if (cursor.isNull(__cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = cursor.getString(__cursorIndexOfInfo);
              }
              // Row-to-bean mapping is identical to pagingSourceAudios; both must be updated
              // together when the AudioBean constructor changes.
              _item = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
              final Integer _tmpId;
              if (cursor.isNull(__cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(__cursorIndexOfId);
              }
              _item.setId(_tmpId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Looks up one bean by exact filename ignoring letter case and returns null when no row matches.
   */
  @Override
  public AudioBean queryAudioName(final String name) {
    // COLLATE NOCASE folds only ASCII letters, so Song.MP3 matches song.mp3 but letters outside
    // ASCII must match exactly.
    final String _sql = "SELECT * FROM audiofile WHERE filename = ? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and filename = NULL never matches, so that call always returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioBean _result;
      // Only the first row is read; if several filenames differ only in case, which one is
      // returned depends on the order SQLite yields them, since the query has no ORDER BY.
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The single matching row is mapped with the same constructor order as the list readers.
        _result = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose filename equals name ignoring case and whose filetype equals type,
   * or null; callers can test for null to see whether such a file is already stored.
   */
  @Override
  public AudioBean queryAudioByNameExist(final String name, final int type) {
    // Both conditions must hold; the filename comparison ignores ASCII case, while filetype is
    // compared against the integer bound below.
    final String _sql = "SELECT * FROM audiofile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The int type is bound as a long in placeholder 2, matching how insert stores filetype with
    // bindLong.
    _statement.bindLong(_argIndex, type);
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioBean _result;
      // At most one bean is built; any further matches are left unread in the cursor.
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // Null means no row had both the name and the type.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose filetype equals the given string, newest filedate first, as a list that
   * is empty when nothing matches.
   */
  @Override
  public List<AudioBean> queryAudioByType(final String type) {
    // The argument is bound as text while filetype is written as an integer by insert; how the two
    // compare follows SQLite's type affinity for that column.
    final String _sql = "SELECT * FROM audiofile WHERE filetype = ?  COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, so the comparison is never true and the result is an empty
    // list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the matching row count; a type with no rows gives an empty list, never null.
      final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioBean _item;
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Mapping here matches getAllAudios field for field, with filetype before filesize in the
        // constructor.
        _item = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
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

  /**
   * Fetches the bean with the given primary key, or null when no row has that id.
   */
  @Override
  public AudioBean queryAudioById(final int audioId) {
    // The id is matched with equality, so at most one row is expected when _id is the table's key.
    final String _sql = "SELECT * FROM audiofile WHERE _id = ? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding; for example id 42 is bound as 42.
    _statement.bindLong(_argIndex, audioId);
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioBean _result;
      // moveToFirst returns false for an id with no row, which leads to the null result below.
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // Null here tells callers the id does not exist, for example after the row was removed by
        // delete or deleteAudioByPath.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose filename contains the given text, newest filedate first, loaded into
   * one list instead of page by page.
   */
  @Override
  public List<AudioBean> queryAudioLike(final String filename) {
    // Same pattern as pagingSourceAudioLike: the argument is wrapped in percent wildcards, so abc
    // matches xabcy, and the match is case-insensitive for ASCII letters.
    final String _sql = "SELECT * FROM audiofile WHERE filename like '%' || ? || '%' COLLATE NOCASE  ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null filename the concatenated pattern is NULL, LIKE against NULL is never true, and
    // the list comes back empty.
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
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The whole result set is copied into memory at once, so a short search text that matches
      // many rows builds a large list.
      final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioBean _item;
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
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Each matching row becomes a new AudioBean with the same argument order as the other
        // readers, then receives its id.
        _item = new AudioBean(_tmpFilePath,_tmpFileParent,_tmpCompany,_tmpAppName,_tmpFileName,_tmpSamplingRate,_tmpFormat,_tmpBitRate,_tmpChannel,_tmpFileDate,_tmpFileTime,_tmpFileType,_tmpFileSize,_tmpMarks,_tmpAudioPositions,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returned only after every row is mapped; the finally block still closes the cursor and
      // releases the query before the list reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
