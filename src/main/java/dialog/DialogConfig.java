/*
 * A plain settings object that DialogManager reads once in show.
 */
package dialog;

import android.view.View;

/**
 * What DialogManager shows: title, message, the confirm action and whether the cancel button is
 * left out.
 */
public final class DialogConfig {
    public String title;
    public String message;
    public boolean showSingleButton;
    /**
     * The OK button does not close the dialog on its own, so this listener must call
     * DialogManager.INSTANCE.dismiss() to close it.
     */
    public View.OnClickListener onConfirm;
}
