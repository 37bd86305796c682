/*
 * Base binding for a row with a card and its label, both handed over by a subclass. It observes no
 * fields and does no binding work itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BranchBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView labelView;

    public BranchBinding(Object bindingComponent, View root, CardView cardView, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.labelView = labelView;
    }
}
