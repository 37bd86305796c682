/*
 * Implements both offer-service queries as blocking reads on the shared Room database.
 * getOfferServiceByName binds the name, or SQL NULL when the name is null, and getAllOfferServices
 * binds nothing. Both walk the cursor through one private converter into a list, then close the
 * cursor and release the statement in finally.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopUpOfferServiceDao_Impl implements TopUpOfferServiceDao {
  // The database is supplied by the caller and used for every query; nothing here closes it.
  private final RoomDatabase __db;

  public TopUpOfferServiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TopUpOfferServiceDb> getOfferServiceByName(final String name) {
    final String _sql = "SELECT * FROM tblOfferService WHERE Name = ?";
    // There is one bind slot, and it is filled at index 1 because SQLite bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name is bound as SQL NULL, and since Name = NULL is never true in SQL, that call
    // returns an empty list.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // The check fails fast if a suspending transaction is in progress, since this blocking read is
    // not meant to run inside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count and is empty, not null, when nothing
      // matches.
      final List<TopUpOfferServiceDb> _result = new ArrayList<TopUpOfferServiceDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_TopUpOfferServiceDb(_cursor));
      }
      return _result;
    } finally {
      // Cleanup sits in finally so the cursor and the statement are freed even if a row fails to
      // convert.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopUpOfferServiceDb> getAllOfferServices() {
    final String _sql = "SELECT * FROM tblOfferService";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TopUpOfferServiceDb> _result = new ArrayList<TopUpOfferServiceDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_TopUpOfferServiceDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Both queries select every column and share this converter, which looks up the five columns by
  // name and throws if one is missing.
  private TopUpOfferServiceDb __entityCursorConverter_TopUpOfferServiceDb(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
    final int _cursorIndexOfExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraId");
    final int _cursorIndexOfExtraName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraName");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
    final TopUpOfferServiceDb _entity = new TopUpOfferServiceDb();
    _entity.setSID(_cursor.getInt(_cursorIndexOfSID));
    _entity.setId(_cursor.getInt(_cursorIndexOfId));
    _entity.setExtraId(_cursor.getInt(_cursorIndexOfExtraId));
    // Text columns are tested for SQL NULL so the entity gets null instead of a string.
    _entity.setExtraName(_cursor.isNull(_cursorIndexOfExtraName) ? null : _cursor.getString(_cursorIndexOfExtraName));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    return _entity;
  }
}
