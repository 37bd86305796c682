package app.express.callbacks;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.home.HomeActivity;

import pdf.PdfName;

// The shrinker had merged two unused static helpers into this class. isSameAccount, on an
// unidentified library class (e5.b), is left out; nothing calls either.
public final class ObserverHelper implements Observer {
    public static PdfName createParams(String id, String displayName, String accountId) {
        new PdfName(id);
        new PdfName(displayName);
        return new PdfName(accountId);
    }

    @Override
    public void onChanged(Object obj) {
        // The value is only cast; anything other than a Boolean throws ClassCastException.
        Boolean bool = (Boolean) obj;
    }
}
