/*
 * Declares Room queries on tblTopUpOffers: one returns all rows, and the other returns only the
 * rows whose ExtraId equals the offerServiceId argument.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb;

import java.util.List;

/**
 * Top-up offers; ExtraId is the offer service.
 */
@Dao
public interface TopUpOffersDao {
    /**
     * An offer service with no offers returns an empty list; a primitive id has no null case.
     */
    @Query("SELECT * FROM tblTopUpOffers WHERE ExtraId = :offerServiceId")
    List<TopUpOffersDb> getTopUpOffers(int offerServiceId);

    @Query("SELECT * FROM tblTopUpOffers")
    List<TopUpOffersDb> getAllTopUpOffers();
}
