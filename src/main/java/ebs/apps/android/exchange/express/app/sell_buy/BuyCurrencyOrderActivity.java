/*
 * Runs the screen for placing a currency buy order: the user picks a currency and an exchange
 * currency from pickers, types an amount, asks the server for a price, and then submits an
 * add-operation request. initViews loads the currency list and wires every listener and dialog.
 * fetchPrice sends the encrypted form values to a server method, parses the price from the reply,
 * and stores the rounded total in price. A positive checkDialogEvent then builds a BuySellRequest
 * from the form and that price, so it relies on fetchPrice having run first. onItemClick and
 * showCurrencyList drive a shared bottom-sheet picker through the searchingType and isSearchMode
 * fields.
 */
package ebs.apps.android.exchange.express.app.sell_buy;

import app.components.MultiCallback;
import app.components.ServiceDialogBuilder;

import app.databinding.BuyCurrencyOrderBinding;

import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.ResourceDispatchObserver;
import app.dispatch.SyncResourceObserver;

import app.handlers.SingleClickHandler;

import app.listeners2.ActivityCallbackHandler;
import app.listeners2.AmountTextWatcher;
import app.listeners2.BaseMvvmActivity;
import app.listeners2.BuySellRequest;
import app.listeners2.BuyCurrencyViewModel;
import app.listeners2.ClearClickListener;
import app.listeners2.CurrencySearchClickListener;
import app.listeners2.ExchangeCurrencySearchClickListener;
import app.listeners2.SearchTextWatcher;
import app.listeners2.SubmitClickListener;

import app.strings.StringHelper;

import app.locale.LocaleUtil;
import app.crypto.CryptoUtil;

import app.util.ToastUtil;
import app.locale.LocaleContextWrapper;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Hilt injects dependencies into this activity; the generic arguments bind it to
 * BuyCurrencyViewModel and the generated binding, which are used through the inherited viewModel
 * and binding fields.
 */
@AndroidEntryPoint
public class BuyCurrencyOrderActivity extends BaseMvvmActivity<BuyCurrencyViewModel, BuyCurrencyOrderBinding> implements IClickDialog, OnItemClickListenerAdapter {
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetAdapter bottomSheetAdapter;
    public RecyclerView recyclerView;
    /**
     * Compared with SearchingType enum names in onItemClick to decide which label a picked row
     * fills; while it is empty, a click fills neither label.
     */
    public String searchingType = "";
    public AppCompatEditText searchEditText;
    public AppCompatImageButton clearButton;
    /**
     * When true, onItemClick reads the clicked position from filteredCurrencies instead of
     * currencies; onItemClick sets it back to false after each pick.
     */
    public boolean isSearchMode;
    /**
     * Loaded from the database in initViews and shared by both spinner dialogs and the unfiltered
     * bottom-sheet list.
     */
    public ArrayList<String> currencies;
    /**
     * Starts empty; its indexes must match the rows shown while isSearchMode is true, or
     * onItemClick picks the wrong entry.
     */
    public ArrayList<String> filteredCurrencies;
    public static final int UNSET_VALUE;
    /**
     * Rounded total from the last parsed price reply, sent as exchangeAmount by checkDialogEvent;
     * it stays 0.0 until a reply parses.
     */
    public double price;
    /**
     * Read from the intent extra; when false, the submit button is relabelled and checkDialogEvent
     * targets the sell form instead of the buy form.
     */
    public boolean isRequest = false;

