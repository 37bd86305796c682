package ebs.apps.android.exchange.express.app.send_transfer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSendTransfer;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSendTransfer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportSendTransferActivityTest.ShadowPdfDocument.class)
public class ReportSendTransferActivityTest {

    /** Robolectric has no PdfDocument natives: this one writes the pages out as an empty PDF. */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }

        @Implementation
        protected void nativeClose(long document) {
        }
    }

    private static String[] reports(ReportSendTransferActivity a) {
        String[] names = new File(a.getExternalFilesDir(null), "reports").list();
        return names == null ? new String[0] : names;
    }

    /** J29: the voucher of a sent transfer, printed to an image, then to a PDF by the ReportPrintType setting. */
    @Test
    public void voucherPrintsToImageOrPdf() {
        ResponseSendTransfer sent = new Gson().fromJson("{\"الرقم العام\":30001001,\"مبلغ الحوالة\":100000.0,\"عملة الحوالة\":\"ريال يمني\","
                + "\"عمولة المركز\":1000.0,\"عمولة الفرع\":0.0,\"عملة العمولة\":\"ريال يمني\",\"المستلم\":\"سارة أحمد علي العبسي\","
                + "\"المرسل\":\"علي محمد صالح الحميري\",\"الجهة\":\"فرع التحرير\",\"التاريخ\":\"2026-12-15T00:00:00\"}", ResponseSendTransfer.class);
        Intent intent = new Intent().putParcelableArrayListExtra("printReport", new ArrayList<>(Arrays.asList(sent)));
        ReportSendTransferActivity a = Robolectric.buildActivity(ReportSendTransferActivity.class, intent).setup().get();
        assertEquals("30001001", a.binding.transferNumberText.getText().toString());
        assertEquals("سارة أحمد علي العبسي", a.binding.receiverNameText.getText().toString());
        assertEquals("101000.0 ريال يمني", a.binding.totalWithCommissionText.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (String type : new String[]{"image", "pdf"}) {
            SettingUtil.getInstance().setReportPrintType(type);
            a.binding.printButton.performClick();
            TestSupport.waitFor(() -> reports(a).length == (type.equals("image") ? 1 : 2));
        }
        String files = Arrays.toString(reports(a));
        assertTrue(files, files.contains(".png") && files.contains(".pdf"));
    }

    /** J30: the details of a report row, read only. */
    @Test
    public void detailsShowFirstRow() {
        ResponseReportSendTransfer row = new Gson().fromJson("{\"PublicNumber\":\"30001002\",\"Amount\":250.0,\"CurrencyName\":\"دولار أمريكي\","
                + "\"SenderName\":\"علي محمد صالح الحميري\",\"ReceiverName\":\"سارة أحمد علي العبسي\",\"TargetName\":\"فرع كريتر\"}", ResponseReportSendTransfer.class);
        Intent intent = new Intent().putParcelableArrayListExtra("detailsReportAdapter", new ArrayList<>(Arrays.asList(row)));
        ReportSendTransferDetailsActivity a = Robolectric.buildActivity(ReportSendTransferDetailsActivity.class, intent).setup().get();
        assertEquals("30001002", a.binding.transferNumberText.getText().toString());
        assertEquals("فرع كريتر", a.binding.targetNameText.getText().toString());
        assertEquals("", a.binding.notesText.getText().toString());
    }
}
