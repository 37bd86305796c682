/*
 * Refilters the list shown in the settings bottom sheet after each edit of the search text; only
 * afterTextChanged does any work.
 */
package settings;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

import java.util.ArrayList;

/**
 * Filters the currency or font list of the settings bottom sheet while typing.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SettingsActivity activity;

    public SearchTextWatcher(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The font list is used only when searchingType names the FontList value; every other type
        // falls back to the currency list.
        ArrayList<String> list = activity.searchingType.equals(SearchingTypeEnum.SearchingType.FontList.name()) ? activity.fontList : activity.currencyList;
        // An empty query turns filtering off, so the full list is shown again.
        activity.isFiltered = s.length() > 0;
        // The filtered result is stored in filteredCurrencyList whichever list was searched, even
        // when an empty query means it is not displayed.
        activity.filteredCurrencyList = FilterArrayList.filter(list, s.toString());
        SettingsActivity.showSearchResults(activity, activity.isFiltered ? activity.filteredCurrencyList : list);
    }
}
