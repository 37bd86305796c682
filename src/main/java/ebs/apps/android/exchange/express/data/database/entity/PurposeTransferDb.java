/*
 * Transfer purpose rows in tblPurposeTransfer, with only LookupDb's shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblPurposeTransfer")
public class PurposeTransferDb extends LookupDb {
}
