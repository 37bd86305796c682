/*
 * Screen where the user enters an amount and picks two currencies, fetches a conversion price from
 * the server and submits a sell or buy order. initViews wires the widgets. Choosing a currency
 * calls fetchPrice(false), which sends the encrypted inputs and fills in the price and total
 * fields. A confirmed password check calls fetchPrice(true), which also shows a confirmation
 * dialog. A positive checkDialogEvent then builds a BuySellRequest from the form and the price
 * last computed. Picking from the bottom sheet relies on the shared fields searchType and
 * searching, plus whichever currency list position refers to.
 */
package ebs.apps.android.exchange.express.app.sell_buy;

import app.dispatch.MessageCallbacks;
import app.dispatch.PhoneCheckCallbacks;
import app.dispatch.ResourceDispatchObserver;

import app.listeners.ClickDispatcher;

import app.listeners2.ActivityActionClickListener;
import app.listeners2.HiltSellCurrencyOrderActivity;
import app.listeners2.BuySellRequest;
import app.listeners2.BuyCurrencyViewModel;
import app.listeners2.SubmitClickListener;
import app.listeners2.ClearClickListener;
import app.listeners2.LiteralNumberWatcher;
import app.listeners2.ResourceObserver;
import app.listeners2.SearchTextWatcher;
import operations.StatusObserver;

import app.handlers.FormSubmitClickListener;

import app.locale.LocaleUtil;
import app.databinding.BuyCurrencyOrderBinding;

import app.crypto.CryptoUtil;

import app.locale.LocaleContextWrapper;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

import app.util.ToastUtil;
@AndroidEntryPoint
public class SellCurrencyOrderActivity extends HiltSellCurrencyOrderActivity<BuyCurrencyViewModel, BuyCurrencyOrderBinding> implements IClickDialog, OnItemClickListenerAdapter {

