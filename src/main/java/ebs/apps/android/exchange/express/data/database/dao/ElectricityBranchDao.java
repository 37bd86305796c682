/*
 * Declares the reads on the electricity branch table: the full list, and the Id of a row found by
 * its Name.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;

import java.util.List;

/**
 * Electricity utility branches.
 */
@Dao
public interface ElectricityBranchDao {
    @Query("SELECT * FROM tblElectricityBranch")
    List<ElectricityBranchDb> getAllElectricityBranches();

    /**
     * Returns the Id column, not SID. LIMIT 1 keeps a single row when names repeat, and no ORDER
     * BY fixes which one that is.
     */
    @Query("SELECT Id FROM tblElectricityBranch WHERE Name = :name LIMIT 1")
    int getElectricityBranchNumberByName(String name);
}
