/*
 * Click handler for five screens: action picks the branch and target is cast to that screen.
 * Action 0 clears the checked-phone flag and returns to the check-phone screen, and action 1 opens
 * an image picker for the second registration image. Actions 2 and 3 toggle a search field on the
 * buy-currency and account-statement screens. Any other action validates the water and electricity
 * amount and asks for confirmation.
 */
package ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.model2.BaseActivity;

import app.databinding.DashboardBindingBase;

import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;
import ebs.apps.android.exchange.express.R;

public final class SingleClickHandler extends OnSingleClickListener {

    public final int action;
    public final BaseActivity target;

    public SingleClickHandler(BaseActivity baseActivity, int i) {
        this.action = i;
        this.target = baseActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.action) {
            case 0:
                // Finishing after the check-phone screen opens removes the verify screen from the
                // back stack, so back does not return to it.
                SettingUtil.getInstance().setIsCheckedPhone(false);
                int i = VerifyActivity.requestCode;
                VerifyActivity verifyActivity = (VerifyActivity) this.target;
                verifyActivity.openActivity(CheckPhoneActivity.class);
                verifyActivity.finish();
                return;
            case 1:
                RegisterNewAccountActivity registerNewAccountActivity = (RegisterNewAccountActivity) this.target;
                // currentImageKey records which image slot the pick is for. It must be set before
                // the picker starts, because the result arrives later under request code 1.
                registerNewAccountActivity.currentImageKey = "img2";
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                registerNewAccountActivity.startActivityForResult(intent, 1);
                return;
            case 2:
                BuyCurrencyOrderActivity buyCurrencyOrderActivity = (BuyCurrencyOrderActivity) this.target;
                // The enabled state is the toggle. An enabled field is closed: keyboard hidden,
                // field disabled, search icon shown. A disabled field is opened: enabled, close
                // icon shown, and only then the keyboard, since a disabled field takes no input.
                if (buyCurrencyOrderActivity.searchEditText.isEnabled()) {
                    TaskEditText.getInstance(buyCurrencyOrderActivity).hideKeyboard(buyCurrencyOrderActivity.searchEditText);
                    buyCurrencyOrderActivity.searchEditText.setEnabled(false);
                    buyCurrencyOrderActivity.clearButton.setImageDrawable(buyCurrencyOrderActivity.getResources().getDrawable(R.drawable.icon_search));
                    return;
                }
                buyCurrencyOrderActivity.searchEditText.setEnabled(true);
                buyCurrencyOrderActivity.clearButton.setImageDrawable(buyCurrencyOrderActivity.getResources().getDrawable(R.drawable.icon_close));
                TaskEditText.getInstance(buyCurrencyOrderActivity).showKeyboard(buyCurrencyOrderActivity.searchEditText);
                return;
            case 3:
                AccountStatementReportActivity accountStatementReportActivity = (AccountStatementReportActivity) this.target;
                // The same toggle as the buy-currency branch, applied to the account statement's
                // search field.
                if (accountStatementReportActivity.searchEditText.isEnabled()) {
                    TaskEditText.getInstance(accountStatementReportActivity).hideKeyboard(accountStatementReportActivity.searchEditText);
                    accountStatementReportActivity.searchEditText.setEnabled(false);
                    accountStatementReportActivity.clearButton.setImageDrawable(accountStatementReportActivity.getResources().getDrawable(R.drawable.icon_search));
                    return;
                }
                accountStatementReportActivity.searchEditText.setEnabled(true);
                accountStatementReportActivity.clearButton.setImageDrawable(accountStatementReportActivity.getResources().getDrawable(R.drawable.icon_close));
                TaskEditText.getInstance(accountStatementReportActivity).showKeyboard(accountStatementReportActivity.searchEditText);
                return;
            default:
                // Only a valid amount leads to the confirmation dialog, whose message puts the raw
                // amount text after a fixed Arabic prefix; an entry of 1500, for example, ends the
                // message with 1500. An invalid amount does nothing here.
                if (TaskEditText.getInstance((Water_ElectricityActivity) this.target).validateEditText(new AppCompatEditText[]{((DashboardBindingBase) ((Water_ElectricityActivity) this.target).binding).amountEditText})) {
                    MyDialog.getInstance().showConfirmOperation((Water_ElectricityActivity) this.target, "تأكيد التسديد", " إجمالي المبلغ: " + ((DashboardBindingBase) ((Water_ElectricityActivity) this.target).binding).amountEditText.getText().toString());
                    return;
                }
                return;
        }
    }
}
