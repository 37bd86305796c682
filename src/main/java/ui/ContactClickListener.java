/*
 * Click listener that casts its target to an Activity and its data to a phone string, then opens a
 * chat link for that number.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Welcome screen contact: opens a WhatsApp chat with the contact number (data).
public final class ContactClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public ContactClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both casts throw ClassCastException if the constructor was given other types.
        Activity activity = (Activity) target;
        String phone = (String) data;
        // A null or empty number does nothing.
        if (phone != null && phone.length() > 0) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.whatsapp.com/send?phone=" + phone)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
