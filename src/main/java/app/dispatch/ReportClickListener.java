/*
 * Routes a single click to one of four screen actions, chosen by the action number and applied to
 * a BaseActivity that each case casts to the screen it expects. Action 0 opens the website link,
 * action 1 swaps the register screen from its activation panel to its security number panel, and
 * any value above 2 or below 0 toggles the search field on the send-transfer screen. Action 2
 * copies the statement options into the screen's view model, encrypts each one with the native
 * library key and sends them as a single remote method call. The reply moves from the Retrofit
 * callback into a MutableLiveData, through a MediatorLiveData source observer, and on to a
 * response handler bound to the activity.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.api.ApiService;
import app.model2.BaseActivity;
import app.express.callbacks.ResourceEmitter;
import app.observer.ResponseHandler;
import app.model2.BaseModel;
import app.handlers.ReportResourceObserver;
import app.crypto.CryptoUtil;

import java.util.ArrayList;

public final class ReportClickListener extends OnSingleClickListener
{
    /**
     * يحدد نوع الإجراء.
     */
    public final int action;

    /**
     * الشاشة التي ينفذ عليها الإجراء.
     */
    public final BaseActivity target;

    /**
     * يخفي الواجهة الأولى ويظهر الواجهة الثانية في شاشة تسجيل حساب جديد.
     */
    private static void onActivateSecurityNumberClick(final RegisterNewAccountActivity activity) {
        // INVISIBLE keeps the activation panel's space in the layout while the security number
        // panel is shown; nothing here switches back.
        activity.binding.activationLayout.setVisibility(View.INVISIBLE);
        activity.binding.securityNumberLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatch onClick event to the proper intent.
     */
    private static void onWebsiteClick(final AboutInfoActivity activity)
    {
        // Only the start of the viewer activity is inside the try block; parsing is not.
        Uri u = Uri.parse(activity.getString(R.string.url));
        try
        {
            // Create the intent and start the activity
            Intent offlineIntent = new Intent(Intent.ACTION_VIEW);
            offlineIntent.setData(u);
            activity.startActivity(offlineIntent);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * يطلب كشف الحساب بالخيارات المحددة ويعرض النتيجة.
     */
    private static void onShowStatementReportWithNotes(final AccountStatementReportActivity activity) {
        // Only the two date texts are checked; the account and currency texts are copied as they
        // are.
        if (TaskEditText.getInstance(activity).validateTextView(new AppCompatTextView[]{activity.binding.subtitleText, activity.binding.captionText})) {

            activity.viewModel.account = activity.binding.bodyText.getText().toString();
            activity.viewModel.currency = activity.binding.titleText.getText().toString();

            activity.viewModel.fromDate = activity.binding.subtitleText.getText().toString();

            activity.viewModel.toDate = activity.binding.captionText.getText().toString();

            // The check-box states are stored as the strings "true" or "false", which is the form
            // they are encrypted and sent in.
            activity.viewModel.detailed = String.valueOf(activity.binding.secondCheckBox.isChecked());
            activity.viewModel.withNotes = String.valueOf(activity.binding.thirdCheckBox.isChecked());
            boolean isRecieved, isPayed;

            // Both filters require the first check box to be ticked and visible; for example,
            // ticked, visible and with only the primary chip on gives receivedOnly "true" and
            // paidOnly "false", while a hidden check box makes both "false".
            isRecieved = activity.binding.firstCheckBox.isChecked() && activity.binding.primaryChip.isChecked() && activity.binding.firstCheckBox.getVisibility() == View.VISIBLE;
            isPayed = activity.binding.firstCheckBox.isChecked() && activity.binding.secondaryChip.isChecked() && activity.binding.firstCheckBox.getVisibility() == View.VISIBLE;

            activity.viewModel.receivedOnly = String.valueOf(isRecieved);
            activity.viewModel.paidOnly = String.valueOf(isPayed);

            AccountStatementViewModel viewModel = activity.viewModel;
            // The mediator is the result the activity observes; the raw liveData below only feeds
            // it.
            MediatorLiveData result = new MediatorLiveData<>();

            // كل معامل يرسل مشفرا بمفتاح المكتبة الأصلية
            ArrayList<Object> params = new ArrayList<>();
            // The list order is the position of each argument in the remote call: accountId,
            // account, currency, fromDate, detailed, withNotes, receivedOnly, paidOnly, a fixed
            // text, toDate, account name. If one encryption throws, the request is still built
            // from the entries already added.
            try {
                params.add(CryptoUtil.encrypt(viewModel.accountId, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.account, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.currency, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.fromDate, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.detailed, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.withNotes, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.receivedOnly, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.paidOnly, NativeLibrary.getInstance().getKey()));
                // A fixed text value fills the ninth position, between paidOnly and toDate.
                params.add(CryptoUtil.encrypt("\u0643\u0627\u0641\u0629 \u0627\u0644\u0645\u0633\u062a\u0646\u062f\u0627\u062a",
                        NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(viewModel.toDate, NativeLibrary.getInstance().getKey()));
                params.add(CryptoUtil.encrypt(SettingUtil.getInstance().getAccountName(), NativeLibrary.getInstance().getKey()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote method and form names pick the server-side handler, and the operation
            // type marks it as a method call.
            String request = BaseOperationModel.getRequestInfo(params, "One_Account", "EBS.Android.frmAccounts",
                    OperationType.OperationID.CallMethod, null).toString();
            BaseModel model = viewModel.getModel();
            MutableLiveData liveData = new MutableLiveData<>();
            // Loading is posted before the call is enqueued, so observers are shown the loading
            // state before any reply.
            liveData.postValue(Resource.loading());
            // The emitter, created with code 2, publishes the reply or failure into liveData.
            model.getRetrofitService(ApiService.class).callMethod(request).enqueue(new ResourceEmitter(liveData, 2));
            // The source observer gets the view model and the mediator, so each reply passes
            // through it before the mediator changes.
            result.addSource(liveData, new ReportResourceObserver(viewModel, result, 2));
            // Observing with the activity as lifecycle owner delivers results only while the
            // screen is active and drops the observer when it is destroyed.
            result.observe(activity, new ResponseHandler(4, activity));
        }
    }

    /**
     * يفعّل حقل البحث ويظهر لوحة المفاتيح، أو يعطله ويخفيها.
     */
    private static void toggleSearchField(final SendTransferActivity activity) {
        // The enabled state is the toggle's only memory: the keyboard is hidden before disabling,
        // and shown only after enabling.
        if (activity.searchEditText.isEnabled()) {
            TaskEditText.getInstance(activity).hideKeyboard(activity.searchEditText);
            activity.searchEditText.setEnabled(false);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_search));
        } else {
            activity.searchEditText.setEnabled(true);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_close));
            TaskEditText.getInstance(activity).showKeyboard(activity.searchEditText);
        }
    }


    /**
     * يساعدنا في تحديد مرجعِ الشاشة لاستخدام متغيراتها وإجراءاتها.<br>
     *
     * @param remittingActivity الشاشة التي ينفذ عليها الإجراء.
     * @param actionType        نوع الإجراء.
     */
    public ReportClickListener(BaseActivity remittingActivity, int actionType) {
        this.action = actionType;
        this.target = remittingActivity;
    }

    /**
     * ينفذ الإجراء المحدد عند النقر.<br>
     */
    @Override
    public void onSingleClick(final View view) {
        // Values 0, 1 and 2 pick their own screens; every other value is treated as the
        // send-transfer screen.
        switch (action) {

            case 0:
                onWebsiteClick((AboutInfoActivity) target);
                break;
            case 1:
                onActivateSecurityNumberClick((RegisterNewAccountActivity) target);
                break;

            case 2:
                onShowStatementReportWithNotes((AccountStatementReportActivity) target);
                break;

            default:
                toggleSearchField((SendTransferActivity) target);
                break;

        }

    }

}
