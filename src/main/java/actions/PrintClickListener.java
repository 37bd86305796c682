/*
 * Serves several screens with one listener, where kind decides both the branch and what target and
 * data are cast to. Printing asks for a permission through Dexter, the welcome screen opens the
 * dialer, and any other kind opens either a spinner or a bottom sheet of currencies, depending on
 * a setting.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.karumi.dexter.Dexter;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.transaction_money.PrintPermissionListener;
import ebs.apps.android.exchange.express.app.transaction_money.ReportTransactionMoneyActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.welcome.WelcomeActivity;

/**
 * One click listener for several screens; kind picks the branch and the types of target and data.
 * 0: ReportTransactionMoneyActivity, data the storage permission to ask before printing.
 * 1: WelcomeActivity, data the contact number to dial.
 * other: Transfer2AccountActivity, data the currency SpinnerDialog.
 */
public final class PrintClickListener implements View.OnClickListener {
    /**
     * Cast to the screen type for kind only on click, so a wrong pairing surfaces then as a
     * ClassCastException.
     */
    public final Object target;
    public final Object data;
    public final int kind;

    /**
     * Nothing is checked here; target, data and kind must match one of the three pairings in the
     * class comment.
     */
    public PrintClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ReportTransactionMoneyActivity activity = (ReportTransactionMoneyActivity) target;
                // check() shows the request if needed, and PrintPermissionListener gets the
                // outcome, so printing goes on there, not here.
                Dexter.withActivity(activity).withPermission((String) data)
                        .withListener(new PrintPermissionListener(activity)).check();
                break;
            }
            case 1: {
                WelcomeActivity activity = (WelcomeActivity) target;
                String phone = (String) data;
                // A null or empty number does nothing, so the dialer never opens with an empty
                // "tel:" URI.
                if (phone != null && phone.length() > 0) {
                    // ACTION_DIAL only fills the number into the dialer for the user to confirm,
                    // so no call permission is needed.
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                break;
            }
            default: {
                Transfer2AccountActivity activity = (Transfer2AccountActivity) target;
                // The spinner unless the settings choose the bottom-sheet search.
                if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                    ((SpinnerDialog) data).showSpinnerDialog();
                    // Leaves before the bottom-sheet path, so the spinner and the sheet never both
                    // open.
                    break;
                }
                // The names are read from the view model again on every tap, so the sheet shows
                // the current list rather than one kept from an earlier tap.
                activity.accountNames = activity.viewModel.getCurrencyNames();
                activity.adapter.setAllData(activity.accountNames);
                activity.recyclerView.setAdapter(activity.adapter);
                activity.bottomSheet.show();
                break;
            }
        }
    }
}
