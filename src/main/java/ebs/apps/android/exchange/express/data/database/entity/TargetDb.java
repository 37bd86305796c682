/*
 * Target lookup rows in tblTarget, with only LookupDb's shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblTarget")
public class TargetDb extends LookupDb {
}
