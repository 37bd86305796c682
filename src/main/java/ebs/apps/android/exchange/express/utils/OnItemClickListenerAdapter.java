/*
 * After a search, indexes follow the filtered list, not the original one.
 */
package ebs.apps.android.exchange.express.utils;

/**
 * Row clicks of the bottom-sheet pickers, by position in the shown list.
 */
public interface OnItemClickListenerAdapter {
    void onItemClick(int position);
}
