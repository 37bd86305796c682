/*
 * Bundles a session identifier, a device identifier and a phone number under the JSON keys
 * "SessionID", "DeviceID" and "PhoneNumber". The three fields are independent, and nothing here
 * checks that they are set before serialization. With default settings, Gson leaves out any field
 * that is still null.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class LogoutObject {

    @SerializedName("DeviceID")
    private String DeviceID;
    @SerializedName("PhoneNumber")
    private String PhoneNumber;
    @SerializedName("SessionID")
    private String SessionID;

    @Override
    public String toString() {
        return "LogoutObject{" +
                "SessionID='" + SessionID + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                '}';
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setSessionID(String SessionID) {
        this.SessionID = SessionID;
    }
}
