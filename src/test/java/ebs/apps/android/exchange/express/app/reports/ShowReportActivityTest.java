/*
 * Checks the share, details and print buttons of a result row for each report kind. row runs a
 * report from its filter screen through MainReportActivityTest and returns the data binding of one
 * list row. opened clicks a button and opens the activity it started, typed by the caller's
 * assignment. shared clicks a share button and returns the text inside the chooser. Each helper
 * reads the next started activity from the application's shadow, where these buttons' intents are
 * recorded.
 */
package ebs.apps.android.exchange.express.app.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ReportItemBinding;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferDetailsActivity;
import ebs.apps.android.exchange.express.app.transfer2account.ReportTransfer2AccountActivity;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class ShowReportActivityTest {

    /** A row of the result list of today's report, run from its filter screen by the account MainReportActivityTest books. */
    public static ReportItemBinding row(String reportId, int position) {
        MainReportActivityTest.booked();
        ShowReportActivity a = TestSupport.open(MainReportActivityTest.run(MainReportActivityTest.open(reportId)));
        // DataBindingUtil.getBinding returns the binding already attached to the row view.
        return DataBindingUtil.getBinding(TestSupport.row(a.binding.recyclerView, position));
    }

    /** The screen a row button opens. */
    public static <T extends Activity> T opened(View button) {
        button.performClick();
        // The type parameter is not checked here; a mismatched target type fails with a
        // ClassCastException at the caller's assignment.
        return TestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The text a row's share button offers. */
    private static String shared(View button) {
        button.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent, whose EXTRA_TEXT holds the shared text.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Share, details and print of each kind of row; the requests show their state only (print: their voucher tests). */
    @Test
    public void rowActionsOfEachReport() {
        ReportItemBinding row = row("SendTransferReport", 0);
        String number = null;
        // Finds the public number of this account's sent transfer; booked() is called again only
        // to read the account number, and if several transfers match, the last one wins.
        for (ServerState.Transfer t : TestSupport.server().state.transfers) {
            if (t.senderAccount.equals(MainReportActivityTest.booked().accountNumber)) number = t.publicNumber;
        }
        // The amount is shown with a thousands separator, followed by the currency's name.
        assertTrue(shared(row.shareButton).contains("المستلم: منى علي\nالمبلغ: 20,000 ريال يمني"));
        ReportSendTransferDetailsActivity details = opened(row.detailsButton);
        assertEquals(number, details.binding.transferNumberText.getText().toString());
        assertEquals("فرع حدة", details.binding.targetNameText.getText().toString());
        // The print button opens the voucher for the same transfer number as the details screen.
        ReportSendTransferActivity voucher = opened(row.printButton);
        assertEquals(number, voucher.binding.transferNumberText.getText().toString());
        // The pay-out row shares the receiver and the 100 USD amount, framed by blank lines.
        assertEquals("\nالمستلم:نبيل سعيد الريمي\nالمبلغ:100 دولار أمريكي\n\n", shared(row("SpentReport", 0).shareButton));
        row = row("Transfer2Account", 0);
        assertTrue(shared(row.shareButton).contains("من حساب:نبيل سعيد الريمي\nإلى حساب:سارة أحمد علي العبسي"));
        ReportTransfer2AccountActivity receipt = opened(row.printButton);
        assertEquals("سارة أحمد علي العبسي", receipt.binding.fourthValue.getText().toString());
        row = row("TopUpSubscribe", 0);
        assertTrue(shared(row.shareButton).contains("الرقم:771000111\nالمبلغ:1,000"));
        // Top-up rows have no print action, and money movement rows have no share action.
        assertEquals(View.GONE, row.printButton.getVisibility());
        assertEquals(View.GONE, row("TransactionMoney", 0).shareButton.getVisibility());
        // A pay-out request row shows only its state text.
        assertEquals("تم الطلب بنجاح", row("RequestTransferReceiving", 0).descriptionText.getText().toString());
    }
}
