/*
 * Filters the activity's bottom-sheet list as the search text changes. The activity's
 * searchingType picks which of four name lists is searched: regions, currencies, targets or
 * purposes. The watcher writes filteredNames and isFiltering back to the activity, loads the
 * chosen list into the shared bottomSheetAdapter, and reattaches that adapter to the activity's
 * recyclerView. Only onTextChanged does work; the other two callbacks are empty.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final SendTransferActivity activity;

    public SearchTextWatcher(SendTransferActivity activity) {
        this.activity = activity;
    }

    /**
     * searchingType must be set before typing starts, since each branch calls equals on it.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text shows the open sheet's full list again.
        if (charSequence.length() > 0) {
            RecyclerView recyclerView;
            // When the query matches nothing, the full list is shown instead of an empty one and
            // isFiltering is reset. For regions A and B and a query matching neither, the adapter
            // receives both names.
            if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Region.name())) {
                // filteredNames is replaced on every keystroke and is computed from the full
                // regionNames, not from the previous result.
                activity.filteredNames = FilterArrayList.filter(activity.regionNames, charSequence.toString());
                BottomSheetAdapter adapter;
                ArrayList<String> data;
                if (activity.filteredNames.size() > 0) {
                    // isFiltering tells the rest of the activity whether the adapter holds
                    // filteredNames or the unfiltered list.
                    activity.isFiltering = true;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.filteredNames;
                } else {
                    activity.isFiltering = false;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.regionNames;
                }
                adapter.setAllData(data);
                recyclerView = activity.recyclerView;
            } else if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
                activity.filteredNames = FilterArrayList.filter(activity.currencyNames, charSequence.toString());
                BottomSheetAdapter adapter;
                ArrayList<String> data;
                if (activity.filteredNames.size() > 0) {
                    activity.isFiltering = true;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.filteredNames;
                } else {
                    activity.isFiltering = false;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.currencyNames;
                }
                adapter.setAllData(data);
                recyclerView = activity.recyclerView;
            } else if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Target.name())) {
                activity.filteredNames = FilterArrayList.filter(activity.targetNames, charSequence.toString());
                BottomSheetAdapter adapter;
                ArrayList<String> data;
                if (activity.filteredNames.size() > 0) {
                    activity.isFiltering = true;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.filteredNames;
                } else {
                    activity.isFiltering = false;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.targetNames;
                }
                adapter.setAllData(data);
                recyclerView = activity.recyclerView;
            } else {
                // Any other searching type leaves the adapter and isFiltering untouched.
                if (!activity.searchingType.equals(SearchingTypeEnum.SearchingType.Purpose.name())) {
                    return;
                }
                activity.filteredNames = FilterArrayList.filter(activity.purposeNames, charSequence.toString());
                BottomSheetAdapter adapter;
                ArrayList<String> data;
                if (activity.filteredNames.size() > 0) {
                    activity.isFiltering = true;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.filteredNames;
                } else {
                    activity.isFiltering = false;
                    adapter = activity.bottomSheetAdapter;
                    data = activity.purposeNames;
                }
                adapter.setAllData(data);
                recyclerView = activity.recyclerView;
            }
            // The adapter is set on the RecyclerView again after its data is replaced, so the list
            // is rebound to the new data.
            recyclerView.setAdapter(activity.bottomSheetAdapter);
        } else {
            // Clearing the query drops filtering even for an unknown searching type.
            activity.isFiltering = false;
            // An empty query restores the full list for the open sheet; filteredNames keeps its
            // last value.
            if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Region.name())) {
                activity.bottomSheetAdapter.setAllData(activity.regionNames);
            } else if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
                activity.bottomSheetAdapter.setAllData(activity.currencyNames);
            } else if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Target.name())) {
                activity.bottomSheetAdapter.setAllData(activity.targetNames);
            } else if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Purpose.name())) {
                activity.bottomSheetAdapter.setAllData(activity.purposeNames);
            }
            // Unlike the non-empty path, the adapter is reattached here even when searchingType
            // matched none of the four.
            activity.recyclerView.setAdapter(activity.bottomSheetAdapter);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
