/*
 * Hands out activity component builders wired to both the application component and this retained
 * component, and exposes one lazily created lifecycle object. The lifecycle provider is wrapped in
 * DoubleCheck, so every call to getActivityRetainedLifecycle returns the same instance for the
 * life of this component.
 */
package app.components;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Retained component of one activity: outlives its configuration changes and builds the activity
 * components.
 */
public final class ActivityRetainedComponent2 extends ActivityRetainedSubcomponent {
    public final AppComponent appComponent;
    /**
     * Same object as this; it is what each new builder receives as componentB.
     */
    public final ActivityRetainedComponent2 self = this;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider =
            DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public ActivityRetainedComponent2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on every call, sharing this component's application and retained parents
        // through the two fields set below.
        ActivityComponentBuilderImpl builder = new ActivityComponentBuilderImpl();
        builder.componentA = this.appComponent;
        builder.componentB = this.self;
        return builder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycleProvider.get();
    }
}
