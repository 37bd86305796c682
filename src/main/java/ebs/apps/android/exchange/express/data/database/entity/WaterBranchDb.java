/*
 * Water branch rows in tblWaterBranch, read back by WaterBranchDao_Impl's converter.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblWaterBranch")
public class WaterBranchDb extends LookupDb {
}
