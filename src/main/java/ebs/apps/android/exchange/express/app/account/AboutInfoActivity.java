/*
 * Shows the company's website, e-mail, phone, Facebook, address and version from string resources,
 * and wires each card or button to a listener class. AboutContactClickListener and
 * AboutShareClickListener each serve two buttons, told apart by the number passed in. The up arrow
 * closes the screen.
 */
package ebs.apps.android.exchange.express.app.account;

import android.view.MenuItem;

import app.databinding.FormCardsBaseBinding;
import app.dispatch.AboutContactClickListener;
import app.dispatch.AboutMarketClickListener;
import app.dispatch.AboutShareClickListener;
import app.dispatch.DispatchClickListener;
import app.dispatch.ReportClickListener;
import app.model2.BaseActivity;
import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.R;

/**
 * About screen: the company's links (website, Facebook, Telegram, WhatsApp), sharing and rating
 * the app, and an e-mail contact form.
 */
public class AboutInfoActivity extends BaseActivity<BaseViewModel, FormCardsBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_info;
    }

    @Override
    public void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.about_app));
        }
        // All shown values come from string resources, so changing them needs no code change.
        binding.websiteText.setText(getString(R.string.url));
        binding.emailText.setText(getString(R.string.email));
        binding.phoneText.setText(getString(R.string.tel_account3));
        binding.facebookText.setText(getString(R.string.fb_url));
        binding.addressText.setText(getString(R.string.company_address));
        binding.versionText.setText(getString(R.string.version_text));
        // The second argument selects which action the listener runs.
        binding.websiteCard.setOnClickListener(new ReportClickListener(this, 0));
        // DispatchClickListener takes the selector first and the activity second, the reverse of
        // the other listeners.
        binding.facebookButton.setOnClickListener(new DispatchClickListener(0, this));
        binding.callButton.setOnClickListener(new AboutContactClickListener(this, 1));
        // Same listener class as the call button, told apart by selector 0 instead of 1.
        binding.sendButton.setOnClickListener(new AboutContactClickListener(this, 0));
        binding.shareButton.setOnClickListener(new AboutShareClickListener(this, 0));
        binding.whatsappButton.setOnClickListener(new AboutShareClickListener(this, 1));
        // Tapping the version text is what the market listener is attached to.
        binding.versionText.setOnClickListener(new AboutMarketClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item reaches the superclass handler.
        return true;
    }
}
