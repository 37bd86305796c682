/*
 * Opens target selection on click. It shows the bottom-sheet search when the searching-type
 * setting is bottomSheetSearching, and the target spinner dialog otherwise.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import java.util.ArrayList;

public final class TargetSelectClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public TargetSelectClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> targets = activity.targetNames;
        // With no targets loaded, the click is ignored.
        if (targets == null || targets.size() <= 0) return;
        if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            // Set before the sheet opens, so SearchTextWatcher filters targetNames while typing.
            activity.searchingType = SearchingTypeEnum.SearchingType.Target.name();
            activity.showSearchResults(activity.targetNames);
            activity.searchEditText.setHint("\u0627\u062e\u062a\u0631 \u0627\u0633\u0645 \u0627\u0644\u062c\u0647\u0629");
            // Focus moves to the search field so typing starts filtering at once.
            activity.searchEditText.requestFocus();
        } else activity.targetDialog.showSpinnerDialog();
    }
}
