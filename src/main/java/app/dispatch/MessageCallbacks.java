/*
 * Adapts one owner object to the error, status and content-commit callbacks, with the int kind
 * fixed at construction choosing which type owner is cast to and how each callback reacts. Errors
 * mostly become toasts, while the login owner also sorts messages into a password-reset
 * confirmation, an update dialog or a connection notice. Status actions drive a progress indicator
 * on a sell-order or transfer screen, and commitContent forwards keyboard-inserted content to
 * owner as a View.
 */
package app.dispatch;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.events.Messages;
import app.events.StatusEvent;
import app.util.ToastUtil;

import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.favorite.FavoriteDialogFragment;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.HomeReportActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.utils.UpdateUtils;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.R;

public final class MessageCallbacks implements Messages.ErrorCallback, StatusEvent.StatusCallback {
    /**
     * For onError: 0 send-transfer binding, 1 check phone, 2 verify, 3 login, 4 register, 6
     * settings, 8 favorite dialog, 9 home report, anything else show report; for onDialogAction: 5
     * sell order, anything else transfer to account.
     */
    public final int kind;
    /**
     * Its runtime type must match what kind selects for the callback being invoked, since every
     * branch casts it without a check.
     */
    public final Object owner;

    public MessageCallbacks(int kind,Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onError(String msg) {

        switch (kind){
            case 0 :
                ((SendTransferBinding) owner).showMessage(msg);
                return;

            case 1 : {
                int requestCode = CheckPhoneActivity.requestCode;
                ((CheckPhoneActivity) owner).getClass();
                ToastUtil.show(msg);
                return;
            }

            case 2 : {
                int requestCode = VerifyActivity.requestCode;
                ((VerifyActivity) owner).getClass();
                ToastUtil.show(msg);
                return;
            }

            case 3 : {
                int defaultValue = LoginActivity.defaultValue;
                LoginActivity activity = (LoginActivity) owner;

                // Only an exact, case-sensitive match opens the confirm dialog; a message such as
                // "password is empty" falls through to the later checks.
                if (msg.equals("Password Is Empty")) {
                    MyDialog.getInstance().showConfirmOperation(activity,
                            "\u0625\u0639\u0627\u062f\u0629 \u062a\u0639\u064a\u064a\u0646 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631",
                            "\u0633\u064a\u062a\u0645 \u0627\u0631\u0633\u0627\u0644 \u0643\u0648\u062f \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u062c\u0644 \u0625\u0639\u0627\u062f\u0629 \u062a\u0639\u064a\u064a\u0646 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u061f");
                } else if (msg.contains("\u062a\u062a\u0648\u0641\u0631 \u0646\u0633\u062e\u0629 \u0645\u062d\u062f\u062b\u0629 \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642")) {
                    // A message containing the fixed phrase tested above opens the update dialog
                    // with a fixed title, text and two button labels, and shows no toast.
                    UpdateUtils.showUpdateAvailableDialog(activity,
                            "\u062a\u062d\u062f\u064a\u062b \u0645\u062a\u0627\u062d",
                            "\u0647\u0646\u0627\u0643 \u062a\u062d\u062f\u064a\u062b \u062c\u062f\u064a\u062f \u0645\u062a\u0648\u0641\u0631 \u0639\u0644\u0649 \u0633\u0648\u0642 \u0628\u0644\u0627\u064a \u064a\u0631\u062c\u0649 \u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0646\u0633\u062e\u0629 \u0644\u0639\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0634\u0643\u0644 \u0635\u062d\u064a\u062d",
                            "\u0644\u0627\u062d\u0642\u0627",
                            "\u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0627\u0646").show();
                } else {

                    // Connection failures get an extra server-connection notice.
                    if (msg.contains("http") || msg.contains("failed") || msg.contains("connect")) {
                        // Matching is case-sensitive, so "HTTP 500" gets no notice while "connect
                        // timed out" does; the notice is requested before the original message,
                        // giving two toasts.
                        ToastUtil.show("\u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0633\u064a\u0631\u0641\u0631");
                    }

                    ToastUtil.show(msg);
                }
                return;
            }

            case 4 : {
                ((RegisterNewAccountActivity) owner).getClass();
                ToastUtil.show(msg);
                return;
            }

            case 6 : {
                ((SettingsActivity) owner).getClass();
                ToastUtil.show(msg);
                return;
            }

            case 8 :
                ((FavoriteDialogFragment) owner).showMessage(msg);
                return;

            case 9 : {
                int defaultIndex = HomeReportActivity.DEFAULT_INDEX;
                ((HomeReportActivity) owner).getClass();
                ToastUtil.show(msg);
                return;
            }

            // Kinds 5 and 7 have no case of their own in onError and also land here.
            default: {
                int defaultIndex = ShowReportActivity.DEFAULT_INDEX;
                ((ShowReportActivity) owner).getClass();
                ToastUtil.show(msg);
            }
        }
    }

    @Override
    public final void onDialogAction(int action) {

        switch (kind){
            case 5 : {
                int defaultValue = SellCurrencyOrderActivity.DEFAULT_VALUE;
                // Action 0 shows the loading text, 1 to 3 hide the progress, and any other value
                // such as 4 changes nothing.
                if (action != 0) {
                    if (action == 1 || action == 2 || action == 3) {
                        ((SellCurrencyOrderActivity) owner).dismissProgress();
                    }
                } else {
                    ((SellCurrencyOrderActivity) owner).showProgress(((SellCurrencyOrderActivity) owner).getString(R.string.loading_tips));
                }
                return;
            }

                // Every kind except 5, including those used for onError, is treated as a
                // transfer-to-account owner here.
                default: {
                    if (action != 0) {
                        if (action == 1 || action == 2 || action == 3) {
                            ((Transfer2AccountActivity) owner).dismissProgress();
                        }
                    } else {
                        ((Transfer2AccountActivity) owner).showProgress(((Transfer2AccountActivity) owner).getString(R.string.loading_tips));
                    }
                }
        }
    }

    // Hands content committed by the keyboard to the owner view; true when the view consumed it.
    public boolean commitContent(InputContentInfoCompat info, int flags, Bundle opts) {

        // Flag bit 1 asks for a temporary read grant on the content URI; on API 25 and above the
        // grant is requested before anything is delivered.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {

            try {
                info.requestPermission();
            } catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                // Without the grant the content is not delivered and the keyboard is told the
                // commit failed.
                return false;
            }

            // The unwrapped platform object travels in the extras under a fixed key so the
            // receiver of the content can reach it.
            Parcelable contentInfo = (Parcelable) info.unwrap();

            if (opts == null) {
                opts = new Bundle();
            } else {
                // The caller's bundle is copied rather than written to.
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        // The clip holds one item, the content URI, with the description supplied by the keyboard.
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));

        // Source 2 is the input method. The compat builder uses the platform builder on API 31
        // and above.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);

        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever part was not consumed, so null means the view
        // took all of it and true is returned; owner must be a View here.
        return ViewCompat.performReceiveContent((View) owner, builder.build()) == null;
    }
}
