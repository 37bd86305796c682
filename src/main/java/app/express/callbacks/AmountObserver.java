/*
 * Turns a balance string from LiveData into a credit or debit label on one row of the home balance
 * list, then refreshes the list.
 */
package app.express.callbacks;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.reports.AmountFormatHelper;
import ebs.apps.android.exchange.express.R;

public final class AmountObserver implements Observer {
    public final HomeActivity activity;
    /**
     * Index of the row in balanceAdapter that this observer updates.
     */
    public final int position;

    public AmountObserver(HomeActivity homeActivity, int i) {
        this.activity = homeActivity;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        int i = this.position;
        String str2 = (String) obj;
        HomeActivity homeActivity = this.activity;
        try {
            // Strip Arabic letters and quotes before parsing the amount
            double parseDouble = Double.parseDouble(str2.replaceAll("[أ-ي]", "").replace("\"", ""));
            // Only a positive amount counts as credit, so zero and negatives get the debit label.
            // Every hyphen is then removed, so -250 shows as a debit without its minus sign. A
            // null or non-numeric string throws before any row changes, and the catch below drops
            // it.
            if (parseDouble > 0.0d) {
                str = homeActivity.getResources().getString(R.string.balance_credit) + " " + AmountFormatHelper.formatAmount(parseDouble);
            } else {
                str = homeActivity.getResources().getString(R.string.balance_debit) + " " + AmountFormatHelper.formatAmount(parseDouble);
            }
            homeActivity.balanceAdapter.getItem(i).setExtraName(str.replace("\"", "").replace("-", ""));
            homeActivity.balanceAdapter.notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }
}
