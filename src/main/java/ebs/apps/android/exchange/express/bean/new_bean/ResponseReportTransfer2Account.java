/*
 * Holds one row of the transfers-to-account report as Gson parses it, with the source and target
 * accounts as strings and the transfer Number as a long. It is Parcelable, so it can be put in a
 * Parcel and rebuilt by CREATOR. The Parcel constructor must read in the order writeToParcel
 * writes.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the transfers-to-account report.
 */
public class ResponseReportTransfer2Account implements Parcelable {
    /**
     * Number is a long, so a missing key yields 0. A JSON value with a fraction, or one beyond the
     * long range, fails parsing instead of being kept as text.
     */
    @SerializedName("Number")
    private long number;
    @SerializedName("FromAccount")
    private String fromAccount;
    @SerializedName("ToAccount")
    private String toAccount;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;

    public ResponseReportTransfer2Account() {
    }

    /**
     * Reads a long first, then two strings, the amount as a double, then three strings;
     * writeToParcel writes the same sequence.
     */
    protected ResponseReportTransfer2Account(Parcel in) {
        number = in.readLong();
        fromAccount = in.readString();
        toAccount = in.readString();
        amount = in.readDouble();
        currencyName = in.readString();
        theDate = in.readString();
        notes = in.readString();
    }

    public static final Creator<ResponseReportTransfer2Account> CREATOR = new Creator<ResponseReportTransfer2Account>() {
        @Override
        public ResponseReportTransfer2Account createFromParcel(Parcel in) {
            return new ResponseReportTransfer2Account(in);
        }

        @Override
        public ResponseReportTransfer2Account[] newArray(int size) {
            return new ResponseReportTransfer2Account[size];
        }
    };

    /**
     * Returns 0 because nothing written needs special Parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(number);
        dest.writeString(fromAccount);
        dest.writeString(toAccount);
        dest.writeDouble(amount);
        dest.writeString(currencyName);
        dest.writeString(theDate);
        dest.writeString(notes);
    }

    public long getNumber() {
        return number;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getTheDate() {
        return theDate;
    }

    public String getNotes() {
        return notes;
    }
}
