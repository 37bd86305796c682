/*
 * Shows the app settings and saves each change at once through SettingUtil: currency, font, search
 * style, report print type, fingerprint, password requirement and printing after a transfer.
 * Currency is picked from a spinner dialog. Fonts and filtered results are picked from one bottom
 * sheet whose clicks reach onItemClick, where searchingType and isFiltered decide which list the
 * clicked position indexes. A changed font or theme restarts the activity with no animation, and
 * attachBaseContext reads the saved font and language before the base context is attached. A
 * logout event sends the user to the login screen.
 */
package ebs.apps.android.exchange.express.app.setting;

import android.content.Context;
import android.content.Intent;
import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.Menu;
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

import app.databinding.SettingsBinding;
import app.dispatch.DispatchClickListener;
import app.handlers.SingleClickHandler;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BottomSheetAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.interfaces.IHomeActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;
import java.util.Objects;

import app.locale.LocaleUtil;
import settings.BaseActivity;
import settings.BottomSheetSearchListener;
import settings.ClearSearchClickListener;
import settings.FingerprintListener;
import settings.ImageButtonClickListener;
import settings.ImagePrintListener;
import settings.PdfPrintListener;
import settings.PrintAfterTransferListener;
import settings.RequiredPasswordListener;
import settings.SaveClickListener;
import settings.SearchTextWatcher;
import settings.SettingsListener;
import settings.SpinnerSearchListener;

import app.util.ToastUtil;
import app.util.CommonUtils;

/**
 * إعدادت التطبيق
 */

@AndroidEntryPoint
public class SettingsActivity extends BaseActivity<SettingsListener, SettingsBinding> implements IHomeActivity, OnItemClickListenerAdapter {

    /**
     * Passed to the clear button's ImageButtonClickListener as its second argument.
     */
    public static final int NONE = 0x0;
    /**
     * Set to the Currency or FontList name when a picker opens. While it is still empty,
     * onItemClick matches neither branch and only resets the search box.
     */
    public String searchingType = "";
    public SpinnerDialog spinnerDialog;
    public ArrayList<String> currencyList;
    public ArrayList<String> fontList;
    /**
     * While isFiltered is true, onItemClick indexes this list for currency and font picks alike,
     * so it must hold whatever filtered list the sheet is showing.
     */
    public ArrayList<String> filteredCurrencyList;
    /**
     * Chooses between the full and filtered lists in onItemClick, which sets it back to false
     * after every pick.
     */
    public boolean isFiltered;
    public BottomSheetAdapter bottomSheetAdapter;
    public AppCompatImageButton clearButton;
    public RecyclerView recyclerView;
    public BottomSheetDialog bottomSheetDialog;
    public AppCompatEditText searchEditText;
    public int printTypeIndex;

    @Override
    public final void initViews() {
        // Must come before the action bar calls below, including setTitle, which runs without a
        // null check.
        setSupportActionBar(binding.toolbar);
        currencyList = new ArrayList<>();
        fontList = new ArrayList<>();
        filteredCurrencyList = new ArrayList<>();
        // Order matters because onItemClick maps an unfiltered position straight into this list,
        // so position 2 selects Arial.
        fontList.add("Default_Droid");
        fontList.add("Almarai");
        fontList.add("Arial");
        fontList.add("Kufam");
        fontList.add("Tajawal");
        fontList.add("SansSerifFont");
        fontList.add("Nato_Sana_Arabic");


        Window window = this.getWindow();
        // Drawing system bar backgrounds and clearing translucent status are both needed for the
        // status and navigation bar colours below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.app_colors));
        window.setStatusBarColor(getResources().getColor(R.color.app_colors));


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // English gets the left-to-right back icon; any other language gets the right-to-left
        // arrow and layout.
        if (LocaleUtil.isCurrentLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_xml);
            binding.toolbar.setLayoutDirection(LayoutDirection.LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_ar_xml);
            binding.toolbar.setLayoutDirection(LayoutDirection.RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.settings));


        // spinnerDialog is assigned later in initViews, before any click can arrive. The pick
        // itself is saved by the spinner listener, not by onItemClick.
        binding.currencyLayout.setOnClickListener(v -> {
            spinnerDialog.showSpinerDialog();
            searchingType = SearchingTypeEnum.SearchingType.Currency.name();
        });

        binding.currencyText.setText(SettingUtil.getInstance().getCurrencyName());
        binding.fontText.setText(SettingUtil.getInstance().getFontName());
        //For setting bottom sheet
        bottomSheetDialog = new BottomSheetDialog(this);

        // One sheet view is built here and reused for every search.
        View bottomSheetView = LayoutInflater.from(SettingsActivity.this).inflate(
                R.layout.choice_sheet_design,
                findViewById(R.id.bottom_sheet_container)
        );
        clearButton = bottomSheetView.findViewById(R.id.clearIcon);
        searchEditText = bottomSheetView.findViewById(R.id.searchEditText);
        clearButton.setOnClickListener(new ImageButtonClickListener(this, NONE));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        recyclerView = bottomSheetView.findViewById(R.id.recyclerView);

        bottomSheetAdapter = new BottomSheetAdapter(this);
        // Each row click in the sheet arrives at onItemClick with the clicked position.
        bottomSheetAdapter.setOnItemClickListener(this);

