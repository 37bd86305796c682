/*
 * Shows FavoriteDb rows and forwards user actions to an AccountFavAdapterListener. A row tap
 * reports the item through onRowClicked. The delete view opens a confirmation dialog whose
 * positive button reports the item through onDeleteClicked. allData is the list that filter
 * searches. filter rebuilds the matching items and pushes them through refreshData, then restores
 * allData. The class also tracks selected positions in two SparseBooleanArrays, which
 * toggleSelection updates and clearSelections and resetAnimationIndex clear. The binding code here
 * does not read them.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.databinding.FavoriteBindingBase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.View;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends BindingAdapter<FavoriteDb, FavoriteBindingBase> {
    private List<FavoriteDb> listData;
    /**
     * The list filter searches. It starts as the constructor's list and is replaced whenever
     * refreshData receives a non-null list, except during filter, which puts it back afterwards.
     */
    private List<FavoriteDb> allData;
    private AccountFavAdapterListener listener;
    private Context context;
    /**
     * Static, so one value is shared by all FavoritesAdapter instances. -1 means no current
     * selection.
     */
    private static int currentSelectedIndex = -1;


    public interface AccountFavAdapterListener {
        void onRowClicked(FavoriteDb user);
        void onDeleteClicked(FavoriteDb user);
    }



    private boolean reverseAllAnimations = false;
    /**
     * Keys are adapter positions and a present key means selected. animationItemsIndex mirrors it
     * in toggleSelection but is cleared separately.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private SparseBooleanArray animationItemsIndex = new SparseBooleanArray();


    public FavoritesAdapter(Context context, List<FavoriteDb> listDatas, int layoutRes, AccountFavAdapterListener listener) {
        super(context, listDatas, layoutRes);

        this.listener = listener;
        this.listData = listDatas;
        // allData and listData start as the same list reference passed in here.
        this.allData = listDatas;
        this.context = context;

    }


    @Override
    public void bindViewDatas(BindingHolder<FavoriteBindingBase> holder, FavoriteDb item, int position) {

        holder.getBinding().setData(item);
        holder.getBinding().executePendingBindings();


        // Listeners are reattached on each bind, so a recycled row reports the item it now shows
        // and not one it showed earlier.
        applyClickEvents(holder,  item);
        this.mHolder = holder;

    }

    /**
     * Holds the holder from the most recent bind. Each bindViewDatas call overwrites it.
     */
    BindingHolder<FavoriteBindingBase> mHolder;

    private void applyClickEvents( BindingHolder<FavoriteBindingBase> holder, final FavoriteDb item) {

        holder.getBinding().deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built from the constructor's context, which must be able to host a
                // window, such as an Activity.
                new AlertDialog.Builder(context)
                        .setTitle("تأكيد الإزالة")
                        .setMessage("هل تريد إزالة الاسم من المفضلة")
                        .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The adapter does not remove the item itself. The listener has to
                                // update the data and refresh the adapter.
                                listener.onDeleteClicked(item);
                                dialog.dismiss();
                            }})
                        .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onRowClicked(item);

            }
        });
    }


    /**
     * Puts the shared index back to -1, meaning no current selection.
     */
    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }


    private void resetIconYAxis(View view) {
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }


    /**
     * reverseAllAnimations is set and selectedItems cleared, but animationItemsIndex is kept until
     * resetAnimationIndex runs.
     */
    public void clearSelections() {
        reverseAllAnimations = true;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * SparseBooleanArray keeps its keys in ascending order, so toggling 5 and then 2 yields [2,
     * 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    /**
     * Removes from the held list without any notify call, so the caller must notify the
     * RecyclerView. Selections keyed by later positions are not shifted.
     */
    public void removeData(int position) {
        getListData().remove(position);
        resetCurrentIndex();
    }


    /**
     * A null list empties the displayed list but leaves allData unchanged, so a later filter still
     * searches the earlier items.
     */
    public void refreshData(List<FavoriteDb> newListData) {
        if (newListData != null) {
            setListData(newListData);
            this.listData = newListData;
            this.allData = newListData;
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }


    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }


    /**
     * On an empty selection, toggleSelection(3) adds key 3 and the count becomes 1. Calling it
     * again removes the key and the count returns to 0. Only row 3 is rebound.
     */
    public void toggleSelection(int pos) {
        currentSelectedIndex = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
            animationItemsIndex.delete(pos);
        } else {
            selectedItems.put(pos, true);
            animationItemsIndex.put(pos, true);
        }
        notifyItemChanged(pos);
    }


    /**
     * The match is a case-sensitive substring. An empty text keeps every item that has a name, and
     * items with a null name are always dropped. The result becomes listData through refreshData,
     * but the next call still searches the full list, not the filtered one.
     */
    public void filter(String text) {
        ArrayList<FavoriteDb> filterList=new ArrayList<>();

        List<FavoriteDb> source = allData;
        for (FavoriteDb item :source){

            // text must be non-null, since String.contains throws NullPointerException when given
            // null.
            if (item.getName()  != null&&item.getName().contains(text)){
                filterList.add(item);

            }

        }

        updateList(filterList);
        // refreshData has just set allData to the filtered list. Putting source back here is what
        // lets the next filter search the unfiltered items.
        allData = source;
    }

    /**
     * Goes through refreshData, which also overwrites listData and allData with this list.
     */
    public void updateList(ArrayList<FavoriteDb> list) {
        refreshData(list);

    }
}
