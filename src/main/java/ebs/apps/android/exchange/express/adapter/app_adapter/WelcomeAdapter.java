/*
 * Shows a fixed set of welcome tiles from PermissionOperationModel.populateWelComeList in a
 * RecyclerView. setAllData fills the list, and the binding callbacks copy each tile's title and
 * image into an inflated custom_home_operation row. Until setAllData is called the list is empty
 * and nothing shows. Tapping a tile does nothing here.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarItemBindingBase;

import ebs.apps.android.exchange.express.R;

import java.util.ArrayList;

// Welcome grid tiles (PermissionOperationModel.populateWelComeList), display only.
public class WelcomeAdapter extends RecyclerView.Adapter<WelcomeAdapter.WelcomeViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list. It is only replaced as a whole through setAllData.
     */
    private final ArrayList<WelcomeModel> data = new ArrayList<>();

    public WelcomeAdapter(Context context) {
        this.context = context;
    }

    public void setAllData() {
        data.clear();
        // The context is passed on to build the tiles.
        data.addAll(PermissionOperationModel.populateWelComeList(context));
        // The whole data set changes at once, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WelcomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used for inflating. The row is not attached yet because
        // RecyclerView adds it itself.
        return new WelcomeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_home_operation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WelcomeViewHolder holder, int position) {
        holder.binding.title.setText(data.get(position).getTitle());
        // getImage is a drawable resource id, so it goes through setImageResource.
        holder.binding.icon.setImageResource(data.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class WelcomeViewHolder extends RecyclerView.ViewHolder {
        public final AvatarItemBindingBase binding;

        public WelcomeViewHolder(AvatarItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
