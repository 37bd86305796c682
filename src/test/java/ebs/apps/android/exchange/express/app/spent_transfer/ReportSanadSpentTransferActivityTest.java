/*
 * Opens the pay-out voucher through the report helpers of ShowReportActivityTest and
 * MainReportActivityTest rather than building state here. It then checks the voucher's receiver,
 * its date and its number against the stub server's ledger.
 */
package ebs.apps.android.exchange.express.app.spent_transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.reports.MainReportActivityTest;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivityTest;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class ReportSanadSpentTransferActivityTest {

    /** The voucher of a paid-out transfer, opened from its row of the pay-outs report; printed as ReportPrintType says ("image"). */
    @Test
    public void voucherShownAndPrintedToImage() {
        // The print button on row 0 of the pay-outs report opens the voucher.
        ReportSanadSpentTransferActivity activity = ShowReportActivityTest.opened(ShowReportActivityTest.row("SpentReport", 0).printButton);
        assertEquals("نبيل سعيد الريمي", activity.binding.receiverValue.getText().toString());
        assertEquals(ServerState.today(), activity.binding.dateValue.getText().toString());
        String account = MainReportActivityTest.booked().accountNumber;
        ServerState.Movement payOut = TestSupport.server().state.ledger.stream()
                .filter(m -> m.accountNumber.equals(account) && m.kind.equals("صرف حوالة")).findFirst().get();
        assertEquals(String.valueOf(payOut.id), activity.binding.sanadNumberValue.getText().toString());
        TestSupport.assertPrints(activity, activity.binding.actionButton, "image");
    }
}
