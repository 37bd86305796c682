/*
 * Runs the home screen: it colours the system bars and toolbar, starts the notification service,
 * and builds a horizontal balance list and a three-column permissions grid from lists carried in
 * the launching Intent. When PermissionChecker passes, it sends one sync request per SyncDataModel
 * entry and observes the balances from the view model. Each sync reply goes through its own
 * MutableLiveData and MediatorLiveData pair before it reaches the activity. Back presses open a
 * hand-built exit confirmation dialog. The menu opens notifications or account info. onStop
 * unbinds the notification service and onResume redraws the balance list.
 */
package ebs.apps.android.exchange.express.app.home;

import app.dispatch.ActivityCallbackDispatcher;
import app.dispatch.CallbackDispatcher;
import app.dispatch.SyncResourceObserver;

import ui.handlers.ActivityCallbacks;

import app.api.ApiService;

import app.express.callbacks.BalanceClickListener;
import app.express.callbacks.HomeActivityBase;
import app.express.callbacks.HomeViewModel;
import app.express.callbacks.HomeModel;
import app.express.callbacks.RequestCallback;
import app.express.callbacks.ResultCallback;
import app.express.callbacks.TextHelper;

import app.databinding.ChipListBindingBase;

import app.model2.BaseViewModel;

import app.request.RequestParams;

import app.util.PermissionChecker;
import app.util.ToastUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.javiersantos.bottomdialogs.BottomDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.CurrencyBalanceAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.CurrencyPricesAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.HomePermissionDataAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionOperationModel;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.notification.ListNotifyFragment;
import ebs.apps.android.exchange.express.app.notification.NotifyServiceManager;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;

import java.util.ArrayList;


@AndroidEntryPoint
public class HomeActivity extends HomeActivityBase<HomeViewModel, ChipListBindingBase> implements IClickDialog {
    /**
     * Backing list handed to pricesAdapter; the adapter keeps this same list instance.
     */
    public ArrayList<DataInfo> dataInfos = new ArrayList<>();
    /**
     * Stays null unless the launching Intent carries the listPermissionArray extra, and is passed
     * to the permissions adapter either way.
     */
    public ArrayList<PermissionOperationModel> permissionOperations;
    public ArrayList<String> permissionNames;
    /**
     * Backing list for balanceAdapter; onResume hands this same instance back to the adapter.
     */
    public ArrayList<CurrencyDb> currencyList = new ArrayList<>();
    public HomePermissionDataAdapter permissionAdapter;
    public CurrencyPricesAdapter pricesAdapter;
    public CurrencyBalanceAdapter balanceAdapter;
    public static final int DEFAULT_ZERO = 0;

