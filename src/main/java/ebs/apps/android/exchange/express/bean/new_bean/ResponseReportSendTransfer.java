package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the sent-transfers report.
 */
public class ResponseReportSendTransfer implements Parcelable {
    @SerializedName("PublicNumber")
    private String publicNumber;
    @SerializedName("RefExpress")
    private String refExpress;
    @SerializedName("ReceiptNumber")
    private String receiptNumber;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("BranchCommission")
    private double branchCommission;
    @SerializedName("CenterCommission")
    private double centerCommission;
    @SerializedName("CommissionCurrencyName")
    private String commissionCurrencyName;
    @SerializedName("SenderName")
    private String senderName;
    @SerializedName("SenderPhone")
    private String senderPhone;
    @SerializedName("CardID")
    private String cardID;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("ReceiverPhone")
    private String receiverPhone;
    @SerializedName("SourceName")
    private String sourceName;
    @SerializedName("TargetName")
    private String targetName;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;

    public ResponseReportSendTransfer() {
    }

    protected ResponseReportSendTransfer(Parcel in) {
        publicNumber = in.readString();
        refExpress = in.readString();
        receiptNumber = in.readString();
        amount = in.readDouble();
        currencyName = in.readString();
        branchCommission = in.readDouble();
        centerCommission = in.readDouble();
        commissionCurrencyName = in.readString();
        senderName = in.readString();
        senderPhone = in.readString();
        cardID = in.readString();
        receiverName = in.readString();
        receiverPhone = in.readString();
        sourceName = in.readString();
        targetName = in.readString();
        theDate = in.readString();
        notes = in.readString();
    }

    public static final Creator<ResponseReportSendTransfer> CREATOR = new Creator<ResponseReportSendTransfer>() {
        @Override
        public ResponseReportSendTransfer createFromParcel(Parcel in) {
            return new ResponseReportSendTransfer(in);
        }

        @Override
        public ResponseReportSendTransfer[] newArray(int size) {
            return new ResponseReportSendTransfer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publicNumber);
        dest.writeString(refExpress);
        dest.writeString(receiptNumber);
        dest.writeDouble(amount);
        dest.writeString(currencyName);
        dest.writeDouble(branchCommission);
        dest.writeDouble(centerCommission);
        dest.writeString(commissionCurrencyName);
        dest.writeString(senderName);
        dest.writeString(senderPhone);
        dest.writeString(cardID);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(sourceName);
        dest.writeString(targetName);
        dest.writeString(theDate);
        dest.writeString(notes);
    }

    public String getPublicNumber() {
        return publicNumber;
    }

    public String getRefExpress() {
        return refExpress;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public double getBranchCommission() {
        return branchCommission;
    }

    public double getCenterCommission() {
        return centerCommission;
    }

    public String getCommissionCurrencyName() {
        return commissionCurrencyName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getCardID() {
        return cardID;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTheDate() {
        return theDate;
    }

    public String getNotes() {
        return notes;
    }
}
