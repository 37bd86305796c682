/*
 * Gson fills this from the branch object of the login reply, and the getters return the values as
 * received, with no setters.
 */
package ebs.apps.android.exchange.express.bean.login;

import com.google.gson.annotations.SerializedName;

/**
 * Branch of the logged-in client, as the login reply sends it.
 */
public class Branch {
    /**
     * ID and AccountID are Integer, not int, so they stay null when the reply lacks them; unboxing
     * such a value into an int throws NullPointerException.
     */
    @SerializedName("ID")
    private Integer id;
    @SerializedName("Name")
    private String name;
    @SerializedName("EnglishName")
    private String englishName;
    @SerializedName("AccountID")
    private Integer accountID;
    @SerializedName("Address")
    private String address;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Fax")
    private String fax;
    /**
     * The string fields likewise stay null when their key is missing.
     */
    @SerializedName("TargetName")
    private String targetName;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public Integer getAccountID() {
        return accountID;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getTargetName() {
        return targetName;
    }
}
