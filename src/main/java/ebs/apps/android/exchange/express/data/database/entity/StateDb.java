/*
 * State lookup rows in tblState, adding nothing to LookupDb's columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblState")
public class StateDb extends LookupDb {
}
