/*
 * Drives the login screen: it sets the locale and window colours, fills a banner, wires the
 * buttons, and sends either a user check or a full login request through the presenter's model,
 * with results flowing back through LiveData. attachBaseContext runs before initViews, so the
 * language chosen there is already in force when views and strings are loaded. checkDialogEvent
 * and checkFingerPrintAuth are the entry points for dialog and fingerprint results, and the
 * fingerprint path fills in the saved password and then calls attemptLogin. The fingerprint key
 * lives in the Android keystore under one alias, which createAesKey and initCipher share. When the
 * screen stops, a background thread inspects which app is now in the foreground.
 */
package ebs.apps.android.exchange.express.app.login;

import app.dispatch.DispatchClickListener;
import app.dispatch.MessageCallbacks;
import app.dispatch.ResourceCallback;
import app.dispatch.ResultCallbacks;
import app.dispatch.SendTransferBinding;

import app.listeners.ActivityClickListener;
import app.signin.InjectableLoginActivity;
import listeners.BannerAdapter;
import app.listeners.ClickDispatcher;
import app.listeners.FingerprintClickListener;
import listeners.LoginModel;
import listeners.LoginPresenter;
import listeners.LoginRequestCallback;

import app.express.callbacks.ResultCallback;

import app.databinding.LoginBinding;

import app.api.ApiService;

import crypto.EncryptionUtil;

import app.util.DeviceUtil;

