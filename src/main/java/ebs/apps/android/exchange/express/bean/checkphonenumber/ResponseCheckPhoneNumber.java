/*
 * Gson fills this from the phone-check reply, and callers read it through its two getters.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

import com.google.gson.annotations.SerializedName;

/**
 * Phone-check reply: ResultPhone is true when the phone is registered and a code was sent.
 */
public class ResponseCheckPhoneNumber {
    /**
     * A primitive, so a missing or null ResultPhone reads as false.
     */
    @SerializedName("ResultPhone")
    private boolean resultPhone;
    @SerializedName("Message")
    private String message;

    public boolean getResultPhone() {
        return resultPhone;
    }

    public String getMessage() {
        return message;
    }
}
