/*
 * Activity that lists the rows of one report passed in by Intent. initViews colours the system
 * bars, picks the back button by locale, and then matches the "reportID" extra against
 * ReportName.ReportType names. The match decides which adapter displays the parcelable "list"
 * extra, and the header shows the "title" extra with the row count. The back key and the toolbar
 * home item both simply finish the activity.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.ReportRequestTransferReceivingAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.ReportSendTransferAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.ReportSpentTransferAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.ReportTopUpAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.ReportTransactionMoneyAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.ReportTransfer2AccountAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.R;

import app.databinding.ShowReportBinding;
import app.dispatch.MessageCallbacks;
import app.handlers.SingleClickHandler;
import navigation.EnglishNavigationClickListener;
import app.locale.LocaleUtil;

import java.util.ArrayList;

@AndroidEntryPoint
public class ShowReportActivity extends HiltInjectedListActivity<ReportViewModel2, ShowReportBinding>{
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The language is assigned before the superclass call, so it already holds the saved
        // setting if the inherited attachBaseContext reads it.
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void initViews() {
        // Without a "title" extra the header shows only the count; for example, 3 rows give "
        // (3)".
        String title = "";
        Window window = getWindow();
        //For navigation bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour below only applies when translucent status is off and system-bar
        // backgrounds are drawn, hence both flag changes.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.default_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.default_bar_color));

        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }


        // Only one back button is made visible. In Arabic it is the arabic one; for every other
        // language it is the english one.
        if (LocaleUtil.isCurrentLanguage("ar")) {

            binding.arabicBackButton.setVisibility(View.VISIBLE);
            binding.arabicBackButton.setOnClickListener(new SingleClickHandler(this, 3));
        } else {


            binding.englishBackButton.setVisibility(View.VISIBLE);
            binding.englishBackButton.setOnClickListener(new EnglishNavigationClickListener(this, 2));
        }


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list size is declared not to change the RecyclerView's own size, which lets layout
        // passes skip re-measuring it.
        binding.recyclerView.setHasFixedSize(true);
        BindingAdapter adapter;


        // With no "reportID" extra, no adapter is attached and the header title is left unchanged.
        if (getIntent().hasExtra("reportID")) {

            String reportID = getIntent().getStringExtra("reportID");

            // IDs are compared with enum constant names, so the sender must pass
            // ReportType.X.name(). An ID matching none of the six branches leaves the list empty
            // and the title unset.
            if (reportID.equals(ReportName.ReportType.SpentReport.name())) {
                // Each branch reads the same "list" extra; only the adapter class differs, and
                // every branch uses the custom_main_report row layout.
                ArrayList list = getIntent().getParcelableArrayListExtra("list");
                adapter = new ReportSpentTransferAdapter(this, list, R.layout.custom_main_report);
                // Header text is the title, a space, and the row count in brackets; a title
                // "Spent" with 4 rows gives "Spent (4)".
                binding.titleText.setText(new StringBuilder().append(title).append(" (").append(list.size()).append(")").toString());
                binding.recyclerView.setAdapter(adapter);
            } else if (reportID.equals(ReportName.ReportType.SendTransferReport.name())) {
                ArrayList list = getIntent().getParcelableArrayListExtra("list");
                adapter = new ReportSendTransferAdapter(this, list, R.layout.custom_main_report);
                binding.titleText.setText(new StringBuilder().append(title).append(" (").append(list.size()).append(")").toString());
                binding.recyclerView.setAdapter(adapter);
            } else if (reportID.equals(ReportName.ReportType.TopUpSubscribe.name())) {
                ArrayList list = getIntent().getParcelableArrayListExtra("list");
                adapter = new ReportTopUpAdapter(this, list, R.layout.custom_main_report);
                binding.titleText.setText(new StringBuilder().append(title).append(" (").append(list.size()).append(")").toString());
                binding.recyclerView.setAdapter(adapter);
            } else if (reportID.equals(ReportName.ReportType.Transfer2Account.name())) {
                ArrayList list = getIntent().getParcelableArrayListExtra("list");
                adapter = new ReportTransfer2AccountAdapter(this, list, R.layout.custom_main_report);
                binding.titleText.setText(new StringBuilder().append(title).append(" (").append(list.size()).append(")").toString());
                binding.recyclerView.setAdapter(adapter);
            } else if (reportID.equals(ReportName.ReportType.TransactionMoney.name())) {
                ArrayList list = getIntent().getParcelableArrayListExtra("list");
                adapter = new ReportTransactionMoneyAdapter(this, list, R.layout.custom_main_report);
                binding.titleText.setText(new StringBuilder().append(title).append(" (").append(list.size()).append(")").toString());
                binding.recyclerView.setAdapter(adapter);
            } else if (reportID.equals(ReportName.ReportType.RequestTransferReceiving.name())) {
                ArrayList list = getIntent().getParcelableArrayListExtra("list");
                adapter = new ReportRequestTransferReceivingAdapter(this, list, R.layout.custom_main_report);
                binding.titleText.setText(new StringBuilder().append(title).append(" (").append(list.size()).append(")").toString());
                binding.recyclerView.setAdapter(adapter);
            }
        }

        // Message observation is registered whatever report was shown, with LoginActivity as the
        // class passed along.
        observeMessage(new MessageCallbacks(10, this), LoginActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_show_report;
    }

    @Override
    public final void onBackPressed() {
        // finish() runs before the inherited back handling, so the activity closes even if that
        // handling does something else.
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returning true marks every menu item as handled, including ones other than home.
        return true;
    }


}
