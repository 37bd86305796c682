/*
 * Gson fills this from the SMS-code check reply, and callers read it only through getters.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

import com.google.gson.annotations.SerializedName;

/**
 * SMS-code check reply: ResultSMSCode is true when the code matched.
 */
public class ResponseCheckSMSCode {
    /**
     * A primitive boolean, so an absent or null ResultSMSCode leaves it false, the same as a
     * rejected code.
     */
    @SerializedName("ResultSMSCode")
    private boolean resultSMSCode;
    @SerializedName("Message")
    private String message;

    public boolean getResultSMSCode() {
        return resultSMSCode;
    }

    public String getMessage() {
        return message;
    }
}
