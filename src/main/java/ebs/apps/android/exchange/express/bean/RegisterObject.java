/*
 * Gathers personal, identity-card, contact, credential and device fields, plus two further
 * strings, into one Gson-mapped object. Every value is a String. Dates, gender, card type and the
 * other fields therefore pass through in whatever text form the caller sets, and nothing is parsed
 * or checked here. Most JSON keys equal the Java field names.
 */
package ebs.apps.android.exchange.express.bean;

import com.google.gson.annotations.SerializedName;

public class RegisterObject {

    /**
     * Gson writes this field as "User_Password", while its Java accessors are getPassword and
     * setPassword. Renaming either side requires keeping the key and the accessors in step.
     */
    @SerializedName("User_Password")
    private String User_Password;
    @SerializedName("Notes")
    private String Notes;
    @SerializedName("Address")
    private String Address;
    @SerializedName("BirthDate")
    private String BirthDate;
    @SerializedName("BirthPlace")
    private String BirthPlace;
    /**
     * CardDate and CardExpireDate are plain strings whose format the caller decides; they are sent
     * unchanged.
     */
    @SerializedName("CardDate")
    private String CardDate;
    @SerializedName("CardExpireDate")
    private String CardExpireDate;
    @SerializedName("CardNumber")
    private String CardNumber;
    @SerializedName("CardSource")
    private String CardSource;
    @SerializedName("CardType")
    private String CardType;

    @SerializedName("Email")
    private String Email;
    @SerializedName("FullName")
    private String FullName;
    @SerializedName("Gender")
    private String Gender;

    @SerializedName("Nationality")
    private String Nationality;
    /**
     * PersonOrCompanyType is a free string, and no set of allowed values is enforced in this
     * class.
     */
    @SerializedName("PersonOrCompanyType")
    private String PersonOrCompanyType;

    /**
     * RePassword is held apart from User_Password and is not compared with it here.
     */
    @SerializedName("RePassword")
    private String RePassword;
    @SerializedName("DeviceID")
    private String DeviceID;
    /**
     * img1 and img2 are carried as opaque strings under the keys "img1" and "img2", and nothing
     * here transforms them.
     */
    @SerializedName("img1")
    private String img1;
    @SerializedName("img2")
    private String img2;
    @SerializedName("PhoneNumber")
    private String PhoneNumber;
    @SerializedName("UserName")
    private String UserName;

    /**
     * Prints 7 of the 21 fields and labels User_Password as "Password". The card, address, birth,
     * email, gender, nationality, type and img fields are left out.
     */
    @Override
    public String toString() {
        return "RegisterObject{" +
                "FullName='" + FullName + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + User_Password + '\'' +
                ", RePassword='" + RePassword + '\'' +
                ", Notes='" + Notes + '\'' +
                '}';
    }

    public String getAddress() {
        return Address;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getBirthPlace() {
        return BirthPlace;
    }

    public String getCardDate() {
        return CardDate;
    }

    public String getCardExpireDate() {
        return CardExpireDate;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardSource() {
        return CardSource;
    }

    public String getCardType() {
        return CardType;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getGender() {
        return Gender;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getNotes() {
        return Notes;
    }

    /**
     * Returns User_Password, the only field that backs the JSON key "User_Password".
     */
    public String getPassword() {
        return User_Password;
    }

    public String getPersonOrCompanyType() {
        return PersonOrCompanyType;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRePassword() {
        return RePassword;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public void setBirthPlace(String BirthPlace) {
        this.BirthPlace = BirthPlace;
    }

    public void setCardDate(String CardDate) {
        this.CardDate = CardDate;
    }

    public void setCardExpireDate(String CardExpireDate) {
        this.CardExpireDate = CardExpireDate;
    }

    public void setCardNumber(String CardNumber) {
        this.CardNumber = CardNumber;
    }

    public void setCardSource(String CardSource) {
        this.CardSource = CardSource;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setNationality(String Nationality) {
        this.Nationality = Nationality;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    /**
     * The argument is stored in User_Password, and no other setter writes that field.
     */
    public void setPassword(String Notes) {
        this.User_Password = Notes;
    }

    public void setPersonOrCompanyType(String PersonOrCompanyType) {
        this.PersonOrCompanyType = PersonOrCompanyType;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setRePassword(String RePassword) {
        this.RePassword = RePassword;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
