/*
 * Holds the two views of a simple list screen, a RecyclerView and a toolbar, and passes the root
 * to ViewDataBinding with no observed variables. No adapter or menu is attached here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarListBindingBase(Object bindingComponent, View root, RecyclerView recyclerView,
            Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
