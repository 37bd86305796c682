/*
 * Base binding for a card item with a circular icon and a title. It stores the three views and
 * widens a few protected ViewDataBinding hooks to public, so code outside the subclass hierarchy
 * can map views and trigger rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBindingBase extends ViewDataBinding {
    public final CircleImageView icon;
    public final CardView container;
    public final MaterialTextView title;

    public AvatarItemBindingBase(Object bindingComponent, View root, CircleImageView icon,
            CardView container, MaterialTextView title) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    // the app's DataBinderMapperImpl builds this binding inline
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Public wrapper over the protected static ViewDataBinding mapper. It passes no binding
        // component and no included layouts.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        // Overridden only to widen access to public; the behavior is entirely the base method's.
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
