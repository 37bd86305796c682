/*
 * Formats the current clock time in fixed patterns through a shared, stateless singleton.
 */
package ebs.apps.android.exchange.express.utils.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current date and time as the server expects them (US digits).
 */
public final class MyDate {
    private static final MyDate instance = new MyDate();

    public static MyDate getInstance() {
        return instance;
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat is shared between threads;
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** yyyy-MM-dd */
    public String getCurrentDate() {
        return now("yyyy-MM-dd");
    }

    /** yyyy-MM-ddTHH:mm:ss */
    public String getCurrentDateTime() {
        // The quoted T is written as a literal letter between the date and the time.
        return now("yyyy-MM-dd'T'HH:mm:ss");
    }

    /** HH:mm:ss */
    public String getCurrentTime() {
        return now("HH:mm:ss");
    }

    public String getCurrentYear() {
        return now("yyyy");
    }
}
