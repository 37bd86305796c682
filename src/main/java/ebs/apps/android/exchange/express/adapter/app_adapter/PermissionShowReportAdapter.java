/*
 * Shows the report tiles from populatePermissionListReport in a RecyclerView, each as a label and
 * an icon, and opens a report screen when one is tapped. The click handler matches the tile's
 * label against strings from the view's context. The bill-accounts tile starts
 * AccountStatementReportActivity with no extras. Six other labels start MainReportActivity with a
 * title and a reportID naming a ReportName.ReportType. Any other label does nothing. setAllData
 * swaps in a new list and redraws everything.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.AvatarItemBindingBase;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import ebs.apps.android.exchange.express.bean.report.ReportName;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionShowReportAdapter extends RecyclerView.Adapter<PermissionShowReportAdapter.PermissionViewHolder> {
    private static final String TAG = "HomePermissionDataAdapt";

    /**
     * Held by reference, not copied, and getList returns this same object, so changes made by the
     * caller show up after the next notify.
     */
    private ArrayList<PermissionOperationModel> data;
    Context mContext;

    public PermissionShowReportAdapter(ArrayList<PermissionOperationModel> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<PermissionOperationModel> getList() {
        return this.data;
    }

    public void setAllData(ArrayList<PermissionOperationModel> permissionOperationList) {
        data = permissionOperationList;
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder {
        public AvatarItemBindingBase binding;

        public PermissionViewHolder(@NonNull AvatarItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Marks the holder as not recyclable, so RecyclerView does not put it back in the
            // shared pool for reuse.
            setIsRecyclable(false);
        }
    }

    @NonNull
    @Override
    public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates custom_home_operation through data binding; the cast gives typed access to the
        // title, icon and container views used below.
        AvatarItemBindingBase b = (AvatarItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.custom_home_operation, parent, false);
        return new PermissionViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
        PermissionOperationModel model = data.get(position);
        holder.binding.title.setText(model.getPermissionLabelName());
        holder.binding.icon.setImageResource(model.getPermissionImage());

        holder.binding.container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportName.ReportType reportID = null;
                // The default target is MainReportActivity; only the bill-accounts branch replaces
                // it.
                Intent intent = new Intent(v.getContext(), MainReportActivity.class);
                // Labels are compared with the view context's strings, so the tile labels must
                // have been resolved in the same language for any branch to match.
                if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.action_bill_accounts))) {
                    intent = new Intent(v.getContext(), AccountStatementReportActivity.class);
                    v.getContext().startActivity(intent);
                } else {
                    if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.report_transfers_receiving))) {
                        intent.putExtra("title", model.getPermissionLabelName());
                        reportID = ReportName.ReportType.SendTransferReport;
                    } else if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.report_transfers_delivering)) ||
                            model.getPermissionLabelName().equals(v.getContext().getString(R.string.report_transfers_delivering))) {
                        intent.putExtra("title", model.getPermissionLabelName());
                        reportID = ReportName.ReportType.SpentReport;
                    } else if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.report_transfer_receiving_requests))) {
                        intent.putExtra("title", model.getPermissionLabelName());
                        reportID = ReportName.ReportType.RequestTransferReceiving;
                    } else if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.report_subscription_charge))) {
                        intent.putExtra("title", model.getPermissionLabelName());
                        reportID = ReportName.ReportType.TopUpSubscribe;
                    } else if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.report_simple_ties))) {
                        intent.putExtra("title", model.getPermissionLabelName());
                        reportID = ReportName.ReportType.Transfer2Account;
                    } else if (model.getPermissionLabelName().equals(v.getContext().getString(R.string.action_reportTransactionMoney))) {
                        intent.putExtra("title", model.getPermissionLabelName());
                        reportID = ReportName.ReportType.TransactionMoney;
                    } else {
                        // Unmatched labels leave here, so reportID is always set when it is
                        // dereferenced below.
                        return;
                    }

                    // The report type goes over as its enum constant name, a String, next to the
                    // title extra.
                    intent.putExtra("reportID", reportID.name());
                    v.getContext().startActivity(intent);
                }
            }

        });
    }
}
