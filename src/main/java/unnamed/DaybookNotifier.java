/*
 * Posts the daily reminder notification and keeps one wake-up alarm aimed at the reminder
 * receiver. scheduleReminder gets its trigger time from nextAlarmMillis and its PendingIntent from
 * reminderIntent, or cancels that alarm when reminders are off. reminderIntent builds the same
 * intent with request code 0 on every call, so a later cancel or set matches the alarm set
 * earlier. Each set fires once, so scheduleReminder must be called again for the following day.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * The daily reminder: the notification it posts and the alarm that brings ReminderReceiver back
 * at the reminder hour.
 */
public final class DaybookNotifier {
    public static final DaybookNotifier INSTANCE = new DaybookNotifier();
    public static final String CHANNEL_ID = "daily_reminder";
    public static final String RECEIVER = "com.joebywan.daybook.platform.ReminderReceiver";
    /** Same id as ReminderReceiver.NOTIFICATION_ID: a new reminder replaces the last. */
    public static final int NOTIFICATION_ID = 1;

    private DaybookNotifier() {
    }

    /** Posts the reminder; time is when it was raised (shown as the notification's time). */
    public static void showReminder(Context context, TimeOfDay time) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing is built when there is no manager or the user has turned notifications off.
        if (manager == null || !manager.areNotificationsEnabled()) {
            return;
        }
        Notification.Builder builder;
        // Channels exist only from API 26. Creating the same id again on each post leaves a single
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily reminder",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // The shown time is today's date at the given hour and minute in the device zone, for
        // example 08:30 today.
        long when = LocalDateTime.of(LocalDate.now(), LocalTime.of(time.hour, time.minute))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(appName)
                .setContentText("Today's puzzles are waiting.")
                .setWhen(when)
                .setShowWhen(true)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app without a launch intent still gets the notification, just with no tap action.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Sets the alarm for the next hour:00 (today if still ahead, else tomorrow) when enabled;
     * cancels it otherwise.
     */
    public static void scheduleReminder(Context context, boolean enabled, int hour) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms == null) {
            return;
        }
        PendingIntent alarm = reminderIntent(context);
        if (!enabled) {
            // Cancelling works because reminderIntent rebuilds an equal PendingIntent.
            alarms.cancel(alarm);
            return;
        }
        // RTC_WAKEUP wakes the device at wall-clock time.
        alarms.set(AlarmManager.RTC_WAKEUP, nextAlarmMillis(LocalDateTime.now(), hour), alarm);
    }

    /** Epoch millis of the first hour:00 after now. */
    public static long nextAlarmMillis(LocalDateTime now, int hour) {
        LocalDateTime next = now.toLocalDate().atTime(hour, 0);
        // A time equal to now also moves on a day. With hour 8, 09:15 gives 08:00 tomorrow, 07:59
        // gives 08:00 today, and exactly 08:00 gives tomorrow.
        if (!next.isAfter(now)) {
            next = next.plusDays(1);
        }
        return next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static PendingIntent reminderIntent(Context context) {
        // The receiver is named by class name so the broadcast is explicit.
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), RECEIVER));
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
