/*
 * Binds a layout with a scroll view at its root. The id table maps 23 view ids to slots 1–23 of
 * the 24-slot array from mapBindings, and the private constructor casts slots into
 * ProfileBindingBase's constructor, whose parameter order differs from both slot order and field
 * order. Dirty tracking is a single long under the instance lock: construction and invalidateAll
 * set it to 1L and call requestRebind, executeBindings resets it to 0L, and hasPendingBindings
 * tests it against zero.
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

public final class ProfileBinding extends ProfileBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The first fourteen entries match DetailBinding's table, id for id and slot for slot.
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
        sViewsWithIds.put(2131362942, 13);
        sViewsWithIds.put(2131362951, 14);
        sViewsWithIds.put(2131362905, 15);
        sViewsWithIds.put(2131362919, 16);
        sViewsWithIds.put(2131362907, 17);
        sViewsWithIds.put(2131362968, 18);
        sViewsWithIds.put(2131363006, 19);
        sViewsWithIds.put(2131363003, 20);
        sViewsWithIds.put(2131363004, 21);
        sViewsWithIds.put(2131361795, 22);
        sViewsWithIds.put(2131362290, 23);
    }

    public long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 24, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindings, View root, Object[] views) {
        // A trace of some arguments: slots 5, 6 and 4 become companyAddressArText,
        // companyContactArText and companyNameArText; slot 7 becomes the avatar, slot 23 the print
        // button, and slot 19 the last argument, fourthValue.
        super(bindings, root,
            (MaterialTextView) views[5],
            (MaterialTextView) views[6],
            (MaterialTextView) views[4],
            (AppCompatImageView) views[7],
            (MaterialTextView) views[10],
            (MaterialTextView) views[11],
            (MaterialTextView) views[9],
            (FloatingActionButton) views[23],
            (LinearLayoutCompat) views[2],
            (LinearLayoutCompat) views[8],
            (LinearLayoutCompat) views[3],
            (Toolbar) views[1],
            (MaterialTextView) views[15],
            (MaterialTextView) views[17],
            (MaterialTextView) views[16],
            (MaterialTextView) views[12],
            (MaterialTextView) views[13],
            (MaterialTextView) views[14],
            (MaterialTextView) views[18],
            (MaterialTextView) views[20],
            (MaterialTextView) views[21],
            (MaterialTextView) views[19]);

        ((ScrollView) views[0]).setTag(null);

        // Stores this binding as a tag on the root, so code holding only the view can recover it.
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
        // Returns true regardless of id while keeping nothing, so the generic setter always
        // appears to succeed.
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
