/*
 * Opens region selection on click. Depending on the saved searching-type setting, this is either
 * the activity's bottom-sheet search or the region spinner dialog.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import java.util.ArrayList;

public final class RegionSelectClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public RegionSelectClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> regions = activity.regionNames;
        // With no regions loaded, the click does nothing.
        if (regions == null || regions.size() <= 0) return;
        if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            // Setting the searching type first makes SearchTextWatcher filter regionNames while
            // this sheet is open.
            activity.searchingType = SearchingTypeEnum.SearchingType.Region.name();
            activity.showSearchResults(activity.regionNames);
            activity.searchEditText.setHint("\u0627\u062e\u062a\u0631 \u0627\u0633\u0645 \u0627\u0644\u0645\u0646\u0637\u0642\u0629");
            activity.searchEditText.requestFocus();
        } else activity.regionDialog.showSpinnerDialog();
    }
}
