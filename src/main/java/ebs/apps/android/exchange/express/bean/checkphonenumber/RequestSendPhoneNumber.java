/*
 * Holds the four string values of the phone-check request under the JSON keys the service expects;
 * a caller fills it through the setters and Gson serializes the fields by their SerializedName
 * keys.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

import com.google.gson.annotations.SerializedName;

/**
 * Phone-check request; every value is sent encrypted.
 */
public class RequestSendPhoneNumber {
    /**
     * Gson omits any field still null at serialization by default, so an unset value is absent
     * from the request rather than sent empty.
     */
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Model")
    private String model;
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("AppVersion")
    private String appVersion;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
