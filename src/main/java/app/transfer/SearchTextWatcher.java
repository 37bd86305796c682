/*
 * Refilters the activity's network names on every keystroke. It then loads either the filtered or
 * the full list into the adapter and records in activity.searching which of the two is shown.
 */
package app.transfer;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

/**
 * Filters the network bottom sheet while typing; no match or an empty text shows the full list again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SpentNetworkTransferActivity activity;

    public SearchTextWatcher(SpentNetworkTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.filteredNetworkNames = FilterArrayList.filter(activity.networkNames, charSequence.toString());
        // Example: text that matches nothing gives an empty filtered list, so searching is false
        // and the full list is shown. Clearing the text leads to the same result.
        activity.searching = charSequence.length() > 0 && activity.filteredNetworkNames.size() > 0;
        activity.adapter.setAllData(activity.searching ? activity.filteredNetworkNames : activity.networkNames);
        // The adapter is set on the recycler view again after setAllData, so the list is rebuilt
        // from the newly chosen data.
        activity.recyclerView.setAdapter(activity.adapter);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
