/*
 * Runs on every text change in the sheet's search field. It writes the filtered list and
 * isSearching back into the activity, then sets the adapter on the recycler view again.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.utils.FilterArrayList;

/**
 * Filters the branch bottom sheet of the bill screen; no match shows all branches again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Water_ElectricityActivity activity;

    public SearchTextWatcher(Water_ElectricityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text brings back the full list and clears isSearching.
        if (charSequence.length() <= 0) {
            activity.isSearching = false;
            activity.bottomSheetAdapter.setAllData(activity.branchNames);
            activity.recyclerView.setAdapter(activity.bottomSheetAdapter);
            return;
        }
        // filteredBranchNames keeps the latest result even when it is empty. For example, text
        // that matches no branch leaves an empty filtered list, isSearching false, and the full
        // list on screen.
        activity.filteredBranchNames = FilterArrayList.filter(activity.branchNames, charSequence.toString());
        activity.isSearching = activity.filteredBranchNames.size() > 0;
        activity.bottomSheetAdapter.setAllData(activity.isSearching ? activity.filteredBranchNames : activity.branchNames);
        activity.recyclerView.setAdapter(activity.bottomSheetAdapter);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
