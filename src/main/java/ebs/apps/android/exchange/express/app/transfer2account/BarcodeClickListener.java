/*
 * Starts BarcodeActivity through the activity's barcodeLauncher, whose result callback copies the
 * returned "Code" extra into the account number field.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.content.Intent;
import android.view.View;

public final class BarcodeClickListener implements View.OnClickListener {
    public final Transfer2AccountActivity activity;

    public BarcodeClickListener(Transfer2AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.barcodeLauncher.launch(new Intent(activity, BarcodeActivity.class));
    }
}
