/*
 * Declares an empty abstract Hilt module installed in the view-model component, so it contributes
 * no bindings.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TransferViewModelModule {
}
