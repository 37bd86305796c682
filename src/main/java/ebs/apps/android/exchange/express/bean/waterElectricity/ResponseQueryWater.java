/*
 * Holds one water bill as Gson reads it from a JSON reply: each field is filled from the key in
 * its SerializedName, and the getters only read the values back, since the class has no setters or
 * constructor of its own.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

import com.google.gson.annotations.SerializedName;

/**
 * An unpaid water bill found by Bill_Search.
 */
public class ResponseQueryWater {
    /**
     * A reply without this key leaves the id at 0, because Gson keeps a primitive field's default
     * value.
     */
    @SerializedName("WaterBillID")
    private long waterBillID;
    @SerializedName("Branch_No")
    private String branch_No;
    @SerializedName("Cycle_No")
    private String cycle_No;
    /**
     * Kept as the text the reply sends; nothing here parses it into a number.
     */
    @SerializedName("Total_Amount")
    private String total_Amount;
    @SerializedName("SubscriberID")
    private String subscriberID;
    @SerializedName("Name")
    private String name;
    @SerializedName("ContractNo")
    private String contractNo;
    @SerializedName("pMonth")
    private String pMonth;
    @SerializedName("pYear")
    private String pYear;

    public long getWaterBillID() {
        return waterBillID;
    }

    public String getBranch_No() {
        return branch_No;
    }

    public String getCycle_No() {
        return cycle_No;
    }

    public String getTotal_Amount() {
        return total_Amount;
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
