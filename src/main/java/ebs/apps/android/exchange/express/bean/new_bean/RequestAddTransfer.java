/*
 * Callers set the fields and Gson serializes them; there are no getters to read them back, and the
 * session, device and phone values travel in the body itself.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Pay-out request of an incoming transfer (AddTransfer); number and notes are encrypted.
 */
public class RequestAddTransfer {
    @SerializedName("TransferNumber")
    private String transferNumber;
    @SerializedName("Notes")
    private String notes;
    /**
     * All seven fields are strings, so an unset one is null and left out of the JSON rather than
     * sent empty or zero.
     */
    @SerializedName("UserID")
    private String userID;
    /**
     * Nothing here fills these session values; each caller sets them from what it holds.
     */
    @SerializedName("SessionID")
    private String sessionID;
    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
