package app.express.callbacks;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.home.HomeActivity;

// The shrinker had merged two unused static helpers of unidentified library classes (T2.p0, e5.b) into
// this class; they are left out, nothing calls them.
public final class ObserverHelper implements Observer {

    @Override
    public void onChanged(Object obj) {
        // The value is only cast; anything other than a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
        int i = HomeActivity.DEFAULT_ZERO;
    }
}
