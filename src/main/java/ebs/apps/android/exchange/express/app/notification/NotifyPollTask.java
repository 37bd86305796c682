/*
 * Each run builds the session parameters from SettingUtil at that moment and enqueues the
 * notifications call. The reply goes to NotifyResponseCallback, together with the owning service.
 */
package ebs.apps.android.exchange.express.app.notification;

import app.request.RequestParams;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.config.NetWorkManager;

/**
 * One poll of the message service: asks the server for this account's notifications.
 */
public final class NotifyPollTask implements Runnable {
    public final MessagesService service;

    public NotifyPollTask(MessagesService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        RequestParams params = new RequestParams();
        // The values are read on every run, so changed session values are used by the next poll.
        params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        params.put("SessionID", SettingUtil.getInstance().getId());
        params.put("AccessToken", SettingUtil.getInstance().getAccessToken());
        // enqueue returns at once, so run never waits for the reply.
        NetWorkManager.getInstance().getApiService().getNotifications(params).enqueue(new NotifyResponseCallback(service));
    }
}
