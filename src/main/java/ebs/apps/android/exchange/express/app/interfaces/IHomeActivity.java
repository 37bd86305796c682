/*
 * Implemented by screens that have to redraw after the saved theme changes.
 */
package ebs.apps.android.exchange.express.app.interfaces;

/**
 * A screen that re-applies the saved theme (the theme picker calls it after saving).
 */
public interface IHomeActivity {
    void changeMyTheme();
}
