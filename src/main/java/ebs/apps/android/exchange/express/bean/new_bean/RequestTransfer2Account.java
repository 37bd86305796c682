/*
 * Callers fill the transfer-to-account record through setters and Gson serializes it;
 * RequestAccountName extends it, so every field and rule here applies to that lookup record as
 * well.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Transfer-to-account record (frmSimpleTies Add).
 */
public class RequestTransfer2Account {
    /**
     * Id is a String rather than a number, so an unset Id is left out of the JSON instead of being
     * sent as 0.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("DateAsString")
    private String dateAsString;
    /**
     * Amount stays text, so a value such as 250.5 goes out exactly as the caller wrote it.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("FromAccount")
    private String fromAccount;
    @SerializedName("ToAccount")
    private String toAccount;
    /**
     * Dropped from the JSON whenever it is null, the same as every other string field here.
     */
    @SerializedName("ExchangerAccountNumber")
    private String exchangerAccountNumber;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("Branch")
    private String branch;
    @SerializedName("UserName")
    private String userName;
    /**
     * RowVersion, EntryID, InDependent and Prints are primitives, so they are always written, as 0
     * or false when unset; RowVersion is an int here, unlike the long in RequestTopUp.
     */
    @SerializedName("RowVersion")
    private int rowVersion;
    @SerializedName("EntryID")
    private int entryID;
    @SerializedName("EnterTime")
    private String enterTime;
    /**
     * The two cost-centre keys are spelled CostCenterDebtor and CenterCostCreditor, and Gson
     * matches keys exactly, so each must stay as written.
     */
    @SerializedName("CostCenterDebtor")
    private String costCenterDebtor;
    @SerializedName("CenterCostCreditor")
    private String centerCostCreditor;
    @SerializedName("InDependent")
    private boolean inDependent;
    @SerializedName("Prints")
    private int prints;

    public void setId(String id) {
        this.id = id;
    }

    public void setTheDate(String theDate) {
        this.theDate = theDate;
    }

    public void setDateAsString(String dateAsString) {
        this.dateAsString = dateAsString;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setExchangerAccountNumber(String exchangerAccountNumber) {
        this.exchangerAccountNumber = exchangerAccountNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRowVersion(int rowVersion) {
        this.rowVersion = rowVersion;
    }

    public void setEntryID(int entryID) {
        this.entryID = entryID;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setCostCenterDebtor(String costCenterDebtor) {
        this.costCenterDebtor = costCenterDebtor;
    }

    public void setCenterCostCreditor(String centerCostCreditor) {
        this.centerCostCreditor = centerCostCreditor;
    }

    public void setInDependent(boolean inDependent) {
        this.inDependent = inDependent;
    }

    public void setPrints(int prints) {
        this.prints = prints;
    }
}
