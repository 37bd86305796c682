/*
 * Writes the typed amount in Arabic words beside the amount field while the user edits it. action
 * chooses the screen: 0 serves BuyCurrencyOrderActivity, and any other value serves
 * Transfer2AccountActivity. Only onTextChanged acts; before and after changes return for every
 * action.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.model2.BaseActivity;

import app.databinding.BuyCurrencyOrderBinding;
import app.databinding.Transfer2AccountBinding;

import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;

public final class AmountTextWatcher implements TextWatcher {
    // Selects which activity's amount field this watcher serves.
    public final int action;
    public final BaseActivity activity;

    /**
     * activity must be the type that action selects, or the first text change throws
     * ClassCastException.
     */
    public AmountTextWatcher(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    private final void validateEditable(Editable editable) {
    }

    private final void formatEditable(Editable editable) {
    }

    private final void validateChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void formatChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.action) {
            default:
                return;
        }
    }

    /**
     * The default label is written first, but Java still sends 0 to case 0, and only the remaining
     * values reach this branch.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.action) {
            default:
                Transfer2AccountActivity transfer2AccountActivity = (Transfer2AccountActivity) this.activity;
                // Blank or whitespace-only text is skipped, so clearing the field leaves the last
                // words shown.
                if (charSequence.toString().trim().length() > 0) {
                    try {
                        ((Transfer2AccountBinding) transfer2AccountActivity.binding).amountInWordsText.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(Double.parseDouble(charSequence.toString()))));
                    } catch (Exception unused) {
                        // A long toast reports the bad amount, and the words field keeps its
                        // previous text.
                        Toast.makeText(transfer2AccountActivity, "المبلغ المدخل خاطئ", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 0:
                BuyCurrencyOrderActivity buyCurrencyOrderActivity = (BuyCurrencyOrderActivity) this.activity;
                if (charSequence.toString().trim().length() > 0) {
                    try {
                        ((BuyCurrencyOrderBinding) buyCurrencyOrderActivity.binding).amountInWordsText.setText(ArabicLiteralNumberParser.literalValueOf(Double.valueOf(Double.parseDouble(charSequence.toString()))));
                    } catch (Exception unused) {
                        Toast.makeText(buyCurrencyOrderActivity, "المبلغ المدخل خاطئ", Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }
}
