/*
 * Handles clicks on the top-up screen in one of two modes chosen at construction. Mode 0 validates
 * the phone number and service type, copies them into the TopUpModel and sends an encrypted
 * CheckLoan request whose result reaches the activity through LiveData. Any other mode validates
 * the whole form, fills the model with service, number, class index and loan flag, marks operation
 * 2 as pending, then either asks for password confirmation or submits the offer top-up at once.
 */
package app.topup.ui;

import app.dispatch.ResourceCallback;

import app.dispatch.ResourceDispatchObserver;

import app.databinding.TopUpBinding;

import app.model2.BaseModel;

import app.api.ApiService;

import app.crypto.CryptoUtil;

import app.message.MessageToast;

import app.observer.ResponseHandler;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import android.view.View;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

public final class TopUpClickListener extends OnSingleClickListener {
    public final TopUpActivity activity;
    /**
     * 0 selects the loan-check path and every other value the submit path.
     */
    public final int mode;

    public TopUpClickListener(TopUpActivity topUpActivity, int mode) {
        this.mode = mode;
        this.activity = topUpActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (mode) {
            case 0: {
                TopUpActivity topUpActivity = this.activity;
                // The number is trimmed only for this check, while the model below receives the
                // untrimmed text; a failed check shows an error toast and returns before anything
                // is sent.
                if (!TaskEditText.getInstance(view.getContext()).validateTopUpService(((TopUpBinding) topUpActivity.binding).phoneNumberText.getText().toString().trim(), ((TopUpBinding) topUpActivity.binding).serviceTypeText.getText().toString())) {
                    new MessageToast(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();
                    return;
                }
                ((TopUpModel) topUpActivity.viewModel).number = ((TopUpBinding) topUpActivity.binding).phoneNumberText.getText().toString();
                ((TopUpModel) topUpActivity.viewModel).code = ((TopUpBinding) topUpActivity.binding).serviceTypeText.getText().toString();


                // CheckLoan request

                int DEFAULT_INDEX = TopUpActivity.DEFAULT_INDEX;

                TopUpModel viewModel = ((TopUpModel) topUpActivity.viewModel);

                MediatorLiveData liveData = new MediatorLiveData<>();
                ArrayList<Object> values = new ArrayList<>();


                // Both values are encrypted with the NativeLibrary key, number first, then code.
                // If encryption throws, the trace is printed and the request is still built from
                // whatever was added, so values may hold zero or one entry.
                try {
                    values.add(CryptoUtil.encrypt(viewModel.number, NativeLibrary.getInstance().getKey()));
                    values.add(CryptoUtil.encrypt(viewModel.code, NativeLibrary.getInstance().getKey()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Builds the body for method CheckLoan on the named form as a CallMethod
                // operation, then sends its string form.
                String json = BaseOperationModel.getRequestInfo(values, "CheckLoan", "EBS.Android.frmSubscriberTopup", OperationType.OperationID.CallMethod, null).toString();

                BaseModel model = ((TopUpViewModel) viewModel.getModel());
                MutableLiveData responseLiveData = new MutableLiveData<>();
                // postValue applies the value later on the main thread, so the loading state is
                // still delivered once the mediator below becomes active.
                responseLiveData.postValue(Resource.loading());
                model.getRetrofitService(ApiService.class)
                        .sendRequest(json)
                        .enqueue(new ResourceCallback(responseLiveData, 4));

                // A MediatorLiveData listens to its sources only while it has an active observer,
                // which the next line supplies; tag 4 matches the one given to ResourceCallback.
                liveData.addSource(responseLiveData, new ResourceDispatchObserver(viewModel, liveData, 4));
                // Observing with the activity as LifecycleOwner ties delivery to its lifecycle;
                // each click builds a new mediator and sends a new request.
                liveData.observe(topUpActivity, new ResponseHandler(2, topUpActivity));


                return;
            }
            default: {
                TopUpActivity topUpActivity = this.activity;
                AppCompatTextView[] textViewArray = {((TopUpBinding) topUpActivity.binding).serviceTypeText, ((TopUpBinding) topUpActivity.binding).classNameText};
                AppCompatEditText[] editTextArray = {((TopUpBinding) topUpActivity.binding).phoneNumberText};
                if (!TaskEditText.getInstance(view.getContext()).validateTopUpService(((TopUpBinding) topUpActivity.binding).phoneNumberText.getText().toString().trim(), ((TopUpBinding) topUpActivity.binding).serviceTypeText.getText().toString())) {

                    new MessageToast(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();

                } else if (!TaskEditText.getInstance(view.getContext()).validateTextView(textViewArray) || !TaskEditText.getInstance(view.getContext()).validateEditText(editTextArray)) {
                } else {
                    // Reached only when every check passes; || short-circuits, so validateEditText
                    // is skipped once validateTextView fails. The class is stored by its index,
                    // not its text.
                    int classIndex = ((TopUpModel) topUpActivity.viewModel).indexOfClass(((TopUpBinding) topUpActivity.binding).classNameText.getText().toString());
                    ((TopUpModel) topUpActivity.viewModel).serviceName = ((TopUpBinding) topUpActivity.binding).serviceTypeText.getText().toString();
                    ((TopUpModel) topUpActivity.viewModel).subscriberNumber = ((TopUpBinding) topUpActivity.binding).phoneNumberText.getText().toString();

                    TopUpModel viewModel = ((TopUpModel) topUpActivity.viewModel);
                    viewModel.offerId = classIndex;
                    viewModel.withLoan = ((TopUpBinding) topUpActivity.binding).loanCheckBox.isChecked();

                    // Set before the password branch, so operation 2 is recorded whichever path
                    // follows.
                    topUpActivity.pendingOperation = 2;
                    if (SettingUtil.getInstance().getIsRequiredPassword()) {
                        MyDialog.getInstance().showConfirmPasswordOperation(topUpActivity);
                    } else {
                        topUpActivity.submitOfferTopUp();
                    }
                }
                return;
            }
        }
    }
}
