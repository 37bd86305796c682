/*
 * Offer service rows in tblOfferService, with only LookupDb's shared columns.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblOfferService")
public class TopUpOfferServiceDb extends LookupDb {
}
