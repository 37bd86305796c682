/*
 * Implements the table-refresh DAO on top of Room's helpers. For each table, the constructor
 * builds an insertion adapter holding an INSERT OR REPLACE statement and a shared DELETE
 * statement, all tied to one RoomDatabase. Every method runs inside its own transaction: it opens
 * with beginTransaction, marks success with setTransactionSuccessful, and closes with
 * endTransaction in a finally, so an exception rolls that call back and leaves the table as it
 * was. Delete methods borrow and return a cached compiled statement, while insert methods hand the
 * whole list to the adapter, which binds and executes one row at a time.
 */
package ebs.apps.android.exchange.express.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;
import ebs.apps.android.exchange.express.data.database.entity.PurposeTransferDb;
import ebs.apps.android.exchange.express.data.database.entity.RegionDb;
import ebs.apps.android.exchange.express.data.database.entity.StateDb;
import ebs.apps.android.exchange.express.data.database.entity.TargetDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpYMOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb;

import java.util.Collections;
import java.util.List;

/**
 * Suppresses the unchecked and deprecation warnings that the Room helper classes raise here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadCashDao_Impl implements LoadCashDao {
  // The database that every adapter and statement is bound to; all transactions below run on it.
  private final RoomDatabase __db;

  // One insertion adapter per entity; each keeps its own insert SQL and binding code and reuses a
  // compiled statement across rows.
  private final EntityInsertionAdapter<CurrencyDb> __insertionAdapterOfCurrencyDb;

  private final EntityInsertionAdapter<ElectricityBranchDb> __insertionAdapterOfElectricityBranchDb;

  private final EntityInsertionAdapter<PurposeTransferDb> __insertionAdapterOfPurposeTransferDb;

  private final EntityInsertionAdapter<RegionDb> __insertionAdapterOfRegionDb;

  private final EntityInsertionAdapter<StateDb> __insertionAdapterOfStateDb;

  private final EntityInsertionAdapter<TargetDb> __insertionAdapterOfTargetDb;

  private final EntityInsertionAdapter<TopUpClassesDb> __insertionAdapterOfTopUpClassesDb;

  private final EntityInsertionAdapter<TopUpOfferServiceDb> __insertionAdapterOfTopUpOfferServiceDb;

  private final EntityInsertionAdapter<TopUpOffersDb> __insertionAdapterOfTopUpOffersDb;

  private final EntityInsertionAdapter<TopUpServiceDb> __insertionAdapterOfTopUpServiceDb;

  private final EntityInsertionAdapter<TopUpYMOffersDb> __insertionAdapterOfTopUpYMOffersDb;

  private final EntityInsertionAdapter<WaterBranchDb> __insertionAdapterOfWaterBranchDb;

  // One reusable DELETE per table, compiled on first acquire and handed back on release, so
  // repeated syncs do not recompile it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRegions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrencies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTargets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStates;

  private final SharedSQLiteStatement __preparedStmtOfDeletePurposeTransfers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTopUpServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTopUpClasses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTopUpOffers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteYMOffers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterBranches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteElectricityBranches;

  // Only builds the adapters and statements; no SQL runs until a DAO method is called.
  public LoadCashDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Currency rows. The five columns bound below are the same in every adapter in this class;
    // only the table and the entity type change.
    this.__insertionAdapterOfCurrencyDb = new EntityInsertionAdapter<CurrencyDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblCurrency` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CurrencyDb entity) {
        // Binding follows the column list by position: 1 SID, 2 Id, 3 ExtraId, 4 ExtraName, 5
        // Name. For example, SID 0, Id 5, ExtraId 2, ExtraName null and Name X are bound as 0
        // (turned to NULL by the SQL), 5, 2, NULL and X.
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        // Strings are checked for null first because bindString takes a non-null value; a null
        // field goes in as SQL NULL.
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // Electricity branch rows go to tblElectricityBranch with the same five-column layout as
    // currencies.
    this.__insertionAdapterOfElectricityBranchDb = new EntityInsertionAdapter<ElectricityBranchDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same rule on unset SIDs applies: 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `tblElectricityBranch` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ElectricityBranchDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        // A branch with no ExtraName or no Name is still stored, with NULL in that column, rather
        // than skipped.
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // PurposeTransferDb rows are written to tblPurposeTransfer with the shared column layout.
    this.__insertionAdapterOfPurposeTransferDb = new EntityInsertionAdapter<PurposeTransferDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblPurposeTransfer` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PurposeTransferDb entity) {
        // Id and ExtraId are bound as longs with no null check, so they are always written as
        // numbers.
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // RegionDb rows for tblRegion. Rows are inserted in list order, with one statement execution
    // each.
    this.__insertionAdapterOfRegionDb = new EntityInsertionAdapter<RegionDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblRegion` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RegionDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // StateDb rows for tblState, bound exactly like the other lookup tables.
    this.__insertionAdapterOfStateDb = new EntityInsertionAdapter<StateDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblState` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StateDb entity) {
        // All five parameters are set before the adapter executes the insert, so a row is never
        // written with only some columns bound.
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // TargetDb rows for tblTarget, with the same SID, Id, ExtraId, ExtraName and Name columns.
    this.__insertionAdapterOfTargetDb = new EntityInsertionAdapter<TargetDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblTarget` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TargetDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // TopUpClassesDb rows; the table is spelled tblTopUpCLasses, matching the delete statement
    // below.
    this.__insertionAdapterOfTopUpClassesDb = new EntityInsertionAdapter<TopUpClassesDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblTopUpCLasses` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TopUpClassesDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // TopUpOfferServiceDb rows go to tblOfferService, the table that deleteOfferServices empties.
    this.__insertionAdapterOfTopUpOfferServiceDb = new EntityInsertionAdapter<TopUpOfferServiceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblOfferService` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TopUpOfferServiceDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // TopUpOffersDb rows for tblTopUpOffers.
    this.__insertionAdapterOfTopUpOffersDb = new EntityInsertionAdapter<TopUpOffersDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblTopUpOffers` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TopUpOffersDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // TopUpServiceDb rows for tblTopUpService.
    this.__insertionAdapterOfTopUpServiceDb = new EntityInsertionAdapter<TopUpServiceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblTopUpService` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TopUpServiceDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // TopUpYMOffersDb rows go to tblYMOffers, the table used by both insertYMOffers and
    // deleteYMOffers.
    this.__insertionAdapterOfTopUpYMOffersDb = new EntityInsertionAdapter<TopUpYMOffersDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblYMOffers` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TopUpYMOffersDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // WaterBranchDb rows for tblWaterBranch; this is the last adapter, and its delete partner is
    // built further down.
    this.__insertionAdapterOfWaterBranchDb = new EntityInsertionAdapter<WaterBranchDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblWaterBranch` (`SID`,`Id`,`ExtraId`,`ExtraName`,`Name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final WaterBranchDb entity) {
        statement.bindLong(1, entity.getSID());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getExtraId());
        if (entity.getExtraName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
      }
    };
    // DELETE statements: createQuery runs only when a statement is first compiled, and the same
    // text is then reused.
    this.__preparedStmtOfDeleteRegions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblRegion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCurrencies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblCurrency";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTargets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblTarget";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblState";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePurposeTransfers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblPurposeTransfer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTopUpServices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblTopUpService";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTopUpClasses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses the same tblTopUpCLasses spelling as the insert above.
        final String _query = "DELETE FROM tblTopUpCLasses";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTopUpOffers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblTopUpOffers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteYMOffers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblYMOffers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfferServices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblOfferService";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWaterBranches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblWaterBranch";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteElectricityBranches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tblElectricityBranch";
        return _query;
      }
    };
  }

  @Override
  public void deleteRegions() {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any statement is taken.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE; the outer finally returns it even if the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegions.acquire();
    try {
      // Opened after acquire, so that a failure to begin still reaches the release in the outer
      // finally.
      __db.beginTransaction();
      try {
        // Removes every row; the count it returns is not used.
        _stmt.executeUpdateDelete();
        // Reached only if the delete succeeded; without it, endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        // Commits or rolls back. If this call is nested inside a caller's transaction, the outcome
        // joins that outer transaction.
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next deleteRegions reuse it instead of compiling a new
      // one.
      __preparedStmtOfDeleteRegions.release(_stmt);
    }
  }

  @Override
  public void insertRegions(final List<RegionDb> rows) {
    // The same thread check as in the deletes, made before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts rows in list order, one execution per row, all inside this one transaction. An
      // empty list commits with no change, and a failing row also rolls back the rows before it.
      __insertionAdapterOfRegionDb.insert(rows);
      // Marks success only after the last row, so a batch lands entirely or not at all.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is never left open on this thread even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrencies() {
    // Follows the same pattern as deleteRegions on tblCurrency: borrow the statement, run it in a
    // transaction, always release it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrencies.acquire();
    try {
      __db.beginTransaction();
      try {
        // Empties tblCurrency, so reads of that table return nothing until insertCurrencies
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCurrencies.release(_stmt);
    }
  }

  @Override
  public void insertCurrencies(final List<CurrencyDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A rollback here leaves tblCurrency as it was before this call, which after
      // deleteCurrencies means empty.
      __insertionAdapterOfCurrencyDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTargets() {
    __db.assertNotSuspendingTransaction();
    // Uses the same borrow, transaction and release order as the other deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTargets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTargets.release(_stmt);
    }
  }

  @Override
  public void insertTargets(final List<TargetDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A TargetDb batch written with the shared five-column binding.
      __insertionAdapterOfTargetDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStates() {
    __db.assertNotSuspendingTransaction();
    // Empties tblState in its own transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStates.release(_stmt);
    }
  }

  @Override
  public void insertStates(final List<StateDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole StateDb list is written in one transaction.
      __insertionAdapterOfStateDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePurposeTransfers() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally whether or not the delete commits.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurposeTransfers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePurposeTransfers.release(_stmt);
    }
  }

  @Override
  public void insertPurposeTransfers(final List<PurposeTransferDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // PurposeTransferDb rows all commit together or not at all.
      __insertionAdapterOfPurposeTransferDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopUpServices() {
    __db.assertNotSuspendingTransaction();
    // tblTopUpService is cleared by its own transaction, independent of the other top-up tables.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopUpServices.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTopUpServices.release(_stmt);
    }
  }

  @Override
  public void insertTopUpServices(final List<TopUpServiceDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Top-up services batch; a failure rolls back only this table's rows.
      __insertionAdapterOfTopUpServiceDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopUpClasses() {
    __db.assertNotSuspendingTransaction();
    // Targets tblTopUpCLasses through the statement built in the constructor.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopUpClasses.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTopUpClasses.release(_stmt);
    }
  }

  @Override
  public void insertTopUpClasses(final List<TopUpClassesDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // TopUpClassesDb rows are inserted under one transaction.
      __insertionAdapterOfTopUpClassesDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopUpOffers() {
    __db.assertNotSuspendingTransaction();
    // Clears tblTopUpOffers only; tblYMOffers and tblOfferService have their own deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopUpOffers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTopUpOffers.release(_stmt);
    }
  }

  @Override
  public void insertTopUpOffers(final List<TopUpOffersDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // TopUpOffersDb rows, with one transaction for the whole list.
      __insertionAdapterOfTopUpOffersDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteYMOffers() {
    __db.assertNotSuspendingTransaction();
    // Borrowed statement for tblYMOffers; it is released in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteYMOffers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteYMOffers.release(_stmt);
    }
  }

  @Override
  public void insertYMOffers(final List<TopUpYMOffersDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // YM offer rows are committed as one batch.
      __insertionAdapterOfTopUpYMOffersDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOfferServices() {
    __db.assertNotSuspendingTransaction();
    // Empties tblOfferService, the table that insertOfferServices refills.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferServices.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOfferServices.release(_stmt);
    }
  }

  @Override
  public void insertOfferServices(final List<TopUpOfferServiceDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Offer service rows use the TopUpOfferServiceDb adapter.
      __insertionAdapterOfTopUpOfferServiceDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWaterBranches() {
    __db.assertNotSuspendingTransaction();
    // tblWaterBranch is cleared in its own transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterBranches.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWaterBranches.release(_stmt);
    }
  }

  @Override
  public void insertWaterBranches(final List<WaterBranchDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The water branch list is inserted in list order in one transaction.
      __insertionAdapterOfWaterBranchDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteElectricityBranches() {
    __db.assertNotSuspendingTransaction();
    // The last delete; it uses the same acquire, transaction and release order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElectricityBranches.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteElectricityBranches.release(_stmt);
    }
  }

  @Override
  public void insertElectricityBranches(final List<ElectricityBranchDb> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Electricity branch rows, all committed or none.
      __insertionAdapterOfElectricityBranchDb.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every bound column is a long or a String, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
