/*
 * Holds one bill from the search reply as Gson parses it, read through getters only. The amount
 * owed, the month and the year are all strings, passed on as the reply gives them, while
 * ElectricityBillID is a long.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

import com.google.gson.annotations.SerializedName;

/**
 * An unpaid electricity bill found by Bill_Search.
 */
public class ResponseQueryElectricity {
    @SerializedName("ElectricityBillID")
    private long electricityBillID;
    @SerializedName("BranchNo")
    private String branchNo;
    @SerializedName("Type_Of_Customer")
    private String type_Of_Customer;
    @SerializedName("Total_Amd_Owed")
    private String total_Amd_Owed;
    @SerializedName("SubscriberID")
    private String subscriberID;
    @SerializedName("Name")
    private String name;
    @SerializedName("ContractNo")
    private String contractNo;
    /**
     * The keys pMonth, pYear, BranchNo and ContractNo differ from ElectricityRequest's P_Month,
     * P_Year, Branch_No and Contract_No. A value therefore moves between the two classes only
     * through these getters and that class's setters.
     */
    @SerializedName("pMonth")
    private String pMonth;
    @SerializedName("pYear")
    private String pYear;

    public long getElectricityBillID() {
        return electricityBillID;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getType_Of_Customer() {
        return type_Of_Customer;
    }

    public String getTotal_Amd_Owed() {
        return total_Amd_Owed;
    }

    public String getSubscriberID() {
        return subscriberID;
    }

    public String getName() {
        return name;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getpMonth() {
        return pMonth;
    }

    public String getpYear() {
        return pYear;
    }
}
