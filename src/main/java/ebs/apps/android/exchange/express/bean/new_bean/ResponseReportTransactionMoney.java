/*
 * Holds one row of the credit/debit notices report as Gson parses it, and it travels between
 * components as a Parcelable rebuilt by CREATOR. Each row names the account by both AccountName
 * and AccountNumber and carries one amount with its currency. Keys missing from the reply leave
 * strings null and the amount 0.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the credit/debit notices report.
 */
public class ResponseReportTransactionMoney implements Parcelable {
    @SerializedName("RecordNumber")
    private String recordNumber;
    @SerializedName("DocumentName")
    private String documentName;
    @SerializedName("AccountName")
    private String accountName;
    /**
     * AccountNumber is a string, so it is passed through exactly as the reply gives it.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;

    public ResponseReportTransactionMoney() {
    }

    /**
     * Reads four strings, then the amount as a double at the fifth place, then three strings,
     * matching writeToParcel. Reordering one side alone would shift later fields or fail the read.
     */
    protected ResponseReportTransactionMoney(Parcel in) {
        recordNumber = in.readString();
        documentName = in.readString();
        accountName = in.readString();
        accountNumber = in.readString();
        amount = in.readDouble();
        currencyName = in.readString();
        theDate = in.readString();
        notes = in.readString();
    }

    /**
     * Android finds CREATOR by this exact name when rebuilding from a Parcel; createFromParcel
     * delegates to the Parcel constructor, so both paths keep one read order.
     */
    public static final Creator<ResponseReportTransactionMoney> CREATOR = new Creator<ResponseReportTransactionMoney>() {
        @Override
        public ResponseReportTransactionMoney createFromParcel(Parcel in) {
            return new ResponseReportTransactionMoney(in);
        }

        @Override
        public ResponseReportTransactionMoney[] newArray(int size) {
            return new ResponseReportTransactionMoney[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordNumber);
        dest.writeString(documentName);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeDouble(amount);
        dest.writeString(currencyName);
        dest.writeString(theDate);
        dest.writeString(notes);
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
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
