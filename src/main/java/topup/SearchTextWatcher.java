/*
 * Text watcher for the search box of the top-up bottom sheet. On each change it filters the list
 * currently shown and passes the result to showSearchResults. Only onTextChanged acts.
 */
package topup;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

import java.util.ArrayList;

/**
 * Filters the open bottom sheet of the top-up screen (service types or classes); no match or an
 * empty text shows the full list again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final TopUpActivity activity;

    public SearchTextWatcher(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // searchingType, set by the service-type and class click listeners, decides which list is
        // filtered; any value other than the classes name falls back to service types.
        ArrayList<String> all = activity.searchingType.equals(SearchingTypeEnum.SearchingType.CLasses.name())
                ? activity.classList : activity.serviceTypes;
        // The filtered list is stored on the activity even when empty, so searchServiceTypes
        // always matches the latest text.
        activity.searchServiceTypes = FilterArrayList.filter(all, charSequence.toString());
        // isSearching is true only with some text and at least one match, so text with no match
        // shows the full list rather than an empty one.
        activity.isSearching = charSequence.length() > 0 && activity.searchServiceTypes.size() > 0;
        TopUpActivity.showSearchResults(activity, activity.isSearching ? activity.searchServiceTypes : all);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
