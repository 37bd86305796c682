/*
 * Receives the body of each matching SMS part from SmsVerifyCatcher.
 */
package ebs.apps.android.exchange.express.utils;

public interface OnSmsCatchListener<T> {
    void onSmsCatch(String message);
}
