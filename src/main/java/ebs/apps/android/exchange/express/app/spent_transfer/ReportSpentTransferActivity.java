/*
 * Shows a spent-transfer voucher in a generic detail layout. onCreate styles the window and
 * toolbar by language, then maps the first ResponseReportSpentTransfer from the intent's
 * "printReportAdapter" list onto the layout's labels and values. It adds the account number
 * decrypted from settings and a sentence built from the source, date, amount and currency. The
 * action button gets an ActivityActionClickListener with the storage or media permission for this
 * SDK level. PrintPermissionListener, once that permission is granted, renders firstRow as an
 * image or as a PDF depending on the report print type setting.
 */
package ebs.apps.android.exchange.express.app.spent_transfer;

import app.listeners2.ActivityActionClickListener;

import app.crypto.CryptoUtil;

import androidx.databinding.DataBindingUtil;

import app.databinding.DetailBindingBase;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSpentTransfer;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.PrintReport;

import app.locale.LocaleContextWrapper;
import app.locale.LocaleUtil;
import java.util.ArrayList;

public class ReportSpentTransferActivity extends AppCompatActivity {


    /**
     * Read by PrintPermissionListener, which prints its firstRow view.
     */
    public DetailBindingBase binding;


    private static final int ZERO = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DetailBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_report_spent_transfer);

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

        // These two rows stay hidden regardless of the intent's content.
        binding.secondRow.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);

        binding.iconView.setImageResource(R.drawable.company_logo);

        // Without this extra, the labels and values keep the text from the layout.
        if (getIntent().hasExtra("printReportAdapter")) {
            // Only index 0 is used. An empty list changes nothing, and a null list fails at size()
            // and reaches the general catch.
            final ArrayList<ResponseReportSpentTransfer> TRANSFERS = getIntent().getParcelableArrayListExtra("printReportAdapter");
            try {
                if (TRANSFERS.size() > 0) {
                    final ResponseReportSpentTransfer responseReportSpentTransfer = TRANSFERS.get(ZERO);
                    binding.firstValue.setText(responseReportSpentTransfer.getReceiverName());
                    binding.thirdLabel.setText(String.valueOf(responseReportSpentTransfer.getSandNumber()));
                    // The account number comes from SettingUtil, not from the transfer. If
                    // decryption throws, the receiver name and sanad number stay filled, but every
                    // later field keeps its layout text.
                    binding.detailView.setText(CryptoUtil.decrypt(SettingUtil.getInstance().getAccountNumber(),
                            NativeLibrary.a().b()));

                    // The T00:00:00 suffix is removed here before phrase2 reads the date back from
                    // secondLabel, so this line must run before phrase2 is built.
                    binding.secondLabel.setText(String.valueOf(responseReportSpentTransfer.getTheDate()).replaceAll("T00:00:00", ""));
                    binding.subtitleView.setText(responseReportSpentTransfer.getCurrencyName());
                    binding.titleView.setText("# " + AmountFormatHelper.formatAmount(responseReportSpentTransfer.getAmount()) + " #");
                    // phrase1 is the fixed prefix, the formatted amount, a space and the currency
                    // name, so an amount formatted as 500 in USD ends in 500 USD.
                    String phrase1 = "بمبلغ : " + AmountFormatHelper.formatAmount(responseReportSpentTransfer.getAmount()) + " " + responseReportSpentTransfer.getCurrencyName();
                    String phrase2 = "مقابل حوالة واردة عن طريق : " + responseReportSpentTransfer.getSourceName() + " بتاريخ : " + binding.secondLabel.getText().toString();

                    // phrase2 comes first and phrase1 second, separated by one space.
                    binding.secondValue.setText(phrase2 + " " + phrase1);
                    // The amount is passed as a Double to
                    // ArabicLiteralNumberParser.literalValueOf, and the result goes into
                    // firstLabel.
                    binding.firstLabel.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(responseReportSpentTransfer.getAmount())));
                    binding.thirdValue.setText(responseReportSpentTransfer.getReceiverName());
                    binding.fourthLabel.setText(String.valueOf(responseReportSpentTransfer.getPublicNumber()));
                    binding.fourthValue.setText(responseReportSpentTransfer.getSenderName());
                }
            } catch (IllegalStateException | JsonSyntaxException exception) {
                // These two exception types are logged with Log.wtf, while any other exception
                // only prints its trace.
                Log.wtf("ReportSpentTransferActi", "onCreate: " + exception);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, and older releases use
        // WRITE_EXTERNAL_STORAGE.
        final String permissionType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        binding.actionButton.setOnClickListener(new ActivityActionClickListener(this, permissionType, 1));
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
        // Only the toolbar's up button acts, through onBackPressed, and true is returned for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * A static nested class, so it holds the activity explicitly and reads activity.binding only
     * once the permission is granted.
     */
    public static final class PrintPermissionListener implements PermissionListener {
        public final ReportSpentTransferActivity activity;

        public PrintPermissionListener(ReportSpentTransferActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {
            // Any print type other than exactly "image" produces a PDF of firstRow.
            if (SettingUtil.getInstance().getReportPrintType().equals("image"))
                PrintReport.getInstance().CreateImage(activity.binding.firstRow, activity);
            else
                PrintReport.getInstance().CreatePDF(activity.binding.firstRow, activity);

        }

        /**
         * A denial does nothing, and no output is made.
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
