/*
 * The Dialog that CoreActivity shows while loading, created with a theme resource.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog of the base activity and dialog fragment.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
