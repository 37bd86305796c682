/*
 * Builds every dialog from one inflated layout through create, which shows it at once and hands
 * back its OK, cancel and password views in a three-slot array. Each public method then wires
 * those views, either to inline lambdas or to listener objects that receive the activity or
 * IClickDialog, the dialog and a number. The static handle* methods share that
 * activity-dialog-view shape. Each handler dismisses the dialog and then reports to IClickDialog.
 * Because every dialog is non-cancelable, a button handler is the only way to close it.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.crypto.CryptoUtil;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher;
import app.listeners2.ActivityActionClickListener;
import app.listeners2.CurrencySearchClickListener;
import app.listeners2.ExchangeCurrencySearchClickListener;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.send_transfer.ActionClickListener;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * The app's message, confirm, password, agreement and retry dialogs. Answers go to the screen's
 * IClickDialog: checkDialogEvent for a confirm, checkPasswordDialog for the password check.
 */
public final class MyDialog {
    private static final MyDialog instance = new MyDialog();

    /**
     * The singleton holds no state, so every call builds a fresh dialog.
     */
    public static MyDialog getInstance() {
        return instance;
    }

    /** Builds the dialog from layout my_dialog; the password field and cancel button start hidden. */
    private static AlertDialog create(Context context, String title, String message, View[] views) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_dialog, null);
        TextView titleView = view.findViewById(R.id.dialogTitle);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.dialogMessage)).setText(message);
        // views is an output parameter: slot 0 is OK, 1 is cancel and 2 is the password field, and
        // callers must pass an array of at least three slots.
        views[0] = view.findViewById(R.id.dialogOk);
        views[1] = view.findViewById(R.id.dialogCancel);
        views[2] = view.findViewById(R.id.dialogPassword);
        // With setCancelable(false), back presses and outside taps do not close the dialog, so
        // every path has to call dismiss itself.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        // The dialog is shown before the caller attaches listeners; clicks can only arrive
        // afterwards, so the wiring is in place in time.
        dialog.show();
        return dialog;
    }

    public void showOkDialog(Context context, String title, String message) {
        View[] views = new View[3];
        AlertDialog dialog = create(context, title, message, views);
        // A plain message dialog: OK only dismisses and reports nothing.
        views[0].setOnClickListener(v -> dialog.dismiss());
    }

    public void showConfirmOperation(Activity activity, String title, String message) {
        View[] views = new View[3];
        AlertDialog dialog = create(activity, title, message, views);
        // Cancel is hidden by create and is made visible only in the confirm, password, agreement
        // and retry variants.
        views[0].setOnClickListener(new ActivityClickListener(activity, dialog, 1));
        views[1].setVisibility(View.VISIBLE);
        views[1].setOnClickListener(new ClickDispatcher(activity, dialog, 4));
    }

    public void showConfirmOperation(Activity activity, String title, String message, IClickDialog listener) {
        View[] views = new View[3];
        AlertDialog dialog = create(activity, title, message, views);
        // OK goes through a listener that holds the IClickDialog; cancel dismisses and then
        // answers checkDialogEvent(false, "") directly.
        views[0].setOnClickListener(new ActivityActionClickListener(listener, dialog, 3));
        views[1].setVisibility(View.VISIBLE);
        views[1].setOnClickListener(v -> {
            dialog.dismiss();
            listener.checkDialogEvent(false, "");
        });
    }

    /** Asks for the login password again; a match answers checkPasswordDialog(true). */
    public void showConfirmPasswordOperation(Activity activity) {
        View[] views = new View[3];
        AlertDialog dialog = create(activity, activity.getString(R.string.confirm_password_title),
                activity.getString(R.string.confirm_password_message), views);
        // Slot 2 is the password field, which create left hidden; the cast assumes the layout's
        // dialogPassword view is an EditText.
        EditText passwordInput = (EditText) views[2];
        passwordInput.setVisibility(View.VISIBLE);
        views[0].setOnClickListener(v -> {
            String password;
            try {
                // The stored password is decrypted with the native key on every OK click; any
                // exception leaves null, which is treated as a mismatch.
                password = CryptoUtil.decrypt(SettingUtil.getInstance().getPassword(), NativeLibrary.getInstance().getKey());
            } catch (Exception e) {
                password = null;
            }
            // The comparison is exact and untrimmed, so added spaces fail. On a mismatch the
            // dialog stays open and the field shows the error.
            if (password == null || !password.equals(passwordInput.getText().toString())) {
                passwordInput.setError(activity.getString(R.string.wrong_password));
                return;
            }
            // Dismiss first, then report. The activity must implement IClickDialog, or this cast
            // throws ClassCastException.
            dialog.dismiss();
            ((IClickDialog) activity).checkPasswordDialog(true);
        });
        views[1].setVisibility(View.VISIBLE);
        views[1].setOnClickListener(new ActionClickListener(activity, dialog, 1));
    }

    public void showConfirmAgreement(Activity activity, String agreement, IClickDialog listener) {
        View[] views = new View[3];
        AlertDialog dialog = create(activity, activity.getString(R.string.agreement_title), agreement, views);
        ((Button) views[0]).setText(R.string.agree);
        views[0].setOnClickListener(new ActivityActionClickListener(listener, dialog, 3));
        views[1].setVisibility(View.VISIBLE);
        // Declining the agreement only dismisses the dialog, and the listener receives no
        // callback.
        views[1].setOnClickListener(v -> dialog.dismiss());
    }

    /** Offers to send the failed operation again: OK confirms it once more. */
    public void showConfirmRetry(Activity activity) {
        View[] views = new View[3];
        AlertDialog dialog = create(activity, activity.getString(R.string.retry_title),
                activity.getString(R.string.retry_message), views);
        views[0].setOnClickListener(new CurrencySearchClickListener(activity, dialog, 1));
        views[1].setVisibility(View.VISIBLE);
        views[1].setOnClickListener(new ExchangeCurrencySearchClickListener(activity, dialog, 1));
    }

    /**
     * Dismisses, then reports true to the activity, which must implement IClickDialog.
     */
    public static void handleConfirmOk(Activity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        ((IClickDialog) activity).checkDialogEvent(true, "");
    }

    /**
     * Same as handleConfirmOk, but it reports false.
     */
    public static void handleConfirmCancel(Activity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        ((IClickDialog) activity).checkDialogEvent(false, "");
    }

    /**
     * Reports to the listener it is given instead of casting the activity, so the callback works
     * for any IClickDialog.
     */
    public static void handleAgreementConfirm(IClickDialog listener, AlertDialog dialog, View view) {
        dialog.dismiss();
        listener.checkDialogEvent(true, "");
    }

    /**
     * Password cancel answers checkPasswordDialog(false) after dismissing.
     */
    public static void handlePasswordCancel(Activity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        ((IClickDialog) activity).checkPasswordDialog(false);
    }

    /**
     * Behaves exactly like handleConfirmOk: dismiss, then checkDialogEvent(true, "").
     */
    public static void handleAddItemConfirm(Activity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        ((IClickDialog) activity).checkDialogEvent(true, "");
    }

    /**
     * Cancelling the add-item dialog only dismisses it; no callback fires.
     */
    public static void handleAddItemCancel(Activity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
