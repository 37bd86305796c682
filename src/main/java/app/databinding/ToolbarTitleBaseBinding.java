/*
 * Holds a toolbar and a version text view, forwarding the root to ViewDataBinding. The version
 * text is never set in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView versionText;

    public ToolbarTitleBaseBinding(Object bindingComponent, View root, Toolbar toolbar,
            TextView versionText) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.versionText = versionText;
    }
}
