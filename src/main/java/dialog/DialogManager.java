/*
 * A singleton that builds a new non-cancelable AlertDialog from a custom layout and a config on
 * every show call, keeping a reference so that dismiss can close it.
 */
package dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ebs.apps.android.exchange.express.R;

/**
 * Shows one dialog at a time (layout my_dialog). The confirm button runs the config's onConfirm,
 * which dismisses through dismiss(); cancel only closes the dialog.
 */
public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    /**
     * The one dialog currently held, or null when none is open.
     */
    public AlertDialog dialog;

    public final void show(Activity activity, DialogConfig config) {
        // Closes any dialog still open, so at most one is held at a time.
        dismiss();
        View view = LayoutInflater.from(activity).inflate(R.layout.my_dialog, null);
        TextView title = view.findViewById(R.id.dialogTitle);
        title.setText(config.title);
        // A null or empty title hides the title view instead of leaving a blank row.
        title.setVisibility(TextUtils.isEmpty(config.title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.dialogMessage)).setText(config.message);
        // The layout's password field is always hidden by this manager.
        view.findViewById(R.id.dialogPassword).setVisibility(View.GONE);
        View cancel = view.findViewById(R.id.dialogCancel);
        cancel.setVisibility(config.showSingleButton ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        // The config's listener is attached as is; a null onConfirm leaves OK without a listener.
        view.findViewById(R.id.dialogOk).setOnClickListener(config.onConfirm);
        // Not cancelable, so Back and taps outside do nothing, and only the buttons can close it.
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        dialog.show();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing.
        dialog = null;
    }
}
