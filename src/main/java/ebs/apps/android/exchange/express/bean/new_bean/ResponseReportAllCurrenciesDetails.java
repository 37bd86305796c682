/*
 * Holds one dated entry of the details statement as Gson parses it, with no setters. Unlike the
 * totals row it carries the record number, document name and date of the entry. Each entry has its
 * own CurrencyName, so amounts in different currencies sit in one list.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Account statement row: one entry, all currencies.
 */
public class ResponseReportAllCurrenciesDetails {
    @SerializedName("RecordNumber")
    private String recordNumber;
    @SerializedName("DocumentName")
    private String documentName;
    /**
     * TheDate is kept as the raw string of the reply; nothing here parses it.
     */
    @SerializedName("TheDate")
    private String theDate;
    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("Debtor")
    private double debtor;
    @SerializedName("Creditor")
    private double creditor;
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
}
