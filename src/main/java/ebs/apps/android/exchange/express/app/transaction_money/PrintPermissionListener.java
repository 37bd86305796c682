/*
 * Dexter single-permission callback for the money-movement report. Once the storage or
 * media-images permission is granted, it renders the activity's firstRow view through PrintReport.
 * The output is an image when the saved report print type is "image" and a PDF for any other
 * value.
 */
package ebs.apps.android.exchange.express.app.transaction_money;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.PrintReport;

public final class PrintPermissionListener implements PermissionListener {

    /**
     * The report screen whose public binding supplies the view to print; it must have finished
     * onCreate so that binding is set.
     */
    private final ReportTransactionMoneyActivity activity;

    public PrintPermissionListener(ReportTransactionMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {

        if (SettingUtil.getInstance().getReportPrintType().equals("image"))
            PrintReport.getInstance().CreateImage(activity.binding.firstRow, activity);
        else
            PrintReport.getInstance().CreatePDF(activity.binding.firstRow, activity);

    }

    /**
     * A denial produces no output and no message, so a tap on print simply does nothing.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Resumes the pending request without showing any rationale of its own.
        token.continuePermissionRequest();
    }
}
