/*
 * Holds one row of the paid-out transfers report as Gson parses it, and it can travel between
 * components as a Parcelable rebuilt through CREATOR. Its keys are single fixed names with no
 * alternates, so the reply must use exactly these keys. An absent key leaves a string null and the
 * amount 0.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the paid-out transfers report.
 */
public class ResponseReportSpentTransfer implements Parcelable {
    /**
     * SandNumber and PublicNumber are two separate identifiers of the row, both kept as strings.
     */
    @SerializedName("SandNumber")
    private String sandNumber;
    @SerializedName("PublicNumber")
    private String publicNumber;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("SenderName")
    private String senderName;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("SourceName")
    private String sourceName;
    /**
     * Two dates are kept, TransferDate and TheDate, both raw strings from the reply; nothing here
     * parses or compares them.
     */
    @SerializedName("TransferDate")
    private String transferDate;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;

    public ResponseReportSpentTransfer() {
    }

    /**
     * Reads the ten values in the order writeToParcel writes them, with the amount as the only
     * double at the third place. The two sides must change together or later fields shift.
     */
    protected ResponseReportSpentTransfer(Parcel in) {
        sandNumber = in.readString();
        publicNumber = in.readString();
        amount = in.readDouble();
        currencyName = in.readString();
        senderName = in.readString();
        receiverName = in.readString();
        sourceName = in.readString();
        transferDate = in.readString();
        theDate = in.readString();
        notes = in.readString();
    }

    /**
     * newArray lets Android build typed arrays when a list of these rows is read back from a
     * Parcel.
     */
    public static final Creator<ResponseReportSpentTransfer> CREATOR = new Creator<ResponseReportSpentTransfer>() {
        @Override
        public ResponseReportSpentTransfer createFromParcel(Parcel in) {
            return new ResponseReportSpentTransfer(in);
        }

        @Override
        public ResponseReportSpentTransfer[] newArray(int size) {
            return new ResponseReportSpentTransfer[size];
        }
    };

    /**
     * Returns 0 since the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sandNumber);
        dest.writeString(publicNumber);
        dest.writeDouble(amount);
        dest.writeString(currencyName);
        dest.writeString(senderName);
        dest.writeString(receiverName);
        dest.writeString(sourceName);
        dest.writeString(transferDate);
        dest.writeString(theDate);
        dest.writeString(notes);
    }

    public String getSandNumber() {
        return sandNumber;
    }

    public String getPublicNumber() {
        return publicNumber;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getTheDate() {
        return theDate;
    }

    public String getNotes() {
        return notes;
    }
}
