/*
 * Starts fingerprint authentication with a fresh cancellation signal and forwards success or a
 * rejected finger to the context. The context must implement ICheckFingerPrintAuth, or the cast
 * throws ClassCastException. stopAuth cancels the pending request and does nothing when none is
 * pending.
 */
package ebs.apps.android.exchange.express.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

// Reports the fingerprint result to the screen that started it (an ICheckFingerPrintAuth).
public final class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    public final Context context;
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context) {
        this.context = context;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A new signal on every call means stopAuth cancels only the most recent request.
        cancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    // Stops a pending authentication; the login screen calls it when it is destroyed.
    public void stopAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        ((ICheckFingerPrintAuth) context).checkFingerPrintAuth(true);
    }

    /**
     * Called when a finger is read but not recognised.
     */
    @Override
    public void onAuthenticationFailed() {
        ((ICheckFingerPrintAuth) context).checkFingerPrintAuth(false);
    }
}
