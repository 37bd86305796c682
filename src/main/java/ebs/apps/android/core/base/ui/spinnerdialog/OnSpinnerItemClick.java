/*
 * Callback that SpinnerDialog calls when the user taps one of its list items.
 */
package ebs.apps.android.core.base.ui.spinnerdialog;

/**
 * The item picked in a SpinnerDialog and its position in the full list.
 */
public interface OnSpinnerItemClick {
    void onClick(String item, int position);
}