    static {
        UNSET_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sell_currency;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initViews() {

        setSupportActionBar(binding.toolbar);
        // The list must be loaded before the two SpinnerDialogs below are built, because both
        // receive this reference.
        currencies = AppDatabase.getInstanceDb(this).populateCurrency();
        filteredCurrencies = new ArrayList<>();

        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent status flag cleared,
        // or the window ignores the bar colours set next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.background_color));
        window.setStatusBarColor(getResources().getColor(R.color.background_color));


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // English gets the left-pointing back icon and LTR toolbar; every other language gets the
        // RTL variant.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_en);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_ar);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.buy_currency));

        binding.txtPrice.setHint(getString(R.string.str_align));

        binding.btnNew.setText(getString(R.string.str_creat_new_doc));

        Bundle bundle = getIntent().getExtras();
        // Bundle.getBoolean returns false when the key is absent, so a missing extra behaves like
        // a non-request order.
        isRequest = bundle.getBoolean("isRequest");
        if (!isRequest)
            binding.btnSubmit.setText("إرسال");

        // Status events from the view model are routed to this activity through the dispatcher
        // with code 3.
        viewModel.getStatusEvent().observeEvent(this, new ActivityCallbackDispatcher(3, this));

        runAfterLogin(new StringHelper(), LoginActivity.class);

        // Picker for the main currency; its selection is delivered through ActivityCallbackHandler
        // with code 0.
        @NonNull SpinnerDialog spinnerDialog = new SpinnerDialog(this, currencies, "اختر اسم العملة", R.color.background_color);
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);


        ActivityCallbackHandler onSpinnerOKPressed = new ActivityCallbackHandler(this, 0);

        spinnerDialog.bindOnSpinnerListener(onSpinnerOKPressed);


        // Second picker over the same list for the exchange currency, reporting through
        // MultiCallback instead.
        @NonNull SpinnerDialog spinnerDialogExchangeCurrency = new SpinnerDialog(this, currencies, "اختر اسم العملة", R.color.background_color);
        spinnerDialogExchangeCurrency.setCancellable(true);
        spinnerDialogExchangeCurrency.setShowKeyboard(false);


        MultiCallback multiCallback = new MultiCallback(this);
        spinnerDialogExchangeCurrency.bindOnSpinnerListener(multiCallback);


        binding.btnAction.setOnClickListener(new SingleClickHandler(this, 1));


        binding.edtAmount.addTextChangedListener(new AmountTextWatcher(this, 0));

        binding.txtCurrency.setOnClickListener(new CurrencySearchClickListener(this, spinnerDialog, 0));

        binding.txtExchangeCurrency.setOnClickListener(new ExchangeCurrencySearchClickListener(this, spinnerDialogExchangeCurrency, 0));

        // The sheet is built once here and reused by showCurrencyList and dismissed by
        // onItemClick.
        bottomSheetDialog = new BottomSheetDialog(this);

        @NonNull View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_search, findViewById(R.id.bottomSheet));

        clearButton = sheetView.findViewById(R.id.imageButton);
        searchEditText = sheetView.findViewById(R.id.txtSearch);
        clearButton.setOnClickListener(new ui.handlers.SingleClickHandler(this, 2));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        recyclerView = sheetView.findViewById(R.id.bottomSheetRecyclerView);

        bottomSheetAdapter = new BottomSheetAdapter(this);
        bottomSheetAdapter.setOnItemClickListener(this);

        bottomSheetDialog.setContentView(sheetView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);


        // The same arrays go to both the clear and submit listeners, so both act on the amount
        // field and the two currency labels.
        AppCompatEditText[] editTexts = {binding.edtAmount};
        AppCompatTextView[] tvTexts = {binding.txtCurrency, binding.txtExchangeCurrency};
        binding.btnNew.setOnClickListener(new ClearClickListener(this, editTexts, tvTexts));

