/*
 * Wraps the app's key-value preference store with typed getters and setters for login identity,
 * branch details, cached transfer totals, display settings and feature switches. Every getter
 * reads from PreferenceStore.getPreferences() using a fixed key and a default chosen per key.
 * String setters go through StringPreferences.putString, boolean setters through
 * PrefsObserver.savePreference, and int, long and string-set setters through a SharedPreferences
 * editor with apply(). The class keeps no fields of its own, so all shared state lives in that
 * store, and a getter only sees a value after the matching setter has written under exactly the
 * same key. Some getters also run the stored text through CryptoUtil with the key from
 * NativeLibrary.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import ui.handlers.PrefsObserver;

import android.graphics.Color;

import app.util.AppContextProvider;
import app.util.DeviceUtil;
import app.util.NetWorkUtil;

import app.crypto.CryptoUtil;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import crypto.EncryptionUtil;
import android.content.SharedPreferences;
import app.prefs.PreferenceStore;

import storage.StringPreferences;

/**
 * Stateless facade: every method reads from or writes to the preference store, so any two
 * references to this class observe the same values.
 */
public class SettingUtil {
    private String encryptPreference(String t) {
        return EncryptionUtil.encode(t);
    }

    /**
     * Hands out the single instance held by SettingsUtilInstance; since the class has no fields,
     * holding this instance carries no state beyond access to the store.
     */
    public static SettingUtil getInstance() {
        return SettingsUtilInstance.getInstance2();
    }

    // Holder for the lazily created singleton
    public static final class SettingsUtilInstance {
        /**
         * The JVM initializes this static field once, when the holder class is first used, so
         * concurrent first calls to getInstance need no explicit locking.
         */
        private static final SettingUtil instance = new SettingUtil();


        public static SettingUtil getInstance2() {
            return instance;
        }

        /**
         * Private so the holder is never instantiated; it exists only to carry the static field.
         */
        private SettingsUtilInstance() {
        }
    }

    /**
     * An empty string comes back when nothing has been saved under this key, so callers treat ""
     * as not set.
     */
    public String getDomainKeyCurrentSaved() {
        return PreferenceStore.getPreferences()
                .getString("DomainKeyCurrentSaved", "");
    }

    public void setDomainKeyCurrentSaved(String domainkey) {
        StringPreferences.putString("DomainKeyCurrentSaved", domainkey);
    }

    public String getUserName() {
        return PreferenceStore.getPreferences()
                .getString("UserName", "");
    }


    public void setUserName(String userName) {
        StringPreferences.putString("UserName", userName);
    }

    /**
     * An absent key yields 0, which callers cannot tell apart from a stored 0.
     */
    public int getUserID() {
        return PreferenceStore.getPreferences()
                .getInt("UserID", 0);
    }

    public void setUserID(int userID) {
        int n_user_id = userID;

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failures, so a following getUserID() already sees the new value.
        editor.putInt("UserID", n_user_id);
        editor.apply();

    }


    /**
     * Returned exactly as stored; unlike getFullName, no decryption is applied here.
     */
    public String getPassword() {

        return PreferenceStore.getPreferences()
                .getString("Password", "");
    }

    public void setPassword(String password) {
        StringPreferences.putString("Password", password);

    }

    /**
     * Defaults to 0 when unset, as getBranchesIDSaved does, whereas getBranchID defaults to -1.
     */
    public int getBranchAccountID() {
        return PreferenceStore.getPreferences().getInt("BranchAccountID", 0);
    }

    public void setBranchAccountID(int BranchAccountID) {
        int n_BranchAccountID = BranchAccountID;

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("BranchAccountID", n_BranchAccountID);
        editor.apply();
    }


    /**
     * Uses its own key, separate from "BranchID", so saving one never changes the other.
     */
    public int getBranchesIDSaved() {
        return PreferenceStore.getPreferences()
                .getInt("BRANCHES_ID_Saved", 0);
    }

    public void setBranchesIDSaved(int BranchesIDSaved) {
        int n_BRANCHES_ID_Saved = BranchesIDSaved;
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("BRANCHES_ID_Saved", n_BRANCHES_ID_Saved);
        editor.apply();
    }

    public String getBranchesNameSaved() {
        return PreferenceStore.getPreferences()
                .getString("BRANCHES_NAME_Saved", "");
    }


    public void setBranchesNameSaved(String BranchesNameSaved) {
        StringPreferences.putString("BRANCHES_NAME_Saved", BranchesNameSaved);

    }


