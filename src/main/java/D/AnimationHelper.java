/*
 * Flips a row icon like a card by rotating the outgoing face from flat to edge-on while the
 * incoming face turns from edge-on back to flat.
 */
package D;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Card flip of a notification row icon around its Y axis.
 */
public final class AnimationHelper {

    // showBack true turns the front face away and the back face in; false the reverse.
    public static void flip(Context context, View back, View front, boolean showBack) {
        View out = showBack ? front : back;
        View in = showBack ? back : front;
        AnimatorSet set = new AnimatorSet();
        // Both rotations play at once, not one after the other: the leaving face goes from 0 to 90
        // degrees and the arriving face from -90 to 0.
        set.playTogether(ObjectAnimator.ofFloat(out, View.ROTATION_Y, 0f, 90f),
                ObjectAnimator.ofFloat(in, View.ROTATION_Y, -90f, 0f));
        // The duration set on the AnimatorSet applies to both animators, so each runs 300 ms.
        set.setDuration(300);
        set.start();
    }
}
