/*
 * RecyclerView holder that keeps the row's data binding, so adapters can reach the bound views
 * without findViewById.
 */
package ebs.apps.android.exchange.express.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the row's binding.
 */
public class BindingHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VDB binding;

    public BindingHolder(VDB binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public VDB getBinding() {
        return binding;
    }
}
