/*
 * Binds each NotifyDb to a NotifyItemBindingBase row for the notification details list, with no
 * click handling. refreshData replaces the rows, or clears them when given null, and then redraws
 * them all.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.NotifyItemBindingBase;

import android.content.Context;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.util.List;

public class NotifyDetailsMessageAdapter extends BindingAdapter<NotifyDb, NotifyItemBindingBase> {


    public NotifyDetailsMessageAdapter(Context context, List<NotifyDb> data, int itemLayoutRes) {
        super(context, data, itemLayoutRes);

    }

    @Override
    public void bindViewDatas(BindingHolder<NotifyItemBindingBase> holder, NotifyDb data, int position) {
        holder.getBinding().setNotifyDb(data);

        // Applies the bound values right away rather than waiting for the next frame.
        holder.getBinding().executePendingBindings();
    }


    @Override
    public void refreshData(List<NotifyDb> data) {
        if (data != null) {
            setListData(data);
        } else {
            getListData().clear();
        }
        this.notifyDataSetChanged();
    }


}
