package ebs.apps.android.exchange.express.app.transaction_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ReportItemBinding;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.reports.MainReportActivityTest;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferActivityTest;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportSendTransferActivityTest.ShadowPdfDocument.class)
public class ReportTransactionMoneyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The notice of a row of today's credit/debit notices report, opened by the row's print button. */
    private ReportTransactionMoneyActivity notice(int row) {
        ShowReportActivity list = Robolectric.buildActivity(ShowReportActivity.class,
                MainReportActivityTest.run(MainReportActivityTest.open("TransactionMoney"))).setup().get();
        list.binding.recyclerView.scrollToPosition(row);
        TestSupport.waitFor(() -> list.binding.recyclerView.findViewHolderForAdapterPosition(row) != null);
        ((ReportItemBinding) DataBindingUtil.getBinding(list.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView)).printButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ReportTransactionMoneyActivity.class, intent).setup().get();
    }

    private static String[] reports(ReportTransactionMoneyActivity a) {
        String[] names = new File(a.getExternalFilesDir(null), "reports").list();
        return names == null ? new String[0] : names;
    }

    /** J58: a debit and a credit notice with amount in words, printed to an image, then to a PDF by the setting. */
    @Test
    public void noticeShowsAndPrints() {
        MainReportActivityTest.booked();
        ReportTransactionMoneyActivity credit = notice(1);
        assertEquals("إشعار قيد دائن", credit.binding.secondValue.getText().toString());
        assertEquals("مائة  دولار أمريكي", credit.binding.secondLabel.getText().toString());
        ReportTransactionMoneyActivity a = notice(0);
        assertEquals("إشعار قيد مدين", a.binding.secondValue.getText().toString());
        assertEquals("نبيل سعيد الريمي", a.binding.thirdValue.getText().toString());
        assertEquals("20,500", a.binding.firstLabel.getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (String type : new String[]{"image", "pdf"}) {
            SettingUtil.getInstance().setReportPrintType(type);
            a.binding.actionButton.performClick();
            TestSupport.waitFor(() -> reports(a).length == (type.equals("image") ? 1 : 2));
        }
        String files = Arrays.toString(reports(a));
        assertTrue(files, files.contains(".png") && files.contains(".pdf"));
    }
}
