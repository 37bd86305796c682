/*
 * Implements notification storage on a RoomDatabase. The constructor builds one insert adapter and
 * one shared update statement. Synchronous reads assert they are not inside a suspending
 * transaction and run on the caller's thread. The two LiveData reads rerun their bound query
 * whenever tblNotify changes. Every read path shares one private converter, which turns a cursor
 * row into a NotifyDb: the boolean columns stored as 0 or 1 come back as false or true.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotifyDao_Impl implements NotifyDao {
  private final RoomDatabase __db;

  // Writes all thirteen columns, with _Id first, using INSERT OR REPLACE.
  private final EntityInsertionAdapter<NotifyDb> __insertionAdapterOfNotifyDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotyByExtraId;

  public NotifyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifyDb = new EntityInsertionAdapter<NotifyDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an _Id of 0 as NULL; for example, an _Id of 42 is written as 42.
        return "INSERT OR REPLACE INTO `tblNotify` (`_Id`,`ID`,`ExtraId`,`time`,`message`,`title`,`unread`,`isArchive`,`isFavorite`,`isHidden`,`isRemoved`,`isPin`,`isMute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final NotifyDb entity) {
        statement.bindLong(1, entity.get_Id());
        statement.bindLong(2, entity.getID());
        statement.bindLong(3, entity.getExtraId());
        // The text fields time, message and title are bound as SQL NULL when they are null.
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTime());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMessage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        // Booleans are stored as 1 or 0; the converter reads any nonzero value back as true.
        final int _tmp7 = entity.isUnread() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        final int _tmp8 = entity.isArchive() ? 1 : 0;
        statement.bindLong(8, _tmp8);
        final int _tmp9 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(9, _tmp9);
        final int _tmp10 = entity.isHidden() ? 1 : 0;
        statement.bindLong(10, _tmp10);
        final int _tmp11 = entity.isRemoved() ? 1 : 0;
        statement.bindLong(11, _tmp11);
        final int _tmp12 = entity.isPin() ? 1 : 0;
        statement.bindLong(12, _tmp12);
        final int _tmp13 = entity.isMute() ? 1 : 0;
        statement.bindLong(13, _tmp13);
      }
    };
    // Shared statement for marking rows as read; it is acquired and released around each call,
    // with the extraId rebound every time.
    this.__preparedStmtOfUpdateNotyByExtraId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tblNotify SET unread = 0 WHERE ExtraId = ? AND unread = 1";
        return _query;
      }
    };
  }

  @Override
  public void addNotify(final NotifyDb notify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in its own transaction, so a failure leaves no partial row.
      __insertionAdapterOfNotifyDb.insert(notify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotifyDb> getAllNotify() {
    final String _sql = "SELECT * FROM tblNotify ORDER BY _Id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count and comes back empty, never null, when the table has no
      // rows.
      final List<NotifyDb> _result = new ArrayList<NotifyDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_NotifyDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NotifyDb>> getAllNotifyLiveData() {
    final String _sql = "SELECT * FROM tblNotify ORDER BY _Id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a new newest-first list after each change to tblNotify. The false flag means
    // the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tblNotify"}, false, new Callable<List<NotifyDb>>() {
      @Override
      @Nullable
      public List<NotifyDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NotifyDb> _result = new ArrayList<NotifyDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_NotifyDb(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for the life of the LiveData, because every rerun reuses it, and it
      // is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotifyDb>> getExtraMessage(final String title) {
    final String _sql = "SELECT * FROM tblNotify WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null title binds NULL, which matches no row, so the LiveData delivers an empty list.
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    // Watching the whole of tblNotify means any notification change reruns this title filter, even
    // when it concerns another title.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tblNotify"}, false, new Callable<List<NotifyDb>>() {
      @Override
      @Nullable
      public List<NotifyDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NotifyDb> _result = new ArrayList<NotifyDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_NotifyDb(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NotifyDb> getLastNotifyWithId(final long id, final String type) {
    final String _sql = "SELECT * FROM tblNotify WHERE ID = ? AND message = ?";
    // Two bind slots: slot 1 takes the id and slot 2 the type compared with message.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    // A null type makes message = NULL fail for every row, so the result is an empty list.
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NotifyDb> _result = new ArrayList<NotifyDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_NotifyDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateNotyByExtraId(final long extraId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotyByExtraId.acquire();
    // The extraId is bound before the try; the release in the outer finally covers a failed
    // update.
    _stmt.bindLong(1, extraId);
    try {
      __db.beginTransaction();
      try {
        // Runs within a transaction; if the update throws, the rows are rolled back to unread.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNotyByExtraId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Resolves every column index by name for each row, so a missing column throws an error instead
  // of shifting values into the wrong field.
  private NotifyDb __entityCursorConverter_NotifyDb(@NonNull final Cursor _cursor) {
    final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
    final int _cursorIndexOfExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraId");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
    final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
    final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
    // The constructor takes ID, ExtraId, message, title and time in that order, which is not the
    // column order, followed by the seven flags. A stored 1 becomes true and a stored 0 becomes
    // false.
    final NotifyDb _entity = new NotifyDb(_cursor.getLong(_cursorIndexOfID), _cursor.getInt(_cursorIndexOfExtraId), _cursor.getString(_cursorIndexOfMessage), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfUnread) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfFavorite) != 0, _cursor.getInt(_cursorIndexOfHidden) != 0, _cursor.getInt(_cursorIndexOfRemoved) != 0, _cursor.getInt(_cursorIndexOfPin) != 0, _cursor.getInt(_cursorIndexOfMute) != 0);
    // _Id is not a constructor argument, so it is set after construction. Without this step every
    // entity read back would keep its default key.
    _entity.set_Id(_cursor.getInt(_cursorIndexOf_Id));
    return _entity;
  }
}
