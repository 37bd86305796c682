/*
 * View model that holds the registration form as plain public strings, written by the registration
 * screen as the steps are filled. It has no methods of its own, so every field stays null until
 * something assigns it.
 */
package app.handlers;

import android.app.Application;

import app.model2.BaseViewModel;

// The new-account form, filled step by step and sent as RequestRegister.
public class RegisterViewModel extends BaseViewModel<RegisterModel> {
    public String gender;
    public String customerName;
    public String phoneNumber;
    public String address;
    public String birthDate;
    public String birthPlace;
    public String nationality;
    public String job;
    public String email;
    public String defaultBranchId;
    public String personOrCompanyType;
    public String notes;
    public String cardNumber;
    public String cardDate;
    public String cardExpireDate;
    public String cardType;
    public String cardSource;
    public String city;
    public String district;
    public String street;
    public String img1;
    public String img2;
    /**
     * The login credentials travel in the same object as the profile and identity card fields.
     */
    public String userName;
    public String userPassword;

    public RegisterViewModel(Application application, RegisterModel model) {
        super(application, model);
    }
}
