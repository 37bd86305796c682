/*
 * Rows of tblYMOffers, with only LookupDb's columns, read by YMOffersDao_Impl.
 */
package ebs.apps.android.exchange.express.data.database.entity;

import androidx.room.Entity;

@Entity(tableName = "tblYMOffers")
public class TopUpYMOffersDb extends LookupDb {
}
