/*
 * Shows a printable receipt for one spent transfer. onCreate styles the window and toolbar by
 * language and fills the header from CompanyInfo. It hides two rows and copies the first
 * ResponseReportSpentTransfer from the intent's "printReportAdapter" list into the layout's
 * fields. The action button gets a ClickDispatcher carrying the storage or media permission for
 * this SDK level, and PrintPermissionListener, once that permission is granted, renders
 * printLayout as an image or as a PDF depending on the report print type setting.
 */
package ebs.apps.android.exchange.express.app.spent_transfer;

import app.listeners.ClickDispatcher;

import androidx.databinding.DataBindingUtil;

import app.databinding.ReportSanadSpentTransferBinding;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonSyntaxException;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSpentTransfer;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.PrintReport;

import app.locale.LocaleContextWrapper;
import app.locale.LocaleUtil;
import java.util.ArrayList;

public class ReportSanadSpentTransferActivity extends AppCompatActivity {


    /**
     * Read by PrintPermissionListener to reach printLayout, the view that gets rendered.
     */
    public ReportSanadSpentTransferBinding binding;

    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ReportSanadSpentTransferBinding) DataBindingUtil.setContentView(this, R.layout.activity_report_sand_sarf);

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
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_24dp);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_forward_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }

        binding.toolbar.setTitle("تقرير الحولات المصروفة");


        final CompanyInfo companyInfo = new CompanyInfo(this);
        binding.addressArabic.setText(companyInfo.getAddressAr());
        binding.addressEnglish.setText(companyInfo.getAddressEn());

        binding.nameArabic.setText(companyInfo.getNameAr());
        binding.nameEnglish.setText(companyInfo.getNameEn());

        binding.contactArabic.setText(companyInfo.getContactAr());
        binding.contactEnglish.setText(companyInfo.getContactEn());

        // These two rows stay hidden whatever the intent holds.
        binding.secondRow.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);

        binding.iconView.setImageResource(R.drawable.company_logo);

        // Without this extra, only the company header and logo are filled in.
        if (getIntent().hasExtra("printReportAdapter")) {
            // Only index 0 is shown and any further items are ignored. An empty list leaves every
            // field blank, and a null list fails at size() and lands in the general catch below.
            final ArrayList<ResponseReportSpentTransfer> TRANSFERS = getIntent().getParcelableArrayListExtra("printReportAdapter");
            try {
                if (TRANSFERS.size() > 0) {
                    final ResponseReportSpentTransfer responseReportSpentTransfer = TRANSFERS.get(ZERO);
                    binding.currencyValue.setText(String.valueOf(responseReportSpentTransfer.getCurrencyName()));
                    // A value ending in T00:00:00 loses that suffix and keeps only the date part;
                    // a value with any other time part is shown unchanged.
                    binding.dateValue.setText(String.valueOf(responseReportSpentTransfer.getTheDate()).replaceAll("T00:00:00", ""));
                    // The formatted amount is framed by hash marks, so formatted text X is shown
                    // as # X #.
                    binding.amountValue.setText("# " + AmountFormatHelper.formatAmount(responseReportSpentTransfer.getAmount()) + " #");
                    binding.amountTextValue.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(responseReportSpentTransfer.getAmount())));

                    binding.senderValue.setText(responseReportSpentTransfer.getSenderName());
                    binding.sourceValue.setText(responseReportSpentTransfer.getSourceName());
                    binding.transferDateValue.setText(String.valueOf(responseReportSpentTransfer.getTransferDate()).replaceAll("T00:00:00", ""));
                    binding.notesValue.setText(responseReportSpentTransfer.getNotes());
                    binding.receiverValue.setText(responseReportSpentTransfer.getReceiverName());

                    binding.publicNumberValue.setText(String.valueOf(responseReportSpentTransfer.getPublicNumber()));

                    binding.sanadNumberValue.setText(String.valueOf(responseReportSpentTransfer.getSandNumber()));
                }
            } catch (IllegalStateException | JsonSyntaxException exception) {
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, and older releases use
        // WRITE_EXTERNAL_STORAGE.
        final String permissionType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The permission name is decided once, at creation, and handed to ClickDispatcher together
        // with this activity.
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, permissionType, 2));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with the language saved in SettingUtil before the superclass
        // receives it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, SettingUtil.getInstance().getLanguage()));
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button acts, by going through onBackPressed, and true is returned
        // for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * A static nested class, so it holds the activity explicitly and reads activity.binding only
     * when the permission callback arrives.
     */
    public static final class PrintPermissionListener implements PermissionListener {
        public final ReportSanadSpentTransferActivity activity;

        public PrintPermissionListener(ReportSanadSpentTransferActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {
            // Any print type other than exactly "image" produces a PDF.
            if (SettingUtil.getInstance().getReportPrintType().equals("image"))
                PrintReport.getInstance().CreateImage(activity.binding.printLayout, activity);
            else
                PrintReport.getInstance().CreatePDF(activity.binding.printLayout, activity);

        }

        /**
         * A denial does nothing: no message is shown and no output is made.
         */
        @Override
        public void onPermissionDenied(PermissionDeniedResponse response) {
        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            // Continues the request without showing any rationale of its own.
            token.continuePermissionRequest();
        }


    }
}
