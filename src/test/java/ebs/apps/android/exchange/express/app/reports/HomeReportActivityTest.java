/*
 * Opens the report menu with chosen permission keys and checks, tile by tile, which screen each
 * tile starts. tiles builds the launch intent with the listPermission extra and clicks every row
 * of the grid in order. For each click it records the started intent's reportID or, when there is
 * none, the name TestSupport.screen gives it. The result is the space-separated string the test
 * compares.
 */
package ebs.apps.android.exchange.express.app.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeReportActivityTest {

    /** The report menu as the home tile opens it, with the permission keys the login granted; what each tile opens. */
    private static String tiles(String... keys) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeReportActivity.class)
                .putStringArrayListExtra("listPermission", new ArrayList<>(Arrays.asList(keys)));
        HomeReportActivity a = TestSupport.open(HomeReportActivity.class, intent);
        RecyclerView grid = a.binding2.recyclerView;
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TestSupport.row(grid, i).performClick();
            // getNextStartedActivity also removes the intent, so each iteration reads only the one
            // its own click started.
            Intent next = shadowOf(a).getNextStartedActivity();
            opened.append(next.hasExtra("reportID") ? next.getStringExtra("reportID") : TestSupport.screen(next)).append(' ');
        }
        return opened.toString();
    }

    /** Only the permitted reports show (the credit/debit notices always), each opening its filter or the statement. */
    @Test
    public void tilesFollowThePermissionsAndOpenTheirReports() {
        TestSupport.signIn("771234567");
        // One key gives two tiles: SpentReport, and TransactionMoney, which is shown without any
        // key.
        assertEquals("SpentReport TransactionMoney ", tiles("ebs.android.frmtransfersdelivering"));
        // Five keys give seven tiles in grid order; the statement tile starts its own screen
        // without a reportID, so its screen name appears instead.
        assertEquals("SendTransferReport RequestTransferReceiving SpentReport Transfer2Account TopUpSubscribe TransactionMoney AccountStatementReportActivity ",
                tiles("ebs.android.frmtransfersreceiving", "ebs.android.frmtransfersdelivering", "ebs.android.frmsimpleties",
                        "ebs.android.frmsubscribertopup", "ebs.android.frmbillaccount"));
    }
}
