/*
 * Carries a user name and a password under the JSON keys "UserName" and "Password", with plain
 * getters and setters and no validation. Either value stays null until its setter runs.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class DelPasswordObject {

    @SerializedName("Password")
    private String Password;
    @SerializedName("UserName")
    private String UserName;

    @Override
    public String toString() {
        return "RegisterObject{" +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                '}';
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
