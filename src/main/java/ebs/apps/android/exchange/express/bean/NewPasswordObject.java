/*
 * Holds a user name, a password and a repeated password under the JSON keys "UserName", "Password"
 * and "RePassword". The object itself does not compare Password with RePassword, so both values
 * are serialized exactly as they were set.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class NewPasswordObject {

    @SerializedName("Password")
    private String Password;
    @SerializedName("RePassword")
    private String RePassword;
    @SerializedName("UserName")
    private String UserName;

    @Override

    public String toString() {
        return "RegisterObject{" +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", RePassword='" + RePassword + '\'' +
                '}';
    }

    public String getPassword() {
        return Password;
    }

    public String getRePassword() {
        return RePassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setRePassword(String RePassword) {
        this.RePassword = RePassword;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
