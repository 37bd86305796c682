/*
 * Performs one-time injection setup for six activity types when their context becomes available.
 * The kind given at construction decides which activity type owner is cast to, and which component
 * or entry-point type its generated component is cast to. Each branch checks and sets the
 * activity's injected flag first, so repeated callbacks on the same activity run the branch body
 * only once.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.model2.BaseActivity;
import app.launch.InjectableSplashActivity;
import app.launch.SplashComponent;
import app.signin.InjectableLoginActivity;
import app.signin.LoginComponent;
import app.verification.CheckPhoneComponent;
import app.verification.InjectableCheckPhoneActivity;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.account.AboutAppActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.reports.HiltInjectedBaseActivity;
import ebs.apps.android.exchange.express.app.reports.HomeReportActivity;
import ebs.apps.android.exchange.express.app.reports.HomeReportEntryPoint;
import ebs.apps.android.exchange.express.app.send_transfer.ComponentManagedActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferEntryPoint;
import ebs.apps.android.exchange.express.app.splash.SplashActivity;

public final class InjectionDispatcher implements OnContextAvailableListener {

    /**
     * 0 to 4 select specific activity types. Any other value falls to the send-transfer branch.
     */
    public final int kind;
    /**
     * The activity being set up. It must be an instance of the type that the kind's branch casts
     * to, or the cast throws ClassCastException.
     */
    public final BaseActivity owner;

    public InjectionDispatcher(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0 -> {
                TopUpSubscribeReportCallback activity = (TopUpSubscribeReportCallback) owner;
                // The flag makes this idempotent: later calls for the same activity skip the
                // component lookup.
                if (!activity.injected) {
                    activity.injected = true;
                    // generatedComponent() supplies the activity's component, which is cast to the
                    // screen-specific interface. UnsafeCasts.unsafeCast then retypes the same
                    // activity as its concrete screen class.
                    AboutAppComponent component = (AboutAppComponent) activity.generatedComponent();
                    AboutAppActivity aboutAppActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
            case 1 -> {
                InjectableCheckPhoneActivity activity = (InjectableCheckPhoneActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    CheckPhoneComponent component = (CheckPhoneComponent) activity.generatedComponent();
                    CheckPhoneActivity checkPhoneActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
            case 2 -> {
                InjectableLoginActivity activity = (InjectableLoginActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    LoginComponent component = (LoginComponent) activity.generatedComponent();
                    LoginActivity loginActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
            case 3 -> {
                InjectableSplashActivity activity = (InjectableSplashActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    SplashComponent component = (SplashComponent) activity.generatedComponent();
                    SplashActivity splashActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
            case 4 -> {
                HiltInjectedBaseActivity activity = (HiltInjectedBaseActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    // Kind 4 retrieves an entry-point interface rather than a component interface,
                    // and so does the default branch below.
                    HomeReportEntryPoint entryPoint = (HomeReportEntryPoint) activity.generatedComponent();
                    HomeReportActivity homeReportActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
            // The default branch covers the send-transfer screen and guards with the same injected
            // flag.
            default -> {
                ComponentManagedActivity activity = (ComponentManagedActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    SendTransferEntryPoint entryPoint = (SendTransferEntryPoint) activity.generatedComponent();
                    SendTransferActivity sendTransferActivity = UnsafeCasts.unsafeCast(activity);
                }
            }
        }
    }
}
