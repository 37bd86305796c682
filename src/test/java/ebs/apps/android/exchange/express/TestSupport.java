package ebs.apps.android.exchange.express;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.crypto.CryptoUtil;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import stubs.server.ExchangeServer;
import stubs.server.ServerState;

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
            System.setProperty("exchange.store.url", server.baseUrl() + "StoreVersion");
        }
        return server;
    }

    /**
     * A signed-in, registered device for screens behind the login: a live server session for the
     * account of that phone, kept in SettingUtil as the login reply keeps it.
     */
    public static ServerState.Account signIn(String phone) {
        ServerState.Account account = server().state.accounts.get(phone);
        ServerState.Session session = server().state.newSession(account);
        SettingUtil settings = SettingUtil.getInstance();
        try {
            String key = NativeLibrary.getInstance().getKey();
            settings.setPhoneNumber(CryptoUtil.encrypt(phone, key));
            settings.setAccountName(CryptoUtil.encrypt(account.accountNumber, key));
            settings.setSourceName(CryptoUtil.encrypt("صنعاء", key));
            settings.setFullName(CryptoUtil.encrypt(account.fullName, key));
            // kept encrypted once, as the login keeps it for the password dialog and the fingerprint
            settings.setPassword(CryptoUtil.encrypt(account.password, key));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        settings.setIsCheckedPhone(true);
        settings.setIsRegisterAccount(true);
        settings.setId(session.id);
        settings.setAccessToken(session.accessToken);
        settings.setUserName(account.userName);
        settings.setAccountNumber(account.accountNumber);
        settings.setUserID(Integer.parseInt(account.accountNumber));
        settings.setBranchID(account.branchId);
        return account;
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
