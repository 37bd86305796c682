package app.components;

import dagger.hilt.android.components.ViewComponent;

/**
 * View component; no view of the app is a Hilt entry point, so it provides nothing.
 */
public final class ViewComponentImpl implements ViewComponent {
}
