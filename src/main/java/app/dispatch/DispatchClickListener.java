/*
 * Routes a single click to one of six screen actions, chosen by the action number and applied to a
 * target held as a plain Object. Each case casts the target to the screen type it expects, so the
 * action number and target type must match, or the click fails with a ClassCastException. The
 * actions open the Facebook link, check and save a new password, start a login, toggle the search
 * field on one of two screens, or open the settings fragment. The password path runs form
 * validation, then a match check, then a length check, and hands the password to the fragment only
 * when all three pass.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.settings.SettingsFragment;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class DispatchClickListener extends OnSingleClickListener
{
    /**
     * يحدد نوع الإجراء.
     */
    public final int action;

    /**
     * الشاشة التي ينفذ عليها الإجراء.
     */
    public final Object target;

    /**
     * يفعّل حقل البحث ويظهر لوحة المفاتيح، أو يعطله ويخفيها.<br>
     */
    private static void toggleSearchField(final SellCurrencyOrderActivity activity) {
        // The field's enabled state is the toggle's only memory: an enabled field is shut and a
        // disabled one is opened.
        if (activity.searchEditText.isEnabled()) {
            // The keyboard is hidden before the field is disabled, and the icon changes to search
            // so the button offers to reopen it.
            TaskEditText.getInstance(activity).hideKeyboard(activity.searchEditText);
            activity.searchEditText.setEnabled(false);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_search));
        } else {
            // The field is enabled before the keyboard is requested for it, and the close icon
            // shows that the next tap will shut it.
            activity.searchEditText.setEnabled(true);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_close));
            TaskEditText.getInstance(activity).showKeyboard(activity.searchEditText);
        }
    }

    /**
     * يفعّل حقل البحث ويظهر لوحة المفاتيح، أو يعطله ويخفيها.<br>
     */
    private static void toggleSearchField(final Transfer2AccountActivity activity) {
        // Same toggle as above for the transfer screen, whose field is named searchEdit.
        if (activity.searchEdit.isEnabled()) {
            TaskEditText.getInstance(activity).hideKeyboard(activity.searchEdit);
            activity.searchEdit.setEnabled(false);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_search));
        } else {
            activity.searchEdit.setEnabled(true);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_close));
            TaskEditText.getInstance(activity).showKeyboard(activity.searchEdit);
        }
    }

    /**
     * Dispatch onClick event to the proper intent.
     */
    private static void onFacebookClick(final AboutInfoActivity activity)
    {

        // Parsing sits outside the try block; only the start of the viewer activity is guarded.
        Uri u = Uri.parse(activity.getString(R.string.fb_url));
        try
        {
            // Create the intent and start the activity
            Intent offlineIntent = new Intent(Intent.ACTION_VIEW);
            offlineIntent.setData(u);
            activity.startActivity(offlineIntent);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * يتحقق من كلمة المرور الجديدة وتأكيدها ثم يحفظها.
     */
    private static void onSavePasswordClick(final ChangePasswordFragment fragment) {
        // Both layouts must pass the validator before the texts are compared, so empty fields are
        // reported by the layouts themselves.
        TextInputLayout[] layouts = new TextInputLayout[2];
        layouts[0] = fragment.binding.passwordLayout;
        layouts[1] = fragment.binding.confirmPasswordLayout;
        if (TaskEditText.getInstance(fragment.getContext()).validateTextInputLayout(layouts)) {
            try {
                String password = fragment.binding.passwordEditText.getText().toString();
                // The mismatch check runs before the length check, so "abc" and "abd" report a
                // mismatch and never the short-length message.
                if (!password.equals(fragment.binding.confirmPasswordEditText.getText().toString())) {
                    fragment.showMessage("\u0643\u0644\u0645\u062a\u0627 \u0627\u0644\u0645\u0631\u0648\u0631 \u063a\u064a\u0631 \u0645\u062a\u0637\u0627\u0628\u0642\u062a\u064a\u0646");
                } else if (password.length() < 6) {
                    fragment.showMessage("\u0642\u0645 \u0628\u0643\u062a\u0627\u0628\u0629 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 \u0642\u0648\u064a\u0629 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644 \u0637\u0648\u0644\u0647\u0627 \u0623\u0643\u0628\u0631 \u0645\u0646 6");
                } else {
                    // The password reaches the submit step through this view model field, so it
                    // must be set before submitNewPassword runs.
                    fragment.viewModel.newPassword = password;
                    ChangePasswordFragment.submitNewPassword(fragment);
                }
            } catch (Exception e) {
                // Any exception during the checks or the submit is shown to the user as its
                // message text.
                fragment.showMessage(e.getMessage());
            }
        }
    }

    /**
     * يساعدنا في تحديد مرجعِ الشاشة لاستخدام متغيراتها وإجراءاتها.<br>
     *
     * @param actionType        نوع الإجراء.
     * @param remittingActivity الشاشة التي ينفذ عليها الإجراء.
     */
    public DispatchClickListener(final int actionType, final Object remittingActivity) {
        this.action = actionType;
        this.target = remittingActivity;
    }

    /**
     * ينفذ الإجراء المحدد عند النقر.<br>
     */
    @Override
    public void onSingleClick(final View view) {
        // Values 0 to 4 pick their own screens; every other value is treated as a transfer screen.
        switch (action) {

            case 0:
                onFacebookClick((AboutInfoActivity) target);
                break;
            case 1:
                onSavePasswordClick((ChangePasswordFragment) target);
                break;

            case 2:
                // A failing login attempt is only printed, so the user sees no error from this
                // listener.
                try  {
                    LoginActivity activity = (LoginActivity) target;
                    activity.attemptLogin();

                } catch (Exception e)  {
                    e.printStackTrace();

                }

                break;
            case 3:
                toggleSearchField((SellCurrencyOrderActivity) target);
                break;
            case 4: {
                // A new settings fragment is made on every click and handed to the settings screen
                // to show.
                SettingsFragment fragment = new SettingsFragment();
                ((SettingsActivity) target).openScreen(fragment);
                break;
            }

            default:
                toggleSearchField((Transfer2AccountActivity) target);
                break;
        }
    }





}
