/*
 * Declares one Room query that reads every row of tblPurposeTransfer as PurposeTransferDb objects,
 * with no filter and no ordering.
 */
package ebs.apps.android.exchange.express.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ebs.apps.android.exchange.express.data.database.entity.PurposeTransferDb;

import java.util.List;

/**
 * Purposes of a transfer.
 */
@Dao
public interface PurposeTransferDao {
    @Query("SELECT * FROM tblPurposeTransfer")
    List<PurposeTransferDb> getAllPurposeTransfer();
}
