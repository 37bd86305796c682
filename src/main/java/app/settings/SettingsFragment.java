/*
 * Shows the saved theme as one checked radio. On save it maps the checked radio back to its theme
 * number, stores that number, closes the dialog and asks the host activity to restyle itself.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.RadioBindingBase;
import app.model2.BaseDialogFragment;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.interfaces.IHomeActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.theme.ThemeViewModel;

/**
 * Settings sub-page: the theme picker. The saved theme is applied by the host (IHomeActivity).
 */
public class SettingsFragment extends BaseDialogFragment<ThemeViewModel, RadioBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme;
    }

    // Radios and SettingUtil.saveTheme values: default -1 (the system's at that time), blue 0
    // light, green 1 dark, red 2 follow the system.
    @Override
    public void initView() {
        // A saved value outside -1..2 leaves every radio unchecked.
        int theme = SettingUtil.getInstance().getSavedTheme();
        binding.defaultRadio.setChecked(theme == -1);
        binding.blueRadio.setChecked(theme == 0);
        binding.greenRadio.setChecked(theme == 1);
        binding.redRadio.setChecked(theme == 2);
        binding.saveButton.setOnClickListener(v -> {
            int checked = binding.themeGroup.getCheckedRadioButtonId();
            // Example: blue checked gives 0. With no radio checked, RadioGroup returns -1, which
            // matches none of the ids, so -1 is saved.
            int saved = checked == binding.blueRadio.getId() ? 0 : checked == binding.greenRadio.getId() ? 1 : checked == binding.redRadio.getId() ? 2 : -1;
            SettingUtil.getInstance().saveTheme(saved);
            // The theme is stored before the host cast, so if the activity is not an IHomeActivity
            // the click throws ClassCastException after the new value has already been saved.
            dismiss();
            ((IHomeActivity) requireActivity()).changeMyTheme();
        });
    }

    // The view model comes from the host activity's Hilt factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
