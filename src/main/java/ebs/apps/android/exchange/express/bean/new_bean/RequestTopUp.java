/*
 * Callers fill the top-up record through setters only and Gson serializes it; its string fields
 * are dropped when null, while its primitive fields are always written.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Top-up record (frmSubscriberTopup Add).
 */
public class RequestTopUp {
    /**
     * theNumber, offerId, withLoan and rowVersion are primitives, so an unset one is still sent,
     * as 0 or false; a new record therefore carries TheNumber 0 and RowVersion 0 unless the caller
     * sets them.
     */
    @SerializedName("TheNumber")
    private int theNumber;
    /**
     * TheDate and DateAsString are both plain text; the caller supplies each, and nothing keeps
     * them in step.
     */
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("DateAsString")
    private String dateAsString;
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;
    @SerializedName("SubscriberName")
    private String subscriberName;
    @SerializedName("ServiceName")
    private String serviceName;
    @SerializedName("ClassName")
    private String className;
    /**
     * Amount and TopUpAmount are strings, so their text is sent exactly as set, such as 500, with
     * no parsing here.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("TopUpAmount")
    private String topUpAmount;
    @SerializedName("DebitAccount")
    private String debitAccount;
    @SerializedName("Branch")
    private String branch;
    @SerializedName("User")
    private String user;
    @SerializedName("Target")
    private String target;
    @SerializedName("RegionName")
    private String regionName;
    @SerializedName("Bouquet")
    private String bouquet;
    @SerializedName("OfferId")
    private int offerId;
    /**
     * WithLoan is written as false unless setWithLoan(true) is called.
     */
    @SerializedName("WithLoan")
    private boolean withLoan;
    /**
     * RowVersion is a long here, so a value beyond int range, such as 3000000000, still fits.
     */
    @SerializedName("RowVersion")
    private long rowVersion;

    public void setTheNumber(int theNumber) {
        this.theNumber = theNumber;
    }

    public void setTheDate(String theDate) {
        this.theDate = theDate;
    }

    public void setDateAsString(String dateAsString) {
        this.dateAsString = dateAsString;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTopUpAmount(String topUpAmount) {
        this.topUpAmount = topUpAmount;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setBouquet(String bouquet) {
        this.bouquet = bouquet;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public void setWithLoan(boolean withLoan) {
        this.withLoan = withLoan;
    }

    public void setRowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }
}
