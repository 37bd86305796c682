/*
 * Screen for sending an amount from the signed-in account to another account number.
 * fetchAccountName asks the server for the target account's name and shows a confirmation.
 * checkDialogEvent and checkPasswordDialog then run doTransfer, which posts the transfer and opens
 * a report screen on success. Both requests follow one pattern: a Retrofit call feeds a
 * MutableLiveData, and a MediatorLiveData turns that into the String reply observed here. The
 * currency is picked from a bottom sheet whose list, filter flag and adapter are public fields
 * that AccountFilterWatcher and onItemClick update together.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import actions.PrintClickListener;
import app.api.ApiService;
import app.model2.BaseModel;
import app.transfer.ui.ResultCallback;
import app.crypto.CryptoUtil;
import app.databinding.Transfer2AccountBinding;
import app.dispatch.DispatchClickListener;
import app.dispatch.MessageCallbacks;
import app.dispatch.ResourceCallback;
import app.dispatch.ResourceResponseCallback;
import app.dispatch.ResourceDispatchObserver;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransfer2Account;
import ui.handlers.ActivityCallbacks;
import app.locale.LocaleUtil;
import app.listeners2.AmountTextWatcher;
import app.listeners2.ResourceObserver;
import app.locale.LocaleContextWrapper;
import app.observer.ResponseHandler;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestAccountName;
import ebs.apps.android.exchange.express.bean.new_bean.RequestTransfer2Account;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;
import java.util.Objects;

@AndroidEntryPoint
public class Transfer2AccountActivity extends HiltActivityBase<TransferToAccountViewModel, Transfer2AccountBinding> implements IClickDialog,OnItemClickListenerAdapter {

    /**
     * Filled in initViews from viewModel.getCurrencyNames() and shown in the bottom sheet when no
     * filter applies; onItemClick copies a picked entry into the currency field.
     */
    public ArrayList<String> accountNames;
    /**
     * Holds the latest search result from AccountFilterWatcher; it is read only while filtering is
     * true.
     */
    public ArrayList<String> filteredNames;
    public static final int  DEFAULT_FLAG = 0;
    public RecyclerView recyclerView;
    public BottomSheetAdapter adapter;
    public BottomSheetDialog bottomSheet;
    /**
     * True while the adapter shows filteredNames; both lists share the adapter's positions, so
     * onItemClick needs this flag to index the right one.
     */
    public boolean filtering;
    public AppCompatImageButton clearButton;
    public AppCompatEditText searchEdit;

    /**
     * Account name from the last successful lookup, passed to doTransfer once the user confirms.
     */
    public String selectedAccount = "";

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The callback fills the account number from the "Code" extra only
     * when the result is RESULT_OK and the data is non-null.
     */
    public final ActivityResultLauncher<Intent> barcodeLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public final void onActivityResult(Object o) {
                    ActivityResult result = (ActivityResult) o;

                    if (result.getResultCode()== RESULT_OK) {
                        Intent callback = result.getData();

                        if (callback != null) {
                            String isr = callback.getStringExtra("Code");
                            binding.accountNumber.setText(isr);
                        }
                    }
                }
            });

    /**
     * Looks up the name of the typed account. The number is encrypted with the native key and sent
     * as the only parameter of a GetAccountName CallMethod request. The request body carries zeros
     * and nulls apart from the source account taken from settings.
     */
    public final void fetchAccountName() {

        viewModel.firstValue = binding.accountNumber.getText().toString();

        MediatorLiveData<String> result = new MediatorLiveData<>();
        ArrayList<Object> params = new ArrayList<>();
        try {
            params.add(CryptoUtil.encrypt(viewModel.firstValue, NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestAccountName request = new RequestAccountName();
        request.setAmount("0");
        request.setTheDate(null);
        request.setToAccount(null);
        request.setId(null);
        request.setDateAsString(null);
        request.setNotes(null);
        request.setFromAccount(SettingUtil.getInstance().getDecryptedAccountName());
        request.setBranch(null);
        request.setRowVersion(0);
        request.setUserName(null);
        request.setCostCenterDebtor(null);
        request.setEntryID(0);
        request.setEnterTime(null);
        request.setCenterCostCreditor(null);
        request.setCurrency(null);
        request.setInDependent(false);
        request.setPrints(0);

        String requestInfo = BaseOperationModel.getRequestInfo(params, "GetAccountName", "EBS.Android.frmAccounts",
                OperationType.OperationID.CallMethod, request).toString();

        BaseModel repository = (TransferViewModel) viewModel.getModel();
        MutableLiveData<Resource> source = new MutableLiveData<>();
        // The loading state is posted first; the same source is then handed to the network
        // callback and added to the mediator, which links the reply to result's observer.
        source.postValue(Resource.loading());
        repository.getRetrofitService(ApiService.class).sendRequest(requestInfo).enqueue(new ResourceCallback(source, 6));
        result.addSource(source, new ResourceDispatchObserver(viewModel, result, 6));

        result.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if (response != null) {
                    // The name is taken from the text after the first colon. For the escaped reply
                    // "[{\"k\":\"X\"}]", split[1] is \"X\"}]". Removing \"}] gives \"X", removing
                    // \" gives X", and removing " leaves X.
                    if (response.contains(":")) {
                        String[] split = response.split(":");
                        if(split.length > 1){
                            String accountName = split[1].replace("\\\"}]","").replace("\\\"","").replace("\"","");
                            // Null in any of three spellings inside the name means no account
                            // exists for the number, so a not-found dialog naming the typed number
                            // replaces the confirmation.
                            if(accountName.contains("null") || accountName.contains("NULL") || accountName.contains("Null")){
                                MyDialog.getInstance().showOkDialog(Transfer2AccountActivity.this,"اسم الحساب","لا يوجد حساب مسجل لهذا الرقم "+viewModel.firstValue);
                            }else{
                                // Stored so that checkDialogEvent or checkPasswordDialog can pass
                                // it to doTransfer after the user confirms.
                                selectedAccount = accountName;
                                String msg = " اسم الحساب "+selectedAccount+" المبلغ : "+binding.amount.getText().toString()+ " "+ binding.currency.getText().toString() + " هل ترغب بالتحويل ؟ ";
                                MyDialog.getInstance().showConfirmOperation(Transfer2AccountActivity.this,"اسم الحساب",msg);
                            }
                        }
                    } else {
                        // A reply without a colon is shown unchanged in a plain dialog.
                        MyDialog.getInstance().showOkDialog(Transfer2AccountActivity.this,"",response);
                    }
                }
            }
        });

        viewModel.getStatusEvent().observeEvent(this, new MessageCallbacks(11,this));
    }

    /**
     * Posts the transfer as an Add operation on frmSimpleTies. The looked-up name goes in
     * ToAccount, and the typed number goes in ExchangerAccountNumber. Amount, currency and notes
     * are re-read from the form here, so edits made after the lookup are what get sent; date,
     * branch, user and source account come from MyDate and settings.
     */
    public final void doTransfer(String toAccount) {
        viewModel.firstValue = binding.accountNumber.getText().toString();
        viewModel.fifthValue = binding.amount.getText().toString();
        viewModel.fourthValue = toAccount;
        viewModel.secondValue = binding.currency.getText().toString();
        viewModel.thirdValue = binding.notes.getText().toString();

        MediatorLiveData<String> result = new MediatorLiveData<>();
        RequestTransfer2Account account = new RequestTransfer2Account();
        try {
            account.setToAccount(viewModel.fourthValue);
            account.setExchangerAccountNumber(viewModel.firstValue);
            account.setFromAccount(SettingUtil.getInstance().getDecryptedAccountName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        account.setAmount(viewModel.fifthValue);
        account.setTheDate(MyDate.getInstance().getCurrentDateTime());
        account.setId("0");
        account.setDateAsString(null);
        account.setNotes(viewModel.thirdValue);
        account.setBranch(SettingUtil.getInstance().getBranchName());
        account.setRowVersion(0);
        account.setUserName(SettingUtil.getInstance().getUserName());
        account.setCostCenterDebtor("");
        account.setEntryID(0);
        account.setEnterTime(null);
        account.setCenterCostCreditor("");
        account.setCurrency(viewModel.secondValue);
        account.setInDependent(true);
        account.setPrints(0);

        String requestInfo = BaseOperationModel.getRequestInfo(null, null, "EBS.Android.frmSimpleTies",
                OperationType.OperationID.Add, account).toString();

        BaseModel repository = (TransferViewModel) viewModel.getModel();
        MutableLiveData<Resource> source = new MutableLiveData<>();
        source.postValue(Resource.loading());
        // Unlike the lookup, this call uses ResourceResponseCallback and ResourceObserver to turn
        // the reply into the String observed below.
        repository.getRetrofitService(ApiService.class).sendRequest(requestInfo).enqueue(new ResourceResponseCallback(source, 7));
        result.addSource(source, new ResourceObserver(viewModel, result, 4));

        result.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {

                if (response != null) {

                    // Success is recognised from the text alone, and all four markers must appear:
                    // ID, the approval word, RowVersion and EntryID. Any other reply is reported
                    // as a failure with the raw reply appended.
                    if (response.contains("ID") && response.contains("معتمد") && response.contains("RowVersion") && response.contains("EntryID")) {
                        String msg = "تم التحويل إلى حساب " + toAccount + " بنجاح";
                        MyDialog.getInstance().showOkDialog(Transfer2AccountActivity.this,"تحويل لحساب",msg);

                        // Unwraps an array sent as a quoted string: the quotes around [{ and }]
                        // are removed and every backslash is dropped. For example, "[{\"ID\":1}]"
                        // becomes [{"ID":1}].
                        String toJson = response.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\","");
                        // Only a non-empty text that is not [] and has at least six characters
                        // clears the form and opens the report; otherwise the user sees just the
                        // success dialog.
                        if (!toJson.equals("") && !toJson.equals("[]") && toJson.length() >= 6){
                            com.google.gson.reflect.TypeToken<ArrayList<ResponseReportTransfer2Account>> type = new com.google.gson.reflect.TypeToken<ArrayList<ResponseReportTransfer2Account>>() {};

                            TaskEditText.clearForm(binding.form);
                            ArrayList<ResponseReportTransfer2Account> listData = new app.json.JsonBuilder().fromJson(toJson,type.getType());

                            Intent i = new Intent(Transfer2AccountActivity.this, ReportTransfer2AccountActivity.class);
                            // The parsed list goes to ReportTransfer2AccountActivity as a
                            // parcelable list extra under printReport, which requires
                            // ResponseReportTransfer2Account to be Parcelable.
                            i.putParcelableArrayListExtra("printReport",listData);
                            startActivity(i);
                        }

                    } else {
                        String msg = "فشلت عملية التحويل إلى حساب  " + toAccount + "\n" + response;
                        MyDialog.getInstance().showOkDialog(Transfer2AccountActivity.this,"تحويل لحساب",msg);
                    }

                }
            }
        });

        viewModel.getStatusEvent().observeEvent(this, new ActivityCallbacks(8,this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer2_account;
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the toolbar home item
        // acts, by going back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public final void initViews() {
        // The bottom sheet's full list is the currency name list, the same one the spinner dialog
        // offers.
        accountNames = viewModel.getCurrencyNames();
        
        this.filteredNames = new ArrayList<>();

        setSupportActionBar(this.binding.toolbar);

        Window window = this.getWindow();

        // Drawing system bar backgrounds with translucent status turned off lets the status and
        // navigation bar colours set next take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The back icon and toolbar direction follow the locale: English is left to right, and any
        // other language is right to left.
        if (LocaleUtil.isLanguage("en")) {
            this.binding.toolbar.setNavigationIcon(R.drawable.ic_en_toolbar_back);
            this.binding.toolbar.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_LTR);
        } else {
            this.binding.toolbar.setNavigationIcon(R.drawable.ic_ar_toolbar_back);
            this.binding.toolbar.setLayoutDirection(ViewCompat.LAYOUT_DIRECTION_RTL);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.transfer_to_account_label));

        SpinnerDialog spinnerDialog = new SpinnerDialog(Transfer2AccountActivity.this,viewModel.getCurrencyNames(),"اختر اسم العملة",R.color.colorPrimary);
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinnerListener(new ResponseHandler(6,this));

        binding.amountLiteral.setOnClickListener(new AmountLiteralClickListener(this));

        // The currency field starts with the currency saved in settings until the user picks
        // another.
        binding.currency.setText(SettingUtil.getInstance().getCurrencyName());

        binding.scanBarcode.setOnClickListener(new BarcodeClickListener(this));

        binding.submit.setOnClickListener(new SubmitClickListener(this));

        observeMessage(new ResultCallback(this,3), LoginActivity.class);

        binding.submit.setOnClickListener(new ui.handlers.DispatchClickListener(4,this));

        binding.currency.setOnClickListener(new PrintClickListener(this,spinnerDialog,3));

        binding.amount.addTextChangedListener(new AmountTextWatcher(this,1));

        bottomSheet = new BottomSheetDialog(this);
        // The bottom sheet view is inflated once and reused. Its clear button, search field and
        // list are kept in fields that AccountFilterWatcher and onItemClick work on.
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_transfer, findViewById(R.id.sheetContainer));

        clearButton = sheetView.findViewById(R.id.clearButton);
        searchEdit = sheetView.findViewById(R.id.input_search);

        clearButton.setOnClickListener(new DispatchClickListener(5,this));

        searchEdit.addTextChangedListener(new AccountFilterWatcher(this));

        recyclerView = sheetView.findViewById(R.id.recycle);
        adapter = new BottomSheetAdapter(this);
        // List taps come back to this activity through onItemClick.
        adapter.setOnItemClickListener(this);

        bottomSheet.setContentView(sheetView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        binding.favorite.setOnClickListener(new FavoriteClickListener(this));
    }

    /**
     * Runs when the confirmation dialog closes. A true event either asks for the password, when
     * settings require one, or transfers to selectedAccount at once.
     */
    @Override
    public final void checkDialogEvent(boolean event, String id) {
        if(event){
            boolean isRequiredPassword = SettingUtil.getInstance().getIsRequiredPassword();
            if(isRequiredPassword){
                MyDialog.getInstance().showConfirmPasswordOperation(this);
            }else{
                doTransfer(selectedAccount);
            }
        }
    }

    @Override
    public final void checkPasswordDialog(boolean event) {
        // Reached after the password prompt; only a true result goes on to doTransfer with the
        // stored account.
        if (event) {
            doTransfer(selectedAccount);
        }
    }

    @Override
    public final void onItemClick(int position) {

        // The position refers to whichever list the adapter was last given, so the filtering flag
        // selects that same list.
        if(this.filtering){
            binding.currency.setText(this.filteredNames.get(position));
        }else{
            binding.currency.setText(this.accountNames.get(position));
        }

        // Clearing the search text fires AccountFilterWatcher with empty text, which restores the
        // full list. The field is then disabled and the flag reset, so the next opening starts
        // unfiltered.
        Objects.requireNonNull(this.searchEdit.getText()).clear();
        this.searchEdit.setEnabled(false);
        this.clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_enable));
        TaskEditText.getInstance(Transfer2AccountActivity.this).hideKeyboard(searchEdit);
        this.filtering = false;
        bottomSheet.dismiss();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The saved language is read before super.attachBaseContext so that the base context is
        // wrapped in that locale from the start.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(LocaleContextWrapper.wrap(base, language));
    }
}
