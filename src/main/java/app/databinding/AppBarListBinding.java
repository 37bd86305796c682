/*
 * Finds the views of one fixed layout and hands them to AppBarListBaseBinding as typed references,
 * with no data variables. The public constructor runs mapBindings with sViewIds to fill a 21-slot
 * array, and the private constructor casts slots into the base class and tags the root. The only
 * state is mDirtyFlags, read and written under the instance lock: construction and invalidateAll
 * set it to 1, and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AppBarListBinding extends AppBarListBaseBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 20 go to one id each, leaving slot 0 for the root, hence the 21 passed to
        // mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361975, 1);
        sViewIds.put(2131362429, 2);
        sViewIds.put(2131362866, 3);
        sViewIds.put(2131362952, 4);
        sViewIds.put(2131362375, 5);
        sViewIds.put(2131363027, 6);
        sViewIds.put(2131362819, 7);
        sViewIds.put(2131362549, 8);
        sViewIds.put(2131362822, 9);
        sViewIds.put(2131362974, 10);
        sViewIds.put(2131362265, 11);
        sViewIds.put(2131362823, 12);
        sViewIds.put(2131362899, 13);
        sViewIds.put(2131361960, 14);
        sViewIds.put(2131362824, 15);
        sViewIds.put(2131362900, 16);
        sViewIds.put(2131362097, 17);
        sViewIds.put(2131362401, 18);
        sViewIds.put(2131362027, 19);
        sViewIds.put(2131362042, 20);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public AppBarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
    }

    private AppBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not index order: the Buttons come
        // from slots 19 and 20, and the Toolbar from 3. A view absent from the layout leaves its
        // slot null, and every cast lets a null through.
        super(bindingComponent, root, (Button) bindings[19], (Button) bindings[20], (ImageView) bindings[17],
                (Toolbar) bindings[3], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[6]);
        // views the base binding does not hold are still type-checked
        ImageView ivCurrency = (ImageView) bindings[14];
        // Each cast runs even though the local is dropped, so a view of another type under these
        // ids throws ClassCastException.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ImageView ivCountryCurrency = (ImageView) bindings[11];
        ImageView ivBellNotification = (ImageView) bindings[5];
        View ivUserProfilePic = (View) bindings[18];
        LinearLayout headerBaseLayout = (LinearLayout) bindings[2];
        ImageView ivCurrentCurrencyArrow = (ImageView) bindings[8];
        TextView tvNationality = (TextView) bindings[7];
        TextView tvCountryCurrency = (TextView) bindings[9];
        TextView tvCurrentCurrency = (TextView) bindings[12];
        TextView tvCurrency = (TextView) bindings[15];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The field's initial -1 becomes 1, so hasPendingBindings answers true until the
                // first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is evaluated, so a pass only clears the flag.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so change notifications never cause a rebind.
        return false;
    }
}
