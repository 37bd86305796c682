/*
 * Base for the app's dialog fragments, naming the layout and the view setup that subclasses
 * provide. showProgress casts this to BaseDialogFragment, so any subclass that is not one fails
 * with a ClassCastException when it calls it.
 */
package app.base;

import androidx.fragment.app.DialogFragment;

import app.model2.BaseDialogFragment;
import app.util.ToastUtil;

/**
 * Base of the app's dialog fragments: the layout to inflate and the views to build once it is.
 */
public abstract class CoreDialogFragment extends DialogFragment {

    /**
     * The layout resource the subclass inflates.
     */
    public abstract int getLayoutId();

    /**
     * Builds the dialog's views once the layout has been inflated.
     */
    public abstract void initView();

    /** BaseDialogFragment.showLoading under the name the dialogs' callbacks use. */
    public void showProgress(String tips) {
        ((BaseDialogFragment<?, ?>) this).showLoading(tips);
    }

    /**
     * Shows a toast, the same way as CoreActivity.showMessage.
     */
    public void showMessage(String message) {
        ToastUtil.show(message);
    }
}
