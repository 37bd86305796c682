package ebs.apps.android.exchange.express.app.send_transfer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt RetainedModule
 * ربط تعريقات مكتبة Hilt
 */

@InstallIn(ActivityRetainedComponent.class)
@Module
public final class SendTransferRetainedModule {

}
