/*
 * Click handler that reads and writes the pay-out activity's public fields directly. On the
 * bottom-sheet path it marks the search as a Networks search, refills the shared adapter with the
 * loaded names and attaches it before showing the sheet. Any other setting opens the spinner
 * dialog.
 */
package app.transfer;

import android.view.View;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;

/**
 * Opens the network picker: the searchable bottom sheet or the spinner dialog, as the searching
 * setting says. Nothing opens before the networks have loaded.
 */
public final class SpinnerClickListener implements View.OnClickListener {
    public final SpentNetworkTransferActivity activity;

    public SpinnerClickListener(SpentNetworkTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty list means the networks are not loaded yet, so the click is ignored
        // rather than opening an empty picker.
        if (activity.networkNames == null || activity.networkNames.size() <= 0) return;
        // Any other setting value, including an unknown one, falls through to the spinner dialog.
        if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            // searchType is set on every open, so code that reads it afterwards sees the Networks
            // type.
            activity.searchType = SearchingTypeEnum.SearchingType.Networks.name();
            // The adapter is filled and attached before show(), so the sheet opens already listing
            // the networks.
            activity.adapter.setAllData(activity.networkNames);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.searchEditText.setHint("اختر اسم الشبكة");
            activity.bottomSheet.show();
        } else activity.networkSpinner.showSpinnerDialog();
    }
}
