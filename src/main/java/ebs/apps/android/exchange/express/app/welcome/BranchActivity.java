/*
 * Shows a list of branch names in a RecyclerView under a localized toolbar. initViews styles the
 * window and toolbar and hooks the view model's status events and messages to an
 * ActivityCallbackDispatcher. It then stops with a toast if PermissionChecker refuses. Otherwise
 * the names come from the branches_array resource when it has entries, or from a Retrofit
 * getBranches call whose Resources flow through a MediatorLiveData into a BranchAdapterObserver
 * holding the adapter. The Context is wrapped with the language from SettingUtil, and both the
 * back key and the toolbar home button finish the activity.
 */
package ebs.apps.android.exchange.express.app.welcome;

import app.api.ApiService;

import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.ResourceResponseCallback;

import app.handlers.ResourceObserver;

import app.branch.BranchHiltBase;
import ui.BranchAdapterObserver;
import ui.BranchModel;
import ui.BranchViewModel;

import app.databinding.RecyclerToolbarBaseBinding;

import app.locale.LocaleContextWrapper;
import app.locale.LocaleUtil;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.BranchAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.PermissionChecker;
import app.util.ToastUtil;
@AndroidEntryPoint
public class BranchActivity extends BranchHiltBase<BranchViewModel, RecyclerToolbarBaseBinding> {
    
    public static final int REQUEST_CODE = 0;
    public List<DataInfo> dataInfos;
    /**
     * Filled in initViews only on the bundled-resource path.
     */
    public final ArrayList<String> branchNames = new ArrayList<>();

    public BranchActivity() {
        new ArrayList<>();
    }

    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_branch;
    }

    @Override
    public final void initViews() {
        setSupportActionBar(binding.toolbar);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // In English the toolbar is laid out left to right with a literal title; every other
        // language lays it out right to left with the branches string resource.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_ar_24dp);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            getSupportActionBar().setTitle("Branches");
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_en_24dp);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            getSupportActionBar().setTitle(getResources().getString(R.string.branches));
        }

        viewModel.getStatusEvent().observeEvent(this, new ActivityCallbackDispatcher(5, this));
        observeMessage(new ActivityCallbackDispatcher(5, this), LoginActivity.class);

        // Without the permission, the method returns before any layout manager or adapter is set,
        // so the list stays blank.
        if (!PermissionChecker.hasPermission(this)) {
            ToastUtil.showToast(getString(R.string.msg_warn_permission));
            return;
        }

        BranchAdapter adapter = new BranchAdapter(new ArrayList<>());
        String[] strings = getResources().getStringArray(R.array.branches_array);
        
        // A non-empty bundled array is used as it is, and no network request is made.
        if (strings.length > 0) {
            for (String str : strings) branchNames.add(str);
            if(branchNames.size() > 0) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter.setAllData(branchNames);
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // No bundled branch list, so load it from the server
            MediatorLiveData branchesLiveData = new MediatorLiveData<>();
            BranchModel model = (BranchModel) viewModel.getModel();
            MutableLiveData resultLiveData = new MutableLiveData<>();
            // Loading is posted before the call is enqueued, so observers first see a loading
            // Resource.
            resultLiveData.postValue(Resource.loading());
            model.getRetrofitService(ApiService.class).getBranches().enqueue(new ResourceResponseCallback(resultLiveData, 1));
            // The mediator forwards the result through ResourceObserver. Observing it with this
            // activity as owner keeps the source active only while the activity is started.
            branchesLiveData.addSource(resultLiveData, new ResourceObserver(viewModel, branchesLiveData, 2));
            branchesLiveData.observe(this, new BranchAdapterObserver(this, adapter));
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        SettingUtil settingUtil = SettingUtil.getInstance();
        // Wrapping the context here, before any resources are read, makes titles and strings
        // resolve in the language chosen in settings.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, settingUtil.getLanguage()));
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is consumed, so items other than home do nothing further.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

}
