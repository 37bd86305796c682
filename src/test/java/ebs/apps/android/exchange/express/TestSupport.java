/*
 * Shared helpers for Robolectric screen tests. server() lazily starts one ExchangeServer on a port
 * the system chooses and publishes its address through system properties. signIn fills SettingUtil
 * as a login would, and waitFor advances the main looper until a condition holds. The remaining
 * helpers open screens, read dialogs and toasts, lay out lists, answer contact picks and check
 * printed reports. Most helpers go through server() or waitFor, so the server is always started
 * before they act.
 */
package ebs.apps.android.exchange.express;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.crypto.CryptoUtil;
import app.express.callbacks.RequestCallback;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import stubs.device.AndroidKeyStoreProvider;
import stubs.server.ExchangeServer;
import stubs.server.ServerState;

/** One server stand-in per test JVM, on a free localhost port, waiting for replies, and the steps many tests take. */
public final class TestSupport {
    /**
     * Created on the first server() call and kept for the whole JVM, so every test in the run
     * shares this server and its ServerState.
     */
    private static ExchangeServer server;

    private TestSupport() {
    }

    /**
     * synchronized so that two threads calling at once cannot both see null and start two servers.
     */
    public static synchronized ExchangeServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; the base URL is read from the server
                // only after it has started.
                server = new ExchangeServer().start(0);
            } catch (Exception e) {
                // A failed start is rethrown unchecked, so callers need not declare checked
                // exceptions.
                throw new IllegalStateException(e);
            }
            // Set only once, after start, so the URLs carry the port actually bound; the store URL
            // is the base URL plus "StoreVersion".
            System.setProperty("exchange.server.url", server.baseUrl());
            System.setProperty("exchange.store.url", server.baseUrl() + "StoreVersion");
            // Installed once, together with the first server start.
            AndroidKeyStoreProvider.install();
        }
        // the normal permissions a device grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        return server;
    }

    /**
     * A signed-in, registered device for screens behind the login: a live server session for the
     * account of that phone, kept in SettingUtil as the login reply keeps it.
     */
    public static ServerState.Account signIn(String phone) {
        // The phone must belong to an account already in server state; an unknown phone yields
        // null, and account fields are read below.
        ServerState.Account account = server().state.accounts.get(phone);
        // A new server session whose id and access token are copied into the settings further
        // down.
        ServerState.Session session = server().state.newSession(account);
        SettingUtil settings = SettingUtil.getInstance();
        try {
            // Every personal field is encrypted with the native key, the same key that tests later
            // pass to CryptoUtil.decrypt to read them back.
            String key = NativeLibrary.getInstance().getKey();
            settings.setPhoneNumber(CryptoUtil.encrypt(phone, key));
            settings.setAccountName(CryptoUtil.encrypt(account.accountNumber, key));
            settings.setSourceName(CryptoUtil.encrypt("صنعاء", key));
            settings.setFullName(CryptoUtil.encrypt(account.fullName, key));
            // kept encrypted once, as the login keeps it for the password dialog and the fingerprint
            settings.setPassword(CryptoUtil.encrypt(account.password, key));
        } catch (Exception e) {
            // Encryption errors are checked exceptions; they are rethrown unchecked so signIn
            // needs no throws clause.
            throw new IllegalStateException(e);
        }
        // Both flags are set as they would be after the phone check and the registration.
        settings.setIsCheckedPhone(true);
        settings.setIsRegisterAccount(true);
        settings.setId(session.id);
        settings.setAccessToken(session.accessToken);
        settings.setUserName(account.userName);
        settings.setAccountNumber(account.accountNumber);
        // The account number must be a plain decimal within int range, or parseInt throws
        // NumberFormatException.
        settings.setUserID(Integer.parseInt(account.accountNumber));
        settings.setBranchID(account.branchId);
        return account;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The wait is bounded by thirty seconds of wall-clock time, not looper time; when it
        // expires, an AssertionError fails the test.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round drains work posted to the main thread, so callbacks from background
            // threads get delivered, then sleeps 20 ms to let those threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so work queued by the step that satisfied it
        // also runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, and the text must match exactly; an earlier matching
        // toast followed by another does not count.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Moves the clock on past the one-tap-a-second guard of the single-click buttons. */
    public static void aSecondLater() {
        // Idles the main looper for two simulated seconds, twice the guard's one second, so the
        // next tap is accepted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Stores the server's lookup tables (numbered as SyncDataModel's) in Room as Home's download does. */
    public static void lookups(int... tables) {
        // The round trip renames fields. Server rows are written with each field name capitalised,
        // for example name becomes Name, and then parsed by a default Gson into DataInfo. Only
        // fields whose names match after that renaming are filled.
        Gson names = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        for (int table : tables) {
            DataInfo[] rows = new Gson().fromJson(names.toJsonTree(server().state.lookups.get(table)), DataInfo[].class);
            // The same table number keys both the server's lookups and the table passed to
            // saveTable.
            RequestCallback.saveTable(AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).loadCashDao(), table, Arrays.asList(rows));
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen is ready for clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen an intent the app started names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class is loaded by the intent's component name. A name that cannot be found
            // fails the test, and an intent without a component throws NullPointerException. The
            // cast is unchecked, so a wrong T fails only at the caller.
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the activity starts (intents naming no screen, such as a permission request, passed over). */
    public static Intent next(Activity activity) {
        waitFor(() -> {
            // Peeking leaves the intent queued so it can be returned below; intents without a
            // component are taken off the queue here, so the next poll sees what follows.
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) shadowOf(activity).getNextStartedActivity();
            return intent != null && intent.getComponent() != null;
        });
        // Takes the screen intent that the wait found off the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The simple class name of the screen an intent opens (null for none). */
    public static String screen(Intent intent) {
        // The greedy pattern strips everything up to the last dot, so a.b.LoginActivity becomes
        // LoginActivity; a null component throws.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** A text view's text in the latest dialog while it shows ("" for a dialog without it, such as the loading one). */
    public static String dialogText(int id) {
        TextView view = dialogView(id);
        return view == null ? "" : view.getText().toString();
    }

    private static TextView dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as none, so callers waiting on a view
        // see null until a new dialog appears.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Waits for a message dialog shown after {@code before} (the loading dialog comes first) and returns its message. */
    public static String nextMessage(Dialog before) {
        // Both checks are needed: the dialog must differ from the one passed in and must carry a
        // non-empty message, so the loading dialog is passed over.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !dialogText(R.id.dialogMessage).isEmpty());
        return dialogText(R.id.dialogMessage);
    }

    /** Waits for the message dialog whose title holds this text and returns its message. */
    public static String titledMessage(String title) {
        // Matches by contains, so a title only has to include the text.
        waitFor(() -> dialogText(R.id.dialogTitle).contains(title));
        return dialogText(R.id.dialogMessage);
    }

    public static void tapOk() {
        // Assumes a latest dialog with an OK button exists; otherwise this throws
        // NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
    }

    /** Types the password into the password dialog once it shows, and taps its OK. */
    public static void enterPassword(String password) {
        // The password dialog may appear only after posted work has run, so the helper waits for
        // its field before typing.
        waitFor(() -> dialogView(R.id.dialogPassword) != null);
        dialogView(R.id.dialogPassword).setText(password);
        tapOk();
    }

    /** Lays the list out as on screen and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first and then measuring and laying out at an exact 1080 by 1920 pixels makes
        // the RecyclerView bind the holder for this position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position outside the laid-out range has no holder, and this line then throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item at position of the spinner dialog a field opened. */
    public static void spinnerPick(int position) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.spinnerList)).performItemClick(null, position, 0);
    }

    /** The contacts app: the button's pick request answered with the one contact of {@link Contacts}; returns the request. */
    public static Intent pickContact(Activity activity, View button) {
        // Registers Contacts under the contacts authority, so the app's query of the returned URI
        // reaches the single row below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        button.performClick();
        // Takes the request the click started for a result; if the button started none, this
        // throws NullPointerException.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers with RESULT_OK and a data URI ending in 1; the provider ignores the id and
        // returns its one row anyway.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
        return pick;
    }

    /** Robolectric's contacts provider: one phone row. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The same single row is returned for any URI, projection or selection, with the phone
            // number and display name columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME});
            cursor.addRow(new Object[]{"+967 73-344-5566", "سارة"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Prints by the button as the ReportPrintType setting says ("image" or "pdf"); fails unless the
     * file is written, and an image unless it is taller than five lines of text. Returns the
     * image's height (0 for a PDF).
     */
    public static int assertPrints(Activity activity, View button, String type) {
        // The setting is written before the click, so the print triggered by the click reads the
        // chosen type.
        SettingUtil.getInstance().setReportPrintType(type);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        button.performClick();
        // Any type other than "image" is looked for as a PDF.
        String ext = type.equals("image") ? ".png" : ".pdf";
        // A one-element array lets the lambda hand the listing it found back to the code after the
        // wait.
        File[][] files = new File[1][];
        waitFor(() -> {
            // listFiles returns null until the reports directory exists, which is why the check
            // below tests for null.
            files[0] = new File(activity.getExternalFilesDir(null), "reports").listFiles((dir, name) -> name.endsWith(ext));
            // Only the first matching file is checked, and it must already hold bytes.
            return files[0] != null && files[0].length > 0 && files[0][0].length() > 0;
        });
        if (!type.equals("image")) return 0;
        int height = BitmapFactory.decodeFile(files[0][0].getPath()).getHeight();
        // For example, with a 50 px line height the image must be over 250 px high.
        assertTrue("print " + height + " px high", height > 5 * new TextView(activity).getLineHeight());
        return height;
    }
}
