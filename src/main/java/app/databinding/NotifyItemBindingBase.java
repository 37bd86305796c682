/*
 * Binds a notification item with date, time and message text inside a message layout, and sets its
 * NotifyDb through the data-binding variable system. It also exposes ViewDataBinding's protected
 * mapping and rebinding helpers to outside callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.BR;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public abstract class NotifyItemBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat messageLayout;
    public final AppCompatTextView dateView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView timeView;

    public NotifyItemBindingBase(Object bindingComponent, View root, LinearLayoutCompat messageLayout,
            AppCompatTextView dateView, AppCompatTextView messageView, AppCompatTextView timeView) {
        super(bindingComponent, root, 0);
        this.messageLayout = messageLayout;
        this.dateView = dateView;
        this.messageView = messageView;
        this.timeView = timeView;
    }

    public NotifyDb notifyDb;

    public void setNotifyDb(NotifyDb notifyDb) {
        setVariable(BR.notifyDb, notifyDb);
    }

    // the app's DataBinderMapperImpl builds this binding inline
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Delegates to ViewDataBinding's five-argument mapBindings with no binding component and
        // no included layouts. It returns an array of numBindings slots filled with views found
        // under root, using viewsWithIds to place views by id.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /**
     * setRootTag and requestRebind are protected in ViewDataBinding. These overrides only call
     * super, and their one effect is that both become public methods.
     */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
