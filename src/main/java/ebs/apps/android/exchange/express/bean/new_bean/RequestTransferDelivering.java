/*
 * Callers write the pay-out record field by field through setters and Gson serializes it; with no
 * getters, it only carries data to the service. About half its fields are primitives (IDs,
 * numbers, amounts, commissions, flags), which Gson always writes, so an unset one goes out as 0
 * or false rather than being left out, while unset string fields are dropped.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Pay-out record of an incoming transfer (frmTransfersDelivering Add).
 */
public class RequestTransferDelivering {
    /**
     * TransferID and PublicNumber are long, so numbers past int range, such as 5000000000, fit;
     * both are sent as 0 when never set.
     */
    @SerializedName("TransferID")
    private long transferID;
    @SerializedName("PublicNumber")
    private long publicNumber;
    /**
     * RefExpress is text and is dropped when null, unlike the numeric IDs above.
     */
    @SerializedName("RefExpress")
    private String refExpress;
    @SerializedName("TargetName")
    private String targetName;
    @SerializedName("SourceName")
    private String sourceName;
    @SerializedName("SenderName")
    private String senderName;
    @SerializedName("SenderPhone")
    private String senderPhone;
    /**
     * SenderCardID and ReceiverCardID are int, so a value above 2147483647 cannot be set and an
     * unset one goes out as 0.
     */
    @SerializedName("SenderCardID")
    private int senderCardID;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("ReceiverCardID")
    private int receiverCardID;
    /**
     * Gson matches the key PersonnalNubmer exactly as spelled, so the field and key must stay as
     * written.
     */
    @SerializedName("PersonnalNubmer")
    private String personnalNubmer;
    /**
     * Amount, ExchangeAmount and the two commissions are double, so a value like 0.1 is held as
     * the nearest binary fraction; with default settings Gson throws IllegalArgumentException when
     * serializing NaN or Infinity.
     */
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("ExchangeAmount")
    private double exchangeAmount;
    @SerializedName("ExchangeCurrencyName")
    private String exchangeCurrencyName;
    /**
     * ExchangeAccountName, like the other name fields, is a String and is dropped when null, so a
     * name the caller forgets is absent rather than empty.
     */
    @SerializedName("ExchangeAccountName")
    private String exchangeAccountName;
    @SerializedName("BranchCommission")
    private double branchCommission;
    @SerializedName("CenterCommission")
    private double centerCommission;
    /**
     * CommissionCurrencyName is set apart from CurrencyName and ExchangeCurrencyName, so each must
     * be filled on its own.
     */
    @SerializedName("CommissionCurrencyName")
    private String commissionCurrencyName;
    /**
     * CommissionMethod, DebitingMethod and MethodName are int codes; with no setter call they go
     * out as 0.
     */
    @SerializedName("CommissionMethod")
    private int commissionMethod;
    @SerializedName("CommissionTotalName")
    private String commissionTotalName;
    @SerializedName("TotalName")
    private String totalName;
    @SerializedName("DebitingMethod")
    private int debitingMethod;
    @SerializedName("MethodName")
    private int methodName;
    /**
     * ChequeID is int while BillNumber is long, so only BillNumber can hold values past
     * 2147483647.
     */
    @SerializedName("ChequeID")
    private int chequeID;
    @SerializedName("BillNumber")
    private long billNumber;
    /**
     * CostCenterName and DespatchName are text and are dropped when null.
     */
    @SerializedName("CostCenterName")
    private String costCenterName;
    @SerializedName("DespatchName")
    private String despatchName;
    /**
     * TransferDate, TheDate, TheCurrentDate and EnterTime are plain text in whatever format the
     * caller passes; nothing here fills TheCurrentDate or EnterTime from the clock.
     */
    @SerializedName("TransferDate")
    private String transferDate;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("TheCurrentDate")
    private String theCurrentDate;
    @SerializedName("EnterTime")
    private String enterTime;
    /**
     * Notes, TransferNotes and SpendingNotes are three separate keys, each dropped when null.
     */
    @SerializedName("Notes")
    private String notes;
    @SerializedName("TransferNotes")
    private String transferNotes;
    @SerializedName("SpendingNotes")
    private String spendingNotes;
    @SerializedName("TransferPurpose")
    private String transferPurpose;
    @SerializedName("TransferDelivering")
    private String transferDelivering;
    @SerializedName("State")
    private String state;
    /**
     * Delivered, Depended, Stopped and UsePublicNumber are written as false unless set to true, so
     * leaving one unset is the same as sending false.
     */
    @SerializedName("Delivered")
    private boolean delivered;
    @SerializedName("Depended")
    private boolean depended;
    @SerializedName("Stopped")
    private boolean stopped;
    @SerializedName("UsePublicNumber")
    private boolean usePublicNumber;
    /**
     * BranchID and UserID are int while BranchName and UserName are strings; setting only the
     * names still sends BranchID 0 and UserID 0.
     */
    @SerializedName("BranchID")
    private int branchID;
    @SerializedName("BranchName")
    private String branchName;
    @SerializedName("UserID")
    private int userID;
    @SerializedName("UserName")
    private String userName;
    /**
     * RowVersion is a long, as in RequestTopUp, and Prints is an int; both go out as 0 when unset.
     */
    @SerializedName("RowVersion")
    private long rowVersion;
    @SerializedName("Prints")
    private int prints;

