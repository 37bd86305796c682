package ebs.apps.android.exchange.express.bean;

import f2.b_2;

/**
 * Carries a user name and password pair as plain Strings; this class does no checks or hashing on
 * them.
 */
public class DelPasswordObject {

    @b_2("Password")
    private String Password;
    @b_2("UserName")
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
