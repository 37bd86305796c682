/*
 * Shows a list of strings, one per row of the custom_list_bottom_sheet_2 layout, and reports taps
 * by row position to a single OnItemClickListenerAdapter. data starts null, so setAllData has to
 * run before the RecyclerView asks for the item count. Taps reach the listener by two routes. The
 * row itself uses the holder's click handler, which reads the live adapter position. The label is
 * given a fresh listener on every bind that reports the position passed to that bind.
 */
package ebs.apps.android.exchange.express.adapter;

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
        // position lies in 0 to data.size() - 1, as bounded by getItemCount.
        holder.binding.labelView.setText(data.get(position));

        // This replaces the holder's own label listener set in its constructor. Label taps
        // therefore report the bind-time position and do not pass through the holder's null and
        // NO_POSITION checks.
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

            // Taps on the row outside the label go to onClick below, which is the only route left
            // once a bind has replaced the label listener.
            itemView.setOnClickListener(this);
            binding.labelView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getAdapterPosition returns NO_POSITION while the row is being removed or a
                // layout is pending, so such taps are dropped rather than sent as -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(position);
                }
            }
        }
    }

    /**
     * Keeps the caller's list reference with no copy, then redraws every row.
     */
    public void setAllData(List<String> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListenerAdapter listener) {
        mListener = listener;
    }

    /**
     * Returns the same list object the adapter reads, so positions from the listener index
     * straight into it.
     */
    public List<String> getList() {
        return data;
    }
}
