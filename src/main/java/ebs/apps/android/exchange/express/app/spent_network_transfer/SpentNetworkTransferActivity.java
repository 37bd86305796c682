/*
 * Lets the user pick a network and pay a spent transfer. initViews styles the window and toolbar
 * by language and builds a bottom sheet with a search field and a list. It wires the spinner and
 * buttons to listener objects that each receive this activity, then requests the allowed networks:
 * the Resource is posted into a MutableLiveData, mapped by ResourceDispatchObserver into a
 * MediatorLiveData and handed to ActivityCallbacks. A tapped sheet row reaches onItemClick, which
 * reads the searching flag, searchType and the two name lists. A positive password check calls
 * payTransfer, which sends the encrypted transfer and shows a toast built from the reported
 * string.
 */
package ebs.apps.android.exchange.express.app.spent_network_transfer;

import app.api.ApiService;

import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.CallbackDispatcher;

import ui.handlers.ActivityCallbacks;

import app.handlers.MultiActionClickListener;
import app.handlers.ReportResourceObserver;

import app.listeners2.ReedSolomonDecoder;

import app.transfer.ClearInputClickListener;
import app.express.callbacks.ResourceEmitter;
import app.dispatch.ResourceDispatchObserver;
import app.transfer.SearchClickListener;
import app.transfer.SearchTextWatcher;
import app.transfer.SpentTransferState;
import app.transfer.SpinnerClickListener;
import app.transfer.TransferRepository;

import app.locale.LocaleUtil;
import app.databinding.SpentNetworkTransferBinding;

import app.crypto.CryptoUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseNetworkSpentTransfer;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.json.JsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

import app.util.ToastUtil;
import app.model2.BaseModel;
import app.model2.BaseViewModel;

/**
 * Serves as the IClickDialog that receives the password dialog's result, and as the item listener
 * the bottom sheet adapter calls back on each row tap.
 */
@AndroidEntryPoint
public class SpentNetworkTransferActivity extends SpentNetworkTransferHiltBase<SpentTransferState, SpentNetworkTransferBinding> implements IClickDialog, OnItemClickListenerAdapter {

    public static final int ZERO = 0;

    public SpinnerDialog networkSpinner;

    /**
     * True while the sheet shows search results, so onItemClick indexes filteredNetworkNames
     * instead of networkNames; it is set back to false on every row tap.
     */
    public boolean searching;
    public AppCompatEditText searchEditText;
    public BottomSheetAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<String> networkNames, filteredNetworkNames;
    /**
     * Compared in onItemClick with SearchingType.Networks.name(); while it holds any other value,
     * including this initial empty string, a tap only resets the search box and closes the sheet.
     */
    public String searchType = "";
    public BottomSheetDialog bottomSheet;
    public AppCompatImageButton searchButton;

