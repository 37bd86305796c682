/*
 * Serves as a Hilt service-component builder and as a callback for several screens, with the owner
 * in context and kind choosing how onChanged reads its argument. With kind 2, onChanged treats the
 * value as a result string for the buy-currency order screen; with any other kind it treats it as
 * a Boolean that shows or hides a progress dialog on a BaseDialogFragment. The same object also
 * copies a picked spinner item into the account-statement screen and fills the verification code
 * from an incoming SMS before submitting. Each callback casts context to its own screen type, so
 * an instance only suits the callbacks matching its owner.
 */
package app.components;

import app.databinding.ChipBaseBinding;
import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.VerifyBinding;

import android.app.Dialog;
import android.app.Service;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import app.model2.BaseDialogFragment;

import app.base.ProgressDialog;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.utils.OnSmsCatchListener;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServiceDialogBuilder implements ServiceComponentBuilder, OnSmsCatchListener, Observer, OnSpinnerItemClick {
    public final int kind;
    public ComponentCallbacks context;

    public ServiceDialogBuilder() {
        // Only the builder path fits this instance: service must be called before build.
        kind = 0;
    }

    public ServiceDialogBuilder(int kind, Object owner) {
        this.kind = kind;
        // The owner must implement ComponentCallbacks or this cast throws.
        context = (ComponentCallbacks) owner;
    }

    @Override
    public ServiceComponent build() {
        // Throws if service was never called; the service is only checked and not handed to the
        // component.
        Preconditions.checkBuilderRequirement((Service) this.context, Service.class);
        return new ServiceComponentImpl();
    }

    @Override
    public void onChanged(Object o) {
        // Kind 2 breaks out to the string handling below, while every other kind returns inside
        // default.
        switch (kind) {
            case 2:
                break;
            default:
                final Boolean bool = (Boolean) o;
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) this.context;
                // True swaps any showing dialog for a new progress dialog that ignores touches
                // outside it; false or null only dismisses the current dialog.
                if (bool != null && bool) {
                    View inflate = LayoutInflater.from(baseDialogFragment.getContext()).inflate(R.layout.progress_dialog, null);
                    Dialog dialog = baseDialogFragment.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Context dialogContext = baseDialogFragment.getContext();
                    ProgressDialog progressDialog = new ProgressDialog(dialogContext, R.style.progress_dialog);
                    progressDialog.getWindow().getAttributes().gravity = 17;
                    progressDialog.setCanceledOnTouchOutside(false);
                    // Kept on the fragment so a later false value can dismiss it.
                    baseDialogFragment.dialog = progressDialog;
                    progressDialog.setContentView(inflate);
                    baseDialogFragment.dialog.setCanceledOnTouchOutside(false);
                    baseDialogFragment.dialog.show();
                    return;
                }
                Dialog currentDialog = baseDialogFragment.dialog;
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                    return;
                }
                return;
        }
        String str = (String) o;
        if (str != null) {
            // A saved order comes back with its ID and RowVersion; anything else is an error message
            if (str.contains("ID") && str.contains("RowVersion")) {
                BuyCurrencyOrderActivity buyCurrencyOrderActivity = ((BuyCurrencyOrderActivity) this.context);
                if (!buyCurrencyOrderActivity.isRequest) {
                    // The success text differs with isRequest, and the order form is cleared
                    // afterwards in both cases.
                    MyDialog.getInstance().showOkDialog(buyCurrencyOrderActivity, buyCurrencyOrderActivity.getString(R.string.requestTitle), "تمت العملبة بنجاح");
                } else {
                    MyDialog.getInstance().showOkDialog(buyCurrencyOrderActivity, buyCurrencyOrderActivity.getString(R.string.requestTitle), "تم ارسال الطلب بنجاح");
                }
                TaskEditText.clearForm(((BuyCurrencyOrderBinding) buyCurrencyOrderActivity.binding).formLayout);
                return;
            }
            MyDialog instance = MyDialog.getInstance();
            BuyCurrencyOrderActivity buyCurrencyOrderActivity2 = ((BuyCurrencyOrderActivity) this.context);
            // Double quotes are stripped from the error text before it is shown.
            instance.showOkDialog(buyCurrencyOrderActivity2, buyCurrencyOrderActivity2.getString(R.string.error), str.replace("\"", ""));
        }
    }

    /**
     * Writes the chosen item into the report screen's body text; the position is ignored.
     */
    @Override
    public void onClick(String item, int position) {
        ((ChipBaseBinding) ((AccountStatementReportActivity) this.context).binding).bodyText.setText(item);
    }

    @Override
    public void onSmsCatch(String message) {
        String code = "";
        VerifyActivity verifyActivity = (VerifyActivity) this.context;
        // Keeps the last six-digit number found in the message
        Matcher matcher = Pattern.compile("\\b\\d{6}\\b").matcher(message);
        while (matcher.find()) {
            code = matcher.group(0);
        }
        ((VerifyBinding) verifyActivity.binding).codeInput.setText(code);
        if (code != null) {
            VerifyActivity.verifyAndSubmit(verifyActivity);
        }
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Null is rejected here, so build only fails when this was never called.
        this.context = (Service) Preconditions.checkNotNull(service);
        return this;
    }
}
