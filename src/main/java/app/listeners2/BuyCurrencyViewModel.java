/*
 * Plain fields with no logic. exchangeAmount starts at 0.0 and the strings start null until the
 * screen fills them.
 */
package app.listeners2;

import android.app.Application;

import app.model2.BaseViewModel;

/**
 * Form state of the buy and sell currency screens.
 */
public final class BuyCurrencyViewModel extends BaseViewModel<BuyCurrencyModel> {
    public String amount;
    public String currencyName;
    public String exchangeCurrencyName;
    public String notes;
    public double exchangeAmount;

    public BuyCurrencyViewModel(Application application, BuyCurrencyModel model) {
        super(application, model);
    }
}
