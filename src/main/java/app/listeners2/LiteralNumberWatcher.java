/*
 * Shows the amount typed into a field in literal form: on each change of non-blank text it parses
 * the text as a double, converts it with ArabicLiteralNumberParser and writes the result into
 * amountInWordsText of the activity's binding.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.databinding.BuyCurrencyOrderBinding;
import app.model2.BaseActivity;

import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;

public final class LiteralNumberWatcher implements TextWatcher {

    public final SellCurrencyOrderActivity activity;

    public LiteralNumberWatcher(SellCurrencyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        BaseActivity activity = (BaseActivity) this.activity;
        // Blank or whitespace-only text leaves the words view unchanged.
        if (charSequence.toString().trim().length() > 0) {
            try {
                String literalAmount = ArabicLiteralNumberParser.literalValueOf(Double.valueOf(charSequence.toString()));
                ((BuyCurrencyOrderBinding) activity.binding).amountInWordsText.setText(literalAmount);
            } catch (Exception e) {
                // Unparseable input such as "12a" or "." lands here, shows a long toast and keeps
                // the previous words on screen.
                Toast.makeText(activity, "المبلغ المدخل خاطئ", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
