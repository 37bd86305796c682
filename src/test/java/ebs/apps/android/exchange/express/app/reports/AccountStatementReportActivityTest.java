/*
 * Drives the account statement screen under Robolectric for the account that
 * MainReportActivityTest books, and checks the intent each kind of statement hands to its viewer.
 * open, pick and run are also used by ShowAndPrintMainReportActivityTest. open signs in with
 * today's bookings and loads the currency lookups. pick chooses a statement kind or a currency
 * from the field's bottom sheet, and run clicks the action button and returns the viewer intent
 * that was started. The report rows travel as a JSON array string in the reportList extra, which
 * rows parses, and every test opens a fresh screen over the same server state.
 */
package ebs.apps.android.exchange.express.app.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class AccountStatementReportActivityTest {

    /** The statement screen as its report tile opens it, the currencies downloaded to Room (YER first). */
    public static AccountStatementReportActivity open() {
        MainReportActivityTest.booked();
        TestSupport.lookups(1);
        return TestSupport.open(AccountStatementReportActivity.class, new Intent());
    }

    /** Taps a field and picks an option of the bottom sheet it opens. */
    public static void pick(AccountStatementReportActivity a, View field, int position) {
        field.performClick();
        // The position is the option's place in the sheet's list; in these tests 1 gives the
        // detailed all-currency statement, 2 the four-currency one and 3 the first currency (YER),
        // as the reportID and title asserts after each pick show.
        TestSupport.row(a.recyclerView, position).findViewById(R.id.labelView).performClick();
    }

    /** Runs the statement: the viewer it opens (a second later, as the button takes one click a second). */
    public static Intent run(AccountStatementReportActivity a) {
        // Without the one-second advance, a second run on the same screen would be swallowed by
        // the button's click throttle.
        TestSupport.aSecondLater();
        a.binding.actionButton.performClick();
        return TestSupport.next(a);
    }

    private static JsonArray rows(Intent viewer) {
        // Throws if the extra is missing or is not a JSON array, so a viewer started without rows
        // fails here rather than later.
        return JsonParser.parseString(viewer.getStringExtra("reportList")).getAsJsonArray();
    }

    /** All currencies in total (debit and credit per currency, up to today), then detailed with each currency's totals. */
    @Test
    public void allCurrenciesTotalAndDetailed() {
        AccountStatementReportActivity a = open();
        Intent viewer = run(a);
        assertEquals("1", viewer.getStringExtra("reportID"));
        assertEquals(" حتى يوم " + ServerState.today(), viewer.getStringExtra("PeriodTime"));
        JsonArray rows = rows(viewer);
        // One total row per currency that holds a balance: YER and USD.
        assertEquals(2, rows.size());
        // Creditor minus Debtor of the YER row is the balance up to today: 100000 − 20500 − 5000 −
        // 1000 = 73500, compared within 0.001 as doubles.
        double yer = rows.get(0).getAsJsonObject().get("Creditor").getAsDouble() - rows.get(0).getAsJsonObject().get("Debtor").getAsDouble();
        assertEquals(TestSupport.server().state.accounts.get(MainReportActivityTest.PHONE).balance(ServerState.YER), yer, 0.001);
        pick(a, a.binding.titleText, 1);
        viewer = run(a);
        assertEquals("2", viewer.getStringExtra("reportID"));
        // each currency: the balance before, today's movements (3 in YER, 1 in USD), the totals
        assertEquals(8, rows(viewer).size());
        // Index 4 is the YER totals row (0 is the balance before, 1 to 3 are the movements), and
        // it carries no document name.
        assertTrue(rows(viewer).get(4).getAsJsonObject().get("DocumentName").isJsonNull());
    }

    /** One currency, with and without the balance of each row; the four currencies side by side. */
    @Test
    public void oneCurrencyAndFourCurrencies() {
        AccountStatementReportActivity a = open();
        pick(a, a.binding.titleText, 3);
        assertEquals(ServerState.YER, a.binding.titleText.getText().toString());
        assertEquals("خلال يوم", a.binding.bodyText.getText().toString());
        Intent viewer = run(a);
        assertEquals("4", viewer.getStringExtra("reportID"));
        // The default of true makes this assert prove that the extra is present and false while
        // the balance check box is unchecked.
        assertFalse(viewer.getBooleanExtra("WithDetailBalance", true));
        assertEquals(4, rows(viewer).size());
        a.binding.secondCheckBox.setChecked(true);
        // Checking the box flips only the flag; the statement kind stays one currency.
        assertTrue(run(a).getBooleanExtra("WithDetailBalance", false));
        pick(a, a.binding.titleText, 2);
        viewer = run(a);
        assertEquals("3", viewer.getStringExtra("reportID"));
        assertEquals(5, rows(viewer).size());
        // a currency picked from the sheet's search gets the one-currency statement too
        a.binding.titleText.performClick();
        // Typing the currency narrows the sheet so that USD becomes row 0.
        a.searchEditText.setText(ServerState.USD);
        TestSupport.row(a.recyclerView, 0).findViewById(R.id.labelView).performClick();
        assertEquals(ServerState.USD, a.binding.titleText.getText().toString());
        assertEquals("4", run(a).getStringExtra("reportID"));
    }

    /** The period dates are required. */
    @Test
    public void missingDatesAreRefused() {
        AccountStatementReportActivity a = open();
        // An empty from date must stop the run at the field before anything is sent.
        a.binding.subtitleText.setText("");
        a.binding.actionButton.performClick();
        assertNotNull(a.binding.subtitleText.getError());
        a.binding.subtitleText.setText(ServerState.today());
        a.binding.captionText.setText("");
        // The refused first click still counts toward the one-click-a-second limit, so time moves
        // on before the second try.
        TestSupport.aSecondLater();
        a.binding.actionButton.performClick();
        assertNotNull(a.binding.captionText.getError());
        TestSupport.waitFor(() -> true);
        // Neither refused click may have started the viewer.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
