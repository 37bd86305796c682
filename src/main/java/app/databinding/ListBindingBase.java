/*
 * Holds the three views of a list screen, a RecyclerView, a toolbar and a text view, as final
 * fields filled once by the concrete binding. It defines no variables and tracks no observable
 * state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView emptyView;

    public ListBindingBase(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar,
            AppCompatTextView emptyView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
}
