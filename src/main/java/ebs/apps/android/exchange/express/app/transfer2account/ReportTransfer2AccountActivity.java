/*
 * Shows a printable transfer-to-account voucher built from the first record in one of two
 * parcelable list extras, together with the company's Arabic and English details. "printReport" is
 * checked first and "printReportAdapter" is the fallback. Both branches fill the same views the
 * same way, but they handle errors differently. The public binding is what PrintPermissionListener
 * renders. The print button gets the media-images or storage permission depending on the API
 * level.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import app.listeners2.ActivityActionClickListener;

import app.databinding.ProfileBindingBase;

import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportTransfer2Account;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;

import java.util.ArrayList;

import app.locale.LocaleContextWrapper;
public class ReportTransfer2AccountActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Public so PrintPermissionListener can read firstRow from it after onCreate.
     */
    public ProfileBindingBase binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Applies the saved language before any view is created, so text and direction follow that
        // setting.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, SettingUtil.getInstance().getLanguage()));
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ProfileBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_report_transfer2_account);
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

        // The title is always Arabic.
        getSupportActionBar().setTitle("طباعة تقرير تحويل لحساب");

        // Hides two rows, leaving firstRow as the printable content.
        binding.secondRow.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);

        binding.avatarView.setImageResource(R.drawable.report_account_movement);

        // Reads the saved setting directly. "en" gives a left arrow and a left-to-right toolbar,
        // and anything else gives the right arrow and a right-to-left toolbar.
        if (SettingUtil.getInstance().getLanguage().equals("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.tool_back_left);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.tool_back_right);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        //company info
        CompanyInfo companyInfo = new CompanyInfo(this);
        binding.companyAddressArText.setText(companyInfo.getAddressAr());
        binding.companyAddressEnText.setText(companyInfo.getAddressEn());

        binding.companyNameArText.setText(companyInfo.getNameAr());
        binding.companyNameEnText.setText(companyInfo.getNameEn());

        binding.companyContactArText.setText(companyInfo.getContactAr());
        binding.companyContactEnText.setText(companyInfo.getContactEn());

        // If both extras are present, only "printReport" is used. An empty list leaves the layout
        // defaults in place.
        if (getIntent().hasExtra("printReport")) {
            ArrayList<ResponseReportTransfer2Account> results = getIntent().getParcelableArrayListExtra("printReport");
            try {
                if (results.size() > 0) {
                    ResponseReportTransfer2Account model = results.get(0);

                    // Strips a midnight suffix, so a value ending in T00:00:00 shows the date
                    // alone.
                    binding.fourthLabel.setText(String.valueOf(model.getTheDate()).replaceAll("T00:00:00", ""));
                    binding.fifthLabel.setText(String.valueOf(model.getNumber()));

                    binding.sixthLabel.setText(model.getFromAccount());
                    binding.fourthValue.setText(model.getToAccount());

                    // The currency name fills two separate views.
                    binding.thirdLabel.setText(model.getCurrencyName());
                    binding.thirdValue.setText(model.getCurrencyName());

                    binding.firstValue.setText(model.getNotes());
                    // There is no absolute value here, so a negative amount reaches both the
                    // formatter and the word conversion with its sign.
                    binding.secondValue.setText(AmountFormatHelper.formatAmount(model.getAmount()));

                    binding.firstLabel.setText(AmountFormatHelper.formatAmount(model.getAmount()));
                    binding.secondLabel.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(model.getAmount())));

                }
            } catch (IllegalStateException | JsonSyntaxException ignored) {
            } catch (Exception e) {
                // Any other exception from this branch is printed and the screen still opens.
                e.printStackTrace();
            }
        } else if (getIntent().hasExtra("printReportAdapter")) {
            // The fallback extra fills exactly the same views as the branch above.
            ArrayList<ResponseReportTransfer2Account> results = getIntent().getParcelableArrayListExtra("printReportAdapter");
            try {
                if (results.size() > 0) {
                    ResponseReportTransfer2Account model = results.get(0);

                    binding.fourthLabel.setText(String.valueOf(model.getTheDate()).replaceAll("T00:00:00", ""));
                    binding.fifthLabel.setText(String.valueOf(model.getNumber()));

                    binding.sixthLabel.setText(model.getFromAccount());
                    binding.fourthValue.setText(model.getToAccount());

                    binding.thirdLabel.setText(model.getCurrencyName());
                    binding.thirdValue.setText(model.getCurrencyName());

                    binding.firstValue.setText(model.getNotes());
                    binding.secondValue.setText(AmountFormatHelper.formatAmount(model.getAmount()));

                    binding.firstLabel.setText(AmountFormatHelper.formatAmount(model.getAmount()));
                    binding.secondLabel.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(model.getAmount())));

                }
            } catch (IllegalStateException | JsonSyntaxException e) {
                // Parse-state errors in this branch are logged rather than ignored.
                Log.wtf("ReportTransfer2AccountActivity", "onCreate: " + e);
            }
        }

        // API 33 (Android 13) and later ask for media images instead of storage access
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The print click listener receives the permission, and 2 is passed as its third argument.
        binding.printButton.setOnClickListener(
                new ActivityActionClickListener(this, permission, 2)
        );

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                // Up navigation finishes the screen directly without going through onBackPressed.
                // Every item still returns true.
                finish();

                break;

            default:
                break;
        }
        return true;
    }
}
