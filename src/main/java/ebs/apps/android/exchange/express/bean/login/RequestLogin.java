/*
 * Forms a request body holding a user name, a password, a branch name, a client flag, an optional
 * string array and a nested AuthParam, each tied to its JSON key by @SerializedName. The isClient
 * flag has two getter/setter pairs, getClient/setClient and getIsClient/setIsClient, and each pair
 * reads or writes the same field. The array likewise has getPCInfo/setPCInfo and
 * getpCInfo/setpCInfo.
 */
package ebs.apps.android.exchange.express.bean.login;

import com.google.gson.annotations.SerializedName;

public class RequestLogin {
    @SerializedName("AuthParam")
    private AuthParam authParam;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * Boxed Boolean, so the flag stays null until a setter runs, and Gson leaves it out of the
     * JSON by default until then.
     */
    @SerializedName("IsClient")
    private Boolean isClient;
    @SerializedName("Password")
    private String password;
    /**
     * Starts as null, and Gson omits a null array from the JSON by default. toString prints the
     * array's type-and-hash string rather than its elements.
     */
    @SerializedName("PCInfo")
    private String[] pCInfo = null;
    @SerializedName("UserName")
    private String userName;

    @Override
    public String toString() {
        return "LoginRequest{" +
                "pCInfo=" + pCInfo +
                ", isClient=" + isClient +
                ", authParam=" + authParam +
                ", branchName=" + branchName +
                ", password='" + password + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    public AuthParam getAuthParam() {
        return authParam;
    }

    public String getBranchName() {
        return branchName;
    }


    public Boolean getClient() {
        return isClient;
    }

    public Boolean getIsClient() {
        return isClient;
    }

    public String[] getPCInfo() {
        return pCInfo;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String[] getpCInfo() {
        return pCInfo;
    }

    public void setAuthParam(AuthParam authParam) {
        this.authParam = authParam;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setClient(Boolean client) {
        isClient = client;
    }

    public void setIsClient(Boolean isClient) {
        this.isClient = isClient;
    }

    public void setPCInfo(String[] PCInfo) {
        this.pCInfo = PCInfo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setpCInfo(String[] pCInfo) {
        this.pCInfo = pCInfo;
    }
}
