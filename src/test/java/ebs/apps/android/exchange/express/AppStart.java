/*
 * Follows every activity start from the splash in turn. Each started screen is opened through
 * TestSupport until the current screen starts nothing more. That last screen's decor view is then
 * drawn into an ARGB bitmap and written out as a PNG.
 */
package ebs.apps.android.exchange.express;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ebs.apps.android.exchange.express.app.splash.SplashActivity;

/**
 * The README's start command (not part of the test run): starts the launcher activity with the
 * server stand-in on localhost, follows the app to the screen it opens and saves a picture of it
 * as screen.png in the build directory (target unless -Dbuild.dir says otherwise).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called first, so the server and its URL system properties exist before the splash is
        // created.
        TestSupport.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = TestSupport.open(SplashActivity.class, launch);
        Intent next;
        // Only the latest opened activity is polled; starts made by screens already left behind
        // are not followed.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // open needs an intent that names a component; an intent without one throws
            // NullPointerException here.
            activity = TestSupport.open(next);
            // A condition that is always true makes waitFor idle the main looper once, so the new
            // screen runs its posted work and may start the next screen.
            TestSupport.waitFor(() -> true);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view's layout; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("build.dir", "target"), "screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; picture: " + out);
    }
}
