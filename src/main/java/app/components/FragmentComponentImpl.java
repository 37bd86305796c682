/*
 * Keeps references to its three parent components (application, retained activity and activity) so
 * a fragment scope hangs off the same graph; it declares no members of its own.
 */
package app.components;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component; no fragment of the app is a Hilt entry point, so it provides nothing.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent2 retainedComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * All three parents are stored as given, with no null check here.
     */
    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponent2 retainedComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }
}
