package ebs.apps.android.exchange.express.app.reports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

// Empty Hilt module installed in the ViewModel component.
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelModule {
}
