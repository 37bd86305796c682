/*
 * Base binding for a bottom-sheet row holding only a label view, which a subclass passes in. It
 * observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;

    public BottomSheetBinding(Object bindingComponent, View root, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
