/*
 * Robolectric tests of the top-up screen. Each starts from a signed-in account with a known YER
 * balance and lookup tables 7, 8, 9 and 11 copied into Room. Typing a number drives the operator,
 * its services and its classes, and bottom-sheet pickers fill the fields. The continue, top-up,
 * loan-check, details and history buttons then talk to the shared server state. A payment goes
 * through a confirm dialog, OK and the password, then waits for the success message before reading
 * the account's balance and the server's recorded top-ups.
 */
package ebs.apps.android.exchange.express.app.top_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {
    /**
     * The signed-in account whose balance each payment test reads after the server debits it.
     */
    private ServerState.Account me;

    /** Signed in with a known balance; the top-up tables (services, classes, offers, offer services) as Home's download stores them. */
    @Before
    public void setUp() {
        me = TestSupport.signIn("771234567");
        // A fixed start makes each debit easy to check: a 500 class leaves 499500.
        me.balances.put(ServerState.YER, 500000.0);
        TestSupport.lookups(7, 8, 9, 11);
    }

    private static TopUpActivity open() {
        return TestSupport.open(TopUpActivity.class, new Intent());
    }

    /** Opens a picker (bottom sheet) and picks its row. */
    private static void pick(TopUpActivity a, View field, int row) {
        // The click must open the bottom sheet before a row of its recycler can be found.
        field.performClick();
        assertTrue(a.bottomSheetDialog.isShowing());
        // The click goes to the row's labelView, which makes the pick and fills the field.
        TestSupport.row(a.bottomSheetRecycler, row).findViewById(R.id.labelView).performClick();
    }

    /** A top-up the server already recorded for the number. */
    private static void recorded(String number, String service, double amount) {
        // The record is appended to the shared server list of top-ups, so the loan and details
        // queries made later in the same test see it.
        JsonObject topUp = new JsonObject();
        topUp.addProperty("SubscriberNumber", number);
        topUp.addProperty("ServiceName", service);
        topUp.addProperty("Amount", amount);
        TestSupport.server().state.topUps.add(topUp);
    }

    /** The prefix picks the operator; its services and classes come from Room; an unknown one gives none. */
    @Test
    public void prefixPicksTheOperator() {
        TopUpActivity a = open();
        // Setting the text alone triggers the number handling: the prefix sets the service text
        // and whether the class layout shows. This first operator has no classes, so the layout is
        // gone.
        a.binding.phoneNumberText.setText("771234567");
        assertEquals("يمن موبايل", a.binding.serviceTypeText.getText().toString());
        assertEquals(View.GONE, a.binding.classLayout.getVisibility());
        a.binding.phoneNumberText.setText("712345678");
        assertEquals("سبأفون", a.binding.serviceTypeText.getText().toString());
        assertEquals(View.VISIBLE, a.binding.classLayout.getVisibility());
        // classList holds the class names the second operator has in Room, in that order.
        assertEquals(Arrays.asList("سبأفون 500 ريال", "سبأفون 1000 ريال"), a.classList);
        // a prefix no operator has leaves the service picker empty
        a.binding.phoneNumberText.setText("751234567");
        assertTrue(a.serviceTypes.isEmpty());
        // With an empty service list the click opens no sheet, so bottomSheetDialog stays hidden.
        a.binding.serviceTypeText.performClick();
        assertFalse(a.bottomSheetDialog.isShowing());
    }

    /** The service and class pickers fill their fields. */
    @Test
    public void pickersFillServiceAndClass() {
        TopUpActivity a = open();
        // A number starting with 0 gets a service list whose first entry fills the field at once;
        // picking row 1 of the picker replaces it.
        a.binding.phoneNumberText.setText("01234567");
        assertEquals("ADSL", a.binding.serviceTypeText.getText().toString());
        pick(a, a.binding.serviceTypeText, 1);
        assertEquals("الهاتف الثابت", a.binding.serviceTypeText.getText().toString());
        // Changing to a prefix that has classes rebuilds classList, so row 1 of the class picker
        // is the second class.
        a.binding.phoneNumberText.setText("712345678");
        pick(a, a.binding.classNameText, 1);
        assertEquals("سبأفون 1000 ريال", a.binding.classNameText.getText().toString());
        // Picking a row closes the sheet.
        assertFalse(a.bottomSheetDialog.isShowing());
    }

    /** The number picked from the contacts comes cleaned and picks its operator. */
    @Test
    public void numberFromContacts() {
        TopUpActivity a = open();
        // pickContact supplies a contact number, and the screen cleans it to the nine digits
        // asserted before the prefix chooses the operator.
        TestSupport.pickContact(a, a.binding.contactsButton);
        assertEquals("733445566", a.binding.phoneNumberText.getText().toString());
        assertEquals("إم تي إن", a.binding.serviceTypeText.getText().toString());
    }

    /** J50a: a wrong number and an empty amount are refused before anything is sent. */
    @Test
    public void invalidNumberAndEmptyAmountAreRefused() {
        TopUpActivity a = open();
        // Seven digits fail the number check, which answers with a toast rather than a field
        // error.
        a.binding.phoneNumberText.setText("7712345");
        a.binding.continueButton.performClick();
        assertEquals("رقم الهاتف المدخل غير صحيح ", ShadowToast.getTextOfLatestToast());
        a.binding.phoneNumberText.setText("771234567");
        // The clock moves on a second before the button is tapped again, as the tests do between
        // repeated taps.
        TestSupport.aSecondLater();
        a.binding.continueButton.performClick();
        // A valid number with no amount puts the error on classDetailText, and no dialog has been
        // shown, so nothing was sent.
        assertNotNull(a.binding.classDetailText.getError());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** J50a: a class top-up is confirmed, passes the password gate and is debited at the class price. */
    @Test
    public void plainTopUpDebitsTheClassPrice() {
        TopUpActivity a = open();
        a.binding.phoneNumberText.setText("719990001");
        // Setting the class field directly skips the picker and gives the class whose price is
        // debited.
        a.binding.classNameText.setText("سبأفون 500 ريال");
        a.binding.continueButton.performClick();
        assertEquals("تأكيد الشحن", TestSupport.dialogText(R.id.dialogTitle));
        // The confirm message is the number line and the class name, joined by a newline.
        assertEquals("رقم الهاتف : 719990001\nسبأفون 500 ريال", TestSupport.dialogText(R.id.dialogMessage));
        TestSupport.tapOk();
        TestSupport.enterPassword(me.password);
        TestSupport.waitFor(() -> TestSupport.dialogText(R.id.dialogMessage).equals("تمت عملية الشحن بنجاح"));
        // 500000 minus the 500 class price is 499500, compared with no tolerance.
        assertEquals(500000 - 500, me.balance(ServerState.YER), 0);
        List<JsonObject> topUps = TestSupport.server().state.topUps;
        // The server records the class by its code, not its display name.
        assertEquals("SAB-500", topUps.get(topUps.size() - 1).get("ClassName").getAsString());
    }

    /** J50b: the packages tab tops up an offer at its price and clears the form. */
    @Test
    public void offerTopUp() {
        TopUpActivity a = open();
        // The offers tab switches the service label to the packages one, shows the loan layout and
        // fills classList with offer names.
        a.binding.bottomNavigation.setSelectedItemId(R.id.navigation_offers);
        a.binding.phoneNumberText.setText("779990001");
        assertEquals("يمن موبايل باقات", a.binding.serviceTypeText.getText().toString());
        assertEquals(View.VISIBLE, a.binding.loanLayout.getVisibility());
        assertEquals(Arrays.asList("مزايا الشهرية", "فورجي الأسبوعية"), a.classList);
        a.binding.classNameText.setText("مزايا الشهرية");
        // In this tab topUpButton goes straight to the password gate, with no confirm dialog
        // tapped first.
        a.binding.topUpButton.performClick();
        TestSupport.enterPassword(me.password);
        TestSupport.waitFor(() -> TestSupport.dialogText(R.id.dialogMessage).equals("تمت عملية الشحن بنجاح"));
        // 500000 minus the offer's 2500 is 497500, and the number field is cleared for the next
        // top-up.
        assertEquals(500000 - 2500, me.balance(ServerState.YER), 0);
        assertEquals("", a.binding.phoneNumberText.getText().toString());
    }

    /** J50c: the loan check shows the server's answer for the number. */
    @Test
    public void loanCheckShowsTheAnswer() {
        TopUpActivity a = open();
        a.binding.phoneNumberText.setText("779990002");
        // offersButton runs the loan check; with nothing recorded for the number, the answer says
        // it has no earlier top-ups.
        a.binding.offersButton.performClick();
        TestSupport.waitFor(() -> !TestSupport.dialogText(R.id.dialogMessage).isEmpty());
        assertEquals("لا توجد عمليات شحن سابقة للرقم 779990002", TestSupport.dialogText(R.id.dialogMessage));
        recorded("779990002", "يمن موبايل", 1000);
        // After a top-up is recorded and the clock moves on, a second tap gets the answer that the
        // number may take a loan.
        TestSupport.aSecondLater();
        a.binding.offersButton.performClick();
        TestSupport.waitFor(() -> TestSupport.dialogText(R.id.dialogMessage).equals("يمكن شحن الرقم 779990002 بالسلفة"));
    }

    /** J50d: details shows the number's balance, history opens the top-up report. */
    @Test
    public void detailsAndHistory() {
        // The top-up is recorded before opening, so the details query returns its 700 followed by
        // the currency name.
        recorded("779990003", "يمن موبايل", 700);
        TopUpActivity a = open();
        a.binding.phoneNumberText.setText("779990003");
        a.binding.detailsButton.performClick();
        TestSupport.waitFor(() -> !TestSupport.dialogText(R.id.dialogMessage).isEmpty());
        assertEquals("الرصيد", TestSupport.dialogText(R.id.dialogTitle));
        assertEquals("700 ريال", TestSupport.dialogText(R.id.dialogMessage));
        a.binding.historyButton.performClick();
        // History only starts MainReportActivity with reportID TopUpSubscribe; the test reads the
        // intent without running the report.
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(MainReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("TopUpSubscribe", report.getStringExtra("reportID"));
    }
}
