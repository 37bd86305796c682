/*
 * Binds the send-transfer receipt layout. Twenty-eight identified views, among them company name,
 * address and contact texts in two languages, sender and receiver details, amounts and the print
 * button, are located in one tree walk into a 29-slot array and passed in slot order to
 * ReportSendTransferBinding. There are no variables or observed fields, so a binding pass only
 * clears the dirty flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ebs.apps.android.exchange.express.R;

public final class ActivityReportSendTransferBinding extends ReportSendTransferBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the base constructor's parameter order; companyLogoImage at 9 is the only
        // image and printButton at 15 the only button.
        sViewsWithIds.put(R.id.amountInWordsText, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.cardIdText, 3);
        sViewsWithIds.put(R.id.commissionText, 4);
        sViewsWithIds.put(R.id.companyAddressArText, 5);
        sViewsWithIds.put(R.id.companyAddressEnText, 6);
        sViewsWithIds.put(R.id.companyContactArText, 7);
        sViewsWithIds.put(R.id.companyContactEnText, 8);
        sViewsWithIds.put(R.id.companyLogoImage, 9);
        sViewsWithIds.put(R.id.companyNameArText, 10);
        sViewsWithIds.put(R.id.companyNameEnText, 11);
        sViewsWithIds.put(R.id.currencyNameText, 12);
        sViewsWithIds.put(R.id.notesText, 13);
        sViewsWithIds.put(R.id.optionalInfoView, 14);
        sViewsWithIds.put(R.id.printButton, 15);
        sViewsWithIds.put(R.id.receiptNumberText, 16);
        sViewsWithIds.put(R.id.receiverNameText, 17);
        sViewsWithIds.put(R.id.receiverPhoneText, 18);
        sViewsWithIds.put(R.id.reportContainer, 19);
        sViewsWithIds.put(R.id.secondOptionalInfoView, 20);
        sViewsWithIds.put(R.id.senderNameText, 21);
        sViewsWithIds.put(R.id.senderPhoneText, 22);
        sViewsWithIds.put(R.id.sourceNameText, 23);
        sViewsWithIds.put(R.id.targetNameText, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.totalWithCommissionText, 26);
        sViewsWithIds.put(R.id.transferDateText, 27);
        sViewsWithIds.put(R.id.transferNumberText, 28);
    }

    /**
     * All bits stay set until the constructor narrows the value to 1; any nonzero value means a
     * pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityReportSendTransferBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 29 is twenty-eight ids plus index 0 for the root LinearLayoutCompat, whose
        // tag is cleared before setRootTag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ActivityReportSendTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (AppCompatImageView) bindings[9],
                (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[13], (LinearLayoutCompat) bindings[14], (FloatingActionButton) bindings[15],
                (MaterialTextView) bindings[16], (MaterialTextView) bindings[17], (MaterialTextView) bindings[18],
                (LinearLayoutCompat) bindings[19], (LinearLayoutCompat) bindings[20], (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[22], (MaterialTextView) bindings[23], (MaterialTextView) bindings[24],
                (Toolbar) bindings[25], (MaterialTextView) bindings[26], (MaterialTextView) bindings[27],
                (MaterialTextView) bindings[28]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this object.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks for the first pass instead of running it now; until that pass runs,
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flag to the one bit used here and reschedules, so a later executeBindings
            // clears it again.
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
        // Any variable id gets true, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
