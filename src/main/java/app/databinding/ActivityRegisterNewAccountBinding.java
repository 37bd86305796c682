/*
 * Binds the multi-step account registration layout by mapping thirty-nine identified views into a
 * 40-slot array in a single tree walk and passing them, cast in slot order, to
 * RegisterNewAccountBinding. After that it behaves like the other bindings here: a flag set in the
 * constructor, one scheduled binding pass that only clears it, and no variables or observed fields
 * to make it dirty again. The three step layouts, the image views and the radio buttons all reach
 * the base class through this one constructor, so changing the layout's ids means changing both
 * the table and the casts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ebs.apps.android.exchange.express.R;

public final class ActivityRegisterNewAccountBinding extends RegisterNewAccountBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run from 1 to 39 in the order of the base constructor's parameters; index 28,
        // for example, is reportButton and is cast to MaterialButton.
        sViewsWithIds.put(R.id.activationLayout, 1);
        sViewsWithIds.put(R.id.activityTypeText, 2);
        sViewsWithIds.put(R.id.addressEditText, 3);
        sViewsWithIds.put(R.id.birthDateEditText, 4);
        sViewsWithIds.put(R.id.branchButton, 5);
        sViewsWithIds.put(R.id.branchText, 6);
        sViewsWithIds.put(R.id.calendarButton, 7);
        sViewsWithIds.put(R.id.cardIdTypeText, 8);
        sViewsWithIds.put(R.id.cardNumberEditText, 9);
        sViewsWithIds.put(R.id.cityEditText, 10);
        sViewsWithIds.put(R.id.clickHandlerButton, 11);
        sViewsWithIds.put(R.id.confirmPasswordEdit, 12);
        sViewsWithIds.put(R.id.districtEditText, 13);
        sViewsWithIds.put(R.id.emailEditText, 14);
        sViewsWithIds.put(R.id.femaleRadioButton, 15);
        sViewsWithIds.put(R.id.firstImage, 16);
        sViewsWithIds.put(R.id.formSubmitButton, 17);
        sViewsWithIds.put(R.id.fullNameEditText, 18);
        sViewsWithIds.put(R.id.imagePickButton, 19);
        sViewsWithIds.put(R.id.jobEditText, 20);
        sViewsWithIds.put(R.id.keyboardToggleButton, 21);
        sViewsWithIds.put(R.id.maleRadioButton, 22);
        sViewsWithIds.put(R.id.multiActionButton, 23);
        sViewsWithIds.put(R.id.nationalityEditText, 24);
        sViewsWithIds.put(R.id.notesEditText, 25);
        sViewsWithIds.put(R.id.passwordEdit, 26);
        sViewsWithIds.put(R.id.phoneEditText, 27);
        sViewsWithIds.put(R.id.reportButton, 28);
        sViewsWithIds.put(R.id.searchButton, 29);
        sViewsWithIds.put(R.id.secondImage, 30);
        sViewsWithIds.put(R.id.securityNumberLayout, 31);
        sViewsWithIds.put(R.id.singleClickButton, 32);
        sViewsWithIds.put(R.id.stepOneLayout, 33);
        sViewsWithIds.put(R.id.stepThreeLayout, 34);
        sViewsWithIds.put(R.id.stepTwoLayout, 35);
        sViewsWithIds.put(R.id.streetEditText, 36);
        sViewsWithIds.put(R.id.submitButton, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.userNameEdit, 39);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction onward; the
     * constructor then narrows it to the single bit this binding uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityRegisterNewAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The view tree is walked once here; the resulting array is used only by the private
        // constructor and is not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private ActivityRegisterNewAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2], (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[4], (MaterialButton) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[10], (MaterialButton) bindings[11], (AppCompatEditText) bindings[12],
                (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[14], (AppCompatRadioButton) bindings[15],
                (AppCompatImageView) bindings[16], (MaterialButton) bindings[17], (AppCompatEditText) bindings[18],
                (MaterialButton) bindings[19], (AppCompatEditText) bindings[20], (MaterialButton) bindings[21],
                (AppCompatRadioButton) bindings[22], (MaterialButton) bindings[23], (AppCompatEditText) bindings[24],
                (AppCompatEditText) bindings[25], (AppCompatEditText) bindings[26], (AppCompatEditText) bindings[27],
                (MaterialButton) bindings[28], (MaterialButton) bindings[29], (AppCompatImageView) bindings[30],
                (LinearLayoutCompat) bindings[31], (MaterialButton) bindings[32], (LinearLayoutCompat) bindings[33],
                (LinearLayoutCompat) bindings[34], (LinearLayoutCompat) bindings[35], (AppCompatEditText) bindings[36],
                (MaterialButton) bindings[37], (Toolbar) bindings[38], (AppCompatEditText) bindings[39]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Must follow clearing the root's own tag, so the root carries this binding instead of a
        // layout tag.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first pass rather than running it, so hasPendingBindings stays true until
        // the framework calls executeBindings.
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
        // Every id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