    @Override
    public void initViews() {
        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.color_lightGrey_dialog_Trans));
        window.setStatusBarColor(getResources().getColor(R.color.color_lightGrey_dialog_Trans));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // English gets a back arrow and a left-to-right toolbar; every other language gets a
        // forward arrow and a right-to-left layout.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_24dp);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_forward_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }


        // Both fields point at one list object, so until either is reassigned, items added through
        // one are seen through the other and by the spinner that is given this list below.
        networkNames = filteredNetworkNames = new ArrayList<>();
        bottomSheet = new BottomSheetDialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet,
                findViewById(R.id.bottom_sheet_account));

        searchButton = view.findViewById(R.id.search);
        searchEditText = view.findViewById(R.id.et_search);

        // The search button, the text watcher and the three binding buttons below all get listener
        // objects that hold this activity, so they can read and change its public fields directly.
        searchButton.setOnClickListener(new MultiActionClickListener(this, 1));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        recyclerView = view.findViewById(R.id.rv_accounts);
        adapter = new BottomSheetAdapter(this);
        // Row taps come back to onItemClick with the adapter position of the tapped row.
        adapter.setOnItemClickListener(this);

        bottomSheet.setContentView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);


        final String networkText = getResources().getString(R.string.network_name_book_account);
        binding.toolbar.setTitle(networkText);

        // The spinner is cancellable and does not raise the soft keyboard; its selection is
        // delivered to a ReedSolomonDecoder that holds this activity.
        networkSpinner = new SpinnerDialog(this, networkNames, "اختر اسم الشبكة", R.color.color_lightGrey_dialog_Trans);
        networkSpinner.setCancellable(true);
        networkSpinner.setShowKeyboard(false);
        networkSpinner.bindOnSpinnerListener(new ReedSolomonDecoder(1, this));


        binding.network.setOnClickListener(new SpinnerClickListener(this));

        binding.clear.setOnClickListener(new ClearInputClickListener(this));

        binding.search.setOnClickListener(new SearchClickListener(this));

        // Status events and the unauthorized signal are routed to dispatchers holding this
        // activity; the unauthorized handler is also given LoginActivity.
        viewModel.getStatusEvent().observe(this, new ActivityCallbackDispatcher(4, this));
        observeUnauthorized(new CallbackDispatcher(3, this), LoginActivity.class);

        // Request the networks allowed for this account
        BaseViewModel networksViewModel = viewModel;
        MediatorLiveData<Object> networks = new MediatorLiveData<>();
        String request = BaseOperationModel.getRequestInfo(null, "GetAllowedEbda3softNetworks",
                "EBS.Android.frmEbdaAPI_TransferSearch", OperationType.OperationID.CallMethod, null).toString();
        BaseModel repository = (TransferRepository) networksViewModel.getModel();
        MutableLiveData<Resource> response = new MutableLiveData<>();
        // postValue delivers on the main thread and keeps only the latest pending value, so
        // observers may never see loading if the reply is posted before loading is dispatched.
        response.postValue(Resource.loading());
        repository.getRetrofitService(ApiService.class).sendRequest(request).enqueue(new ResourceEmitter(response, 1));
        networks.addSource(response, new ResourceDispatchObserver(networksViewModel, networks, 0));
        // A MediatorLiveData only listens to its sources while it has an active observer, so
        // without this lifecycle-bound observer the response would never be mapped and
        // ActivityCallbacks would get nothing.
        networks.observe(this, new ActivityCallbacks(3, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spent_network_transfer;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The language is stored before super.attachBaseContext runs, so it is already set for
        // anything that call does.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public void checkDialogEvent(boolean checkRemember, String message) {

    }

    @Override
    public void checkPasswordDialog(boolean checkPassword) {
        // A failed check does nothing, and no pay request is sent.
        if (checkPassword) {
            payTransfer();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (this.searchType.equals(SearchingTypeEnum.SearchingType.Networks.name())) {

            // The position is relative to the list the adapter was showing: with searching true
            // and filteredNetworkNames [A, B], position 1 writes B into the field.
            if (searching) {
                binding.network.setText(filteredNetworkNames.get(position));

            } else {
                binding.network.setText(networkNames.get(position));


            }
        }

        // The cleanup clears, disables and dims the search box before the sheet is dismissed, so
        // the next opening starts out of search mode.
        Objects.requireNonNull(searchEditText.getText()).clear();
        searchEditText.setEnabled(false);
        searchButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_input_inactive));

        TaskEditText.getInstance(this).hideKeyboard(searchEditText);

        searching = false;
        bottomSheet.dismiss();
    }


    /**
     * The request is built from viewModel.selectedTransfer and viewModel.transferNumber, so both
     * must be set before this runs.
     */
    public void payTransfer() {
        SpentTransferState payViewModel = viewModel;
        MediatorLiveData<String> payResult = new MediatorLiveData<>();
        // The transfer and its code are sent encrypted with the native key
        ArrayList<Object> parameters = new ArrayList<>();
        // The transfer JSON goes first and the number second. If either encryption throws, the
        // trace is printed and the request is still sent with only the parameters added so far.
        try {
            parameters.add(CryptoUtil.encrypt(new JsonBuilder().toJson(ResponseNetworkSpentTransfer.class, payViewModel.selectedTransfer),
                    NativeLibrary.a().b()));
            parameters.add(CryptoUtil.encrypt(payViewModel.transferNumber, NativeLibrary.a().b()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        String request = BaseOperationModel.getRequestInfo(parameters, "Ebda3soft_TransferPay",
                "EBS.Android.frmEbdaAPI_TransferSearch", OperationType.OperationID.CallMethod, null).toString();
        BaseModel repository = (TransferRepository) payViewModel.getModel();
        MutableLiveData<Resource> response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        repository.getRetrofitService(ApiService.class).sendRequest(request).enqueue(new ResourceEmitter(response, 0));
        // ReportResourceObserver turns the Resource into the String that the observer below
        // inspects.
        payResult.addSource(response, new ReportResourceObserver(payViewModel, payResult, 1));
        // Each call creates a new mediator and a new observer, so paying twice produces one toast
        // per request.
        payResult.observe(this, payStatus -> {
            if (payStatus != null) {
                // Success means the reply contains both ID and RowVersion, as in
                // {"ID":5,"RowVersion":1}; any other reply is shown as an error.
                if (payStatus.contains("ID") && payStatus.contains("RowVersion")) {
                    ToastUtil.show(" تم صرف الحوالة بنجاح");
                } else {
                    // Double quotes are stripped and a newline appended, so a reply of "Not found"
                    // with its quotes shows as Not found followed by a line break.
                    final String errorMessage = payStatus.replace("\"", "") + "\n";
                    ToastUtil.show(errorMessage);
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection falls through to the superclass
        // handling.
        return true;
    }
}
