/*
 * Turns a JSON account-statement payload from the launching Intent into a table, shows it as
 * right-to-left HTML in a WebView and in a report view, and exports it as PDF or Excel. onCreate
 * reads the "reportList" and "reportID" extras and picks one of four row layouts by the numeric
 * report id. It parses the JSON with Gson into the matching response type and builds string rows
 * whose cell order must match getColumnHeaders for that id. The rows go into a ReportList that a
 * ReportListViewModel hands back through LiveData, and the observer builds the HTML there. The
 * menu handlers later reuse the same reportList, reportView and reportId fields.
 */
package ebs.apps.android.exchange.express.app.reports;

import app.databinding.WebBindingBase;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ebs.apps.android.core.base.ui.tabelLayoutReport.MyView;
import ebs.apps.android.core.base.ui.tabelLayoutReport.ReportList;
import ebs.apps.android.core.base.ui.tabelLayoutReport.ReportListViewModel;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.CompanyInfo;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportAllCurrencies;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportAllCurrenciesDetails;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportFourCurrencies;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportOneCurrency;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import app.locale.LocaleUtil;
import app.locale.LocaleContextWrapper;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ShowAndPrintMainReportActivity extends AppCompatActivity {
    /**
     * Scoped to this activity; it supplies the LiveData whose observer renders the table.
     */
    public ReportListViewModel viewModel;
    /**
     * Headers and rows are built once in onCreate, and the export menu actions read this same
     * object, so it only has rows after onCreate has parsed a non-empty payload.
     */
    public ReportList reportList;
    public MyView reportView;
    public WebBindingBase binding;
    /**
     * A new builder is created on each LiveData change, so a repeated delivery does not append a
     * second page to the first.
     */
    public StringBuilder htmlBuilder = new StringBuilder();
    /**
     * Holds the "reportID" extra as text; every branch parses it with Integer.parseInt, so it must
     * hold a decimal integer. It stays null when the Intent has no "reportList" extra.
     */
    public String  reportId;
    /**
     * Builds the column labels for the current reportId; the row builders and the HTML renderer
     * index cells in this order, so every row needs at least as many cells as there are headers.
     * Counts: all-currencies gives 3 plus "البيان" = 4, one-currency 4 + 3 + 1 = 8, all-currencies
     * details 3 + 3 + 1 = 7, four-currencies returns its 9 early, and any other id returns an
     * empty list.
     */
    public final ArrayList<String> getColumnHeaders() {

        ArrayList<String> columnHeaders = new ArrayList<>();

        // Each comparison parses reportId again, and a non-numeric value throws
        // NumberFormatException here.
        if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_AllCurrencies.getValue()) {
            columnHeaders.add("مدين");
            columnHeaders.add("دائن");
            columnHeaders.add("العملة");
        } else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_OneCurrency.getValue()) {
            columnHeaders.add("مدين");
            columnHeaders.add("دائن");
            columnHeaders.add("الرصيد");
            columnHeaders.add("حالته");
        } else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_AllCurrencies_Details.getValue()) {
            columnHeaders.add("مدين");
            columnHeaders.add("دائن");
            columnHeaders.add("العملة");
        } else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_FourCurrencies.getValue()) {
            columnHeaders.add("يمني مدين");
            columnHeaders.add("يمني دائن");
            columnHeaders.add("سعودي مدين");
            columnHeaders.add("سعودي دائن");
            columnHeaders.add("دولار مدين");
            columnHeaders.add("دولار دائن");
            columnHeaders.add("درهم مدين");
            columnHeaders.add("درهم دائن");
            columnHeaders.add("الملاحظات");
            // The four-currency layout is complete at this point and skips the shared trailing
            // columns below.
            return columnHeaders;
        } else {
            // An unknown id yields no headers, so the HTML header and cell loops produce no
            // columns.
            return columnHeaders;
        }

        // Only the per-transaction layouts get the date, document and record-number columns; the
        // per-currency summary layout keeps four columns.
        if(Integer.parseInt(reportId) != ReportName.ReportID.OneAccount_AllCurrencies.getValue())
        {
            columnHeaders.add("التاريخ");
            columnHeaders.add("المستند");
            columnHeaders.add("رقم المستند");
        }
        // Each layout that reaches this point ends with the "البيان" column, which the row
        // builders fill with notes or the balance in words.
        columnHeaders.add("البيان");
        return columnHeaders;

    }

    /**
     * Returns company lines for the PDF header in three groups of three: an Arabic value, a middle
     * cell, then an English value, for name, address and contact. The first middle cell holds the
     * text "image" and the other two are empty strings.
     */
    public final ArrayList<String> getCompanyHeader() {

        CompanyInfo Infoapp = new CompanyInfo(this);
        ArrayList<String> CompanyHeader =new ArrayList<>();
        CompanyHeader.add(Infoapp.getNameAr());
                    CompanyHeader.add("image");
        CompanyHeader.add(Infoapp.getNameEn());
        CompanyHeader.add(Infoapp.getAddressAr());
        CompanyHeader.add("");
        CompanyHeader.add(Infoapp.getAddressEn());
        CompanyHeader.add(Infoapp.getContactAr());
        CompanyHeader.add("");
        CompanyHeader.add(Infoapp.getContactEn());

        return CompanyHeader;
    }

    /**
     * Appends one balance row whose cells follow getColumnHeaders, so it lines up with the layout
     * that reportId selects. A negative balance goes in "مدين" and a positive one in "دائن", with
     * "0.0" in the other cell. The "التاريخ" cell gets "الرصيد", and "البيان" gets the absolute
     * value in words. Example: 300 gives "0.0", formatAmount(300) and " لكم " with the words; -300
     * puts formatAmount(-300) in "مدين" and uses " عليكم ". Zero gives "0.0" in both cells and the
     * " عليكم " wording.
     */
    public final void addBalanceRow(ArrayList<String> list_inner, double balance) {

        ArrayList<String> columnHeaders = getColumnHeaders();
        // Any header other than the four handled labels gets an empty cell, so the row length
        // equals the header count.
        for (String header : columnHeaders) {
            if (header.equals("مدين")) {
                if (balance<0)
                list_inner.add(AmountFormatHelper.formatAmount(balance));
                else
                    list_inner.add("0.0");
            } else if (header.equals("دائن")) {
                if (balance>0)
                list_inner.add(AmountFormatHelper.formatAmount(balance));
                else
                    list_inner.add("0.0");
            } else if (header.equals("التاريخ")) {
                list_inner.add("الرصيد");
            } else if (header.equals("البيان")) {
                if (balance > 0)
                    list_inner.add(" لكم " + " " + ArabicLiteralNumberParser.literalValueOf(Math.abs(balance)));
                else
                    list_inner.add(" عليكم " + " " + ArabicLiteralNumberParser.literalValueOf(Double.valueOf(Math.abs(balance))) + " ");
            } else {
                list_inner.add("");
            }
        }
    }

    /**
     * Sets up the window and toolbar. Only when the Intent carries a non-empty "reportList" extra
     * does it parse rows and register the observer that renders them; otherwise the screen stays
     * empty and reportId stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_and_print_main_report);
        setSupportActionBar(binding.toolbar);

        // Drawing system bar backgrounds must be enabled and translucent status cleared for the
        // bar colors set below to show.
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setNavigationBarColor(getResources().getColor(R.color.main_blue));
        window.setStatusBarColor(getResources().getColor(R.color.main_blue));

        // The action bar here is the toolbar set just above; the up button enabled here arrives as
        // android.R.id.home in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // English gets the English back-arrow drawable and a left-to-right toolbar; every other
        // language gets the Arabic drawable and right-to-left, matching the rtl HTML page below.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_en);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_ar);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.statement));

        reportView = new MyView(this);
        // The layout's view replaces the one just constructed; this instance renders the table and
        // creates the PDF and Excel files.
        reportView = binding.myView;
        reportList = new ReportList();
        viewModel = new ViewModelProvider(this).get(ReportListViewModel.class);

        // Starts empty so that an Intent without "reportList" skips all parsing below; "reportID"
        // is only read when "reportList" is present.
        String reportListStr = "";
        if (getIntent().hasExtra("reportList")) {
            reportListStr = getIntent().getStringExtra("reportList");
            reportId = getIntent().getStringExtra("reportID");
        }
        if (reportListStr.length() > 0) {
            // Headers are set before the rows so that both follow the same reportId.
            reportList.setHeaderList(getColumnHeaders());
            // list_1 refers to the same object as reportList, so setting its content below fills
            // the field that the menu handlers read.
            ReportList list_1 = reportList;

            int reportIdint = Integer.parseInt(reportId);
            TypeToken<ArrayList<ResponseReportAllCurrencies>> reportListT = null;
            ArrayList<ResponseReportAllCurrencies> reportListTemp = null;
            ArrayList<ResponseReportFourCurrencies> reportListin_Four = null;
            ArrayList<ResponseReportOneCurrency> reportListin_1_Currency = null;




            // Collects one string list per table row, in header order, for whichever branch
            // matches.
            ArrayList<ArrayList<String>> list_ = new ArrayList<>();

            // At most one branch runs, and an id that matches none leaves list_ empty.
            if (reportIdint == ReportName.ReportID.OneAccount_AllCurrencies.getValue()) {

                reportListT = new TypeToken<ArrayList<ResponseReportAllCurrencies>>() {
                };

                // Gson builds the objects from the JSON array; the cast relies on the TypeToken
                // matching the declared list type.
                reportListTemp = (ArrayList<ResponseReportAllCurrencies>) new Gson().fromJson(reportListStr, reportListT.getType());

                if (reportListTemp.size() > 0) {

                    for (int i = 0; i < reportListTemp.size(); i++) {

                        ResponseReportAllCurrencies responseReport = reportListTemp.get(i);
                        ArrayList<String> list_inner = new ArrayList<>();
                        // String.valueOf turns a null field into the text "null", which replace
                        // strips to an empty cell; every cell built from a response field uses the
                        // same pattern.
                        list_inner.add(AmountFormatHelper.formatAmount(responseReport.getDebtor()).replace("null", ""));
                        list_inner.add(AmountFormatHelper.formatAmount(responseReport.getCreditor()).replace("null", ""));
                        list_inner.add(String.valueOf(responseReport.getCurrencyName()).replace("null", ""));

                        // A positive value means credit exceeds debit. Example: creditor 500 and
                        // debtor 200 give 300, so the cell reads "لكم " plus 300 in words and the
                        // currency name. Creditor 200 and debtor 500 give -300 and "عليكم " with
                        // the absolute value. Zero also takes the "عليكم " wording.
                        double balance = responseReport.getCreditor() - responseReport.getDebtor();
                        if (balance > 0)
                            list_inner.add("لكم " + ArabicLiteralNumberParser.literalValueOf(Double.valueOf(balance)) + " " + responseReport.getCurrencyName());
                        else
                            list_inner.add("عليكم " + ArabicLiteralNumberParser.literalValueOf(Double.valueOf(Math.abs(balance))) + " " + responseReport.getCurrencyName());

                        // Four cells, matching the four headers for this id.
                        list_.add(list_inner);
                    }
                }
            }
            else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_AllCurrencies_Details.getValue()) {

                TypeToken<ArrayList<ResponseReportAllCurrenciesDetails>> allCurrenciesDetailsT = new TypeToken<ArrayList<ResponseReportAllCurrenciesDetails>>() {
                };

                ArrayList<ResponseReportAllCurrenciesDetails> allCurrenciesDetailsList = (ArrayList<ResponseReportAllCurrenciesDetails>) new Gson().fromJson(reportListStr, allCurrenciesDetailsT.getType());

                // Detail rows add up into per-block sums. A row whose notes and document name are
                // both null closes the block with a totals row and then a balance row, and the
                // sums reset for the next currency.
                if (allCurrenciesDetailsList.size() > 0) {
                    double sumDebtor = 0;
                    double sumCreditor = 0;
                    double theBalance = 0;
                    for (int i = 0; i < allCurrenciesDetailsList.size(); i++) {
                        ResponseReportAllCurrenciesDetails allCurrenciesDetails = allCurrenciesDetailsList.get(i);
                        ArrayList<String> row = new ArrayList<>();

                        // A non-null value in either field marks an ordinary transaction row.
                        if (allCurrenciesDetails.getNotes() != null || allCurrenciesDetails.getDocumentName() != null) {
                            sumDebtor = sumDebtor + (allCurrenciesDetails.getDebtor());
                            sumCreditor = sumCreditor + (allCurrenciesDetails.getCreditor());

                            // Seven cells in header order: debit, credit, currency, date,
                            // document, record number and notes.
                            row.add(AmountFormatHelper.formatAmount(allCurrenciesDetails.getDebtor()).replace("null", ""));
                            row.add(AmountFormatHelper.formatAmount(allCurrenciesDetails.getCreditor()).replace("null", ""));
                            row.add(String.valueOf(allCurrenciesDetails.getCurrencyName()).replace("null", ""));
                            row.add(String.valueOf(allCurrenciesDetails.getTheDate()).replace("null", ""));
                            row.add(String.valueOf(allCurrenciesDetails.getDocumentName()).replace("null", ""));
                            row.add(String.valueOf(allCurrenciesDetails.getRecordNumber()).replace("null", ""));
                            row.add(String.valueOf(allCurrenciesDetails.getNotes()).replace("null", ""));
                            list_.add(row);
                            // Tracks credit minus debit for the block so far, so the value is
                            // ready when the totals row arrives. Example: debits of 100 and 50
                            // with a credit of 40 give -110.
                            theBalance = sumCreditor - sumDebtor;
                        } else {
                            // A row without notes and document holds the totals of the preceding currency block
                            ArrayList<String> columnHeaders = getColumnHeaders();
                            // The totals cells take the record's own debtor and creditor values,
                            // not the running sums. The label goes in the date column and the
                            // other columns stay blank, which keeps the row at seven cells.
                            for (String header : columnHeaders) {
                                if (header.equals("مدين")) {
                                    row.add(AmountFormatHelper.formatAmount(allCurrenciesDetails.getDebtor()));
                                } else if (header.equals("دائن")) {
                                    row.add(AmountFormatHelper.formatAmount(allCurrenciesDetails.getCreditor()));
                                } else if (header.equals("التاريخ")) {
                                    row.add("الإجمالي");
                                } else {
                                    row.add("");
                                }
                            }
                            list_.add(row);

                            ArrayList<String> balanceRow = new ArrayList<>();
                            // The balance row uses the sums gathered since the previous totals
                            // row; if a totals row comes first, it shows 0.
                            addBalanceRow(balanceRow, theBalance);
                            list_.add(balanceRow);

                            // Resetting here keeps the balance of each currency block separate
                            // from the others.
                            sumDebtor = 0;
                            sumCreditor = 0;
                            theBalance = sumCreditor - sumDebtor;
                        }
                    }


                }
            }
            else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_FourCurrencies.getValue()) {

                TypeToken<ArrayList<ResponseReportFourCurrencies>> reportListTFour = new TypeToken<ArrayList<ResponseReportFourCurrencies>>() {
                };
                reportListin_Four = (ArrayList<ResponseReportFourCurrencies>) new Gson().fromJson(reportListStr, reportListTFour.getType());

                if (reportListin_Four.size() > 0) {

                    for (int i = 0; i < reportListin_Four.size(); i++) {

                        ResponseReportFourCurrencies responseReport = reportListin_Four.get(i);
                        ArrayList<String> response = new ArrayList<>();
                        // Nine cells: the M and D values of the four currency groups, then the
                        // notes, matching the nine headers that getColumnHeaders returns early.
                        response.add(AmountFormatHelper.formatAmount(responseReport.getYemenyM()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getYemenyD()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getSoodyM()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getSoodyD()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getDolarM()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getDolarD()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getDrhmM()).replace("null", ""));
                        response.add(AmountFormatHelper.formatAmount(responseReport.getDrhmD()).replace("null", ""));
                        response.add(String.valueOf(responseReport.getNotes()).replace("null", ""));
                        list_.add(response);
                    }
                }
            }
            else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_OneCurrency.getValue()) {

                TypeToken<ArrayList<ResponseReportOneCurrency>> reportListTOne = new TypeToken<ArrayList<ResponseReportOneCurrency>>() {

                };
                reportListin_1_Currency = (ArrayList<ResponseReportOneCurrency>) new Gson().fromJson(reportListStr, reportListTOne.getType());

                // Comes from the "WithDetailBalance" extra and is false when that extra is absent.
                boolean isDetailebalance = false;

                if (getIntent().hasExtra("WithDetailBalance")) {
                    isDetailebalance = getIntent().getBooleanExtra("WithDetailBalance", false);
                }
                if (reportListin_1_Currency.size() > 0) {
                    double sumDebtor = 0;
                    double sumCreditor = 0;
                    double theBalance = 0;
                    for (int i = 0; i < reportListin_1_Currency.size(); i++) {
                        ResponseReportOneCurrency response = reportListin_1_Currency.get(i);
                        ArrayList<String> list_inner = new ArrayList<>();

                        // The sums cover every row in the list, because this branch only builds
                        // its summary after the last row.
                        sumDebtor += (response.getDebtor());
                        sumCreditor += (response.getCreditor());
                        theBalance = sumCreditor - sumDebtor;
                        list_inner.add(AmountFormatHelper.formatAmount(response.getDebtor()).replace("null", ""));
                        list_inner.add(AmountFormatHelper.formatAmount(response.getCreditor()).replace("null", ""));

                        // The balance cell shows the balance that came with each record, while
                        // theBalance is computed locally from the running sums.
                        String balanceText = AmountFormatHelper.formatAmount(response.getBalance());
                        if (isDetailebalance) {
                            list_inner.add(balanceText.replace("null", ""));
                        } else {
                            list_inner.add(balanceText.replace("null", ""));
                        }
                        list_inner.add(String.valueOf(response.getBalanceState()).replace("null", ""));
                        list_inner.add(response.getTheDate());
                        list_inner.add(String.valueOf(response.getDocumentName()).replace("null", ""));
                        list_inner.add(String.valueOf(response.getRecordNumber()).replace("null", ""));
                        list_inner.add(String.valueOf(response.getNotes()).replace("null", ""));
                        list_.add(list_inner);

                        // After the last record, a totals row and a balance row are appended.
                        // Example: rows with debit 100 and credit 0, then debit 0 and credit 250,
                        // give totals of 100 and 250, then a balance of 150 in the credit cell.
                        if (i == reportListin_1_Currency.size() - 1) {

                            ArrayList<String> summaryRow = new ArrayList<>();
                            ArrayList<String> columnHeaders = getColumnHeaders();
                            for (String header : columnHeaders) {
                                if (header.equals("مدين")) {
                                    summaryRow.add(AmountFormatHelper.formatAmount(sumDebtor));
                                } else if (header.equals("دائن")) {
                                    summaryRow.add(AmountFormatHelper.formatAmount(sumCreditor));
                                } else if (header.equals("التاريخ")) {
                                    summaryRow.add("الإجمالي");
                                } else {
                                    summaryRow.add("");
                                }
                            }
                            list_.add(summaryRow);

                            ArrayList<String> balanceRow = new ArrayList<>();
                            addBalanceRow(balanceRow, theBalance);
                            list_.add(balanceRow);

                            sumDebtor = 0;
                            sumCreditor = 0;
                            theBalance = sumCreditor - sumDebtor;
                        }
                    }
                }
            }

            // The rows are stored before the observer is registered, so the ViewModel receives the
            // filled list.
            list_1.setContentList(list_);

            // The observer runs on each change while the activity is at least started, and each
            // run rebuilds the whole HTML page.
            viewModel.getReportList(reportList).observe(this, new Observer<ReportList>() {
                @Override
                public void onChanged(ReportList reportList) {
                    ArrayList<ArrayList<String>> tableValue = reportList.getContentList();


                  // A wide viewport with overview mode, plus zoom without on-screen controls, lets
                  // the wide table be pinch-zoomed; this pairs with initial-scale=0.4 in the
                  // page's meta tag.
                  binding.webView.getSettings().setLoadWithOverviewMode(true);
                    binding.webView.getSettings().setUseWideViewPort(true);
                    binding.webView.getSettings().setSupportZoom(true);
                    binding.webView.getSettings().setBuiltInZoomControls(true);
                    binding.webView.getSettings().setDisplayZoomControls(false);
                    binding.webView.getSettings().setDefaultTextEncodingName("utf-8");

                    htmlBuilder = new StringBuilder();
                    // The page is right-to-left Arabic with bootstrap loaded from the app assets.
                    // The account name and the "CurrencyType" extra are HTML-encoded, and
                    // String.valueOf shows "null" when the currency type is absent. getExtras() is
                    // non-null here, because this code only runs after the "reportList" extra was
                    // found.
                    htmlBuilder.append("<!DOCTYPE html><html dir=\"rtl\" lang='ar'> <header><style> .table td{text-align : center;  font-size:medium ; font-weight:bold}.table th{text-align : center;  font-size:medium ; font-weight:bold}</style>" +
                            "" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=0.4\" charset=\"UTF-8\">\n<link rel=\"stylesheet\" href=\"file:///android_asset/bootstrap.min.css\"></header>" +
                            "<body> " +
                            "<center><h3>  الحساب : "+TextUtils.htmlEncode(String.valueOf(SettingUtil.getInstance().getDecryptedAccountName()))+" </h3></center> " +

                            "\n <center><h3>  نوع العملة : "+ TextUtils.htmlEncode(String.valueOf(getIntent().getExtras().get("CurrencyType")))+" </h3></center> \n" +
                            "<table  class=\"table table-striped\"><thead class='thead-dark'><tr>");
                    // Header labels are constant strings from getColumnHeaders and are inserted
                    // without encoding.
                    for (int i = 0; i < getColumnHeaders().size(); i++) {


                        htmlBuilder.append("<th>" + getColumnHeaders().get(i) + "</th>");
                    }

                    htmlBuilder.append("</tr>");
                    htmlBuilder.append("</thead>");

                    htmlBuilder.append("<tbody>");

                    htmlBuilder.append("<tr>");
                    // Cells are read up to the header count, so each row must have at least that
                    // many entries; each builder above produces exactly that count.
                    int columnCount = getColumnHeaders().size();
                    for (int i = 0; i < tableValue.size(); i++) {
                        htmlBuilder.append("<tr>");
                        for (int j = 0; j < columnCount; j++) {

                            // Cell text is HTML-encoded, and a null cell becomes an empty td.
                            if (tableValue.get(i).get(j) != null)
                                htmlBuilder.append("<td >" + TextUtils.htmlEncode(tableValue.get(i).get(j)) + "</td>");
                            else
                                htmlBuilder.append("<td > " + "" + "</td>");

                        }
                        htmlBuilder.append("</tr>");

                    }
                    htmlBuilder.append("</tr>");

                    htmlBuilder.append("</tbody>");
                    htmlBuilder.append("</table>");
                    htmlBuilder.append("</body></html>");


                    binding.webView.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html", "UTF-8", null);
                    // The report view receives the same headers and rows as the HTML page.
                    reportView.loadingDataTable(reportList.getHeaderList(), reportList.getContentList(), 1, 15
                            , -1, -1);
                }
            });



        }

    }
    /**
     * Handles menu actions and returns true for every item. The export actions check for
     * reportList content first, so they do nothing when onCreate found no payload.
     */
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.export_pdf) {

            try {
                // Exports only when rows exist; listInfo receives the company lines for the PDF
                // header.
                if (reportList.getContentList().size() > 0) {
                    reportView.listInfo = getCompanyHeader();
                    // weightInfo holds relative column widths; its 7 and 8 entries match the 7
                    // detail headers and the 8 one-currency headers.
                    int[] weightInfo = new int[0];
                    if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_AllCurrencies_Details.getValue()) {
                        weightInfo = new int[]{25, 10, 10, 15, 10, 12, 12};
                    } else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_OneCurrency.getValue()) {
                        weightInfo = new int[]{25, 10, 10, 15, 8, 12, 12, 12};
                    }
                    reportView.setIMG_ID(R.drawable.app_logo);
                    reportView.setIMG_ID(R.drawable.company_logo);
                        // Both the "CurrencyType" and "PeriodTime" extras must be present;
                        // toString on a missing one throws NullPointerException, which the
                        // IOException handler below does not catch.
                        reportView.createPDFFile(reportList.getHeaderList(), reportList.getContentList(), new int[0],getIntent().getExtras().get("CurrencyType").toString(), getIntent().getExtras().get("PeriodTime").toString(),
                                SettingUtil.getInstance().getDecryptedAccountName(),reportId,true);

                }
            } catch (IOException e) {
                // An IOException from file creation is only printed, and the method still returns
                // true.
                e.printStackTrace();
            }

        } else if (item.getItemId() == R.id.export_excel) {

            // The Excel export takes the stored user name plus the same headers and rows.
            if (reportList.getContentList().size() > 0)
                reportView.createEXCel(SettingUtil.getInstance().getUserName(), reportList.getHeaderList(), reportList.getContentList());

        } else if (item.getItemId() == android.R.id.home) {
            // The up button goes through onBackPressed, which finishes this activity.
            onBackPressed();
        } else if (item.getItemId() == R.id.exportpdfApi) {

            // getExternalFilesDir points to the app-specific Documents directory on external
            // storage, so writing there needs no storage permission.
            ContextWrapper cw = new ContextWrapper(this);
            Date x = new Date();
            // The pattern holds month, day, year, minutes and seconds, with the explicit English
            // locale fixing the digit style; the file name starts with "كشف حساب" and ends in
            // .pdf.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd_yyyy_mm_ss", new Locale("EN"));
            String nowString = dateFormat.format(x);
            File file = new File(cw.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "كشف حساب" + nowString + ".pdf");
            if (reportList.getContentList().size() > 0) {
                reportView.listInfo = getCompanyHeader();
                // Widths are chosen the same way as in the export_pdf branch and passed to
                // createAndSharePDFFile here.
                int[] weightInfo = new int[0];
                if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_AllCurrencies_Details.getValue()) {
                    weightInfo = new int[]{25, 10, 10, 15, 10, 12, 12};
                } else if (Integer.parseInt(reportId) == ReportName.ReportID.OneAccount_OneCurrency.getValue()) {
                    weightInfo = new int[]{25, 10, 10, 15, 8, 12, 12, 12};
                }
                reportView.setIMG_ID(R.drawable.app_logo);
                reportView.setIMG_ID(R.drawable.company_logo);


                try {
                    reportView.createAndSharePDFFile(file, reportList.getHeaderList(), reportList.getContentList(), weightInfo,getIntent().getExtras().get("CurrencyType").toString(), getIntent().getExtras().get("PeriodTime").toString()
                            ,SettingUtil.getInstance().getDecryptedAccountName(),reportId,true);
                } catch (IOException e) {
                    // As with the other PDF export, an IOException is printed only and no file is
                    // shared.
                    e.printStackTrace();
                }
            }

        }


        return true;
    }
    /**
     * finish() ends the activity before the default back handling runs.
     */
    public void onBackPressed() {

        finish();
        super.onBackPressed();
    }

    /**
     * Wraps the base context with the language stored in settings before calling super, so the
     * activity's resources resolve in that language.
     */
    public void attachBaseContext(Context newBase) {

        newBase = LocaleContextWrapper.wrap(newBase, SettingUtil.getInstance().getLanguage());
        super.attachBaseContext(newBase);
    }


    /**
     * Inflates the pdf menu resource and removes its action_settings_pdf item; the export and home
     * items are handled in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.pdf, menu);

        menu.removeItem(R.id.action_settings_pdf);

        return super.onCreateOptionsMenu(menu);
    }
}
