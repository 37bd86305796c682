/*
 * Shows a three-column grid of report entries that the caller has permitted. onCreate does all the
 * setup: it binds the layout into binding2, styles the toolbar for the current language, and
 * builds permissionList. To build the list, it matches names from the "listPermission" intent
 * extra against the full list from PermissionOperationModel.populatePermissionListReport. Each
 * match becomes a new model holding only the label and image, and the grid adapter is created from
 * the filtered list.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.RecyclerScreenBindingBase;
import app.dispatch.MessageCallbacks;
import app.locale.LocaleUtil;
import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionOperationModel;
import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionShowReportAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.R;

import java.util.ArrayList;

@AndroidEntryPoint
public class HomeReportActivity extends HiltInjectedBaseActivity<ReportViewModel, RecyclerScreenBindingBase> {
    // Default index value
    public static final int DEFAULT_INDEX = 0;

    public PermissionShowReportAdapter reportAdapter;
    public ArrayList<PermissionOperationModel> permissionList;
    /**
     * The binding actually used on this screen, filled by onCreate's own setContentView call.
     */
    public RecyclerScreenBindingBase binding2;

    @Override public final int getLayoutId() { return R.layout.activity_home_report; }

    /**
     * Left empty; all view setup runs in onCreate after super.onCreate.
     */
    @Override
    public final void initViews() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and sets the layout here, so toolbar and grid setup below must come after this
        // line.
        binding2  = (RecyclerScreenBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_home_report);
        setSupportActionBar(binding2.toolbar);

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
            binding2.toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
            binding2.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding2.toolbar.setNavigationIcon(R.drawable.ic_arrow_right);
            binding2.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.reports));


        permissionList = new ArrayList<>();
        // The full list of report permissions, which the extra is matched against.
        ArrayList<PermissionOperationModel> allDataList = PermissionOperationModel.populatePermissionListReport(this);



        // Without the extra, or with a null list, permissionList stays empty and the grid shows
        // nothing.
        if (getIntent().hasExtra("listPermission")) {

            ArrayList<String> myListGot = getIntent().getStringArrayListExtra("listPermission");
            if (myListGot != null) {
                // Adds one entry for each extra name that matches a model name, in the order of
                // the extra. For example, if the extra is ["a", "a"], "a" is added twice.
                for (int m = 0; m < myListGot.size(); m++) {
                    for (int j = 0; j < allDataList.size(); j++) {
                        PermissionOperationModel currentPermissionModel = allDataList.get(j);
                        if (myListGot.get(m).equals(currentPermissionModel.getPermissionName())) {
                            PermissionOperationModel fixedRate = new PermissionOperationModel(currentPermissionModel.getPermissionLabelName(), currentPermissionModel.getPermissionImage());
                            permissionList.add(fixedRate);
                        }
                        // Only while handling the last extra name, every model named
                        // "transactionMoney" is added as well. An empty extra never reaches this,
                        // so no such entry is added.
                        if ((myListGot.size() - 1) == m) {
                            if (currentPermissionModel.getPermissionName().equals("transactionMoney")) {
                                PermissionOperationModel fixedRate = new PermissionOperationModel(currentPermissionModel.getPermissionLabelName(), currentPermissionModel.getPermissionImage());
                                permissionList.add(fixedRate);
                            }
                        }
                    }
                }
            }

        }


        reportAdapter = new PermissionShowReportAdapter(permissionList, this);

        // Lays out the permitted reports three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding2.recyclerView.setLayoutManager(gridLayoutManager);
        binding2.recyclerView.setAdapter(reportAdapter);
        observeMessage(new MessageCallbacks(9, this), LoginActivity.class);


    }

    @Override
    public final void attachBaseContext(Context newBase) {
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so any menu item counts as handled; only home navigates
        // back.
        if (menuItem.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }
}
