/*
 * Shows in a list the messages stored under one notification title. initViews styles the system
 * bars and toolbar and reads the title and ids from the launching intent. It then builds the
 * adapter over an empty list and observes the notification DAO's extra-message query for that
 * title. Each value that query emits goes to a ResultCallbacks built with code 7. onResume pushes
 * the messages list back to the adapter, and both the back button and the toolbar home arrow
 * finish the screen.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ListBindingBase;
import app.dispatch.ResultCallbacks;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.NotifyDetailsMessageAdapter;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleUtil;
@AndroidEntryPoint
public class DetailsMessageFragment extends DetailsMessageHiltBase<NotificationViewModel, ListBindingBase> {

    static final public int DEFAULT_ID = 0;
    public long extraMessageId;
    /**
     * Starts empty so the title and the query have a value when the intent has no MessageId extra.
     * Once that extra is present, getStringExtra returns null if MessageTitle is absent.
     */
    public String messageTitle = "";
    public NotifyDetailsMessageAdapter adapter;
    /**
     * Created in initViews and passed to the adapter; onResume hands this same list to the adapter
     * again.
     */
    public List<NotifyDb> messages;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_details_message;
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
        // The three extras are read together, and only when MessageId is present, matching how
        // ListNotifyFragment puts them. Otherwise extraMessageId stays 0 and the title stays
        // empty.
        if (getIntent().hasExtra("MessageId")) {
            getIntent().getLongExtra("MessageId", DEFAULT_ID);
            extraMessageId = getIntent().getLongExtra("ExtraMessageId", DEFAULT_ID);
            messageTitle = getIntent().getStringExtra("MessageTitle");
        }
        messages = new ArrayList<>();
        // English gets the left-pointing arrow and a left-to-right toolbar; every other locale
        // gets the mirrored arrow and right-to-left.
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_rtl);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.notifyMessage) + " " + messageTitle);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        // The adapter is created before the query is observed, so the first emission already has
        // an adapter to update.
        adapter = new NotifyDetailsMessageAdapter(this, messages, R.layout.custom_details_message);
        binding.recyclerView.setAdapter(adapter);
        Log.wtf("IMMessageFragment", "getExtraMessages: " + messageTitle);
        // The query is keyed by messageTitle, so the title must be read from the intent before
        // this line. Observing with this activity as owner ties the subscription to its lifecycle.
        LoadCacheRepository.getDB().getNotifyDao().getExtraMessage(messageTitle).observe(this, extraMessage -> {
            Log.wtf("IMMessageFragment", "getExtraMessages: " + extraMessage);
            // A new ResultCallbacks with code 7 and this activity is built for each emission.
            new ResultCallbacks(7, this).onChanged(extraMessage);
        });
        viewModel.getStatusEvent().observe(this, messageDto -> {
        });
        // Gives the base class's message observer an empty handler and LoginActivity as its target
        // class.
        observeMessage(messageDto -> {
        }, LoginActivity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Relies on initViews having created the adapter before the first resume; otherwise this
        // throws NullPointerException. Setting the adapter again makes the RecyclerView rebind its
        // rows.
        adapter.refreshData(messages);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, so items other than home are also reported as handled.
        return true;
    }
}
