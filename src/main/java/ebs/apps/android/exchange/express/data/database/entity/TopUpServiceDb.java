/*
 * Top-up service rows in tblTopUpService, read back by TopUpServiceDao_Impl's converter.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblTopUpService")
public class TopUpServiceDb extends LookupDb {
}
