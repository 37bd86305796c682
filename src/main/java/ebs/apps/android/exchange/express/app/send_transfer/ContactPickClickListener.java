/*
 * Opens the system phone-contact picker when contacts permission is already granted, and asks for
 * that permission otherwise.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class ContactPickClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public ContactPickClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(view.getContext(), "android.permission.READ_CONTACTS") == 0) {
            // The picked contact comes back to the activity's result handling under request code
            // 7.
            activity.startActivityForResult(new Intent("android.intent.action.PICK",
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 7);
        } else {
            // When the system says a rationale should be shown, nothing is requested and the click
            // has no effect.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_CONTACTS")) {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 1);
            }
        }
    }
}
