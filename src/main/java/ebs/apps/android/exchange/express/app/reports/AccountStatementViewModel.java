/*
 * Holds the statement filter as plain strings that the screen sets. Only the account number is
 * filled in here, from SettingUtil, when the view model is built.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * View model of the account statement screen: the One_Account parameters and the report layout
 * id (ReportName.ReportID) chosen by the currency.
 */
public final class AccountStatementViewModel extends BaseViewModel<CacheLoaderContext> {
    public String reportId;
    /**
     * Read once, at construction, so a later account change in SettingUtil is not seen by this
     * instance.
     */
    public String accountId = SettingUtil.getInstance().getAccountNumber();
    public String account;
    public String currency;
    public String fromDate;
    public String toDate;
    public String detailed;
    public String withNotes;
    public String receivedOnly;
    public String paidOnly;

    public AccountStatementViewModel(Application application, CacheLoaderContext model) {
        super(application, model);
    }
}