        bottomSheetDialog.setContentView(bottomSheetView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        binding.saveButton.setOnClickListener(new SaveClickListener(this));
        binding.clearSearchButton.setOnClickListener(new ClearSearchClickListener(this));
        // The loaded currencies replace the empty list made above and must be in place before the
        // spinner dialog is built from them.
        currencyList = AppDatabase.getInstanceDb(SettingsActivity.this).populateCurrency();
        spinnerDialog = new SpinnerDialog(this, currencyList, getResources().getString(R.string.select_currency));
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinnerListener((item, position) -> {
            binding.currencyText.setText(item);
            SettingUtil.getInstance().setCurrencyName(item);
        });
        // Listeners are attached before the saved state is applied, so applying it can also
        // trigger them.
        binding.bottomSheetSearchRadio.setOnCheckedChangeListener(new BottomSheetSearchListener());
        binding.spinnerSearchRadio.setOnCheckedChangeListener(new SpinnerSearchListener());


        // Any stored value other than bottomSheetSearching selects spinner searching.
        if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
            binding.bottomSheetSearchRadio.setChecked(true);
        } else {
            binding.spinnerSearchRadio.setChecked(true);
        }

        binding.imagePrintRadio.setOnCheckedChangeListener(new ImagePrintListener());
        binding.pdfPrintRadio.setOnCheckedChangeListener(new PdfPrintListener());

        // Any print type other than image selects PDF.
        if (SettingUtil.getInstance().getReportPrintType().equals("image")) {
            binding.imagePrintRadio.setChecked(true);
        } else {
            binding.pdfPrintRadio.setChecked(true);
        }

        binding.fingerprintSwitch.setOnCheckedChangeListener(new FingerprintListener());
        binding.fingerprintSwitch.setChecked(SettingUtil.getInstance().getFingerPrint());

        binding.printAfterTransferSwitch.setOnCheckedChangeListener(new PrintAfterTransferListener());
        binding.requiredPasswordSwitch.setOnCheckedChangeListener(new RequiredPasswordListener());
        binding.requiredPasswordSwitch.setChecked(SettingUtil.getInstance().getIsRequiredPassword());
        binding.printAfterTransferSwitch.setChecked(SettingUtil.getInstance().getIsPrintReportAfterSendTransfer());

        // This opens the font list in the bottom sheet and marks the search as a font pick.
        binding.fontLayout.setOnClickListener(v -> {
            showSearchResults(this, fontList);
            searchingType = SearchingTypeEnum.SearchingType.FontList.name();

        });


        // CLEAR_TOP with NEW_TASK brings the login screen up, clearing activities above it when it
        // is already in the task.
        registerLogoutHandler(message -> {
            Intent i = new Intent(SettingsActivity.this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }, LoginActivity.class);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings2;
    }


    @Override
    public final void onItemClick(int position) {
        // A currency pick is shown and saved straight away. For an unfiltered font pick at
        // position 1, fontText becomes Almarai.
        if (searchingType.equals(SearchingTypeEnum.SearchingType.Currency.name())) {
            if (isFiltered) {
                binding.currencyText.setText(filteredCurrencyList.get(position));
                SettingUtil.getInstance().setCurrencyName(filteredCurrencyList.get(position));
            } else {
                binding.currencyText.setText(currencyList.get(position));
                SettingUtil.getInstance().setCurrencyName(currencyList.get(position));
            }
        } else if (searchingType.equals(SearchingTypeEnum.SearchingType.FontList.name())) {
            if (isFiltered) {
                binding.fontText.setText(filteredCurrencyList.get(position));
            } else {
                binding.fontText.setText(fontList.get(position));
            }
            // The previous font is read before saving, so only a real change, such as Arial to
            // Kufam, finishes and restarts the activity to apply it; picking the current font does
            // nothing more.
            String fontName = SettingUtil.getInstance().getFontName();
            SettingUtil.getInstance().setFontName(binding.fontText.getText().toString());
            if (!fontName.equals(SettingUtil.getInstance().getFontName())) {
                finish();
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }
        }
        // After any pick, even one that matched no branch, the search box is cleared and disabled,
        // its icon is reset to search, the keyboard is hidden and the filter flag is dropped
        // before the sheet closes.
        Objects.requireNonNull(searchEditText.getText()).clear();
        searchEditText.setEnabled(false);
        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.baseline_search_gray_24dp));
        TaskEditText.getInstance(this).hideKeyboard(searchEditText);
        isFiltered = false;
        bottomSheetDialog.dismiss();

    }

    /**
     * Static, so callers pass the activity whose adapter, list and sheet it updates; the adapter
     * is reattached with the new data on each call.
     */
    public static void showSearchResults(final SettingsActivity settings, final ArrayList<String> stringArrayList) {
        settings.bottomSheetAdapter.setAllData(stringArrayList);
        settings.recyclerView.setAdapter(settings.bottomSheetAdapter);
        // An empty list shows a toast instead of the sheet, and a sheet that is already open stays
        // open with the new rows.
        if (stringArrayList.size() > 0) {
            if (!settings.bottomSheetDialog.isShowing()) {
                settings.bottomSheetDialog.show();
            }
        } else {
            ToastUtil.show("لاتوجد");
        }
    }

    @Override
    public final void attachBaseContext(final Context newBase) {
        // Both inherited fields are set before super.attachBaseContext runs, so they hold the
        // saved font and language when it does.
        fontName = SettingUtil.getInstance().getFontName();
        language = SettingUtil.getInstance().getLanguage();

        super.attachBaseContext(newBase);
    }

    @Override
    public final void changeMyTheme() {
        // The saved theme is applied first, then the activity restarts with no animation so the
        // new theme takes effect.
        CommonUtils.applySavedTheme(getBaseContext());
        finish();
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed() {
        // finish is called before the default back handling.
        finish();
        super.onBackPressed();
    }

    // Language and theme pages (SingleClickHandler(2), DispatchClickListener(4)) open from the menu.
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, including ids not handled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_language) {
            new SingleClickHandler(this, 2).onClick(binding.toolbar);
        } else if (item.getItemId() == R.id.action_theme) {
            new DispatchClickListener(4, this).onClick(binding.toolbar);
        }
        return true;
    }

}
