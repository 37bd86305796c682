/*
 * Implements the branch operations on a RoomDatabase. The constructor builds one reusable insert
 * adapter and one shared delete statement, and both write paths are kept on the instance. Writes
 * run inside a transaction that commits only if no exception escapes before
 * setTransactionSuccessful. The name lookup builds a pooled query per call, binds the name, and
 * reads the first column of the first row. Each method first asserts it is not inside a suspending
 * transaction, and every statement or cursor it acquires is released in a finally block.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ebs.apps.android.exchange.express.data.database.entity.BranchDb;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchDao_Impl implements BranchDao {
  // The database every method runs against; it also creates the insert adapter and the shared
  // delete statement in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BranchDb> __insertionAdapterOfBranchDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBranches;

  public BranchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranchDb = new EntityInsertionAdapter<BranchDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an SID of 0 as NULL; an SID of 5, for example, is written as 5.
        return "INSERT OR REPLACE INTO `tblBranches` (`SID`,`BranchId`,`BranchName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final BranchDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getBranchId());
        // A null name is bound explicitly as SQL NULL rather than passed to bindString.
        if (entity.getBranchName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBranchName());
        }
      }
    };
    this.__preparedStmtOfDeleteBranches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblBranches";
        return _query;
      }
    };
  }

  @Override
  public void addBranch(final List<BranchDb> branches) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in within one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranchDb.insert(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBranches() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls and returned by release in the outer finally, even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBranches.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBranches.release(_stmt);
    }
  }

  @Override
  public int getBranchIdByName(final String branchName) {
    final String _sql = "SELECT BranchId FROM tblBranches WHERE BranchName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and BranchName = NULL is never true in SQL, so nothing matches and
    // the method returns 0.
    if (branchName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, branchName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 stands for "no match", so a caller cannot tell a missing name from a branch whose
        // stored id is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO maps only integer and string columns and needs no type converters.
    return Collections.emptyList();
  }
}
