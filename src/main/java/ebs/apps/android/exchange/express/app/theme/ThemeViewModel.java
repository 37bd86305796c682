/*
 * Hilt injects a BaseModel, which is cast to ThemeModel here. The bound model must therefore be a
 * ThemeModel, or construction throws ClassCastException.
 */
package ebs.apps.android.exchange.express.app.theme;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * View model of the theme screen (a Hilt view-model key).
 */
@HiltViewModel
public final class ThemeViewModel extends BaseViewModel<ThemeModel> {
    @Inject
    public ThemeViewModel(Application application, BaseModel model) {
        super(application, (ThemeModel) model);
    }
}
