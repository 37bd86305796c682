package ebs.apps.android.exchange.express.app.spent_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.json.JsonBuilder;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseReportSpentTransfer;

@RunWith(RobolectricTestRunner.class)
public class ReportSanadSpentTransferActivityTest {

    @Test
    public void voucherShownAndPrintedToImage() {
        // a row of the paid-out transfers report, as the report screen hands it on
        ArrayList<ResponseReportSpentTransfer> rows = new ArrayList<>();
        rows.add(new JsonBuilder().fromJson(ResponseReportSpentTransfer.class, "{\"SandNumber\":\"1044\",\"PublicNumber\":\"300100200\","
                + "\"Amount\":250,\"CurrencyName\":\"دولار أمريكي\",\"SenderName\":\"عبدالرحمن يحيى القاضي\",\"ReceiverName\":\"علي محمد\","
                + "\"SourceName\":\"صنعاء\",\"TransferDate\":\"2024-05-01T00:00:00\",\"TheDate\":\"2024-05-02T00:00:00\",\"Notes\":\"حوالة واردة\"}"));
        Intent intent = new Intent().putParcelableArrayListExtra("printReportAdapter", rows);
        ReportSanadSpentTransferActivity activity = Robolectric.buildActivity(ReportSanadSpentTransferActivity.class, intent).setup().get();
        assertEquals("علي محمد", activity.binding.receiverValue.getText().toString());
        assertEquals("2024-05-02", activity.binding.dateValue.getText().toString());
        assertEquals("1044", activity.binding.sanadNumberValue.getText().toString());

        // printed as ReportPrintType says; "image" (a PDF needs PdfDocument's natives, which Robolectric lacks)
        SettingUtil.getInstance().setReportPrintType("image");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        String saved = ShadowToast.getTextOfLatestToast();
        File file = new File(new File(activity.getExternalFilesDir(null), "reports"), saved.substring(saved.lastIndexOf(' ') + 1));
        assertTrue(saved.endsWith(".png") && file.length() > 0);
    }
}
