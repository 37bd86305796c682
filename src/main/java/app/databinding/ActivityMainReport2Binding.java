/*
 * Wires the report form layout: one pass over the view tree fills a 16-slot array, the fifteen
 * identified views are cast in slot order and passed to ReportFormViews, and a first binding pass
 * is requested. With no variables and no observed fields, the binding's only state is mDirtyFlags,
 * which goes from -1 to 1 in the constructor and to 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ebs.apps.android.exchange.express.R;

public final class ActivityMainReport2Binding extends ReportFormViews {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers must match the cast order in the private constructor; swapping two entries
        // could hand a view of the wrong type to a cast and throw ClassCastException.
        sViewsWithIds.put(R.id.reportAmountLayout, 1);
        sViewsWithIds.put(R.id.reportButton, 2);
        sViewsWithIds.put(R.id.reportDurationFromDate, 3);
        sViewsWithIds.put(R.id.reportDurationLayout, 4);
        sViewsWithIds.put(R.id.reportDurationToDate, 5);
        sViewsWithIds.put(R.id.reportFilterLayout, 6);
        sViewsWithIds.put(R.id.reportFilterSpinner, 7);
        sViewsWithIds.put(R.id.reportMessageLayout, 8);
        sViewsWithIds.put(R.id.reportName, 9);
        sViewsWithIds.put(R.id.reportNameLayout, 10);
        sViewsWithIds.put(R.id.reportNumberLayout, 11);
        sViewsWithIds.put(R.id.reportRangeTimeSpinner, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.amountView, 14);
        sViewsWithIds.put(R.id.notesView, 15);
    }

    public long mDirtyFlags = -1L;

    public ActivityMainReport2Binding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: fifteen ids plus the root LinearLayoutCompat at index 0; an id missing from
        // the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityMainReport2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[1], (MaterialButton) bindings[2], (AppCompatTextView) bindings[3],
                (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[6],
                (AppCompatTextView) bindings[7], (LinearLayoutCompat) bindings[8], (AppCompatEditText) bindings[9],
                (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[12],
                (Toolbar) bindings[13], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[15]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks one pending pass so that requestRebind schedules executeBindings, which clears the
        // flag.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so a caller setting a variable sees success
        // without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
