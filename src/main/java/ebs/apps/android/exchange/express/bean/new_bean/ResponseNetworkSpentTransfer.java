/*
 * Gson reads these transfer details from the network lookup reply, and callers read them through
 * getters; when the same object is serialized again, every field goes out under its primary
 * SerializedName key.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * A network transfer found for pay-out; sent back whole in Ebda3soft_TransferPay.
 */
public class ResponseNetworkSpentTransfer {
    @SerializedName("TransferNumber")
    private String transferNumber;
    /**
     * Gson accepts either the primary key or the alternate PublicNumber when reading, and if both
     * appear the one read last wins; when writing it always uses the primary key, not
     * PublicNumber.
     */
    @SerializedName(value = "الرقم العام", alternate = {"PublicNumber"})
    private String publicNumber;
    /**
     * Works the same way with its alternate Amount key; as a primitive double it reads as 0 when
     * neither key is present.
     */
    @SerializedName(value = "مبلغ الحوالة", alternate = {"Amount"})
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    /**
     * Commission is kept as text, unlike the double amount, so it is returned exactly as received.
     */
    @SerializedName("Commission")
    private String commission;
    @SerializedName("CurrencyCommission")
    private String currencyCommission;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("SenderName")
    private String senderName;
    @SerializedName("SenderPhone")
    private String senderPhone;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("ReceiverPhone")
    private String receiverPhone;
    /**
     * The last three values are stored and returned unchanged; each is null when the reply lacks
     * it and is then dropped if the object is serialized again.
     */
    @SerializedName("Ebda3soft_RemittanceId")
    private String ebda3soft_RemittanceId;
    @SerializedName("Ebda3soft_OTP")
    private String ebda3soft_OTP;
    @SerializedName("Ebda3soft_RequestRefId")
    private String ebda3soft_RequestRefId;

    public String getTransferNumber() {
        return transferNumber;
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

    public String getCommission() {
        return commission;
    }

    public String getCurrencyCommission() {
        return currencyCommission;
    }

    public String getTheDate() {
        return theDate;
    }

    public String getNotes() {
        return notes;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getEbda3soft_RemittanceId() {
        return ebda3soft_RemittanceId;
    }

    public String getEbda3soft_OTP() {
        return ebda3soft_OTP;
    }

    public String getEbda3soft_RequestRefId() {
        return ebda3soft_RequestRefId;
    }
}
