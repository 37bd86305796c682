/*
 * TextWatcher for the registration screen's shared search field. Only afterTextChanged acts: it
 * filters activity.branchNames by the typed text into filteredBranches, sets branchFiltered and
 * pushes the result into the bottom sheet adapter.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

// Filters the branch names of the picker as the user types.
public final class SearchTextWatcher implements TextWatcher {
    public final RegisterNewAccountActivity activity;

    public SearchTextWatcher(RegisterNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is shared with other search types, so text typed while searchType is not
        // Branch, or while the field is disabled, is ignored and the last filtered list stays.
        if (!activity.searchType.equals(SearchingTypeEnum.SearchingType.Branch.name()) || !activity.searchEditText.isEnabled()) {
            return;
        }
        activity.filteredBranches = FilterArrayList.filter(activity.branchNames, s.toString());
        // This is set on every accepted change, even one that empties the text; this watcher never
        // resets it.
        activity.branchFiltered = true;
        activity.bottomSheetAdapter.setAllData(activity.filteredBranches);
    }
}
