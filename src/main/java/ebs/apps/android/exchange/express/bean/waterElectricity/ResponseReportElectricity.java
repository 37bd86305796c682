/*
 * Holds a payment receipt that Gson reads from JSON and that Android can pass between components
 * as a Parcelable. The parcel constructor and writeToParcel must handle the same fields in the
 * same order, and CREATOR is how the platform rebuilds an instance from a parcel. The getters only
 * read fields, so nothing here changes the object after parsing or unparceling.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Receipt of a paid electricity bill.
 */
public class ResponseReportElectricity implements Parcelable {
    @SerializedName("BillNumber")
    private String billNumber;
    @SerializedName("Name")
    private String name;
    @SerializedName("Contract_No")
    private String contract_No;
    @SerializedName("P_Month")
    private String p_Month;
    @SerializedName("P_Year")
    private String p_Year;
    @SerializedName("Total_Amd_Owed")
    private String total_Amd_Owed;
    /**
     * The only numeric field; it is written and read as a double in the parcel, so its slot
     * between the strings must stay a double on both sides.
     */
    @SerializedName("Amount")
    private double amount;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Notes")
    private String notes;

    public ResponseReportElectricity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving or adding a field on one
     * side only would shift every later value; for example, notes would then be read from
     * theDate's slot.
     */
    protected ResponseReportElectricity(Parcel in) {
        billNumber = in.readString();
        name = in.readString();
        contract_No = in.readString();
        p_Month = in.readString();
        p_Year = in.readString();
        total_Amd_Owed = in.readString();
        amount = in.readDouble();
        currencyName = in.readString();
        theDate = in.readString();
        notes = in.readString();
    }

    public static final Creator<ResponseReportElectricity> CREATOR = new Creator<ResponseReportElectricity>() {
        @Override
        public ResponseReportElectricity createFromParcel(Parcel in) {
            return new ResponseReportElectricity(in);
        }

        @Override
        public ResponseReportElectricity[] newArray(int size) {
            return new ResponseReportElectricity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billNumber);
        dest.writeString(name);
        dest.writeString(contract_No);
        dest.writeString(p_Month);
        dest.writeString(p_Year);
        dest.writeString(total_Amd_Owed);
        dest.writeDouble(amount);
        dest.writeString(currencyName);
        dest.writeString(theDate);
        dest.writeString(notes);
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getName() {
        return name;
    }

    public String getContract_No() {
        return contract_No;
    }

    public String getP_Month() {
        return p_Month;
    }

    public String getP_Year() {
        return p_Year;
    }

    public String getTotal_Amd_Owed() {
        return total_Amd_Owed;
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
}
