/*
 * Robolectric tests of the transfer-to-account screen against the shared server state. The amount
 * field writes the amount in words, and the currency sheet lists Room's currencies with a search.
 * A barcode scan fills the account number. Submit first looks up the target account's holder.
 * Confirm and password then move money between two server accounts and start a receipt screen.
 * setUp signs in with a known YER balance and copies lookup table 1 into Room so the currency
 * sheet has rows.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class Transfer2AccountActivityTest {
    private ServerState.Account me;

    @Before
    public void setUp() {
        me = TestSupport.signIn("771234567");
        me.balances.put(ServerState.YER, 500000.0);
        TestSupport.lookups(1);
    }

    private static Transfer2AccountActivity open() {
        return TestSupport.open(Transfer2AccountActivity.class, new Intent());
    }

    private static String dialogMessage() {
        return TestSupport.dialogText(R.id.dialogMessage);
    }

    /** Fills the form and submits: the message of the reply of the name lookup. */
    private static String submit(Transfer2AccountActivity a, String account, String amount) {
        a.binding.accountNumber.setText(account);
        a.binding.amount.setText(amount);
        a.binding.notes.setText("إيجار");
        // The latest dialog is taken before the click so nextMessage waits for a newer one and
        // never reads a dialog left from earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        a.binding.submit.performClick();
        return TestSupport.nextMessage(before);
    }

    @Test
    public void amountInWordsAndCurrencyFromRoom() {
        Transfer2AccountActivity a = open();
        a.binding.amount.setText("1500");
        // A whole amount is written in words in the field as it is typed.
        assertEquals("ألف وخمسمائة", a.binding.amountInWordsText.getText().toString());
        a.binding.currency.performClick();
        assertTrue(a.bottomSheet.isShowing());
        // clearing a search lists every currency again
        int all = a.recyclerView.getAdapter().getItemCount();
        a.searchEdit.setText(ServerState.USD);
        // Searching by the USD code leaves a single match.
        assertEquals(1, a.recyclerView.getAdapter().getItemCount());
        a.searchEdit.setText("");
        assertEquals(all, a.recyclerView.getAdapter().getItemCount());
        // Row 1 of the restored list is the USD row, and picking it sets the currency field to
        // that code.
        TestSupport.row(a.recyclerView, 1).findViewById(R.id.labelView).performClick();
        assertEquals(ServerState.USD, a.binding.currency.getText().toString());
        a.binding.amount.setText("1500.5");
        // With a fraction, amountLiteral shows the words in a dialog, including the decimal part.
        a.binding.amountLiteral.performClick();
        assertEquals("ألف وخمسمائة فاصلة خمسون", dialogMessage());
    }

    @Test
    public void scanFillsTheAccountNumber() throws Exception {
        Transfer2AccountActivity a = open();
        a.binding.scanBarcode.performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        BarcodeActivity scanner = TestSupport.open(scan);
        // no camera here: the detector's processor gets what the camera frames would give it
        Field processor = null;
        // The processor field is found by its type on Detector; if several fields matched, the
        // last one would win.
        for (Field f : Detector.class.getDeclaredFields()) {
            if (f.getType() == Detector.Processor.class) processor = f;
        }
        processor.setAccessible(true);
        Barcode code = new Barcode();
        code.displayValue = "1002";
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        ((Detector.Processor<Barcode>) processor.get(scanner.barcodeDetector)).receiveDetections(new Detector.Detections<>(items, null, true));
        TestSupport.waitFor(scanner::isFinishing);
        // The scanner's result intent is fed back as an OK result, and the transfer screen puts
        // its value into the account field.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("1002", a.binding.accountNumber.getText().toString());
    }

    @Test
    public void transferMovesTheMoneyAndTheReceiptPrints() {
        // The target account and its balance are read first so the credit can be checked
        // afterwards.
        ServerState.Account to = TestSupport.server().state.byAccountNumber("1002");
        double theirs = to.balance(ServerState.YER);
        Transfer2AccountActivity a = open();
        // The name lookup's reply must name the target's holder before the transfer is confirmed.
        assertTrue(submit(a, "1002", "1500").contains(to.fullName));
        TestSupport.tapOk();
        TestSupport.enterPassword(me.password);
        // A one-element array lets the lambda keep the started intent, since a lambda may capture
        // only effectively final locals.
        Intent[] receipt = new Intent[1];
        TestSupport.waitFor(() -> (receipt[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("تم التحويل إلى حساب " + to.fullName + " بنجاح", dialogMessage());
        // The sender drops from 500000 to 498500, the target gains exactly 1500, and the account
        // field is cleared.
        assertEquals(500000 - 1500, me.balance(ServerState.YER), 0);
        assertEquals(theirs + 1500, to.balance(ServerState.YER), 0);
        assertEquals("", a.binding.accountNumber.getText().toString());

        // The receipt intent is opened as its own activity: fourthValue holds the holder's name
        // and secondLabel the amount in words.
        ReportTransfer2AccountActivity r = TestSupport.open(receipt[0]);
        assertEquals(to.fullName, r.binding.fourthValue.getText().toString());
        assertEquals("ألف وخمسمائة", r.binding.secondLabel.getText().toString());
        TestSupport.assertPrints(r, r.binding.printButton, "image");
    }

    @Test
    public void unknownAccountAndEmptyFieldsAreRefused() {
        Transfer2AccountActivity a = open();
        // An empty form sets a field error without sending; an unknown account then gets the
        // server's message naming that number.
        a.binding.submit.performClick();
        assertNotNull(a.binding.accountNumber.getError());
        assertEquals("لا يوجد حساب مسجل لهذا الرقم 9999", submit(a, "9999", "100"));
    }
}
