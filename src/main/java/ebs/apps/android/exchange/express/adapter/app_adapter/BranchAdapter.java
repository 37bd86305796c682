/*
 * Displays a list of strings in rows of the custom_branches layout, setting only the label text
 * and attaching no click handling. The list comes from the constructor and can be swapped with
 * setAllData, which redraws every row. getItemCount reads data.size(), so the list given in either
 * place must not be null.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.BranchBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ebs.apps.android.exchange.express.R;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.CachingViewHolder> {
    Context mContext;
    boolean isAllData;


    private List<String> data;


    public BranchAdapter(List<String> data) {
        // The list is kept by reference, not copied.
        this.data = data;
    }

    @NonNull
    @Override
    public CachingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        BranchBinding binding = (BranchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.custom_branches, parent, false);

        return new CachingViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CachingViewHolder holder, int position) {
        // position ranges over 0 to data.size() - 1.
        holder.binding.labelView.setText(data.get(position));


    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Keeps the inflated binding so each bind can reach the label without a view lookup.
     */
    public class CachingViewHolder extends RecyclerView.ViewHolder {
        public BranchBinding binding;

        public CachingViewHolder(@NonNull BranchBinding item) {
            super(item.getRoot());
            binding = item;

        }


    }

    /**
     * Swaps in the new list reference and redraws all rows, as there is no finer-grained change
     * tracking.
     */
    public void setAllData(List<String> list) {
        this.data = list;
        notifyDataSetChanged();
    }


    /**
     * Returns the list instance the rows are read from.
     */
    public List<String> getList() {
        return this.data;
    }
}
