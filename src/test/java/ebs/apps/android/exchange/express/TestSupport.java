package ebs.apps.android.exchange.express;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.ExchangeServer;

/** One server stand-in per test JVM, on a free localhost port, and waiting for replies. */
public final class TestSupport {
    private static ExchangeServer server;

    private TestSupport() {
    }

    public static synchronized ExchangeServer server() {
        if (server == null) {
            try {
                server = new ExchangeServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("exchange.server.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
