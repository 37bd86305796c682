/*
 * Gathers the report filter and the session values into one body; the caller sets only the fields
 * a given report needs, and Gson leaves every unset (null) field out of the JSON.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Report filter sent to the get*Report calls.
 */
public class RequestReportByDate {
    /**
     * All thirteen fields are strings, so PeriodType and Amount are sent as text; nothing here
     * checks PeriodType against the start and end dates.
     */
    @SerializedName("PeriodType")
    private String periodType;
    @SerializedName("TheStartDate")
    private String theStartDate;
    @SerializedName("TheEndDate")
    private String theEndDate;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("ToAccountName")
    private String toAccountName;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;
    @SerializedName("ServiceName")
    private String serviceName;
    /**
     * Amount as a String keeps the caller's exact text, such as 1500.00, with no number parsing or
     * rounding here.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Notes")
    private String notes;
    /**
     * SessionID, AccessToken and DeviceID ride in the body itself and are not filled
     * automatically; each caller sets them.
     */
    @SerializedName("SessionID")
    private String sessionID;
    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("DeviceID")
    private String deviceID;

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setTheStartDate(String theStartDate) {
        this.theStartDate = theStartDate;
    }

    public void setTheEndDate(String theEndDate) {
        this.theEndDate = theEndDate;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
