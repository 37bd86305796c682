/*
 * A Robolectric test of the notification list, opened as its own screen over the notify table in
 * Room. Messages written to the table appear in the list, later inserts refresh it without
 * reopening it, and tapping a row opens that thread's details and marks its messages read.
 */
package ebs.apps.android.exchange.express.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.dao.NotifyDao;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

@RunWith(RobolectricTestRunner.class)
public class ListNotifyFragmentTest {

    /**
     * Builds a notify row with the given id, thread id, text, title and time; the messages built
     * here start unread, as the final check relies on.
     */
    private static NotifyDb message(long id, int thread, String text, String title, String time) {
        return new NotifyDb(id, thread, text, title, time, true, false, false, false, false, false, false);
    }

    /** The list shows the stored messages and refreshes when one arrives; a row opens its thread and marks it read. */
    @Test
    public void listRefreshesAndARowOpensItsThreadAsRead() {
        TestSupport.signIn("771234567");
        NotifyDao dao = LoadCacheRepository.getInstance(RuntimeEnvironment.getApplication()).getDB().getNotifyDao();
        // The repository is got first and the tables are cleared after, so the test starts from an
        // empty notify table.
        LoadCacheRepository.getDB().clearAllTables();
        dao.addNotify(message(1, 1, "مرحبا بك", "ترحيب", "2024-05-01 09:00:00"));
        ListNotifyFragment list = TestSupport.open(ListNotifyFragment.class, new Intent());
        TestSupport.waitFor(() -> list.adapter.getItemCount() == 1);
        dao.addNotify(message(2, 2, "وصلتك حوالة", "حوالة", "2024-05-02 09:00:00"));
        dao.addNotify(message(3, 2, "تم صرف الحوالة", "حوالة", "2024-05-03 09:00:00"));
        // The list picks up the two new rows from Room by itself.
        TestSupport.waitFor(() -> list.adapter.getItemCount() == 3);
        // newest first
        TestSupport.row(list.binding.recyclerView, 0).findViewById(R.id.messageContainer).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        DetailsMessageFragment details = TestSupport.open(open);
        TestSupport.waitFor(() -> details.adapter.getItemCount() == 2);
        // getAllNotify here lists the two thread-2 messages at indexes 0 and 1 and the welcome
        // message last, so opening thread 2 marks indexes 0 and 1 read and leaves index 2 unread.
        TestSupport.waitFor(() -> !dao.getAllNotify().get(1).isUnread());
        assertEquals("حوالة", open.getStringExtra("MessageTitle"));
        assertTrue(dao.getAllNotify().get(0).isUnread() == false && dao.getAllNotify().get(2).isUnread());
    }
}
