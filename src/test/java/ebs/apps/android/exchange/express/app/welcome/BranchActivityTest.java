package ebs.apps.android.exchange.express.app.welcome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {

    @Test
    public void listsTheServersBranches() {
        // Taken in the iteration order of the server's branch map; the row-1 check needs the list
        // to keep that order and to hold at least two branches.
        List<String> branches = new ArrayList<>(TestSupport.server().state.branches.values());
        BranchActivity activity = TestSupport.open(BranchActivity.class, new Intent());
        // getAdapter() can still be null until the branches load, so the asserts wait on this
        // condition first.
        TestSupport.waitFor(() -> activity.binding.recyclerView.getAdapter() != null);
        assertEquals(branches.size(), activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(branches.get(1), ((TextView) TestSupport.row(activity.binding.recyclerView, 1).findViewById(R.id.branchTextView)).getText().toString());
    }
}
