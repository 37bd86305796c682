/*
 * Top-up class rows stored in tblTopUpCLasses, with LookupDb's shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblTopUpCLasses")
public class TopUpClassesDb extends LookupDb {
}