    @Override
    public final void initViews() {
        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.default_bar_color));
        window.setStatusBarColor(getResources().getColor(R.color.default_bar_color));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.title_home));

        // The static activity reference is stored before runService so the manager can reach this
        // screen; the manager instance is created only on the first visit and reused afterwards.
        NotifyServiceManager.activity = this;
        if (NotifyServiceManager.instance == null) {
            NotifyServiceManager.instance = new NotifyServiceManager();
        }
        NotifyServiceManager.runService();
        // Only the listPermissionArray key is checked, yet the names are also read from
        // listPermission; if the second extra is absent, permissionNames becomes null and that
        // null is stored in SettingUtil.
        if (getIntent().hasExtra("listPermissionArray")) {
            permissionOperations = getIntent().getParcelableArrayListExtra("listPermissionArray");
            permissionNames = getIntent().getStringArrayListExtra("listPermission");
            SettingUtil.getInstance().setPermission(permissionNames);
        }
        pricesAdapter = new CurrencyPricesAdapter(this, dataInfos, R.layout.custom_currency_prices);
        balanceAdapter = new CurrencyBalanceAdapter(this, currencyList, R.layout.currency_balance, new BalanceClickListener(this));
        binding.balancesList.setAdapter(balanceAdapter);
        // The chip group and several observers below share dispatcher classes that take an int
        // selector plus this activity, so one class routes to different handlers.
        binding.chipGroup.setOnCheckedChangeListener(new CallbackDispatcher(2, this));
        // The third argument is reverseLayout, so the first balance is drawn at the far end of the
        // horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        binding.balancesList.setLayoutManager(layoutManager);
        binding.balancesList.setHasFixedSize(true);
        permissionAdapter = new HomePermissionDataAdapter(permissionOperations, permissionNames, this);
        // A grid with three columns per row, despite the variable name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        binding.permissionsGrid.setLayoutManager(linearLayoutManager);
        binding.permissionsGrid.setAdapter(permissionAdapter);
        if (PermissionChecker.check(this)) {
            ArrayList<SyncDataModel> syncDataList = SyncDataModel.getSyncDataList();

            // Each pass builds fresh LiveData objects, so replies for different keys never
            // overwrite one another.
            for (int index = 0; index < syncDataList.size(); index++) {
                SyncDataModel syncDataModel = syncDataList.get(index);
                BaseViewModel syncViewModel = viewModel;
                // The entry's key, as a string, is both the Num request parameter and the tag
                // given to RequestCallback.
                String num = String.valueOf(syncDataModel.getKeyID());
                MediatorLiveData statusResult = new MediatorLiveData<>();
                HomeModel homeModel = (HomeModel) syncViewModel.getModel();
                RequestParams params = new RequestParams();
                params.put("Num", num);
                params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
                params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
                params.put("SessionID", SettingUtil.getInstance().getId());
                params.put("AccessToken", SettingUtil.getInstance().getAccessToken());
                MutableLiveData response = new MutableLiveData<>();
                // Loading is posted before the call is queued, so observers first see a loading
                // state and only then the result.
                response.postValue(Resource.loading());
                homeModel.getRetrofitService(ApiService.class).getSyncData(params)
                        .enqueue(new RequestCallback(homeModel, response, num));
                // The mediator turns the raw response through the view model, and this activity
                // observes the mediator together with the matching SyncDataModel.
                statusResult.addSource(response, new SyncResourceObserver(syncViewModel, statusResult, 2));
                statusResult.observe(this, new SyncResourceObserver(this, syncDataModel, 1));
            }
            // If fetching or observing the balances throws, the prices chip is hidden rather than
            // the screen failing.
            try {
                viewModel.getBalances().observe(this, new ActivityCallbackDispatcher(2, this));
            } catch (Exception e) {
                binding.pricesChip.setVisibility(View.GONE);
            }
        }

        // Status events are observed even when the permission check fails and no sync requests
        // were sent.
        viewModel.getStatusEvent().observeEvent(this, new ActivityCallbacks(2, this));
        redirectOnEvent(new TextHelper(), LoginActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Shows an exit confirmation instead of closing straight away; the builder's fields are set
     * directly and the dialog is then assembled here, not by a build call.
     */
    @Override
    public final void onBackPressed() {
        BottomDialog.Builder builder = new BottomDialog.Builder(this);
        builder.activity = this;
        builder.context = this;
        builder.title = "\u0639\u0645\u064a\u0644\u0646\u0627 \u0627\u0644\u0639\u0632\u064a\u0632";
        builder.content = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642";
        builder.btn_positive = "\u0646\u0639\u0645";
        builder.btn_negative = "\u0644\u0627";
        Resources resources = getResources();
        builder.btn_colorPositiveBackground = ResourcesCompat.getColor(resources, R.color.colorExitButton, null);
        builder.btn_colorPositive = ResourcesCompat.getColor(getResources(), android.R.color.white, null);
        // Only the positive button has a callback of its own; the negative button is wired only to
        // the dialog's NegativeClick.
        builder.btn_positive_callback = new ResultCallback(0, this);
        BottomDialog bottomDialog = new BottomDialog();
        Dialog dialog = new Dialog(builder.context, R.style.BottomDialogs);
        Activity activity = builder.activity;
        View view = activity.getLayoutInflater().inflate(R.layout.library_bottom_dialog, null);
        ImageView iconView = (ImageView) view.findViewById(R.id.bottomDialog_icon);
        TextView titleView = (TextView) view.findViewById(R.id.bottomDialog_title);
        TextView contentView = (TextView) view.findViewById(R.id.bottomDialog_content);
        FrameLayout customViewFrame = (FrameLayout) view.findViewById(R.id.bottomDialog_custom_view);
        Button negativeButton = (Button) view.findViewById(R.id.bottomDialog_cancel);
        Button positiveButton = (Button) view.findViewById(R.id.bottomDialog_ok);
        CharSequence title = builder.title;
        // Title and content are applied only when set, so a null field leaves the layout's own
        // text.
        if (title != null) {
            titleView.setText(title);
        }
        CharSequence content = builder.content;
        if (content != null) {
            contentView.setText(content);
        }
        if (builder.btn_positive != null) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(builder.btn_positive);
            positiveButton.setOnClickListener(new BottomDialog.PositiveClick(bottomDialog, builder, dialog));
            int positiveTextColor = builder.btn_colorPositive;
            // A colour of 0 means unset, so the button keeps its theme text colour.
            if (positiveTextColor != 0) {
                positiveButton.setTextColor(positiveTextColor);
            }
            // The fallback colour is chosen only when the background is still 0; here it is
            // resolved from colorExitButton first, so the branch runs only if that colour itself
            // is 0.
            if (builder.btn_colorPositiveBackground == 0) {
                TypedValue value = new TypedValue();
                Context context = builder.context;
                builder.btn_colorPositiveBackground = !context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true) ? value.data
                        : ContextCompat.getColor(context, R.color.colorPrimary);
            }
            int backgroundColor = builder.btn_colorPositiveBackground;
            // Converts 2dp to pixels and rounds; at a density of 3.0 that is 2 * 3 + 0.5 = 6.5,
            // cast down to 6.
            int cornerRadius = (int) (2 * activity.getResources().getDisplayMetrics().density + 0.5F);
            TypedValue value = new TypedValue();
            // Uses the theme's colorControlHighlight as the ripple colour, or a fixed colour when
            // the theme does not define it.
            int rippleColor = activity.getTheme().resolveAttribute(R.attr.colorControlHighlight, value, true) ? value.data
                    : Color.parseColor("#88CCCCCC");
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(backgroundColor);
            // The rounded rectangle is the ripple's content and no mask is given.
            positiveButton.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null));
        }
        // The negative button appears only when its text is set; it gets no custom colours.
        if (builder.btn_negative != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(builder.btn_negative);
            negativeButton.setOnClickListener(new BottomDialog.NegativeClick(bottomDialog, builder, dialog));
        }
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The window is resized after setContentView so the dialog spans the full width, is only
        // as tall as its content, and sits at the bottom.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Stored on the builder so the click handlers built with the builder can reach the shown
        // dialog.
        builder.bottomDialog = dialog;
        Dialog shownDialog = builder.bottomDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    @Override
    public final void checkDialogEvent(boolean status, String dialogName) {

    }

    @Override
    public final void checkPasswordDialog(boolean status) {
        // Settings opens only when the password check reports success; a failed check does
        // nothing.
        if (status) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home item opens the same exit dialog as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.nav_notify) {
            // Reads every stored notification from the local database just to test for emptiness;
            // with none stored, a toast is shown instead of the list screen.
            if (LoadCacheRepository.getDB().getNotifyDao().getAllNotify().isEmpty()) {
                ToastUtil.show(getResources().getString(R.string.no_notifications));
            } else {
                navigate(ListNotifyFragment.class);
            }
        } else if (id == R.id.nav_account) {
            navigate(AccountInfoActivity.class);
        }
        // Returns true for every item, so even unrecognised ids are treated as handled.
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Unbinds only while the manager reports a binding and then clears the flag, so
            // repeated stops do not unbind twice; exceptions from unbinding are ignored.
            if (NotifyServiceManager.isBound) {
                unbindService(NotifyServiceManager.connection);
                NotifyServiceManager.isBound = false;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passes the same currencyList instance back and then redraws all items, since changes are
        // not tracked item by item.
        balanceAdapter.refreshData(currencyList);
        balanceAdapter.notifyDataSetChanged();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Font and language are read from SettingUtil before the base context is attached, so they
        // are already set when super.attachBaseContext runs.
        fontName = SettingUtil.getInstance().getFontName();
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }
}
