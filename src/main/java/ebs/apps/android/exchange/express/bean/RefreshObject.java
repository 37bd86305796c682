package ebs.apps.android.exchange.express.bean;

import f2.b_2;

/**
 * Carries only a UserName string, which stays null until setUserName is called.
 */
public class RefreshObject {

    @b_2("UserName")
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
