/*
 * Maps VideoBean objects to and from rows of the videofile table through Room. The constructor
 * builds three entity adapters and one shared delete-by-path statement, which every write method
 * reuses; each write runs inside its own transaction opened and closed in try/finally, so a thrown
 * exception rolls it back. Query methods bind their arguments into a pooled RoomSQLiteQuery, run
 * it through DBUtil.query, resolve column indexes once, then turn each row into a VideoBean whose
 * id is set after construction. The two paging methods reuse that same row conversion inside a
 * LimitOffsetDataSource, exposed to callers as a PagingSource.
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

import com.valvolia.sr.media.bean.VideoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VideoDao over one RoomDatabase. All state lives in final fields that the constructor
 * fills, so one instance can serve every call for the lifetime of that database.
 */
@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against; every
   * transaction here begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binder, used by both insert and insertMore so a single bean
   * and a batch are written with identical column binding.
   */
  private final EntityInsertionAdapter<VideoBean> __insertionAdapterOfVideoBean;

  /**
   * Deletes rows by `_id` alone; the other fields of the bean passed in play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<VideoBean> __deletionAdapterOfVideoBean;

  /**
   * Rewrites all fifteen columns of the row whose `_id` matches the bean's id, reading both the
   * new values and the key from the same bean.
   */
  private final EntityDeletionOrUpdateAdapter<VideoBean> __updateAdapterOfVideoBean;

  /**
   * Compiled once and reused by deleteVideoByPath, which must pair each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByPath;

  /**
   * Only creates the adapter and statement objects; the SQL text they return from createQuery is
   * not run here.
   */
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoBean = new EntityInsertionAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders must line up, in order, with bind indexes 1 to 15 below; adding
        // or reordering a column means changing both together. OR ABORT makes a constraint
        // conflict throw, so the caller's transaction then ends without commit.
        return "INSERT OR ABORT INTO `videofile` (`_id`,`filename`,`path`,`dir`,`company`,`appname`,`samplingrate`,`bitsize`,`bitrate`,`chanell`,`filedate`,`filetime`,`filesize`,`filetype`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        // A null id is bound as SQL NULL rather than left out, so every placeholder stays filled
        // and the column's own definition decides what is stored for `_id`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // String fields are bound with bindString; a null field becomes SQL NULL instead of the
        // text "null".
        if (value.getVideoName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoName());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPath());
        }
        if (value.getVideoParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoParent());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        // Integer and Long fields are unboxed and widened to long for bindLong; for example an
        // Integer sampling rate of 44100 is bound as 44100L. The null check must come first,
        // because unboxing a null Integer throws NullPointerException.
        if (value.getVideoSamplingRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVideoSamplingRate());
        }
        // Index 8 is the `bitsize` column in the INSERT list, so getVideoFormat's value is stored
        // there, and the readers below read `bitsize` back into the same position of the VideoBean
        // constructor.
        if (value.getVideoFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVideoFormat());
        }
        if (value.getVideoBitRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVideoBitRate());
        }
        // Index 10 matches the `chanell` column as spelled in the table; every query below reads
        // the column back under that same name.
        if (value.getVideoChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVideoChannel());
        }
        // Index 11 fills `filedate`, the column that getAllVideos, queryVideoLikeName and both
        // paging sources sort on, newest first.
        if (value.getVideoDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVideoDate());
        }
        if (value.getVideoTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVideoTime());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVideoSize());
        }
        if (value.getVideoType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVideoType());
        }
        // The last placeholder, index 15, is the only String column after the numeric block.
        if (value.getVideoInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoInfo());
        }
      }
    };
    // Matches on `_id` only. A bean whose id is null binds NULL, and in SQL `_id = NULL` is never
    // true, so that bean deletes nothing and adds 0 to the total.
    this.__deletionAdapterOfVideoBean = new EntityDeletionOrUpdateAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `videofile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Sixteen placeholders: 1 to 15 are the new column values and 16 is the WHERE key. OR ABORT
    // makes a constraint conflict throw instead of silently skipping the row.
    this.__updateAdapterOfVideoBean = new EntityDeletionOrUpdateAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `videofile` SET `_id` = ?,`filename` = ?,`path` = ?,`dir` = ?,`company` = ?,`appname` = ?,`samplingrate` = ?,`bitsize` = ?,`bitrate` = ?,`chanell` = ?,`filedate` = ?,`filetime` = ?,`filesize` = ?,`filetype` = ?,`info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        // `_id` is also written as a SET value; because it comes from the same getId as the key at
        // index 16, a matched row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVideoName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoName());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPath());
        }
        if (value.getVideoParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoParent());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        if (value.getVideoSamplingRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVideoSamplingRate());
        }
        if (value.getVideoFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVideoFormat());
        }
        if (value.getVideoBitRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVideoBitRate());
        }
        if (value.getVideoChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVideoChannel());
        }
        if (value.getVideoDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVideoDate());
        }
        if (value.getVideoTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVideoTime());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVideoSize());
        }
        if (value.getVideoType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVideoType());
        }
        if (value.getVideoInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoInfo());
        }
        // The WHERE key comes from the bean's current id, so the bean must already carry the id of
        // a stored row. A null id binds NULL, matches no row and leaves the table unchanged.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // A single compiled DELETE statement, reused on every deleteVideoByPath call instead of being
    // compiled each time.
    this.__preparedStmtOfDeleteVideoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the name and type queries, this comparison adds no COLLATE NOCASE, so the path
        // must equal the stored value under the column's own collation.
        final String _query = "DELETE FROM videofile WHERE path = ? ";
        return _query;
      }
    };
  }

  /**
   * Returns no type converters because every column maps directly to String, Integer or Long
   * through plain cursor getters and bind calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores one bean and returns the value from insertAndReturnId, the rowid SQLite assigns to the
   * new row.
   */
  @Override
  public long insert(final VideoBean video) {
    // Room throws here if the call happens inside a coroutine-based transaction, where a blocking
    // call could stall that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideoBean.insertAndReturnId(video);
      // Marking success only after the insert returns means an exception skips this line, and
      // endTransaction in the finally block then rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any element rolls back the ones
   * before it. For example, with three beans where the third hits a constraint, none of the three
   * is kept. An empty list commits an empty transaction.
   */
  @Override
  public void insertMore(final List<? extends VideoBean> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoBean.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple deletes each bean in turn and adds up the affected-row counts. For example,
   * beans with ids 3 and 7 that exist, plus one whose id is absent, give 1 + 1 + 0 = 2. Everything
   * runs in one transaction.
   */
  @Override
  public int delete(final VideoBean... videos) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The `+=` onto a zero start gives the same result as plain assignment, because there is
      // only one adapter call.
      _total +=__deletionAdapterOfVideoBean.handleMultiple(videos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as delete: the result is the sum of rows changed across all given beans, and a
   * bean with no matching row adds 0. Any exception rolls back every update in the call.
   */
  @Override
  public int update(final VideoBean... videos) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfVideoBean.handleMultiple(videos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose `path` equals videoPath and returns how many went, for example 2 when
   * two rows share the path. A null path binds NULL, matches nothing under `=`, and returns 0.
   */
  @Override
  public int deleteVideoByPath(final String videoPath) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and must be given back through release in the
    // finally block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByPath.acquire();
    int _argIndex = 1;
    if (videoPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoPath);
    }
    // The argument is bound before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement is returned
      // whether the delete succeeds or throws.
      __preparedStmtOfDeleteVideoByPath.release(_stmt);
    }
  }

  /**
   * Returns every row, newest `filedate` first. SQLite orders NULL below every value, so rows with
   * no date come last under DESC. An empty table yields an empty list, not null.
   */
  @Override
  public List<VideoBean> getAllVideos() {
    final String _sql = "SELECT * FROM videofile ORDER BY filedate DESC";
    // A pooled query object sized for zero arguments; it goes back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, so no row repeats the name lookup;
      // getColumnIndexOrThrow throws if the result set lacks a column, which ties this code to the
      // table keeping all fifteen names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfVideoSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the row count so adding rows does not grow the list.
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoBean _item;
        final String _tmpVideoName;
        // Each column is tested with isNull before reading, because getInt and getLong return 0
        // for SQL NULL. This keeps, say, an unknown bitrate as a null Integer instead of a
        // misleading 0.
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideoName = null;
        } else {
          _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmpVideoParent;
        if (_cursor.isNull(_cursorIndexOfVideoParent)) {
          _tmpVideoParent = null;
        } else {
          _tmpVideoParent = _cursor.getString(_cursorIndexOfVideoParent);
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
        final Integer _tmpVideoSamplingRate;
        if (_cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
          _tmpVideoSamplingRate = null;
        } else {
          _tmpVideoSamplingRate = _cursor.getInt(_cursorIndexOfVideoSamplingRate);
        }
        final Integer _tmpVideoFormat;
        if (_cursor.isNull(_cursorIndexOfVideoFormat)) {
          _tmpVideoFormat = null;
        } else {
          _tmpVideoFormat = _cursor.getInt(_cursorIndexOfVideoFormat);
        }
        final Integer _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getInt(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        final Long _tmpVideoDate;
        if (_cursor.isNull(_cursorIndexOfVideoDate)) {
          _tmpVideoDate = null;
        } else {
          _tmpVideoDate = _cursor.getLong(_cursorIndexOfVideoDate);
        }
        final Long _tmpVideoTime;
        if (_cursor.isNull(_cursorIndexOfVideoTime)) {
          _tmpVideoTime = null;
        } else {
          _tmpVideoTime = _cursor.getLong(_cursorIndexOfVideoTime);
        }
        final Long _tmpVideoSize;
        if (_cursor.isNull(_cursorIndexOfVideoSize)) {
          _tmpVideoSize = null;
        } else {
          _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        }
        final Integer _tmpVideoType;
        if (_cursor.isNull(_cursorIndexOfVideoType)) {
          _tmpVideoType = null;
        } else {
          _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        }
        final String _tmpVideoInfo;
        if (_cursor.isNull(_cursorIndexOfVideoInfo)) {
          _tmpVideoInfo = null;
        } else {
          _tmpVideoInfo = _cursor.getString(_cursorIndexOfVideoInfo);
        }
        // The constructor takes fourteen values in this fixed order with no id, so `_id` is read
        // separately and applied with setId; reordering these arguments would put values in the
        // wrong fields.
        _item = new VideoBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // `_id` is read with getInt, so the id comes back as an Integer even though writes bind
          // it through bindLong.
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
   * Returns one row whose filename and filetype match under NOCASE, or null when none match. With
   * no ORDER BY, when several rows match, which one comes first is whatever SQLite returns.
   */
  @Override
  public VideoBean queryVideoByName(final String queryName, final int videoListType) {
    final String _sql = "SELECT * FROM videofile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryName);
    }
    // The int list type is widened to a long for the second placeholder, which compares against
    // `filetype`.
    _argIndex = 2;
    _statement.bindLong(_argIndex, videoListType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfVideoSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final VideoBean _result;
      // Only the first row is read; moveToFirst returns false on an empty result, and that is the
      // null case below.
      if(_cursor.moveToFirst()) {
        final String _tmpVideoName;
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideoName = null;
        } else {
          _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmpVideoParent;
        if (_cursor.isNull(_cursorIndexOfVideoParent)) {
          _tmpVideoParent = null;
        } else {
          _tmpVideoParent = _cursor.getString(_cursorIndexOfVideoParent);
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
        final Integer _tmpVideoSamplingRate;
        if (_cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
          _tmpVideoSamplingRate = null;
        } else {
          _tmpVideoSamplingRate = _cursor.getInt(_cursorIndexOfVideoSamplingRate);
        }
        final Integer _tmpVideoFormat;
        if (_cursor.isNull(_cursorIndexOfVideoFormat)) {
          _tmpVideoFormat = null;
        } else {
          _tmpVideoFormat = _cursor.getInt(_cursorIndexOfVideoFormat);
        }
        final Integer _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getInt(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        final Long _tmpVideoDate;
        if (_cursor.isNull(_cursorIndexOfVideoDate)) {
          _tmpVideoDate = null;
        } else {
          _tmpVideoDate = _cursor.getLong(_cursorIndexOfVideoDate);
        }
        final Long _tmpVideoTime;
        if (_cursor.isNull(_cursorIndexOfVideoTime)) {
          _tmpVideoTime = null;
        } else {
          _tmpVideoTime = _cursor.getLong(_cursorIndexOfVideoTime);
        }
        final Long _tmpVideoSize;
        if (_cursor.isNull(_cursorIndexOfVideoSize)) {
          _tmpVideoSize = null;
        } else {
          _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        }
        final Integer _tmpVideoType;
        if (_cursor.isNull(_cursorIndexOfVideoType)) {
          _tmpVideoType = null;
        } else {
          _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        }
        final String _tmpVideoInfo;
        if (_cursor.isNull(_cursorIndexOfVideoInfo)) {
          _tmpVideoInfo = null;
        } else {
          _tmpVideoInfo = _cursor.getString(_cursorIndexOfVideoInfo);
        }
        _result = new VideoBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows whose `filetype` equals the given string under NOCASE, with no ORDER BY, so their order
   * is not fixed. A null argument binds NULL, matches nothing, and yields an empty list.
   */
  @Override
  public List<VideoBean> queryVideoByType(final String videoType) {
    final String _sql = "SELECT * FROM videofile WHERE filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfVideoSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // As in getAllVideos, an empty result returns an empty list rather than null, so callers can
      // iterate it directly.
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoBean _item;
        final String _tmpVideoName;
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideoName = null;
        } else {
          _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmpVideoParent;
        if (_cursor.isNull(_cursorIndexOfVideoParent)) {
          _tmpVideoParent = null;
        } else {
          _tmpVideoParent = _cursor.getString(_cursorIndexOfVideoParent);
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
        final Integer _tmpVideoSamplingRate;
        if (_cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
          _tmpVideoSamplingRate = null;
        } else {
          _tmpVideoSamplingRate = _cursor.getInt(_cursorIndexOfVideoSamplingRate);
        }
        final Integer _tmpVideoFormat;
        if (_cursor.isNull(_cursorIndexOfVideoFormat)) {
          _tmpVideoFormat = null;
        } else {
          _tmpVideoFormat = _cursor.getInt(_cursorIndexOfVideoFormat);
        }
        final Integer _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getInt(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        final Long _tmpVideoDate;
        if (_cursor.isNull(_cursorIndexOfVideoDate)) {
          _tmpVideoDate = null;
        } else {
          _tmpVideoDate = _cursor.getLong(_cursorIndexOfVideoDate);
        }
        final Long _tmpVideoTime;
        if (_cursor.isNull(_cursorIndexOfVideoTime)) {
          _tmpVideoTime = null;
        } else {
          _tmpVideoTime = _cursor.getLong(_cursorIndexOfVideoTime);
        }
        final Long _tmpVideoSize;
        if (_cursor.isNull(_cursorIndexOfVideoSize)) {
          _tmpVideoSize = null;
        } else {
          _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        }
        final Integer _tmpVideoType;
        if (_cursor.isNull(_cursorIndexOfVideoType)) {
          _tmpVideoType = null;
        } else {
          _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        }
        final String _tmpVideoInfo;
        if (_cursor.isNull(_cursorIndexOfVideoInfo)) {
          _tmpVideoInfo = null;
        } else {
          _tmpVideoInfo = _cursor.getString(_cursorIndexOfVideoInfo);
        }
        // Same construction order as in getAllVideos: fourteen values first, the id applied
        // afterwards through setId.
        _item = new VideoBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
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
   * Concatenating '%' on both sides turns kw into a substring match, so "cat" matches
   * "Concatenate.mp4". An empty kw gives "%%", which matches every non-null filename; a null kw
   * makes the whole pattern NULL, so no row matches. A % or _ inside kw keeps its LIKE wildcard
   * meaning.
   */
  @Override
  public List<VideoBean> queryVideoLikeName(final String kw) {
    final String _sql = "SELECT * FROM videofile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (kw == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kw);
    }
    // The assertion runs after binding but before the query, so a misuse is caught before any
    // database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfVideoSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingrate");
      final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bitsize");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chanell");
      final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filedate");
      final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "filetime");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
      // Rows arrive already sorted newest first by `filedate`, and the list keeps that order.
      while(_cursor.moveToNext()) {
        final VideoBean _item;
        final String _tmpVideoName;
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideoName = null;
        } else {
          _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmpVideoParent;
        if (_cursor.isNull(_cursorIndexOfVideoParent)) {
          _tmpVideoParent = null;
        } else {
          _tmpVideoParent = _cursor.getString(_cursorIndexOfVideoParent);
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
        final Integer _tmpVideoSamplingRate;
        if (_cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
          _tmpVideoSamplingRate = null;
        } else {
          _tmpVideoSamplingRate = _cursor.getInt(_cursorIndexOfVideoSamplingRate);
        }
        final Integer _tmpVideoFormat;
        if (_cursor.isNull(_cursorIndexOfVideoFormat)) {
          _tmpVideoFormat = null;
        } else {
          _tmpVideoFormat = _cursor.getInt(_cursorIndexOfVideoFormat);
        }
        final Integer _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getInt(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        final Long _tmpVideoDate;
        if (_cursor.isNull(_cursorIndexOfVideoDate)) {
          _tmpVideoDate = null;
        } else {
          _tmpVideoDate = _cursor.getLong(_cursorIndexOfVideoDate);
        }
        final Long _tmpVideoTime;
        if (_cursor.isNull(_cursorIndexOfVideoTime)) {
          _tmpVideoTime = null;
        } else {
          _tmpVideoTime = _cursor.getLong(_cursorIndexOfVideoTime);
        }
        final Long _tmpVideoSize;
        if (_cursor.isNull(_cursorIndexOfVideoSize)) {
          _tmpVideoSize = null;
        } else {
          _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        }
        final Integer _tmpVideoType;
        if (_cursor.isNull(_cursorIndexOfVideoType)) {
          _tmpVideoType = null;
        } else {
          _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        }
        final String _tmpVideoInfo;
        if (_cursor.isNull(_cursorIndexOfVideoInfo)) {
          _tmpVideoInfo = null;
        } else {
          _tmpVideoInfo = _cursor.getString(_cursorIndexOfVideoInfo);
        }
        _item = new VideoBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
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
   * Pages through every row, newest `filedate` first. The query object is acquired once here and
   * shared by every data source the factory creates, so all of them run the same statement.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceVideos() {
    final String _sql = "SELECT * FROM videofile ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory is turned into a PagingSource factory and invoked once, so each call returns one
    // new PagingSource; once that source is invalidated, callers need a new call to get a fresh
    // one.
    return new DataSource.Factory<Integer, VideoBean>() {
      @Override
      public LimitOffsetDataSource<VideoBean> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the query to load each page. Naming
        // "videofile" lets Room invalidate the source when that table changes, so the pager
        // reloads after inserts, updates or deletes.
        return new LimitOffsetDataSource<VideoBean>(__db, _statement, false, false, "videofile") {
          @Override
          protected List<VideoBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            final int _cursorIndexOfVideoSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingrate");
            final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndexOrThrow(cursor, "bitsize");
            final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(cursor, "chanell");
            final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(cursor, "filedate");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(cursor, "filetime");
            final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            // The list holds only the rows of the current page, not the whole table.
            final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final VideoBean _item;
              final String _tmpVideoName;
              if (cursor.isNull(_cursorIndexOfVideoName)) {
                _tmpVideoName = null;
              } else {
                _tmpVideoName = cursor.getString(_cursorIndexOfVideoName);
              }
              final String _tmpVideoPath;
              if (cursor.isNull(_cursorIndexOfVideoPath)) {
                _tmpVideoPath = null;
              } else {
                _tmpVideoPath = cursor.getString(_cursorIndexOfVideoPath);
              }
              final String _tmpVideoParent;
              if (cursor.isNull(_cursorIndexOfVideoParent)) {
                _tmpVideoParent = null;
              } else {
                _tmpVideoParent = cursor.getString(_cursorIndexOfVideoParent);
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
              final Integer _tmpVideoSamplingRate;
              if (cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
                _tmpVideoSamplingRate = null;
              } else {
                _tmpVideoSamplingRate = cursor.getInt(_cursorIndexOfVideoSamplingRate);
              }
              final Integer _tmpVideoFormat;
              if (cursor.isNull(_cursorIndexOfVideoFormat)) {
                _tmpVideoFormat = null;
              } else {
                _tmpVideoFormat = cursor.getInt(_cursorIndexOfVideoFormat);
              }
              final Integer _tmpVideoBitRate;
              if (cursor.isNull(_cursorIndexOfVideoBitRate)) {
                _tmpVideoBitRate = null;
              } else {
                _tmpVideoBitRate = cursor.getInt(_cursorIndexOfVideoBitRate);
              }
              final Integer _tmpVideoChannel;
              if (cursor.isNull(_cursorIndexOfVideoChannel)) {
                _tmpVideoChannel = null;
              } else {
                _tmpVideoChannel = cursor.getInt(_cursorIndexOfVideoChannel);
              }
              final Long _tmpVideoDate;
              if (cursor.isNull(_cursorIndexOfVideoDate)) {
                _tmpVideoDate = null;
              } else {
                _tmpVideoDate = cursor.getLong(_cursorIndexOfVideoDate);
              }
              final Long _tmpVideoTime;
              if (cursor.isNull(_cursorIndexOfVideoTime)) {
                _tmpVideoTime = null;
              } else {
                _tmpVideoTime = cursor.getLong(_cursorIndexOfVideoTime);
              }
              final Long _tmpVideoSize;
              if (cursor.isNull(_cursorIndexOfVideoSize)) {
                _tmpVideoSize = null;
              } else {
                _tmpVideoSize = cursor.getLong(_cursorIndexOfVideoSize);
              }
              final Integer _tmpVideoType;
              if (cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = cursor.getInt(_cursorIndexOfVideoType);
              }
              final String _tmpVideoInfo;
              if (cursor.isNull(_cursorIndexOfVideoInfo)) {
                _tmpVideoInfo = null;
              } else {
                _tmpVideoInfo = cursor.getString(_cursorIndexOfVideoInfo);
              }
              // Same fourteen-value construction as the other readers, with the id applied
              // afterwards.
              _item = new VideoBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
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

  /**
   * Same substring rule as queryVideoLikeName, paged newest first. kw is bound once, so the
   * returned source stays tied to that keyword; a new search needs a new call.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceVideoLike(final String kw) {
    final String _sql = "SELECT * FROM videofile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (kw == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kw);
    }
    // Every data source from this factory shares the statement bound above, so a reload after
    // invalidation repeats the same search.
    return new DataSource.Factory<Integer, VideoBean>() {
      @Override
      public LimitOffsetDataSource<VideoBean> create() {
        // Invalidation depends on "videofile", so a write to that table makes the current search
        // results reload.
        return new LimitOffsetDataSource<VideoBean>(__db, _statement, false, false, "videofile") {
          @Override
          protected List<VideoBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
            final int _cursorIndexOfVideoSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingrate");
            final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndexOrThrow(cursor, "bitsize");
            final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(cursor, "chanell");
            final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(cursor, "filedate");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(cursor, "filetime");
            final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final VideoBean _item;
              final String _tmpVideoName;
              if (cursor.isNull(_cursorIndexOfVideoName)) {
                _tmpVideoName = null;
              } else {
                _tmpVideoName = cursor.getString(_cursorIndexOfVideoName);
              }
              final String _tmpVideoPath;
              if (cursor.isNull(_cursorIndexOfVideoPath)) {
                _tmpVideoPath = null;
              } else {
                _tmpVideoPath = cursor.getString(_cursorIndexOfVideoPath);
              }
              final String _tmpVideoParent;
              if (cursor.isNull(_cursorIndexOfVideoParent)) {
                _tmpVideoParent = null;
              } else {
                _tmpVideoParent = cursor.getString(_cursorIndexOfVideoParent);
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
              final Integer _tmpVideoSamplingRate;
              if (cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
                _tmpVideoSamplingRate = null;
              } else {
                _tmpVideoSamplingRate = cursor.getInt(_cursorIndexOfVideoSamplingRate);
              }
              final Integer _tmpVideoFormat;
              if (cursor.isNull(_cursorIndexOfVideoFormat)) {
                _tmpVideoFormat = null;
              } else {
                _tmpVideoFormat = cursor.getInt(_cursorIndexOfVideoFormat);
              }
              final Integer _tmpVideoBitRate;
              if (cursor.isNull(_cursorIndexOfVideoBitRate)) {
                _tmpVideoBitRate = null;
              } else {
                _tmpVideoBitRate = cursor.getInt(_cursorIndexOfVideoBitRate);
              }
              final Integer _tmpVideoChannel;
              if (cursor.isNull(_cursorIndexOfVideoChannel)) {
                _tmpVideoChannel = null;
              } else {
                _tmpVideoChannel = cursor.getInt(_cursorIndexOfVideoChannel);
              }
              final Long _tmpVideoDate;
              if (cursor.isNull(_cursorIndexOfVideoDate)) {
                _tmpVideoDate = null;
              } else {
                _tmpVideoDate = cursor.getLong(_cursorIndexOfVideoDate);
              }
              final Long _tmpVideoTime;
              if (cursor.isNull(_cursorIndexOfVideoTime)) {
                _tmpVideoTime = null;
              } else {
                _tmpVideoTime = cursor.getLong(_cursorIndexOfVideoTime);
              }
              final Long _tmpVideoSize;
              if (cursor.isNull(_cursorIndexOfVideoSize)) {
                _tmpVideoSize = null;
              } else {
                _tmpVideoSize = cursor.getLong(_cursorIndexOfVideoSize);
              }
              final Integer _tmpVideoType;
              if (cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = cursor.getInt(_cursorIndexOfVideoType);
              }
              final String _tmpVideoInfo;
              if (cursor.isNull(_cursorIndexOfVideoInfo)) {
                _tmpVideoInfo = null;
              } else {
                _tmpVideoInfo = cursor.getString(_cursorIndexOfVideoInfo);
              }
              // The fourteen values must stay in this order to match the VideoBean constructor;
              // the id is set separately just below.
              _item = new VideoBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              // The id is applied last because the constructor does not take it; a NULL `_id`
              // column leaves it null.
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
