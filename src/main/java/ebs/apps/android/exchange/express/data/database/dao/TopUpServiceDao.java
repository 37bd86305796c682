/*
 * Room read queries on tblTopUpService: every row, or only the rows whose Name equals the argument
 * exactly, with an empty list when none match.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.TopUpServiceDb;

import java.util.List;

/**
 * Top-up service types.
 */
@Dao
public interface TopUpServiceDao {
    @Query("SELECT * FROM tblTopUpService WHERE Name = :name")
    List<TopUpServiceDb> getTopUpService(String name);

    @Query("SELECT * FROM tblTopUpService")
    List<TopUpServiceDb> getAllTopUpServices();
}
