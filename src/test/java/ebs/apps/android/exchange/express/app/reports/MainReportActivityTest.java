/*
 * Sets up the shared account with one booking of each kind and drives the report filter screen for
 * each report kind. booked is also called by the statement and row tests, so the data it adds is
 * what every report test counts. open starts MainReportActivity with a title and a reportID. run
 * clicks the report button and waits for either the result screen or a toast, and pick chooses an
 * option of the open bottom sheet.
 */
package ebs.apps.android.exchange.express.app.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class MainReportActivityTest {
    /**
     * Key of the account in the server state's accounts map and the number used to sign in; other
     * test classes read it.
     */
    public static final String PHONE = "700140014";

    /**
     * Signs in an account of its own (the stand-in is shared by all tests), on which a sent transfer, a paid-out
     * transfer with its pay-out request, a transfer to account and a top-up are booked today, once.
     */
    public static ServerState.Account booked() {
        ServerState state = TestSupport.server().state;
        // The guard keeps the bookings from being added again when many tests share the server
        // state, which would change every row count.
        if (!state.accounts.containsKey(PHONE)) {
            ServerState.Account me = new ServerState.Account(PHONE, "nabil", "nabil123456", "نبيل سعيد الريمي", "1414");
            // Opening balances the statement tests start from: 100000 YER and 500 USD.
            me.balances.put(ServerState.YER, 100000.0);
            me.balances.put(ServerState.USD, 500.0);
            state.add(me);
            JsonObject r = new JsonObject();
            r.addProperty("مبلغ الحوالة", 20000);
            r.addProperty("عملة الحوالة", ServerState.YER);
            r.addProperty("المرسل", me.fullName);
            r.addProperty("المستلم", "منى علي");
            r.addProperty("الجهة", "فرع حدة");
            r.addProperty("عمولة المركز", 500);
            r.addProperty("عملة العمولة", ServerState.YER);
            // Debits 20000 plus the 500 commission; the booking's id links the transfer record,
            // whose public number is "300" followed by that id.
            long id = state.book(me, ServerState.YER, -20500, "إرسال حوالة", "حوالة إلى منى علي - فرع حدة").id;
            state.transfers.add(new ServerState.Transfer(id, "300" + id, false, me.accountNumber, r));
            // An incoming USD transfer marked as delivered to this account, with its matching +100
            // USD credit booked just after.
            ServerState.Transfer in = state.incoming("300140014", 100, ServerState.USD, "سالم أحمد", me.fullName);
            in.delivered = true;
            in.deliveredTo = me.accountNumber;
            state.book(me, ServerState.USD, 100, "صرف حوالة", "صرف حوالة رقم 300140014 - " + me.fullName);
            JsonObject request = new JsonObject();
            request.addProperty("AccountNumber", me.accountNumber);
            request.addProperty("TransferNumber", "300140014");
            request.addProperty("Notes", "صرف");
            request.addProperty("TheDate", ServerState.today());
            // The pay-out request that the RequestTransferReceiving report lists, dated today.
            state.payoutRequests.add(request);
            // Booked as a 5000 YER debit; the amount filter test picks it out by that amount.
            state.book(me, ServerState.YER, -5000, "SimpleTies", "تحويل إلى حساب 1002");
            state.book(me, ServerState.YER, -1000, "TopUp", "شحن رصيد 771000111 - يمن موبايل");
            JsonObject topUp = new JsonObject();
            // The top-up record takes its own id from nextId, separate from the id of the 1000 YER
            // booking above.
            topUp.addProperty("ID", state.nextId());
            topUp.addProperty("Account", me.accountNumber);
            topUp.addProperty("SubscriberNumber", "771000111");
            topUp.addProperty("ServiceName", "يمن موبايل");
            topUp.addProperty("Amount", 1000);
            topUp.addProperty("TheDate", ServerState.today() + "T00:00:00");
            state.topUps.add(topUp);
        }
        // Sign-in runs on every call, including the later ones that skip the bookings.
        return TestSupport.signIn(PHONE);
    }

    /** The filter screen as a report tile opens it. */
    public static MainReportActivity open(String reportId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainReportActivity.class).putExtra("title", "تقرير").putExtra("reportID", reportId);
        return TestSupport.open(MainReportActivity.class, intent);
    }

    /** Runs the report: the ShowReportActivity it opens, or null once a toast shows. */
    public static Intent run(MainReportActivity a) {
        int toasts = ShadowToast.shownToastCount();
        a.binding.reportButton.performClick();
        // Counting toasts from before the click keeps an earlier toast from ending the wait; peek
        // leaves the intent queued so the next line can take it.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        // Null when the click ended in a toast only.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks an option of the bottom sheet a click opened. */
    private static void pick(MainReportActivity a, int position) {
        TestSupport.row(a.recyclerView, position).findViewById(R.id.labelView).performClick();
    }

    @Before
    public void signIn() {
        booked();
    }

    /** Each report lists the operations booked today, and the result screen counts them. */
    @Test
    public void eachReportListsTodaysRows() {
        String[] reports = {"SendTransferReport", "SpentReport", "Transfer2Account", "TransactionMoney", "TopUpSubscribe", "RequestTransferReceiving"};
        // TransactionMoney lists every movement (20500 and 5000 and 1000 YER, 100 USD), so 4; the
        // other reports have one record each.
        int[] counts = {1, 1, 1, 4, 1, 1};
        for (int i = 0; i < reports.length; i++) {
            Intent shown = run(open(reports[i]));
            assertEquals(reports[i], shown.getStringExtra("reportID"));
            // The report id labels the failure message if a count is off.
            assertEquals(reports[i], counts[i], shown.getParcelableArrayListExtra("list").size());
            ShowReportActivity list = TestSupport.open(shown);
            // The result title is the title extra followed by the row count in parentheses.
            assertEquals("تقرير (" + counts[i] + ")", list.binding.titleText.getText().toString());
        }
    }

    /** The amount filter keeps the matching movement only. */
    @Test
    public void amountFilterNarrowsTheRows() {
        MainReportActivity a = open("TransactionMoney");
        a.binding.reportFilterSpinner.performClick();
        pick(a, 2);
        // Of the four movements, only the 5000 one matches this amount.
        a.binding.amountView.setText("5000");
        assertEquals(1, run(a).getParcelableArrayListExtra("list").size());
    }

    /** No period is refused on the field; a range with nothing booked says "no data". */
    @Test
    public void emptyPeriodAndEmptyRange() {
        MainReportActivity a = open("SendTransferReport");
        // An empty period must stop the run, with an error on the field.
        a.binding.reportRangeTimeSpinner.setText("");
        a.binding.reportButton.performClick();
        assertNotNull(a.binding.reportRangeTimeSpinner.getError());
        a.binding.reportRangeTimeSpinner.performClick();
        pick(a, 3);
        // The dates are set through the listener directly; dateTarget tells it which field the
        // date fills.
        a.dateTarget = "fromDate";
        // The month is zero-based, as in DatePickerDialog, so the range is a past month in which
        // nothing is booked.
        a.dateSetListener.onDateSet(null, 2020, 0, 1);
        a.dateTarget = "toDate";
        a.dateSetListener.onDateSet(null, 2020, 0, 31);
        // No result screen opens; the run ends with the no-data toast instead.
        assertNull(run(a));
        assertEquals("لا توجد بيانات", ShadowToast.getTextOfLatestToast());
    }
}
