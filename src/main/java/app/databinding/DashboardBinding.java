/*
 * Binding for a dashboard screen under a linear root. It collects 33 slots with mapBindings,
 * passes nineteen of them by index to the base class, tags the root with itself and schedules one
 * binding pass. It binds no data, so dirtyFlags only moves between 1, set by the constructor and
 * invalidateAll, and 0, set by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DashboardBinding
  extends DashboardBindingBase

{
    /**
     * Each key is a view id looked up under the root, and each value is the slot that view fills.
     * For example, 2131362048 maps to 16, so that view lands in bindings[16] and becomes the first
     * MaterialButton argument below.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362866, 1);
        viewIds.put(2131362441, 2);
        viewIds.put(2131362109, 3);
        viewIds.put(2131362357, 4);
        viewIds.put(2131362910, 5);
        viewIds.put(2131362131, 6);
        viewIds.put(2131362373, 7);
        viewIds.put(2131362997, 8);
        viewIds.put(2131362118, 9);
        viewIds.put(2131362355, 10);
        viewIds.put(2131362905, 11);
        viewIds.put(2131362119, 12);
        viewIds.put(2131362968, 13);
        viewIds.put(2131362052, 14);
        viewIds.put(2131362440, 15);
        viewIds.put(2131362048, 16);
        viewIds.put(2131362057, 17);
        viewIds.put(2131362435, 18);
        viewIds.put(2131362820, 19);
        viewIds.put(2131362934, 20);
        viewIds.put(2131362825, 21);
        viewIds.put(2131362935, 22);
        viewIds.put(2131362826, 23);
        viewIds.put(2131362936, 24);
        viewIds.put(2131362827, 25);
        viewIds.put(2131362939, 26);
        viewIds.put(2131362828, 27);
        viewIds.put(2131362938, 28);
        viewIds.put(2131362829, 29);
        viewIds.put(2131362923, 30);
        viewIds.put(2131362830, 31);
        viewIds.put(2131362928, 32);
    }

    public DashboardBinding(DataBindingComponent component, View root) {
        // 33 slots: 0 is the root layout and 1 to 32 follow viewIds.
        this(component, root, mapBindings(component, root, 33, null, viewIds));
    }

    private DashboardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts pick slots by index, so changing a value in viewIds moves a view to a
        // different argument. A mismatched type appears as a ClassCastException when the screen is
        // bound.
        super(component, root, (MaterialButton) bindings[16], (MaterialButton) bindings[14], (MaterialButton) bindings[17], (CardView) bindings[9], (CardView) bindings[12], (RelativeLayout) bindings[18], (LinearLayout) bindings[15], (Toolbar) bindings[1], (AppCompatEditText) bindings[11], (AppCompatTextView) bindings[5], (MaterialTextView) bindings[30], (MaterialTextView) bindings[32], (MaterialTextView) bindings[20], (MaterialTextView) bindings[22], (MaterialTextView) bindings[24], (MaterialTextView) bindings[28], (MaterialTextView) bindings[26], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[8]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 from the field initializer.
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
