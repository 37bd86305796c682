/*
 * Turns a device identifier into a fixed 19-character upper-case form, using hashes of build
 * values when the system id is absent.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * The device id the server knows a device by, as four groups of four hex digits.
 */
public final class DeviceUtil {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Each hash is masked to an unsigned 32-bit value, so the hex text has no minus sign.
        if (id == null || id.isEmpty()) {
            // No ANDROID_ID (some emulators): a stable id from the build fingerprint.
            id = Long.toHexString(Build.FINGERPRINT.hashCode() & 0xffffffffL) + Long.toHexString(Build.MODEL.hashCode() & 0xffffffffL);
        }
        // Pads short ids with zeros and cuts long ones, so the result is always 16 characters; for
        // example "a1b2c3" becomes "A1B2C30000000000".
        id = (id + "0000000000000000").substring(0, 16).toUpperCase(Locale.ROOT);
        // That example then formats as "A1B2-C300-0000-0000".
        return id.substring(0, 4) + "-" + id.substring(4, 8) + "-" + id.substring(8, 12) + "-" + id.substring(12, 16);
    }
}
