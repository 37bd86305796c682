/*
 * onChanged reads a server reply string. A JSON transfer record fills the spend screen and is
 * stored in the activity's view model. Any other text clears the stored transfer number, hides the
 * spend actions and shows the text in a dialog. onApplyWindowInsets sizes and colours a status
 * guard view on the owner and may zero the top inset before the default dispatch. onClick copies
 * the picked spinner text into a field of the activity that action selects.
 */
package app.listeners2;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.ChipBaseBinding;
import app.databinding.SpentNetworkTransferBinding;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseNetworkSpentTransfer;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import app.transfer.SpentTransferState;

/**
 * One handler serving three callbacks: onChanged, onApplyWindowInsets and the spinner onClick. owner is
 * cast to a different class in each. onChanged needs a SpentNetworkTransferActivity, onApplyWindowInsets
 * needs e.StatusGuardHost, and onClick needs the activity chosen by action. Any other pairing throws
 * ClassCastException.
 */
public final class ActivityCallbackHandler implements OnSpinnerItemClick, Observer, OnApplyWindowInsetsListener {
    // Selects which activity the spinner click updates.
    public final int action;
    /**
     * Held as a LayoutInflater.Factory2 only so that one field can carry every owner type the
     * callbacks cast it to.
     */
    public final LayoutInflater.Factory2 owner;

