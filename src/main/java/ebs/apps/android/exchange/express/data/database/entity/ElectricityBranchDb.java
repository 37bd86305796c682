/*
 * Electricity branch rows in tblElectricityBranch, using only LookupDb's shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblElectricityBranch")
public class ElectricityBranchDb extends LookupDb {
}
