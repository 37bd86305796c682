/*
 * Binds notification rows from NotifyDb through data binding and supports multi-selection.
 * Selection is tracked by adapter position and shown by flipping each row's icon between a front
 * and a back view. toggleSelection records the toggled position in the static
 * currentSelectedIndex, so the next bind of that row plays the flip once. clearSelections sets
 * reverseAllAnimations, and rows still in animationItemsIndex then flip back on each bind until
 * resetAnimationIndex clears both. Taps and long presses go to NotifyAdapterListener by position,
 * and refreshData replaces the list and sorts it newest-first by date.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import D.AnimationHelper;

import app.databinding.MainNotifyItemBinding;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the long-click listener set on each row's root view.
 */
public class MainNotifyAdapter extends BindingAdapter<NotifyDb, MainNotifyItemBinding> implements View.OnLongClickListener {

    /**
     * Overwritten on every bind, so it holds only the most recently bound holder.
     */
    BindingHolder<MainNotifyItemBinding> mHolder;

    /**
     * Callbacks receive the adapter position captured when the row was bound.
     */
    public interface NotifyAdapterListener {
        void onIconClicked(int position);

        void onMessageRowClicked(int position);

        void onRowLongClicked(int position);
    }

    /**
     * Points to the same list given to the base adapter in the constructor and in refreshData; its
     * size is passed into each row's binding.
     */
    private List<NotifyDb> listData;
    private NotifyAdapterListener listener;
    private boolean reverseAllAnimations = false;
    /**
     * Position to true for each selected row. Deselecting deletes the key instead of storing
     * false, so size() equals the number selected.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    // array used to perform multiple animation at once
    private SparseBooleanArray animationItemsIndex = new SparseBooleanArray();

    /**
     * Static, so it is shared by every instance of this adapter; -1 means no row has a pending
     * flip.
     */
    private static int currentSelectedIndex = -1;

    @Override
    public void bindViewDatas(BindingHolder<MainNotifyItemBinding> holder, NotifyDb data, int position) {

        holder.getBinding().setPosition(position);

        holder.getBinding().setNotifyDb(data);

        holder.getBinding().setListSize(listData.size());

        // Applies the bound values immediately instead of on the next frame, before the selection
        // state and icons are set below.
        holder.getBinding().executePendingBindings();

        // change the row state to activated
        holder.itemView.setActivated(selectedItems.get(position, false));

        // handle icon animation
        applyIconAnimation(holder, position);

        // apply click events
        applyClickEvents(holder, position);
        // A long press on the root goes to onLongClick, which looks up the position from the
        // parent RecyclerView.
        holder.getBinding().getRoot().setOnLongClickListener(this);

        mHolder = holder;

    }


    public MainNotifyAdapter(Context context, List<NotifyDb> data, int itemLayoutRes, NotifyAdapterListener listener) {
        super(context, data, itemLayoutRes);
        this.listener = listener;
        this.listData = data;
    }

    private void applyClickEvents(final BindingHolder<MainNotifyItemBinding> holder, final int position) {


        holder.getBinding().iconContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position as captured at this bind.
                listener.onIconClicked(position);
            }
        });

        holder.getBinding().messageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMessageRowClicked(position);
            }
        });

            // Returns true to mark the long press handled, and gives haptic feedback as well.
            holder.getBinding().messageContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onRowLongClicked(position);
                v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                return true;
            }
        });
    }


    /**
     * Example: toggleSelection(3) on an unselected row stores 3 as selected and as
     * currentSelectedIndex, then rebinds row 3. That bind takes the selected branch, flips to the
     * back icon, and resets the index so later binds do not replay the flip.
     */
    private void applyIconAnimation(BindingHolder<MainNotifyItemBinding> holder, int position) {
        if (selectedItems.get(position, false)) {
            holder.getBinding().iconFront.setVisibility(View.GONE);
            resetIconYAxis(holder.getBinding().iconBack);
            holder.getBinding().iconBack.setVisibility(View.VISIBLE);
            holder.getBinding().iconBack.setAlpha(1);
            // Flips only for the row just toggled; other selected rows simply show the back icon.
            if (currentSelectedIndex == position) {
                AnimationHelper.flip(getContext(), holder.getBinding().iconBack, holder.getBinding().iconFront, true);
                resetCurrentIndex();
            }
        } else {
            holder.getBinding().iconBack.setVisibility(View.GONE);
            resetIconYAxis(holder.getBinding().iconFront);
            holder.getBinding().iconFront.setVisibility(View.VISIBLE);
            holder.getBinding().iconFront.setAlpha(1);
            // Flips back either after clearSelections, for rows that had been selected, or when
            // this row was just deselected.
            if ((reverseAllAnimations && animationItemsIndex.get(position, false)) || currentSelectedIndex == position) {
                AnimationHelper.flip(getContext(), holder.getBinding().iconBack, holder.getBinding().iconFront, false);
                resetCurrentIndex();
            }
        }
    }

    private void resetIconYAxis(View view) {
        // Clears any Y rotation left on the icon, so the visible icon is drawn flat before a flip
        // may start.
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    /**
     * Parses a leading year-month-day pattern with a US locale. DateFormat.parse(String) may stop
     * before the end of the text, so a trailing time part is ignored. On a ParseException it
     * returns the current time.
     */
    public Date StringToDate(String dob){
        DateFormat originalPattern  = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = new Date();
        try {
            date = originalPattern.parse(dob);
        } catch (ParseException e) {

            e.printStackTrace();

        }
        return date;
    }

    public void clearSelections() {
        reverseAllAnimations = true;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        // Counts only selected rows, because deselection removes their keys.
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        // SparseBooleanArray keeps its keys sorted, so the positions come out in ascending order.
        List<Integer> items =
                new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    public void toggleSelection(int pos) {
        // Set before notifyItemChanged so that the following bind of this row sees it and plays
        // the flip.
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
     * Removes from the base adapter's list and clears any pending flip; no change notification is
     * sent here.
     */
    public void removeData(int position) {
        getListData().remove(position);
        resetCurrentIndex();
    }

    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }

    @Override
    public boolean onLongClick(View v) {
        listener.onRowLongClicked(((RecyclerView) v.getParent()).getChildAdapterPosition(v));
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        return true;
    }

    /**
     * Compares o2 with o1, giving a descending order: if A's date is earlier than B's, compare(A,
     * B) is positive and B is placed first. Rows on the same day compare equal.
     */
    public class Sortable implements Comparator<NotifyDb> {
        @Override
        public int compare(NotifyDb o1, NotifyDb o2) {
            return StringToDate(o2.getTime()).compareTo(StringToDate(o1.getTime()));
        }

    }

    @Override
    public void refreshData(List<NotifyDb> data) {
        // A null list clears the current rows instead of replacing them.
        if (data != null) {
            setListData(data);
            listData = data;
            // Sorts the caller's list in place after handing it to setListData.
            Collections.sort(listData, new Sortable());
        } else {
            getListData().clear();
        }
        this.notifyDataSetChanged();
    }


}
