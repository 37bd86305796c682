/*
 * Marks an activity as injected the first time its context becomes available, and fetches its
 * generated component as the matching entry point. The constructor pairs a target activity with a
 * type code, and onContextAvailable switches on that code to pick the base class and entry point
 * to cast to. The target's injected flag is set before the component is fetched, so later calls
 * for the same activity do nothing.
 */
package app.express.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.model2.BaseActivity;
import app.topup.TopUpActivityBase;
import app.topup.TopUpEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.HiltActivityBase;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountEntryPoint;

/**
 * Runs the one-time injection of the activity chosen by {@code type}
 * once a context is available.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch: 0 for the home base, 1 for the top-up base, and any other value for the
     * transfer-to-account base. It must match the runtime class of target, or the cast in
     * onContextAvailable throws ClassCastException.
     */
    public final int type;
    public final BaseActivity target;

    public ActivityInjector(BaseActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                HomeActivityBase homeActivityBase = (HomeActivityBase) this.target;
                // Because of this flag check, each branch does its work once per activity, however
                // many times the listener fires.
                if (!homeActivityBase.injected) {
                    homeActivityBase.injected = true;
                    HomeActivityEntryPoint homeEntryPoint = (HomeActivityEntryPoint) homeActivityBase.generatedComponent();
                    HomeActivity homeActivity = (HomeActivity) UnsafeCasts.unsafeCast(homeActivityBase);
                    // getClass() is called only so that a null component fails here with a
                    // NullPointerException.
                    homeEntryPoint.getClass();
                }
                return;
            case 1:
                TopUpActivityBase topUpActivityBase = (TopUpActivityBase) this.target;
                if (!topUpActivityBase.injected) {
                    topUpActivityBase.injected = true;
                    TopUpEntryPoint topUpEntryPoint = (TopUpEntryPoint) topUpActivityBase.generatedComponent();
                    TopUpActivity topUpActivity = (TopUpActivity) UnsafeCasts.unsafeCast(topUpActivityBase);
                    topUpEntryPoint.getClass();
                }
                return;
            default:
                HiltActivityBase hiltActivityBase2 = (HiltActivityBase) this.target;
                if (!hiltActivityBase2.injected) {
                    hiltActivityBase2.injected = true;
                    Transfer2AccountEntryPoint transferEntryPoint = (Transfer2AccountEntryPoint) hiltActivityBase2.generatedComponent();
                    Transfer2AccountActivity transfer2AccountActivity = (Transfer2AccountActivity) UnsafeCasts.unsafeCast(hiltActivityBase2);
                    transferEntryPoint.getClass();
                }
                return;
        }
    }
}
