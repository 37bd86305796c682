/*
 * Robolectric test of the data sync screen against the server's lookup lists. It empties the Room
 * database, ticks rows and presses sync. It then waits until each DAO holds as many rows as the
 * server list under a given key. A row counts as marked when its checkbox carries a left compound
 * drawable, and only synced tables may carry one.
 */
package ebs.apps.android.exchange.express.app.sync_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SyncDataActivityTest {

    /**
     * Returns the checkbox inside the list row at position, using the row view that
     * TestSupport.row supplies.
     */
    private static CheckBox box(RecyclerView list, int position) {
        return TestSupport.row(list, position).findViewById(R.id.checkBox);
    }

    /** No table marked in an empty Room; the ticked tables are downloaded and marked; sync in the default mode takes all. */
    @Test
    public void syncDownloadsTheChosenTablesAndMarksThem() {
        TestSupport.signIn("771234567");
        Map<Integer, List<ServerState.Lookup>> server = TestSupport.server().state.lookups;
        // the database holder as the app's start (welcome, home) leaves it
        AppDatabase db = LoadCacheRepository.getInstance(RuntimeEnvironment.getApplication()).getDB();
        // Empties every table so that no row starts out marked, which the null drawable check
        // below relies on.
        db.clearAllTables();
        SyncDataActivity a = TestSupport.open(SyncDataActivity.class, new Intent());
        RecyclerView list = a.binding.recyclerView;
        assertEquals(SyncDataModel.getSyncDataList().size(), list.getAdapter().getItemCount());
        // Index 0 of getCompoundDrawables is the left drawable, and null there means the row has
        // no mark.
        assertNull(box(list, 0).getCompoundDrawables()[0]);
        a.binding.cancelButton.performClick();
        box(list, 0).setChecked(true);
        box(list, 1).setChecked(true);
        a.binding.syncButton.performClick();
        // Rows 0 and 1 were ticked, and the wait expects currencies to match the server list under
        // key 1 and regions the list under key 0.
        TestSupport.waitFor(() -> db.getCurrencyDao().getAllCurrencies().size() == server.get(1).size()
                && db.getRegionDao().getAllRegions().size() == server.get(0).size());
        // Targets were not ticked, so the first sync must leave that table empty.
        assertEquals(0, db.getTargetDao().getAllTargets().size());
        assertNotNull(box(list, 0).getCompoundDrawables()[0]);
        assertNotNull(box(list, 1).getCompoundDrawables()[0]);
        assertNull(box(list, 2).getCompoundDrawables()[0]);
        // Pressed again with nothing newly ticked, and the wait below expects the remaining
        // tables, targets included, to arrive.
        a.binding.syncButton.performClick();
        TestSupport.waitFor(() -> db.getTargetDao().getAllTargets().size() == server.get(2).size()
                && db.getTopUpOfferServiceDao().getAllOfferServices().size() == server.get(11).size()
                && db.getPurposeTransferDao().getAllPurposeTransfer().size() == server.get(5).size()
                && db.getWaterBranchDao().getAllWaterBranches().size() == server.get(13).size()
                && db.getElectricityBranchDao().getAllElectricityBranches().size() == server.get(14).size());
        assertNotNull(box(list, 8).getCompoundDrawables()[0]);
        // the transfer purposes and the water and electricity branches are marked too
        assertNotNull(box(list, 3).getCompoundDrawables()[0]);
        assertNotNull(box(list, 9).getCompoundDrawables()[0]);
        assertNotNull(box(list, 10).getCompoundDrawables()[0]);
    }
}
