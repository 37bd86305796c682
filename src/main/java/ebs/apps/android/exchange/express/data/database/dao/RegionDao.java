/*
 * Declares Room queries on tblRegion: one returns every region, and the other returns the regions
 * whose Name equals the given string.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.RegionDb;

import java.util.List;

/**
 * Regions of the transfer form.
 */
@Dao
public interface RegionDao {
    @Query("SELECT * FROM tblRegion")
    List<RegionDb> getAllRegions();

    @Query("SELECT * FROM tblRegion WHERE Name = :name")
    List<RegionDb> getRegionByName(String name);
}
