/*
 * Room read queries on tblWaterBranch: every row, or the Id of the first row whose Name matches,
 * which the implementation reports as 0 when none does.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb;

import java.util.List;

/**
 * Water utility branches.
 */
@Dao
public interface WaterBranchDao {
    @Query("SELECT * FROM tblWaterBranch")
    List<WaterBranchDb> getAllWaterBranches();

    @Query("SELECT Id FROM tblWaterBranch WHERE Name = :name LIMIT 1")
    int getWaterBranchNumberByName(String name);
}
