/*
 * Groups a view with its animators so a caller can make the view transparent and then fade it back
 * in.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

/** A view with its running animation and the fade-in that shows it again. */
public final class AnimationHolder {
    public final View view;
    public final Animator animator;
    /**
     * Meant to start once reset() has set alpha to 0.
     */
    public final Animator fadeIn;

    public AnimationHolder(View view, Animator animator, Animator fadeIn) {
        this.view = view;
        this.animator = animator;
        this.fadeIn = fadeIn;
    }

    /** Makes the view fully transparent, where the fade-in starts from. */
    public void reset() {
        view.setAlpha(0f);
    }
}
