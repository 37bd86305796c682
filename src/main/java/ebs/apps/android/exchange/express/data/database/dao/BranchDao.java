/*
 * Declares the operations on the branch table: a bulk insert that overwrites rows on key conflict,
 * a wipe of every row, and a lookup from a branch name to its BranchId.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.BranchDb;

import java.util.List;

/**
 * Branches for the registration form.
 */
@Dao
public interface BranchDao {
    /**
     * A row whose key already exists is replaced rather than rejected, so the same list can be
     * added again without failing on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addBranch(List<BranchDb> branches);

    @Query("DELETE FROM tblBranches")
    void deleteBranches();

    /**
     * LIMIT 1 keeps one row when a name repeats; with no ORDER BY, the query does not fix which of
     * the duplicates supplies the id.
     */
    @Query("SELECT BranchId FROM tblBranches WHERE BranchName = :branchName LIMIT 1")
    int getBranchIdByName(String branchName);
}
