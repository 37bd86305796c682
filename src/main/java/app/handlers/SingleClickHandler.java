/*
 * Click handler shared by several screens: kind selects the behavior, and host is cast to that
 * screen's activity type. Kind 0 validates the registration form and fills a RequestRegister from
 * the RegisterViewModel. It then sends the request through Retrofit and chains the response
 * through a ResourceObserver into a SwitchDelegate. Kind 1 parses the typed amount and shows the
 * ArabicLiteralNumberParser text for it in a dialog. Kind 2 opens a single-choice language dialog,
 * and any other kind finishes ShowReportActivity.
 */
package app.handlers;

import app.components.SwitchDelegate;

import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.RegisterNewAccountBinding;

import app.dialogs.ItemClickListener;
import app.dialogs.NegativeClickListener;
import app.dialogs.PositiveClickListener;

import app.dispatch.ResourceCallback;

import app.json.JsonBuilder;

import app.model2.BaseActivity;
import app.model2.BaseModel;

import app.api.ApiService;

import app.crypto.CryptoUtil;

import app.util.AppContextProvider;
import app.util.DeviceUtil;
import app.util.ToastUtil;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.RequestRegister;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;
import ebs.apps.android.exchange.express.R;

public final class SingleClickHandler extends OnSingleClickListener {

    /**
     * Activity that owns the clicked view; its runtime type must match kind, or the cast in
     * onSingleClick throws.
     */
    public final BaseActivity host;
    /**
     * 0 means registration, 1 buy currency order, 2 settings language picker, and any other value
     * the report screen.
     */
    public final int kind;

