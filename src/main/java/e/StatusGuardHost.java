/*
 * An abstract holder of public mutable fields only; all Factory2 methods are left to subclasses,
 * and every field starts with Java's default value.
 */
package e;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The decor state an AppCompat window keeps for its status bar guard (AppCompatDelegateImpl holds
 * it privately): v the action mode view, B the sub decor, D the guard view, d0/e0 reusable rects,
 * k the context and I_3 whether the action mode overlays the content.
 */
public abstract class StatusGuardHost implements LayoutInflater.Factory2 {
    public View v;
    public Rect d0;
    public Rect e0;
    public ViewGroup B;
    public View D;
    public Context k;
    public boolean I_3;
}
