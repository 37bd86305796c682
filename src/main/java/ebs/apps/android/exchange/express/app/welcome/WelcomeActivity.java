/*
 * Welcome screen with a three-column grid of WelcomeAdapter entries, contact actions and a
 * two-press exit. initViews inflates the layout itself through DataBindingUtil and initializes
 * AppInitializer with the application context. It also colors the system bars, sets the toolbar
 * direction by language and wires the print and share buttons with the contact phone string.
 * getLayoutId is not a source of the layout. The back key exits the whole task only when it is
 * pressed twice within two seconds.
 */
package ebs.apps.android.exchange.express.app.welcome;

import actions.PrintClickListener;

import app.base.CoreActivity;

import app.locale.LocaleUtil;
import app.locale.LocaleContextWrapper;
import androidx.databinding.DataBindingUtil;

import app.databinding.WelcomeBinding;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.WelcomeAdapter;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import ui.ContactClickListener;

import app.util.AppContextProvider;
import app.util.AppInitializer;

public class WelcomeActivity extends CoreActivity {
    
    public static final int REQUEST_CODE = 0;
    
    public WelcomeBinding binding;
    public WelcomeAdapter adapter;
    public boolean backPressedOnce = false;

    @Override
    public final void initViews() {
        // The content view is set here rather than through getLayoutId, which throws.
        binding = (WelcomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        AppInitializer.initialize(AppContextProvider.getContext());

        setSupportActionBar(binding.toolbar);
        adapter = new WelcomeAdapter(this);
        //set statusbar color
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
        if (LocaleUtil.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_ar_24dp);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_en_24dp);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Unlike in BranchActivity, the title here always comes from a string resource, whatever
        // the language.
        getSupportActionBar().setTitle(getResources().getString(R.string.welcome));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setAllData();

        String phoneContact = getResources().getString(R.string.app_phoen);
        String phoneCover = getResources().getString(R.string.app_phoen_cover);
        if (phoneContact == null || phoneCover == null) {
            binding.contactLayout.setVisibility(View.GONE);
        } else {
            // The formatted contact line is shown only when the package name contains the given
            // text; otherwise contactText keeps its layout visibility. For example, a cover value
            // of "+967555" becomes "555 - " followed by the contact string.
            if (getPackageName().contains("exampleco")) {
                binding.contactText.setVisibility(View.VISIBLE);
                binding.contactText.setText(new StringBuffer()
                    .append(phoneCover.replace("+967", ""))
                    .append(" - ").append(phoneContact).toString());
            }
        }

        // Both buttons receive the raw contact phone string, even when the contact layout was
        // hidden above.
        binding.printButton.setOnClickListener(new PrintClickListener(this, phoneContact, 1));
        binding.shareButton.setOnClickListener(new ContactClickListener(this, phoneContact, 0));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        SettingUtil settingUtil = SettingUtil.getInstance();
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, settingUtil.getLanguage()));
    }

    @Override
    public final int getLayoutId() {
        // Always throws a NullPointerException, so callers must not rely on this method.
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // exit app
        if (backPressedOnce) {
            super.onBackPressed();
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.clickBackAgain), Toast.LENGTH_SHORT).show();
            // The Handler is bound to the calling thread's looper and clears the flag after 2000
            // ms, so presses further apart than that only show the toast again.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home)
            onBackPressed();
        return true;
    }
}
