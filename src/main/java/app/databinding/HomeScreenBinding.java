/*
 * Collects the views of one fixed layout and passes them to TopUpBinding as typed references; no
 * variables are bound. mapBindings uses sViewIds to fill a 28-slot array. The private constructor
 * casts nineteen slots into the superclass, checks the types of eight others, tags the root and
 * requests a first pass. mDirtyFlags, read and written under the instance lock, is the only state
 * and moves between 1 (pending) and 0 (bound).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeScreenBinding extends TopUpBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Twenty-seven ids occupy slots 1 to 27, each once. With the root at slot 0 that gives the
        // 28 passed to mapBindings, and every slot is read in the private constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361975, 1);
        sViewIds.put(2131362866, 2);
        sViewIds.put(2131362100, 3);
        sViewIds.put(2131362442, 4);
        sViewIds.put(2131362864, 5);
        sViewIds.put(2131362062, 6);
        sViewIds.put(2131362060, 7);
        sViewIds.put(2131361813, 8);
        sViewIds.put(2131362363, 9);
        sViewIds.put(2131362974, 10);
        sViewIds.put(2131362126, 11);
        sViewIds.put(2131362371, 12);
        sViewIds.put(2131362995, 13);
        sViewIds.put(2131362374, 14);
        sViewIds.put(2131362110, 15);
        sViewIds.put(2131362360, 16);
        sViewIds.put(2131362915, 17);
        sViewIds.put(2131362107, 18);
        sViewIds.put(2131362355, 19);
        sViewIds.put(2131362905, 20);
        sViewIds.put(2131362148, 21);
        sViewIds.put(2131362430, 22);
        sViewIds.put(2131362155, 23);
        sViewIds.put(2131362030, 24);
        sViewIds.put(2131362052, 25);
        sViewIds.put(2131362028, 26);
        sViewIds.put(2131362029, 27);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once; the null means no included layouts are mapped, so there
        // are no child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the first four buttons come from slots 26, 27,
        // 24 and 25, the BottomNavigationView from 3, and the CircleImageView from 14. A missing
        // view yields null, which the cast accepts.
        super(bindingComponent, root, (Button) bindings[26], (MaterialButton) bindings[27],
                (MaterialButton) bindings[24], (Button) bindings[25], (BottomNavigationView) bindings[3],
                (CardView) bindings[18], (CardView) bindings[15], (CheckBox) bindings[21],
                (AppCompatCheckBox) bindings[23], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[9],
                (CircleImageView) bindings[14], (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[4],
                (Toolbar) bindings[2], (AppCompatEditText) bindings[20], (AppCompatTextView) bindings[17],
                (AppCompatEditText) bindings[10], (AppCompatTextView) bindings[13]);
        // views the base binding does not hold are still type-checked
        CardView crdlSearch = (CardView) bindings[8];
        // Slot 1 must hold an AppBarLayout and slot 5 a MaterialButtonToggleGroup, or the casts
        // throw ClassCastException, although these references are not kept.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        // The MaterialButtons in slots 7 and 6 are only type-checked, unlike those in slots 27 and
        // 24, which go to the superclass.
        MaterialButton btnPopular = (MaterialButton) bindings[7];
        MaterialButton btnFeatured = (MaterialButton) bindings[6];
        CardView crdvSendMoneySubMenu = (CardView) bindings[11];
        AppCompatImageView ivOnlineSubMenu = (AppCompatImageView) bindings[16];
        AppCompatImageView ivSendMoneySubMenu = (AppCompatImageView) bindings[12];
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Overwrites the field's initial -1 with 1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since none are observed.
        return false;
    }
}
