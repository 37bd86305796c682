/*
 * Filters the bottom-sheet option list as the user types. Each change picks periodOptions or
 * currencyOptions by the activity's searchingType and filters it into filteredOptions with
 * FilterArrayList. It then feeds the result, or the full list when nothing matches, to
 * sheetAdapter. searchMode is true only while a non-empty filtered list is shown, and the adapter
 * is re-attached to recyclerView after every change.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.utils.FilterArrayList;

public final class StatementSearchWatcher implements TextWatcher {

    public final AccountStatementReportActivity activity;

    public StatementSearchWatcher(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty text shows the open sheet's full list again.
        if (s.length() > 0) {

            // searchingType is set by the period or currency click listener before the sheet
            // opens.
            if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.MainPeriodTime.name())) {

                activity.filteredOptions = FilterArrayList.filter(activity.periodOptions, s.toString());

                // A query with no matches falls back to the full list, so the sheet is never empty
                // while typing.
                if (activity.filteredOptions.size() > 0) {

                    activity.searchMode = true;
                    activity.sheetAdapter.setAllData(activity.filteredOptions);

                } else {

                    activity.searchMode = false;
                    activity.sheetAdapter.setAllData(activity.periodOptions);

                }

                // Re-setting the adapter makes the RecyclerView rebind to the data just loaded.
                activity.recyclerView.setAdapter(activity.sheetAdapter);

            } else if (activity.searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {

                activity.filteredOptions = FilterArrayList.filter(activity.currencyOptions, s.toString());

                if (activity.filteredOptions.size() > 0) {

                    activity.searchMode = true;
                    activity.sheetAdapter.setAllData(activity.filteredOptions);

                } else {

                    activity.searchMode = false;
                    activity.sheetAdapter.setAllData(activity.currencyOptions);

                }

                activity.recyclerView.setAdapter(activity.sheetAdapter);


            }


        } else {
            activity.searchMode = false;
            // On empty text, any searchingType other than Currency restores periodOptions.
            activity.sheetAdapter.setAllData(activity.searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name()) ? activity.currencyOptions : activity.periodOptions);
            activity.recyclerView.setAdapter(activity.sheetAdapter);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
