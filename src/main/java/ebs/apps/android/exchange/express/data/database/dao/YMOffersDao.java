/*
 * Room read query returning every row of tblYMOffers as TopUpYMOffersDb objects, in the order
 * SQLite yields them.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.TopUpYMOffersDb;

import java.util.List;

/**
 * Yemen Mobile offers.
 */
@Dao
public interface YMOffersDao {
    @Query("SELECT * FROM tblYMOffers")
    List<TopUpYMOffersDb> getAllYMOffers();
}
