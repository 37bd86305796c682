package app.express.callbacks;

import T2.p0_2;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.home.HomeActivity;

public final class ObserverHelper implements Observer {
    public static p0_2 createParams(String id, String displayName, String accountId) {
        new p0_2(id);
        new p0_2(displayName);
        return new p0_2(accountId);
    }

    public static boolean isSameAccount(e5.b_2 accountEntity, String accountId) {
        // equals makes the match exact and case-sensitive.
        return accountEntity.a().q().equals(accountId);
    }

    @Override
    public void onChanged(Object obj) {
        // The value is only cast; anything other than a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
        int i = HomeActivity.DEFAULT_ZERO;
    }
}