    /**
     * Total exchange amount, rounded to four decimals, written by the latest fetchPrice result and
     * read by checkDialogEvent; it stays 0 until a price has parsed.
     */
    public double price;

    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView resultList;
    public AppCompatImageButton clearButton;
    public AppCompatEditText searchEditText;
    /**
     * Chooses which list onItemClick indexes: false means currencyNames, true means
     * exchangeCurrencyNames. The clear button and onItemClick both reset it to false.
     */
    public boolean searching;
    public BottomSheetAdapter bottomSheetAdapter;
    /**
     * Starts empty in initViews; onItemClick only reads from it while searching is true.
     */
    public ArrayList<String> exchangeCurrencyNames;
    public ArrayList<String> currencyNames;
    /**
     * Compared against SearchingTypeEnum names in onItemClick to decide which text view receives
     * the pick; any other value updates neither view.
     */
    public String searchType = "";
    /**
     * Read from the launching intent; it picks which server form checkDialogEvent posts to.
     */
    public boolean isRequest = false;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Sets up the window and toolbar, reads the intent flag, and builds both currency pickers and
     * the searchable bottom sheet. It also binds the form buttons, so every field used later is
     * assigned here first.
     */
    @Override
    public final void initViews() {

        setSupportActionBar(binding.toolbar);
        // Loaded synchronously from the local database; both spinner dialogs and onItemClick index
        // this same list.
        currencyNames = AppDatabase.getInstanceDb(this).populateCurrency();
        exchangeCurrencyNames = new ArrayList<>();

        // Recolors the status and navigation bars; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
        // for setStatusBarColor and setNavigationBarColor to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // English gets a left-to-right toolbar and its own arrow icon; every other language gets
        // the right-to-left layout.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_english);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        } else {
            binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.sell_currency_order_activity_app_bar_title));

        binding.txtPrice.setHint(getString(R.string.sell_currency_order_activity_edit_text_price_hint));

        viewModel.getStatusEvent().observeEvent(this, new MessageCallbacks(5, this));

        // getExtras() must not be null here or this line throws; a missing key yields false.
        isRequest = getIntent().getExtras().getBoolean("isRequest");

        if (!isRequest) {
            binding.btnSubmit.setText("إرسال");
        }

        checkSession(new PhoneCheckCallbacks(2, this), LoginActivity.class);

        SpinnerDialog currencySpinner = new SpinnerDialog(this,
                currencyNames, "اختر اسم العملة", R.color.colorPrimary);

        currencySpinner.setCancellable(true);
        currencySpinner.setShowKeyboard(false);

        // Each pick refreshes the price without the confirmation dialog, so the total follows the
        // current selection.
        currencySpinner.bindOnSpinnerListener((item, position) -> {
            binding.txtCurrency.setText(item);
            fetchPrice(false);
        });

         SpinnerDialog exchangeCurrencySpinner = new SpinnerDialog(this,
                currencyNames, "اختر اسم العملة", R.color.colorPrimary);

        exchangeCurrencySpinner.setCancellable(true);
        exchangeCurrencySpinner.setShowKeyboard(false);

        // Built from the same currencyNames list as the first spinner, so both pickers offer
        // identical choices.
        exchangeCurrencySpinner.bindOnSpinnerListener((item, position) -> {
            binding.txtExchangeCurrency.setText(item);
            fetchPrice(false);
        });

        binding.edtAmount.addTextChangedListener(new LiteralNumberWatcher(this));

        binding.btnAction.setOnClickListener(new FormSubmitClickListener(this, 1));

        binding.txtCurrency.setOnClickListener(new ClickDispatcher(this, currencySpinner, 1));
        binding.txtExchangeCurrency.setOnClickListener(new ActivityActionClickListener(this, exchangeCurrencySpinner, 0));

        bottomSheetDialog = new BottomSheetDialog(this);
        // The sheet layout is inflated once and reused, and its child views are kept in fields for
        // later calls.
        View shippingSheet = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_with_list_item, findViewById(R.id.bottom_sheet_container_item_layout));
        clearButton = shippingSheet.findViewById(R.id.clearButton_item);
        searchEditText = shippingSheet.findViewById(R.id.search_item);
        // Puts the search box back in its editable state, undoing what onItemClick does after a
        // pick.
        clearButton.setOnClickListener((View view) -> {
            searchEditText.setText("");
            searchEditText.setEnabled(true);
            searching = false;
            clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        });

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        resultList = shippingSheet.findViewById(R.id.itemsList);

        // The activity itself handles item clicks, so taps reach onItemClick below.
        bottomSheetAdapter = new BottomSheetAdapter(this);
        bottomSheetAdapter.setOnItemClickListener(this);
        bottomSheetDialog.setContentView(shippingSheet);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setHasFixedSize(true);

        // These arrays are handed to the clear and submit listeners, which receive the same amount
        // field and both currency views.
        AppCompatEditText[] editTexts = {binding.edtAmount};
        AppCompatTextView[] textViews = {binding.txtCurrency, binding.txtExchangeCurrency};

        binding.btnNew.setOnClickListener(new ClearClickListener(this, editTexts, textViews));

        binding.btnSubmit.setOnClickListener(new SubmitClickListener(this, editTexts, textViews));
    }

    /**
     * Posts the amount, both currency names and the branch id to the server's price method, then
     * parses the reply into the price and total fields. When openDialog is true it also shows the
     * confirmation summary. Each call creates a new MediatorLiveData and observer bound to this
     * activity's lifecycle.
     */
    public final void fetchPrice(boolean openDialog) {
        // The view model is updated before the request, so checkDialogEvent later sees the same
        // values.
        viewModel.amount = binding.edtAmount.getText().toString();
        viewModel.currencyName = binding.txtCurrency.getText().toString();
        viewModel.exchangeCurrencyName = binding.txtExchangeCurrency.getText().toString();

        BuyCurrencyViewModel model = viewModel;
        MediatorLiveData<String> result = new MediatorLiveData<>();
        ArrayList<Object> params = new ArrayList<>();
        try {
            // Each parameter is encrypted with the native key. If any encryption throws, the trace
            // is printed and the request still goes out with only the parameters added before the
            // failure.
            params.add(CryptoUtil.encrypt(model.amount, NativeLibrary.getInstance().getEncryptionKey()));
            params.add(CryptoUtil.encrypt(model.currencyName, NativeLibrary.getInstance().getEncryptionKey()));
            params.add(CryptoUtil.encrypt(model.exchangeCurrencyName, NativeLibrary.getInstance().getEncryptionKey()));
            params.add(CryptoUtil.encrypt(String.valueOf(SettingUtil.getInstance().getBranchID()), NativeLibrary.getInstance().getEncryptionKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Targets the method showBuyPriceCurrency on the sell-currencies form as a CallMethod
        // operation, with no request body.
        String requestInfo = BaseOperationModel.getRequestInfo(params, "showBuyPriceCurrency",
                "EBS.Android.frmAndroidSellCurrencies", OperationType.OperationID.CallMethod, null).toString();
        // The server call's LiveData feeds result through ResourceObserver; the observer below
        // reacts to each value result receives.
        result.addSource(model.getModel().callMethod(requestInfo), new ResourceObserver(model, result, 0));

        result.observe(this, value -> {
            // The price arrives as "key:value"; the value still carries JSON quoting
            if (value != null && value.contains(":")) {
                // Only the segment after the first colon is used. For the reply a:\"3.75\"}] that
                // segment is \"3.75\"}], and the three replacements reduce it to 3.75.
                String[] cutMessage = value.split(":");
                if (cutMessage.length > 1) {
                    String valueFetchPrice = cutMessage[1];

                    // The order matters: the closing sequence is removed first, then escaped
                    // quotes, then plain quotes.
                    valueFetchPrice = valueFetchPrice.replace("\\\"}]", "");
                    valueFetchPrice = valueFetchPrice.replace("\\\"", "");
                    valueFetchPrice = valueFetchPrice.replace("\"", "");

                    binding.txtPrice.setText(getString(R.string.sell_currency_order_activity_edit_text_price_hint) + valueFetchPrice);

                    try {
                        // If the amount field or the cleaned price is not a number, the catch
                        // below swallows the error. Total and price then keep their previous
                        // values and no dialog appears.
                        double value1 = Double.parseDouble(binding.edtAmount.getText().toString());
                        double value2 = Double.parseDouble(valueFetchPrice);

                        // Rounds to four decimals. Amount 3 at price 1.23456 gives 3.70368, times
                        // 10000 is 37036.8, which rounds to 37037, and dividing by 10000 gives
                        // 3.7037.
                        price = Math.round(value1 * value2 * (long) Math.pow(10, 4)) / (double) (long) Math.pow(10, 4);

                        binding.txtTotal.setText(getString(R.string.sell_currency_order_activity_exchange_amount)
                                + String.valueOf(price));

                        // The dialog shows the amount with its currency, the computed total with
                        // the exchange currency, and the raw unit price value2.
                        if (openDialog) {

                            String amount =
                                    binding.edtAmount.getText().toString()
                                            + " " +
                                            binding.txtCurrency.getText().toString();

                            String priceWithCurrency =
                                    price
                                            + " "
                                            + binding.txtExchangeCurrency.getText().toString();

                            MyDialog.getInstance().showConfirmOperation(this,
                                    "تأكيد عملية البيع", "المبلغ : "
                                            + amount + "\n" +
                                            "مبلغ الشراء : "
                                            + priceWithCurrency + "\n" +
                                            "سعر الشراء : "
                                            + value2 + "\n");
                        }


                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * A false actionState does nothing. A true one copies the form into the view model, builds a
     * BuySellRequest and posts it as an Add operation. The result is observed through
     * StatusObserver.
     */
    @Override
    public final void checkDialogEvent(boolean actionState, String actionCount) {
        if (actionState) {
            viewModel.amount = binding.edtAmount.getText().toString();
            viewModel.currencyName = binding.txtCurrency.getText().toString();
            viewModel.exchangeCurrencyName = binding.txtExchangeCurrency.getText().toString();
            viewModel.notes = binding.edtNotes.getText().toString();

            BuyCurrencyViewModel model = viewModel;
            // Uses the price field, which is only current if a fetchPrice reply has parsed for the
            // present inputs.
            model.exchangeAmount = price;
            // isRequest true posts to the sell-currencies form and false to the buy-currencies
            // form.
            boolean sell = isRequest;
            MediatorLiveData result = new MediatorLiveData<>();

            BuySellRequest request = new BuySellRequest();
            request.serverId = 0L;
            request.rowVersion = 0L;
            // The amount text must parse as a double; otherwise parseDouble throws
            // NumberFormatException here.
            request.amount = Double.parseDouble(model.amount);
            request.notes = model.notes;
            new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            request.theDate = MyDate.getInstance().getCurrentDate();
            request.enterTime = null;
            request.userName = SettingUtil.getInstance().getUserName();
            request.branchName = SettingUtil.getInstance().getBranchName();
            request.exchangeAmount = model.exchangeAmount;
            request.currencyName = model.currencyName;
            request.exchangeCurrencyName = model.exchangeCurrencyName;
            request.rowVersion = 0L;
            request.purpose = "";
            // Both account fields get the same decrypted account name. If decryption throws, the
            // trace is printed and both fields keep whatever they held before.
            try {
                request.accountName = SettingUtil.getInstance().getDecryptedAccountName();
                request.exchangeAccountName = SettingUtil.getInstance().getDecryptedAccountName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String requestInfo = BaseOperationModel.getRequestInfo(null, null,
                    sell ? "EBS.Android.frmAndroidSellCurrencies" : "EBS.Android.frmBuyCurrencies",
                    OperationType.OperationID.Add, request).toString();
            // result is fed from the add call through ResourceDispatchObserver and observed with
            // StatusObserver for as long as this activity's lifecycle allows.
            result.addSource(model.getModel().addOperation(requestInfo), new ResourceDispatchObserver(model, result, 2));
            result.observe(this, new StatusObserver(this, 0));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sell_currency;
    }

    /**
     * Wraps the base context in the saved language before super receives it, so resources load in
     * that locale from the start.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // language is an inherited field; it is assigned here before any view exists.
        language = SettingUtil.getInstance().getLanguage();

        super.attachBaseContext(LocaleContextWrapper.wrap(context, language));
    }

    /**
     * Only a confirmed check continues: it fetches the price and opens the confirmation dialog.
     */
    @Override
    public final void checkPasswordDialog(boolean actionState) {
        if (actionState) {
            fetchPrice(true);
        }
    }

    /**
     * Writes the tapped entry into the currency view named by searchType, then resets the sheet:
     * it clears and disables the search box, shows the close icon, hides the keyboard and
     * dismisses the sheet.
     */
    @Override
    public final void onItemClick(int position) {
        // position must lie within the list that searching selects, or get throws
        // IndexOutOfBoundsException.
        if (searchType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
            if (!searching) {
                binding.txtCurrency.setText(currencyNames.get(position));
            } else {
                binding.txtCurrency.setText(exchangeCurrencyNames.get(position));
            }
        } else if (searchType.equals(SearchingTypeEnum.SearchingType.ExchangeCurrency.name())) {
            if (!searching) {
                binding.txtExchangeCurrency.setText(currencyNames.get(position));
            } else {
                binding.txtExchangeCurrency.setText(exchangeCurrencyNames.get(position));
            }
        }
        // The search box is disabled after a pick; the clear button re-enables it.
        Objects.requireNonNull(searchEditText.getText()).clear();
        searchEditText.setEnabled(false);
        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_closee));
        TaskEditText.getInstance(this).hideKeyboard(searchEditText);
        searching = false;
        bottomSheetDialog.dismiss();
    }

    /**
     * Replaces the adapter's data and reattaches the adapter. The sheet opens only for a non-empty
     * list and is not shown twice; an empty list shows a toast instead.
     */
    public final void showSearchResults(ArrayList<String> items) {
        bottomSheetAdapter.setAllData(items);
        resultList.setAdapter(bottomSheetAdapter);
        if (items.size() > 0) {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } else {
            ToastUtil.showMessage("لاتوجد");
        }
    }

    /**
     * Closes the activity before the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * The toolbar's home arrow routes through onBackPressed; the method returns true for every
     * item, so no menu item is passed on to other handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
