package ebs.apps.android.exchange.express.bean;

import f2.b_2;

/**
 * Password can be set but has no getter in this class.
 */
public class ConfirmationPasswordObject {

    @b_2("Password")
    private String Password;
    @b_2("UserName")
    private String UserName;
    /**
     * Unlike the other two fields, this flag has no annotation; it is written and read through
     * setIsTrue and getIsTrue.
     */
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