    public void setTransferID(long transferID) {
        this.transferID = transferID;
    }

    public void setPublicNumber(long publicNumber) {
        this.publicNumber = publicNumber;
    }

    public void setRefExpress(String refExpress) {
        this.refExpress = refExpress;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setSenderCardID(int senderCardID) {
        this.senderCardID = senderCardID;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverCardID(int receiverCardID) {
        this.receiverCardID = receiverCardID;
    }

    public void setPersonnalNubmer(String personnalNubmer) {
        this.personnalNubmer = personnalNubmer;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setExchangeAmount(double exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public void setExchangeCurrencyName(String exchangeCurrencyName) {
        this.exchangeCurrencyName = exchangeCurrencyName;
    }

    public void setExchangeAccountName(String exchangeAccountName) {
        this.exchangeAccountName = exchangeAccountName;
    }

    public void setBranchCommission(double branchCommission) {
        this.branchCommission = branchCommission;
    }

    public void setCenterCommission(double centerCommission) {
        this.centerCommission = centerCommission;
    }

    public void setCommissionCurrencyName(String commissionCurrencyName) {
        this.commissionCurrencyName = commissionCurrencyName;
    }

    public void setCommissionMethod(int commissionMethod) {
        this.commissionMethod = commissionMethod;
    }

    public void setCommissionTotalName(String commissionTotalName) {
        this.commissionTotalName = commissionTotalName;
    }

    public void setTotalName(String totalName) {
        this.totalName = totalName;
    }

    public void setDebitingMethod(int debitingMethod) {
        this.debitingMethod = debitingMethod;
    }

    public void setMethodName(int methodName) {
        this.methodName = methodName;
    }

    public void setChequeID(int chequeID) {
        this.chequeID = chequeID;
    }

    public void setBillNumber(long billNumber) {
        this.billNumber = billNumber;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setDespatchName(String despatchName) {
        this.despatchName = despatchName;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setTheDate(String theDate) {
        this.theDate = theDate;
    }

    public void setTheCurrentDate(String theCurrentDate) {
        this.theCurrentDate = theCurrentDate;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTransferNotes(String transferNotes) {
        this.transferNotes = transferNotes;
    }

    public void setSpendingNotes(String spendingNotes) {
        this.spendingNotes = spendingNotes;
    }

    public void setTransferPurpose(String transferPurpose) {
        this.transferPurpose = transferPurpose;
    }

    public void setTransferDelivering(String transferDelivering) {
        this.transferDelivering = transferDelivering;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public void setDepended(boolean depended) {
        this.depended = depended;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setUsePublicNumber(boolean usePublicNumber) {
        this.usePublicNumber = usePublicNumber;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }

    public void setPrints(int prints) {
        this.prints = prints;
    }
}
