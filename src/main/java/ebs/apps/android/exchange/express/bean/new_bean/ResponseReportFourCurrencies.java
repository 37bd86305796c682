package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Account statement row: the four main currencies side by side (D debit, M credit).
 */
public class ResponseReportFourCurrencies {
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("Debtor")
    private double debtor;
    @SerializedName("Creditor")
    private double creditor;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("YemenyD")
    private double yemenyD;
    @SerializedName("YemenyM")
    private double yemenyM;
    @SerializedName("DolarD")
    private double dolarD;
    @SerializedName("DolarM")
    private double dolarM;
    @SerializedName("SoodyD")
    private double soodyD;
    @SerializedName("SoodyM")
    private double soodyM;
    @SerializedName("DrhmD")
    private double drhmD;
    @SerializedName("DrhmM")
    private double drhmM;

    public String getCurrencyName() {
        return currencyName;
    }

    public double getDebtor() {
        return debtor;
    }

    public double getCreditor() {
        return creditor;
    }

    public String getNotes() {
        return notes;
    }

    public double getYemenyD() {
        return yemenyD;
    }

    public double getYemenyM() {
        return yemenyM;
    }

    public double getDolarD() {
        return dolarD;
    }

    public double getDolarM() {
        return dolarM;
    }

    public double getSoodyD() {
        return soodyD;
    }

    public double getSoodyM() {
        return soodyM;
    }

    public double getDrhmD() {
        return drhmD;
    }

    public double getDrhmM() {
        return drhmM;
    }
}
