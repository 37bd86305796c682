/*
 * Implements the three top-up class queries as blocking reads on the shared Room database. Each
 * method builds a statement and binds its argument: a long for the service id, or a string or NULL
 * for the description. It then opens a cursor and turns every row into a TopUpClassesDb through
 * one private converter. In finally it closes the cursor and releases the statement, so the three
 * methods differ only in SQL and binding.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopUpClassesDao_Impl implements TopUpClassesDao {
  // The database is supplied by the caller and used for every query; nothing here closes it.
  private final RoomDatabase __db;

  public TopUpClassesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TopUpClassesDb> getTopUpCLasses(final int serviceId) {
    final String _sql = "SELECT * FROM tblTopUpCLasses WHERE ExtraId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The service id is bound as a long at index 1; for example, serviceId 3 keeps only the rows
    // with ExtraId 3.
    _statement.bindLong(1, serviceId);
    // The check fails fast if a suspending transaction is in progress, since this blocking read is
    // not meant to run inside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count; a service with no classes yields an empty list.
      final List<TopUpClassesDb> _result = new ArrayList<TopUpClassesDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_TopUpClassesDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopUpClassesDb> getAllTopUpClasses() {
    final String _sql = "SELECT * FROM tblTopUpCLasses";
    // This query has no placeholders, so the statement is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TopUpClassesDb> _result = new ArrayList<TopUpClassesDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_TopUpClassesDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopUpClassesDb> getTopUpCLassesByDescription(final String description) {
    final String _sql = "SELECT * FROM tblTopUpCLasses WHERE ExtraName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null description is bound as SQL NULL, so the comparison is never true and the result is
    // empty rather than an error.
    if (description == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, description);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Several rows can share a description, and all of them are returned in cursor order.
      final List<TopUpClassesDb> _result = new ArrayList<TopUpClassesDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_TopUpClassesDb(_cursor));
      }
      return _result;
    } finally {
      // The statement is released after the cursor is closed, and both run even if conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to int or String, so no type converters are listed.
    return Collections.emptyList();
  }

  // All three queries select every column and share this converter, which needs SID, Id, ExtraId,
  // ExtraName and Name or throws.
  private TopUpClassesDb __entityCursorConverter_TopUpClassesDb(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
    final int _cursorIndexOfExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraId");
    final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraName");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
    final TopUpClassesDb _entity = new TopUpClassesDb();
    _entity.setSID(_cursor.getInt(_cursorIndexOfSID));
    _entity.setId(_cursor.getInt(_cursorIndexOfId));
    _entity.setExtraId(_cursor.getInt(_cursorIndexOfExtraId));
    // ExtraName is the column that getTopUpCLassesByDescription filters on; a NULL value here
    // becomes Java null.
    _entity.setExtraName(_cursor.isNull(_cursorIndexOfExtraName) ? null : _cursor.getString(_cursorIndexOfExtraName));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    return _entity;
  }
}
