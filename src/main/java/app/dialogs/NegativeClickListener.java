/*
 * Stateless button handler that ignores which button was pressed and just dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * Cancel button of a dialog: closes it.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
