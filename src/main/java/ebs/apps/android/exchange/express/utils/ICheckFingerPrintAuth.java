/*
 * Callback a screen implements to receive FingerprintHandler's pass or fail result.
 */
package ebs.apps.android.exchange.express.utils;

public interface ICheckFingerPrintAuth {
    void checkFingerPrintAuth(boolean isChecked);
}
