/*
 * Drives the sell-currency screen with the spinner currency picker, and holds helpers that the buy
 * test imports. currencies loads the lookup currencies into Room and adds EUR, which has no price
 * at the server. dialogMessage and message read the text of a MyDialog. sendWithPassword clicks
 * send, enters the password and can wait for the priced confirmation. Unlike buy, each currency
 * pick asks the server for a price at once, so the total is known before sending.
 */
package ebs.apps.android.exchange.express.app.sell_buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SellCurrencyOrderActivityTest {
    /**
     * A currency known only to the app's table, used for the unpriced-pair cases.
     */
    static final String EUR = "يورو";
    private ServerState.Account me;

    @Before
    public void setUp() {
        me = TestSupport.signIn("733445566");
        currencies();
    }

    /** The currency table as Home's download leaves it in Room, and EUR, which has no price at the server. */
    static void currencies() {
        TestSupport.lookups(1);
        CurrencyDb eur = new CurrencyDb();
        eur.setName(EUR);
        // The entity sets only a name; inserting it after the lookups puts EUR in the table the
        // screens read.
        AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).loadCashDao().insertCurrencies(Collections.singletonList(eur));
    }

    static String dialogMessage() {
        // Reads the message view of the current dialog through TestSupport.
        return TestSupport.dialogText(R.id.dialogMessage);
    }

    /** The message of a MyDialog ("" for another dialog, such as the progress dialog). */
    static String message(Dialog dialog) {
        TextView text = dialog.findViewById(R.id.dialogMessage);
        // Returning "" rather than null lets callers run startsWith over every shown dialog.
        return text == null ? "" : text.getText().toString();
    }

    /** Send → the password dialog → its OK; with wait, waits for the confirmation that follows. */
    static void sendWithPassword(View send, String password, boolean wait) {
        send.performClick();
        TestSupport.enterPassword(password);
        // The confirmation's message starts with the amount label, so seeing it means the price
        // came back.
        if (wait) TestSupport.waitFor(() -> dialogMessage().startsWith("المبلغ : "));
    }

    /** Picks a currency in the spinner dialog the field opens; the pick asks the server for the price. */
    private static void pick(SellCurrencyOrderActivity a, View field, String name) {
        field.performClick();
        // The spinner dialog lists currencyNames in order, so indexOf gives the row.
        TestSupport.spinnerPick(a.currencyNames.indexOf(name));
    }

    private static SellCurrencyOrderActivity open(boolean request) {
        // Set before the screen is created, since the fields choose their picker from it and pick
        // below relies on the spinner.
        SettingUtil.getInstance().setSearchingType("spinnerSearching");
        return TestSupport.open(SellCurrencyOrderActivity.class, new Intent().putExtra("isRequest", request));
    }

    @Test
    public void sellOrderBooksTheExchangeAtTheServerPrice() {
        me.balances.put(ServerState.USD, 300.0);
        me.balances.put(ServerState.YER, 1000.0);
        SellCurrencyOrderActivity a = open(false);
        a.binding.edtAmount.setText("100");
        assertEquals("مائة", a.binding.amountInWordsText.getText().toString());
        pick(a, a.binding.txtCurrency, ServerState.USD);
        pick(a, a.binding.txtExchangeCurrency, ServerState.YER);
        // Waits for the price the picks requested: 100 × 530 = 53000.0.
        TestSupport.waitFor(() -> a.binding.txtTotal.getText().toString().endsWith("53000.0"));
        // The buying price here is 530, against the selling price of 535 in the buy test.
        assertEquals("سعر الشراء : 530", a.binding.txtPrice.getText().toString());
        a.binding.btnAction.performClick();
        assertEquals("مائة", dialogMessage());

        sendWithPassword(a.binding.btnSubmit, me.password, true);
        assertTrue(dialogMessage().contains("مبلغ الشراء : 53000.0 " + ServerState.YER));
        TestSupport.tapOk();
        TestSupport.waitFor(() -> dialogMessage().equals("تمت العملية بنجاح"));
        assertEquals(200, me.balance(ServerState.USD), 0);
        // Sells 100 of the 300 USD, leaving 200, and 1000 + 53000 = 54000 YER.
        assertEquals(54000, me.balance(ServerState.YER), 0);
        assertEquals("", a.binding.edtAmount.getText().toString());
    }

    @Test
    public void sameCurrencyShowsTheServerMessageThenTheRequestIsStored() {
        // Kept to show that a request moves no money.
        double usd = me.balance(ServerState.USD);
        SellCurrencyOrderActivity a = open(true);
        a.binding.edtAmount.setText("10000");
        pick(a, a.binding.txtCurrency, ServerState.YER);
        pick(a, a.binding.txtExchangeCurrency, ServerState.YER);
        // The same currency on both sides brings the server's refusal into the price field.
        TestSupport.waitFor(() -> a.binding.txtPrice.getText().toString().contains("لا يمكن المصارفة بين العملة ونفسها"));

        pick(a, a.binding.txtExchangeCurrency, ServerState.USD);
        // 1 / 535 to six places, times 10000, rounded to four
        TestSupport.waitFor(() -> a.binding.txtTotal.getText().toString().endsWith("18.69"));
        // Counted before sending, because other tests may already have stored requests in the
        // shared server state.
        int stored = TestSupport.server().state.currencyRequests.size();
        sendWithPassword(a.binding.btnSubmit, me.password, true);
        TestSupport.tapOk();
        TestSupport.waitFor(() -> dialogMessage().equals("تم ارسال الطلب بنجاح"));
        assertEquals(stored + 1, TestSupport.server().state.currencyRequests.size());
        // In request mode one request is stored and the USD balance stays as it was.
        assertEquals(usd, me.balance(ServerState.USD), 0);
    }
}
