/*
 * A Hilt module with no bindings, installed in the activity-retained component.
 */
package app.transfer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TransferActivityModule {
}
