/*
 * Shows a printable receipt for one sent transfer and lets the user print it. onCreate fills the
 * binding with company details. It then reads the first entry of a parcelable list passed in the
 * intent under "printReport" or, only if that key is absent, "printReportAdapter". From that entry
 * it builds the transfer number, amounts, commission and amount in words. Last, it wires the print
 * button to a Dexter permission check whose PrintPermissionListener reads this activity's public
 * binding to render the report container. Because binding is assigned at the start of onCreate, it
 * is always set before the button can be tapped.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.databinding.ReportSendTransferBinding;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.gson.JsonSyntaxException;

import app.locale.LocaleUtil;
import app.locale.LocaleContextWrapper;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSendTransfer;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSendTransfer;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.R;

import java.util.ArrayList;

@AndroidEntryPoint
public class ReportSendTransferActivity extends HiltSendTransferBaseActivity {

    /**
     * Public because PrintPermissionListener reads reportContainer from it when the permission is
     * granted.
     */
    public ReportSendTransferBinding binding;
    /**
     * Serves both as the threshold for a non-empty list and as the index of the only entry read,
     * so entries after the first are ignored.
     */
    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context before the activity attaches makes its resources and layout
        // follow the language stored in settings rather than the device language.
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
        // Returns true for every item, so any other menu item is also reported as handled and goes
        // no further.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_send_transfer);
        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        // Drawing system bar backgrounds and clearing translucent status are both needed for the
        // two colour calls below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.default_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.default_bar_color));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Only English gets the left arrow and left-to-right toolbar; every other language gets
        // the right arrow and right-to-left.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_right);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // The title is the same Arabic text whatever language is set.
        getSupportActionBar().setTitle("طباعة تقرير الحوالة");
        // Assigned exactly once in the if/else below, so it stays effectively final and the click
        // lambda can capture it.
        String messagePermission;
        CompanyInfo companyInfo = new CompanyInfo(ReportSendTransferActivity.this);
        //------------------------Start get Company Info------------------------
        binding.companyAddressArText.setText(companyInfo.getAddressAr());
        binding.companyAddressEnText.setText(companyInfo.getAddressEn());
        binding.companyNameArText.setText(companyInfo.getNameAr());
        binding.companyNameEnText.setText(companyInfo.getNameEn());
        binding.companyContactArText.setText(companyInfo.getContactAr());
        binding.companyContactEnText.setText(companyInfo.getContactEn());
        // Both optional info sections are hidden on this receipt whatever data arrives.
        binding.optionalInfoView.setVisibility(View.GONE);
        binding.secondOptionalInfoView.setVisibility(View.GONE);

        binding.companyLogoImage.setImageResource(R.drawable.company_logo);

        //-----------------------End get Company Info------------------------------

        if (getIntent().hasExtra("printReport")) {
            //-----------------------Start get data-------------------
            ArrayList<ResponseSendTransfer> listReport;
            listReport = getIntent().getParcelableArrayListExtra("printReport");

            try {
                // With an empty list, every transfer field keeps its layout default.
                if (listReport.size() > DEFAULT_VALUE) {

                    // The express reference is shown unless it is null, empty or the literal text
                    // "null"; in those three cases the public number is shown instead.
                    if (listReport.get(DEFAULT_VALUE).getRefExpress() != null) {
                        if (!listReport.get(DEFAULT_VALUE).getRefExpress().equals("") && !listReport.get(DEFAULT_VALUE).getRefExpress().equals("null")) {
                            binding.transferNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getRefExpress()));
                        } else {
                            binding.transferNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getPublicNumber()));
                        }
                    } else {
                        binding.transferNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getPublicNumber()));
                    }
                    binding.currencyNameText.setText(listReport.get(DEFAULT_VALUE).getCurrencyName());
                    // A timestamp at midnight loses its "T00:00:00" suffix and shows only the
                    // date; any other time of day is left in full.
                    binding.transferDateText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getTheDate())
                            .replaceAll("T00:00:00", ""));
                    binding.amountText.setText("#" + AmountFormatHelper.formatAmount(listReport.get(DEFAULT_VALUE).getAmount()) + "#");
                    // The amount in words is followed by the currency name and a fixed Arabic
                    // closing phrase.
                    binding.amountInWordsText.setText(ArabicLiteralNumberParser.literalValueOf(listReport.get(DEFAULT_VALUE).getAmount())
                            + " " + listReport.get(DEFAULT_VALUE).getCurrencyName() + " فقط لا غير");
                    binding.receiverNameText.setText(listReport.get(DEFAULT_VALUE).getReceiverName());
                    binding.targetNameText.setText(listReport.get(DEFAULT_VALUE).getTargetName());
                    binding.senderNameText.setText(listReport.get(DEFAULT_VALUE).getSenderName());
                    binding.sourceNameText.setText(listReport.get(DEFAULT_VALUE).getSourceName());
                    binding.notesText.setText(listReport.get(DEFAULT_VALUE).getNotes());
                    // String.valueOf turns a null card ID into the text "null", which the replace
                    // then empties, so a missing value shows blank.
                    binding.cardIdText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getCardID())
                            .replace("null", ""));
                    binding.receiverPhoneText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getReceiverPhone())
                            .replace("null", ""));
                    // Total commission is the branch part plus the center part, e.g. 5.0 + 2.5 =
                    // 7.5.
                    double commissionValue = listReport.get(DEFAULT_VALUE).getBranchCommission() +
                            listReport.get(DEFAULT_VALUE).getCenterCommission();
                    // The total is only filled when both currency names match, e.g. amount 100.0
                    // plus commission 7.5 gives "107.5" and the currency name. With different
                    // currencies the field keeps its layout default. A null commission currency
                    // name throws here and ends filling.
                    if (listReport.get(DEFAULT_VALUE).getCommissionCurrencyName().equals(listReport.get(DEFAULT_VALUE).getCurrencyName())) {
                        double totalWithCommission = listReport.get(DEFAULT_VALUE).getAmount() + commissionValue;
                        binding.totalWithCommissionText.setText(totalWithCommission +
                                " " + listReport.get(DEFAULT_VALUE).getCurrencyName());
                    }
                    // Unlike the amount, the commission is printed as a raw double between #
                    // marks, e.g. "#7.5#" followed by the commission currency name.
                    binding.commissionText.setText("#" + commissionValue + "#" +
                            " " + listReport.get(DEFAULT_VALUE).getCommissionCurrencyName());

                    binding.receiptNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getReceiptNumber()));

                    String senderPhone = String.valueOf(listReport.get(DEFAULT_VALUE).getSenderPhone())
                            .replace("null", "");
                    binding.senderPhoneText.setText(senderPhone);

                }

            } catch (IllegalStateException | JsonSyntaxException e) {
                // the remaining fields stay empty
            } catch (Exception e) {
                // Any other exception, such as a NullPointerException from a null list or a null
                // currency name, is printed, and the fields not yet set stay at their defaults.
                e.printStackTrace();
            }

        } else if (getIntent().hasExtra("printReportAdapter")) {

            //-----------------------Start get data For Adapter-------------------

            ArrayList<ResponseReportSendTransfer> listReport;
            // Same field mapping as the first branch, but for ResponseReportSendTransfer entries.
            listReport = getIntent().getParcelableArrayListExtra("printReportAdapter");
            // This try catches only IllegalStateException and JsonSyntaxException; any other
            // exception leaves onCreate.
            try {

                if (listReport.size() > DEFAULT_VALUE) {

                    if (listReport.get(DEFAULT_VALUE).getRefExpress() != null) {
                        if (!listReport.get(DEFAULT_VALUE).getRefExpress().equals("") && !listReport.get(DEFAULT_VALUE).getRefExpress().equals("null")) {
                            binding.transferNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getRefExpress()));
                        } else {
                            binding.transferNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getPublicNumber()));
                        }
                    } else {
                        binding.transferNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getPublicNumber()));
                    }

                    binding.currencyNameText.setText(listReport.get(DEFAULT_VALUE).getCurrencyName());
                    binding.transferDateText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getTheDate())
                            .replaceAll("T00:00:00", ""));
                    binding.amountText.setText("#" + AmountFormatHelper.formatAmount(listReport.get(DEFAULT_VALUE).getAmount()) + "#");
                    binding.amountInWordsText.setText(ArabicLiteralNumberParser.literalValueOf(listReport.get(DEFAULT_VALUE).getAmount()) +
                            " " + listReport.get(DEFAULT_VALUE).getCurrencyName() + " فقط لا غير");
                    binding.receiverNameText.setText(listReport.get(DEFAULT_VALUE).getReceiverName());
                    binding.targetNameText.setText(listReport.get(DEFAULT_VALUE).getTargetName());
                    binding.senderNameText.setText(listReport.get(DEFAULT_VALUE).getSenderName());
                    binding.sourceNameText.setText(listReport.get(DEFAULT_VALUE).getSourceName());
                    binding.notesText.setText(listReport.get(DEFAULT_VALUE).getNotes());
                    binding.cardIdText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getCardID())
                            .replace("null", ""));

                    // Null becomes the text "null" and is then emptied, so a missing sender phone
                    // shows blank.
                    String senderPhone = String.valueOf(listReport.get(DEFAULT_VALUE).getSenderPhone())
                            .replace("null", "");

                    binding.senderPhoneText.setText(senderPhone);

                    binding.receiverPhoneText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getReceiverPhone())
                            .replace("null", ""));
                    double commissionValue = listReport.get(DEFAULT_VALUE).getBranchCommission() +
                            listReport.get(DEFAULT_VALUE).getCenterCommission();
                    if (listReport.get(DEFAULT_VALUE).getCommissionCurrencyName().equals(listReport.get(DEFAULT_VALUE).getCurrencyName())) {
                        double totalWithCommission = listReport.get(DEFAULT_VALUE).getAmount() + commissionValue;
                        binding.totalWithCommissionText.setText(totalWithCommission +
                                " " + listReport.get(DEFAULT_VALUE).getCurrencyName());
                    }
                    binding.commissionText.setText("#" + commissionValue + "#" +
                            " " + listReport.get(DEFAULT_VALUE).getCommissionCurrencyName());

                    binding.receiptNumberText.setText(String.valueOf(listReport.get(DEFAULT_VALUE).getReceiptNumber()));

                }

            } catch (IllegalStateException | JsonSyntaxException e) {
                // the remaining fields stay empty
            }

            //------------------------------End data For Adapter----------------------------------
        }
        //-----------------------End get data -------------------

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From TIRAMISU on, the check asks for READ_MEDIA_IMAGES; on earlier releases it asks
            // for WRITE_EXTERNAL_STORAGE.
            messagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            messagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        // Each tap runs a fresh check with a new listener, so the print type setting is read again
        // at the moment the permission is granted.
        binding.printButton.setOnClickListener(view -> Dexter.withActivity(ReportSendTransferActivity.this)
                .withPermission(messagePermission)
                .withListener(new PrintPermissionListener(ReportSendTransferActivity.this))
                .check());
    }
}
