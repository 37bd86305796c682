/*
 * Lists every stored notification and opens the details screen for a tapped row. initViews styles
 * the bars and toolbar. It then binds a MainNotifyAdapter over an empty list, with this class as
 * the row listener. onResume observes the DAO's full notification LiveData and stores each emitted
 * list in both notifications and filteredNotifications before refreshing the adapter. A row tap
 * reads the item at that position from notifications and sends its id, extra id and title as
 * extras that DetailsMessageFragment reads back.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ToolbarListBindingBase;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.MainNotifyAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleUtil;
@AndroidEntryPoint
public class ListNotifyFragment extends BaseFragment<NotificationViewModel, ToolbarListBindingBase> implements MainNotifyAdapter.NotifyAdapterListener {

    public MainNotifyAdapter adapter;
    /**
     * After each emission both names point to the same list, and this class never filters it.
     * filteredNotifications stays null until the first emission.
     */
    public List<NotifyDb> notifications, filteredNotifications;
    static final public int DEFAULT_ID = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_notify;
    }

    @Override
    public final void initViews() {
        setSupportActionBar(binding.toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.color_background));
        window.setStatusBarColor(getResources().getColor(R.color.color_background));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_rtl);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getResources().getString(R.string.Notifications));
        notifications = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        // The trailing this registers the activity for the adapter's row click, long-click and
        // icon callbacks.
        adapter = new MainNotifyAdapter(this, notifications, R.layout.custom_view_message, this);
        binding.recyclerView.setAdapter(adapter);
        viewModel.getStatusEvent().observe(this, messageDto -> {

        });
        observeMessage(messageDto -> {
        }, LoginActivity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume registers another observer tied to this activity's lifecycle. LiveData
        // delivers its current value to a new observer, so the list refreshes right away.
        LoadCacheRepository.getDB().getNotifyDao().getAllNotifyLiveData().observe(this, notifyMessages -> {
            // The emitted list replaces the empty list from initViews, so later row positions
            // index into the latest emission.
            notifications = filteredNotifications = notifyMessages;
            adapter.refreshData(notifications);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onIconClicked(int position) {

    }

    @Override
    public final void onRowLongClicked(int position) {

    }

    @Override
    public final void onMessageRowClicked(int position) {
        // The position comes from the adapter and indexes notifications, so it depends on the
        // adapter showing the list most recently stored here.
        Log.wtf("ListNotifyFragment", "onMessageRowClicked: " + notifications.get(position).getTitle());
        Intent intent = new Intent(this, DetailsMessageFragment.class);
        // These keys must match those read in DetailsMessageFragment.initViews, where the presence
        // of MessageId decides whether any of the three is read.
        intent.putExtra("MessageId", notifications.get(position).getID());
        intent.putExtra("ExtraMessageId", notifications.get(position).getExtraId());
        intent.putExtra("MessageTitle", notifications.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item is reported as handled, not only the home arrow.
        return true;
    }
}
