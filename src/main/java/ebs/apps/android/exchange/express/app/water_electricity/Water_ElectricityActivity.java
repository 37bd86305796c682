/*
 * Bill payment screen for water or electricity, chosen by the "billType" extra. initViews builds
 * the toolbar, the click handlers, a searchable branch bottom sheet and a branch picker, which it
 * feeds from the view model's water branch names or from the cached electricity branch table. A
 * payment starts in checkDialogEvent, which either shows the password dialog or pays at once, and
 * checkPasswordDialog pays on a true result; both call payWaterBill or payElectricityBill
 * according to billType. Those methods submit the request through the view model's model and show
 * a failure in a dialog. On success they reset the form and open Water_Electricity_ReportActivity
 * with the parsed report list. billType, branchNames and the search fields are state shared across
 * these methods.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import app.handlers.FormSubmitClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ResourceObserver;

import app.databinding.DashboardBindingBase;

import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.ResourceDispatchObserver;

import app.locale.LocaleUtil;
import app.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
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
import ebs.apps.android.exchange.express.bean.waterElectricity.ElectricityRequest;
import ebs.apps.android.exchange.express.bean.waterElectricity.EnumBillType;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryElectricity;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryWater;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseReportElectricity;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseReportWaterBill;
import ebs.apps.android.exchange.express.bean.waterElectricity.WaterBillRequest;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.json.JsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

import ui.handlers.SingleClickHandler;

@AndroidEntryPoint
public class Water_ElectricityActivity extends BaseViewModelActivity<WaterElectricityPresenter, DashboardBindingBase> implements IClickDialog, OnItemClickListenerAdapter {

    public static final int DEFAULT_POSITION = 0;
    public SpinnerDialog branchSpinnerDialog;
    /**
     * Bill query objects passed to payElectricityBill and payWaterBill; initViews starts each one
     * as an empty instance.
     */
    public ResponseQueryElectricity electricityQuery;
    public ResponseQueryWater waterQuery;

    /**
     * Branch names shown by branchSpinnerDialog and, when no search is active, indexed by
     * onItemClick. initViews fills this list from water or electricity sources according to
     * billType.
     */
    public ArrayList<String> branchNames;
    /**
     * Bill type taken from the "billType" extra. Only the WaterBill enum name selects the water
     * paths; any other value, including the empty default, selects electricity.
     */
    public String billType = "";
    /**
     * onItemClick compares this with the Water searching-type name; any other value leaves the
     * branch text untouched.
     */
    public String searchingType = "";
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetAdapter bottomSheetAdapter;
    public AppCompatEditText searchEditText;
    public RecyclerView recyclerView;
    public AppCompatImageButton clearSearchButton;
    /**
     * While isSearching is true, a bottom-sheet position indexes filteredBranchNames instead of
     * branchNames. onItemClick sets the flag back to false after each pick.
     */
    public ArrayList<String> filteredBranchNames;
    public boolean isSearching;

    /**
     * Returns the screen to its pre-search state: clears every field in formLayout, hides the
     * summary, details, result and form sections, shows the search button again and empties the
     * number view. It is static and takes the activity as a parameter, which is how the payment
     * callbacks call it after a successful payment.
     */
    public static void resetForm(Water_ElectricityActivity activity) {
        TaskEditText.clearForm(activity.binding.formLayout);
        activity.binding.summaryLayout.setVisibility(View.GONE);
        activity.binding.detailsLayout.setVisibility(View.GONE);
        activity.binding.resultLayout.setVisibility(View.GONE);
        activity.binding.searchButton.setVisibility(View.VISIBLE);
        activity.binding.formLayout.setVisibility(View.GONE);
        activity.binding.numberView.setText("");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electricity;
    }

    /**
     * Builds the whole screen once: query holders, system bars, toolbar direction, the branch
     * picker and its data, click and event listeners, and the search bottom sheet.
     */
    @Override
    public void initViews() {
        electricityQuery = new ResponseQueryElectricity();
        waterQuery = new ResponseQueryWater();

        setSupportActionBar(binding.toolbar);
        Window window = getWindow();

        // Lets the window draw the system bar backgrounds itself and turns off translucent status,
        // both of which the two bar colour calls below need in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.default_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.default_bar_color));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // English gets a left arrow and a left-to-right toolbar; every other language gets a right
        // arrow and a right-to-left toolbar.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_right);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }

        branchNames = new ArrayList<>();

        // The spinner is built from branchNames, which is filled below for the bill type.
        branchSpinnerDialog = new SpinnerDialog(this, branchNames, "اختر اسم فرع المؤسسة", R.color.default_bar_color);

        branchSpinnerDialog
                .setCancellable(true);
        branchSpinnerDialog
                .setShowKeyboard(false);
        // For water bills the label is read again from viewModel.getWaterBranchNames() at the
        // chosen position; otherwise it comes from branchNames. In both cases the selected item
        // string is stored as the view's tag.
        branchSpinnerDialog.bindOnSpinnerListener((item, position) -> {

            if (billType.equals(EnumBillType.BillType.WaterBill.name())) {
                binding.branchTextView.setText(viewModel.getWaterBranchNames().get(position));
            } else {
                binding.branchTextView.setText(branchNames.get(position));
            }
            binding.branchTextView.setTag(item);
        });

        // Without this extra, billType stays empty, no title is set and branchNames stays empty,
        // so the picker has no entries.
        if (getIntent().hasExtra("billType")) {
            billType = getIntent().getStringExtra("billType");

            if (billType != null) {
                if (billType.equals(EnumBillType.BillType.WaterBill.name())) {
                    getSupportActionBar().setTitle(getResources().getString(R.string.water_bill));
                    branchNames.addAll(viewModel.getWaterBranchNames());
                } else {
                    getSupportActionBar().setTitle(getResources().getString(R.string.electricity_bill));
                    // Electricity branch names come straight from the cached database table, in
                    // DAO order. The cast assumes the DAO returns an ArrayList.
                    ArrayList<ElectricityBranchDb> electricityBranches = (ArrayList<ElectricityBranchDb>) LoadCacheRepository.getDB()
                            .getElectricityBranchDao().getAllElectricityBranches();
                    ArrayList<String> electricityBranchNames = new ArrayList<>();
                    for (int i = 0; i < electricityBranches.size(); i++) {
                        electricityBranchNames.add(electricityBranches.get(i).getName());
                    }
                    branchNames.addAll(electricityBranchNames);
                }
            }
        }


        binding.searchButton.setOnClickListener(new BillSearchClickListener(this));
        binding.branchTextView.setOnClickListener(new BranchClickListener(this));
        binding.branchSelectButton.setOnClickListener(new SingleClickHandler(this, 4));
        binding.payButton.setOnClickListener(new MultiActionClickListener(this, 2));

        // Status events from the view model are handed to an ActivityCallbackDispatcher that holds
        // this activity.
        viewModel.getStatusEvent().observeEvent(this, new ActivityCallbackDispatcher(8, this));

        // Any non-null message value, true or false, opens the retry confirmation dialog; a null
        // value is ignored.
        observeMessage(aBoolean -> {
            if (aBoolean != null) {
                MyDialog.getInstance().showConfirmRetry(Water_ElectricityActivity.this);
            }
        }, LoginActivity.class);


        // Builds the search bottom sheet once and keeps its views in fields, so onItemClick can
        // later clear and disable the search box and dismiss the sheet.
        bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_with_search, findViewById(R.id.sheetContainer));
        clearSearchButton = bottomSheetView.findViewById(R.id.clearSearchButton);
        searchEditText = bottomSheetView.findViewById(R.id.searchEditText);
        clearSearchButton.setOnClickListener(new FormSubmitClickListener(this, 3));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        recyclerView = bottomSheetView.findViewById(R.id.marketRecyclerView);
        bottomSheetAdapter = new BottomSheetAdapter(this);
        // Item clicks from the adapter come back to onItemClick in this activity.
        bottomSheetAdapter.setOnItemClickListener(this);
        bottomSheetDialog.setContentView(bottomSheetView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Handles a bottom-sheet pick. For the Water search type it writes the chosen name into
     * branchTextView; it then always resets the search box and closes the sheet. Example: with
     * isSearching true and filteredBranchNames [A, B], position 1 shows B. After the reset
     * isSearching is false, so the next pick indexes branchNames.
     */
    @Override
    public void onItemClick(int position) {
        if (searchingType.equals(SearchingTypeEnum.SearchingType.Water.name())) {

            if (isSearching) {
                binding.branchTextView.setText(filteredBranchNames.get(position));
            } else {
                binding.branchTextView.setText(branchNames.get(position));
            }

        }

        // requireNonNull throws if the edit text has no Editable. Otherwise the search text is
        // emptied before the box is disabled and the clear button switches back to the search
        // icon.
        Objects.requireNonNull(searchEditText.getText()).clear();
        searchEditText.setEnabled(false);
        clearSearchButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_search));
        TaskEditText.getInstance(this).hideKeyboard(searchEditText);

        isSearching = false;
        bottomSheetDialog.dismiss();
    }

    /**
     * Builds an ElectricityRequest from the queried bill plus the amount and notes typed on
     * screen. It sends the request as an Add operation for the electricity payment form through
     * the view model's model and reacts to the single String result. An empty or non-numeric
     * amount field makes Double.parseDouble throw NumberFormatException before anything is sent.
     */
    public void payElectricityBill(ResponseQueryElectricity queryWater) {

        ElectricityRequest request = new ElectricityRequest();
        request.setBillNumber(0L);

        request.setP_Year(String.valueOf(queryWater.getpYear()));
        request.setP_Month(String.valueOf(queryWater.getpMonth()));
        request.setContract_No(String.valueOf(queryWater.getContractNo()));
        request.setName(queryWater.getName());
        request.setType_Of_Customer(String.valueOf(queryWater.getType_Of_Customer()));
        request.setBranch_No(String.valueOf(queryWater.getBranchNo()));
        // The currency name is a fixed Arabic literal; the account name comes from settings and
        // the date is the current one.
        request.setCurrencyName("ريال يمني");
        request.setAmount(Double.parseDouble(binding.amountEditText.getText().toString()));
        request.setTotal_Amd_Owed(queryWater.getTotal_Amd_Owed());
        request.setAccountName(SettingUtil.getInstance().getDecryptedAccountName());
        request.setTheDate(MyDate.getInstance().getCurrentDate());
        request.setElectricityBillID(queryWater.getElectricityBillID());
        request.setSubscriberID(queryWater.getSubscriberID());
        request.setBillNumber(0L);
        request.setNotes(binding.notesEditText.getText().toString());

        // Each call creates a new MediatorLiveData. It receives the operation result through
        // ResourceDispatchObserver and is observed with this activity's lifecycle, so every
        // payment attempt adds its own observer.
        MediatorLiveData<String> paymentResult = new MediatorLiveData<>();
        String requestInfo = BaseOperationModel.getRequestInfo(null, null, "EBS.Android.frmElc_ElectricityBillsPayment",
                OperationType.OperationID.Add, request).toString();
        paymentResult.addSource(viewModel.getModel().executeOperation(requestInfo), new ResourceDispatchObserver(viewModel, paymentResult, 3));
        paymentResult.observe(this, response -> {
            if (response != null) {

                // Success is recognised only when the response text contains both "ID" and
                // "RowVersion". Any other non-null text is shown in an OK dialog with all double
                // quotes removed, and a null value does nothing.
                if (response.contains("ID") && response.contains("RowVersion")) {
                    ToastUtil.show("تم تسديد الفاتورة بنجاح");
                    // The report arrives as an escaped JSON array inside a string
                    response = response.replace("\"[{", "[{").replace("}]\"", "}]");

                    // Removes every backslash so the escaped quotes parse. Example: the text
                    // "[{\"ID\":1}]" becomes [{\"ID\":1}] after the bracket replaces and
                    // [{"ID":1}] after this line. A backslash inside any value is dropped as well.
                    response = response.replace("\\", "");
                    // The form is reset before parsing, so it is cleared even if the JSON
                    // conversion below throws.
                    resetForm(this);

                    ArrayList<ResponseReportElectricity> reportsElectricity = (ArrayList<ResponseReportElectricity>) new JsonBuilder().fromJson(response, new TypeToken<ArrayList<ResponseReportElectricity>>() {
                    }.getType());
                    Intent intent = new Intent(this, Water_Electricity_ReportActivity.class);
                    // The report list travels under the "electricityReport" key, which
                    // Water_Electricity_ReportActivity checks before "waterReport".
                    intent.putParcelableArrayListExtra("electricityReport", reportsElectricity);
                    startActivity(intent);

                } else {
                    MyDialog.getInstance().showOkDialog(this, "سداد فاتورة الكهرباء", response.replace("\"", ""));

                }


            }
        });

    }

    /**
     * Water counterpart of payElectricityBill. It adds the cycle number, takes the owed total from
     * getTotal_Amount, uses the water payment form name and feeds its result through
     * ResourceObserver instead of ResourceDispatchObserver. The same rule for parsing the amount
     * applies.
     */
    public void payWaterBill(ResponseQueryWater queryWater) {

        WaterBillRequest request = new WaterBillRequest();
        request.setBillNumber(0L);

        request.setP_Year(String.valueOf(queryWater.getpYear()));
        request.setP_Month(String.valueOf(queryWater.getpMonth()));
        request.setCycle_No(String.valueOf(queryWater.getCycle_No()));
        request.setContract_No(String.valueOf(queryWater.getContractNo()));
        request.setName(queryWater.getName());
        request.setBranch_No(String.valueOf(queryWater.getBranch_No()));
        request.setCurrencyName("ريال يمني");
        request.setAmount(Double.parseDouble(binding.amountEditText.getText().toString()));
        request.setTotal_Amd_Owed(queryWater.getTotal_Amount());
        request.setAccountName(SettingUtil.getInstance().getDecryptedAccountName());
        request.setTheDate(MyDate.getInstance().getCurrentDate());
        request.setWaterBillID(queryWater.getWaterBillID());
        request.setSubscriberID(queryWater.getSubscriberID());

        request.setNotes(binding.notesEditText.getText().toString());

        MediatorLiveData<String> paymentResult = new MediatorLiveData<>();
        String requestInfo = BaseOperationModel.getRequestInfo(null, null, "EBS.Android.frmWtr_WaterBillsPayment",
                OperationType.OperationID.Add, request).toString();
        paymentResult.addSource(viewModel.getModel().executeOperation(requestInfo), new ResourceObserver(viewModel, paymentResult, 4));
        paymentResult.observe(this, response -> {
            if (response != null) {
                // Same success test and unescaping as the electricity path.
                if (response.contains("ID") && response.contains("RowVersion")) {
                    ToastUtil.show("تم تسديد الفاتورة بنجاح");
                    // The report arrives as an escaped JSON array inside a string
                    response = response.replace("\"[{", "[{").replace("}]\"", "}]");
                    response = response.replace("\\", "");
                    resetForm(this);
                    ArrayList<ResponseReportWaterBill> reportsWaters = (ArrayList<ResponseReportWaterBill>) new JsonBuilder().fromJson(response, new TypeToken<ArrayList<ResponseReportWaterBill>>() {
                    }.getType());


                    Intent intent = new Intent(this, Water_Electricity_ReportActivity.class);
                    // The report list is sent under "waterReport", the key the report activity
                    // reads in its second branch.
                    intent.putParcelableArrayListExtra("waterReport", reportsWaters);
                    startActivity(intent);


                } else {
                    MyDialog.getInstance().showOkDialog(this, "سداد فاتورة الماء", response.replace("\"", ""));
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Stores the saved language in the inherited language field before super.attachBaseContext
        // runs.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    /**
     * An active event either shows the operation password dialog first or pays straight away, and
     * an inactive event does nothing. The payment follows billType, so any value other than the
     * water name pays the electricity bill.
     */
    @Override
    public void checkDialogEvent(boolean isActive, String error) {
        if (isActive) {
            if (SettingUtil.getInstance().getIsRequiredPassword()) {
                MyDialog.getInstance().showConfirmPasswordOperation(this);
            } else {
                if (billType.equals(EnumBillType.BillType.WaterBill.name())) {
                    payWaterBill(waterQuery);
                } else {
                    payElectricityBill(electricityQuery);
                }

            }
        }
    }

    /**
     * A true result pays the bill chosen by billType, the same way checkDialogEvent pays when no
     * password is required; false does nothing.
     */
    @Override
    public void checkPasswordDialog(boolean result) {
        if (result) {
            if (billType.equals(EnumBillType.BillType.WaterBill.name())) {
                payWaterBill(waterQuery);
            } else {
                payElectricityBill(electricityQuery);
            }

        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Only the toolbar home item acts, routing through onBackPressed. The method returns true for
     * every item, so none is passed on as unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
