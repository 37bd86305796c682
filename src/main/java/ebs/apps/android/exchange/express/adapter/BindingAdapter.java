/*
 * Generic RecyclerView adapter where every row is inflated from one layout resource through data
 * binding, and each item is bound to the layout variable BR.data. onCreateViewHolder inflates the
 * layout given at construction and wraps the binding in a BindingHolder. bindViewDatas then hands
 * the row's item to that binding. Subclasses override bindViewDatas when their layouts expose
 * other variables.
 */
package ebs.apps.android.exchange.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.core.base.adapter.BaseRecyclerAdapter;
import ebs.apps.android.exchange.express.BR;

import java.util.List;

public class BindingAdapter<T, VDB extends ViewDataBinding> extends BaseRecyclerAdapter<T, BindingHolder<VDB>> {

    /**
     * @param context   上下文对象
     * @param layoutRes 布局资源
     */
    public BindingAdapter(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    /**
     * @param context   上下文对象
     * @param listDatas 列表数据
     * @param layoutRes 布局资源
     */
    public BindingAdapter(Context context, List<T> listDatas, @LayoutRes int layoutRes) {
        super(context, listDatas, layoutRes);
    }

    @Override
    public BindingHolder<VDB> onCreateViewHolder(ViewGroup parent, int viewType) {
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutRes(), parent, false);
        return new BindingHolder<VDB>(binding);
    }

    @Override
    public void bindViewDatas(BindingHolder<VDB> holder, T item, int pos) {
        holder.getBinding().setVariable(BR.data, item);
        // Applies the new item right away instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    public T getItem(int position) {
       // Positions at or past the item count give null instead of throwing; a negative position
       // still reaches List.get and throws.
       if (position < getItemCount())return getListData().get(position);
       return null;
    }
    public void refreshData(List<T> newListData) {
        // A null list does not replace the held list; the list already held is emptied in place,
        // so every row disappears after the notify.
        if (newListData != null) {
            setListData(newListData);
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

}
