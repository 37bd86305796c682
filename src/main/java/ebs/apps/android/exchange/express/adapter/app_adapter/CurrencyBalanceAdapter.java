/*
 * Binds CurrencyDb entities into rows, giving each binding the adapter context and the entity.
 * Each row has a toggle whose text is masked with a password transformation until it is checked.
 * Checking it unmasks the text and calls OnClickUpdate with the row's entity and position.
 * Unchecking it masks the text again.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.CurrencyBalanceBinding;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;

import java.util.List;

public class CurrencyBalanceAdapter extends BindingAdapter<CurrencyDb, CurrencyBalanceBinding> {


    /**
     * Callback run each time a row's toggle switches to checked. It receives the bound entity and
     * the position that row was bound at.
     */
    public interface OnClickUpdate {
        public abstract void onCLick(CurrencyDb currencyDb,int position);
    }


    OnClickUpdate onClickUpdate;


    public CurrencyBalanceAdapter(Context context, List<CurrencyDb> listDatas, int layoutRes, OnClickUpdate onClickUpdate) {
        super(context, listDatas, layoutRes);
        this.onClickUpdate = onClickUpdate;
    }


    @Override
    public void bindViewDatas(BindingHolder<CurrencyBalanceBinding> holder, CurrencyDb currencyDb, int position) {

        // Both variables are set before executePendingBindings, so the layout is evaluated once
        // with the context and the entity present.
        holder.getBinding().setContext(getContext());
        holder.getBinding().setData(currencyDb);
        holder.getBinding().executePendingBindings();


        // The balance stays masked until the toggle is checked
        if (!holder.getBinding().toggle.isChecked())
            holder.getBinding().toggle.setTransformationMethod(new PasswordTransformationMethod());


        // A new listener is installed on every bind, so it captures the entity and position of the
        // item now shown. The check state carried by a recycled view is not reset here.
        holder.getBinding().toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (isChecked) {
                    holder.getBinding().toggle.setTransformationMethod(new HideReturnsTransformationMethod());
                    // The callback fires only when the toggle is checked, never when it is
                    // unchecked.
                    onClickUpdate.onCLick(currencyDb,position);

                } else {
                    holder.getBinding().toggle.setTransformationMethod(new PasswordTransformationMethod());
                }



        });

    }

    /**
     * A null list empties the held list in place. Either way every row is redrawn.
     */
    public void refreshData(List<CurrencyDb> newListData) {
        if (newListData != null) {
            setListData(newListData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

}
