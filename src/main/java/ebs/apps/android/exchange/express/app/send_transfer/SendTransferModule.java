package ebs.apps.android.exchange.express.app.send_transfer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt Module
 * ربط تعريقات مكتبة Hilt
 */

@InstallIn(ViewModelComponent.class)
@Module
public abstract class SendTransferModule {


}
