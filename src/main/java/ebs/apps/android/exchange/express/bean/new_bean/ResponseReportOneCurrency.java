/*
 * Holds one entry of the one-currency statement as Gson parses it, and it has no currency field of
 * its own. Balance and BalanceState come from the service for each row; nothing here computes a
 * running balance from Debtor and Creditor.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Account statement row: one entry of one currency with the running balance.
 */
public class ResponseReportOneCurrency {
    @SerializedName("RecordNumber")
    private String recordNumber;
    @SerializedName("DocumentName")
    private String documentName;
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("Debtor")
    private double debtor;
    @SerializedName("Creditor")
    private double creditor;
    @SerializedName("Balance")
    private double balance;
    /**
     * BalanceState is a plain string from the reply; no values for it are defined here.
     */
    @SerializedName("BalanceState")
    private String balanceState;
    @SerializedName("Notes")
    private String notes;

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getTheDate() {
        return theDate;
    }

    public double getDebtor() {
        return debtor;
    }

    public double getCreditor() {
        return creditor;
    }

    public double getBalance() {
        return balance;
    }

    public String getBalanceState() {
        return balanceState;
    }

    public String getNotes() {
        return notes;
    }
}
