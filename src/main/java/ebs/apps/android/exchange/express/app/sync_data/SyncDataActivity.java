/*
 * Data-sync screen that lists the tables from SyncDataModel.getSyncDataList in a RecyclerView and
 * sends the chosen ones to the presenter for download. initViews styles the window and toolbar,
 * builds the adapter over that list, wires the sync, cancel and back views to listener objects
 * built around this activity and calls requireLogin with LoginActivity as the target. syncData
 * reads the adapter's list and its isAllData flag to pick items, passes them to the presenter and
 * redraws the list each time the returned LiveData emits. The adapter field is set in initViews,
 * so syncData depends on initViews having run first.
 */
package ebs.apps.android.exchange.express.app.sync_data;

import app.dispatch.PhoneCheckCallbacks;

import app.transfer.ui.ActionClickListener;
import app.transfer.ui.ActionClickListener2;

import app.locale.LocaleUtil;
import sync.SyncDataPresenter;
import app.sync.HiltSyncBase;
import sync.SyncDataBackListener;

import app.databinding.SyncDataBinding;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SyncDataAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;

import java.util.ArrayList;

@AndroidEntryPoint
public class SyncDataActivity extends HiltSyncBase<SyncDataPresenter, SyncDataBinding> {

    /**
     * Set in initViews from SyncDataModel.getSyncDataList and handed to the adapter.
     */
    public ArrayList<SyncDataModel> syncDataList;
    public SyncDataAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sync_data;
    }

    @Override
    public final void initViews() {

        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.navigation_bar_color));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.data_sync));
        syncDataList = new ArrayList<>();
        syncDataList = SyncDataModel.getSyncDataList();
        adapter = new SyncDataAdapter(syncDataList, false, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that changes to its items do not alter its own size,
        // so it can skip a full layout pass on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.syncButton.setOnClickListener(new ActionClickListener(1, this));
        binding.cancelButton.setOnClickListener(new ActionClickListener2(1, this));
        binding.backButton.setOnClickListener(new SyncDataBackListener(this));
        requireLogin(new PhoneCheckCallbacks(3, this), LoginActivity.class);
    }

    // Downloads the ticked tables (every table unless the user is choosing); each reply redraws the rows' downloaded marks.
    public final void syncData() {
        ArrayList<SyncDataModel> chosen = new ArrayList<>();
        for (SyncDataModel item : adapter.getList()) {
            // With isAllData false every item is chosen whatever its tick; with it true only
            // ticked items are. Example: 5 tables with 2 ticked gives 2 items when isAllData is
            // true and all 5 when it is false.
            if (item.isChecked() || !adapter.isAllData) chosen.add(item);
        }
        // The emitted list is not read; the redraw shows whatever the adapter's own items hold at
        // that moment. Each call adds another observer bound to this activity's lifecycle.
        viewModel.syncData(chosen).observe(this, dataList -> adapter.notifyDataSetChanged());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Home (up) is routed through onBackPressed, and true is returned for every item, so none
        // falls through to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
