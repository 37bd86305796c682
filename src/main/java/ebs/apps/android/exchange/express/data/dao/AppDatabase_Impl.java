/*
 * Room database implementation that defines fifteen tables, opens and checks the SQLite file, and
 * hands out one DAO object per DAO interface. createOpenHelper wires a RoomOpenHelper delegate
 * whose callbacks create, drop and validate the schema and pass lifecycle events on to registered
 * RoomDatabase callbacks. The resulting helper is what getOpenHelper later returns to
 * clearAllTables, and the DAO implementations receive this database object. The same fifteen table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all five places. Each DAO getter
 * builds its implementation on first use and caches it in a volatile field that all callers share.
 */
package ebs.apps.android.exchange.express.data.dao;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import ebs.apps.android.exchange.express.data.database.LoadCashDao;
import ebs.apps.android.exchange.express.data.database.LoadCashDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.BranchDao;
import ebs.apps.android.exchange.express.data.database.dao.BranchDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.CurrencyDao;
import ebs.apps.android.exchange.express.data.database.dao.CurrencyDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.ElectricityBranchDao;
import ebs.apps.android.exchange.express.data.database.dao.ElectricityBranchDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.FavoriteDao;
import ebs.apps.android.exchange.express.data.database.dao.FavoriteDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.NotifyDao;
import ebs.apps.android.exchange.express.data.database.dao.NotifyDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.PurposeTransferDao;
import ebs.apps.android.exchange.express.data.database.dao.PurposeTransferDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.RegionDao;
import ebs.apps.android.exchange.express.data.database.dao.RegionDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.StateDao;
import ebs.apps.android.exchange.express.data.database.dao.StateDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.TargetDao;
import ebs.apps.android.exchange.express.data.database.dao.TargetDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.TopUpClassesDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpClassesDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.TopUpOfferServiceDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpOfferServiceDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.TopUpOffersDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpOffersDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.TopUpServiceDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpServiceDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.WaterBranchDao;
import ebs.apps.android.exchange.express.data.database.dao.WaterBranchDao_Impl;
import ebs.apps.android.exchange.express.data.database.dao.YMOffersDao;
import ebs.apps.android.exchange.express.data.database.dao.YMOffersDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, one for each getter below. Each field starts null and is assigned once,
  // under the lock on this database object. Because the field is volatile, a thread reading it
  // outside the lock sees either null or a fully constructed instance, never a partly built one.
  private volatile LoadCashDao _loadCashDao;

  // Filled by getBranchesDao, whose name differs from this field's.
  private volatile BranchDao _branchDao;

  // Filled by getRegionDao.
  private volatile RegionDao _regionDao;

  private volatile CurrencyDao _currencyDao;

  private volatile TopUpOfferServiceDao _topUpOfferServiceDao;

  private volatile PurposeTransferDao _purposeTransferDao;

  private volatile StateDao _stateDao;

  private volatile TargetDao _targetDao;

  private volatile TopUpClassesDao _topUpClassesDao;

  private volatile TopUpOffersDao _topUpOffersDao;

  private volatile TopUpServiceDao _topUpServiceDao;

  // Filled by getTYMOffersDao.
  private volatile YMOffersDao _yMOffersDao;

  private volatile NotifyDao _notifyDao;

  // Filled by getAccountFavDao, whose name differs from this field's.
  private volatile FavoriteDao _favoriteDao;

  private volatile WaterBranchDao _waterBranchDao;

  // Filled by getElectricityBranchDao, the last getter in the class.
  private volatile ElectricityBranchDao _electricityBranchDao;

  // RoomDatabase calls this during initialization with the builder's configuration. The helper it
  // returns has not opened the file yet, so none of the delegate callbacks below run until a
  // readable or writable database is first requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 12 passed to the Delegate is the schema version. When the file on disk has a lower
    // version and a migration path exists, RoomOpenHelper runs onPreMigrate, then the migrations,
    // then onValidateSchema, then onPostMigrate, in that order. The two hash strings after the
    // delegate are compared with the identity_hash row that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Every table is created with IF NOT EXISTS. On a file that already holds some of these
      // tables, those tables and their rows are left alone and only the missing ones are added.
      // Each key column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids
      // and does not reuse them after deletes. For example, if SID 1 to 3 are used and then
      // cleared, the next insert gets SID 4.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Twelve tables share this five-column shape: the ten from tblRegion through
        // tblPurposeTransfer, plus tblWaterBranch and tblElectricityBranch. Id and ExtraId are
        // required integers and ExtraName and Name are nullable text. onValidateSchema expects
        // exactly these types and null flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblRegion` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblCurrency` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblTarget` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        // This table name is written tblTopUpCLasses in all five places in this class; keep the
        // spelling identical if any of them changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblTopUpCLasses` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblTopUpService` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblState` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblYMOffers` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblTopUpOffers` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblOfferService` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblPurposeTransfer` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        // tblNotify has a different layout from the others. Its key column is _Id, it has both ID
        // and ExtraId, and it has seven INTEGER NOT NULL columns from unread through isMute, none
        // with a default. An insert that leaves out any of them is rejected by the NOT NULL
        // constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblNotify` (`_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `time` TEXT, `message` TEXT, `title` TEXT, `unread` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, `isPin` INTEGER NOT NULL, `isMute` INTEGER NOT NULL)");
        // tblFavorites requires only the ID column besides the key. Name, Data, Type and Notes are
        // nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblFavorites` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `Name` TEXT, `Data` TEXT, `Type` TEXT, `Notes` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblWaterBranch` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblElectricityBranch` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `ExtraId` INTEGER NOT NULL, `ExtraName` TEXT, `Name` TEXT)");
        // tblBranches has only three columns, and its id and name columns are called BranchId and
        // BranchName rather than Id and Name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblBranches` (`SID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BranchId` INTEGER NOT NULL, `BranchName` TEXT)");
        // room_master_table holds a single row with id 42. That row's identity_hash is checked
        // against the hash given to RoomOpenHelper when the file is opened. INSERT OR REPLACE
        // overwrites the row instead of adding a second one, so repeated calls still leave exactly
        // one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e3d3eb748aaa82b6f6137d5a10b0ccd')");
      }

      // Drops all fifteen tables along with every row in them. RoomOpenHelper uses this for
      // destructive recreation and calls createAllTables afterwards to rebuild an empty schema.
      // room_master_table is not dropped here; createAllTables later overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tblRegion`");
        db.execSQL("DROP TABLE IF EXISTS `tblCurrency`");
        db.execSQL("DROP TABLE IF EXISTS `tblTarget`");
        db.execSQL("DROP TABLE IF EXISTS `tblTopUpCLasses`");
        db.execSQL("DROP TABLE IF EXISTS `tblTopUpService`");
        db.execSQL("DROP TABLE IF EXISTS `tblState`");
        db.execSQL("DROP TABLE IF EXISTS `tblYMOffers`");
        db.execSQL("DROP TABLE IF EXISTS `tblTopUpOffers`");
        db.execSQL("DROP TABLE IF EXISTS `tblOfferService`");
        db.execSQL("DROP TABLE IF EXISTS `tblPurposeTransfer`");
        db.execSQL("DROP TABLE IF EXISTS `tblNotify`");
        db.execSQL("DROP TABLE IF EXISTS `tblFavorites`");
        db.execSQL("DROP TABLE IF EXISTS `tblWaterBranch`");
        db.execSQL("DROP TABLE IF EXISTS `tblElectricityBranch`");
        db.execSQL("DROP TABLE IF EXISTS `tblBranches`");
        // mCallbacks is read into a local variable and null-checked because it may be null when no
        // callbacks were registered. Each registered callback is told about the destructive
        // migration only after the tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs for a newly created file after createAllTables has built the tables. It only forwards
      // the event to registered callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is set up and before any callback
        // runs, so both work against this open handle rather than a stale or null one.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection so that later writes through it can
        // be reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes triggers whose names start with
      // room_fts_content_sync_. All other triggers are left in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drop leftover FTS content sync triggers before migrating
        final List<String> _triggerNames = new ArrayList<String>();
        // Trigger names are collected first, and try-with-resources closes the cursor before any
        // DROP runs, so sqlite_master is not changed while it is still being read.
        try (Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        }
        for (String _triggerName : _triggerNames) {
          // startsWith is case-sensitive, so a trigger named with the prefix in upper case is
          // kept.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      // Runs after migrations and a successful onValidateSchema, and does no work.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // For each table, builds the expected TableInfo from column name, type, NOT NULL flag and
      // primary-key position, then reads the real layout from the file with TableInfo.read. It
      // returns false with an Expected/Found message at the first table that differs, and returns
      // true only when all fifteen tables match. The expected sets of foreign keys and indices are
      // empty, so an extra index on any of these tables also makes the comparison fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTblRegion = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are the name, the declared type, NOT NULL, the position in the
        // primary key (1 for the single key column, 0 for all others), the default value (none
        // here) and the source of the definition.
        _columnsTblRegion.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRegion.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRegion.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRegion.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRegion.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys and no indices. Their
        // initial capacity of 0 matches that.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRegion = new TableInfo("tblRegion", _columnsTblRegion, _foreignKeysTblRegion, _indicesTblRegion);
        final TableInfo _existingTblRegion = TableInfo.read(db, "tblRegion");
        // A table that is missing from the file reads back with no columns, so it fails this check
        // as well. Because the method returns at the first mismatch, later tables are not
        // compared. For example, if tblCurrency lacked Name, the message would name tblCurrency
        // and nothing from tblTarget onward would be checked.
        if (!_infoTblRegion.equals(_existingTblRegion)) {
          // The message names the table, the entity class it is compared against, and both
          // descriptions, so a failure shows which column, type or flag differs.
          return new RoomOpenHelper.ValidationResult(false, "tblRegion(ebs.apps.android.exchange.express.data.database.entity.RegionDb).\n"
                  + " Expected:\n" + _infoTblRegion + "\n"
                  + " Found:\n" + _existingTblRegion);
        }
        // Same check for tblCurrency, using the shared five-column shape.
        final HashMap<String, TableInfo.Column> _columnsTblCurrency = new HashMap<String, TableInfo.Column>(5);
        _columnsTblCurrency.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCurrency.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCurrency.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCurrency.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCurrency.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCurrency = new TableInfo("tblCurrency", _columnsTblCurrency, _foreignKeysTblCurrency, _indicesTblCurrency);
        final TableInfo _existingTblCurrency = TableInfo.read(db, "tblCurrency");
        if (!_infoTblCurrency.equals(_existingTblCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "tblCurrency(ebs.apps.android.exchange.express.data.database.entity.CurrencyDb).\n"
                  + " Expected:\n" + _infoTblCurrency + "\n"
                  + " Found:\n" + _existingTblCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTarget = new HashMap<String, TableInfo.Column>(5);
        _columnsTblTarget.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTarget.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTarget.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTarget.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTarget.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTarget = new TableInfo("tblTarget", _columnsTblTarget, _foreignKeysTblTarget, _indicesTblTarget);
        final TableInfo _existingTblTarget = TableInfo.read(db, "tblTarget");
        if (!_infoTblTarget.equals(_existingTblTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "tblTarget(ebs.apps.android.exchange.express.data.database.entity.TargetDb).\n"
                  + " Expected:\n" + _infoTblTarget + "\n"
                  + " Found:\n" + _existingTblTarget);
        }
        // The TopUpCLasses spelling here must match the one used in createAllTables, or
        // TableInfo.read looks at a table that does not exist.
        final HashMap<String, TableInfo.Column> _columnsTblTopUpCLasses = new HashMap<String, TableInfo.Column>(5);
        _columnsTblTopUpCLasses.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpCLasses.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpCLasses.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpCLasses.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpCLasses.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTopUpCLasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTopUpCLasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTopUpCLasses = new TableInfo("tblTopUpCLasses", _columnsTblTopUpCLasses, _foreignKeysTblTopUpCLasses, _indicesTblTopUpCLasses);
        final TableInfo _existingTblTopUpCLasses = TableInfo.read(db, "tblTopUpCLasses");
        if (!_infoTblTopUpCLasses.equals(_existingTblTopUpCLasses)) {
          return new RoomOpenHelper.ValidationResult(false, "tblTopUpCLasses(ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb).\n"
                  + " Expected:\n" + _infoTblTopUpCLasses + "\n"
                  + " Found:\n" + _existingTblTopUpCLasses);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTopUpService = new HashMap<String, TableInfo.Column>(5);
        _columnsTblTopUpService.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpService.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpService.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpService.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpService.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTopUpService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTopUpService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTopUpService = new TableInfo("tblTopUpService", _columnsTblTopUpService, _foreignKeysTblTopUpService, _indicesTblTopUpService);
        final TableInfo _existingTblTopUpService = TableInfo.read(db, "tblTopUpService");
        if (!_infoTblTopUpService.equals(_existingTblTopUpService)) {
          return new RoomOpenHelper.ValidationResult(false, "tblTopUpService(ebs.apps.android.exchange.express.data.database.entity.TopUpServiceDb).\n"
                  + " Expected:\n" + _infoTblTopUpService + "\n"
                  + " Found:\n" + _existingTblTopUpService);
        }
        final HashMap<String, TableInfo.Column> _columnsTblState = new HashMap<String, TableInfo.Column>(5);
        _columnsTblState.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblState.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblState.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblState.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblState.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblState = new TableInfo("tblState", _columnsTblState, _foreignKeysTblState, _indicesTblState);
        final TableInfo _existingTblState = TableInfo.read(db, "tblState");
        if (!_infoTblState.equals(_existingTblState)) {
          return new RoomOpenHelper.ValidationResult(false, "tblState(ebs.apps.android.exchange.express.data.database.entity.StateDb).\n"
                  + " Expected:\n" + _infoTblState + "\n"
                  + " Found:\n" + _existingTblState);
        }
        final HashMap<String, TableInfo.Column> _columnsTblYMOffers = new HashMap<String, TableInfo.Column>(5);
        _columnsTblYMOffers.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblYMOffers.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblYMOffers.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblYMOffers.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblYMOffers.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblYMOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblYMOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblYMOffers = new TableInfo("tblYMOffers", _columnsTblYMOffers, _foreignKeysTblYMOffers, _indicesTblYMOffers);
        final TableInfo _existingTblYMOffers = TableInfo.read(db, "tblYMOffers");
        if (!_infoTblYMOffers.equals(_existingTblYMOffers)) {
          // tblYMOffers is compared against the TopUpYMOffersDb entity named in this message.
          return new RoomOpenHelper.ValidationResult(false, "tblYMOffers(ebs.apps.android.exchange.express.data.database.entity.TopUpYMOffersDb).\n"
                  + " Expected:\n" + _infoTblYMOffers + "\n"
                  + " Found:\n" + _existingTblYMOffers);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTopUpOffers = new HashMap<String, TableInfo.Column>(5);
        _columnsTblTopUpOffers.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpOffers.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpOffers.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpOffers.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTopUpOffers.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTopUpOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTopUpOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTopUpOffers = new TableInfo("tblTopUpOffers", _columnsTblTopUpOffers, _foreignKeysTblTopUpOffers, _indicesTblTopUpOffers);
        final TableInfo _existingTblTopUpOffers = TableInfo.read(db, "tblTopUpOffers");
        if (!_infoTblTopUpOffers.equals(_existingTblTopUpOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "tblTopUpOffers(ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb).\n"
                  + " Expected:\n" + _infoTblTopUpOffers + "\n"
                  + " Found:\n" + _existingTblTopUpOffers);
        }
        final HashMap<String, TableInfo.Column> _columnsTblOfferService = new HashMap<String, TableInfo.Column>(5);
        _columnsTblOfferService.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfferService.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfferService.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfferService.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfferService.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblOfferService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblOfferService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblOfferService = new TableInfo("tblOfferService", _columnsTblOfferService, _foreignKeysTblOfferService, _indicesTblOfferService);
        final TableInfo _existingTblOfferService = TableInfo.read(db, "tblOfferService");
        if (!_infoTblOfferService.equals(_existingTblOfferService)) {
          // tblOfferService is compared against the TopUpOfferServiceDb entity named in this
          // message.
          return new RoomOpenHelper.ValidationResult(false, "tblOfferService(ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb).\n"
                  + " Expected:\n" + _infoTblOfferService + "\n"
                  + " Found:\n" + _existingTblOfferService);
        }
        final HashMap<String, TableInfo.Column> _columnsTblPurposeTransfer = new HashMap<String, TableInfo.Column>(5);
        _columnsTblPurposeTransfer.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPurposeTransfer.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPurposeTransfer.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPurposeTransfer.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPurposeTransfer.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPurposeTransfer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPurposeTransfer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPurposeTransfer = new TableInfo("tblPurposeTransfer", _columnsTblPurposeTransfer, _foreignKeysTblPurposeTransfer, _indicesTblPurposeTransfer);
        final TableInfo _existingTblPurposeTransfer = TableInfo.read(db, "tblPurposeTransfer");
        if (!_infoTblPurposeTransfer.equals(_existingTblPurposeTransfer)) {
          return new RoomOpenHelper.ValidationResult(false, "tblPurposeTransfer(ebs.apps.android.exchange.express.data.database.entity.PurposeTransferDb).\n"
                  + " Expected:\n" + _infoTblPurposeTransfer + "\n"
                  + " Found:\n" + _existingTblPurposeTransfer);
        }
        // Sized for thirteen columns: the _Id key at primary-key position 1, two required
        // integers, three nullable text columns and seven required integers. Together these must
        // match the CREATE statement for tblNotify exactly.
        final HashMap<String, TableInfo.Column> _columnsTblNotify = new HashMap<String, TableInfo.Column>(13);
        _columnsTblNotify.put("_Id", new TableInfo.Column("_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("isPin", new TableInfo.Column("isPin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblNotify.put("isMute", new TableInfo.Column("isMute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblNotify = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblNotify = new TableInfo("tblNotify", _columnsTblNotify, _foreignKeysTblNotify, _indicesTblNotify);
        final TableInfo _existingTblNotify = TableInfo.read(db, "tblNotify");
        if (!_infoTblNotify.equals(_existingTblNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "tblNotify(ebs.apps.android.exchange.express.data.database.entity.NotifyDb).\n"
                  + " Expected:\n" + _infoTblNotify + "\n"
                  + " Found:\n" + _existingTblNotify);
        }
        // Six columns, matching tblFavorites: the SID key, a required ID and four nullable text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsTblFavorites = new HashMap<String, TableInfo.Column>(6);
        _columnsTblFavorites.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavorites.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavorites.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavorites.put("Data", new TableInfo.Column("Data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavorites.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavorites.put("Notes", new TableInfo.Column("Notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblFavorites = new TableInfo("tblFavorites", _columnsTblFavorites, _foreignKeysTblFavorites, _indicesTblFavorites);
        final TableInfo _existingTblFavorites = TableInfo.read(db, "tblFavorites");
        if (!_infoTblFavorites.equals(_existingTblFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "tblFavorites(ebs.apps.android.exchange.express.data.database.entity.FavoriteDb).\n"
                  + " Expected:\n" + _infoTblFavorites + "\n"
                  + " Found:\n" + _existingTblFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsTblWaterBranch = new HashMap<String, TableInfo.Column>(5);
        _columnsTblWaterBranch.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWaterBranch.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWaterBranch.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWaterBranch.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWaterBranch.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWaterBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWaterBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWaterBranch = new TableInfo("tblWaterBranch", _columnsTblWaterBranch, _foreignKeysTblWaterBranch, _indicesTblWaterBranch);
        final TableInfo _existingTblWaterBranch = TableInfo.read(db, "tblWaterBranch");
        if (!_infoTblWaterBranch.equals(_existingTblWaterBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "tblWaterBranch(ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb).\n"
                  + " Expected:\n" + _infoTblWaterBranch + "\n"
                  + " Found:\n" + _existingTblWaterBranch);
        }
        final HashMap<String, TableInfo.Column> _columnsTblElectricityBranch = new HashMap<String, TableInfo.Column>(5);
        _columnsTblElectricityBranch.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblElectricityBranch.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblElectricityBranch.put("ExtraId", new TableInfo.Column("ExtraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblElectricityBranch.put("ExtraName", new TableInfo.Column("ExtraName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblElectricityBranch.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblElectricityBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblElectricityBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblElectricityBranch = new TableInfo("tblElectricityBranch", _columnsTblElectricityBranch, _foreignKeysTblElectricityBranch, _indicesTblElectricityBranch);
        final TableInfo _existingTblElectricityBranch = TableInfo.read(db, "tblElectricityBranch");
        if (!_infoTblElectricityBranch.equals(_existingTblElectricityBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "tblElectricityBranch(ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb).\n"
                  + " Expected:\n" + _infoTblElectricityBranch + "\n"
                  + " Found:\n" + _existingTblElectricityBranch);
        }
        // Three columns, matching tblBranches, the smallest table.
        final HashMap<String, TableInfo.Column> _columnsTblBranches = new HashMap<String, TableInfo.Column>(3);
        _columnsTblBranches.put("SID", new TableInfo.Column("SID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBranches.put("BranchId", new TableInfo.Column("BranchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBranches.put("BranchName", new TableInfo.Column("BranchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBranches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBranches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBranches = new TableInfo("tblBranches", _columnsTblBranches, _foreignKeysTblBranches, _indicesTblBranches);
        final TableInfo _existingTblBranches = TableInfo.read(db, "tblBranches");
        if (!_infoTblBranches.equals(_existingTblBranches)) {
          return new RoomOpenHelper.ValidationResult(false, "tblBranches(ebs.apps.android.exchange.express.data.database.entity.BranchDb).\n"
                  + " Expected:\n" + _infoTblBranches + "\n"
                  + " Found:\n" + _existingTblBranches);
        }
        // Reached only when all fifteen tables match. The message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e3d3eb748aaa82b6f6137d5a10b0ccd", "9e3d3eb748aaa82b6f6137d5a10b0ccd");
    // The helper takes the file name from the configuration; with the framework helper, a null
    // name opens an in-memory database. The callback built above is what the helper calls on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file is not opened here. It is opened on the first getReadableDatabase or
    // getWritableDatabase call, which is when the delegate callbacks run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all fifteen tables so that writes to any of them can notify observers that query it.
  // Both maps are empty because the schema declares no FTS shadow tables and no views. A table
  // missing from this list cannot be observed.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblRegion","tblCurrency","tblTarget","tblTopUpCLasses","tblTopUpService","tblState","tblYMOffers","tblTopUpOffers","tblOfferService","tblPurposeTransfer","tblNotify","tblFavorites","tblWaterBranch","tblElectricityBranch","tblBranches");
  }

  // Deletes every row in all fifteen tables in one transaction and keeps the tables themselves.
  // room_master_table is not touched, so the identity check still passes on the next open.
  // AUTOINCREMENT counters are not reset, so new ids continue from where they were.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through super.beginTransaction rather than _db directly, so Room's
      // invalidation tracker takes part and observers of these tables are refreshed after the
      // commit.
      super.beginTransaction();
      // The order of the deletes does not matter, because onValidateSchema shows no foreign keys
      // between these tables.
      _db.execSQL("DELETE FROM `tblRegion`");
      _db.execSQL("DELETE FROM `tblCurrency`");
      _db.execSQL("DELETE FROM `tblTarget`");
      _db.execSQL("DELETE FROM `tblTopUpCLasses`");
      _db.execSQL("DELETE FROM `tblTopUpService`");
      _db.execSQL("DELETE FROM `tblState`");
      _db.execSQL("DELETE FROM `tblYMOffers`");
      _db.execSQL("DELETE FROM `tblTopUpOffers`");
      _db.execSQL("DELETE FROM `tblOfferService`");
      _db.execSQL("DELETE FROM `tblPurposeTransfer`");
      _db.execSQL("DELETE FROM `tblNotify`");
      _db.execSQL("DELETE FROM `tblFavorites`");
      _db.execSQL("DELETE FROM `tblWaterBranch`");
      _db.execSQL("DELETE FROM `tblElectricityBranch`");
      _db.execSQL("DELETE FROM `tblBranches`");
      // An exception from any DELETE skips this call, and endTransaction then rolls back every
      // delete. Either all fifteen tables are emptied or none are.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after both success and failure, so the checkpoint and VACUUM below
      // also run after a rolled-back clear.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is therefore skipped while an outer
      // transaction is still open on this connection, for example when clearAllTables is called
      // inside runInTransaction. In that case the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns a new empty list on each call because no automatic migrations are declared. Moving an
  // older file to version 12 therefore depends on migrations added through the builder or on
  // destructive recreation.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // No AutoMigrationSpec classes are required, so an empty set is returned and there are no specs
  // for the builder to match.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the sixteen DAO interfaces to the converter classes its implementation says it
  // needs. When the database is initialized, Room checks this map against the converters given to
  // the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoadCashDao.class, LoadCashDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchDao.class, BranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopUpOfferServiceDao.class, TopUpOfferServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurposeTransferDao.class, PurposeTransferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TargetDao.class, TargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopUpClassesDao.class, TopUpClassesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopUpOffersDao.class, TopUpOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopUpServiceDao.class, TopUpServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YMOffersDao.class, YMOffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotifyDao.class, NotifyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterBranchDao.class, WaterBranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectricityBranchDao.class, ElectricityBranchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazy creation with a double check. The unlocked read returns the cached object once it exists,
  // so only the earliest callers take the lock. The second null check inside the lock stops two
  // threads that both saw null from each building an instance; the thread that loses returns the
  // one the other stored. Every getter below follows this pattern with its own field.
  @Override
  public LoadCashDao loadCashDao() {
    if (_loadCashDao != null) {
      return _loadCashDao;
    } else {
      synchronized(this) {
        if(_loadCashDao == null) {
          // Built at most once per database object, and handed this database so its queries run
          // against the same open helper.
          _loadCashDao = new LoadCashDao_Impl(this);
        }
        return _loadCashDao;
      }
    }
  }

  // Caches into _branchDao. Every getter locks the same monitor, this database object, so first
  // calls to different getters on different threads briefly wait on one another.
  @Override
  public BranchDao getBranchesDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  // Same pattern for RegionDao, cached in _regionDao.
  @Override
  public RegionDao getRegionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  // Same pattern for CurrencyDao, cached in _currencyDao.
  @Override
  public CurrencyDao getCurrencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  // Same pattern for TopUpOfferServiceDao, cached in _topUpOfferServiceDao.
  @Override
  public TopUpOfferServiceDao getTopUpOfferServiceDao() {
    if (_topUpOfferServiceDao != null) {
      return _topUpOfferServiceDao;
    } else {
      synchronized(this) {
        if(_topUpOfferServiceDao == null) {
          _topUpOfferServiceDao = new TopUpOfferServiceDao_Impl(this);
        }
        return _topUpOfferServiceDao;
      }
    }
  }

  // Same pattern for PurposeTransferDao, cached in _purposeTransferDao.
  @Override
  public PurposeTransferDao getPurposeTransferDao() {
    if (_purposeTransferDao != null) {
      return _purposeTransferDao;
    } else {
      synchronized(this) {
        if(_purposeTransferDao == null) {
          _purposeTransferDao = new PurposeTransferDao_Impl(this);
        }
        return _purposeTransferDao;
      }
    }
  }

  // Same pattern for StateDao, cached in _stateDao.
  @Override
  public StateDao getStateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // Same pattern for TargetDao, cached in _targetDao.
  @Override
  public TargetDao getTargetDao() {
    if (_targetDao != null) {
      return _targetDao;
    } else {
      synchronized(this) {
        if(_targetDao == null) {
          _targetDao = new TargetDao_Impl(this);
        }
        return _targetDao;
      }
    }
  }

  // Same pattern for TopUpClassesDao, cached in _topUpClassesDao.
  @Override
  public TopUpClassesDao getTopUpClassesDao() {
    if (_topUpClassesDao != null) {
      return _topUpClassesDao;
    } else {
      synchronized(this) {
        if(_topUpClassesDao == null) {
          _topUpClassesDao = new TopUpClassesDao_Impl(this);
        }
        return _topUpClassesDao;
      }
    }
  }

  // Same pattern for TopUpOffersDao, cached in _topUpOffersDao.
  @Override
  public TopUpOffersDao getTopUpOffersDao() {
    if (_topUpOffersDao != null) {
      return _topUpOffersDao;
    } else {
      synchronized(this) {
        if(_topUpOffersDao == null) {
          _topUpOffersDao = new TopUpOffersDao_Impl(this);
        }
        return _topUpOffersDao;
      }
    }
  }

  // Same pattern for TopUpServiceDao, cached in _topUpServiceDao.
  @Override
  public TopUpServiceDao getTopUpServiceDao() {
    if (_topUpServiceDao != null) {
      return _topUpServiceDao;
    } else {
      synchronized(this) {
        if(_topUpServiceDao == null) {
          _topUpServiceDao = new TopUpServiceDao_Impl(this);
        }
        return _topUpServiceDao;
      }
    }
  }

  // Builds YMOffersDao_Impl once and caches it in _yMOffersDao. Callers reach it through this
  // getter name as written.
  @Override
  public YMOffersDao getTYMOffersDao() {
    if (_yMOffersDao != null) {
      return _yMOffersDao;
    } else {
      synchronized(this) {
        if(_yMOffersDao == null) {
          _yMOffersDao = new YMOffersDao_Impl(this);
        }
        return _yMOffersDao;
      }
    }
  }

  // Same pattern for NotifyDao, cached in _notifyDao.
  @Override
  public NotifyDao getNotifyDao() {
    if (_notifyDao != null) {
      return _notifyDao;
    } else {
      synchronized(this) {
        if(_notifyDao == null) {
          _notifyDao = new NotifyDao_Impl(this);
        }
        return _notifyDao;
      }
    }
  }

  // Returns the FavoriteDao, cached in _favoriteDao. The getter's name differs from both the
  // interface and the field.
  @Override
  public FavoriteDao getAccountFavDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Same pattern for WaterBranchDao, cached in _waterBranchDao.
  @Override
  public WaterBranchDao getWaterBranchDao() {
    if (_waterBranchDao != null) {
      return _waterBranchDao;
    } else {
      synchronized(this) {
        if(_waterBranchDao == null) {
          _waterBranchDao = new WaterBranchDao_Impl(this);
        }
        return _waterBranchDao;
      }
    }
  }

  // Nothing in this class resets any DAO field, so, as with every getter above, the same instance
  // is returned for the life of this database object.
  @Override
  public ElectricityBranchDao getElectricityBranchDao() {
    if (_electricityBranchDao != null) {
      return _electricityBranchDao;
    } else {
      synchronized(this) {
        if(_electricityBranchDao == null) {
          _electricityBranchDao = new ElectricityBranchDao_Impl(this);
        }
        return _electricityBranchDao;
      }
    }
  }
}
