package app.components;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * View-with-fragment component; no view of the app is a Hilt entry point, so it provides nothing.
 */
public final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent {
}
