/*
 * Shows a printable debit or credit notice for one money-movement record, alongside the company's
 * Arabic and English details, and wires a print button. The record comes from the first element of
 * the "printReportAdapter" parcelable list extra. The public binding is shared with
 * PrintPermissionListener, which renders binding.firstRow into an image or PDF. The print button
 * is handed either the media-images or the storage permission, depending on the API level.
 */
package ebs.apps.android.exchange.express.app.transaction_money;

import app.databinding.SummaryBindingBase;

import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonSyntaxException;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransactionMoney;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;

import java.util.ArrayList;

import app.locale.LocaleContextWrapper;
import app.locale.LocaleUtil;
import actions.PrintClickListener;
public class ReportTransactionMoneyActivity extends AppCompatActivity {

    /**
     * Passed unchanged as the third argument of PrintClickListener.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate and read from outside by PrintPermissionListener, so it must stay
     * public and non-null before printing starts.
     */
    public SummaryBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns its generated binding, which is cast to
        // SummaryBindingBase.
        binding = (SummaryBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_report_transaction_money);
        setSupportActionBar(binding.toolbar);

        //change status bar color
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorWhite));
        window.setStatusBarColor(this.getResources().getColor(R.color.colorWhite));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // English gets a left-pointing back icon and a left-to-right toolbar. Every other language
        // gets the right-pointing icon and a right-to-left toolbar.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.tool_back_left);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.tool_back_right);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        //company info
        CompanyInfo companyInfo = new CompanyInfo(this);
        binding.subtitleView.setText(companyInfo.getAddressAr());
        binding.fifthView.setText(companyInfo.getAddressEn());

        binding.fourthView.setText(companyInfo.getNameAr());
        binding.seventhView.setText(companyInfo.getNameEn());

        binding.detailView.setText(companyInfo.getContactAr());
        binding.sixthView.setText(companyInfo.getContactEn());


        // The title is always Arabic, whatever locale is active.
        getSupportActionBar().setTitle("طباعة تقرير الحركة المالية");

        // Only the first row stays visible, and that row is what PrintPermissionListener renders.
        binding.secondRow.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);

        binding.iconView.setImageResource(R.drawable.report_account_movement);

        // When the extra is missing or the list is empty, every field keeps its layout default.
        // Only element 0 is used, even if the list holds more records.
        if (getIntent().hasExtra("printReportAdapter")) {
            ArrayList<ResponseReportTransactionMoney> results = getIntent().getParcelableArrayListExtra("printReportAdapter");
            try {
                if (results.size() > 0) {

                    ResponseReportTransactionMoney model = results.get(0);

                    // Removes a midnight time suffix, so "…T00:00:00" keeps only its date part.
                    // Any other time stays in the text, and a null date shows as "null".
                    binding.thirdLabel.setText(String.valueOf(model.getTheDate()).replaceAll("T00:00:00", ""));

                    // A positive amount selects the credit-entry wording. Zero or a negative
                    // amount selects the debit-entry wording.
                    if (model.getAmount() > 0) {
                        binding.secondValue.setText("إشعار قيد دائن");
                        binding.fourthLabel.setText("نود إشعاركم أننا قيدنا لحسابكم لدينا حسب التفاصيل التالية:");
                    } else {
                        binding.secondValue.setText("إشعار قيد مدين");
                        binding.fourthLabel.setText("نود إشعاركم أننا قيدنا على حسابكم لدينا حسب التفاصيل التالية:");
                    }

                    binding.firstValue.setText(String.valueOf(model.getRecordNumber()));
                    binding.thirdValue.setText(model.getAccountName());
                    binding.titleView.setText(String.valueOf(model.getAccountNumber()));
                    binding.fourthValue.setText(model.getNotes());

                    // The absolute value is shown, so an amount of -250 appears as formatted 250.
                    // The line below spells 250 in words, followed by two spaces and the currency
                    // name.
                    binding.firstLabel.setText(AmountFormatHelper.formatAmount(Math.abs(model.getAmount())));
                    binding.secondLabel.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(Math.abs(model.getAmount()))) + "  " + model.getCurrencyName());

                }
            } catch (IllegalStateException | JsonSyntaxException ignored) {
            }
        }

        // API 33 (Android 13) and later ask for media images instead of storage access
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The chosen permission goes to the click listener, so newer devices request media images
        // rather than external storage write access.
        binding.actionButton.setOnClickListener(
                new PrintClickListener(this, permission, DEFAULT_FLAG)
        );

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before onCreate, so resources and layout
        // direction resolve in that locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, SettingUtil.getInstance().getLanguage()));
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();

                break;

            default:
                break;
        }
        // Returns true for every item, so unhandled menu items are also reported as consumed.
        return true;
    }
}
