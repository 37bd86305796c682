/*
 * Holds one incoming transfer as Gson parses it from the search reply, exposed only through
 * getters. Unlike the report rows, it does not implement Parcelable.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * An incoming transfer found by Transfer_Search.
 */
public class ResponseSpentTransfer {
    /**
     * ID is parsed as a long. A missing key leaves 0, and a fractional or out-of-range number
     * makes Gson fail the whole parse; the getter is named getID.
     */
    @SerializedName("ID")
    private long id;
    @SerializedName("PublicNumber")
    private String publicNumber;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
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
     * The sender and receiver each have a name and a phone, all strings passed through as
     * received.
     */
    @SerializedName("TargetName")
    private String targetName;

    public long getID() {
        return id;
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

    public String getTargetName() {
        return targetName;
    }
}
