/*
 * Binds a layout with a scroll view at its root. The id table places 22 ids in slots 1–22 of a
 * 23-slot array built by mapBindings, and the private constructor casts slots into
 * SummaryBindingBase's 21 view parameters by position. Creation and invalidateAll set a
 * lock-guarded dirty long to 1L and call requestRebind; executeBindings clears it to 0L, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class SummaryBinding extends SummaryBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–12 carry the same ids as in DetailBinding and ProfileBinding. From slot 13 on
        // the tables diverge, so a slot's id must be read from this table alone.
        sViewsWithIds.put(2131362866, 1);
        sViewsWithIds.put(2131362406, 2);
        sViewsWithIds.put(2131362686, 3);
        sViewsWithIds.put(2131361978, 4);
        sViewsWithIds.put(2131361976, 5);
        sViewsWithIds.put(2131361977, 6);
        sViewsWithIds.put(2131362141, 7);
        sViewsWithIds.put(2131362414, 8);
        sViewsWithIds.put(2131362271, 9);
        sViewsWithIds.put(2131362269, 10);
        sViewsWithIds.put(2131362270, 11);
        sViewsWithIds.put(2131362920, 12);
        sViewsWithIds.put(2131362943, 13);
        sViewsWithIds.put(2131362942, 14);
        sViewsWithIds.put(2131362951, 15);
        sViewsWithIds.put(2131361930, 16);
        sViewsWithIds.put(2131362941, 17);
        sViewsWithIds.put(2131362905, 18);
        sViewsWithIds.put(2131362907, 19);
        sViewsWithIds.put(2131362968, 20);
        sViewsWithIds.put(2131361795, 21);
        sViewsWithIds.put(2131362290, 22);
    }

    public long mDirtyFlags = -1L;

    public SummaryBinding(DataBindingComponent bindings, View root) {
        // 23 is one more than the highest slot, which leaves slot 0 for the root view.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, sViewsWithIds));
    }

    private SummaryBinding(DataBindingComponent bindings, View root, Object[] views) {
        // A trace: slot 16 becomes titleView, slots 5, 6 and 4 become subtitleView, detailView and
        // fourthView, slot 7 the icon, slots 10, 11 and 9 the fifth to seventh views, and slot 22
        // the action button. The labels then take slots 18, 19, 12 and 17, and the values take
        // slots 14, 13, 15 and 20.
        super(bindings, root,
            (MaterialTextView) views[16],
            (MaterialTextView) views[5],
            (MaterialTextView) views[6],
            (MaterialTextView) views[4],
            (AppCompatImageView) views[7],
            (MaterialTextView) views[10],
            (MaterialTextView) views[11],
            (MaterialTextView) views[9],
            (FloatingActionButton) views[22],
            (LinearLayoutCompat) views[2],
            (LinearLayoutCompat) views[8],
            (LinearLayoutCompat) views[3],
            (Toolbar) views[1],
            (MaterialTextView) views[18],
            (MaterialTextView) views[19],
            (MaterialTextView) views[12],
            (MaterialTextView) views[17],
            (MaterialTextView) views[14],
            (MaterialTextView) views[13],
            (MaterialTextView) views[15],
            (MaterialTextView) views[20]);

        ((ScrollView) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, so the generic setter reports success for every call.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