    public ActivityCallbackHandler(LayoutInflater.Factory2 factory, int i) {
        this.action = i;
        this.owner = factory;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value is ignored and leaves the screen as it is.
        String str = (String) obj;
        if (str != null) {
            // Only text holding both Arabic field labels is parsed as a transfer record; any other
            // text is treated as a message for the user.
            if (str.contains("الرقم العام") && str.contains("مبلغ الحوالة")) {
                // Unwraps a JSON array that arrived as a quoted string. For example, "[{\"a\":1}]"
                // with its outer quotes loses the quote before [{ and the one after }], then every
                // backslash, which leaves [{"a":1}].
                String replace = str.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
                app.json.JsonBuilder jsonBuilder = new app.json.JsonBuilder();
                // Only element 0 of the parsed array is used below.
                ResponseNetworkSpentTransfer[] responseNetworkSpentTransferArr = (ResponseNetworkSpentTransfer[]) jsonBuilder.fromJson(ResponseNetworkSpentTransfer[].class, replace);
                SpentNetworkTransferActivity spentNetworkTransferActivity = (SpentNetworkTransferActivity) this.owner;
                // An empty array returns without touching the views or the view model.
                if (responseNetworkSpentTransferArr.length > 0) {
                    responseNetworkSpentTransferArr[0].getTheDate();
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).spendActionLayout.setVisibility(View.VISIBLE);
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).amountText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getAmount()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).currencyNameText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getCurrencyName()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).dateText.setText(responseNetworkSpentTransferArr[0].getTheDate().replaceFirst("T00:00:00", ""));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).notesText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getNotes()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).senderNameText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getSenderName()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).senderPhoneText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getSenderPhone()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).receiverNameText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getReceiverName()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).receiverPhoneText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getReceiverPhone()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).publicNumberText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getPublicNumber()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).publicNumberText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getPublicNumber()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).publicNumberText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getPublicNumber()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).commissionText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getCommission()));
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).commissionCurrencyText.setText(String.valueOf(responseNetworkSpentTransferArr[0].getCurrencyCommission()));
                    ((SpentTransferState) spentNetworkTransferActivity.viewModel).getClass();
                    responseNetworkSpentTransferArr[0].getEbda3soft_RemittanceId();
                    ((SpentTransferState) spentNetworkTransferActivity.viewModel).getClass();
                    responseNetworkSpentTransferArr[0].getEbda3soft_OTP();
                    ((SpentTransferState) spentNetworkTransferActivity.viewModel).getClass();
                    responseNetworkSpentTransferArr[0].getEbda3soft_RequestRefId();
                    ((SpentTransferState) spentNetworkTransferActivity.viewModel).transferNumber = responseNetworkSpentTransferArr[0].getTransferNumber();
                    ((SpentTransferState) spentNetworkTransferActivity.viewModel).selectedTransfer = responseNetworkSpentTransferArr[0];
                    ((SpentNetworkTransferBinding) spentNetworkTransferActivity.binding).spendActionLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached when the array is empty, so the message branch below is skipped as well.
                return;
            }
            ((SpentTransferState) ((SpentNetworkTransferActivity) this.owner).viewModel).getClass();
            ((SpentTransferState) ((SpentNetworkTransferActivity) this.owner).viewModel).getClass();
            ((SpentTransferState) ((SpentNetworkTransferActivity) this.owner).viewModel).getClass();
            ((SpentTransferState) ((SpentNetworkTransferActivity) this.owner).viewModel).transferNumber = "";
            ((SpentNetworkTransferBinding) ((SpentNetworkTransferActivity) this.owner).binding).spendActionLayout.setVisibility(View.GONE);
            // Removes every double quote so a JSON-quoted message shows as plain text.
            MyDialog.getInstance().showOkDialog((SpentNetworkTransferActivity) this.owner, "صرف حوالة", str.replace("\"", ""));
        }
    }

    // Places the status bar guard under the action mode view and drops the top inset it covers.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat resultInsets;
        int showStatusGuard;
        int guardLeft;
        int guardRight;
        int guardVisibility;
        int colorRes;
        int marginsChanged;
        // Kept so that, at the end, the insets are rebuilt only when newTop has been changed from
        // it.
        int originalTop = insets.getSystemWindowInsetTop();
        // Throws ClassCastException if the owner is not a StatusGuardHost.
        e.StatusGuardHost delegate = (e.StatusGuardHost) this.owner;
        int newTop = insets.getSystemWindowInsetTop();
        View actionModeView = delegate.v;
        // Without margin layout params on v, no margins are written and the guard is hidden if it
        // exists.
        if (actionModeView == null || !(actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            showStatusGuard = 0;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.v.getLayoutParams();
            boolean isShown = delegate.v.isShown();
            // Starts at 1 so the hidden branch that resets a non-zero top margin still applies the
            // layout params below.
            int layoutChanged = 1;
            if (isShown) {
                // Both Rects are created together on first use and reused on later passes, so d0
                // being non-null implies e0 is too.
                if (delegate.d0 == null) {
                    delegate.d0 = new Rect();
                    delegate.e0 = new Rect();
                }
                Rect insetsRect = delegate.d0;
                Rect localInsetsRect = delegate.e0;
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup subDecor = delegate.B;
                // top, left and right are read from insetsRect after this call, not from the raw
                // insets.
                ViewUtils.computeFitSystemWindows(subDecor, insetsRect, localInsetsRect);
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup subDecorGroup = delegate.B;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(subDecorGroup);
                // When the root insets are unavailable, the guard gets zero side margins.
                if (rootInsets == null) {
                    guardLeft = 0;
                } else {
                    guardLeft = rootInsets.getSystemWindowInsetLeft();
                }
                if (rootInsets == null) {
                    guardRight = 0;
                } else {
                    guardRight = rootInsets.getSystemWindowInsetRight();
                }
                // Writes the margins only when one differs, and marginsChanged records whether
                // setLayoutParams is needed.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = 1;
                } else {
                    marginsChanged = 0;
                }
                Context context = delegate.k;
                // A guard is created only for a positive top inset. It starts gone, and its height
                // follows the top margin just set.
                if (top > 0 && delegate.D == null) {
                    View newStatusGuard = new View(context);
                    delegate.D = newStatusGuard;
                    newStatusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = guardLeft;
                    layoutParams.rightMargin = guardRight;
                    delegate.B.addView(delegate.D, -1, layoutParams);
                } else {
                    // An existing guard is resized only when its height or side margins are out of
                    // date, which avoids an extra layout pass.
                    View existingStatusGuard = delegate.D;
                    if (existingStatusGuard != null) {
                        ViewGroup.MarginLayoutParams guardLayoutParams = (ViewGroup.MarginLayoutParams) existingStatusGuard.getLayoutParams();
                        if (guardLayoutParams.height != marginLayoutParams.topMargin || guardLayoutParams.leftMargin != guardLeft || guardLayoutParams.rightMargin != guardRight) {
                            guardLayoutParams.height = marginLayoutParams.topMargin;
                            guardLayoutParams.leftMargin = guardLeft;
                            guardLayoutParams.rightMargin = guardRight;
                            delegate.D.setLayoutParams(guardLayoutParams);
                        }
                    }
                }
                View statusGuard = delegate.D;
                showStatusGuard = 1;
                if (statusGuard == null) {
                    showStatusGuard = 0;
                }
                // The colour is chosen only while the guard is not yet visible. When bit 8192 of
                // its system UI visibility is set, the light guard colour is used.
                if (showStatusGuard != 0 && statusGuard.getVisibility() != 0) {
                    View guardView = delegate.D;
                    if ((ViewCompat.getWindowSystemUiVisibility(guardView) & 8192) != 0) {
                        colorRes = R.color.abc_decor_view_status_guard_light;
                    } else {
                        colorRes = R.color.abc_decor_view_status_guard;
                    }
                    guardView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
                }
                // When I_3 is false and a guard shows, the top inset is consumed. For example, a
                // top of 63 becomes 0 so children do not pad beneath the guard again.
                if (!delegate.I_3 && showStatusGuard != 0) {
                    newTop = 0;
                }
                layoutChanged = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = 0;
            } else {
                showStatusGuard = 0;
                layoutChanged = 0;
            }
            if (layoutChanged != 0) {
                delegate.v.setLayoutParams(marginLayoutParams);
            }
        }
        // Runs on every path, so the guard is shown (0) exactly when showStatusGuard is set and is
        // otherwise gone (8).
        View statusGuardView = delegate.D;
        if (statusGuardView != null) {
            if (showStatusGuard == 0) {
                guardVisibility = 8;
            } else {
                guardVisibility = 0;
            }
            statusGuardView.setVisibility(guardVisibility);
        }
        // Only the top value can differ here, so the left, right and bottom insets pass through
        // unchanged.
        if (originalTop != newTop) {
            resultInsets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        } else {
            resultInsets = insets;
        }
        return ViewCompat.onApplyWindowInsets(view, resultInsets);
    }

    @Override
    public void onClick(String str, int i) {
        // The item index is ignored. Action 0 fills a BuyCurrencyOrderActivity, and any other
        // action fills an AccountStatementReportActivity.
        switch (this.action) {
            case 0:
                ((BuyCurrencyOrderBinding) ((BuyCurrencyOrderActivity) this.owner).binding).txtCurrency.setText(str);
                return;
            default:
                ((ChipBaseBinding) ((AccountStatementReportActivity) this.owner).binding).bodyText.setText(str);
                return;
        }
    }
}
