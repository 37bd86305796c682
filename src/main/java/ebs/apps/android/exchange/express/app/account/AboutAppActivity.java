/*
 * Shows the app name as the toolbar title and the version text, with an up arrow that closes the
 * screen.
 */
package ebs.apps.android.exchange.express.app.account;

import android.view.MenuItem;

import app.databinding.ToolbarTitleBaseBinding;
import app.dispatch.TopUpSubscribeReportCallback;
import app.model2.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.R;

/**
 * About the app: its name and version.
 */
@AndroidEntryPoint
public class AboutAppActivity extends TopUpSubscribeReportCallback<BaseViewModel, ToolbarTitleBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initViews() {
        // The toolbar becomes the action bar, so the up arrow and title can be set on it.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.app_name));
        }
        binding.versionText.setText(getString(R.string.version_text));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, which returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item reaches the superclass handler.
        return true;
    }
}
