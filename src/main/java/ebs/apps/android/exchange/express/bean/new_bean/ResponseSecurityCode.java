/*
 * Holds the reply to a security-code check as Gson parses it. If ResultSecurityCode is absent the
 * flag stays false, so a missing result reads as a failed check.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Security-code check reply of the password reset: ResultSecurityCode is true when the code matched.
 */
public class ResponseSecurityCode {
    @SerializedName("ResultSecurityCode")
    private boolean resultSecurityCode;
    @SerializedName("Message")
    private String message;

    public boolean isResultSecurityCode() {
        return resultSecurityCode;
    }

    public String getMessage() {
        return message;
    }
}
