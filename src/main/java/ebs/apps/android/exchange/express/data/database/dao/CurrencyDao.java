/*
 * Declares a single read that returns every row of the currency table as entities.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;

import java.util.List;

/**
 * Currencies (Name, with the prices text in ExtraName).
 */
@Dao
public interface CurrencyDao {
    /**
     * There is no ORDER BY, so the order of the list is whatever SQLite returns.
     */
    @Query("SELECT * FROM tblCurrency")
    List<CurrencyDb> getAllCurrencies();
}
