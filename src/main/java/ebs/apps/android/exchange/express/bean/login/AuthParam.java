/*
 * Groups five strings that Gson serializes under "ActivationCode", "AuthToken", "ClientType",
 * "DeviceID" and "PhoneNumber". The Java fields use camelCase, and the annotations keep the
 * capitalised JSON keys. RequestLogin embeds one instance under its "AuthParam" key, so these five
 * values travel nested inside that request body. None of them is validated, and a value that is
 * never set stays null.
 */
package ebs.apps.android.exchange.express.bean.login;

import com.google.gson.annotations.SerializedName;

public class AuthParam {
    @SerializedName("ActivationCode")
    private String activationCode;
    @SerializedName("AuthToken")
    private String authToken;
    @SerializedName("ClientType")
    private String clientType;
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * toString lists the fields in a different order from their declarations. This affects only
     * the log text, not the JSON that Gson produces from the annotated fields.
     */
    @Override
    public String toString() {
        return "AuthParam{" +
                "activationCode='" + activationCode + '\'' +
                ", authToken='" + authToken + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", clientType='" + clientType + '\'' +
                ", deviceID='" + deviceID + '\'' +
                '}';
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
