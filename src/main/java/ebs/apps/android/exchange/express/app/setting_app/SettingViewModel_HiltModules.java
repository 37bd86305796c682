/*
 * KeyModule puts SettingViewModel's class into the activity's view-model key set, which Hilt's
 * factory checks before building a view model. BindsModule declares no bindings.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules of SettingViewModel: its key for the activity's view-model key set, and its binds.
 */
public final class SettingViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SettingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the class key matters; the value true just marks that the key is in the set.
            return true;
        }
    }
}
