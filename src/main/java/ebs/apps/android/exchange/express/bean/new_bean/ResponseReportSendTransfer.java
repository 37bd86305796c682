/*
 * Holds one sent transfer for the sent-transfers report and, through ResponseSendTransfer, for a
 * sent transfer's voucher. Gson matches each field under its value key or its alternate key, so
 * one class reads both reply shapes, while serialising with Gson would emit only the value keys.
 * The object can be put in a Parcel and rebuilt by CREATOR, which depends on writeToParcel and the
 * Parcel constructor keeping one shared field order.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the sent-transfers report; the voucher data of a sent transfer (ResponseSendTransfer)
 * carries the same fields under the stored record's keys, read here as the alternate names.
 */
public class ResponseReportSendTransfer implements Parcelable {
    /**
     * When a JSON object carries both the value key and the alternate key of one field, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "PublicNumber", alternate = "الرقم العام")
    private String publicNumber;
    @SerializedName(value = "RefExpress", alternate = "الإكسبرس المرجعي")
    private String refExpress;
    @SerializedName(value = "ReceiptNumber", alternate = "رقم السند")
    private String receiptNumber;
    /**
     * Amount and the two commissions are doubles, so a missing key leaves 0 rather than null. The
     * commissions are paired with their own CommissionCurrencyName, separate from the transfer's
     * CurrencyName.
     */
    @SerializedName(value = "Amount", alternate = "مبلغ الحوالة")
    private double amount;
    @SerializedName(value = "CurrencyName", alternate = "عملة الحوالة")
    private String currencyName;
    @SerializedName(value = "BranchCommission", alternate = "عمولة الفرع")
    private double branchCommission;
    @SerializedName(value = "CenterCommission", alternate = "عمولة المركز")
    private double centerCommission;
    @SerializedName(value = "CommissionCurrencyName", alternate = "عملة العمولة")
    private String commissionCurrencyName;
    @SerializedName(value = "SenderName", alternate = "المرسل")
    private String senderName;
    @SerializedName(value = "SenderPhone", alternate = "هاتف المرسل")
    private String senderPhone;
    /**
     * Unlike the other fields, CardID's alternate is the English key SenderCardID rather than an
     * Arabic one, so a record that stores the card under any other key leaves cardID null.
     */
    @SerializedName(value = "CardID", alternate = "SenderCardID")
    private String cardID;
    @SerializedName(value = "ReceiverName", alternate = "المستلم")
    private String receiverName;
    @SerializedName(value = "ReceiverPhone", alternate = "هاتف المستلم")
    private String receiverPhone;
    @SerializedName(value = "SourceName", alternate = "المصدر")
    private String sourceName;
    @SerializedName(value = "TargetName", alternate = "الجهة")
    private String targetName;
    @SerializedName(value = "TheDate", alternate = "التاريخ")
    private String theDate;
    @SerializedName(value = "Notes", alternate = "ملاحظات")
    private String notes;

    public ResponseReportSendTransfer() {
    }

    /**
     * Reads seventeen values in the exact order of writeToParcel, with doubles at the fourth,
     * sixth and seventh places and strings elsewhere. A field added to the class needs a read here
     * and a write there at the same position, or every later value lands in the wrong field or the
     * read fails.
     */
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

    /**
     * CREATOR is the static field Android looks up to rebuild the object from a Parcel;
     * ResponseSendTransfer declares its own so that rebuilding yields the subclass.
     */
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

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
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
