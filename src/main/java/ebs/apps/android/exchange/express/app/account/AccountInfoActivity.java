/*
 * Shows the signed-in account's details, read from SettingUtil, and a QR code of the account
 * number. The QR image opens QrFragment and the edit button opens ChangePasswordFragment. Log out
 * first calls the server through the view model; when its result emits, logout clears the local
 * session and restarts at the login screen. The menu opens the two about screens.
 */
package ebs.apps.android.exchange.express.app.account;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.databinding.AppBarListBaseBinding;
import app.dispatch.AccountInfoHiltBase;
import app.dispatch.ChangePasswordFragment;
import app.dispatch.QrCodeGenerator;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * The signed-in account: name, user, phone, account number and its QR code; change the password
 * or log out.
 */
@AndroidEntryPoint
public class AccountInfoActivity extends AccountInfoHiltBase<AccountInfoViewModel, AppBarListBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.account_info));
        }
        // SettingUtil is a shared singleton, so these values are whatever was last stored in it.
        SettingUtil settings = SettingUtil.getInstance();
        binding.nameText.setText(settings.getFullName());
        binding.userNameText.setText(settings.getUserName());
        // The phone number is shown in decrypted form.
        binding.phoneText.setText(settings.getDecryptedPhoneNumber());
        // The view bound as emailText receives the branch name.
        binding.emailText.setText(settings.getBranchName());
        binding.accountText.setText(settings.getAccountNumber());
        // A QR encoding failure only shows the exception message, and the rest of the screen still
        // loads.
        try {
            binding.qrImage.setImageBitmap(QrCodeGenerator.encodeQr(settings.getAccountNumber()));
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
        binding.qrImage.setOnClickListener(v -> openScreen(new QrFragment()));
        binding.editButton.setOnClickListener(v -> openScreen(new ChangePasswordFragment()));
        // logout runs on every value the result emits, and the value itself is ignored.
        binding.logoutButton.setOnClickListener(v -> viewModel.logout().observe(this, reply -> logout()));
        registerLogoutHandler(this::showMessage, LoginActivity.class);
    }

    // The session is dropped locally and the login screen starts over.
    public void logout() {
        // Clearing the id and access token drops the session locally.
        SettingUtil.getInstance().setId("");
        SettingUtil.getInstance().setAccessToken("");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so back cannot return to
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_about_info) {
            openActivity(AboutInfoActivity.class);
        } else if (item.getItemId() == R.id.action_about_app) {
            openActivity(AboutAppActivity.class);
        }
        // Returns true for every item, so none is passed to the superclass.
        return true;
    }
}
