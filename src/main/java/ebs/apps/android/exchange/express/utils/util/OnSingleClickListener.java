/*
 * Debounces clicks per listener instance on the monotonic elapsedRealtime clock, passing a click
 * on only when at least a second has gone by since the last accepted one.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within a second, so a double tap sends one request.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click has been accepted yet. Example: clicks at 5000 and 5600 ms; the
        // second is dropped and does not move lastClickTime, so a third click at 6100 ms passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) return;
        lastClickTime = now;
        onSingleClick(v);
    }
}
