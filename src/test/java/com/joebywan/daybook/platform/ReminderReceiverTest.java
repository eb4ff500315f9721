/*
 * Robolectric tests drive ReminderReceiver through a simulated broadcast and then inspect the
 * shadow AlarmManager and NotificationManager. put writes settings into the DataStore-backed
 * stores before deliver runs. deliver hands the receiver a pending result and blocks until the
 * receiver's work finishes that result, so the assertions see the final alarm and notification
 * state. Together the tests cover whether a notification is posted, whether a next alarm is
 * scheduled, and the hour it is scheduled for.
 */
package com.joebywan.daybook.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.DataStores;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes one string through the store's suspending putString inside runBlocking, so the value
     * is stored before the next step reads it.
     */
    private void put(String store, String key, String value) throws Exception {
        SettingsStore settings = DataStores.create(app, store);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.putString(key, value, continuation));
    }

    /** Delivers the alarm's broadcast as the system does and waits until the job finishes it. */
    private ShadowAlarmManager.ScheduledAlarm deliver() throws Exception {
        // The PendingResult is built reflectively through the shadow's static create with result
        // code 0, no data, no extras and not ordered; its future completes when the receiver
        // finishes it.
        BroadcastReceiver.PendingResult result = ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class,
                "create", ClassParameter.from(int.class, 0), ClassParameter.from(String.class, null),
                ClassParameter.from(Bundle.class, null), ClassParameter.from(boolean.class, false));
        ReminderReceiver receiver = new ReminderReceiver();
        receiver.setPendingResult(result);
        receiver.onReceive(app, new Intent().setClassName(app, ReminderReceiver.class.getName()));
        ((ShadowBroadcastPendingResult) Shadow.extract(result)).getFuture().get(10, TimeUnit.SECONDS);
        // This is null when no alarm is pending, which the tests read as no next reminder being
        // scheduled.
        return Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    private int notifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications().size();
    }

    @Test
    public void remindsWhenOnAndNothingSolvedTodayThenSchedulesTheNext() throws Exception {
        put("daybook_launch", "reminder", "on");
        assertNotNull(deliver());
        // The expected count depends on the clock: a run at 04:30 expects no notification, while a
        // run at 19:10 expects exactly one.
        assertEquals(LocalTime.now().getHour() >= 5 ? 1 : 0, notifications());
    }

    @Test
    public void aSolveTodayOrRemindersOffMeanNoReminder() throws Exception {
        // With no "reminder" entry stored, reminders count as off, so no alarm is scheduled and
        // nothing is posted.
        assertNull(deliver());
        assertEquals(0, notifications());
        put("daybook_launch", "reminder", "on");
        SettingsStore daybook = DataStores.create(app, "daybook");
        String today = LocalDate.now().toString();
        // Marks today as solved by replacing the completions set with one entry of the form
        // game|difficulty|ISO date, such as "sudoku|STANDARD|" followed by today's yyyy-MM-dd.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> daybook.updateStringSet(
                "completions", set -> Collections.singleton("sudoku|STANDARD|" + today), continuation));
        // With reminders on and a solve today, the next alarm is still scheduled but no
        // notification is posted.
        assertNotNull(deliver());
        assertEquals(0, notifications());
    }

    @Test
    public void theNextAlarmIsAtTheStoredReminderHour() throws Exception {
        put("daybook_launch", "reminder", "on");
        put("daybook_launch", "reminder_hour", "7");
        // The trigger time in epoch millis is converted to local wall-clock time so its hour and
        // minute can be compared with the stored hour.
        java.time.LocalDateTime next = java.time.LocalDateTime.ofInstant(
                java.time.Instant.ofEpochMilli(deliver().getTriggerAtMs()), java.time.ZoneId.systemDefault());
        assertEquals(7, next.getHour());
        assertEquals(0, next.getMinute());
        // An hour outside 0..23 reads as the default, 19:00.
        put("daybook_launch", "reminder_hour", "25");
        next = java.time.LocalDateTime.ofInstant(
                java.time.Instant.ofEpochMilli(deliver().getTriggerAtMs()), java.time.ZoneId.systemDefault());
        assertEquals(19, next.getHour());
    }
}
