/*
 * TextWatcher shared by the sell and buy screens. onTextChanged filters that activity's currency
 * list by the current text, records whether a search is active, and redraws the list; the other
 * two callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

/**
 * Filters the currency bottom sheet of the buy or sell screen while typing; no match or an empty
 * text shows the full list again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object activity;

    public SearchTextWatcher(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // activity must be one of the two screens, because anything that is not the sell screen is
        // cast to the buy screen below.
        if (activity instanceof SellCurrencyOrderActivity) {
            SellCurrencyOrderActivity sell = (SellCurrencyOrderActivity) activity;
            sell.exchangeCurrencyNames = FilterArrayList.filter(sell.currencyNames, charSequence.toString());
            // Example: a text with two matches sets searching true and shows those two; a text
            // with zero matches, or an empty text, sets it false and shows the full currencyNames.
            sell.searching = charSequence.length() > 0 && sell.exchangeCurrencyNames.size() > 0;
            sell.showSearchResults(sell.searching ? sell.exchangeCurrencyNames : sell.currencyNames);
        } else {
            BuyCurrencyOrderActivity buy = (BuyCurrencyOrderActivity) activity;
            buy.filteredCurrencies = FilterArrayList.filter(buy.currencies, charSequence.toString());
            // Same rule on the buy screen, using filteredCurrencies and isSearchMode.
            buy.isSearchMode = charSequence.length() > 0 && buy.filteredCurrencies.size() > 0;
            buy.showCurrencyList(buy.isSearchMode ? buy.filteredCurrencies : buy.currencies);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
