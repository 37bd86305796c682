/*
 * Gson fills this from each favourite the service lists, and callers read it through getters only.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * A favourite as the service lists it.
 */
public class ResponseFavorites {
    /**
     * ID is a primitive long, so a favourite whose reply lacks ID reads as 0; Data and Type stay
     * null when missing.
     */
    @SerializedName("ID")
    private long id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Data")
    private String data;
    @SerializedName("Type")
    private String type;
    @SerializedName("Notes")
    private String notes;

    public long getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getNotes() {
        return notes;
    }
}
