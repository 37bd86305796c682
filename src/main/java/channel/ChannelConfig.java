/*
 * Sets a fixed, user-visible description on the given channel; it does not create or register the
 * channel.
 */
package channel;

import android.app.NotificationChannel;

/**
 * Describes the message channel.
 */
public final class ChannelConfig {
    public static void configure(NotificationChannel channel) {
        channel.setDescription("Exchange Express messages");
    }
}
