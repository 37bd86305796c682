/*
 * Extends the phone-check request with one more field, so a serialized instance carries
 * PhoneNumber, Model, DeviceID and AppVersion plus ActivationCode.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

import com.google.gson.annotations.SerializedName;

/**
 * SMS-code check request: the phone-check fields plus the code; every value is sent encrypted.
 */
public class RequestCheckSMSCode extends RequestSendPhoneNumber {
    /**
     * Stays null until set, and Gson leaves null fields out by default.
     */
    @SerializedName("ActivationCode")
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }
}
