package ebs.apps.android.exchange.express.app.sync_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SyncDataActivityTest {

    /** Row position's box, laid out as on screen. */
    private static CheckBox box(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox);
    }

    /** J59: no table marked in an empty Room; the ticked tables are downloaded and marked; sync in the default mode takes all. */
    @Test
    public void syncDownloadsTheChosenTablesAndMarksThem() {
        TestSupport.signIn("771234567");
        // the database holder as the app's start (welcome, home) leaves it
        AppDatabase db = LoadCacheRepository.getInstance(RuntimeEnvironment.getApplication()).getDB();
        db.clearAllTables();
        SyncDataActivity a = Robolectric.buildActivity(SyncDataActivity.class, new Intent()).setup().get();
        RecyclerView list = a.binding.recyclerView;
        assertEquals(SyncDataModel.getSyncDataList().size(), list.getAdapter().getItemCount());
        assertNull(box(list, 0).getCompoundDrawables()[0]);
        a.binding.cancelButton.performClick();
        box(list, 0).setChecked(true);
        box(list, 1).setChecked(true);
        a.binding.syncButton.performClick();
        TestSupport.waitFor(() -> db.getCurrencyDao().getAllCurrencies().size() == 3 && db.getRegionDao().getAllRegions().size() == 3);
        assertEquals(0, db.getTargetDao().getAllTargets().size());
        assertNotNull(box(list, 0).getCompoundDrawables()[0]);
        assertNotNull(box(list, 1).getCompoundDrawables()[0]);
        assertNull(box(list, 2).getCompoundDrawables()[0]);
        a.binding.syncButton.performClick();
        TestSupport.waitFor(() -> db.getTargetDao().getAllTargets().size() == 4 && db.getTopUpOfferServiceDao().getAllOfferServices().size() == 5);
        assertNotNull(box(list, 8).getCompoundDrawables()[0]);
    }
}
