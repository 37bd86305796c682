/*
 * Binds DataInfo items into price rows. It sets the adapter context and the item on
 * PriceItemBindingBase instead of the generic BR.data variable, then applies the binding
 * immediately.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.PriceItemBindingBase;

import android.content.Context;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;

import java.util.List;

public class CurrencyPricesAdapter extends BindingAdapter<DataInfo, PriceItemBindingBase> {


    public CurrencyPricesAdapter(Context context, List<DataInfo> listDatas, int layoutRes) {
        super(context, listDatas, layoutRes);
    }


    @Override
    public void bindViewDatas(BindingHolder<PriceItemBindingBase> holder, DataInfo dataInfo, int position) {

        // Context and data are both set before executePendingBindings, so one evaluation sees
        // both.
        holder.getBinding().setContext(getContext());
        holder.getBinding().setData(dataInfo);
        holder.getBinding().executePendingBindings();

    }

    /**
     * A non-null list replaces the held list. A null list empties the held list in place. All rows
     * are then redrawn.
     */
    public void refreshData(List<DataInfo> newListData) {
        if (newListData != null) {
            setListData(newListData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

}
