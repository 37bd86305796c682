/*
 * Click handler whose behaviour is fixed by mode at construction: mode 0 runs a Dexter permission
 * check with a PrintPermissionListener bound to a ReportSendTransferActivity, and any other mode
 * hands a dialog and the clicked view to MyDialog's password-cancel handling.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;

import ebs.apps.android.exchange.express.utils.util.MyDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    /**
     * Holds the permission name string for mode 0 and an AlertDialog for every other mode; onClick
     * casts it, so a mismatched object fails there.
     */
    public final Object data;

    public ActionClickListener(Activity activity, Object data, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ReportSendTransferActivity reportActivity = (ReportSendTransferActivity) activity;
                Dexter.withActivity(reportActivity).withPermission((String) data)
                        .withListener(new PrintPermissionListener(reportActivity)).check();
                break;
            default:
                MyDialog.handlePasswordCancel(activity, (AlertDialog) data, view);
                break;
        }
    }
}
