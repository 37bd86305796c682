/*
 * Reads the branch names and both dialogs from the activity's public fields, and picks the display
 * from the searching type saved in SettingUtil. In bottom-sheet mode it also sets the activity's
 * searchingType to Water, then loads the names into the bottom-sheet adapter.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Opens the branch list of the bill screen: the spinner dialog, or the searchable bottom sheet in
 * bottom-sheet searching mode. An empty list ignores the click.
 */
public final class BranchClickListener implements View.OnClickListener {
    public final Water_ElectricityActivity activity;

    public BranchClickListener(Water_ElectricityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.branchNames == null || activity.branchNames.size() <= 0) {
            return;
        }
        // Any saved value other than bottomSheetSearching selects the spinner dialog.
        if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            activity.branchSpinnerDialog.setItems(activity.branchNames);
            activity.branchSpinnerDialog.showSpinnerDialog();
            return;
        }
        activity.searchingType = SearchingTypeEnum.SearchingType.Water.name();
        activity.bottomSheetAdapter.setAllData(activity.branchNames);
        // The adapter is set on the recycler view again so that the sheet lists the branches it
        // was just given.
        activity.recyclerView.setAdapter(activity.bottomSheetAdapter);
        // Sets the hint shown in the search field for the branch list.
        activity.searchEditText.setHint("اختر اسم فرع المؤسسة");
        // show is called only when the sheet is hidden, so a sheet already on screen is left as it
        // is.
        if (!activity.bottomSheetDialog.isShowing()) {
            activity.bottomSheetDialog.show();
        }
    }
}
