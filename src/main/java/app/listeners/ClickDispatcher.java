/*
 * One listener class serves several screens, chosen by kind: 0 opens a whatsapp send URL from
 * LoginActivity, 1 opens a currency picker in SellCurrencyOrderActivity, 2 runs a Dexter
 * permission check in ReportSanadSpentTransferActivity, 3 forwards the click to a view holder's
 * item view, and anything else goes to MyDialog.handleConfirmCancel. Target and payload are plain
 * Objects cast per kind. The caller must pair each kind with matching types or the click throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.youth.banner.adapter.BannerAdapter;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_transfer.ReportSanadSpentTransferActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                int defaultValue = LoginActivity.defaultValue;
                final String contactNumb = (String) payload;
                // The payload number only gates the action. The URL uses the number from the
                // contact_nums string resource, followed by a fixed prefilled message text.
                if (contactNumb != null && contactNumb.length() > 0) {
                    try {
                        final String phoneWp = loginActivity.getString(R.string.contact_nums);
                        final Intent sendMsgIntent = new Intent("android.intent.action.VIEW");
                        sendMsgIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phoneWp + "&text=" + "ارغب بالمساعدة في التطبيق"));
                        loginActivity.startActivity(sendMsgIntent);
                    } catch (final Exception any) {
                        any.printStackTrace();
                        break;
                    }
                    break;
                }
                break;
            case 1:
                SellCurrencyOrderActivity sellCurrencyOrderActivity = (SellCurrencyOrderActivity) target;
                // Nothing happens when the activity's currency list is null or empty.
                if (!(sellCurrencyOrderActivity.currencyNames == null || sellCurrencyOrderActivity.currencyNames.size() <= 0)) {
                    // Any searching type other than "bottomSheetSearching" uses the SpinnerDialog
                    // passed as payload. The bottom-sheet mode ignores the payload and instead
                    // fills the activity's own result list, records the Currency enum name as
                    // searchType, sets a hint and focuses the search field.
                    if (!SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                        SpinnerDialog currencySpinnerDialog = (SpinnerDialog) payload;
                        currencySpinnerDialog.showSpinnerDialog();
                        break;
                    }
                    sellCurrencyOrderActivity.searchType = SearchingTypeEnum.SearchingType.Currency.name();
                    sellCurrencyOrderActivity.showSearchResults(sellCurrencyOrderActivity.currencyNames);
                    sellCurrencyOrderActivity.searchEditText.setHint("اختر اسم العملة");
                    sellCurrencyOrderActivity.searchEditText.requestFocus();
                    break;
                }
                break;
            case 2:
                ReportSanadSpentTransferActivity reportSanadSpentTransferActivity = (ReportSanadSpentTransferActivity) target;
                // The payload is the permission name to request. Dexter reports the outcome to a
                // PrintPermissionListener bound to the same activity.
                Dexter.withActivity(reportSanadSpentTransferActivity).withPermission((String) payload).withListener(new ReportSanadSpentTransferActivity.PrintPermissionListener(reportSanadSpentTransferActivity)).check();
                break;
            case 3:
                // the banner adapter's own item click (its listener on the holder's view)
                ((RecyclerView.ViewHolder) payload).itemView.performClick();
                break;
            default:
                // The target must be an Activity and the payload an androidx AlertDialog here.
                MyDialog.handleConfirmCancel((Activity) target, (androidx.appcompat.app.AlertDialog) payload, view);
                break;
        }
    }
}
