/*
 * Keeps the activity, the instance and the bound flag in static fields shared by every caller.
 * runService first starts MessagesService, so the service keeps running after the binding goes
 * away. It then binds with BIND_AUTO_CREATE and records whether the bind call succeeded.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Starts the message-polling MessagesService from Home and binds Home to it; Home unbinds in
 * onStop.
 */
public final class NotifyServiceManager {
    public static NotifyServiceManager instance;
    /**
     * Must be set before runService is called, because both intents and both calls use it.
     */
    public static Activity activity;
    public static boolean isBound;

    public static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only a disconnect clears the flag. Connecting leaves it alone; runService sets it.
            isBound = false;
        }
    };

    public static void runService() {
        Intent intent = new Intent(activity, MessagesService.class);
        intent.setAction("ebs.apps.android.exchange.express.action_handler");
        activity.startService(intent);
        isBound = activity.bindService(new Intent(activity, MessagesService.class), connection, Context.BIND_AUTO_CREATE);
    }
}
