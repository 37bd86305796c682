/*
 * Binds a list item made of a CardView and a MaterialCheckBox. It also adds public entry points
 * over ViewDataBinding's view mapping, root tagging and rebind request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class SyncDataItemBinding extends ViewDataBinding {
    public final CardView card;
    public final MaterialCheckBox checkBox;

    public SyncDataItemBinding(Object bindingComponent, View root, CardView card, MaterialCheckBox checkBox) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.checkBox = checkBox;
    }

    // the app's DataBinderMapperImpl builds this binding inline
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Delegates to ViewDataBinding's mapBindings with no binding component and no included
        // layouts. The result is an array of numBindings views placed by tag, with ids resolved
        // through viewsWithIds.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /**
     * Declared public so callers outside the subclass chain can invoke it. The behaviour is the
     * base class's, unchanged.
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
