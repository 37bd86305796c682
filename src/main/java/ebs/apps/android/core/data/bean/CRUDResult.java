/*
 * Holds one result record that Gson fills from JSON by the keys in each @SerializedName, and that
 * the accessors read and write directly; Serializable lets the whole record be passed as a
 * serialized object.
 */
package ebs.apps.android.core.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CRUDResult implements Serializable {
    /**
     * The annotation pins the JSON key, so renaming a field keeps the mapping; when a key is
     * absent, the int fields stay 0 and the Strings stay null.
     */
    @SerializedName(value = "Dain")
    private int Dain;
    @SerializedName(value = "CurrencyName")
    private String CurrencyName;
    @SerializedName(value = "Notes")
    private String Notes;

    //getter and setter
    public String getCurrencyName() { return CurrencyName; }

    public int getDain() { return Dain; }

    public int getMadeen() { return Madeen; }

    public String getNotes() { return Notes; }

    public void setCurrencyName(String currencyName) { this.CurrencyName = currencyName; }

    public void setDain(int dain) { this.Dain = dain; }

    public void setMadeen(int madeen) { this.Madeen = madeen; }

    public void setNotes(String notes) { this.Notes = notes; }

    /**
     * Declaring this field after the accessors does not change how Gson maps it.
     */
    @SerializedName(value = "Madeen")
    private int Madeen;

    @Override
    public String toString() {
        // Madeen is printed first, before Dain, regardless of the order of the field declarations.
        return "CRUDResult{, Madeen=" + Madeen +
                ", Dain=" + Dain +
                ", CurrencyName='" + CurrencyName + '\'' +
                ", Notes='" + Notes + '\'' +
                '}';
    }
}
