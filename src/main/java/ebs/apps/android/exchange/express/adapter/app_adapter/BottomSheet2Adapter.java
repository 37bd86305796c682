/*
 * Shows a list of strings in rows of the custom_list_bottom_sheet_2 layout, tints each row's card
 * with a color, and reports taps by position to an OnItemClickListenerAdapter. setAllData sets the
 * list and the color together and must run first, because getItemCount dereferences data. The
 * color is applied only when a holder is constructed. Holders that already exist keep the color
 * they were built with after a later setAllData with a new color. Taps on the row go through the
 * holder's checked onClick. Taps on the label go through the listener that each bind installs.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.BottomSheet2Binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;
import ebs.apps.android.exchange.express.R;

import java.util.List;

public class BottomSheet2Adapter  extends RecyclerView.Adapter<BottomSheet2Adapter.BottomSheetViewHolder>{
    Context mContext;


    /**
     * Card tint read by each new holder. It stays 0, a fully transparent ARGB value, until
     * setAllData is called.
     */
    private int color;


    private List<String> data;
    private OnItemClickListenerAdapter mListener;

    public BottomSheet2Adapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        BottomSheet2Binding binding = (BottomSheet2Binding) DataBindingUtil.inflate(layoutInflater, R.layout.custom_list_bottom_sheet_2, parent, false);


        return new BottomSheetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        // position is within 0 to data.size() - 1, as bounded by getItemCount.
        holder.binding.labelView.setText(data.get(position));

        // Overrides the label listener the holder set at construction and reports the position
        // given to this bind.
        holder.binding.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    public class BottomSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BottomSheet2Binding binding;

        public BottomSheetViewHolder(@NonNull BottomSheet2Binding item) {
            super(item.getRoot());
            binding = item;
            // The color is read here and not in onBindViewHolder, so recycled holders are never
            // re-tinted.
            binding.cardView.setCardBackgroundColor(color);
            itemView.setOnClickListener(this);
            binding.labelView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // A row that is being removed or awaiting layout has NO_POSITION, and its taps are
                // ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(position);
                }
            }
        }
    }

    /**
     * Set the color before the notify so that holders created by the redraw pick it up. The list
     * is stored by reference, not copied.
     */
    public void setAllData(List<String> list,int color) {
        this.color=color;
        data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListenerAdapter listener) {
        mListener = listener;
    }

    /**
     * Returns the same list the adapter draws, so a reported position indexes it directly.
     */
    public List<String> getList() {
        return data;
    }
}
