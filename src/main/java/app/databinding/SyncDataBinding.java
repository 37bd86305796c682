/*
 * Holds references for a sync screen: a RecyclerView of items, a toolbar and three MaterialButton
 * fields named back, cancel and sync. The constructor forwards the root to ViewDataBinding without
 * observed variables and keeps the views in final fields. No button behaviour is defined here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SyncDataBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton cancelButton;
    public final MaterialButton syncButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public SyncDataBinding(Object bindingComponent, View root, MaterialButton backButton,
            MaterialButton cancelButton, MaterialButton syncButton, RecyclerView recyclerView,
            Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.syncButton = syncButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
