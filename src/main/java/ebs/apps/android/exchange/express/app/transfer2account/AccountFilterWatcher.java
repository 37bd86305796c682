/*
 * Narrows the bottom sheet's list as the user types into its search field, writing straight into
 * public fields of the host activity. Each change replaces filteredNames, sets the filtering flag
 * and hands one list to the adapter. The activity's onItemClick later reads that flag to decide
 * which list a tapped position indexes.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.text.Editable;
import android.text.TextWatcher;

import ebs.apps.android.exchange.express.utils.FilterArrayList;

public final class AccountFilterWatcher implements TextWatcher {

    public final Transfer2AccountActivity activity;

    public AccountFilterWatcher(Transfer2AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows the full list again and turns filtering false.
        if(s.length() > 0){
            this.activity.filteredNames = FilterArrayList.filter(this.activity.accountNames, s.toString());

            // When nothing matches, the watcher falls back to the full list with filtering false,
            // so a tapped position then indexes accountNames, which is what is on screen.
            if(this.activity.filteredNames.size() > 0){
                this.activity.filtering = true;
                this.activity.adapter.setAllData(this.activity.filteredNames);
            }else{
                this.activity.filtering = false;
                this.activity.adapter.setAllData(this.activity.accountNames);
            }
            this.activity.recyclerView.setAdapter(activity.adapter);
        }else{
            this.activity.filtering = false;
            this.activity.adapter.setAllData(this.activity.accountNames);
            this.activity.recyclerView.setAdapter(activity.adapter);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
