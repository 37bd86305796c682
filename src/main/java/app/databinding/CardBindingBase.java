package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public final ImageView logoView;
    public final LinearLayout rootLayout;
    public final TextView copyrightText;

    public CardBindingBase(Object bindingComponent, View root, ImageView logoView, LinearLayout rootLayout,
            TextView copyrightText) {
        super(bindingComponent, root, 0);
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.copyrightText = copyrightText;
    }

    // the app's DataBinderMapperImpl builds this binding inline
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Passes a null component and null included layouts. numBindings is the array length, so
        // it must exceed the highest slot number in viewsWithIds, or mapping indexes past the end.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
