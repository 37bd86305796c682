/*
 * Region lookup rows in tblRegion, adding nothing to LookupDb's columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblRegion")
public class RegionDb extends LookupDb {
}
