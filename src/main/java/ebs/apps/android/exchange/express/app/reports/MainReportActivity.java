/*
 * Shows a report-query form: it fills fixed lists of period, date and filter options, builds one
 * bottom sheet whose list is reloaded with whichever option list a click asks for, and shapes the
 * form from the report id in the launching intent. Clicks on the period, filter and date fields go
 * to separate listener objects that receive this activity. A pick in the sheet returns through
 * onItemClick, which uses searchType to decide which list was shown and which input layouts to
 * reveal. Dates are held as yyyy-MM-dd text, and dateTarget decides which of the two date fields a
 * date-dialog result fills.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ReportFormViews;
import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.CallbackDispatcher;
import ui.handlers.PhoneClickListener;
import app.locale.LocaleUtil;
import app.util.ToastUtil;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@AndroidEntryPoint
public class MainReportActivity extends HiltInjectedPanelActivity<ReportViewModel, ReportFormViews> implements OnItemClickListenerAdapter {

    /**
     * Static, so the id and title are shared by every instance and keep their last values when a
     * later launch carries no "title" extra.
     */
    public static String reportId = "";
    public static String reportTitle = "";
    /**
     * One calendar is reused by dateSetListener, so each pick overwrites only year, month and day
     * and keeps the other fields from earlier.
     */
    public final Calendar calendar = Calendar.getInstance();
    public ArrayList<String> rangeOptions, filterOptions, dateOptions;
    public RecyclerView recyclerView;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetAdapter bottomSheetAdapter;
    public AppCompatImageButton clearButton;
    public AppCompatEditText inputText;
    /**
     * Only the exact value "fromDate" sends a picked date to the from-field; any other value sends
     * it to the to-field.
     */
    public String dateTarget = "fromDate";
    /**
     * Compared with SearchingType names in onItemClick; the empty default or any unmatched value
     * makes a pick read from rangeOptions.
     */
    public String searchType = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_report2;
    }

    @Override
    public final void initViews() {
        new ArrayList<String>();
        rangeOptions = new ArrayList<>();
        dateOptions = new ArrayList<>();
        filterOptions = new ArrayList<>();

        // Index order matters: onItemClick opens the duration layout only for index 3, the last
        // entry here.
        rangeOptions.add("حتى يوم");
        rangeOptions.add("خلال يوم");
        rangeOptions.add("خلال شهر");
        rangeOptions.add("خلال الفترة من");

        // Index 0 hides the name layout in onItemClick; a report-specific option may be appended
        // below as index 3.
        filterOptions.add("بدون فلترة");
        filterOptions.add("ملاحظات");
        filterOptions.add("المبلغ");

        // Index 0 hides the duration layout and any later index shows it.
        dateOptions.add("بتاريخ");
        dateOptions.add("خلال الفترة من");


        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.widget_filter_top, (ViewGroup) findViewById(R.id.bottom_sheet_container));
        clearButton = view.findViewById(R.id.clearButton);
        inputText = view.findViewById(R.id.inputText);
        // The inflated sheet's views are looked up once here and reused for every later showing of
        // the sheet.
        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        recyclerView = view.findViewById(R.id.recyclerViewOptions);

        bottomSheetAdapter = new BottomSheetAdapter(this);
        bottomSheetAdapter.setOnItemClickListener(this);

        bottomSheetDialog.setContentView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);


        // Defaults are range index 1 and filter index 0, which match the hidden duration and name
        // layouts set further down.
        binding.reportRangeTimeSpinner.setText(rangeOptions.get(1));
        binding.reportFilterSpinner.setText(filterOptions.get(0));


        setSupportActionBar(binding.toolbar);
        Window window = this.getWindow();
        // Bar backgrounds must be drawn and the translucent flag cleared for the status and
        // navigation bar colours below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // English gets the back icon and left-to-right layout; every other language gets the other
        // icon and right-to-left.
        if (LocaleUtil.isCurrentLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_next);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Locale.US fixes the pattern's digits so the date text does not follow the device locale;
        // both date fields start at today.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        binding.reportDurationFromDate.setText(date);
        binding.reportDurationToDate.setText(date);

        if (getIntent().hasExtra("title")) {
            reportTitle = getIntent().getStringExtra("title");
            reportId = getIntent().getStringExtra("reportID");
            // Not chained to the checks below, but the ids differ, so at most one option is
            // appended and filterOptions ends with three or four entries.
            if (reportId.equals(ReportName.ReportType.TopUpSubscribe.name())) {
                binding.reportName.setHint("رقم الهاتف");
                binding.reportName.setInputType(InputType.TYPE_CLASS_NUMBER);
                filterOptions.add("رقم الهاتف");
            }
            if (reportId.equals(ReportName.ReportType.Transfer2Account.name())) {
                binding.reportName.setHint("اسم الحساب");
                filterOptions.add("اسم الحساب");
            } else if (reportId.equals(ReportName.ReportType.SendTransferReport.name())) {
                filterOptions.add("اسم المستلم");
            }

        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(reportTitle);
        // The duration fields stay hidden until a period choice in onItemClick reveals them.
        binding.reportDurationLayout.setVisibility(View.GONE);

        // This report type gets its own period listener and no filter field at all; every other
        // type uses the main period listener.
        if (reportId.equals(ReportName.ReportType.RequestTransferReceiving.name())) {
            binding.reportRangeTimeSpinner.setOnClickListener(new PeriodTimeClickListener(this));
            binding.reportFilterLayout.setVisibility(View.GONE);
        } else {
            binding.reportRangeTimeSpinner.setOnClickListener(new MainPeriodTimeClickListener(this));
        }


        String title = getResources().getString(R.string.select_date);
        // A forward validator from Long.MIN_VALUE accepts every date, so the picker disables no
        // day.
        CalendarConstraints calendarConstraints = new CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(Long.MIN_VALUE))
                .build();
        MaterialDatePicker<Long> materialDatePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(title)
                .setCalendarConstraints(calendarConstraints)
                .build();


        binding.reportDurationFromDate.setOnClickListener(new FromDateClickListener2(this));
        // Only the to-date listener is handed the material picker; the from-date listener gets
        // just the activity.
        binding.reportDurationToDate.setOnClickListener(new ToDateClickListener2(this, materialDatePicker));


        // Called when the user confirms a day in the material picker.
        materialDatePicker.addOnPositiveButtonClickListener(new DateSelectionListener(this));


        binding.reportFilterSpinner.setOnClickListener(new PhoneClickListener(this, 1));
        binding.reportButton.setOnClickListener(new SubmitReportClickListener(this));

        // The status observer is tied to this activity's lifecycle through observe(this, ...).
        viewModel.getStatusEvent().observe(this, new ActivityCallbackDispatcher(7, this));

        observeMessage(new CallbackDispatcher(8, this), LoginActivity.class);
    }

    @Override
    public final void onItemClick(int position) {
        // Filter picks set the filter text and choose which single input layout to show beside the
        // name layout.
        if (searchType.equals(SearchingTypeEnum.SearchingType.Filter.name())) {
            binding.reportFilterSpinner.setText(filterOptions.get(position));
            // Index 3 exists only when a report-specific option was appended in initViews.
            if (position == 0) {
                binding.reportNameLayout.setVisibility(View.GONE);
            } else if (position == 1) {
                binding.reportNameLayout.setVisibility(View.VISIBLE);
                binding.reportNumberLayout.setVisibility(View.GONE);
                binding.reportAmountLayout.setVisibility(View.GONE);
                binding.reportMessageLayout.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                binding.reportNameLayout.setVisibility(View.VISIBLE);
                binding.reportAmountLayout.setVisibility(View.GONE);
                binding.reportMessageLayout.setVisibility(View.GONE);
                binding.reportNumberLayout.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                binding.reportNameLayout.setVisibility(View.VISIBLE);
                binding.reportNumberLayout.setVisibility(View.GONE);
                binding.reportMessageLayout.setVisibility(View.GONE);
                binding.reportAmountLayout.setVisibility(View.VISIBLE);
            }
        } else if (searchType.equals(SearchingTypeEnum.SearchingType.PeriodTime.name())) {
            binding.reportRangeTimeSpinner.setText(dateOptions.get(position));
            // For example, index 1 of dateOptions shows the from/to duration fields and index 0
            // hides them.
            if (position > 0) {
                binding.reportDurationLayout.setVisibility(View.VISIBLE);
            } else {
                binding.reportDurationLayout.setVisibility(View.GONE);
            }
        } else {
            // Reached for the range list and for any searchType value not matched above.
            binding.reportRangeTimeSpinner.setText(rangeOptions.get(position));
            if (position == 3) {
                binding.reportDurationLayout.setVisibility(View.VISIBLE);
            } else {
                binding.reportDurationLayout.setVisibility(View.GONE);
            }
        }
        // Every pick clears and disables the sheet's search text and hides the keyboard before
        // closing; requireNonNull throws if the text is null.
        Objects.requireNonNull(this.inputText.getText()).clear();
        this.inputText.setEnabled(false);
        TaskEditText.getInstance(this).hideKeyboard(inputText);
        bottomSheetDialog.dismiss();
    }

    public final void showOptionsSheet(ArrayList<String> options) {
        // The adapter is loaded before being attached, so the list shows the new options on
        // opening.
        bottomSheetAdapter.setAllData(options);
        recyclerView.setAdapter(bottomSheetAdapter);
        // An empty list opens nothing and shows an error toast instead.
        if (options.size() > 0) {
            // Guards against calling show again on a sheet that is already open.
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } else ToastUtil.show(getResources().getString(R.string.err_report_name));
    }

    /**
     * Calendar months are zero-based like the dialog's monthOfYear, so it is set unchanged; for
     * example monthOfYear 2 formats as "03".
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) ->
    {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (dateTarget.equals("fromDate"))
            binding.reportDurationFromDate.setText(dateFormat.format(calendar.getTime()));
        else binding.reportDurationToDate.setText(dateFormat.format(calendar.getTime()));
    };

    @Override
    public final void attachBaseContext(Context context) {
        // The saved language is stored before the superclass call so it is already set when
        // super.attachBaseContext runs.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(context);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection is passed on to the superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }


}
