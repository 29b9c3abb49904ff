/*
 * Maps VideoWifiBean objects to rows of the VideoWifiFile table in a Room database and back.
 * Writes go through three adapters and one reusable DELETE-by-path statement, all built once in
 * the constructor. Each write method wraps its statement in a begin / setTransactionSuccessful /
 * end sequence, so a failure rolls back everything done in that call. Reads run a RoomSQLiteQuery
 * and turn each cursor row into a bean with the same null-checked, column-by-column mapping.
 * Results come back as a list, as a single bean, or as a PagingSource that reloads when the table
 * changes. The `_id` column is never a constructor argument; every read sets it afterwards through
 * setId.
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

import com.valvolia.sr.media.bean.VideoWifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VideoWifiDao on one RoomDatabase. All fields are final and are set in the
 * constructor, and the class keeps no other state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoWifiDao_Impl implements VideoWifiDao {
  // Database on which every statement and transaction runs; each adapter below is bound to the
  // same instance.
  private final RoomDatabase __db;

  // Used by insert and insertMore to write all 16 columns of a bean, including `_id`.
  private final EntityInsertionAdapter<VideoWifiBean> __insertionAdapterOfVideoWifiBean;

  // Used by delete; it matches rows on `_id` alone, so the bean's other fields have no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<VideoWifiBean> __deletionAdapterOfVideoWifiBean;

  // Used by update; it rewrites every column of the row whose `_id` equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<VideoWifiBean> __updateAdapterOfVideoWifiBean;

  // Compiled DELETE-by-path statement that is reused across calls through acquire and release,
  // instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByPath;

  // Only wires the adapters and the shared statement to __db; no SQL runs here, so building the
  // DAO has no effect on stored data.
  public VideoWifiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoWifiBean = new EntityInsertionAdapter<VideoWifiBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: `_id` is 1, `filename`
        // 2, and so on up to `info` at 16. OR ABORT makes a constraint conflict fail the statement
        // with an exception, and the surrounding transaction in insert or insertMore then rolls
        // back.
        return "INSERT OR ABORT INTO `VideoWifiFile` (`_id`,`filename`,`path`,`dir`,`uploadtime`,`company`,`appname`,`samplingrate`,`bitsize`,`bitrate`,`chanell`,`filedate`,`filetime`,`filesize`,`filetype`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoWifiBean value) {
        // The numeric getters return boxed types, so each field is checked first and a null
        // becomes SQL NULL; binding it straight through bindLong would throw a
        // NullPointerException during unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVideoName() == null) {
          stmt.bindNull(2);
        } else {
          // Strings are bound as text; an empty string is stored as-is and is not turned into
          // NULL.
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
        if (value.getUploadTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUploadTime());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppName());
        }
        if (value.getVideoSamplingRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVideoSamplingRate());
        }
        // getVideoFormat fills the column named `bitsize` (placeholder 9). The readers map
        // `bitsize` back into the same constructor slot, so the two sides stay consistent.
        if (value.getVideoFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVideoFormat());
        }
        if (value.getVideoBitRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVideoBitRate());
        }
        if (value.getVideoChannel() == null) {
          stmt.bindNull(11);
        } else {
          // getVideoChannel is stored in the column spelled `chanell`. Every query below uses that
          // same spelling, so renaming it in only one place would break the mapping.
          stmt.bindLong(11, value.getVideoChannel());
        }
        if (value.getVideoDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVideoDate());
        }
        if (value.getVideoTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVideoTime());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVideoSize());
        }
        if (value.getVideoType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVideoType());
        }
        if (value.getVideoInfo() == null) {
          stmt.bindNull(16);
        } else {
          // Placeholder 16 is the last one. Adding a column means extending the column list, the
          // VALUES list and this bind method together.
          stmt.bindString(16, value.getVideoInfo());
        }
      }
    };
    this.__deletionAdapterOfVideoWifiBean = new EntityDeletionOrUpdateAdapter<VideoWifiBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. With a null id, the condition `_id = NULL` is never true in SQL,
        // so nothing is deleted and that bean adds 0 to the count.
        return "DELETE FROM `VideoWifiFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoWifiBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVideoWifiBean = new EntityDeletionOrUpdateAdapter<VideoWifiBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 16 carry the new values in the same order as the insert, and
        // placeholder 17 is the WHERE key. `_id` is written back with the same value it is matched
        // on, so the key does not change.
        return "UPDATE OR ABORT `VideoWifiFile` SET `_id` = ?,`filename` = ?,`path` = ?,`dir` = ?,`uploadtime` = ?,`company` = ?,`appname` = ?,`samplingrate` = ?,`bitsize` = ?,`bitrate` = ?,`chanell` = ?,`filedate` = ?,`filetime` = ?,`filesize` = ?,`filetype` = ?,`info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoWifiBean value) {
        // The binding order must mirror the SET list exactly; if the indices shift by one, each
        // value lands in the neighbouring column.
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
        if (value.getUploadTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUploadTime());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppName());
        }
        if (value.getVideoSamplingRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVideoSamplingRate());
        }
        if (value.getVideoFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVideoFormat());
        }
        if (value.getVideoBitRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVideoBitRate());
        }
        if (value.getVideoChannel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVideoChannel());
        }
        if (value.getVideoDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVideoDate());
        }
        if (value.getVideoTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVideoTime());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVideoSize());
        }
        if (value.getVideoType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVideoType());
        }
        if (value.getVideoInfo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoInfo());
        }
        // The id is bound a second time for the WHERE clause. A null id matches no row, so that
        // bean adds 0 to update's result.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteVideoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case `videoWifiFile` names the same table, because SQLite matches table names
        // regardless of case. Every row whose path equals the argument is removed, not just the
        // first one.
        final String _query = "DELETE FROM videoWifiFile WHERE path = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to String, Long or Integer, so no
  // type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the rowid that insertAndReturnId reports for the new row. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction in finally rolls back, and the exception
  // reaches the caller.
  @Override
  public long insert(VideoWifiBean vbean) {
    // Room's check that this blocking call is not made from inside a suspending coroutine
    // transaction; it throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVideoWifiBean.insertAndReturnId(vbean);
      // This must come after the insert and before endTransaction; without it, endTransaction
      // would roll back a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All beans go in under one transaction, so if any row fails, none of the list is kept. An empty
  // list commits an empty transaction and changes nothing. No ids are returned, so a caller that
  // needs them has to query again.
  @Override
  public void insertMore(List<? extends VideoWifiBean> vbean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoWifiBean.insert(vbean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the DELETE once per bean and adds up the affected-row counts. Example:
  // passing three beans, one with a null id and two whose ids exist, returns 2. All deletions in
  // one call commit together or not at all.
  @Override
  public int delete(VideoWifiBean... vbean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfVideoWifiBean.handleMultiple(vbean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed across all beans; a bean whose id matches no row adds 0
  // instead of failing. Example: updating beans with ids 4 and 9 when only row 4 exists returns 1.
  @Override
  public int update(VideoWifiBean... vbean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfVideoWifiBean.handleMultiple(vbean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows had exactly this path, and 0 when none did. A null path is bound as
  // NULL, which `path = ?` never matches, so it also returns 0.
  @Override
  public int deleteVideoByPath(String videoPath) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is already
    // in use. The statement has to be released afterwards so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByPath.acquire();
    int _argIndex = 1;
    if (videoPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoPath);
    }
    // The argument is bound before the transaction starts. Running the delete inside the
    // transaction lets it roll back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally, after endTransaction, so the statement goes back for reuse on
      // both the success and the failure path.
      __preparedStmtOfDeleteVideoByPath.release(_stmt);
    }
  }

  // The query is acquired once and captured by every data source the factory creates, so each
  // refresh after invalidation runs the same SQL again. asPagingSourceFactory().invoke() adapts
  // the DataSource.Factory and returns one PagingSource from it.
  @Override
  public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeans() {
    final String _sql = "SELECT * FROM videoWifiFile ORDER BY filedate DESC";
    // The argument count is 0 because the SQL has no placeholders. Rows come newest filedate
    // first; SQLite treats NULL as smaller than any value, so rows with a NULL filedate sort last
    // under DESC.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VideoWifiBean>() {
      @Override
      public LimitOffsetDataSource<VideoWifiBean> create() {
        // LimitOffsetDataSource loads pages by running the query with LIMIT/OFFSET and watches the
        // named table. When Room reports a change there, the source invalidates itself and the
        // paging library builds a new one. The two false flags keep page loads outside an explicit
        // transaction and postpone registering the table observer until first use.
        return new LimitOffsetDataSource<VideoWifiBean>(__db, _statement, false, false, "videoWifiFile") {
          @Override
          protected List<VideoWifiBean> convertRows(Cursor cursor) {
            // Indices are found by column name rather than position, so they follow whatever
            // column order SELECT * returns. A column missing from the result makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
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
            // Pre-sized to the number of rows in this page.
            final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; an empty
            // page gives an empty list.
            while (cursor.moveToNext()) {
              final VideoWifiBean _item;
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
              final Long _tmpUploadTime;
              if (cursor.isNull(_cursorIndexOfUploadTime)) {
                _tmpUploadTime = null;
              } else {
                // Each value is read with the Java type the bean's constructor expects: Long for
                // uploadtime, filedate, filetime and filesize, and Integer for samplingrate,
                // bitsize, bitrate, chanell and filetype.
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
              final Integer _tmpVideoSamplingRate;
              if (cursor.isNull(_cursorIndexOfVideoSamplingRate)) {
                _tmpVideoSamplingRate = null;
              } else {
                // getInt reads the stored integer as a Java int, which is then boxed into the
                // Integer the constructor takes.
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
              // Constructor order is filename, path, dir, uploadtime, company, appname,
              // samplingrate, bitsize, bitrate, chanell, filedate, filetime, filesize, filetype,
              // info. Swapping two arguments of the same type would still compile but would put
              // values in the wrong fields.
              _item = new VideoWifiBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                // The id is read with getInt into an Integer, matching what setId takes.
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              // `_id` is not a constructor argument, so it is set after construction; a NULL `_id`
              // leaves the bean's id null.
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Loads the whole table at once on the calling thread, newest filedate first.
  // pagingSourceVideoWifiBeans returns the same rows in the same order, loaded a page at a time.
  @Override
  public List<VideoWifiBean> getAllVideos() {
    final String _sql = "SELECT * FROM videoWifiFile ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookup as in the paging mapper; a missing column throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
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
      // An empty table gives an empty list, never null.
      final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoWifiBean _item;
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
        _item = new VideoWifiBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Rows are added in cursor order, so the list keeps the ORDER BY filedate DESC ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws. release hands the
      // query object back to Room, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Needs an exact match on filename, ignoring ASCII case, together with a match on filetype. It
  // returns the first matching row, or null when nothing matches. The SQL has no ORDER BY, so when
  // several rows match, SQLite decides which one comes first.
  @Override
  public VideoWifiBean queryVideoByName(String videoName, int videoType) {
    final String _sql = "SELECT * FROM videoWifiFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two placeholders: 1 is the filename and 2 is the filetype.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // NOCASE folds only ASCII letters, so 'Clip.MP4' matches 'clip.mp4', but letters outside
      // ASCII must match exactly. A null name binds NULL, which matches no row, so the method
      // returns null.
      _statement.bindString(_argIndex, videoName);
    }
    _argIndex = 2;
    // videoType is a primitive int, so it can never be null and is bound directly as an integer.
    _statement.bindLong(_argIndex, videoType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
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
      final VideoWifiBean _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Any
      // rows after the first are ignored.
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
        // The single result is built with the same constructor order as the list readers.
        _result = new VideoWifiBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // No match gives null, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring search on filename that returns every hit, newest filedate first. The argument is
  // wrapped as '%' || arg || '%'; for example, 'cat' becomes '%cat%' and matches 'Concat.mp4' and
  // 'CAT.avi'. Any % or _ inside the argument also acts as a LIKE wildcard. An empty string
  // matches every non-null filename. A null argument makes the whole pattern NULL, so the list
  // comes back empty.
  @Override
  public List<VideoWifiBean> queryVideoLikeName(String videoName) {
    final String _sql = "SELECT * FROM videoWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    // One placeholder, which sits inside the concatenation rather than being the whole pattern, so
    // callers pass the bare search text without adding their own % signs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoName);
    }
    // The argument is bound before the check and the query, so a failing check leaves only the
    // statement to clean up. The statement is released in finally only after the query has
    // started.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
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
      // Sized from the cursor's row count, which equals the number of matches.
      final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoWifiBean _item;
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
        _item = new VideoWifiBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Matches are kept in cursor order, so the newest filedate stays first.
        _result.add(_item);
      }
      // No matches give an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paged form of queryVideoLikeName. The search term is bound once here into the statement that
  // every created source shares, so a new search term needs a new call and a new PagingSource.
  // Sources rebuilt after invalidation run again with the original term.
  @Override
  public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeanLike(String videoName) {
    final String _sql = "SELECT * FROM videoWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    // The single placeholder is filled now, before any page loads, because each data source the
    // factory creates reuses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoName);
    }
    return new DataSource.Factory<Integer, VideoWifiBean>() {
      @Override
      public LimitOffsetDataSource<VideoWifiBean> create() {
        // Any change to videoWifiFile invalidates the source, even a change to rows that do not
        // match the search, and the paging library then loads a fresh source.
        return new LimitOffsetDataSource<VideoWifiBean>(__db, _statement, false, false, "videoWifiFile") {
          @Override
          protected List<VideoWifiBean> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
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
            // Pre-sized to the number of matching rows in this page.
            final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(cursor.getCount());
            while (cursor.moveToNext()) {
              final VideoWifiBean _item;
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
              _item = new VideoWifiBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              // As in every reader, the id is set after construction because the constructor has
              // no slot for it.
              _item.setId(_tmpId);
              _result.add(_item);
            }
            // A page with no matches returns an empty list, which the paging library treats as the
            // end of the data.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns all rows whose filetype equals the argument, ignoring ASCII case. The SQL has no ORDER
  // BY, so the list follows whatever order SQLite scans in. Unlike queryVideoByName, the type is
  // taken and bound as a String.
  @Override
  public List<VideoWifiBean> queryVideoByType(String videoType) {
    final String _sql = "SELECT * FROM videoWifiFile WHERE filetype = ? COLLATE NOCASE";
    // One placeholder, for filetype.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null type binds NULL, which `filetype = ?` never matches, so the result is an empty
      // list.
      _statement.bindString(_argIndex, videoType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVideoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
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
      // An empty result gives an empty list, never null.
      final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoWifiBean _item;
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
        _item = new VideoWifiBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpUploadTime,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // The list keeps the cursor order, which SQLite chooses here.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run in finally, so the cursor and the pooled query are freed even when a
      // lookup or mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }
}
