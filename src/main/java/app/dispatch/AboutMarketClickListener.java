/*
 * Handles a single click on the about screen by sending a VIEW intent for the app's store listing,
 * first through a market: URI and, when no installed activity can take it, through the equivalent
 * web address.
 */
package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class AboutMarketClickListener extends OnSingleClickListener {
    public final AboutInfoActivity activity;

    public AboutMarketClickListener(AboutInfoActivity activity) {
        super();
        this.activity = activity;
    }

    // Opens the store page in the market app, falling back to the web page.
    @Override
    public final void onSingleClick(View view) {

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app"));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK starts it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.wtf("AboutInfoActivity", "onOptionsItemSelected: " + e.getMessage());
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));

        }

    }

}
