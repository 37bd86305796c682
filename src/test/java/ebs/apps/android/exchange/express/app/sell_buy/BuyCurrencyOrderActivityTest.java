/*
 * Drives the buy-currency screen with the bottom-sheet currency picker, in both its direct-order
 * and request forms. setUp signs in an account of its own and loads the currency table, including
 * EUR without a price, through SellCurrencyOrderActivityTest, whose dialog and password helpers
 * this class shares. A buy takes these steps in order: amount, the two currencies, send with
 * password, the priced confirmation, then OK books the exchange on the account's balances.
 */
package ebs.apps.android.exchange.express.app.sell_buy;

import static ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivityTest.dialogMessage;
import static ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivityTest.message;
import static ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivityTest.sendWithPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class BuyCurrencyOrderActivityTest {
    /**
     * The signed-in account; the tests set its balances directly before placing the order.
     */
    private ServerState.Account me;

    @Before
    public void setUp() {
        me = TestSupport.signIn("9675550100");
        SellCurrencyOrderActivityTest.currencies();
    }

    private static BuyCurrencyOrderActivity open(boolean request) {
        // The searching type decides which picker the currency fields open; pick below relies on
        // the bottom sheet's recyclerView.
        SettingUtil.getInstance().setSearchingType("bottomSheetSearching");
        return TestSupport.open(BuyCurrencyOrderActivity.class, new Intent().putExtra("isRequest", request));
    }

    /** Picks a currency from the bottom sheet the field opens. */
    private static void pick(BuyCurrencyOrderActivity a, View field, String name) {
        field.performClick();
        // Rows follow the order of a.currencies, so indexOf gives the row to click; a name not in
        // the list gives −1.
        TestSupport.row(a.recyclerView, a.currencies.indexOf(name)).findViewById(R.id.labelView).performClick();
    }

    @Test
    public void buyOrderBooksTheExchangeAtTheServerPrice() {
        me.balances.put(ServerState.USD, 0.0);
        me.balances.put(ServerState.YER, 60000.0);
        BuyCurrencyOrderActivity a = open(false);
        a.binding.edtAmount.setText("100");
        // Typing the amount alone fills the words field.
        assertEquals("مائة", a.binding.amountInWordsText.getText().toString());
        pick(a, a.binding.txtCurrency, ServerState.USD);
        pick(a, a.binding.txtExchangeCurrency, ServerState.YER);
        a.binding.btnAction.performClick();
        // btnAction shows the amount in words in a dialog.
        assertEquals("مائة", dialogMessage());

        sendWithPassword(a.binding.btnSubmit, me.password, true);
        // The price arrives after the password is accepted: 100 × 535 = 53500.0 YER.
        assertEquals("سعر البيع : 535", a.binding.txtPrice.getText().toString());
        assertEquals("مبلغ البيع : 53500.0", a.binding.txtTotal.getText().toString());
        assertTrue(dialogMessage().contains("مبلغ البيع : 53500.0 " + ServerState.YER));
        TestSupport.tapOk();
        TestSupport.waitFor(() -> dialogMessage().equals("تمت العملبة بنجاح"));
        assertEquals(100, me.balance(ServerState.USD), 0);
        // 100 USD bought for 53500 YER: 0 + 100 USD and 60000 − 53500 = 6500 YER.
        assertEquals(6500, me.balance(ServerState.YER), 0);
        // A completed order clears the amount field.
        assertEquals("", a.binding.edtAmount.getText().toString());
    }

    @Test
    public void emptyAmountAndUnpricedPairAreRefused() {
        BuyCurrencyOrderActivity a = open(true);
        pick(a, a.binding.txtCurrency, SellCurrencyOrderActivityTest.EUR);
        pick(a, a.binding.txtExchangeCurrency, ServerState.YER);
        // Keeping the latest dialog lets the asserts prove that no new dialog appeared, neither a
        // password prompt nor the words.
        Dialog before = ShadowDialog.getLatestDialog();
        a.binding.btnSubmit.performClick();
        assertNotNull(a.binding.edtAmount.getError());
        assertSame(before, ShadowDialog.getLatestDialog());
        // an amount past the int range is not put in words, and the screen stays
        a.binding.edtAmount.setText("12345678901");
        a.binding.btnAction.performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        a.binding.edtAmount.setText("50");
        // Does not wait, because no confirmation follows for a pair without a price.
        sendWithPassword(a.binding.btnSubmit, me.password, false);
        // The price field shows the no-price message instead of a price.
        TestSupport.waitFor(() -> a.binding.txtPrice.getText().toString().contains("لا يوجد سعر مصارفة"));
        // no confirmation for a pair without a price
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> message(d).startsWith("المبلغ : ")));
    }
}
