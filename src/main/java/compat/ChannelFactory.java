/*
 * Builds the notification channel for the message service.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Creates the message service's notification channel (API 26+).
 */
public final class ChannelFactory {
    public static NotificationChannel create() {
        // IMPORTANCE_HIGH allows heads-up display; this constructor needs API 26, so callers must
        // check the version first.
        return new NotificationChannel("EBSEX_MessagesService_ID", "EBSEX_MessagesService", NotificationManager.IMPORTANCE_HIGH);
    }
}
