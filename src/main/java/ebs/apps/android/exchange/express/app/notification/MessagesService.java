/*
 * A background service that polls for new notifications and posts them to the status bar. onCreate
 * fetches the NotificationManager, which showNotification and onDestroy both use. onStartCommand
 * dispatches on the intent action. For the handler action, when SettingUtil reports a registered
 * account, it schedules a timer task that posts a NotifyPollTask through the service's handler,
 * immediately and then every five minutes. When the task is removed, an alarm is set to start the
 * service again about one second later. onDestroy cancels the timer and clears every posted
 * notification.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import channel.ChannelConfig;
import channel.ChannelSettings;

import compat.ChannelFactory;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class MessagesService extends Service {

    /**
     * onBind returns this binder, whose class declares no methods of its own.
     */
    public final LocalBinder binder = new LocalBinder();
    public final int serviceId = 1;
    /**
     * Created while the service is constructed, so it posts to the looper of the thread that
     * builds the service. The timer thread hands poll tasks to it, so they run on that looper and
     * not on the timer thread.
     */
    public final Handler handler = new Handler();
    /**
     * A single timer shared by every handler-action start, and each such start schedules one more
     * repeating task on it. After onDestroy cancels it, scheduling on it throws
     * IllegalStateException.
     */
    public final Timer timer = new Timer();
    public NotificationManager notificationManager;

    /**
     * Static but reads service.notificationManager, so it must only be called after that service's
     * onCreate. The id serves as both the badge number and the notification id, so posting the
     * same id again replaces the earlier notification.
     */
    public static void showNotification(MessagesService service, String text, int id) {
        Intent notificationIntent = new Intent(service, ListNotifyFragment.class);
        notificationIntent.setAction("ebs.apps.android.exchange.express.action_main");

        // Request code 0 and an equal intent are used on every call, so each notification matches
        // the same PendingIntent. It is mutable on API 31 and above and one-shot below that.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0,
                notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
        // Notification channels exist only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelFactory.create();
            ChannelConfig.configure(channel);
            ChannelSettings.apply(channel);

            service.notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(service.getApplicationContext(), "EBSEX_MessagesService_ID");
        builder.setContentTitle(service.getResources().getString(R.string.app_name));
        // Turns each literal backslash-n pair in the text into a real line break.
        builder.setContentText(text.replace("\\n", "\n"));
        // This priority only affects devices below API 26; from 26 on, the channel's importance
        // applies.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setNumber(id);
        builder.setContentIntent(pendingIntent);
        builder.setChannelId("EBSEX_MessagesService_ID");

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);

        service.notificationManager.notify(id, builder.build());
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
        notificationManager.cancelAll();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The platform passes a null intent when it restarts a sticky service; both that case and
        // a missing action stop the service.
        if (intent == null || intent.getAction() == null) {
            stopForeground(true);
            stopSelf();
            return Service.START_STICKY;
        }
        String action = intent.getAction();
        switch (action) {
            case "ebs.apps.android.exchange.express.action_startForeground":
                Timber.tag("info").i("START FOREGROUND Service");
                break;
            case "ebs.apps.android.exchange.express.action_stopForeground":
                stopForeground(true);
                stopSelf();
                break;
            case "ebs.apps.android.exchange.express.action_handler":
                Timber.tag("info").i("START HANDLER_ACTION Service%s", serviceId);
                try {
                    // Polling starts only for a registered account. Any exception from the
                    // settings check or the scheduling is swallowed, and the service keeps running
                    // without polling.
                    if (SettingUtil.getInstance().getISRegisterAccount()) {
                        TimerTask task = new TimerTask() {
                            @Override
                            public final void run() {
                                handler.post(new NotifyPollTask(MessagesService.this));
                            }
                        };
                        // runs at once, then every five minutes
                        timer.schedule(task, 0L, 300000L);
                    }
                } catch (Exception ignored) {
                }
                break;
        }
        // Every intent that has an action, including an unknown one, ends here with
        // START_NOT_STICKY, so the system does not recreate the service for that start.
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        // Request code 1; the PendingIntent is mutable on API 31 and above and one-shot below
        // that.
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and, unlike the wakeup variant, does not wake a
        // sleeping device when the second has passed.
        alarmService.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000,
                restartServicePendingIntent);

        super.onTaskRemoved(rootIntent);
    }

    public final class LocalBinder extends Binder {
    }
}
