/*
 * Holds one buy or sell currency request as the server's JSON sends it. It can be moved between
 * Android components as a Parcelable or serialized as a Serializable. Gson maps the JSON keys onto
 * the public fields through SerializedName. writeToParcel and CREATOR must list the same fields in
 * the same order and types, or unparcelled objects get shifted values.
 */
package app.listeners2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class BuySellRequest implements Serializable, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: two longs, two strings, two
     * doubles, six strings, two ints, then four strings.
     */
    public static final android.os.Parcelable.Creator<BuySellRequest> CREATOR = new android.os.Parcelable.Creator<BuySellRequest>() {
        @Override
        public final BuySellRequest createFromParcel(Parcel parcel) {
            // Builds the object with the no-argument constructor and fills it field by field, so a
            // field missing here stays at its default after a round trip.
            BuySellRequest buySellRequest = new BuySellRequest();
            buySellRequest.serverId = parcel.readLong();
            buySellRequest.rowVersion = parcel.readLong();
            buySellRequest.accountName = parcel.readString();
            buySellRequest.exchangeAccountName = parcel.readString();
            buySellRequest.amount = parcel.readDouble();
            buySellRequest.exchangeAmount = parcel.readDouble();
            buySellRequest.exchangeCurrencyName = parcel.readString();
            buySellRequest.currencyName = parcel.readString();
            buySellRequest.theDate = parcel.readString();
            buySellRequest.notes = parcel.readString();
            buySellRequest.userId = parcel.readInt();
            buySellRequest.branchId = parcel.readInt();
            buySellRequest.purpose = parcel.readString();
            buySellRequest.enterTime = parcel.readString();
            buySellRequest.userName = parcel.readString();
            buySellRequest.branchName = parcel.readString();
            return buySellRequest;
        }

        @Override
        public final BuySellRequest[] newArray(int i) {
            // Returns an array of nulls of length i, as the Parcelable contract needs.
            return new BuySellRequest[i];
        }
    };
    /**
     * Keys appear as Unicode escapes and must match the server's JSON keys exactly, or Gson leaves
     * the field at its default.
     */
    @com.google.gson.annotations.SerializedName("ID")
    public long serverId;

    @com.google.gson.annotations.SerializedName("RowVersion")
    public long rowVersion;

    @com.google.gson.annotations.SerializedName("\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0628\u0644\u063a")
    public String accountName;

    @com.google.gson.annotations.SerializedName("\u062d\u0633\u0627\u0628 \u0627\u0644\u0642\u064a\u0645\u0629")
    public String exchangeAccountName;

    /**
     * A missing amount key leaves 0.0, which cannot be told apart from a real zero.
     */
    @com.google.gson.annotations.SerializedName("\u0627\u0644\u0645\u0628\u0644\u063a")
    public double amount;

    @com.google.gson.annotations.SerializedName("\u0645\u0628\u0644\u063a \u0627\u0644\u0642\u064a\u0645\u0629")
    public double exchangeAmount;

    @com.google.gson.annotations.SerializedName("\u0639\u0645\u0644\u0629 \u0627\u0644\u0642\u064a\u0645\u0629")
    public String exchangeCurrencyName;

    @com.google.gson.annotations.SerializedName("\u0627\u0644\u0639\u0645\u0644\u0629")
    public String currencyName;

    /**
     * Kept as the raw string the server sends; no date parsing happens here.
     */
    @com.google.gson.annotations.SerializedName("\u0627\u0644\u062a\u0627\u0631\u064a\u062e")
    public String theDate;

    @com.google.gson.annotations.SerializedName("\u0645\u0644\u0627\u062d\u0638\u0627\u062a")
    public String notes;

    /**
     * A missing UserID or BranchID key leaves 0.
     */
    @com.google.gson.annotations.SerializedName("UserID")
    public int userId;

    @com.google.gson.annotations.SerializedName("BranchID")
    public int branchId;

    @com.google.gson.annotations.SerializedName("\u0627\u0644\u063a\u0631\u0636")
    public String purpose;

    @com.google.gson.annotations.SerializedName("\u0648\u0642\u062a \u0627\u0644\u0625\u062f\u062e\u0627\u0644")
    public String enterTime;

    @com.google.gson.annotations.SerializedName("\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645")
    public String userName;

    @com.google.gson.annotations.SerializedName("\u0627\u0644\u0641\u0631\u0639")
    public String branchName;

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public final String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null string prints
        // as 'null'.
        StringBuilder sb = new StringBuilder("BuySellRequest{ID=");
        sb.append(this.serverId);
        sb.append(", RowVersion=");
        sb.append(this.rowVersion);
        sb.append(", AccountName='");
        sb.append(this.accountName);
        sb.append("', ExchangeAccountName='");
        sb.append(this.exchangeAccountName);
        sb.append("', Amount=");
        sb.append(this.amount);
        sb.append(", ExchangeAmount=");
        sb.append(this.exchangeAmount);
        sb.append(", ExchangeCurrencyName='");
        sb.append(this.exchangeCurrencyName);
        sb.append("', CurrencyName='");
        sb.append(this.currencyName);
        sb.append("', TheDate='");
        sb.append(this.theDate);
        sb.append("', Notes='");
        sb.append(this.notes);
        sb.append("', UserID=");
        sb.append(this.userId);
        sb.append(", BranchID=");
        sb.append(this.branchId);
        sb.append(", Purpose='");
        sb.append(this.purpose);
        sb.append("', EnterTime='");
        sb.append(this.enterTime);
        sb.append("', UserName='");
        sb.append(this.userName);
        sb.append("', BranchName='");
        sb.append(this.branchName);
        sb.append("'}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so null strings survive
        // a round trip.
        parcel.writeLong(this.serverId);
        parcel.writeLong(this.rowVersion);
        parcel.writeString(this.accountName);
        parcel.writeString(this.exchangeAccountName);
        // Doubles are written in full precision, so amounts come back unchanged.
        parcel.writeDouble(this.amount);
        parcel.writeDouble(this.exchangeAmount);
        parcel.writeString(this.exchangeCurrencyName);
        parcel.writeString(this.currencyName);
        parcel.writeString(this.theDate);
        parcel.writeString(this.notes);
        // Both ints come after the notes string. Moving them here without also moving them in
        // createFromParcel would corrupt every field that follows.
        parcel.writeInt(this.userId);
        parcel.writeInt(this.branchId);
        parcel.writeString(this.purpose);
        parcel.writeString(this.enterTime);
        parcel.writeString(this.userName);
        parcel.writeString(this.branchName);
    }
}
