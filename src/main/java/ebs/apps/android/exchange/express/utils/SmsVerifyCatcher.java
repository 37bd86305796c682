/*
 * Ties an SMS receiver to the activity's lifecycle: the activity calls onStart and onStop and
 * forwards onRequestPermissionsResult. Registration happens at start when the permission is
 * already held, or later when the grant arrives. The receiver field is the only shared state:
 * registerReceiver fills it once and onStop clears it, so each start and stop cycle registers
 * anew.
 */
package ebs.apps.android.exchange.express.utils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Reads incoming SMS while the screen is started (RECEIVE_SMS is asked for once) and hands the text
 * of a message from the filtered sender to the listener.
 */
public final class SmsVerifyCatcher {
    /**
     * The activity's forwarded result is ignored unless it carries this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 12;

    public final Activity activity;
    public final OnSmsCatchListener<String> listener;
    public String phoneNumberFilter;
    public BroadcastReceiver receiver;

    public SmsVerifyCatcher(Activity activity, OnSmsCatchListener<String> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    // Only messages whose sender (number or name) equals this are handed on.
    public void setPhoneNumberFilter(String phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public void onStart() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            registerReceiver();
        } else {
            // Both permissions are requested, but the result check reads only the first,
            // RECEIVE_SMS.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS}, PERMISSION_REQUEST_CODE);
        }
    }

    public void onStop() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            // Cleared so that a later onStart can register again and a second onStop does nothing.
            receiver = null;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            registerReceiver();
        }
    }

    public void registerReceiver() {
        // Prevents a second registration when both onStart and the permission result reach here.
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A long SMS arrives as several parts, and each part's body goes to the listener
                // separately.
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    // A null filter passes every sender; otherwise the match is exact and
                    // case-sensitive.
                    if (phoneNumberFilter == null || phoneNumberFilter.equals(sms.getDisplayOriginatingAddress())) {
                        listener.onSmsCatch(sms.getMessageBody());
                    }
                }
            }
        };
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), ContextCompat.RECEIVER_EXPORTED);
    }
}
