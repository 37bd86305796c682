/*
 * Declares an abstract, empty Hilt module installed in the view-model component; it adds no
 * bindings.
 */
package ebs.apps.android.exchange.express.app.reports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ReportViewModelModule {
    // No custom bindings.
}
