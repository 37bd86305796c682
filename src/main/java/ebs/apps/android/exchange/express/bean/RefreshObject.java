/*
 * Wraps a single user name under the JSON key "UserName". Because there is only one field,
 * toString shows the object's whole state.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class RefreshObject {

    @SerializedName("UserName")
    private String UserName;

    @Override
    public String toString() {
        return "RefreshObject{" +
                "UserName='" + UserName + '\'' +
                '}';
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
