/*
 * Top-up offer rows in tblTopUpOffers, with only LookupDb's shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblTopUpOffers")
public class TopUpOffersDb extends LookupDb {
}