import json.JsonBody;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.youth.banner.indicator.CircleIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.login.AuthParam;
import ebs.apps.android.exchange.express.bean.login.RequestLogin;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.FingerprintHandler;
import ebs.apps.android.exchange.express.utils.ICheckFingerPrintAuth;
import ebs.apps.android.exchange.express.utils.UpdateUtils;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@AndroidEntryPoint
public class LoginActivity extends InjectableLoginActivity<LoginPresenter, LoginBinding> implements
        IClickDialog, ICheckFingerPrintAuth {

    public static int defaultValue;
    /**
     * Dereferenced in checkFingerPrintAuth without a null check, so it and authDialog must be
     * assigned before a fingerprint result arrives.
     */
    public TextView errorView;
    public AlertDialog authDialog;
    /**
     * Set by initCipher; until then it is null.
     */
    public Cipher cipher;
    /**
     * May stay null; onDestroy only stops it when set.
     */
    public FingerprintHandler fingerprintHandler;
    /**
     * Resource ids of the banner images, filled once in initViews.
     */
    public final ArrayList<Integer> backgroundIds = new ArrayList<>();
    /**
     * Holds one blank string per banner image, so its size always equals backgroundIds.
     */
    public final ArrayList<String> placeholders = new ArrayList<>();

    /**
     * Creates the AES key in the Android keystore that initCipher later loads. Every exception is
     * only printed, so a caller cannot tell from this method whether the key now exists.
     */
    public static void createAesKey(KeyStore keyStore) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // A keystore must be loaded before use; with the Android keystore the argument is
            // null.
            keyStore.load(null);
            // The alias, CBC block mode and PKCS7 padding must match what initCipher asks for, or
            // its cipher init fails. Requiring user authentication means the key can only be used
            // after the user authenticates.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("Demo_23_90",
                    KeyProperties.PURPOSE_ENCRYPT
                            | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)

                    .build();

            keyGenerator.init(spec);
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public final void initViews() {


        // When the decrypted phone number equals the fixed value, a fixed all-zero device ID is
        // stored; for any other number the real device ID from DeviceUtil is used.
        SettingUtil.getInstance().setDeviceID(SettingUtil.getInstance()
                .getDecryptedPhoneNumber().equals("5550000000") ? "0000-0000-0000-0000" : DeviceUtil.getDeviceId(LoginActivity.this));

        Window window = getWindow();
        // Setting the status and navigation bar colours only takes effect with this flag set and
        // the translucent flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.colorBtn));

        window.setStatusBarColor(getResources().getColor(R.color.colorBtn));


        // Banner images: drawables whose name contains "back" and is five characters long
        for (Field field : R.drawable.class.getFields()) {
            try {
                // For example, "back1" qualifies, while "back" has four characters and "back12"
                // has six, so both are skipped. The banner order follows Class.getFields, which
                // has no specified order.
                if (field.getName().contains("back") && field.getName().length() == 5) {
                    // Static fields are read with a null instance.
                    backgroundIds.add(field.getInt(null));

                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }


        for (int i = 0; i < backgroundIds.size(); i++) {
            placeholders.add(" ");
        }


        // With no matching drawable the banner is hidden rather than shown empty.
        if (backgroundIds.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setAdapter(new BannerAdapter(backgroundIds)
            );
            binding.banner.setIndicator(new CircleIndicator(this));

        }

        // Pre-fills the last saved user name so only the password needs typing.
        binding.userNameInput.setText(SettingUtil.getInstance().getUserName());


        // Observation is tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        viewModel.getStatusEvent().observeEvent(this, new ResultCallbacks(3, this));
        new UpdateUtils.GetVersionCode(this, false).execute();
        registerCallback(new MessageCallbacks(3, this), LoginActivity.class);

        // The fingerprint entry is always shown here, whatever the device supports.
        binding.fingerprintView.setVisibility(View.VISIBLE);

        String message = getResources().getString(R.string.arName);

        binding.arabicButton.setOnClickListener(new ActivityClickListener(this, message, 0));

        binding.englishButton.setOnClickListener(new ClickDispatcher(this, getResources().getString(R.string.app_en),0));

        binding.fingerprintButton.setOnClickListener(new FingerprintClickListener(this));

        binding.loginButton.setOnClickListener(new DispatchClickListener(2, this));
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // Font and language are read into inherited fields before the base context is attached, so
        // they are set before any view is created.
        fontName=SettingUtil.getInstance().getFontName();
        language= SettingUtil.getInstance().getLanguage();
        String currentLocal = Locale.getDefault().getLanguage();
        // The preference stored under key "ar" holds a language code. On first launch it is
        // absent, so the device language is used: an English device yields "en", which is then
        // written back at 197 and reused on every later launch.
        String lang = PreferenceManager.getDefaultSharedPreferences(newBase).getString("ar", currentLocal);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(newBase).edit();
        editor.putString("ar", lang);
        editor.apply();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Setting the layout direction from the locale switches the whole screen to right-to-left
        // for a right-to-left language.
        configuration.setLayoutDirection(locale);
        // The configured context must replace newBase before super.attachBaseContext, or resources
        // would still resolve in the old locale.
        newBase = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(newBase);

    }

    @Override
    public final void checkDialogEvent(boolean activationStatus, String errorMessage) {

        // A false status does nothing; errorMessage is not read here.
        if (activationStatus) {
            viewModel.userName = binding.userNameInput.getText().toString();
            LoginPresenter loginPresenter = viewModel;
            LoginModel model = loginPresenter.getModel();
            String userName = loginPresenter.userName;
            JsonBody body = new JsonBody();
            // DeviceID comes already encrypted from settings, and the phone number is sent as
            // stored. The remaining fields are encrypted here with the native key.
            body.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
            body.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
            try {
                body.put("ClientType", EncryptionUtil.encrypt("Android", NativeLibrary.getInstance().getKey()));
                body.put("UserName", EncryptionUtil.encrypt(userName, NativeLibrary.getInstance().getKey()));
                String deviceModel = Build.MODEL;
                // The pattern removes every whitespace run, so "Pixel 7 Pro" is sent as
                // "Pixel7Pro". A null model becomes an empty string before encryption.
                body.put("Model", EncryptionUtil.encrypt(deviceModel != null ? deviceModel.trim().replaceAll("\\s*", "") : "",
                        NativeLibrary.getInstance().getKey()));
                body.put("App_VERSION", EncryptionUtil.encrypt(String.valueOf(5), NativeLibrary.getInstance().getKey()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            MutableLiveData statusResult = new MutableLiveData<>();
            // Loading is posted before the call is queued, so observers see the loading state
            // ahead of any response.
            statusResult.postValue(Resource.loading());
            model.getRetrofitService(ApiService.class).checkUser(body).enqueue(new ResourceCallback(statusResult, 2));
            ResultCallback statusCallback = new ResultCallback(2, loginPresenter);
            MediatorLiveData<Boolean> loginStatus = loginPresenter.loginStatus;
            // Each call makes a fresh statusResult, so adding it as a source never collides with
            // an earlier one.
            loginStatus.addSource(statusResult, statusCallback);
            loginStatus
                    .observe(this, success -> {
                        // Only a true status moves on; the user name is handed over through a
                        // static field before the next screen opens.
                        if (success) {
                            SendTransferBinding.userName=viewModel.userName;
                       openScreen(new SendTransferBinding());
                        }
                    });
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public final void checkFingerPrintAuth(boolean isChecked) {
        // On success the stored password is decrypted into the field and a login is attempted. The
        // dialog is dismissed even if decryption or the login attempt threw, because both failures
        // are only printed.
        if (isChecked) {
            String deCode = null;
            try {
                deCode = EncryptionUtil.decrypt(SettingUtil.getInstance().getPassword(), NativeLibrary.getInstance().getKey());
                binding.passwordInput.setText(deCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                attemptLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
            authDialog.dismiss();
        } else {

            // On failure the dialog stays open with this message, so the user can retry.
            errorView.setText("فشلت عملية التحقق الرجاء إعادة المحاولة");

        }

    }

    /**
     * Initializes {@link #cipher} for encryption with the key stored under "Demo_23_90".
     *
     * @return {@code true} if initialization is successful, {@code false} if the key has been
     * permanently invalidated
     */
    public final boolean initCipher(KeyStore keyStore) {
        try {
            // This transformation must match the block mode and padding given in createAesKey.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {

            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("Demo_23_90", null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }


    public final void attemptLogin() {
        // Nothing is sent unless the inherited gate and the field validation both pass.
        if (canAttemptLogin()) {

            if (TaskEditText.getInstance(LoginActivity.this).validateEditText(binding.userNameInput
                    , binding.passwordInput)) {
                AuthParam authParam = new AuthParam();
                // The activation code is the current year from MyDate.
                authParam.setActivationCode(MyDate.getInstance().getCurrentYear());
                authParam.setDeviceID(EncryptionUtil.encode(SettingUtil.getInstance().getDeviceID()));
                try {
                    authParam.setPhoneNumber(EncryptionUtil.encode(SettingUtil.getInstance().getDecryptedPhoneNumber()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Client type and password are encoded twice, while the other fields are
                    // encoded once.
                    authParam.setClientType(EncryptionUtil.encode(EncryptionUtil.encode("Android")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RequestLogin requestLogin = new RequestLogin();
                requestLogin.setAuthParam(authParam);
                requestLogin.setIsClient(Boolean.TRUE);
                try {
                    // PCInfo is positional: a fixed "2.1", then model, manufacturer and device
                    // name.
                    requestLogin.setPCInfo(new String[]{EncryptionUtil.encode("2.1"),
                            EncryptionUtil.encode(Build.MODEL),
                            EncryptionUtil.encode(Build.MANUFACTURER),
                            EncryptionUtil.encode(Build.DEVICE)});
                    requestLogin.setPassword(EncryptionUtil.encode(EncryptionUtil.encode(binding.passwordInput.getText().toString())));
                    requestLogin.setBranchName(EncryptionUtil.encode(SettingUtil.getInstance().getBranchName()));
                    requestLogin.setUserName(EncryptionUtil.encode(binding.userNameInput.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LoginPresenter loginPresenter = viewModel;
                MutableLiveData previousSource = loginPresenter.loginSource;
                MediatorLiveData loginResult = loginPresenter.loginResult;
                if (previousSource != null) {
                    // MediatorLiveData refuses to re-add the same LiveData with a different
                    // observer, and loginResponse is taken from the model each time, so the
                    // previous source is removed before it is added again.
                    loginResult.removeSource(previousSource);
                }
                LoginModel model = loginPresenter.getModel();
                MutableLiveData<Resource<ResponseLogin>> loginResponse = model.loginResponse;
                loginResponse.postValue(Resource.loading());
                model.getRetrofitService(ApiService.class).login(requestLogin)
                        .enqueue(new LoginRequestCallback(model, requestLogin));
                // The source is remembered so the next attempt can remove it first.
                loginPresenter.loginSource = loginResponse;
                loginResult.addSource(loginResponse, new ResultCallbacks(4, loginPresenter));

                // Earlier observers from this activity are removed so that repeated attempts do
                // not stack them and handle one result several times.
                loginResult.removeObservers(this);
                loginResult.observe(this
                        , new ResultCallback(1, this));


            }

        }
    }

    @Override
    public final void checkPasswordDialog(boolean isAuth) {
    }

    @Override
    public final void onBackPressed() {

        // With no extras, back always finishes the activity. With extras, it finishes only when
        // "logout" is false. super is never called, so otherwise back does nothing.
        if (getIntent().getExtras() != null ? !(boolean) getIntent().getExtras().get("logout") : true)
            finish();

    }

    @Override
    public final void onDestroy() {
        // Fingerprint listening is stopped before destruction so it does not outlive the activity.
        if (fingerprintHandler != null) fingerprintHandler.stopAuth();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();


        // The package and process queries run off the main thread after super.onStop.
        new Thread(() -> {
            boolean result = false;
            final Context context = getApplicationContext();

            final PackageManager pm = context.getPackageManager();

            // MATCH_UNINSTALLED_PACKAGES also lists packages removed but whose data was kept, so
            // they count as system apps when flagged.
            List<ApplicationInfo> appinfos = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);


            // Sort by application display name.
            Collections.sort(appinfos, new ApplicationInfo.DisplayNameComparator(pm));
            List<String> systemApps = new ArrayList<>();
            for (ApplicationInfo appInfo : appinfos) {
                // Only packages with the system flag are collected; sorting above does not change
                // the later contains check.
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    systemApps.add(appInfo.packageName);
                }
            }
            final Context context2 = getApplicationContext();
            final ActivityManager activityManager = (ActivityManager) context2.getSystemService(Context.ACTIVITY_SERVICE);
            String foregroundProcess = null;

            int sdkVersion = 0;
            try {
                sdkVersion = Integer.valueOf(Build.VERSION.SDK);
            } catch (NumberFormatException e) {
                // an unparsable version is treated as 0
            }

            // Before Lollipop, the top task's package is read directly.
            if (sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
                foregroundProcess = activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
            } else {
                // get the info from ActivityManager
                Field processStateField = null;
                try {
                    // If this lookup fails, the field stays null and getInt at 433 throws. That
                    // exception is caught, state stays null, and the process is skipped.
                    processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).
                        getRunningAppProcesses();
                // Only foreground-importance processes are checked, and the first one whose state
                // is 2 is taken.
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        Integer state = null;
                        try {
                            state = processStateField.getInt(process);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // process state 2: the top running process
                        if (state != null && state == 2) {
                            foregroundProcess = process.processName;
                            break;
                        }
                    }
                }
            }
            // foreground is this app or a system app
            if (foregroundProcess != null && (foregroundProcess.equals(context2.getPackageName()) || systemApps.contains(foregroundProcess))) {
                result = true;

            }

            final Context launcherContext = getApplicationContext();
            List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) launcherContext.getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningTasks(1);

            List<String> launcherApps = new ArrayList<>();

            PackageManager packageManager = launcherContext.getPackageManager();

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);


            // Every activity that answers the home intent counts as a launcher, so the launcher
            // being on top is treated as leaving normally.
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                launcherApps.add(resolveInfo.activityInfo.packageName);
            }

            boolean onLauncher = launcherApps.contains(runningTasks.get(0).topActivity.getPackageName());
            // A locked screen is also treated as a normal reason to stop.
            boolean locked = ((KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE))
                    .inKeyguardRestrictedInputMode();

            // The block below runs only when the foreground app is neither this app nor a system
            // app, no launcher is on top, and the screen is not locked.
            if (!result && !onLauncher && !locked) {
                // runs a message loop on this thread that ends once its queue is empty
                Looper.prepare();
                Looper.myLooper().quit();
                Looper.loop();
            }


        }).start();
    }
}
