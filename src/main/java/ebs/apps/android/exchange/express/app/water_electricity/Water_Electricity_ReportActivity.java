/*
 * Receipt screen for a completed water or electricity bill payment. onCreate lays out the
 * data-bound receipt, fills a header from CompanyInfo, then copies the first report record from
 * the intent extras into the body views. Electricity data under "electricityReport" takes priority
 * over "waterReport"; with neither extra, or with an empty list, the body stays as laid out. The
 * action button requests a storage or media permission through PermissionClickHandler, and the
 * public binding is what PrintPermissionListener prints from.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import app.databinding.ContentBindingBase;

import androidx.databinding.DataBindingUtil;

import app.locale.LocaleUtil;
import app.locale.LocaleContextWrapper;
import permissions.PermissionClickHandler;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseReportElectricity;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseReportWaterBill;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.R;
import java.util.ArrayList;

@AndroidEntryPoint
public class Water_Electricity_ReportActivity extends BaseHiltComponentActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Public so PrintPermissionListener can reach contentLayout for printing. It is assigned in
     * onCreate and is null before that.
     */
    public ContentBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView both shows the layout and returns its binding; every view access below
        // depends on this binding.
        binding = (ContentBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_electricity_reprot);
        setSupportActionBar(binding.toolbar);

        int currentAPIVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.default_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.default_bar_color));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_right);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Fills the header with CompanyInfo's address, name and contact, Arabic first and English
        // second, into titleView/rateTitleView, priceView/amountTitleView and
        // descriptionView/sellTitleView.
        CompanyInfo info = new CompanyInfo(this);

        binding.titleView.setText(info.getAddressAr());
        binding.rateTitleView.setText(info.getAddressEn());
        binding.priceView.setText(info.getNameAr());
        binding.amountTitleView.setText(info.getNameEn());
        binding.descriptionView.setText(info.getContactAr());
        binding.sellTitleView.setText(info.getContactEn());


        // The left and right side sections are hidden on this receipt.
        binding.leftLayout.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.GONE);


        binding.imageView.setImageResource(R.drawable.company_logo);


        // This key is checked first, so an intent carrying both keys shows the electricity
        // receipt.
        if (getIntent().hasExtra("electricityReport")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.bill_report_electricity));
            binding.footerView.setText(getResources().getString(R.string.bill_report_electricity));

            ArrayList<ResponseReportElectricity> reportsElectricity = getIntent().getParcelableArrayListExtra("electricityReport");
            // Only the record at DEFAULT_POSITION, index 0, is shown. A null list, an empty list
            // or a null first record leaves the body views unchanged.
            if (reportsElectricity != null && reportsElectricity.size() > 0) {

                ResponseReportElectricity reportElectricity = reportsElectricity.get(DEFAULT_POSITION);
                if (reportElectricity != null) {
                    binding.sellView.setText(String.valueOf(reportElectricity.getBillNumber()));
                    // replaceAll treats T00:00:00 as a pattern with no special characters, so only
                    // a literal midnight time suffix is cut; any other time part stays in the
                    // text.
                    binding.symbolView.setText(String.valueOf(reportElectricity.getTheDate().replaceAll("T00:00:00", "")));
                    binding.amountView.setText(String.valueOf(reportElectricity.getCurrencyName()));
                    // The paid amount appears formatted between # marks, while the owed total is
                    // shown raw between # marks. buyView shows ArabicLiteralNumberParser's text
                    // for the amount followed by a fixed Arabic currency literal.
                    binding.rateView.setText(String.valueOf("#" + AmountFormatHelper.formatAmount(reportElectricity.getAmount()) + "#"));
                    binding.changeView.setText(String.valueOf("#" + reportElectricity.getTotal_Amd_Owed() + "#"));
                    binding.dateView.setText(String.valueOf(reportElectricity.getName()));
                    binding.timeView.setText(String.valueOf(reportElectricity.getContract_No()));
                    binding.buyView.setText(ArabicLiteralNumberParser.literalValueOf(reportElectricity.getAmount()) + " ريال يمني ");
                    binding.codeView.setText(String.valueOf(reportElectricity.getNotes()));
                    binding.statusView.setText(reportElectricity.getP_Year());
                    binding.nameView.setText(reportElectricity.getP_Month());


                }
            }

        } else if (getIntent().hasExtra("waterReport")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.bill_report_water));
            binding.footerView.setText(getResources().getString(R.string.bill_report_water));

            // The water branch mirrors the electricity one field for field, using
            // ResponseReportWaterBill.
            ArrayList<ResponseReportWaterBill> reportWaters = getIntent().getParcelableArrayListExtra("waterReport");
            if (reportWaters != null && reportWaters.size() > 0) {
                ResponseReportWaterBill reportWater = reportWaters.get(DEFAULT_POSITION);
                if (reportWater != null) {

                    binding.sellView.setText(String.valueOf(reportWater.getBillNumber()));
                    binding.symbolView.setText(String.valueOf(reportWater.getTheDate().replaceAll("T00:00:00", "")));
                    binding.amountView.setText(String.valueOf(reportWater.getCurrencyName()));
                    binding.rateView.setText(String.valueOf("#" + AmountFormatHelper.formatAmount(reportWater.getAmount()) + "#"));
                    binding.changeView.setText(String.valueOf("#" + reportWater.getTotal_Amd_Owed() + "#"));
                    binding.dateView.setText(String.valueOf(reportWater.getName()));
                    binding.timeView.setText(String.valueOf(reportWater.getContract_No()));
                    binding.buyView.setText(ArabicLiteralNumberParser.literalValueOf(reportWater.getAmount()) + " ريال يمني ");
                    binding.codeView.setText(String.valueOf(reportWater.getNotes()));
                    binding.statusView.setText(reportWater.getP_Year());
                    binding.nameView.setText(reportWater.getP_Month());

                }
            }
        }
        String[] permissionPrint;
        // API 33 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // WRITE_EXTERNAL_STORAGE. Only the first array element is passed to
        // PermissionClickHandler.
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissionPrint = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionPrint = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        binding.actionButton.setOnClickListener(new PermissionClickHandler(this, permissionPrint[0], 1));

    }


    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the saved language before handing it to super, so the
        // context this activity runs with is the language-wrapped one.
        super.attachBaseContext(LocaleContextWrapper.wrap(base, SettingUtil.getInstance().getLanguage()));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Only the toolbar home item acts, and every item reports itself handled, matching the payment
     * screen.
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
