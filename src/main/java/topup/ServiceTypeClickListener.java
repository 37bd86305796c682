/*
 * Click handler for the service type field of the top-up screen. It shows the loaded service types
 * either in the spinner dialog or in the shared bottom sheet, chosen by the saved searching type.
 */
package topup;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

/**
 * Opens the service-type list of the top-up screen: the spinner dialog, or the bottom sheet in
 * bottom-sheet searching mode. An empty list ignores the click.
 */
public final class ServiceTypeClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public ServiceTypeClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Returns early while the list is null or empty, so no empty picker opens.
        if (activity.serviceTypes == null || activity.serviceTypes.size() <= 0) {
            return;
        }
        if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            activity.serviceTypeDialog.setItems(activity.serviceTypes);
            activity.serviceTypeDialog.showSpinnerDialog();
            return;
        }
        // Setting searchingType first tells SearchTextWatcher to filter service types instead of
        // classes.
        activity.searchingType = SearchingTypeEnum.SearchingType.ServiceType.name();
        TopUpActivity.showSearchResults(activity, activity.serviceTypes);
        // The Arabic hint asks the user to choose the service type.
        activity.searchEditText.setHint("اختر نوع الخدمة");
    }
}
