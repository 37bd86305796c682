package ebs.apps.android.exchange.express.app.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ReportItemBinding;
import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ShowReportActivityTest {

    @Before
    public void signIn() {
        MainReportActivityTest.booked();
    }

    /** The first row of the result list of a report run from its filter screen. */
    private static ReportItemBinding firstRow(String reportId) {
        Intent shown = MainReportActivityTest.run(MainReportActivityTest.open(reportId));
        ShowReportActivity a = Robolectric.buildActivity(ShowReportActivity.class, shown).setup().get();
        TestSupport.waitFor(() -> a.binding.recyclerView.getChildCount() > 0);
        return DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0));
    }

    /** Clicks a row button: the text a share offers, or the screen opened (opened with the row it was given). */
    @SuppressWarnings("unchecked")
    private static String click(View button) throws Exception {
        button.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            return next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        }
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Robolectric.buildActivity(screen, next).setup();
        return screen.getSimpleName();
    }

    /** J55: share, details and print of each kind of row; the requests show their state only. */
    @Test
    public void rowActionsOfEachReport() throws Exception {
        ReportItemBinding row = firstRow("SendTransferReport");
        assertTrue(click(row.shareButton).contains("المستلم: منى علي\nالمبلغ: 20,000 ريال يمني"));
        assertEquals("ReportSendTransferDetailsActivity", click(row.detailsButton));
        assertEquals("ReportSendTransferActivity", click(row.printButton));
        row = firstRow("SpentReport");
        assertEquals("\nالمستلم:نبيل سعيد الريمي\nالمبلغ:100 دولار أمريكي\n\n", click(row.shareButton));
        assertEquals("ReportSanadSpentTransferActivity", click(row.printButton));
        row = firstRow("Transfer2Account");
        assertTrue(click(row.shareButton).contains("من حساب:نبيل سعيد الريمي\nإلى حساب:سارة أحمد علي العبسي"));
        assertEquals("ReportTransfer2AccountActivity", click(row.printButton));
        row = firstRow("TopUpSubscribe");
        assertTrue(click(row.shareButton).contains("الرقم:771000111\nالمبلغ:1,000"));
        assertEquals(View.GONE, row.printButton.getVisibility());
        row = firstRow("TransactionMoney");
        assertEquals(View.GONE, row.shareButton.getVisibility());
        assertEquals("ReportTransactionMoneyActivity", click(row.printButton));
        assertEquals("تم الطلب بنجاح", firstRow("RequestTransferReceiving").descriptionText.getText().toString());
    }
}
