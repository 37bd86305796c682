package ebs.apps.android.exchange.express.bean.login;

import f2.b_2;

/**
 * Login credentials block with activation code, auth token, client type, device id and phone
 * number, all Strings that stay null until set.
 */
public class AuthParam {
    /**
     * Annotation keys are capitalized while fields are camelCase; renaming a field leaves its key
     * string unchanged.
     */
    @b_2("ActivationCode")
    private String activationCode;
    @b_2("AuthToken")
    private String authToken;
    @b_2("ClientType")
    private String clientType;
    @b_2("DeviceID")
    private String deviceID;
    @b_2("PhoneNumber")
    private String phoneNumber;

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
