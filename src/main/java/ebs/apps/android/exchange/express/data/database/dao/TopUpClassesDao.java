/*
 * Declares three Room queries on tblTopUpCLasses: all rows, the rows whose ExtraId equals a
 * service id, and the rows whose ExtraName equals a description string.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;

import java.util.List;

/**
 * Top-up classes; ExtraId is the service, ExtraName the description shown.
 */
@Dao
public interface TopUpClassesDao {
    @Query("SELECT * FROM tblTopUpCLasses WHERE ExtraId = :serviceId")
    List<TopUpClassesDb> getTopUpCLasses(int serviceId);

    @Query("SELECT * FROM tblTopUpCLasses")
    List<TopUpClassesDb> getAllTopUpClasses();

    /**
     * A null description matches no rows, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM tblTopUpCLasses WHERE ExtraName = :description")
    List<TopUpClassesDb> getTopUpCLassesByDescription(String description);
}