    public String getUserNameSaved() {
        return PreferenceStore.getPreferences()
                .getString("userName_Saved", "");
    }

    public void setUserNameSaved(String userNameSaved) {
        StringPreferences.putString("userName_Saved", userNameSaved);
    }

    /**
     * The primitive int from getInt is autoboxed, so this never returns null even though the
     * return type is Integer.
     */
    public Integer getUserIDSaved() {
        return PreferenceStore.getPreferences()
                .getInt("UserID_Saved", 0);
    }


    public void setUserIDSaved(Integer userIDSaved) {
        // A null argument is ignored, which leaves any previously saved ID in place instead of
        // failing during unboxing.
        if (userIDSaved != null) {
            int n_UserID_Saved = userIDSaved;
            SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
            editor.putInt("UserID_Saved", n_UserID_Saved);
            editor.apply();
        }
    }


    public Integer getStudentIDSaved() {
        return PreferenceStore.getPreferences()
                .getInt("studentID_Saved", 0);
    }


    public void setStudentIDSaved(Integer StudentIDSaved) {
        // Callers must pass a non-null value: unboxing a null Integer throws NullPointerException
        // before the editor is opened.
        int n_StudentID_Saved = StudentIDSaved;

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("studentID_Saved", n_StudentID_Saved);
        editor.apply();
    }


    public Integer getStudentCodeSaved() {

        return PreferenceStore.getPreferences()
                .getInt("studentCode_Saved", 0);
    }


    public void setStudentCodeSaved(Integer studentCodeSaved) {
        // Same precondition as setStudentIDSaved: a null argument throws during unboxing and
        // nothing is written.
        int n_studentCodeSaved = studentCodeSaved;
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("studentCode_Saved", n_studentCodeSaved);
        editor.apply();
    }


    public String getStudentNameSaved() {
        return PreferenceStore.getPreferences()
                .getString("studentName_Saved", "");
    }


    public void setStudentNameSaved(String studentNameSaved) {
        StringPreferences.putString("studentName_Saved", studentNameSaved);
    }


    public String getAccountNumber() {
        return PreferenceStore.getPreferences()
                .getString("AccountNumber", "");
    }

    public void setAccountNumber(String AccountNumber) {
        StringPreferences.putString("AccountNumber", AccountNumber);

    }

    /**
     * The key "IsUserSeparatedAccountToTopUP" differs from the method name; the getter and setter
     * must keep using the identical string, or the setting silently reverts to false.
     */
    public boolean getIsUseSeparatedAccountToTopUP() {
        return PreferenceStore.getPreferences().getBoolean("IsUserSeparatedAccountToTopUP", false);
    }


    public void setIsUseSeparatedAccountToTopUP(boolean isUseSeparatedAccountToTopUP) {
        PrefsObserver.savePreference("IsUserSeparatedAccountToTopUP", isUseSeparatedAccountToTopUP);

    }

    public boolean getIsIsUseAccountNumberInAccounts() {
        return PreferenceStore.getPreferences().getBoolean("IsUseAccountNumberInAccounts", false);
    }

    public void setIsUseAccountNumberInAccounts(boolean isUseAccountNumberInAccounts) {
        PrefsObserver.savePreference("IsUseAccountNumberInAccounts", isUseAccountNumberInAccounts);
    }

    /**
     * Returns the raw stored text; getDecryptedAccountName reads the same key and decrypts it.
     */
    public String getAccountName() {
        return PreferenceStore.getPreferences().getString("account_name", "");
    }

