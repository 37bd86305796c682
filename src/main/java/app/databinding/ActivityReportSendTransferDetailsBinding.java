/*
 * Binds the short send-transfer detail layout, a toolbar and eight text views, by filling a
 * 10-slot array in one walk of the root view's tree and passing the cast views, in slot order, to
 * ReportSendTransferDetailsBinding. Its only state is the dirty flag: set to 1 when built or
 * invalidated, cleared when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ebs.apps.android.exchange.express.R;

public final class ActivityReportSendTransferDetailsBinding extends ReportSendTransferDetailsBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers match the base constructor's parameter order; the toolbar at 7 is the only
        // view that is not text.
        sViewsWithIds.put(R.id.amountText, 1);
        sViewsWithIds.put(R.id.currencyNameText, 2);
        sViewsWithIds.put(R.id.notesText, 3);
        sViewsWithIds.put(R.id.receiverNameText, 4);
        sViewsWithIds.put(R.id.senderNameText, 5);
        sViewsWithIds.put(R.id.targetNameText, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.transferDateText, 8);
        sViewsWithIds.put(R.id.transferNumberText, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityReportSendTransferDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: nine ids plus the root at 0; an id absent from the layout leaves a null, which
        // the cast passes through unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityReportSendTransferDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6],
                (Toolbar) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root only after the root's own tag is cleared.
        setRootTag(root);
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
        // Reports success for any variable id without keeping the value.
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
