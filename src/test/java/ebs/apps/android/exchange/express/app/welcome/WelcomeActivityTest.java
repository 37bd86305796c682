/*
 * Robolectric test of the welcome screen. It checks the three-column grid and its items, and that
 * two buttons pass the app's contact number to a dialer and to a WhatsApp link. It also checks
 * that back exits only on the second press.
 */
package ebs.apps.android.exchange.express.app.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void showsGridDialsOrChatsWithTheContactAndExitsOnSecondBack() {
        WelcomeActivity activity = TestSupport.open(WelcomeActivity.class, new Intent());
        RecyclerView grid = activity.binding.recyclerView;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        // The item at position 1 must show the action_next string as its title.
        assertEquals(activity.getString(R.string.action_next), ((TextView) TestSupport.row(grid, 1).findViewById(R.id.title)).getText().toString());

        // The contact number comes from the app_phoen string resource, and both intents below are
        // built from it.
        String phone = activity.getString(R.string.app_phoen);
        activity.binding.printButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
        activity.binding.shareButton.performClick();
        assertEquals("http://api.whatsapp.com/send?phone=" + phone, shadowOf(activity).getNextStartedActivity().getDataString());

        // The first back only shows the clickBackAgain toast, and the second, with no looper time
        // passing between them, finishes the activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.clickBackAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
