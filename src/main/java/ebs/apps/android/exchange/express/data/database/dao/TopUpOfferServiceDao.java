/*
 * Declares Room queries on tblOfferService: one returns all rows, and the other returns the rows
 * whose Name equals the given string.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb;

import java.util.List;

/**
 * Services that have top-up offers.
 */
@Dao
public interface TopUpOfferServiceDao {
    /**
     * The result is a list, so duplicate names all come back, and a missing name gives an empty
     * list.
     */
    @Query("SELECT * FROM tblOfferService WHERE Name = :name")
    List<TopUpOfferServiceDb> getOfferServiceByName(String name);

    @Query("SELECT * FROM tblOfferService")
    List<TopUpOfferServiceDb> getAllOfferServices();
}
