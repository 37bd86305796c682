/*
 * Gives every screen a common base. onCreate sets the title, sets up the custom font, binds the
 * layout and builds the views, in that order. It also handles a single loading dialog, toasts,
 * navigation and a network check. The many short methods at the end are other names for these
 * helpers, so every screen ends up in the same dialog and the same check.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.util.ToastUtil;

import ebs.apps.android.core.base.R;

/**
 * Base of all app screens: onCreate binds the layout and view model, then builds the views.
 */
public abstract class CoreActivity extends AppCompatActivity {
    /**
     * Read only in onCreate, so subclasses must set it before then. A null value keeps the system
     * font.
     */
    public String fontName;
    /**
     * Only one dialog is tracked at a time, and showLoading closes the old one before it replaces
     * it.
     */
    public ProgressDialog progressDialog;

    /**
     * The layout resource that BaseActivity binds in initViewModelAndBinding.
     */
    public abstract int getLayoutId();

    /**
     * Runs last in onCreate, after binding, so the bound views and view model can be used here.
     */
    public abstract void initViews();

    /** BaseActivity binds the layout and view model here; plain screens set their content in initViews. */
    public void initViewModelAndBinding() {
    }

    /**
     * Returns the activity itself, for code that wants a Context.
     */
    public Context getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window took the manifest label (the app's, as no screen has its own) in the system's
        // language: take it again in the screen's.
        setTitle(getApplicationInfo().labelRes);
        applyFont();
        // Binding must come before initViews, which depends on it. Plain screens leave this empty
        // and set their content in initViews.
        initViewModelAndBinding();
        initViews();
    }

    /**
     * Sets the font named by fontName (assets/fonts/<name>.ttf), which screens set before
     * attachBaseContext, on each text of the window at every layout, so that rows and titles bound
     * later get it too; "Default_Droid" keeps the system font.
     */
    private void applyFont() {
        if (fontName == null || fontName.equals("Default_Droid")) return;
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/" + fontName + ".ttf");
        View decor = getWindow().getDecorView();
        // The listener is never removed, so every layout pass walks the whole view tree again.
        // That is how views added later also get the font.
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> setFont(decor, font));
    }

    /** Keeps each text's own style (a bold header stays bold). */
    private static void setFont(View view, Typeface font) {
        if (view instanceof TextView) {
            Typeface current = ((TextView) view).getTypeface();
            ((TextView) view).setTypeface(font, current == null ? Typeface.NORMAL : current.getStyle());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setFont(((ViewGroup) view).getChildAt(i), font);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes a dialog still on screen before the activity goes away, so it does not outlive
        // its window.
        dismissLoading();
        super.onDestroy();
    }

    /** Shows the loading dialog with tips, replacing one already showing. */
    public void showLoading(String tips) {
        dismissLoading();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.tipTextView)).setText(tips);
        progressDialog = new ProgressDialog(this, R.style.MyDialogStyle);
        // Back and outside taps cannot close it, so it stays until dismissLoading, or onDestroy,
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(view);
        progressDialog.show();
    }

    public void dismissLoading() {
        // A dialog already gone, or never created, is left alone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        ToastUtil.show(message);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openScreen(DialogFragment dialogFragment) {
        // The fragment is tagged with its class's simple name, so two of the same class share one
        // tag.
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    /** False, with a message, when there is no network to send a request over. */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) return true;
        // Only the false result shows a message, so callers need not show their own.
        showMessage(getString(R.string.no_network));
        return false;
    }

    // The names the screens call the methods above by.
    public void showProgress(String tips) { showLoading(tips); }

    public void showNotice(String tips) { showLoading(tips); }

    public void dismissProgress() { dismissLoading(); }

    public void hideLoading() { dismissLoading(); }

    public void dismissNotice() { dismissLoading(); }

    public void navigateTo(Class<?> cls) { openActivity(cls); }

    public void navigate(Class<?> cls) { openActivity(cls); }

    public boolean canAttemptLogin() { return isNetworkConnected(); }

    public boolean canSubmit() { return isNetworkConnected(); }

    /**
     * Like canAttemptLogin and canSubmit, it checks only the network and validates nothing else.
     */
    public boolean isValid() { return isNetworkConnected(); }
}
