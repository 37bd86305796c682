/*
 * Click handler for the class field of the top-up screen. It shows the activity's loaded class
 * list in one of two pickers, chosen by the saved searching type.
 */
package topup;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

/**
 * Opens the class (or package) list loaded for the chosen service, as a spinner dialog or the
 * bottom sheet. An empty list ignores the click.
 */
public final class ClassNameClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public ClassNameClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty list returns early, so nothing opens before the list has loaded.
        if (activity.classList == null || activity.classList.size() <= 0) {
            return;
        }
        // Any saved value other than bottomSheetSearching uses the spinner dialog.
        if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            activity.classDialog.setItems(activity.classList);
            activity.classDialog.showSpinnerDialog();
            return;
        }
        // searchingType is set before the sheet opens because SearchTextWatcher reads it to decide
        // which list to filter.
        activity.searchingType = SearchingTypeEnum.SearchingType.CLasses.name();
        TopUpActivity.showSearchResults(activity, activity.classList);
        activity.searchEditText.setHint(activity.binding.classNameText.getHint());
    }
}
