/*
 * Dexter permission listener that, once the permission is granted, prints the report activity's
 * content layout through PrintReport. It prints an image or a PDF depending on the saved report
 * print type.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.PrintReport;

public final class PrintPermissionListener implements PermissionListener {

    /**
     * Report activity whose binding.contentLayout is the view that gets printed.
     */
    public final Water_Electricity_ReportActivity activity;

    public PrintPermissionListener(Water_Electricity_ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Only the exact setting value "image" selects image output; every other value, including
        // one in different letter case, falls through to PDF.
        boolean printAsImage = SettingUtil.getInstance().getReportPrintType().equals("image");
        PrintReport.getInstance();
        if (printAsImage) {
            PrintReport.CreateImage(activity.binding.contentLayout, activity);
        } else {
            PrintReport.CreatePDF(activity.binding.contentLayout, activity);
        }

    }

    /**
     * A denial is ignored: nothing is printed and no message is shown.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues the request straight away instead of showing a rationale first.
        token.continuePermissionRequest();
    }

}
