/*
 * Declares a single Room query that returns every row of tblState as StateDb objects, unfiltered.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.StateDb;

import java.util.List;

/**
 * States (governorates).
 */
@Dao
public interface StateDao {
    @Query("SELECT * FROM tblState")
    List<StateDb> getAllStates();
}
