/*
 * Declares Room queries on tblTarget: one returns all rows, and the other returns only the rows
 * whose ExtraId equals the regionId argument.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.TargetDb;

import java.util.List;

/**
 * Targets (receiving agents); ExtraId is the region.
 */
@Dao
public interface TargetDao {
    @Query("SELECT * FROM tblTarget")
    List<TargetDb> getAllTargets();

    /**
     * A region with no targets returns an empty list rather than null.
     */
    @Query("SELECT * FROM tblTarget WHERE ExtraId = :regionId")
    List<TargetDb> getTarget(int regionId);
}
