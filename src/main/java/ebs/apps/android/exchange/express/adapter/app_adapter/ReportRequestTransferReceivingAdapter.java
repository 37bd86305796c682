/*
 * Fills the shared report row layout for transfer-receiving request records. Each row shows the
 * date part of the entry time, the notes, the transfer number and a status text chosen from the
 * numeric state. The amount and extra sections are hidden. refreshData either swaps in new records
 * or clears the current ones, then redraws every row.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.ReportItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportRequestTransferReceiving;

import java.util.List;

public class ReportRequestTransferReceivingAdapter extends BindingAdapter<ResponseReportRequestTransferReceiving, ReportItemBinding> {

    public ReportRequestTransferReceivingAdapter(Context context, List<ResponseReportRequestTransferReceiving> list, int bindLayout) {
        super(context, list, bindLayout);
    }

    /**
     * A null list clears the existing list in place instead of replacing it, so the adapter never
     * holds null. A full redraw follows in both cases.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshData(List<ResponseReportRequestTransferReceiving> models) {
        if (models != null)
            setListData(models);
        else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public void bindViewDatas(BindingHolder<ReportItemBinding> holder, ResponseReportRequestTransferReceiving reportRequestTransferReceiving, int position) {
// تنسيق التاريخ وإظهار الحالة
        holder.getBinding().setItem(reportRequestTransferReceiving);
        // Runs the pending data binding now, so the explicit setText calls below are applied after
        // it and are not overwritten by it later.
        holder.getBinding().executePendingBindings();
        if (reportRequestTransferReceiving.getEnterTime() != null) {
            // For a value shaped like date, "T", time, the first part is the date alone. split
            // drops trailing empty strings, so the else branch runs only when the value contains
            // nothing but "T" characters.
            String[] dateParts = reportRequestTransferReceiving.getEnterTime().split("T");
            if (dateParts.length > 0) {
                // setting date without time
                holder.getBinding().dateText.setText(dateParts[0]);
            } else {
                // setting right format date without time
                holder.getBinding().dateText.setText(String.valueOf(reportRequestTransferReceiving.getEnterTime()).replace("T00:00:00", ""));
            }
        }
        // setting note
        holder.getBinding().noteText.setText(reportRequestTransferReceiving.getNotes());
        holder.getBinding().numberText.setText(String.valueOf(reportRequestTransferReceiving.getTransferNumber()));
        // State 1 shows the success text, 2 shows the rejection text followed by the reason, and
        // any other value shows the pending text.
        if (reportRequestTransferReceiving.getState() == 1) {
            holder.getBinding().descriptionText.setText("تم الطلب بنجاح");
        } else if (reportRequestTransferReceiving.getState() == 2) {
            holder.getBinding().descriptionText.setText("تم رفض الطلب " + reportRequestTransferReceiving.getReason());
        } else {
            holder.getBinding().descriptionText.setText("الطلب منتظر");
        }


        // hide unused views in holder layout
        holder.getBinding().amountText.setVisibility(View.GONE);
        // The same row layout is used for richer reports, so sections that have no data for this
        // record are hidden on every bind.
        holder.getBinding().amountSection.setVisibility(View.GONE);
        holder.getBinding().extraSection.setVisibility(View.GONE);
        holder.getBinding().extraDetailsSection.setVisibility(View.GONE);


    }

}
