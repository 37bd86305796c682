/*
 * Shows data categories as checkboxes for syncing, and marks each with a downloaded icon when its
 * local database table holds rows. isAllData sets the mode: when true each box is enabled and
 * mirrors its model's checked flag; when false every box is disabled and shown checked. Ticking a
 * box writes the new state back into the same model list that getList returns. setAllData swaps
 * the list and the mode together and redraws all rows.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.SyncDataItemBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;

import java.util.List;

public class SyncDataAdapter extends RecyclerView.Adapter<SyncDataAdapter.CachingViewHolder> {
      /**
       * The adapter keeps the caller's list reference, and the checkbox listeners edit it in
       * place.
       */
      private List<SyncDataModel> data;
      /**
       * Public and read on every bind, so a direct change shows only after rows are bound again.
       */
      public boolean isAllData;

    Context mContext;

    public SyncDataAdapter(List<SyncDataModel> data, boolean isAllData, Context context) {
        this.data = data;
        this.isAllData=isAllData;
        mContext=context;
    }

    @Override
    public CachingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The inflated custom_sync_data binding is cast to SyncDataItemBinding, so that layout
        // must be the one this binding class is generated from.
        SyncDataItemBinding binding = (SyncDataItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.custom_sync_data, parent, false);
        return new CachingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CachingViewHolder holder, final int position) {
        holder.binding.checkBox.setEnabled(isAllData);
        // In the disabled mode the model's flag is ignored and the box is always shown checked.
        holder.binding.checkBox.setChecked(isAllData?data.get(position).isChecked():true);
        holder.binding.checkBox.setText(data.get(position).getLbName());
        // The previous listener is removed before the new one is attached, so only the listener
        // for the current position writes back.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            //here, we are setting new state to our initial list
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The change is stored in the model at the position captured when this row was
                    // bound.
                    data.get(position).setChecked(isChecked);
            }
        });
        // The icon goes on the left side. When isDownloaded returns null, no icon is shown.
        holder.binding.checkBox.setCompoundDrawables(isDownloaded(data.get(position).getLbName()),null,null,null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<SyncDataModel> getList()
    {
       return  data;
    }


    public class CachingViewHolder extends RecyclerView.ViewHolder {
        public SyncDataItemBinding binding;

        public CachingViewHolder(SyncDataItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            //This indicates that the item of the corresponding view are not reusable
            setIsRecyclable(false);
        }
    }
    /**
     * Maps a category label to its database table. It returns the downloaded icon when that table
     * holds at least one row, or null when the table is empty or the label matches no case. The
     * icon's bounds are set to its intrinsic size because setCompoundDrawables draws nothing for a
     * drawable without bounds. Each case loads the whole table through its DAO and then checks the
     * size.
     */
    public Drawable isDownloaded(String itemName){
        Drawable draw1 = mContext.getResources().getDrawable(R.drawable.ic_downloaded);
        int h = draw1.getIntrinsicHeight();
        int w = draw1.getIntrinsicWidth();
         draw1.setBounds(0, 0, w, h);
        AppDatabase appDatabase=AppDatabase.getInstanceDb(mContext);
        // Labels are matched exactly, including spaces and the trailing digit in the four numbered
        // cases. A label that differs in any character falls to default and gets no icon.
        switch (itemName){
            case "\u0627\u0644\u0645\u0646\u0627\u0637\u0642":
                if (appDatabase.getRegionDao().getAllRegions().size()>0)
                {
                    return  draw1;
                }
                else return  null;
            case "\u0627\u0644\u0645\u062d\u0627\u0641\u0638\u0627\u062a":
                if (appDatabase.getStateDao().getAllStates().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0627\u0644\u0639\u0645\u0644\u0629":
                if (appDatabase.getCurrencyDao().getAllCurrencies().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u062a\u0633\u062f\u064a\u062f 1":
                if (appDatabase.getTopUpClassesDao().getAllTopUpClasses().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u062a\u0633\u062f\u064a\u062f 2":
                if (appDatabase.getTopUpOffersDao().getAllTopUpOffers().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u062a\u0633\u062f\u064a\u062f 3":
              if (appDatabase.getTYMOffersDao().getAllYMOffers().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u062a\u0633\u062f\u064a\u062f 4":
                if (appDatabase.getTopUpOfferServiceDao().getAllOfferServices().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0641\u0626\u0623\u062a \u0627\u0644\u062a\u0633\u062f\u064a\u062f":
                if (appDatabase.getTopUpServiceDao().getAllTopUpServices().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0627\u0644\u062c\u0647\u0629":
                if (appDatabase.getTargetDao().getAllTargets().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u063a\u0631\u0636 \u0627\u0644\u062a\u062d\u0648\u064a\u0644\u0627\u062a":
                if (appDatabase.getPurposeTransferDao().getAllPurposeTransfer().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0641\u0631\u0648\u0639 \u0627\u0644\u0645\u064a\u0627\u0647":
                if (appDatabase.getWaterBranchDao().getAllWaterBranches().size()>0)
                {
                    return  draw1;
                }
                else return null;
            case "\u0641\u0631\u0648\u0639 \u0627\u0644\u0643\u0647\u0631\u0628\u0627\u0621":
                if (appDatabase.getElectricityBranchDao().getAllElectricityBranches().size()>0)
                {
                    return  draw1;
                }
                else return null;

           default:
                return null;
        }

    }

    /**
     * Replaces the list and the mode together before one full redraw, so rows never combine the
     * new list with the old mode.
     */
    public  void setAllData(List<SyncDataModel> listData, boolean isAllDatas)
    {
        this.isAllData=isAllDatas;
        this.data=listData;
        notifyDataSetChanged();

    }

}
