/*
 * Handles the result of a single Dexter permission check started from the transfer report screen.
 * When the permission is granted, it renders the activity's report container through PrintReport.
 * It produces an image when the saved report print type equals "image" and a PDF for any other
 * value. A denial does nothing, and a rationale request lets the request go on without showing
 * anything.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.PrintReport;

public final class PrintPermissionListener implements PermissionListener {

    /**
     * Kept so the granted callback can reach the activity's binding, which must already be set by
     * onCreate.
     */
    public final ReportSendTransferActivity activity;

    public PrintPermissionListener(ReportSendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        boolean printImageOrPdf;
        // The comparison is exact and case-sensitive, so a stored "Image" or an empty value falls
        // through to the PDF branch.
        printImageOrPdf = SettingUtil.getInstance().getReportPrintType().equals("image");
        if (printImageOrPdf) {
            PrintReport.getInstance().CreateImage(activity.binding.reportContainer, activity);
        } else {
            PrintReport.getInstance().CreatePDF(activity.binding.reportContainer, activity);
        }
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing here lets the system prompt appear without any explanation screen in between.
        token.continuePermissionRequest();
    }
}
