/*
 * Tests the money-notice screen reached from today's TransactionMoney report.
 * ShowReportActivityTest opens the report, and a row's print button opens the notice for that row.
 * The test reads a credit and a debit notice, then prints the debit one twice, first as an image
 * and then as a PDF as the print setting chooses.
 */
package ebs.apps.android.exchange.express.app.transaction_money;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivityTest;

@RunWith(RobolectricTestRunner.class)
public class ReportTransactionMoneyActivityTest {

    /** The notice of a row of today's credit/debit notices report, opened by the row's print button. */
    private static ReportTransactionMoneyActivity notice(int row) {
        return ShowReportActivityTest.opened(ShowReportActivityTest.row("TransactionMoney", row).printButton);
    }

    /** A debit and a credit notice with amount in words, printed to an image, then to a PDF by the setting. */
    @Test
    public void noticeShowsAndPrints() {
        // Row 1 is the credit notice; its second label holds the amount in words followed by the
        // currency name.
        ReportTransactionMoneyActivity credit = notice(1);
        assertEquals("إشعار قيد دائن", credit.binding.secondValue.getText().toString());
        assertEquals("مائة  دولار أمريكي", credit.binding.secondLabel.getText().toString());
        // Row 0 is the debit notice, used for the remaining checks and both prints.
        ReportTransactionMoneyActivity a = notice(0);
        assertEquals("إشعار قيد مدين", a.binding.secondValue.getText().toString());
        assertEquals("نبيل سعيد الريمي", a.binding.thirdValue.getText().toString());
        // The first label shows the amount with a thousands separator.
        assertEquals("20,500", a.binding.firstLabel.getText().toString());
        TestSupport.assertPrints(a, a.binding.actionButton, "image");
        TestSupport.assertPrints(a, a.binding.actionButton, "pdf");
    }
}
