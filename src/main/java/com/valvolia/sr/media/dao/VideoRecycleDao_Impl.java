/*
 * Stores and loads VideoRecycleBean objects as rows of the videoRecycleFile table through Room.
 * Writes go through adapters and shared statements built once in the constructor, and each write
 * runs in its own transaction on the one RoomDatabase. Reads borrow a pooled RoomSQLiteQuery, walk
 * the cursor and rebuild beans column by column. Every bean-returning read converts rows the same
 * way: SQL NULL becomes Java null, iswifi integers become Booleans, and _id and uploadtime are
 * applied by setters after the constructor. Paged reads hand a bound query to a limit/offset data
 * source that converts each page with those same steps. The parameter order in the insert and
 * update binders must stay aligned with their SQL strings.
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

import com.valvolia.sr.media.bean.VideoRecycleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of VideoRecycleDao. It holds one database handle plus reusable write
 * statements. Every public method runs on the calling thread, except the paging methods, which
 * only build a PagingSource and leave the queries to later page loads. The adapters and shared
 * statements are created once and reused for the life of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoRecycleDao_Impl implements VideoRecycleDao {
  // The single database that every adapter, shared statement and query in this class runs against.
  // Transactions begun here are the database's own, so if a caller already holds a transaction on
  // it, these writes nest inside that outer one and commit only with it.
  private final RoomDatabase __db;

  // Reusable INSERT OR ABORT statement that writes one bean per execution. Both insert() and
  // insertMore() go through it, so a change to the column list is made once here and must be
  // matched in the bind order.
  private final EntityInsertionAdapter<VideoRecycleBean> __insertionAdapterOfVideoRecycleBean;

  // Deletes by primary key only, and every other field of the bean passed in is ignored. A bean
  // whose _id is null, or names no existing row, deletes nothing and adds 0 to the total.
  private final EntityDeletionOrUpdateAdapter<VideoRecycleBean> __deletionAdapterOfVideoRecycleBean;

  // Rewrites every column of the row whose _id matches the bean, including columns the caller did
  // not change. A bean built with some fields left null therefore stores NULL in those columns
  // instead of keeping the old values.
  private final EntityDeletionOrUpdateAdapter<VideoRecycleBean> __updateAdapterOfVideoRecycleBean;

  // Shared statement for deleting by path, compiled on first use. acquire() hands out the cached
  // compiled statement when it is free, and release() must be called afterward so the next caller
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByPath;

  // Shared statement that empties the table with a single DELETE. It has no parameters, so nothing
  // needs binding between acquire() and release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecycleVideos;

  // Builds all write adapters and shared statements against the given database. No SQL is compiled
  // or run here, because each createQuery() is only called when its statement is first acquired.
  public VideoRecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery() supplies the SQL text, and bind() fills its 19
    // placeholders from one bean each time a row is written.
    this.__insertionAdapterOfVideoRecycleBean = new EntityInsertionAdapter<VideoRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind(): _id is 1, filename 2,
        // and so on through uploadtime at 19. OR ABORT makes a constraint violation, such as a
        // duplicate _id, throw from this statement. Because callers then skip
        // setTransactionSuccessful, their whole transaction rolls back.
        return "INSERT OR ABORT INTO `videoRecycleFile` (`_id`,`filename`,`path`,`dir`,`company`,`appname`,`samplingrate`,`bitsize`,`bitrate`,`chanell`,`filedate`,`filetime`,`filesize`,`filetype`,`info`,`recycletime`,`releaseday`,`iswifi`,`uploadtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecycleBean value) {
        // A null id is bound as SQL NULL rather than skipped, so every insert supplies all 19
        // values. A non-null Integer id is unboxed and widened to long by bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Each getter is called twice, once for the null test and once for the value. A bean must
        // therefore return the same value on both calls, or a non-null check could be followed by
        // a null bind.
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
        // Integer-typed fields from here on are bound with bindLong, which unboxes and widens
        // them. The readers convert Integer fields back with getInt and Long fields with getLong.
        if (value.getVideoSamplingRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVideoSamplingRate());
        }
        // The bean's videoFormat value is stored in the bitsize column. The readers use the same
        // pairing, so the field survives a round trip even though the names differ.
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
        // videoChannel is written to the column spelled chanell. The SQL strings, the update
        // binder and every cursor lookup use that exact spelling, so changing any one of them
        // alone would break reads or writes.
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
        if (value.getRecycleTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getReleaseDay());
        }
        // SQLite has no boolean type, so the Boolean is mapped to an integer: true binds 1, false
        // binds 0, and null stays NULL. The third state matters because rows with NULL iswifi
        // match neither the iswifi = 1 nor the iswifi = 0 queries further down.
        final Integer _tmp;
        if (value.getIsWifi() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsWifi() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // uploadtime is the last insert parameter, number 19. It is bound here like every other
        // field, even though the readers apply it to the bean through a setter rather than the
        // constructor.
        if (value.getUploadTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUploadTime());
        }
      }
    };
    // Deletion adapter that binds only _id, which is why delete() works with beans that carry
    // nothing but an id.
    this.__deletionAdapterOfVideoRecycleBean = new EntityDeletionOrUpdateAdapter<VideoRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only _id. If two beans with the same id are passed in one delete()
        // call, the row is removed once and the second bean adds 0 to the returned total.
        return "DELETE FROM `videoRecycleFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecycleBean value) {
        // A null id binds NULL, and `_id = NULL` is never true in SQL. Such a bean removes nothing
        // and adds 0 to the count instead of raising an error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter. It uses the same field-to-parameter mapping as the insert adapter for
    // parameters 1 to 19, plus the bean's id again as parameter 20 for the WHERE clause.
    this.__updateAdapterOfVideoRecycleBean = new EntityDeletionOrUpdateAdapter<VideoRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes _id itself, and the WHERE uses the same id value, so the key is
        // rewritten to the value it already has. OR ABORT turns a constraint violation into an
        // exception, which then rolls back the enclosing update() transaction.
        return "UPDATE OR ABORT `videoRecycleFile` SET `_id` = ?,`filename` = ?,`path` = ?,`dir` = ?,`company` = ?,`appname` = ?,`samplingrate` = ?,`bitsize` = ?,`bitrate` = ?,`chanell` = ?,`filedate` = ?,`filetime` = ?,`filesize` = ?,`filetype` = ?,`info` = ?,`recycletime` = ?,`releaseday` = ?,`iswifi` = ?,`uploadtime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecycleBean value) {
        // Parameters 1 to 19 must stay in exactly the order of the SET list. A bean with a
        // non-null id whose row does not exist updates 0 rows and raises no error.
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
        // As in the insert binder, videoFormat is written to bitsize. Keep both binders and all
        // the readers in step if this mapping changes.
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
        if (value.getRecycleTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getReleaseDay());
        }
        // Same Boolean-to-integer mapping as on insert. An update with isWifi null writes NULL,
        // which moves the row out of both the wifi and the non-wifi listings.
        final Integer _tmp;
        if (value.getIsWifi() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsWifi() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUploadTime());
        }
        // Parameter 20 is the WHERE key. With a null id, both parameter 1 and parameter 20 are
        // NULL, the WHERE never matches, and the call reports 0 rows for this bean.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // Compiled on first acquire(). The path is matched with plain =, so the comparison is exact
    // and case-sensitive under SQLite's default BINARY collation unless the column declares
    // another one. This differs from the NOCASE name lookups further down.
    this.__preparedStmtOfDeleteVideoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM videoRecycleFile WHERE path = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so executing this removes every row whatever its iswifi value.
    this.__preparedStmtOfDeleteAllRecycleVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM videoRecycleFile";
        return _query;
      }
    };
  }

  // Reports an empty list of required type converters. Every field is stored as text or an
  // integer, and the one non-native type, Boolean, is converted inline in the binders and readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one bean and returns the rowid SQLite reports for it. The bean object itself is not
  // changed, so a caller that needs the new id must take it from the return value.
  @Override
  public long insert(VideoRecycleBean videoRecycleBean) {
    // Room's guard that fails fast if this blocking call is made from inside a suspending,
    // coroutine-based transaction. Every method here that runs SQL immediately begins with this
    // check; the paging methods do not call it because they run nothing at call time.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the bean onto the adapter's shared compiled statement, executes it, and returns the
      // inserted row's rowid.
      long _result = __insertionAdapterOfVideoRecycleBean.insertAndReturnId(videoRecycleBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws. Without the preceding setTransactionSuccessful call,
      // endTransaction rolls the transaction back, so a failed insert leaves nothing behind and
      // the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  // Deletes each given bean by its _id and returns the sum of rows removed. All beans go into one
  // transaction, so if any delete throws, none of them take effect. An empty argument list opens
  // and commits an empty transaction and returns 0.
  @Override
  public int delete(VideoRecycleBean... videoRecycleBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the shared delete statement once per bean and adds up
      // the executeUpdateDelete results. For example, three beans of which one has a null id and
      // two match existing rows return 2.
      int _total = __deletionAdapterOfVideoRecycleBean.handleMultiple(videoRecycleBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of each matched row and returns how many rows changed. As with
  // delete(), the whole batch commits or rolls back together.
  @Override
  public int update(VideoRecycleBean... videoRecycleBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean runs the 20-parameter UPDATE once, and beans whose id matches no row add 0. A
      // return value smaller than the argument count therefore means some ids were missing or
      // null.
      int _total = __updateAdapterOfVideoRecycleBean.handleMultiple(videoRecycleBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows whose path equals the argument exactly and returns how many were removed. Several
  // rows can share a path, and all of them are deleted.
  @Override
  public int deleteVideoByPath(String path) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another caller currently holds it. A
    // value left from a previous use is overwritten by the bind to index 1 below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByPath.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and `path = NULL` matches no row. The method then returns 0 rather
    // than deleting rows whose path is NULL.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // The transaction begins only after binding and wraps just the execute, so the returned count
    // has been committed by the time the method returns.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back only once the write is
      // finished. Skipping the release would leave the shared statement marked as in use, and
      // later calls would have to compile new ones.
      __preparedStmtOfDeleteVideoByPath.release(_stmt);
    }
  }

  // Empties the whole table in one transaction and returns nothing. Call getRecycleVideosNumb
  // first if the number of removed rows is needed.
  @Override
  public void deleteAllRecycleVideos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecycleVideos.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded here. Apart from having no
      // parameter, this is the only difference from deleteVideoByPath's flow.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecycleVideos.release(_stmt);
    }
  }

  // Loads every row, largest filedate first, into a new list the caller owns. The list is empty,
  // never null, when the table has no rows.
  @Override
  public List<VideoRecycleBean> getAllRecycleVideos() {
    // ORDER BY filedate DESC puts larger values first. SQLite sorts NULL as the smallest value, so
    // rows with no filedate come last, and rows with equal filedate have no defined order between
    // them.
    final String _sql = "SELECT * FROM videoRecycleFile ORDER BY filedate DESC";
    // Borrows a query object from Room's pool, sized for 0 arguments. The finally block returns it
    // with release(), after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any explicit transaction. The cursor is returned live without copying
    // (false) and with no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. getColumnIndexOrThrow
      // throws if a name is missing, so renaming a column in the table or in these strings breaks
      // this method immediately instead of silently reading wrong data.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      // Presizes the list to the cursor's row count, so adding the rows does not reallocate it.
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and does
      // nothing for an empty result.
      while(_cursor.moveToNext()) {
        // Every column is tested with isNull before it is read, because getInt and getLong return
        // primitives and cannot report NULL. This keeps SQL NULL and Java null equivalent in both
        // directions.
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
        // Integer-typed fields are read with getInt and boxed, so a stored NULL stays null instead
        // of becoming 0.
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
        // Date, time, size and recycle time come back as Long through getLong, matching the
        // bindLong used when they were written.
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
        // iswifi is read into an Integer first and only then turned into a Boolean. The three
        // stored states 1, 0 and NULL therefore map to true, false and null.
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
          // Any non-zero value counts as true. A row holding 2 would read back as true here, but
          // it would not appear in the iswifi = 1 listings.
          _tmpIsWifi = _tmp != 0;
        }
        // The constructor takes 17 values in this exact order, from name through isWifi. id and
        // uploadTime are not constructor arguments, so setters apply them just after.
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // _id is read with getInt into an Integer; the insert and update binders write it with
          // bindLong.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The stored id, or null for a NULL cell, is applied after construction. A bean from this
        // list that is passed back to update() or delete() is matched by this value.
        _item.setId(_tmpId);
        final Long _tmpUploadTime;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmpUploadTime = null;
        } else {
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        }
        // Without this call, a later update() of the bean would write whatever uploadTime the bean
        // held instead of the stored value, because the update binder writes every column.
        _item.setUploadTime(_tmpUploadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws. The
      // cursor is closed first, then the query, and neither may be used afterward.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAllRecycleVideos, restricted to rows flagged for wifi and ordered by
  // filedate, largest first.
  @Override
  public List<VideoRecycleBean> getRecycleVideoWifi() {
    // iswifi = 1 matches only rows stored as exactly 1, which are beans saved with isWifi true.
    // Rows with NULL iswifi are left out here and also from getRecycleVideos.
    final String _sql = "SELECT * From videoRecycleFile WHERE iswifi = 1 ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // As in the other list reads, the cursor is not copied and the query runs without a
    // transaction. The per-row conversion that follows repeats the others exactly, so a schema
    // change must be applied to each copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name, rather than by position, keeps this code independent of the
      // order in which SELECT * returns the table's columns.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
          // Given the WHERE clause, _tmp is always 1 here, so every bean in this list comes back
          // with isWifi true.
          _tmpIsWifi = _tmp != 0;
        }
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Counterpart of getRecycleVideoWifi for rows whose iswifi is 0, again ordered by filedate,
  // largest first.
  @Override
  public List<VideoRecycleBean> getRecycleVideos() {
    // iswifi = 0 matches beans written with isWifi false. Together with getRecycleVideoWifi, it
    // covers every row except those holding NULL or another value in iswifi.
    final String _sql = "SELECT * From videoRecycleFile WHERE iswifi = 0 ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the calling thread, guarded by the same suspending-transaction check as the
    // other direct queries.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
          // Under this WHERE clause _tmp is always 0, so every bean here reads back with isWifi
          // false.
          _tmpIsWifi = _tmp != 0;
        }
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Returns the total number of rows, whatever their iswifi value, without loading any beans.
  @Override
  public int getRecycleVideosNumb() {
    // COUNT(*) counts rows rather than values, so rows full of NULLs are counted too. An empty
    // table gives 0.
    final String _sql = "SELECT COUNT(*) FROM videoRecycleFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row, so moveToFirst succeeds. The 0
      // fallback still gives a defined result if the cursor were empty.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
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

  // Inserts a whole list in one transaction and returns nothing, so the new row ids are not
  // available to the caller. If any row fails under OR ABORT, the exception skips
  // setTransactionSuccessful and none of the list is kept.
  @Override
  public void insertMore(List<? extends VideoRecycleBean> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(Iterable) reuses the adapter's compiled statement, rebinding and executing it for
      // each bean in list order.
      __insertionAdapterOfVideoRecycleBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a PagingSource over the wifi rows, ordered like getRecycleVideoWifi. Nothing is queried
  // here; rows are loaded a page at a time when the paging library asks for them.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifi() {
    final String _sql = "SELECT * From videoRecycleFile WHERE iswifi = 1 ORDER BY filedate DESC";
    // The query is not released in this method. The query object is passed to the data source
    // below, which keeps using it for its loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A legacy DataSource.Factory is built, converted with asPagingSourceFactory, and invoked
    // once. Each call to this method therefore returns a new PagingSource, and after that source
    // is invalidated the method must be called again to get a fresh one.
    return new DataSource.Factory<Integer, VideoRecycleBean>() {
      @Override
      public LimitOffsetDataSource<VideoRecycleBean> create() {
        // LimitOffsetDataSource wraps the query with a count query and LIMIT/OFFSET page queries.
        // It watches the named table and invalidates itself when that table changes. The two false
        // flags mean loads do not run in a transaction and the table observer is not registered
        // before the first load.
        return new LimitOffsetDataSource<VideoRecycleBean>(__db, _statement, false, false, "videoRecycleFile") {
          @Override
          protected List<VideoRecycleBean> convertRows(Cursor cursor) {
            // Indexes are resolved again for each page because each page arrives in a new cursor.
            // The result columns are the same SELECT * list every time.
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            // The list holds at most one page of rows and is sized from this page's cursor.
            final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              // Same two-step construction as the list reads: the constructor takes the 17 data
              // fields, then setters apply id and uploadTime.
              final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Paging counterpart of getRecycleVideos for rows with iswifi 0. Each call yields a fresh
  // PagingSource bound to the same query text.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideos() {
    // The text is identical to getRecycleVideos, so the paged and unpaged lists show rows in the
    // same order.
    final String _sql = "SELECT * From videoRecycleFile WHERE iswifi = 0 ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VideoRecycleBean>() {
      @Override
      public LimitOffsetDataSource<VideoRecycleBean> create() {
        // The observed table name must name the table the query reads. Writes to that table
        // through this database then invalidate the source so the list reloads.
        return new LimitOffsetDataSource<VideoRecycleBean>(__db, _statement, false, false, "videoRecycleFile") {
          @Override
          protected List<VideoRecycleBean> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Paged search among wifi rows: rows whose filename contains searchStr anywhere, ignoring ASCII
  // case, ordered by filedate, largest first.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifiLike(String searchStr) {
    // The pattern is built in SQL as '%' || searchStr || '%'. For example, "cat" becomes "%cat%"
    // and matches both "Concatenate.mp4" and "CAT.mp4". A % or _ inside searchStr still acts as a
    // wildcard, because no ESCAPE clause is given.
    final String _sql = "SELECT * FROM VideoRecycleFile WHERE iswifi = 1 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    // One argument slot is reserved in the pooled query, for searchStr.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchStr makes the concatenation NULL, and LIKE NULL is never true, so the source
    // pages through no rows at all.
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The search text is bound once, at call time. Searching for a different text requires a new
      // call, which returns a new PagingSource.
      _statement.bindString(_argIndex, searchStr);
    }
    return new DataSource.Factory<Integer, VideoRecycleBean>() {
      @Override
      public LimitOffsetDataSource<VideoRecycleBean> create() {
        // The SQL and the observed table use the capitalised name VideoRecycleFile. SQLite
        // resolves table names without regard to case, so this reads the same table as the other
        // queries.
        return new LimitOffsetDataSource<VideoRecycleBean>(__db, _statement, false, false, "VideoRecycleFile") {
          @Override
          protected List<VideoRecycleBean> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Same substring search as pagingSourceRecycleVideoWifiLike, restricted to rows with iswifi 0.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideosLike(String searchStr) {
    // With searchStr "clip", a non-wifi row named "MyClip.mp4" is paged in, while a wifi row with
    // the same name is not. A row with NULL iswifi is not paged in either.
    final String _sql = "SELECT * FROM VideoRecycleFile WHERE iswifi = 0 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchStr is bound as NULL, which gives an empty PagingSource here, as in the wifi
    // search.
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    return new DataSource.Factory<Integer, VideoRecycleBean>() {
      @Override
      public LimitOffsetDataSource<VideoRecycleBean> create() {
        // Loads run outside a transaction (first false), and the table observer is registered on
        // the first load (second false), as in the other paging methods.
        return new LimitOffsetDataSource<VideoRecycleBean>(__db, _statement, false, false, "VideoRecycleFile") {
          @Override
          protected List<VideoRecycleBean> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycletime");
            final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseday");
            final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "iswifi");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadtime");
            final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Looks up one row by file name and type and returns it, or null when nothing matches. The name
  // comparison ignores ASCII case, so "Clip.MP4" finds a row stored as "clip.mp4".
  @Override
  public VideoRecycleBean queryRecycleVideoByName(String name, int type) {
    // NOCASE folds only ASCII letters, so names that differ only in the case of non-ASCII
    // characters do not match each other.
    final String _sql = "SELECT * FROM videoRecycleFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two argument slots: slot 1 holds the name and slot 2 the type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, and `filename = NULL` never matches, so the method returns null
    // without an error.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // type is a primitive int, so it is always bound with bindLong and has no null branch.
    _statement.bindLong(_argIndex, type);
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final VideoRecycleBean _result;
      // Only the first row is read, even if several rows share the name and type. The query has no
      // ORDER BY, so which of those rows comes first is not defined, and callers should not rely
      // on getting a particular one.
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
        // Same constructor-then-setters order as the list reads. Here the bean becomes _result
        // directly instead of being added to a list.
        _result = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose filetype matches videoType. The query has no ORDER BY, so the order is
  // not defined, and the list is empty when nothing matches.
  @Override
  public List<VideoRecycleBean> queryVideoByType(String videoType) {
    final String _sql = "SELECT * FROM videoRecycleFile WHERE filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // videoType is bound as text with bindString. A null value binds NULL, which matches no row
      // and returns an empty list.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      // Same per-row conversion as the other list reads. Rows arrive in whatever order SQLite
      // returns them, because this query sets none.
      while(_cursor.moveToNext()) {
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
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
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

  // Runs LIKE with the argument as the whole pattern and returns every matching row, wifi or not,
  // ordered by filedate, largest first.
  @Override
  public List<VideoRecycleBean> queryVideoLikeName(String videoName) {
    // No wildcards are added to the argument. "clip" matches only a filename equal to clip in any
    // ASCII case, "%clip%" matches any name containing it, and an _ in the argument matches any
    // single character.
    final String _sql = "SELECT * FROM videoRecycleFile WHERE filename like ? COLLATE NOCASE ORDER BY filedate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null videoName binds NULL, so LIKE yields NULL for every row and the list comes back
    // empty.
    if (videoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoName);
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycletime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseday");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "iswifi");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadtime");
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpVideoName,_tmpVideoPath,_tmpVideoParent,_tmpCompany,_tmpAppName,_tmpVideoSamplingRate,_tmpVideoFormat,_tmpVideoBitRate,_tmpVideoChannel,_tmpVideoDate,_tmpVideoTime,_tmpVideoSize,_tmpVideoType,_tmpVideoInfo,_tmpRecycleTime,_tmpReleaseDay,_tmpIsWifi);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id is applied here as in the other readers, so beans from this search can be passed
        // straight to update() or delete().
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
      // The returned list is a new ArrayList owned by the caller. It does not follow later changes
      // to the table.
      return _result;
    } finally {
      // Cleanup follows the same order as the other reads: the cursor is closed, then the query
      // object goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
