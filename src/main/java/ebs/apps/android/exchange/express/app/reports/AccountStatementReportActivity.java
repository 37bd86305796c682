/*
 * Builds an account-statement filter screen where the user picks a currency option and a period,
 * and stores the matching report id on the view model. Both choices come from one bottom sheet
 * whose RecyclerView shows either periodOptions or currencyOptions. searchingType records which
 * list was opened, so onItemClick knows which field to fill, and searchMode tells it whether
 * clicked positions refer to filteredOptions. initViews must run before any click, since every
 * handler uses the lists, sheet, clear button and search field it creates. The currency rules
 * appear both in the currency spinner listener and in onItemClick, so a change to one must be
 * copied into the other.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ChipBaseBinding;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ReportClickListener;
import ui.handlers.ActivityCallbacks;
import app.locale.LocaleUtil;
import app.util.ToastUtil;
import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@AndroidEntryPoint
public class AccountStatementReportActivity extends HiltInjectedActivity<AccountStatementViewModel, ChipBaseBinding> implements OnItemClickListenerAdapter {
    // Default index value
    public static final int DEFAULT_INDEX = 0;

    /**
     * Four period labels in a fixed order. Index 0 is the locked default for the all-currencies
     * total, index 1 is preset for every other currency pick, and index 3 is the range option that
     * shows cardView.
     */
    public ArrayList<String> periodOptions;
    /**
     * Holds the three summary labels at indices 0 to 2, then the cached currency names. Indices 0,
     * 1 and 2 select the three summary report ids; any higher index selects the single-currency
     * report.
     */
    public ArrayList<String> currencyOptions;

    public final Calendar calendar = Calendar.getInstance();
    public String dateType = "fromDate";
    public SpinnerDialog periodSpinner, currencySpinner;
    public RecyclerView recyclerView;
    public BottomSheetAdapter sheetAdapter;
    public BottomSheetDialog bottomSheet;
    public AppCompatImageButton clearButton;
    public AppCompatEditText searchEditText;
    /**
     * True while the sheet lists filteredOptions instead of a full list. onItemClick reads it to
     * resolve the clicked position and resets it to false after every pick.
     */
    public boolean searchMode;
    /**
     * Empty until a list is first opened, then the name of SearchingType.MainPeriodTime or
     * SearchingType.Currency. While it matches neither, onItemClick only resets the search field
     * and closes the sheet.
     */
    public String searchingType = "";
    public ArrayList<String> filteredOptions;
    /**
     * Created with the activity during construction, before initViews has built any views.
     */
    public final StatementDateSetListener statusHandler = new StatementDateSetListener(this);

    /**
     * Replaces the adapter data and re-attaches the adapter so the list redraws. The sheet opens
     * only for a non-empty list and is not shown twice. An empty list shows a toast instead, for
     * example when no currencies are cached.
     */
    public static void showSearchResults(AccountStatementReportActivity activity, ArrayList list) {
        activity.sheetAdapter.setAllData(list);
        activity.recyclerView.setAdapter(activity.sheetAdapter);
        if (list.size() > 0) {
            if (!activity.bottomSheet.isShowing()) {
                activity.bottomSheet.show();
            }
        } else {
            ToastUtil.show("لاتوجد");
        }
    }

    @Override public final int getLayoutId() { return R.layout.activity_account_statement_reprot; }

    @Override
    public final void initViews() {
        // Creates the lists first so the spinners and click handlers set up below never see null.
        currencyOptions = new ArrayList<>();
        filteredOptions = new ArrayList<>();

        periodOptions = new ArrayList<>();
        periodOptions.add("حتى يوم");
        periodOptions.add("خلال يوم");
        periodOptions.add("خلال شهر");
        periodOptions.add("خلال الفترة من");

        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.text_secondary));
        window.setStatusBarColor(getResources().getColor(R.color.text_secondary));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_forward);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.AccountStatementReportActivity));

        // Summary choices come first, followed by every cached currency
        ArrayList<String> currencyNames = new ArrayList<>();
        ArrayList<CurrencyDb> allCurrencies = (ArrayList<CurrencyDb>) LoadCacheRepository.getDB().getCurrencyDao()
                .getAllCurrencies();
        String[] summaryOptions = {"كافة العملات إجمالي", "كافة العملات تفصيلي", "يمني دولار سعودي درهم"};
        // With an empty currency cache, not even the three summary labels are added, so
        // currencyOptions stays empty and opening the currency list only shows the toast.
        if (allCurrencies.size() > 0) {
            currencyNames.add(summaryOptions[0]);
            currencyNames.add(summaryOptions[1]);
            currencyNames.add(summaryOptions[2]);
            for (int i = 0; i < allCurrencies.size(); i++) {
                currencyNames.add(allCurrencies.get(i).getName());
            }
        }
        currencyOptions = currencyNames;

        // Set the default selected date as the current system date
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Locale.US keeps the digits and the yyyy-MM-dd layout Western whatever the app language
        // is.
        String currentDate = dateFormat.format(new Date());

        // Set the calculated date as the selected text
        binding.subtitleText.setText(currentDate);
        // The from and to dates both start on today.
        binding.captionText.setText(currentDate);

        // Its listener applies the same currency rules as onItemClick, but uses the spinner
        // position directly as the currencyOptions index.
        currencySpinner = new SpinnerDialog(this, currencyOptions, "اختر اسم العملة");
        currencySpinner.setCancellable(true);
        currencySpinner.setShowKeyboard(false);
        currencySpinner.bindOnSpinnerListener((item, position) -> {
            binding.titleText.setText(item);
            // The cancel icon marks the search field as holding a value; the clear button turns it
            // back into the search icon.
            clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel));
            TaskEditText.getInstance(this).hideKeyboard(searchEditText);
            // Mirrors the pick into the search text only when the sheet was last opened for
            // currencies.
            if (searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name()))
                searchEditText.setText(item);

            // The first summary option locks the period to periodOptions[0], and hides and
            // unchecks every checkbox and chip.
            if (binding.titleText.getText().toString().equals("كافة العملات إجمالي")) {
                binding.bodyText.setText(periodOptions.get(0));
                binding.bodyText.setEnabled(false);

                binding.thirdCheckBox.setVisibility(View.GONE);
                binding.secondCheckBox.setVisibility(View.GONE);
                binding.firstCheckBox.setVisibility(View.GONE);

                binding.secondaryChip.setVisibility(View.GONE);
                binding.primaryChip.setVisibility(View.GONE);


                binding.firstCheckBox.setChecked(false);
                binding.secondCheckBox.setChecked(false);
                binding.thirdCheckBox.setChecked(false);


            } else if (!binding.titleText.getText().toString().equals("كافة العملات تفصيلي") && !binding.titleText.getText().toString().equals("يمني دولار سعودي درهم")) {
                // A blank title matches none of the branches' work, so the form is left as it was.
                if (binding.titleText.getText().toString().trim().length() > 0) {
                    binding.bodyText.setEnabled(true);
                    binding.bodyText.setText(periodOptions.get(1));
                    binding.thirdCheckBox.setVisibility(View.VISIBLE);
                    binding.secondCheckBox.setVisibility(View.VISIBLE);
                    binding.firstCheckBox.setVisibility(View.VISIBLE);

                    binding.secondaryChip.setVisibility(View.VISIBLE);
                    binding.primaryChip.setVisibility(View.VISIBLE);

                    binding.firstCheckBox.setChecked(false);
                    binding.secondCheckBox.setChecked(false);
                    binding.thirdCheckBox.setChecked(false);
                }
            } else {
                // The other two summary options unlock the period at periodOptions[1] and show
                // only the third checkbox.
                binding.bodyText.setEnabled(true);
                binding.bodyText.setText(periodOptions.get(1));
                binding.thirdCheckBox.setVisibility(View.VISIBLE);

                binding.secondCheckBox.setVisibility(View.GONE);
                binding.firstCheckBox.setVisibility(View.GONE);

                binding.secondaryChip.setVisibility(View.GONE);
                binding.primaryChip.setVisibility(View.GONE);

                binding.firstCheckBox.setChecked(false);
                binding.secondCheckBox.setChecked(false);
                binding.thirdCheckBox.setChecked(false);

            }

            // The report id follows the position: 0, 1 and 2 pick the three summary reports, and
            // anything higher picks the single-currency report. For example, position 4 gives
            // OneAccount_OneCurrency.
            if (position == 0)
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_AllCurrencies.getValue());
            else if (position == 1)
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_AllCurrencies_Details.getValue());
            else if (position == 2)
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_FourCurrencies.getValue());
            else
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_OneCurrency.getValue());


            if (!binding.bodyText.getText().equals("خلال الفترة من"))
                binding.cardView.setVisibility(View.GONE);
            else
                binding.cardView.setVisibility(View.VISIBLE);

        });

        periodSpinner = new SpinnerDialog(this, periodOptions, "اختر الفترة");
        periodSpinner.setCancellable(true);
        periodSpinner.setShowKeyboard(false);
        periodSpinner.bindOnSpinnerListener((item, position) -> {
            binding.bodyText.setText(item);
            clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel));
            TaskEditText.getInstance(this).hideKeyboard(searchEditText);
            if (searchingType.equals(SearchingTypeEnum.SearchingType.MainPeriodTime.name()))
                searchEditText.setText(item);
            // Only position 3, the range option, shows cardView; every other period hides it.
            if (position != 3)
                binding.cardView.setVisibility(View.GONE);
            else
                binding.cardView.setVisibility(View.VISIBLE);
        });

        binding.bodyText.setOnClickListener(view -> {
            // Records which list is open, then clears and enables the search field, so an earlier
            // query does not carry over into this list.
            searchingType = SearchingTypeEnum.SearchingType.MainPeriodTime.name();
            clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel));
            Editable text = searchEditText.getText();
            // Throws NullPointerException if the field has no Editable, rather than failing later
            // at clear().
            Objects.requireNonNull(text);
            text.clear();
            searchEditText.setEnabled(true);
            showSearchResults(this, periodOptions);
        });

        binding.titleText.setOnClickListener(v -> {
            // Same preparation as for the period field, but for the currency list.
            searchingType = SearchingTypeEnum.SearchingType.Currency.name();
            clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel));
            Editable text = searchEditText.getText();
            Objects.requireNonNull(text);
            text.clear();
            searchEditText.setEnabled(true);
            showSearchResults(this, currencyOptions);
        });
        // The from and to date pickers are handled by listener classes that receive this activity.
        binding.subtitleText.setOnClickListener(new FromDateClickListener(this));
        binding.captionText.setOnClickListener(new ToDateClickListener(this));

        binding.actionButton.setOnClickListener(new ReportClickListener(this, 2));

        //BottomSheet Initialization
        bottomSheet = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.search_sheet, findViewById(R.id.bottomSheetContainer));


        clearButton = sheetView.findViewById(R.id.clearButton);
        searchEditText = sheetView.findViewById(R.id.searchEditText);

        // Empties and disables the search field, restores the search icon and hides the keyboard,
        // but leaves the sheet open.
        clearButton.setOnClickListener(view -> {
            searchEditText.setText("");
            searchEditText.setEnabled(false);
            clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
            TaskEditText.getInstance(this).hideKeyboard(searchEditText);

        });

        // Text changes in the sheet's search field are handled by StatementSearchWatcher, which
        // receives the whole activity.
        searchEditText.addTextChangedListener(new StatementSearchWatcher(this));

        recyclerView = sheetView.findViewById(R.id.suggestionRecyclerView);
        sheetAdapter = new BottomSheetAdapter(this);
        // Taps on sheet rows come back to onItemClick.
        sheetAdapter.setOnItemClickListener(this);
        bottomSheet.setContentView(sheetView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        viewModel.getStatusEvent().observe(this, new CallbackDispatcher(7, this));

        observeMessage(new ActivityCallbacks(6, this), LoginActivity.class);
        // Sets up the same state as the first-summary branch of the currency rules, so the form,
        // chipGroup and the report id set at the end of initViews agree before any pick.
        binding.titleText.setText("كافة العملات إجمالي");


        binding.thirdCheckBox.setVisibility(View.GONE);


        binding.bodyText.setEnabled(false);


        binding.secondCheckBox.setVisibility(View.GONE);
        binding.firstCheckBox.setVisibility(View.GONE);

        binding.secondaryChip.setVisibility(View.GONE);
        binding.primaryChip.setVisibility(View.GONE);

        binding.bodyText.setText(periodOptions.get(DEFAULT_INDEX));
        // chipGroup is hidden here, and none of the pick handlers in this class change it.
        binding.chipGroup.setVisibility(View.GONE);

        // The first checkbox shows or hides cardView directly, whichever period is chosen.
        binding.firstCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                binding.cardView.setVisibility(View.VISIBLE);
            else
                binding.cardView.setVisibility(View.GONE);

        });

        viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_AllCurrencies.getValue());


    }

    /**
     * Resolves the clicked row against filteredOptions or the full list, depending on searchMode,
     * and fills the period or currency field. It then resets the search state and closes the sheet
     * on every click.
     */
    @Override
    public final void onItemClick(int position) {
        if (searchingType.equals(SearchingTypeEnum.SearchingType.MainPeriodTime.name())) {
            if (searchMode)
                binding.bodyText.setText(filteredOptions.get(position));
            else
                binding.bodyText.setText(periodOptions.get(position));

            // Maps a filtered row back to its full-list index. For example, if the filtered list
            // holds only the range label, position 0 becomes index 3 and cardView is shown.
            int periodIndex = searchMode ? periodOptions.indexOf(filteredOptions.get(position)) : position;
            if (periodIndex != 3)
                binding.cardView.setVisibility(View.GONE);
            else
                binding.cardView.setVisibility(View.VISIBLE);
        } else if (searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
            if (searchMode)
                binding.titleText.setText(filteredOptions.get(position));
            else
                binding.titleText.setText(currencyOptions.get(position));

            if (binding.titleText.getText().toString().equals("كافة العملات إجمالي")) {
                binding.bodyText.setText(periodOptions.get(0));
                binding.bodyText.setEnabled(false);

                binding.thirdCheckBox.setVisibility(View.GONE);
                binding.secondCheckBox.setVisibility(View.GONE);
                binding.firstCheckBox.setVisibility(View.GONE);

                binding.secondaryChip.setVisibility(View.GONE);
                binding.primaryChip.setVisibility(View.GONE);


                binding.firstCheckBox.setChecked(false);
                binding.secondCheckBox.setChecked(false);
                binding.thirdCheckBox.setChecked(false);


            } else if (!binding.titleText.getText().toString().equals("كافة العملات تفصيلي") && !binding.titleText.getText().toString().equals("يمني دولار سعودي درهم")) {
                if (binding.titleText.getText().toString().trim().length() > 0) {
                    binding.bodyText.setEnabled(true);
                    binding.bodyText.setText(periodOptions.get(1));
                    binding.thirdCheckBox.setVisibility(View.VISIBLE);
                    binding.secondCheckBox.setVisibility(View.VISIBLE);
                    binding.firstCheckBox.setVisibility(View.VISIBLE);

                    binding.secondaryChip.setVisibility(View.VISIBLE);
                    binding.primaryChip.setVisibility(View.VISIBLE);

                    binding.firstCheckBox.setChecked(false);
                    binding.secondCheckBox.setChecked(false);
                    binding.thirdCheckBox.setChecked(false);
                }
            } else {
                binding.bodyText.setEnabled(true);
                binding.bodyText.setText(periodOptions.get(1));
                binding.thirdCheckBox.setVisibility(View.VISIBLE);

                binding.secondCheckBox.setVisibility(View.GONE);
                binding.firstCheckBox.setVisibility(View.GONE);

                binding.secondaryChip.setVisibility(View.GONE);
                binding.primaryChip.setVisibility(View.GONE);

                binding.firstCheckBox.setChecked(false);
                binding.secondCheckBox.setChecked(false);
                binding.thirdCheckBox.setChecked(false);

            }

            // Maps the filtered row to its currencyOptions index. A filtered label that is not
            // found gives -1 and falls through to the single-currency report, as any index of 3 or
            // more does.
            int currencyIndex = searchMode ? currencyOptions.indexOf(filteredOptions.get(position)) : position;
            if (currencyIndex == 0)
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_AllCurrencies.getValue());
            else if (currencyIndex == 1)
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_AllCurrencies_Details.getValue());
            else if (currencyIndex == 2)
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_FourCurrencies.getValue());
            else
                viewModel.reportId = String.valueOf(ReportName.ReportID.OneAccount_OneCurrency.getValue());


            if (!binding.bodyText.getText().equals("خلال الفترة من"))
                binding.cardView.setVisibility(View.GONE);
            else
                binding.cardView.setVisibility(View.VISIBLE);
        }
        // These reset steps run after every click, including when searchingType matches neither
        // list, so the next opening starts with an empty, disabled field.
        Editable text = searchEditText.getText();
        Objects.requireNonNull(text);
        text.clear();
        searchEditText.setEnabled(false);
        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        TaskEditText.getInstance(this).hideKeyboard(searchEditText);
        searchMode = false;
        bottomSheet.dismiss();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads the saved language into the inherited language field first, so it is already set
        // when super.attachBaseContext runs.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so any menu item counts as handled; only home navigates
        // back.
        if (menuItem.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }
}
