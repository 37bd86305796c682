/*
 * Gson fills this from the client object of the login reply; it has no setters.
 */
package ebs.apps.android.exchange.express.bean.login;

import com.google.gson.annotations.SerializedName;

/**
 * Client account of the login, as the login reply sends it.
 */
public class LoginClient {
    /**
     * Integer rather than int, so a missing ID stays null and unboxing it throws; AccountNumber is
     * a String, so its text is kept exactly as received.
     */
    @SerializedName("ID")
    private Integer id;
    @SerializedName("Name")
    private String name;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
