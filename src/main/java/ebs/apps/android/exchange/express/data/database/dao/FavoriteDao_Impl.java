/*
 * Implements favourite storage on a RoomDatabase. The constructor builds one insert adapter and
 * two shared delete statements. Each write acquires its statement, runs it inside a transaction
 * and releases it in a finally block. getFavByType binds the type once and returns LiveData from
 * the invalidation tracker. That LiveData reruns the same bound query whenever tblFavorites
 * changes while it is observed, and the query is released only when its callable is finalized.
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

import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteDb> __insertionAdapterOfFavoriteDb;

  // Shared statement for deleting by ID; acquire and release bracket every use, so each call
  // rebinds its own id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountFav;

  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteDb = new EntityInsertionAdapter<FavoriteDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an SID of 0 as NULL; any other SID is written as given.
        return "INSERT OR REPLACE INTO `tblFavorites` (`SID`,`ID`,`Name`,`Data`,`Type`,`Notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FavoriteDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getID());
        // Each nullable text field is bound as SQL NULL when null, because bindString is given
        // only non-null values here.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblFavorites WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountFav = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblFavorites";
        return _query;
      }
    };
  }

  @Override
  public void addFav(final FavoriteDb favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert still runs in a transaction, so a failure leaves nothing written.
      __insertionAdapterOfFavoriteDb.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    // The id is bound before the try. Release still runs in the outer finally after the delete,
    // whether or not it succeeds.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void deleteAccountFav() {
    __db.assertNotSuspendingTransaction();
    // Unlike deleteByID, this statement has no parameters, so nothing is bound before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountFav.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAccountFav.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavoriteDb>> getFavByType(final String type) {
    final String _sql = "SELECT * FROM tblFavorites WHERE Type = ? ORDER BY Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds NULL. Type = NULL never matches, so observers get an empty list.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // The table array tells the tracker which table's changes rerun the callable. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tblFavorites"}, false, new Callable<List<FavoriteDb>>() {
      @Override
      @Nullable
      public List<FavoriteDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavoriteDb> _result = new ArrayList<FavoriteDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteDb _item = new FavoriteDb();
            // Each index is looked up by name inside the loop, once per row and field, and the
            // text columns are read without an isNull check.
            _item.setSID(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "SID")));
            _item.setID(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "ID")));
            _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Name")));
            _item.setData(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Data")));
            _item.setType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Type")));
            _item.setNotes(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Notes")));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every rerun, so it is released only when the callable is
      // finalized, never after a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because favourites use only integer, long and string columns.
    return Collections.emptyList();
  }
}
