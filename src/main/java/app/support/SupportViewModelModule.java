package app.support;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

// Hilt binds module of a view model; its provider is inlined in HiltViewModelFactory2.
@Module
@InstallIn(ViewModelComponent.class)
public abstract class SupportViewModelModule {
}
