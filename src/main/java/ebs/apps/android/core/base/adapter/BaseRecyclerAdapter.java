/*
 * Keeps the rows in a list and binds each position by passing its item to bindViewDatas, with the
 * item count equal to the list size. Subclasses still have to create view holders, since
 * onCreateViewHolder is not implemented here; getLayoutRes gives them the row layout.
 */
package ebs.apps.android.core.base.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: keeps the context, the item list and the row layout; subclasses bind each row.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private List<T> listData;
    private final int layoutRes;

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutRes) {
        this(context, new ArrayList<T>(), layoutRes);
    }

    public BaseRecyclerAdapter(Context context, List<T> listDatas, @LayoutRes int layoutRes) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount works right after construction.
        this.listData = listDatas != null ? listDatas : new ArrayList<T>();
        this.layoutRes = layoutRes;
    }

    public abstract void bindViewDatas(VH holder, T item, int pos);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position must be below the list size; bindViewDatas gets the item together with the same
        // position.
        bindViewDatas(holder, listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public Context getContext() {
        return context;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Returns the live list, not a copy, so changes to it show up after the adapter is notified.
     */
    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        // Replaces the list without notifying the adapter; callers must call notifyDataSetChanged,
        // and a null list makes getItemCount throw NullPointerException.
        this.listData = listData;
    }
}
