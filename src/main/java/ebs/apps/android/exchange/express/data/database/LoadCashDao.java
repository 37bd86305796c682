/*
 * Declares the write operations for twelve lookup tables as pairs: one query that removes every
 * row of a table and one insert that adds a batch of rows. Callers run the delete before the
 * matching insert. Because the two are separate methods, each one commits on its own unless the
 * caller wraps both in one transaction.
 */
package ebs.apps.android.exchange.express.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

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

import java.util.List;

/**
 * Writes the lookup tables a sync downloads: each table is emptied, then filled.
 */
@Dao
public interface LoadCashDao {
    /**
     * No WHERE clause, so every row is removed; an already empty table is not an error.
     */
    @Query("DELETE FROM tblRegion")
    void deleteRegions();

    /**
     * REPLACE means a row whose key clashes with an existing one overwrites it instead of failing
     * the batch, so duplicates within one list leave the last one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRegions(List<RegionDb> rows);

    @Query("DELETE FROM tblCurrency")
    void deleteCurrencies();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCurrencies(List<CurrencyDb> rows);

    @Query("DELETE FROM tblTarget")
    void deleteTargets();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTargets(List<TargetDb> rows);

    @Query("DELETE FROM tblState")
    void deleteStates();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStates(List<StateDb> rows);

    @Query("DELETE FROM tblPurposeTransfer")
    void deletePurposeTransfers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPurposeTransfers(List<PurposeTransferDb> rows);

    @Query("DELETE FROM tblTopUpService")
    void deleteTopUpServices();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopUpServices(List<TopUpServiceDb> rows);

    /**
     * Must match the table name its entity declares; SQLite compares table names without regard to
     * case.
     */
    @Query("DELETE FROM tblTopUpCLasses")
    void deleteTopUpClasses();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopUpClasses(List<TopUpClassesDb> rows);

    @Query("DELETE FROM tblTopUpOffers")
    void deleteTopUpOffers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopUpOffers(List<TopUpOffersDb> rows);

    /**
     * YM offer rows use the TopUpYMOffersDb entity, whose table is tblYMOffers.
     */
    @Query("DELETE FROM tblYMOffers")
    void deleteYMOffers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertYMOffers(List<TopUpYMOffersDb> rows);

    /**
     * tblOfferService holds TopUpOfferServiceDb rows, not TopUpServiceDb rows.
     */
    @Query("DELETE FROM tblOfferService")
    void deleteOfferServices();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOfferServices(List<TopUpOfferServiceDb> rows);

    /**
     * The water and electricity branch tables are refreshed the same way as the other tables.
     */
    @Query("DELETE FROM tblWaterBranch")
    void deleteWaterBranches();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaterBranches(List<WaterBranchDb> rows);

    @Query("DELETE FROM tblElectricityBranch")
    void deleteElectricityBranches();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElectricityBranches(List<ElectricityBranchDb> rows);
}
