/*
 * Receives a reply that Gson deserializes from JSON. It holds an access token, a nested User, a
 * Branch and a LoginClient, a permissions list, settings tables, session flags and error text.
 * Fields whose JSON shape is not fixed here are typed as Object. Gson fills these with generic
 * values (maps, lists, strings, Double numbers, booleans or null), so callers must cast or
 * re-parse them. Boxed Boolean and Integer fields stay null when their key is absent, so callers
 * need a null check before unboxing.
 */
package ebs.apps.android.exchange.express.bean.login;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

    /**
     * Holds the token string as the server sends it. This class does not store it elsewhere,
     * expire it or refresh it.
     */
    @SerializedName("AccessToken")
    private String accessToken;
    /**
     * A JSON array of strings maps to this array. If the key is missing, the field is null rather
     * than an empty array.
     */
    @SerializedName("AppPermissionsList")
    private String[] appPermissionsList;
    @SerializedName("Branch")
    private Branch branch;
    /**
     * Filled from "ErrorDescription". Nothing here ties it to State, so callers decide how to read
     * an error from the two values.
     */
    @SerializedName("ErrorDescription")
    private String errorDescription;
    /**
     * Typed as Object, so any JSON shape is accepted. A JSON object arrives as a map, and a JSON
     * array arrives as a list.
     */
    @SerializedName("ExtraSettingsDataTable")
    private Object extraSettingsDataTable;
    @SerializedName("ID")
    private String id;
    /**
     * Boxed, so a missing key (null) can be told apart from false. Code that uses this field in a
     * condition must handle null first.
     */
    @SerializedName("IsActiveSession")
    private Boolean isActiveSession;
    @SerializedName("IsV3Point1")
    private Boolean isV3Point1;
    @SerializedName("IsVersionEncrypted")
    private Boolean isVersionEncrypted;
    @SerializedName("LastActiveTime")
    private String lastActiveTime;
    @SerializedName("LoginClient")
    private LoginClient loginClient;
    /**
     * The JSON key has a leading underscore, unlike the other keys in this class, and the value is
     * kept untyped.
     */
    @SerializedName("_Permissions")
    private Object permissions;
    /**
     * Gson reads this into a generic value. For example, a JSON array of numbers becomes a list of
     * Double, and a JSON string stays a String.
     */
    @SerializedName("PermissionsByte")
    private Object permissionsByte;
    @SerializedName("PermissionsDataTable")
    private Object permissionsDataTable;
    @SerializedName("PermissionsJson")
    private Object permissionsJson;
    /**
     * Boxed Integer, so a missing "Port" key leaves null, and unboxing that null to int throws a
     * NullPointerException.
     */
    @SerializedName("Port")
    private Integer port;
    @SerializedName("ProtectedAccounts")
    private Object protectedAccounts;
    @SerializedName("SettingsDataTable")
    private Object settingsDataTable;
    @SerializedName("SettingsLevelsDataTable")
    private Object settingsLevelsDataTable;
    /**
     * A numeric status read as an Integer. This class does not interpret its values.
     */
    @SerializedName("State")
    private Integer state;
    @SerializedName("Target")
    private Object target;
    /**
     * A nested User that Gson builds from the "User" JSON object, using that class's
     * underscore-prefixed keys.
     */
    @SerializedName("User")
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public String[] getAppPermissionsList() {
        return appPermissionsList;
    }

    public Branch getBranch() {
        return branch;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Object getExtraSettingsDataTable() {
        return extraSettingsDataTable;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsActiveSession() {
        return isActiveSession;
    }

    public Boolean getIsV3Point1() {
        return isV3Point1;
    }

    public Boolean getIsVersionEncrypted() {
        return isVersionEncrypted;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    public LoginClient getLoginClient() {
        return loginClient;
    }

    public Object getPermissions() {
        return permissions;
    }

    public Object getPermissionsByte() {
        return permissionsByte;
    }

    public Object getPermissionsDataTable() {
        return permissionsDataTable;
    }

    public Object getPermissionsJson() {
        return permissionsJson;
    }

    public Integer getPort() {
        return port;
    }

    public Object getProtectedAccounts() {
        return protectedAccounts;
    }

    public Object getSettingsDataTable() {
        return settingsDataTable;
    }

    public Object getSettingsLevelsDataTable() {
        return settingsLevelsDataTable;
    }

    public Integer getState() {
        return state;
    }

    public Object getTarget() {
        return target;
    }

    public User getUser() {
        return user;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppPermissionsList(String[] appPermissionsList) {
        this.appPermissionsList = appPermissionsList;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setExtraSettingsDataTable(Object extraSettingsDataTable) {
        this.extraSettingsDataTable = extraSettingsDataTable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActiveSession(Boolean isActiveSession) {
        this.isActiveSession = isActiveSession;
    }

    public void setIsV3Point1(Boolean isV3Point1) {
        this.isV3Point1 = isV3Point1;
    }

    public void setIsVersionEncrypted(Boolean isVersionEncrypted) {
        this.isVersionEncrypted = isVersionEncrypted;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setLoginClient(LoginClient loginClient) {
        this.loginClient = loginClient;
    }

    public void setPermissions(Object permissions) {
        this.permissions = permissions;
    }

    public void setPermissionsByte(Object permissionsByte) {
        this.permissionsByte = permissionsByte;
    }

    public void setPermissionsDataTable(Object permissionsDataTable) {
        this.permissionsDataTable = permissionsDataTable;
    }

    public void setPermissionsJson(Object permissionsJson) {
        this.permissionsJson = permissionsJson;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setProtectedAccounts(Object protectedAccounts) {
        this.protectedAccounts = protectedAccounts;
    }

    public void setSettingsDataTable(Object settingsDataTable) {
        this.settingsDataTable = settingsDataTable;
    }

    public void setSettingsLevelsDataTable(Object settingsLevelsDataTable) {
        this.settingsLevelsDataTable = settingsLevelsDataTable;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Prints every field except appPermissionsList. Object-typed fields appear through their own
     * toString, so a map-valued table is shown as its entries.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "accessToken='" + accessToken + '\'' +
                ", branch=" + branch +
                ", errorDescription=" + errorDescription +
                ", extraSettingsDataTable=" + extraSettingsDataTable +
                ", id='" + id + '\'' +
                ", isActiveSession=" + isActiveSession +
                ", isV3Point1=" + isV3Point1 +
                ", isVersionEncrypted=" + isVersionEncrypted +
                ", lastActiveTime='" + lastActiveTime + '\'' +
                ", loginClient=" + loginClient +
                ", permissionsByte=" + permissionsByte +
                ", permissionsDataTable=" + permissionsDataTable +
                ", permissionsJson=" + permissionsJson +
                ", port=" + port +
                ", protectedAccounts=" + protectedAccounts +
                ", settingsDataTable=" + settingsDataTable +
                ", settingsLevelsDataTable=" + settingsLevelsDataTable +
                ", state=" + state +
                ", target=" + target +
                ", user=" + user +
                ", permissions=" + permissions +
                '}';
    }
}
