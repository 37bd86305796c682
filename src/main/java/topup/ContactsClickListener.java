/*
 * Opens the system contact picker, limited to phone numbers, when the contacts button is clicked.
 */
package topup;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

/**
 * Picks a phone number from the contacts; onActivityResult (request code 7) fills the field.
 */
public final class ContactsClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public ContactsClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The activity's result handling matches on 7; changing the code here alone stops the
        // picked number from filling the field.
        activity.startActivityForResult(intent, 7);
    }
}
