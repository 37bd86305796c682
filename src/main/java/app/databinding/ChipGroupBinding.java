/*
 * Maps one fixed layout onto ChipBaseBinding's thirteen typed fields. mapBindings fills an 18-slot
 * array from the root using sViewIds. The private constructor casts slots into the base fields,
 * type-checks four more views, tags the root and schedules a first pass. mDirtyFlags, under the
 * instance lock, is the only state: it is 1 after construction or invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChipGroupBinding extends ChipBaseBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Seventeen ids take slots 1 to 17. With the root at 0, all 18 slots are used below, by
        // the base class, by a local, or as the root itself.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362437, 1);
        sViewIds.put(2131362866, 2);
        sViewIds.put(2131362111, 3);
        sViewIds.put(2131362919, 4);
        sViewIds.put(2131362120, 5);
        sViewIds.put(2131362973, 6);
        sViewIds.put(2131362115, 7);
        sViewIds.put(2131362950, 8);
        sViewIds.put(2131362130, 9);
        sViewIds.put(2131363005, 10);
        sViewIds.put(2131363014, 11);
        sViewIds.put(2131363013, 12);
        sViewIds.put(2131362904, 13);
        sViewIds.put(2131362865, 14);
        sViewIds.put(2131362020, 15);
        sViewIds.put(2131362019, 16);
        sViewIds.put(2131362080, 17);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ChipGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are chosen per field, not in sequence: primaryChip takes slot 16 and
        // secondaryChip slot 15, while titleText, subtitleText, bodyText and captionText take 4,
        // 8, 6 and 10, so a change to sViewIds must be mirrored here.
        super(bindingComponent, root, (Chip) bindings[16], (Chip) bindings[15], (MaterialButton) bindings[17],
                (CardView) bindings[9], (ChipGroup) bindings[14], (Toolbar) bindings[2],
                (AppCompatCheckBox) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatCheckBox) bindings[12],
                (AppCompatCheckBox) bindings[11]);
        // views the base binding does not hold are still type-checked
        CardView crdvSendMoneySubMenu = (CardView) bindings[3];
        CardView crdvOnlineSubMenu = (CardView) bindings[7];
        CardView crdvBalanceSubMenu = (CardView) bindings[5];
        LinearLayoutCompat llSubMenuBaseLayout = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's mapping tag is cleared just before; setRootTag then records this binding on
        // the root view.
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass in which executeBindings resets the flag to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // No included bindings are mapped, so only this flag counts.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
