/*
 * Supplies SettingsActivity's view model through Hilt constructor injection, passing the
 * application and the model straight to BaseViewModel and adding no behaviour.
 */
package settings;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * View model of SettingsActivity; the settings themselves live in SettingUtil.
 */
@HiltViewModel
public class SettingsListener extends BaseViewModel<SettingsModel> {
    @Inject
    public SettingsListener(Application application, BaseModel model) {
        super(application, model);
    }
}
