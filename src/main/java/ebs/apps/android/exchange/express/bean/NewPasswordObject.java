package ebs.apps.android.exchange.express.bean;

import f2.b_2;

/**
 * Holds Password and RePassword side by side; this class never compares them, so filling or
 * reading it does not enforce a match.
 */
public class NewPasswordObject {

    @b_2("Password")
    private String Password;
    @b_2("RePassword")
    private String RePassword;
    @b_2("UserName")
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
