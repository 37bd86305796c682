/*
 * Turns on lights and vibration for the given channel; these settings take effect only if set
 * before the channel is registered.
 */
package channel;

import android.app.NotificationChannel;

/**
 * Lights and vibration of the message channel.
 */
public final class ChannelSettings {
    public static void apply(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }
}
