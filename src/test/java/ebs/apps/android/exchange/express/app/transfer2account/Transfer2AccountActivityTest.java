package ebs.apps.android.exchange.express.app.transfer2account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class Transfer2AccountActivityTest {
    private ServerState.Account me;

    @Before
    public void setUp() {
        me = TestSupport.signIn("771234567");
        ArrayList<CurrencyDb> rows = new ArrayList<>();
        for (String name : new String[]{ServerState.YER, ServerState.USD}) {
            CurrencyDb row = new CurrencyDb();
            row.setName(name);
            rows.add(row);
        }
        AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).loadCashDao().deleteCurrencies();
        AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).loadCashDao().insertCurrencies(rows);
    }

    private static Transfer2AccountActivity open() {
        return Robolectric.buildActivity(Transfer2AccountActivity.class, new Intent()).setup().get();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage)).getText().toString();
    }

    /** Fills the form and submits; waits for the reply of the name lookup. */
    private static void submit(Transfer2AccountActivity a, String account, String amount) {
        a.binding.accountNumber.setText(account);
        a.binding.amount.setText(amount);
        a.binding.notes.setText("إيجار");
        a.binding.submit.performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage) != null);
    }

    @Test
    public void amountInWordsAndCurrencyFromRoom() {
        Transfer2AccountActivity a = open();
        a.binding.amount.setText("1500");
        assertEquals("ألف وخمسمائة", a.binding.amountInWordsText.getText().toString());
        a.binding.currency.performClick();
        assertTrue(a.bottomSheet.isShowing());
        TestSupport.waitFor(() -> a.recyclerView.getChildCount() == 2);
        a.recyclerView.getChildAt(1).findViewById(R.id.labelView).performClick();
        assertEquals(ServerState.USD, a.binding.currency.getText().toString());
        a.binding.amount.setText("1500.5");
        a.binding.amountLiteral.performClick();
        assertEquals("ألف وخمسمائة فاصلة خمسون", dialogMessage());
    }

    @Test
    public void scanFillsTheAccountNumber() throws Exception {
        Transfer2AccountActivity a = open();
        a.binding.scanBarcode.performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        BarcodeActivity scanner = Robolectric.buildActivity(BarcodeActivity.class, scan).setup().get();
        // no camera here: the detector's processor gets what the camera frames would give it
        Field processor = null;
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
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("1002", a.binding.accountNumber.getText().toString());
    }

    @Test
    public void transferMovesTheMoneyAndTheReceiptPrints() {
        ServerState.Account to = TestSupport.server().state.byAccountNumber("1002");
        double mine = me.balance(ServerState.YER), theirs = to.balance(ServerState.YER);
        Transfer2AccountActivity a = open();
        submit(a, "1002", "1500");
        assertTrue(dialogMessage().contains(to.fullName));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dialogPassword)).setText(me.password);
        password.findViewById(R.id.dialogOk).performClick();
        Intent[] receipt = new Intent[1];
        TestSupport.waitFor(() -> (receipt[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("تم التحويل إلى حساب " + to.fullName + " بنجاح", dialogMessage());
        assertEquals(mine - 1500, me.balance(ServerState.YER), 0);
        assertEquals(theirs + 1500, to.balance(ServerState.YER), 0);
        assertEquals("", a.binding.accountNumber.getText().toString());

        ReportTransfer2AccountActivity r = Robolectric.buildActivity(ReportTransfer2AccountActivity.class, receipt[0]).setup().get();
        assertEquals(to.fullName, r.binding.fourthValue.getText().toString());
        assertEquals("ألف وخمسمائة", r.binding.secondLabel.getText().toString());
        shadowOf(r.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        r.binding.followButton.performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String saved = ShadowToast.getTextOfLatestToast().toString().replaceAll(".* ", "");
        assertTrue(saved.endsWith(".png") && new File(r.getExternalFilesDir(null), "reports/" + saved).length() > 0);
    }

    @Test
    public void unknownAccountAndEmptyFieldsAreRefused() {
        Transfer2AccountActivity a = open();
        a.binding.submit.performClick();
        assertNotNull(a.binding.accountNumber.getError());
        submit(a, "9999", "100");
        assertEquals("لا يوجد حساب مسجل لهذا الرقم 9999", dialogMessage());
    }
}
