/*
 * Base binding for a layout with a button and an image inside a LinearLayoutCompat. It stores the
 * three views and exposes protected ViewDataBinding hooks publicly, so callers outside the
 * hierarchy can map views and rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final Button button;
    public final ImageView image;
    public final LinearLayoutCompat rootLayout;

    public ButtonBindingBase(Object bindingComponent, View root, Button button, ImageView image,
            LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.image = image;
        this.rootLayout = rootLayout;
    }

    // the app's DataBinderMapperImpl builds this binding inline
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Wraps the protected static mapper with no binding component and no included layouts;
        // numBindings sets the returned array's length.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        // Public only to widen access; it adds no behavior.
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
