/*
 * Hilt view model typed on ReportCacheHolder that passes the application and an injected BaseModel
 * unchanged to BaseViewModel, adding no behaviour of its own.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

@HiltViewModel
public final class ReportViewModel2 extends BaseViewModel<ReportCacheHolder> {

    @Inject
    public ReportViewModel2(Application application, BaseModel model) {
        super(application, model);
    }

}
