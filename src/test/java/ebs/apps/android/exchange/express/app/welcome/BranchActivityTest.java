package ebs.apps.android.exchange.express.app.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {

    @Test
    public void listsTheServersBranches() {
        TestSupport.server();
        // install-time permissions, granted as a device grants them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        BranchActivity activity = Robolectric.buildActivity(BranchActivity.class, new Intent()).setup().get();
        TestSupport.waitFor(() -> activity.binding.recyclerView.getAdapter() != null);
        assertEquals(new ArrayList<>(TestSupport.server().state.branches.values()), activity.branchNames);
        RecyclerView list = activity.binding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("فرع عدن", ((TextView) list.getChildAt(1).findViewById(R.id.branchTextView)).getText().toString());
    }
}
