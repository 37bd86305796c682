/*
 * Opens one shared Room database for the whole process and hands out its DAOs. getInstanceDb
 * builds the database once, using double-checked locking on a volatile field, so every later
 * caller gets the same object. The DAO getters are abstract and supplied by Room. The two populate
 * helpers turn currency rows into lists for the UI.
 */
package ebs.apps.android.exchange.express.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ebs.apps.android.exchange.express.data.database.LoadCashDao;
import ebs.apps.android.exchange.express.data.database.dao.BranchDao;
import ebs.apps.android.exchange.express.data.database.dao.CurrencyDao;
import ebs.apps.android.exchange.express.data.database.dao.ElectricityBranchDao;
import ebs.apps.android.exchange.express.data.database.dao.FavoriteDao;
import ebs.apps.android.exchange.express.data.database.dao.NotifyDao;
import ebs.apps.android.exchange.express.data.database.dao.PurposeTransferDao;
import ebs.apps.android.exchange.express.data.database.dao.RegionDao;
import ebs.apps.android.exchange.express.data.database.dao.StateDao;
import ebs.apps.android.exchange.express.data.database.dao.TargetDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpClassesDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpOfferServiceDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpOffersDao;
import ebs.apps.android.exchange.express.data.database.dao.TopUpServiceDao;
import ebs.apps.android.exchange.express.data.database.dao.WaterBranchDao;
import ebs.apps.android.exchange.express.data.database.dao.YMOffersDao;
import ebs.apps.android.exchange.express.data.database.entity.BranchDb;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database; AppDatabase_Impl is its Room implementation. The screens query it on
 * the main thread.
 */
@Database(entities = {RegionDb.class, CurrencyDb.class, TargetDb.class, TopUpClassesDb.class, TopUpServiceDb.class,
        StateDb.class, TopUpYMOffersDb.class, TopUpOffersDb.class, TopUpOfferServiceDb.class, PurposeTransferDb.class,
        NotifyDb.class, FavoriteDb.class, WaterBranchDb.class, ElectricityBranchDb.class, BranchDb.class}, version = 12)
public abstract class AppDatabase extends RoomDatabase {
    // File name on the device; changing it opens a fresh, empty database instead of the existing
    // one.
    private static final String DB_NAME = "exchange_express.db";
    // Declared volatile so that a thread which sees a non-null instance also sees it fully built.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstanceDb(Context context) {
        // The first check skips the lock once the database exists. The second check, inside the
        // lock, stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Built from the application context, so the first caller's activity is never
                    // kept. allowMainThreadQueries lets the DAOs run on whatever thread calls
                    // them. No migration is added here, so a schema change needs both a higher
                    // version in the annotation and a migration on this builder for Room to open
                    // an existing file.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room supplies each DAO's implementation, and every DAO returned is bound to this database
    // instance.
    public abstract LoadCashDao loadCashDao();

    public abstract BranchDao getBranchesDao();

    public abstract RegionDao getRegionDao();

    public abstract CurrencyDao getCurrencyDao();

    public abstract TopUpOfferServiceDao getTopUpOfferServiceDao();

    public abstract PurposeTransferDao getPurposeTransferDao();

    public abstract StateDao getStateDao();

    public abstract TargetDao getTargetDao();

    public abstract TopUpClassesDao getTopUpClassesDao();

    public abstract TopUpOffersDao getTopUpOffersDao();

    public abstract TopUpServiceDao getTopUpServiceDao();

    public abstract YMOffersDao getTYMOffersDao();

    public abstract NotifyDao getNotifyDao();

    public abstract FavoriteDao getAccountFavDao();

    public abstract WaterBranchDao getWaterBranchDao();

    public abstract ElectricityBranchDao getElectricityBranchDao();

    /** The currency names, for the currency pickers. */
    public ArrayList<String> populateCurrency() {
        ArrayList<String> names = new ArrayList<>();
        // Keeps the order that getAllCurrencies returns. An empty table gives an empty list, and a
        // row with a null name adds a null entry.
        for (CurrencyDb currency : getCurrencyDao().getAllCurrencies()) {
            names.add(currency.getName());
        }
        return names;
    }

    /** The currency rows, for the balance list. */
    public ArrayList<CurrencyDb> populateCurrencyDB() {
        // Copied into a new ArrayList so the caller gets a mutable list of its own.
        List<CurrencyDb> currencies = getCurrencyDao().getAllCurrencies();
        return new ArrayList<>(currencies);
    }
}
