/*
 * Runs MessagesService as Home starts it, with its action, and checks its polling. Notices queued
 * on the server for the signed-in account are stored in Room and posted as notifications once
 * each, and a poll under a new session adds only the new notice. A written backslash-n becomes a
 * line break in the notification text. The finally block cancels the service's timer so it does
 * not keep polling after the test.
 */
package ebs.apps.android.exchange.express.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.dao.NotifyDao;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class MessagesServiceTest {

    /** The timer's poll stores each new message once and posts a notification for it on the service's channel. */
    @Test
    public void pollStoresNewMessagesOnceAndNotifies() {
        Application app = RuntimeEnvironment.getApplication();
        ServerState state = TestSupport.server().state;
        ServerState.Account sara = TestSupport.signIn("733445566");
        NotifyDao dao = LoadCacheRepository.getInstance(app).getDB().getNotifyDao();
        LoadCacheRepository.getDB().clearAllTables();
        // Both notices exist before the service starts, so its first poll must pick up both.
        state.notice(sara, "حوالة واردة", "وصلتك حوالة برقم 300100300");
        state.notice(sara, "تحديث", "تم تحديث أسعار الصرف");
        MessagesService service = Robolectric.buildService(MessagesService.class,
                new Intent("ebs.apps.android.exchange.express.action_handler")).create().startCommand(0, 1).get();
        try {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            ShadowNotificationManager notifications = shadowOf(manager);
            // each message is stored, then posted
            TestSupport.waitFor(() -> dao.getAllNotify().size() == 2 && notifications.size() == 2);
            assertNotNull(manager.getNotificationChannel("EBSEX_MessagesService_ID"));
            // The two notices are posted under ids 1 and 2 in the order they were queued.
            assertEquals("تحديث", notifications.getNotification(2).extras.getString(Notification.EXTRA_TEXT));
            // a new session is sent every message again: only the new one is stored and posted
            TestSupport.signIn("733445566");
            state.notice(sara, "تنبيه", "يرجى تحديث التطبيق");
            // Runs one poll directly instead of waiting for the timer.
            new NotifyPollTask(service).run();
            TestSupport.waitFor(() -> dao.getAllNotify().size() == 3);
            // The single new notice is posted under id 1, replacing what that id showed before.
            TestSupport.waitFor(() -> "تنبيه".equals(notifications.getNotification(1).extras.getString(Notification.EXTRA_TEXT)));
            assertEquals(3, dao.getAllNotify().size());
            // the text is shown as sent, a written \n as a line break
            MessagesService.showNotification(service, "New rates\\nopen the app", 9);
            assertEquals("New rates\nopen the app", notifications.getNotification(9).extras.getString(Notification.EXTRA_TEXT));
        } finally {
            service.timer.cancel();
        }
    }
}
