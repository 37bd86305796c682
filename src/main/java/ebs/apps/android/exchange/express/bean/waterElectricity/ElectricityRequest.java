/*
 * Builds an electricity bill payment for Gson to serialise; the fields have setters only, so
 * callers fill the object and Gson writes it out under the SerializedName keys. Several fields
 * share their meaning with ResponseQueryElectricity but use different keys (Branch_No,
 * Contract_No, P_Month, P_Year against BranchNo, ContractNo, pMonth, pYear). That object's JSON
 * therefore cannot be sent as this one, and values must be set one by one.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

import com.google.gson.annotations.SerializedName;

/**
 * Electricity bill payment record (frmElc_ElectricityBillsPayment Add).
 */
public class ElectricityRequest {
    /**
     * Under Gson's default settings, strings that were never set are left out of the JSON, while
     * the long and double fields are always written, as 0 if unset.
     */
    @SerializedName("BillNumber")
    private long billNumber;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("P_Year")
    private String p_Year;
    @SerializedName("P_Month")
    private String p_Month;
    @SerializedName("Contract_No")
    private String contract_No;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type_Of_Customer")
    private String type_Of_Customer;
    @SerializedName("Branch_No")
    private String branch_No;
    /**
     * Total_Amd_Owed is a string, as in the query reply, while Amount is a double; nothing here
     * converts one or checks it against the other.
     */
    @SerializedName("Total_Amd_Owed")
    private String total_Amd_Owed;
    @SerializedName("ElectricityBillID")
    private long electricityBillID;
    @SerializedName("SubscriberID")
    private String subscriberID;

    public void setBillNumber(long billNumber) {
        this.billNumber = billNumber;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setTheDate(String theDate) {
        this.theDate = theDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setP_Year(String p_Year) {
        this.p_Year = p_Year;
    }

    public void setP_Month(String p_Month) {
        this.p_Month = p_Month;
    }

    public void setContract_No(String contract_No) {
        this.contract_No = contract_No;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType_Of_Customer(String type_Of_Customer) {
        this.type_Of_Customer = type_Of_Customer;
    }

    public void setBranch_No(String branch_No) {
        this.branch_No = branch_No;
    }

    public void setTotal_Amd_Owed(String total_Amd_Owed) {
        this.total_Amd_Owed = total_Amd_Owed;
    }

    public void setElectricityBillID(long electricityBillID) {
        this.electricityBillID = electricityBillID;
    }

    public void setSubscriberID(String subscriberID) {
        this.subscriberID = subscriberID;
    }
}
