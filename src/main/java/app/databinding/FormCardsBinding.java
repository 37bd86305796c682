/*
 * Binds one fixed layout to FormCardsBaseBinding's typed view references, without variables or
 * expressions. sViewIds feeds mapBindings, which returns a 27-slot array. The private constructor
 * passes nineteen slots to the base class, type-checks seven more and claims the root. A
 * lock-guarded mDirtyFlags is the only state: construction and invalidateAll set it to 1 and
 * request a rebind, executeBindings returns it to 0, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FormCardsBinding extends FormCardsBaseBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Twenty-six ids fill slots 1 to 26 once each; slot 0 is the root, so 27 is passed to
        // mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362866, 1);
        sViewIds.put(2131362439, 2);
        sViewIds.put(2131362106, 3);
        sViewIds.put(2131362017, 4);
        sViewIds.put(2131362121, 5);
        sViewIds.put(2131362050, 6);
        sViewIds.put(2131362122, 7);
        sViewIds.put(2131362051, 8);
        sViewIds.put(2131362071, 9);
        sViewIds.put(2131362053, 10);
        sViewIds.put(2131362078, 11);
        sViewIds.put(2131362037, 12);
        sViewIds.put(2131362084, 13);
        sViewIds.put(2131362082, 14);
        sViewIds.put(2131362081, 15);
        sViewIds.put(2131362438, 16);
        sViewIds.put(2131361810, 17);
        sViewIds.put(2131362362, 18);
        sViewIds.put(2131362952, 19);
        sViewIds.put(2131361813, 20);
        sViewIds.put(2131362363, 21);
        sViewIds.put(2131362980, 22);
        sViewIds.put(2131361811, 23);
        sViewIds.put(2131362962, 24);
        sViewIds.put(2131362066, 25);
        sViewIds.put(2131363012, 26);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FormCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewIds));
    }

    private FormCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the single Button is slot 25, and the three AppCompatEditText fields come
        // from slots 19, 24 and 22 in that order. If the layout's ids are reordered without
        // editing these indices, views go to the wrong fields or the cast throws.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatImageButton) bindings[12],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (Button) bindings[25], (AppCompatTextView) bindings[9], (AppCompatImageButton) bindings[11],
                (AppCompatImageButton) bindings[15], (AppCompatImageButton) bindings[14], (CardView) bindings[3],
                (CardView) bindings[5], (CardView) bindings[7], (LinearLayoutCompat) bindings[16],
                (Toolbar) bindings[1], (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[24],
                (AppCompatEditText) bindings[22], (AppCompatTextView) bindings[26]);
        // views the base binding does not hold are still type-checked
        CardView receiverAccountCard = (CardView) bindings[17];
        CardView thirdReceiverCard = (CardView) bindings[23];
        CardView secondReceiverCard = (CardView) bindings[20];
        // Slot 13 is an image button that is only type-checked, while slots 11, 14 and 15, of the
        // same type, go to the base class.
        AppCompatImageButton closeIcon1 = (AppCompatImageButton) bindings[13];
        AppCompatImageView iconAddAccount = (AppCompatImageView) bindings[18];
        AppCompatImageView iconAddSecondReceiver = (AppCompatImageView) bindings[21];
        LinearLayoutCompat scrollView2 = (LinearLayoutCompat) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, storing this binding on the root view.
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag was set to 1 just before, so a pass stays pending until the scheduled
        // executeBindings clears it.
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
            // Forces the next pass even though nothing it evaluates can have changed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