    public SingleClickHandler(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onSingleClick(View view) {
        BaseActivity host = this.host;
        // kind selects which screen's button this listener serves
        switch (kind) {
            case 0:
                RegisterNewAccountActivity activity = (RegisterNewAccountActivity) host;
                // Continues only when TaskEditText accepts the user name, password and
                // confirmation fields; otherwise the click does nothing more here.
                if (TaskEditText.getInstance(activity).validateEditText(((RegisterNewAccountBinding) activity.binding).userNameEdit, ((RegisterNewAccountBinding) activity.binding).passwordEdit, ((RegisterNewAccountBinding) activity.binding).confirmPasswordEdit)) {
                    // The mismatch check runs before the length check, so a short, mismatched pair
                    // only shows the mismatch toast.
                    if (!((RegisterNewAccountBinding) activity.binding).passwordEdit.getText().toString().equals(((RegisterNewAccountBinding) activity.binding).confirmPasswordEdit.getText().toString())) {
                        ToastUtil.show("كلمتا المرور غير متطابقتين");
                    } else if (((RegisterNewAccountBinding) activity.binding).passwordEdit.getText().toString().length() < 6) {
                        ToastUtil.show("قم بكتابة كلمة مرور قوية على الأقل طولها أكبر من 6");
                    } else {
                        ((RegisterViewModel) activity.viewModel).userName = ((RegisterNewAccountBinding) activity.binding).userNameEdit.getText().toString();
                        ((RegisterViewModel) activity.viewModel).userPassword = ((RegisterNewAccountBinding) activity.binding).passwordEdit.getText().toString();
                        // The request below is built entirely from view model fields, which is why
                        // the typed credentials are stored there first.
                        RegisterViewModel viewModel = (RegisterViewModel) activity.viewModel;
                        // A new MediatorLiveData is made per click, so every valid click sends its
                        // own request and adds its own observers to the activity.
                        MediatorLiveData registerResult = new MediatorLiveData<>();
                        RequestRegister register = new RequestRegister();
                        register.setGender(viewModel.gender);
                        register.setCustomerName(viewModel.customerName);
                        register.setPhoneNumber(viewModel.phoneNumber);
                        register.setAddress(viewModel.address);
                        register.setBirthDate(viewModel.birthDate);
                        register.setBirthPlace(viewModel.birthPlace);
                        register.setNationality(viewModel.nationality);
                        register.setEmail(viewModel.email);
                        register.setTheDefaultBranchID(viewModel.defaultBranchId);
                        register.setPersonOrCompanyType(viewModel.personOrCompanyType);
                        register.setNotes(viewModel.notes);
                        register.setCardNumber(viewModel.cardNumber);
                        register.setCardDate(viewModel.cardDate);
                        register.setCardExpireDate(viewModel.cardExpireDate);
                        register.setCardType(viewModel.cardType);
                        register.setCardSource(viewModel.cardSource);
                        register.setImg1(viewModel.img1);
                        register.setImg2(viewModel.img2);
                        // The device id is read through the application context, not the activity.
                        register.setDeviceID(DeviceUtil.getDeviceId(AppContextProvider.getContext()));
                        register.setUserName(viewModel.userName);
                        // password and client type are sent encrypted with the key from the native library
                        try {
                            // Both values use the same key from NativeLibrary. If encryption
                            // throws, the stack trace is printed and execution goes on to
                            // serialise and send the request, without whichever of the two fields
                            // was not set.
                            register.setUserPassword(CryptoUtil.encrypt(viewModel.userPassword, NativeLibrary.getInstance().getKey()));
                            register.setClientType(CryptoUtil.encrypt("Android", NativeLibrary.getInstance().getKey()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Serialised only after every field is set, so later changes to register
                        // are not part of the request.
                        String json = new JsonBuilder().toJson(register);
                        BaseModel model = viewModel.getModel();
                        MutableLiveData response = new MutableLiveData<>();
                        // Loading is posted before the call is enqueued, so on this LiveData it
                        // comes ahead of the server outcome written by the callback.
                        response.postValue(Resource.loading());
                        // ResourceCallback writes the server outcome into response once Retrofit
                        // completes the call.
                        model.getRetrofitService(ApiService.class).register(json).enqueue(new ResourceCallback(response, 3));
                        // Kind 0 makes ResourceObserver treat viewModel as a RegisterViewModel and
                        // post a String success payload into registerResult.
                        registerResult.addSource(response, new ResourceObserver(viewModel, registerResult, 0));
                        // Observing with the activity as lifecycle owner ties delivery of the
                        // registration result to that screen's lifecycle.
                        registerResult.observe(activity, new SwitchDelegate(2, activity));
                    }
                }
                break;

            case 1:
                BuyCurrencyOrderActivity activity1 = (BuyCurrencyOrderActivity) host;
                // The length check ensures the field is not empty before it is parsed.
                if (TaskEditText.getInstance(view.getContext()).validateEditText(((BuyCurrencyOrderBinding) activity1.binding).edtAmount) && ((BuyCurrencyOrderBinding) activity1.binding).edtAmount.getText().toString().length() > 0) {
                    String amount;
                    try {
                        // parseInt throws for text that is not a whole number in int range, such
                        // as 12.5 or 3000000000, and the catch then breaks out with no dialog. For
                        // 250, the parsed 250 goes to literalValueOf and the returned text is
                        // shown.
                        amount = ArabicLiteralNumberParser.literalValueOf(Integer.parseInt(((BuyCurrencyOrderBinding) activity1.binding).edtAmount.getText().toString()));
                    } catch (NumberFormatException e) {
                        break;
                    }
                    MyDialog.getInstance().showOkDialog(activity1, "المبلغ", amount);
                    return;
                }
                break;

            case 2:
                SettingsActivity activity2 = (SettingsActivity) host;
                // Index 0, the Arabic item, is preselected unless the saved language is en.
                int index = 0;
                String[] items = {activity2.getResources().getString(R.string.arabic), activity2.getResources().getString(R.string.english)};
                String currentLanguage = SettingUtil.getInstance().getLanguage();
                // the second item is checked when the saved language is English
                if (currentLanguage.equals("en")) {
                    // printTypeIndex is only written for English; for any other saved language it
                    // keeps whatever value it already had.
                    activity2.printTypeIndex = 1;
                    index = 1;
                }
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity2, 0);
                alertDialogBuilder.setTitle(activity2.getResources().getString(R.string.select_language));
                alertDialogBuilder.setNegativeButton(host.getResources().getString(R.string.cancel),new NegativeClickListener());
                alertDialogBuilder.setBackground(activity2.getDrawable(R.drawable.dialog_background));
                // The positive listener is given the language that was current before the dialog
                // opened, while item taps go to ItemClickListener with the activity.
                alertDialogBuilder.setPositiveButton(host.getResources().getString(R.string.ok),new PositiveClickListener(activity2, currentLanguage));
                alertDialogBuilder.setSingleChoiceItems(items, index, new ItemClickListener(activity2));
                alertDialogBuilder.show();
                break;

            // Kind 3 and any other unmatched value simply close the report screen.
            default:
                ((ShowReportActivity) host).finish();
                break;
        }
    }
}
