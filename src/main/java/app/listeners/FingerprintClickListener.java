/*
 * Handles the login screen's fingerprint button. When the fingerprint setting is on, it builds and
 * shows an authentication dialog and checks the device for hardware, permission, enrolled prints
 * and a secure keyguard. If the checks reach the key step, it creates the AES key, initialises the
 * activity's cipher and starts a FingerprintHandler on it. The dialog, its error view, the cipher
 * and the handler are all fields of the LoginActivity, so this listener shares that state with the
 * activity. When the setting is off, only a toast appears.
 */
package app.listeners;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.FingerprintHandler;

import java.security.KeyStore;

import androidx.core.content.ContextCompat;

public final class FingerprintClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public FingerprintClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (SettingUtil.getInstance().getFingerPrint()) {
            final LoginActivity loginActivity = this.activity;
            int defaultValue = LoginActivity.defaultValue;
            final View inflate = LayoutInflater.from(loginActivity).inflate(R.layout.fingerprint_dialog, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity);
            builder.setView(inflate);
            final TextView titleTextView = inflate.findViewById(R.id.author_title_tv);
            // The error view is stored before the checks, so each failed check can write its
            // message into the open dialog.
            loginActivity.errorView = inflate.findViewById(R.id.error_tv);
            titleTextView.setText("التحقق من البصمة");
            loginActivity.errorView.setText("قم بادخال بصمتك الان");
            final View cancelAuthorizeBtn = inflate.findViewById(R.id.btn_cancel_auth);
            // The dialog is created and shown before any device check runs. The user therefore
            // sees it even when a check then fails, with the failure text in place of the prompt.
            loginActivity.authDialog = builder.create();
            loginActivity.authDialog.show();
            try {
                final KeyguardManager keyguardManager = (KeyguardManager) loginActivity.getSystemService(Context.KEYGUARD_SERVICE);
                final FingerprintManager fingerprintManager = (FingerprintManager) loginActivity.getSystemService(Context.FINGERPRINT_SERVICE);
                // The first three checks only overwrite the message and do not stop the flow. When
                // several fail, the text of the last failing one remains. Only the keyguard check
                // decides whether key setup and authentication start.
                if (!fingerprintManager.isHardwareDetected()) {
                    loginActivity.errorView.setText("جهازك لا يدعم بصمة التحقق");
                }
                if (ContextCompat.checkSelfPermission(loginActivity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    loginActivity.errorView.setText("قم بتفعيل البصمة من الصلاحيات");
                }
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    loginActivity.errorView.setText("لا توجد بصمة مسجلة في جهازك قم بإضافتها من الإعدادات الخاصة");
                }
                if (!keyguardManager.isKeyguardSecure()) {
                    loginActivity.errorView.setText("قم بضبط البصمة من إعدادات  هاتفك أولا ");
                } else {
                    // createAesKey runs on the same KeyStore instance before initCipher. Only when
                    // initCipher returns true is the activity's cipher wrapped in a CryptoObject
                    // and passed to a new FingerprintHandler.
                    final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    LoginActivity.createAesKey(instance);
                    if (loginActivity.initCipher(instance)) {
                        final FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(loginActivity.cipher);
                        loginActivity.fingerprintHandler = new FingerprintHandler(loginActivity);
                        loginActivity.fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                    }
                }
            } catch (final Exception ex) {
                // Any exception from the system services, the key store or cipher setup is shown
                // as a long toast of its message, and the dialog stays open.
                Toast.makeText(loginActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            // The cancel button is wired after the try block, so it gets its listener whether the
            // checks passed, failed or threw.
            cancelAuthorizeBtn.setOnClickListener(new CancelAuthClickListener(loginActivity));
            return;
        }
        Toast.makeText(this.activity, "يرجى تفعيل البصمة من الاعدادات", Toast.LENGTH_LONG).show();
    }
}