        binding.btnSubmit.setOnClickListener(new SubmitClickListener(this, editTexts, tvTexts));


    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void checkDialogEvent(boolean isYes, String discountText) {
        // Only a positive answer builds and sends the order; a negative one does nothing.
        if (isYes) {

            viewModel.amount = binding.edtAmount.getText().toString();
            viewModel.currencyName = binding.txtCurrency.getText().toString();
            viewModel.exchangeCurrencyName = binding.txtExchangeCurrency.getText().toString();
            viewModel.notes = binding.edtNotes.getText().toString();

            BuyCurrencyViewModel model = viewModel;
            model.exchangeAmount = price;
            // isRequest chooses the target form name below: true sends to the buy form, false to
            // the sell form.
            boolean isBuy = isRequest;

            MediatorLiveData result = new MediatorLiveData<>();
            BuySellRequest request = new BuySellRequest();
            request.serverId = 0L;
            request.rowVersion = 0L;
            // The amount text must be numeric; parseDouble throws NumberFormatException on empty
            // or non-numeric input, and nothing here catches it.
            request.amount = Double.parseDouble(model.amount);
            request.notes = model.notes;
            new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The order date comes from MyDate rather than being formatted here, and enterTime is
            // left null.
            request.theDate = MyDate.getInstance().getCurrentDate();
            request.enterTime = null;
            request.userName = SettingUtil.getInstance().getUserName();
            request.branchName = SettingUtil.getInstance().getBranchName();
            request.exchangeAmount = model.exchangeAmount;
            request.currencyName = model.currencyName;
            request.exchangeCurrencyName = model.exchangeCurrencyName;
            request.rowVersion = 0L;
            request.purpose = "";
            // If decryption fails, both account names stay unset but the request is still built
            // and sent.
            try {
                request.accountName = SettingUtil.getInstance().getDecryptedAccountName();
                request.exchangeAccountName = SettingUtil.getInstance().getDecryptedAccountName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Buy orders go to the buy form, everything else to the sell form
            String requestInfo = BaseOperationModel.getRequestInfo(null, null,
                    isBuy ? "EBS.Android.frmAndroidBuyCurrencies" : "EBS.Android.frmSellCurrencies",
                    OperationType.OperationID.Add, request).toString();
            // The server result reaches result through SyncResourceObserver, and
            // ServiceDialogBuilder with code 2 shows the outcome to the user.
            result.addSource(model.getModel().addOperation(requestInfo), new SyncResourceObserver(model, result, 3));
            result.observe(this, new ServiceDialogBuilder(2, this));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void checkPasswordDialog(boolean isYes) {
        // A confirmed password fetches the price with confirmDialog true, which leads to the order
        // confirmation dialog.
        if (isYes) {
            fetchPrice(true);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {

        // The saved language is applied before super so that resources this activity loads later
        // resolve in that locale.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, language));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections are consumed, but only the home
        // button acts.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onItemClick(final int position) {


        // position indexes whichever list is shown: currencies in normal mode, filteredCurrencies
        // while searching.
        if (searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
            if (!isSearchMode)
                binding.txtCurrency.setText(currencies.get(position));
            else
                binding.txtCurrency.setText(filteredCurrencies.get(position));
        } else if (searchingType.equals(SearchingTypeEnum.SearchingType.ExchangeCurrency.name())) {

            if (!isSearchMode)
                binding.txtExchangeCurrency.setText(currencies.get(position));
            else
                binding.txtExchangeCurrency.setText(filteredCurrencies.get(position));
        }

        // After a pick, the search box is cleared and disabled, its button icon reset, and the
        // keyboard hidden before the sheet closes.
        Objects.requireNonNull(searchEditText.getText()).clear();
        searchEditText.setEnabled(false);
        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));

        //hide keyboard
        TaskEditText.getInstance(this).hideKeyboard(searchEditText);
        isSearchMode = false;

        bottomSheetDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    public final void fetchPrice(boolean confirmDialog) {
        // Form values are copied into the view model first so the encrypted parameters below
        // reflect what is on screen.
        viewModel.amount = binding.edtAmount.getText().toString();
        viewModel.currencyName = binding.txtCurrency.getText().toString();
        viewModel.exchangeCurrencyName = binding.txtExchangeCurrency.getText().toString();

        BuyCurrencyViewModel model = viewModel;
        MediatorLiveData<String> result = new MediatorLiveData<>();
        ArrayList<Object> params = new ArrayList<>();
        // Each value is encrypted with the same native key; if any step throws, params keeps only
        // the entries added before it.
        try {
            params.add(CryptoUtil.encrypt(model.amount, NativeLibrary.getInstance().getKey()));
            params.add(CryptoUtil.encrypt(model.currencyName, NativeLibrary.getInstance().getKey()));
            params.add(CryptoUtil.encrypt(model.exchangeCurrencyName, NativeLibrary.getInstance().getKey()));
            params.add(CryptoUtil.encrypt(String.valueOf(SettingUtil.getInstance().getBranchID()), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls the server method with the four encrypted parameters in the order amount,
        // currency, exchange currency, branch ID.
        String requestInfo = BaseOperationModel.getRequestInfo(params, "showSellPriceCurrency",
                "EBS.Android.frmAndroidBuyCurrencies", OperationType.OperationID.CallMethod, null).toString();
        result.addSource(model.getModel().callMethod(requestInfo), new ResourceDispatchObserver(model, result, 2));

        result.observe(this, priceAmount -> {
            if (priceAmount != null) {

                // Replies without ':' or with nothing after it are ignored, leaving the price
                // label, total and price unchanged.
                if (priceAmount.contains(":")) {
                    String[] tdate1 = priceAmount.split(":");
                    if (tdate1.length > 1) {
                        // Only the piece after the first ':' is kept, then escaped and plain
                        // quotes and the closing braces are stripped; for example,
                        // [{\"Price\":\"3.75\"}] yields \"3.75\"}] and then 3.75.
                        priceAmount = priceAmount.split(":")[1];
                        priceAmount = priceAmount.replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");

                        binding.txtPrice.setText(getString(R.string.str_align) + priceAmount);

                        // If either number fails to parse, the exception is swallowed: the price
                        // label is already updated but total and price keep their old values.
                        try {
                            double amount = Double.parseDouble(binding.edtAmount.getText().toString());
                            double fPrice = Double.parseDouble(priceAmount);

                            // Rounds the total to four decimals; for example, amount 3 and price
                            // 0.123456 give 0.370368, which times 10000 rounds to 3704 and becomes
                            // 0.3704.
                            double scale = (long) Math.pow(10, 4);
                            price = (double) Math.round((amount * fPrice) * scale) / scale;
                            binding.txtTotal.setText(getString(R.string.str_price) + String.valueOf(price));

                            // Only the password-confirmed path asks for the confirmation; other
                            // calls just refresh the displayed price and total.
                            if (confirmDialog) {


                                // The message shows the entered amount with its currency, the
                                // computed total with the exchange currency, and the unit price.
                                String fromToText = binding.edtAmount.getText().toString() + " " + binding.txtCurrency.getText().toString();
                                String toFromText = price + " " + binding.txtExchangeCurrency.getText().toString();


                                String confirmMessage = "المبلغ : " + fromToText + "\n";
                                confirmMessage += "مبلغ البيع : " + toFromText + "\n";
                                confirmMessage += "سعر البيع : " + fPrice + "\n";

                                MyDialog.getInstance().showConfirmOperation(
                                        this,
                                        "تأكيد عملية الشراء",
                                        confirmMessage
                                );
                            }
                        } catch (Exception ignored) {

                        }

                    }
                }
            }
        });


    }

    /**
     * The parameter shadows the currencies field, so callers can pass either the full or the
     * filtered list.
     */
    public final void showCurrencyList(@NonNull ArrayList<String> currencies) {
        bottomSheetAdapter.setAllData(currencies);
        recyclerView.setAdapter(bottomSheetAdapter);
        // An empty list shows a toast instead of the sheet, and show is skipped when the sheet is
        // already open.
        if (currencies.size() > 0) {
            if (!bottomSheetDialog.isShowing())
                bottomSheetDialog.show();
        } else
            ToastUtil.show("لاتوجد");
    }
}
