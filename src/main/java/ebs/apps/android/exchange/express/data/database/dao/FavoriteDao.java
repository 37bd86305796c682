/*
 * Declares the storage for favourites: an insert that overwrites on key conflict, deletes by ID or
 * of the whole table, and a list for one Type, sorted by Name and observed so that it refreshes
 * when the table changes.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import java.util.List;

/**
 * Favourite receivers and accounts.
 */
@Dao
public interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFav(FavoriteDb favorite);

    /**
     * Removes every row whose ID column equals id. If no row matches, the call simply changes
     * nothing.
     */
    @Query("DELETE FROM tblFavorites WHERE ID = :id")
    void deleteByID(long id);

    /**
     * Clears every row of tblFavorites whatever its Type.
     */
    @Query("DELETE FROM tblFavorites")
    void deleteAccountFav();

    /**
     * The result is observable, so observers receive a fresh sorted list after any change to
     * tblFavorites, not only changes to this type.
     */
    @Query("SELECT * FROM tblFavorites WHERE Type = :type ORDER BY Name")
    LiveData<List<FavoriteDb>> getFavByType(String type);
}
