/*
 * Maps a user record whose JSON keys all start with an underscore onto camelCase Java fields
 * through @SerializedName. Numbers are boxed Integers and the disabled flag is a boxed Boolean, so
 * any key missing from the JSON leaves its field null. The permission data is kept as an untyped
 * Object. toString prints every field.
 */
package ebs.apps.android.exchange.express.bean.login;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("_DefaultBranchID")
    private Integer defaultBranchID;
    @SerializedName("_GroupID")
    private Integer groupID;
    /**
     * "_ID" is read as an Integer here, while ResponseLogin keeps its own "ID" as a String; the
     * two are separate values.
     */
    @SerializedName("_ID")
    private Integer id;
    @SerializedName("_IsDisabled")
    private Boolean isDisabled;
    @SerializedName("_Name")
    private String name;
    @SerializedName("_Number")
    private Integer number;
    @SerializedName("_Password")
    private String password;
    /**
     * Gson matches the incoming JSON only if the key stays spelled exactly "_Permessions". The
     * field and its accessors share that spelling.
     */
    @SerializedName("_Permessions")
    private Object permessions;
    /**
     * "_Price" is read into a boxed Integer, so a missing or null key leaves the field null.
     */
    @SerializedName("_Price")
    private Integer price;

    public Integer getDefaultBranchID() {
        return defaultBranchID;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getPassword() {
        return password;
    }

    public Object getPermessions() {
        return permessions;
    }

    public Integer getPrice() {
        return price;
    }

    public void setDefaultBranchID(Integer defaultBranchID) {
        this.defaultBranchID = defaultBranchID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPermessions(Object permessions) {
        this.permessions = permessions;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "User{" +
                "defaultBranchID=" + defaultBranchID +
                ", groupID=" + groupID +
                ", id=" + id +
                ", isDisabled=" + isDisabled +
                ", name='" + name + '\'' +
                ", number=" + number +
                ", password='" + password + '\'' +
                ", permessions=" + permessions +
                ", price=" + price +
                '}';
    }
}
