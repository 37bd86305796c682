package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A sent transfer as the service returns it (voucher data): the stored record, under its keys.
 */
public class ResponseSendTransfer implements Parcelable {
    @SerializedName("الرقم العام")
    private String publicNumber;
    @SerializedName("الإكسبرس المرجعي")
    private String refExpress;
    @SerializedName("رقم السند")
    private String receiptNumber;
    @SerializedName("مبلغ الحوالة")
    private double amount;
    @SerializedName("عملة الحوالة")
    private String currencyName;
    @SerializedName("عمولة الفرع")
    private double branchCommission;
    @SerializedName("عمولة المركز")
    private double centerCommission;
    @SerializedName("عملة العمولة")
    private String commissionCurrencyName;
    @SerializedName("المرسل")
    private String senderName;
    @SerializedName("هاتف المرسل")
    private String senderPhone;
    @SerializedName("SenderCardID")
    private String cardID;
    @SerializedName("المستلم")
    private String receiverName;
    @SerializedName("هاتف المستلم")
    private String receiverPhone;
    @SerializedName("المصدر")
    private String sourceName;
    @SerializedName("الجهة")
    private String targetName;
    @SerializedName("التاريخ")
    private String theDate;
    @SerializedName("ملاحظات")
    private String notes;

    public ResponseSendTransfer() {
    }

    protected ResponseSendTransfer(Parcel in) {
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

    public static final Creator<ResponseSendTransfer> CREATOR = new Creator<ResponseSendTransfer>() {
        @Override
        public ResponseSendTransfer createFromParcel(Parcel in) {
            return new ResponseSendTransfer(in);
        }

        @Override
        public ResponseSendTransfer[] newArray(int size) {
            return new ResponseSendTransfer[size];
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
