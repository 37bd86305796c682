/*
 * Declares notification storage: an insert that overwrites on key conflict, newest-first reads as
 * a one-shot list or as LiveData, filters by title or by ID and message, and a bulk change that
 * marks rows as read.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.util.List;

/**
 * Notifications received by the message service.
 */
@Dao
public interface NotifyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addNotify(NotifyDb notify);

    /**
     * Sorts by _Id descending, so the row with the highest _Id comes first.
     */
    @Query("SELECT * FROM tblNotify ORDER BY _Id DESC")
    List<NotifyDb> getAllNotify();

    /**
     * Same query as getAllNotify, but observable. It reruns whenever tblNotify changes, and it
     * must be observed rather than called for an immediate value.
     */
    @Query("SELECT * FROM tblNotify ORDER BY _Id DESC")
    LiveData<List<NotifyDb>> getAllNotifyLiveData();

    /**
     * Matches the title exactly and has no ORDER BY, so the order of the rows is not fixed.
     */
    @Query("SELECT * FROM tblNotify WHERE title = :title")
    LiveData<List<NotifyDb>> getExtraMessage(String title);

    /**
     * The type argument is compared against the message column. Every matching row is returned,
     * not only one.
     */
    @Query("SELECT * FROM tblNotify WHERE ID = :id AND message = :type")
    List<NotifyDb> getLastNotifyWithId(long id, String type);

    /**
     * The unread = 1 filter touches only rows that are still unread, so a second call with the
     * same extraId changes nothing.
     */
    @Query("UPDATE tblNotify SET unread = 0 WHERE ExtraId = :extraId AND unread = 1")
    void updateNotyByExtraId(long extraId);
}
