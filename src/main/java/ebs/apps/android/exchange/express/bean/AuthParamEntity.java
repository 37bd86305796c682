/*
 * Holds a device identifier and a phone number in a Serializable object whose Gson annotations map
 * them to the JSON keys "DeviceID" and "PhoneNumber". Callers fill it through the setters and read
 * it back through the getters.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthParamEntity implements Serializable {

    /**
     * A fixed serialVersionUID lets Java deserialization accept instances written by other builds,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -1477434707326948641L;
    @SerializedName("DeviceID")
    private String DeviceID;
    @SerializedName("PhoneNumber")
    private String PhoneNumber;

    @Override


    public String toString() {
        return "AuthParam:{ " +
                "PhoneNumber ='" + PhoneNumber + '\''+
                ","+
                "DeviceID ='" + DeviceID + '\'' +
                "}";
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }
}
