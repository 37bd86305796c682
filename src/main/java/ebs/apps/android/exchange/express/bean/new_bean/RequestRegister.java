/*
 * Collects the new-account form as twenty-one string fields, set one by one and serialized by Gson
 * under their SerializedName keys; it has no getters, so the object only carries data to the
 * service.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

/**
 * New-account form (Register); the password and client type are encrypted.
 */
public class RequestRegister {
    /**
     * Every field is a String, so anything unset stays null and Gson leaves its key out; an empty
     * string, by contrast, is sent as an empty value.
     */
    @SerializedName("Gender")
    private String gender;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Address")
    private String address;
    /**
     * BirthDate, CardDate and CardExpireDate are plain text, so their format is whatever the
     * caller passes; nothing here parses or checks it.
     */
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("BirthPlace")
    private String birthPlace;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("Email")
    private String email;
    /**
     * TheDefaultBranchID is text too, so a numeric branch ID must be turned into a String by the
     * caller before setTheDefaultBranchID.
     */
    @SerializedName("TheDefaultBranchID")
    private String theDefaultBranchID;
    @SerializedName("PersonOrCompanyType")
    private String personOrCompanyType;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("CardDate")
    private String cardDate;
    @SerializedName("CardExpireDate")
    private String cardExpireDate;
    @SerializedName("CardType")
    private String cardType;
    @SerializedName("CardSource")
    private String cardSource;
    /**
     * Img1 and Img2 travel as strings inside the same JSON body, so their length adds directly to
     * the request size.
     */
    @SerializedName("Img1")
    private String img1;
    @SerializedName("Img2")
    private String img2;
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("UserName")
    private String userName;
    /**
     * The password sits in a plain String field for as long as the object lives; toString is not
     * overridden, so printing the object shows no field values.
     */
    @SerializedName("UserPassword")
    private String userPassword;
    @SerializedName("ClientType")
    private String clientType;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTheDefaultBranchID(String theDefaultBranchID) {
        this.theDefaultBranchID = theDefaultBranchID;
    }

    public void setPersonOrCompanyType(String personOrCompanyType) {
        this.personOrCompanyType = personOrCompanyType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardDate(String cardDate) {
        this.cardDate = cardDate;
    }

    public void setCardExpireDate(String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardSource(String cardSource) {
        this.cardSource = cardSource;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
