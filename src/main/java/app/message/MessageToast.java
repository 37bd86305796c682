/*
 * Creates its Toast at construction, and show only displays that same Toast.
 */
package app.message;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast built from its text and duration (Toast.LENGTH_SHORT or LENGTH_LONG).
 */
public final class MessageToast {
    public final Toast toast;

    public MessageToast(Context context, CharSequence text, int duration) {
        toast = Toast.makeText(context, text, duration);
    }

    public void show() {
        toast.show();
    }
}
