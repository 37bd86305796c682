/*
 * Holds a receiving target's address, phone and DirectExchanger as Gson parses them. All three are
 * strings that stay null when their key is missing from the reply.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * Contact details of a receiving target (GetTargetInfo).
 */
public class ResponseTargetInfo {
    @SerializedName("Address")
    private String address;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("DirectExchanger")
    private String directExchanger;

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getDirectExchanger() {
        return directExchanger;
    }
}
