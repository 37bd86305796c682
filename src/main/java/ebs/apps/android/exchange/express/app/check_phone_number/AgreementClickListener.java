/*
 * Handles the agreement button on the phone-check screen. It reads the bundled agreement.txt
 * asset; if the text is non-empty and the user has not yet accepted it, a confirmation dialog is
 * shown before registration opens, and otherwise registration opens directly. Acceptance is stored
 * under the "ShowAgreement" key, so the dialog appears only until the first confirmed acceptance.
 * Any exception, including a missing asset, is caught and the click then does nothing.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import ui.handlers.PrefsObserver;

import android.content.res.AssetManager;
import android.view.View;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.io.InputStream;

import app.prefs.PreferenceStore;

public  final class AgreementClickListener extends OnSingleClickListener
{

    public final CheckPhoneActivity activity;

    public AgreementClickListener(CheckPhoneActivity activity)
    {
        this.activity=activity;
    }




    @Override
    public void onSingleClick(View v) {

        try
        {
            AssetManager assetManager = activity .getAssets();

            InputStream istr  = assetManager .open("agreement.txt");
            // The buffer is sized from available() and filled by one read, and the bytes are
            // decoded with the platform default charset.
            byte[] buffer = new byte[istr.available()];
            istr.read(buffer);
            istr.close();
            String agreement = new String(buffer);
            if(agreement .length()>0)
            {
                // The default of false means a fresh install, with nothing saved yet, shows the
                // dialog.
                boolean is_show= PreferenceStore.getPreferences().getBoolean("ShowAgreement",false);

                if(!is_show)
                {
                    MyDialog.getInstance().showConfirmAgreement(activity, agreement, new IClickDialog()
                    {
                        @Override
                        public void checkPasswordDialog(boolean isCancel)
                        {

                        }

                        @Override
                        public void checkDialogEvent(boolean isCancel, String customerName)
                        {
                            // Only a true value from the dialog counts as acceptance. It is saved
                            // as true under the same key read above, so later clicks take the else
                            // branch; a false value leaves the user on this screen.
                            if(isCancel)
                            {
                                PrefsObserver.savePreference("ShowAgreement",isCancel);
                                activity.navigateTo(RegisterNewAccountActivity.class);

                            }
                        }
                    });
                }
                else
                {
                    activity.navigateTo(RegisterNewAccountActivity.class);
                }
            }
            else
            {
                // An empty agreement file skips both the dialog and the stored flag.
                activity.navigateTo(RegisterNewAccountActivity.class);
            }


        } catch (Exception e)
        {


        }

    }


}