    /**
     * Decrypts the "account_name" value with the native key. On any exception it prints the stack
     * trace and returns "", so a failed decryption looks the same as a name that was never saved.
     */
    public String getDecryptedAccountName() {
        String decryptedAccountName = "";
        try {
           decryptedAccountName = CryptoUtil.decrypt(PreferenceStore.getPreferences().getString("account_name", ""), NativeLibrary.getInstance().getKey());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedAccountName;
    }

    public String getPhoneNumber() {
        return PreferenceStore.getPreferences().getString("PhoneNumber", "");
    }

    /**
     * Decrypts the stored phone number with the native key; unlike getDecryptedAccountName, a
     * failure returns the stored value unchanged rather than an empty string.
     */
    public String getDecryptedPhoneNumber() {
        String PhoneNumber = "";
        try {
            PhoneNumber = CryptoUtil.decrypt(PreferenceStore.getPreferences().getString("PhoneNumber", ""), NativeLibrary.getInstance().getKey());

        } catch (Exception e) {
            // Fallback re-reads the same key through getPhoneNumber, which gives the raw stored
            // text, or "" when the key is absent.
            PhoneNumber = getPhoneNumber();
        }
        return PhoneNumber;

    }

    public void setPhoneNumber(String phoneNumber) {
        StringPreferences.putString("PhoneNumber", phoneNumber);

    }

    public void setAccountName(String accountName) {
        StringPreferences.putString("account_name", accountName);

    }

    /**
     * One of the few string getters with a non-empty default, so callers get display text even
     * before any currency has been saved.
     */
    public String getCurrencyName() {
        return PreferenceStore.getPreferences().getString("CurrencyName", "ريال يمني");
    }

    public void setCurrencyName(String currencyName) {
        StringPreferences.putString("CurrencyName", currencyName);
    }

    /**
     * -1 marks "no branch saved", which stays separate from 0, the default for BranchAccountID and
     * BRANCHES_ID_Saved.
     */
    public int getBranchID() {

        return PreferenceStore.getPreferences().getInt("BranchID", -1);
    }

    public void setBranchID(int n_branchID) {


        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("BranchID", n_branchID);

        editor.apply();
    }


    public String getBranchName() {
        // The text "firstLogin" comes back when no branch name has ever been stored, so callers
        // can compare against it to detect that state.
        return PreferenceStore.getPreferences().getString("BranchName", "firstLogin");
    }

    public void setBranchName(String branchName) {
        StringPreferences.putString("BranchName", branchName);

    }

    /**
     * Reads "FullName" and decrypts it with the native key before returning it.
     */
    public String getFullName() {

        String n_FullName = PreferenceStore.getPreferences()
                .getString("FullName", "");
        // An empty value skips decryption and returns "" directly. If decrypt throws, n_FullName
        // keeps the raw stored text, so the caller receives undecrypted data rather than "".
        if (!n_FullName.isEmpty()) {
            try {
                n_FullName = CryptoUtil.decrypt(n_FullName, NativeLibrary.getInstance().getKey());
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        return n_FullName;
    }

    public void setFullName(String fullName) {
        StringPreferences.putString("FullName", fullName);

    }

    public String getAddress() {
        return PreferenceStore.getPreferences().getString("Address", "");
    }

    public void setAddress(String address) {
        StringPreferences.putString("Address", address);

    }

    public String getFax() {
        return PreferenceStore.getPreferences().getString("Fax", "");
    }

    public void setFax(String fax) {
        StringPreferences.putString("Fax", fax);

    }


    public String getBranchPhone() {
        return PreferenceStore.getPreferences().getString("BranchPhone", "");
    }


    public void setBranchPhone(String phone) {
        StringPreferences.putString("BranchPhone", phone);

    }


    /**
     * Shares the "BranchTargetName" key with getSourceName and setSourceName; this getter returns
     * the stored text as-is, while getSourceName decrypts it.
     */
    public String getBranchTargetName() {
        return PreferenceStore.getPreferences().getString("BranchTargetName", "");

    }

    public void setBranchTargetName(String name) {
        StringPreferences.putString("BranchTargetName", name);

    }

    public String getBranchEnglishName() {
        return PreferenceStore.getPreferences().getString("BranchEnglishName", "");
    }

    public void setBranchEnglishName(String BranchEnglishName) {
        StringPreferences.putString("BranchEnglishName", BranchEnglishName);
    }

    /**
     * Example: a stored 0x80FF0000 has alpha 128, so the resource default is returned; 0xFFFF0000
     * has alpha 255 and is returned unchanged; with no saved value the resource default is
     * returned.
     */
    public int getColor() {
        // default color resource
        int defaultColor = AppContextProvider.getApplication().getResources().getColor(2131099730);
        int color = PreferenceStore.getPreferences().getInt("color", defaultColor);
        // a saved color that is not fully opaque falls back to the default
        if (color != 0) {
            if (Color.alpha(color) != 255)
                return defaultColor;
        }

        return color;
    }

    /**
     * Stores the color exactly as given; the opacity rule is enforced only when reading in
     * getColor.
     */
    public void setColor(int color) {

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("color", color);
        editor.apply();
    }

    /**
     * Returns 14 when no size has been saved.
     */
    public int getTextSize() {
        return PreferenceStore.getPreferences()
                .getInt("textsize", 14);

    }

    public void setTextSize(int textSize) {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("textsize", textSize);
        editor.apply();
    }

    public String getAccessToken() {

        return PreferenceStore.getPreferences()
                .getString("AccessToken", "");
    }

    public void setAccessToken(String accessToken) {
        StringPreferences.putString("AccessToken", accessToken);

    }

    public void setOldLanguage(String OldLanguage) {
        StringPreferences.putString("OldLanguageApp", OldLanguage);
    }

    /**
     * Defaults to "ar", the same as getLanguage, so before either key is written the old and
     * current language compare equal.
     */
    public String getOldLanguage() {
        return PreferenceStore.getPreferences().getString("OldLanguageApp", "ar");
    }

    /**
     * Writes only "LanguageApp"; the previous value is kept in "OldLanguageApp" only if the caller
     * also calls setOldLanguage.
     */
    public void setLanguage(String Language) {
        StringPreferences.putString("LanguageApp", Language);

    }

    public String getLanguage() {
        return PreferenceStore.getPreferences().getString("LanguageApp", "ar");// default lang
    }

    public String getDeviceID() {
        return PreferenceStore.getPreferences().getString("DeviceID", "");
    }

    /**
     * Encrypts the stored "DeviceID" with the native key. Because the lookup default is "", an
     * unsaved ID reaches the first branch as an empty string and that is what gets encrypted; the
     * DeviceUtil branch runs only if the lookup yields null. Any exception prints its stack trace
     * and leaves the result "".
     */
    public String getEncryptedDeviceID() {

        String  deviceId = PreferenceStore.getPreferences().getString("DeviceID", "");
        String encryptedDevice = "";
        try {
            if (deviceId != null) {
                encryptedDevice = CryptoUtil.encrypt(deviceId, NativeLibrary.getInstance().getKey());

            } else {

                encryptedDevice = CryptoUtil.encrypt(DeviceUtil.getDeviceId(AppContextProvider.getApplication()), NativeLibrary.getInstance().getKey());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedDevice;

    }

    public void setDeviceID(String deviceID) {
        StringPreferences.putString("DeviceID", deviceID);
    }

    public String getId() {
        return PreferenceStore.getPreferences().getString("ID", "");
    }

    public void setId(String id) {
        StringPreferences.putString("ID", id);
    }


    /**
     * Both getSavedTheme and getOldTheme default to -1, so before either is written they compare
     * equal.
     */
    public int getSavedTheme() {
        return PreferenceStore.getPreferences()
                .getInt("theme", -1);
    }

    public void saveTheme(int themeId) {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("theme", themeId);
        editor.apply();
    }

    public int getOldTheme() {
        return PreferenceStore.getPreferences()
                .getInt("oldTheme", -1);
    }


    public void setOldTheme(int oldTheme) {

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("oldTheme", oldTheme);
        editor.apply();
    }

    public void setNotifyDate(String date) {
        StringPreferences.putString("NotifyDate", date);
    }

    /**
     * The text "noDate" stands for "never saved"; callers compare against that text rather than
     * against "".
     */
    public String getNotifyDate() {
        return PreferenceStore.getPreferences().getString("NotifyDate", "noDate");
    }

    /**
     * Decrypts the same "BranchTargetName" value that getBranchTargetName returns raw; on any
     * exception it prints the stack trace and returns "".
     */
    public String getSourceName() {
        String source = "";
        try {
            source = CryptoUtil.decrypt(PreferenceStore.getPreferences().getString("BranchTargetName", ""), NativeLibrary.getInstance().getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source;
    }

    /**
     * Writes the same key as setBranchTargetName, so whichever setter runs last decides what both
     * getters see.
     */
    public void setSourceName(String sourceName) {
        StringPreferences.putString("BranchTargetName", sourceName);
    }

    /**
     * Totals are kept as strings with "0.0" as the unset value; nothing here checks that a saved
     * value is numeric, so parsing is up to the caller.
     */
    public String getTotalBalance() {
        return PreferenceStore.getPreferences().getString("total_Balance", "0.0");
    }

    public void setTotalBalance(String balance) {
        
        StringPreferences.putString("total_Balance", balance);
    }

    public String getTotalOutingTransfer() {
        return PreferenceStore.getPreferences().getString("totalOuting_Transfer", "0.0");
    }

    public void setTotalOutingTransfer(String balance) {
        
        StringPreferences.putString("totalOuting_Transfer", balance);
    }

    public String getTotalIncomingTransfer() {
        return PreferenceStore.getPreferences().getString("totalIncoming_Transfer", "0.0");
    }

    public void setTotalIncomingTransfer(String balance) {
        
        StringPreferences.putString("totalIncoming_Transfer", balance);
    }

    public String getTotalDeleveringTransfer() {
        return PreferenceStore.getPreferences().getString("totalDelevering_Transfer", "0.0");
    }

    public void setTotalDeleveringTransfer(String balance) {
        
        StringPreferences.putString("totalDelevering_Transfer", balance);
    }

    /**
     * Returns 0 until a value is stored.
     */
    public int getSuccessLogin() {
        return PreferenceStore.getPreferences().getInt("successLogin", 0);
    }

    public void setSuccessLogin(int success) {
        int number = success;

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("successLogin", number);
        editor.apply();
    }

    public int getSuccessProcess() {
        return PreferenceStore.getPreferences().getInt("successProcess", 0);
    }

    public void setSuccessProcess(int success) {
        int number = success;

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("successProcess", number);
        editor.apply();
    }


    /**
     * Clears every key in the store behind PreferenceStore.getPreferences(), not only cached data,
     * so afterwards every getter here returns its default, for example getBranchID() gives -1,
     * getIsFirstTime() gives true and getPermission() gives null.
     */
    public void removeCacheDb() {

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Returns 0 when unset; the primitive long is boxed, so the result is never null.
     */
    public Long getLastTransferID() {
        return PreferenceStore.getPreferences().getLong("LastTransferID", 0);
    }

    public void setLastTransferID(Long lastTransferID) {
        // Callers must pass a non-null Long: putLong unboxes it and a null throws
        // NullPointerException before apply() runs.
        Long number = lastTransferID;
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putLong("LastTransferID", number);
        editor.apply();
    }

    public Long getLastTransferCompanyID() {
        return PreferenceStore.getPreferences().getLong("LastTransferCompanyID", 0);
    }

    public void setLastTransferCompanyID(Long lastTransferCompanyID) {
        // Same non-null precondition as setLastTransferID.
        Long number = lastTransferCompanyID;
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putLong("LastTransferCompanyID", number);
        editor.apply();
    }

    /**
     * The automatic and manual night-mode switches use separate keys and both default to false, so
     * either can be on without the other.
     */
    public boolean getIsAutoNightMode() {
        return PreferenceStore.getPreferences().getBoolean("auto_nightMode", false);
    }

    public void setIsAutoNightMode(boolean autoNightMode) {
        PrefsObserver.savePreference("auto_nightMode", autoNightMode);
    }

    public boolean getIsNightMode() {
        return PreferenceStore.getPreferences().getBoolean("switch_nightMode", false);

    }


    public void setIsNightMode(boolean n_nightMode) {


        PrefsObserver.savePreference("switch_nightMode", n_nightMode);
    }


    /**
     * Defaults to true, so a fresh store reports a first run until setIsFirstTime(false) is saved.
     */
    public boolean getIsFirstTime() {
        return PreferenceStore.getPreferences().getBoolean("first_time", true);
    }

    public void setIsFirstTime(boolean value) {

        PrefsObserver.savePreference("first_time", value);
    }

    public boolean getIsFixedDateInSend() {

        return PreferenceStore.getPreferences().getBoolean("is_FixedDateInSend", false);
    }

    public void setIsFixedDateInSend(boolean FixedDateInSend) {
        PrefsObserver.savePreference("is_FixedDateInSend", FixedDateInSend);
    }

    public boolean getIsVersionEncrypted() {

        return PreferenceStore.getPreferences().getBoolean("VersionEncrypted", false);
    }

    public void setIsVersionEncrypted(boolean VersionEncrypted) {
        PrefsObserver.savePreference("VersionEncrypted", VersionEncrypted);
    }

    public boolean getIsShowPopUpOffers() {
        return PreferenceStore.getPreferences().getBoolean("isShow_PopUpOffers", false);
    }

    public void setIsShowPopUpOffers(boolean PopUpOffers) {
        PrefsObserver.savePreference("isShow_PopUpOffers", PopUpOffers);
    }

    public boolean getIsShowDirectSend() {
        return PreferenceStore.getPreferences().getBoolean("isShow_DirectSend", false);
    }

    public void setIsShowDirectSend(boolean DirectSend) {
        PrefsObserver.savePreference("isShow_DirectSend", DirectSend);
    }

    public boolean getIsShowAllAgentsInSend() {

        return PreferenceStore.getPreferences().getBoolean("isShowAll_AgentsInSend", false);
    }

    public void setIsShowAllAgentsInSend(boolean AllAgentsInSend) {
        PrefsObserver.savePreference("isShowAll_AgentsInSend", AllAgentsInSend);
    }

    public boolean getIsShowAllAgentsInRecive() {

        return PreferenceStore.getPreferences().getBoolean("isShowAll_AgentsInRecive", false);
    }

    public void setIsShowAllAgentsInRecive(boolean AllAgentsInRecive) {
        PrefsObserver.savePreference("isShowAll_AgentsInRecive", AllAgentsInRecive);
    }

    public boolean getIsShowAllAccountInSend() {

        return PreferenceStore.getPreferences().getBoolean("isShowAll_AccountInSend", false);
    }

    public void setIsShowAllAccountInSend(boolean ShowAllAccountInSend) {
        PrefsObserver.savePreference("isShowAll_AccountInSend", ShowAllAccountInSend);
    }

    /**
     * Day and night start times are stored as separate hour and minute strings; the defaults give
     * 06:00 for day and 22:00 for night, and converting them to numbers is left to the caller.
     */
    public String getDayStartHour() {
        return PreferenceStore.getPreferences().getString("day_startHour", "06");
    }

    public void setDayStartHour(String dayStartHour) {
        StringPreferences.putString("day_startHour", dayStartHour);
    }

    public String getDayStartMinute() {
        return PreferenceStore.getPreferences().getString("day_startMinute", "00");
    }

    public void setDayStartMinute(String dayStartMinute) {
        StringPreferences.putString("day_startMinute", dayStartMinute);
    }

    public String getNightStartHour() {
        return PreferenceStore.getPreferences().getString("night_startHour", "22");
    }

    public void setNightStartHour(String nightStartHour) {
        StringPreferences.putString("night_startHour", nightStartHour);
    }

    public String getNightStartMinute() {
        return PreferenceStore.getPreferences().getString("night_startMinute", "00");
    }

    public void setNightStartMinute(String nightStartMinute) {
        StringPreferences.putString("night_startMinute", nightStartMinute);
    }

    /**
     * Returns "Default_Droid" when no font has been chosen.
     */
    public String getFontName() {
        return PreferenceStore.getPreferences().getString("FontName", "Default_Droid");
    }

    public void setFontName(String fontName) {
        StringPreferences.putString("FontName", fontName);
    }

    /**
     * Defaults to true, like RequiredPassword and PrintReportAfterSendTransfer below, so these
     * features count as on until explicitly saved as false.
     */
    public boolean getHasTotalTopup() {
        return PreferenceStore.getPreferences().getBoolean("HasTotalTopup", true);
    }

    public void setHasTotalTopup(boolean hasTotalTopup) {
        PrefsObserver.savePreference("HasTotalTopup", hasTotalTopup);
    }

    public boolean getIsRequiredPassword() {
        return PreferenceStore.getPreferences().getBoolean("RequiredPassword", true);
    }

    public void setIsRequiredPassword(boolean isRequiredPassword) {
        boolean RequiredPassword = isRequiredPassword;
        PrefsObserver.savePreference("RequiredPassword", RequiredPassword);
    }

    public boolean getIsPrintReportAfterSendTransfer() {
        return PreferenceStore.getPreferences().getBoolean("PrintReportAfterSendTransfer", true);
    }

    public void setIsPrintReportAfterSendTransfer(boolean PrintReportAfterSendTransfer) {
        PrefsObserver.savePreference("PrintReportAfterSendTransfer", PrintReportAfterSendTransfer);
    }

    /**
     * Returns "image" when unset; the matching setter is setReportPrintType further down.
     */
    public String getReportPrintType() {
        return PreferenceStore.getPreferences().getString("ReportPrintType", "image");
    }

    public boolean getISRegisterAccount() {
        return PreferenceStore.getPreferences().getBoolean("IsRegisterAccount", false);
    }

    public void setIsRegisterAccount(boolean IsRegisterAccount) {
        PrefsObserver.savePreference("IsRegisterAccount", IsRegisterAccount);

    }

    public void setIsCheckedPhone(boolean IsCheckedPhone) {
        PrefsObserver.savePreference("IsCheckedPhone", IsCheckedPhone);
    }

    public boolean getIsCheckedPhone() {
        return PreferenceStore.getPreferences().getBoolean("IsCheckedPhone", false);
    }

    public void setReportPrintType(String ReportPrintType) {
        StringPreferences.putString("ReportPrintType", ReportPrintType);

    }

    public void setSearchingType(String SearchingType) {
        StringPreferences.putString("SearchingType", SearchingType);
    }

    /**
     * Returns "bottomSheetSearching" when no searching type has been saved.
     */
    public String getSearchingType() {
        return PreferenceStore.getPreferences().getString("SearchingType", "bottomSheetSearching");
    }

    public boolean getpasswordIsSaved() {

        return PreferenceStore.getPreferences().getBoolean("password_IsSaved", false);


    }

    public void setpasswordIsSaved(boolean value) {
        boolean password_IsSaved = value;

        PrefsObserver.savePreference("password_IsSaved", password_IsSaved);
    }

    /**
     * True only when the "switch_noWifi" switch is saved as on and NetWorkUtil reports a mobile
     * connection; && short-circuits, so connectivity is checked only when the switch is on.
     * Example: switch on but isMobileConnected false gives false.
     */
    public boolean getIsNoPhotoMode() {
        boolean isNight = PreferenceStore.getPreferences().getBoolean("switch_noWifi", false);
        return isNight && NetWorkUtil.isMobileConnected(AppContextProvider.getContext());

    }

    /**
     * Returns the raw switch state without the connectivity check that getIsNoPhotoMode adds.
     */
    public boolean getSwitchNoWifi() {
        boolean isNight = PreferenceStore.getPreferences().getBoolean("switch_noWifi", false);
        return isNight;

    }

    public void setSwitchNoWifi(boolean n_noWifi) {


        PrefsObserver.savePreference("switch_noWifi", n_noWifi);
    }

    /**
     * The value is kept as a string and parsed on every read: the default "0" gives 0 and a saved
     * "2" gives 2, while a non-numeric saved value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getCustomIconValue() {
        String valDefuilt = "0";
        String val = PreferenceStore.getPreferences().getString("custom_icon", valDefuilt);
        return Integer.parseInt(val);
    }

    public boolean getNavBar() {

        return PreferenceStore.getPreferences().getBoolean("nav_bar", false);
    }

    /**
     * Same string-to-int scheme as getCustomIconValue, with "1" as the default, so an unset store
     * gives 1.
     */
    public int getSlidable() {
        String valDefuilt = "1";
        String val = PreferenceStore.getPreferences().getString("slidable", valDefuilt);
        return Integer.parseInt(val);
    }

    /**
     * Defaults to true, as does input_force_clean below.
     */
    public boolean getForceAutoReturn() {

        return PreferenceStore.getPreferences().getBoolean("force_auto_return", true);
    }

    public void setForceAutoReturn(boolean forceAutoReturn) {
        PrefsObserver.savePreference("force_auto_return", forceAutoReturn);
    }

    public boolean getInputForceClean() {
        return PreferenceStore.getPreferences().getBoolean("input_force_clean", true);
    }

    public void setInputForceClean(boolean inputForceClean) {
        PrefsObserver.savePreference("input_force_clean", inputForceClean);
    }

    public boolean getIsEditSenderName() {

        return PreferenceStore.getPreferences().getBoolean("IsEditSenderName", false);
    }

    public void setIsEditSenderName(boolean edit) {
        PrefsObserver.savePreference("IsEditSenderName", edit);
    }

    public boolean getShowPasswordprocess() {
        return PreferenceStore.getPreferences().getBoolean("show_password_on_process", false);
    }

    public void setShowPasswordprocess(boolean showPassword) {
        PrefsObserver.savePreference("show_password_on_process", showPassword);
    }

    public boolean getCheckCommission() {
        return PreferenceStore.getPreferences().getBoolean("check_commission_in_send", true);
    }

    public void setCheckCommission(boolean checkCommission) {
        PrefsObserver.savePreference("check_commission_in_send", checkCommission);
    }


    public boolean getFingerPrint() {

        return PreferenceStore.getPreferences().getBoolean("enableFingerprint", false);
    }

    public void setFingerPrint(boolean finger) {
        PrefsObserver.savePreference("enableFingerprint", finger);
    }

    /**
     * Returns null, not an empty set, when no permissions were ever saved, so callers must
     * null-check before iterating.
     */
    public Set<String> getPermission() {

        Set<String> list = PreferenceStore.getPreferences().
                getStringSet("listPermission", null);

        return list;
    }

    public void setPermission(ArrayList<String> listPermission) {

        // Copying into a HashSet drops duplicates and the list order; for example ["send", "send",
        // "receive"] is stored as two entries. A null list makes the HashSet constructor throw
        // NullPointerException.
        Set<String> set = new HashSet<String>(listPermission);

        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putStringSet("listPermission", set);
        editor.apply();
    }

    /**
     * The Show* flags written by these setters are read by the getters further down; most default
     * to true, but ShowSenderName defaults to false.
     */
    public void setShowSenderName(boolean ShowSenderName) {
        PrefsObserver.savePreference("ShowSenderName", ShowSenderName);


    }

    public void setShowBalance(boolean ShowBalance) {
        PrefsObserver.savePreference("ShowBalance", ShowBalance);


    }

    public void setShowTransferWindow(boolean ShowTransferWindow) {
        PrefsObserver.savePreference("ShowTransferWindow", ShowTransferWindow);


    }

    public void setShowReceiveOrderWindow(boolean ShowReceiveOrderWindow) {
        PrefsObserver.savePreference("ShowReceiveOrderWindow", ShowReceiveOrderWindow);


    }

    public void setShowBuySellOrderWindow(boolean ShowBuySellOrderWindow) {
        PrefsObserver.savePreference("ShowBuySellOrderWindow", ShowBuySellOrderWindow);


    }

    public void setShowSubscriberTopupWindow(boolean ShowSubscriberTopupWindow) {
        PrefsObserver.savePreference("ShowSubscriberTopupWindow", ShowSubscriberTopupWindow);


    }

    /**
     * Stored under "ShowAccountWindowsBtwn", which differs from the method name but matches
     * getShowBtwnAccountWindows; both strings must change together.
     */
    public void setShowBtwnAccountWindows(boolean showBtwnAccountWindows) {
        PrefsObserver.savePreference("ShowAccountWindowsBtwn", showBtwnAccountWindows);
    }


    /**
     * Defaults to true, so the transfer window shows until it is switched off.
     */
    public boolean getShowTransferWindow() {
        return PreferenceStore.getPreferences().getBoolean("ShowTransferWindow", true);


    }

    /**
     * Defaults to false, so full admin applies only after setIsIsFullAdmin(true) has saved it.
     */
    public boolean getIsFullAdmin() {
        return PreferenceStore.getPreferences().getBoolean("is_FullAdmin", false);


    }

    public void setIsIsFullAdmin(boolean FullAdmin) {
        PrefsObserver.savePreference("is_FullAdmin", FullAdmin);


    }

    public boolean getShowBalance() {
        return PreferenceStore.getPreferences().getBoolean("ShowBalance", true);


    }

    public boolean getShowReceiveOrderWindow() {
        return PreferenceStore.getPreferences().getBoolean("ShowReceiveOrderWindow", true);


    }

    public boolean getShowSubscriberTopupWindow() {
        return PreferenceStore.getPreferences().getBoolean("ShowSubscriberTopupWindow", true);
    }

    public boolean getShowBuySellOrderWindow() {
        return PreferenceStore.getPreferences().getBoolean("ShowBuySellOrderWindow", true);

    }

    public boolean getShowBtwnAccountWindows() {
        return PreferenceStore.getPreferences().getBoolean("ShowAccountWindowsBtwn", true);

    }

    public void setConfirmationProcessByPassword(boolean confirmationProcessByPassword) {
        PrefsObserver.savePreference("confirmation_process_by_Password", confirmationProcessByPassword);
    }

    /**
     * Defaults to false until enabled through setConfirmationProcessByPassword.
     */
    public boolean getConfirmationProcessByPassword() {
        return PreferenceStore.getPreferences().getBoolean("confirmation_process_by_Password", false);

    }

    /**
     * Uses its own key, separate from "confirmation_process_by_Password", so the two flags change
     * independently and both default to false.
     */
    public void setValueConfirmationProcessByPassword(boolean value) {
        PrefsObserver.savePreference("value_confirmation_process_by_Password", value);
    }

    public boolean getValueConfirmationProcessByPassword() {
        return PreferenceStore.getPreferences().getBoolean("value_confirmation_process_by_Password", false);
    }

    /**
     * Reads the key written by setShowSenderName; unlike the other Show* getters it defaults to
     * false, so the sender name is hidden until saved as true.
     */
    public boolean IsShowSenderName() {

        return PreferenceStore.getPreferences().getBoolean("ShowSenderName", false);
    }

}
