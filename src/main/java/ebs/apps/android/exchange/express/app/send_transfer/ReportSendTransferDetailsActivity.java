/*
 * Shows a read-only summary of one sent transfer. onCreate applies the saved language to the
 * toolbar. Then, if the intent carries a "detailsReportAdapter" list, it copies fields of the
 * list's first entry into the binding. With no such extra or an empty list, every field keeps its
 * layout default.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ReportSendTransferDetailsBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.locale.LocaleContextWrapper;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSendTransfer;
import ebs.apps.android.exchange.express.R;

import java.util.ArrayList;

public class ReportSendTransferDetailsActivity extends AppCompatActivity {

    public ReportSendTransferDetailsBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping before attach makes resources follow the stored language setting rather than
        // the device language.
        String currentLanguage = SettingUtil.getInstance().getLanguage();
        Context wrapped = LocaleContextWrapper.wrap(newBase, currentLanguage);
        super.attachBaseContext(wrapped);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so nothing else handles menu selections.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_send_transfer_details);
        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        // Both flag changes are needed for the bar colours set next to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.default_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.default_bar_color));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The title is fixed Arabic text regardless of the chosen language.
        getSupportActionBar().setTitle("تفاصيل الحوالة");

        // Reads the stored setting directly; only "en" gives the left arrow and left-to-right
        // direction, and any other value gives right-to-left.
        if (SettingUtil.getInstance().getLanguage().equals("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_right);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        if (getIntent().hasExtra("detailsReportAdapter")) {

            ArrayList<ResponseReportSendTransfer> listReport;
            listReport = getIntent().getParcelableArrayListExtra("detailsReportAdapter");

            // Only the first entry is shown; later entries are ignored.
            if (listReport.size() > 0) {

                // Falls back to the public number when the express reference is null, empty or the
                // literal text "null".
                if (listReport.get(0).getRefExpress() != null) {
                    if (!listReport.get(0).getRefExpress().equals("") && !listReport.get(0).getRefExpress().equals("null")) {
                        binding.transferNumberText.setText(String.valueOf(listReport.get(0).getRefExpress()));
                    } else {
                        binding.transferNumberText.setText(String.valueOf(listReport.get(0).getPublicNumber()));
                    }
                } else {
                    binding.transferNumberText.setText(String.valueOf(listReport.get(0).getPublicNumber()));
                }

                // A midnight "T00:00:00" suffix is cut so only the date remains; other times stay
                // in full.
                binding.transferDateText.setText(String.valueOf(listReport.get(0).getTheDate())
                        .replaceAll("T00:00:00", ""));
                binding.senderNameText.setText(listReport.get(0).getSenderName());
                binding.receiverNameText.setText(listReport.get(0).getReceiverName());
                // Shown without the # marks used on the printable receipt.
                binding.amountText.setText(AmountFormatHelper.formatAmount(listReport.get(0).getAmount()));
                binding.currencyNameText.setText(listReport.get(0).getCurrencyName());
                binding.targetNameText.setText(listReport.get(0).getTargetName());
                // A null note becomes the text "null" through String.valueOf and is then emptied,
                // so it shows blank.
                binding.notesText.setText(String.valueOf(listReport.get(0).getNotes())
                        .replace("null", ""));
            }

        }

    }

}
