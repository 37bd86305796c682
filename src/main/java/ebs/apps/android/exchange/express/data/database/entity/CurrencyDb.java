/*
 * Currency lookup rows in tblCurrency, with LookupDb's five shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblCurrency")
public class CurrencyDb extends LookupDb {
}
