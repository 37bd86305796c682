/*
 * Runs a Dexter permission check on each click for the one permission it was built with, and hands
 * the outcome to a PrintPermissionListener tied to the report activity.
 */
package permissions;

import android.view.View;

import com.karumi.dexter.Dexter;

import ebs.apps.android.exchange.express.app.water_electricity.PrintPermissionListener;
import ebs.apps.android.exchange.express.app.water_electricity.Water_Electricity_ReportActivity;

/**
 * Print button of the bill receipt (kind 1): asks for the storage permission, then
 * PrintPermissionListener prints the receipt.
 */
public final class PermissionClickHandler implements View.OnClickListener {
    public final Water_Electricity_ReportActivity activity;
    public final String permission;
    public final int kind;

    public PermissionClickHandler(Water_Electricity_ReportActivity activity, String permission, int kind) {
        this.activity = activity;
        this.permission = permission;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every click builds and runs a fresh check with a new listener, and
        // PrintPermissionListener decides what happens on a grant or a denial.
        Dexter.withActivity(activity).withPermission(permission)
                .withListener(new PrintPermissionListener(activity)).check();
    }
}
