/*
 * Carries a user name and a password under the JSON keys "UserName" and "Password", together with
 * a passwordIsTrue flag. If Gson serializes this object, the flag is written as well, because it
 * is not transient. It then appears under its Java field name, since it has no @SerializedName.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class ConfirmationPasswordObject {

    @SerializedName("Password")
    private String Password;
    @SerializedName("UserName")
    private String UserName;
    private boolean passwordIsTrue;

    @Override
    public String toString() {
        return "ConfirmationPasswordObject{" +
                "UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                '}';
    }

    public boolean getIsTrue() {
        return passwordIsTrue;
    }

    public String getUserName() {
        return UserName;
    }

    public void setIsTrue(boolean passwordIsTrue) {
        this.passwordIsTrue = passwordIsTrue;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
