/*
 * Concrete binding for a notification message row. It maps the inflated tree into seven slots,
 * passes six views to MainNotifyItemBinding, and registers on the LinearLayoutCompat root. It
 * binds one variable, notifyDb, using a two-bit dirty mask: 0x1 for a new notifyDb and 0x2 for a
 * full invalidate. executeBindings copies the message and time into their text views whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ebs.apps.android.exchange.express.BR;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public final class CustomViewMessageBinding extends MainNotifyItemBinding {

    // view id -> position in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconBack, 1);
        sViewsWithIds.put(R.id.iconContainer, 2);
        sViewsWithIds.put(R.id.iconFront, 3);
        sViewsWithIds.put(R.id.messageContainer, 4);
        sViewsWithIds.put(R.id.messageText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
    }

    public long mDirtyFlags = -1L;

    public CustomViewMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CustomViewMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3],
                (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x2 marks everything dirty, so the first pass writes both texts even before notifyDb
            // is set, passing null to each.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (BR.notifyDb == variableId) {
            this.notifyDb = (NotifyDb) variable;
            synchronized (this) {
                // The OR keeps any pending 0x2 bit. For example, the constructor leaves 0x2,
                // setting notifyDb makes it 0x3, and one pass clears both. notifyChange informs
                // observers of this binding, and requestRebind schedules that pass.
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setVariable that lands after this
            // point sets its bit again and schedules another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotifyDb item = notifyDb;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null notifyDb writes null to both texts, clearing whatever an earlier item showed.
            TextViewBindingAdapter.setText(messageText, item != null ? item.getMessage() : null);
            TextViewBindingAdapter.setText(timeText, item != null ? item.getTime() : null);
        }
    }
}
