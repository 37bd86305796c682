/*
 * Runs once the activity has a context and, on the first call per activity, marks it injected and
 * obtains its Hilt activity component. The int given at construction picks the branch: 0 expects a
 * HiltBaseActivity, and any other value expects a HiltSendTransferBaseActivity, so pairing a value
 * with the wrong activity throws ClassCastException. HiltBaseActivity registers an instance with 0
 * from its own constructor.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.send_transfer.HiltSendTransferBaseActivity;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.ReportSendTransferEntryPoint;

public final class ActivityInjector implements OnContextAvailableListener {
  /**
   * Only 0 is handled on its own; every other value takes the send-transfer branch.
   */
  public final int switchingField;

  public final AppCompatActivity activity;

  public ActivityInjector(AppCompatActivity activity, int switchingField) {
    this.switchingField = switchingField;
    this.activity = activity;
  }


  @Override

  public final void onContextAvailable(Context context) {
    switch(switchingField) {
    	case 0:
         {
        HiltBaseActivity baseActivity = (HiltBaseActivity) activity;

        if (!baseActivity.injected) {
          // The flag is set before the component is fetched, so a repeated context callback on the
          // same activity skips the fetch.
          baseActivity.injected = true;
          // Creates the activity component; it has nothing to inject into this activity.
          RegisterNewAccountActivity_GeneratedInjector injector = (RegisterNewAccountActivity_GeneratedInjector) baseActivity.generatedComponent();
          RegisterNewAccountActivity registerActivity = UnsafeCasts.unsafeCast(baseActivity);
        }
        return;

         }

    	default:
    	{
         HiltSendTransferBaseActivity baseActivity = (HiltSendTransferBaseActivity) activity;

        if (!baseActivity.injected) {
          baseActivity.injected = true;
          // Creates the activity component; it has nothing to inject into this activity.
          ReportSendTransferEntryPoint injector = (ReportSendTransferEntryPoint) baseActivity.generatedComponent();
          ReportSendTransferActivity reportActivity = UnsafeCasts.unsafeCast(baseActivity);
        }
        return;

         }

    }
  }
}
