package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ActiveScope;
import unnamed.ComposedHandler;
import unnamed.DataStores;
import unnamed.Lambda1;
import unnamed.LauncherHolder;
import unnamed.MutableStates;
import unnamed.MutableValue;
import unnamed.SettingsRepository;
import unnamed.SettingsStore;
import unnamed.StateDispatcher;
import unnamed.SwitchCoroutine;
import unnamed.SwitchLambda2;
import unnamed.DisposableEffectScope;
import unnamed.qn0;
import unnamed.r22;
import unnamed.ManagedActivityResultLauncher;

/**
 * The daily reminder offer ("Remind me" / "No thanks"). The composable that shows the offer stands
 * in no file yet, so the test builds the accept action from the pieces its buttons reach:
 * SwitchCoroutine kind 5 (the answer), StateDispatcher tag 0 (the notification permission check),
 * ComposedHandler kind 6 (after the permission), FlagReporter (the write) and SwitchLambda2 kind 2
 * (the alarm), over the app's own "daybook_launch" store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ReminderTest {

    private static Object read(SettingsStore store, String key) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.stringFlow(key), continuation));
    }

    /** Answers the offer as its buttons do; returns the offer's visibility state. */
    private static MutableValue answer(Context context, SettingsStore store, boolean remind) {
        return answer(context, store, remind, new qn0[1], new LauncherHolder());
    }

    /** The same, with the permission launcher and the slot its result continues from. */
    private static MutableValue answer(Context context, SettingsStore store, boolean remind, qn0[] parked,
            LauncherHolder launcher) {
        SettingsRepository settings = new SettingsRepository(store);
        CoroutineContext job = JobKt.Job(null);
        ActiveScope scope = () -> job;
        // The offer asks for the notification permission before turning the reminder on.
        Lambda1 askPermission = new Lambda1() {
            @Override
            public Object invoke(Object then) {
                return new StateDispatcher(context, parked, new ManagedActivityResultLauncher(launcher), (byte) 0).i(then);
            }
        };
        MutableValue hour = MutableStates.mutableStateOf(19);
        MutableValue visible = MutableStates.mutableStateOf(true);
        new SwitchCoroutine(scope, askPermission, settings, new SwitchLambda2(context, (byte) 2), hour, visible,
                (byte) 5).invoke(remind);
        return visible;
    }

    @Test
    public void rememberMeStoresTheReminderAndSchedulesItsAlarm() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        Context context = app.controller().get();
        SettingsStore store = DataStores.create(context.getApplicationContext(), "daybook_launch");
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        MutableValue visible = answer(context, store, true);
        assertFalse((Boolean) visible.getValue());
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 100 && alarm == null; i++) {
            Thread.sleep(50);
            alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        }
        assertNotNull(alarm);
        assertEquals("on", read(store, "reminder"));
        assertEquals("yes", read(store, "reminder_offered"));
        // The alarm is set for the next 19:00.
        LocalDateTime at = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarm.getTriggerAtMs()), ZoneId.systemDefault());
        assertEquals(19, at.getHour());
        assertEquals(0, at.getMinute());
        assertTrue(at.isAfter(LocalDateTime.now()));
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    }

    @Test
    public void noThanksRecordsTheOfferAndSetsNoAlarm() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        Context context = app.controller().get();
        SettingsStore store = DataStores.create(context.getApplicationContext(), "daybook_launch");
        answer(context, store, false);
        Object offered = null;
        for (int i = 0; i < 100 && offered == null; i++) {
            Thread.sleep(50);
            offered = read(store, "reminder_offered");
        }
        assertEquals("yes", offered);
        assertEquals("off", read(store, "reminder"));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertEquals(null, Shadows.shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void withNotificationsOffRemindMeAsksForThePermissionThenSchedules() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        MainActivity activity = app.controller().get();
        Shadows.shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        SettingsStore store = DataStores.create(activity.getApplicationContext(), "daybook_launch");
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The offer's permission launcher, registered as rememberLauncherForActivityResult does
        // (ComposedHandler kind 0); its result continues the answer parked by StateDispatcher.
        qn0[] parked = new qn0[1];
        LauncherHolder launcher = new LauncherHolder();
        MutableValue onResult = MutableStates.mutableStateOf(new Lambda1() {
            @Override
            public Object invoke(Object granted) {
                return parked[0].i(granted);
            }
        });
        new ComposedHandler(launcher, activity.activityResultRegistry, "reminder_permission", r22.r, onResult, (byte) 0)
                .i(new DisposableEffectScope() {
                });

        MutableValue visible = answer(activity, store, true, parked, launcher);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals("[android.permission.POST_NOTIFICATIONS]", java.util.Arrays.toString(request.requestedPermissions));
        assertNotNull(parked[0]);
        assertTrue((Boolean) visible.getValue());
        assertNull(Shadows.shadowOf(alarms).getNextScheduledAlarm());

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse((Boolean) visible.getValue());
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 100 && alarm == null; i++) {
            Thread.sleep(50);
            alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        }
        assertNotNull(alarm);
        assertEquals("on", read(store, "reminder"));
    }

    /**
     * From the start: no offer on a first Home; after a first solve Home offers the reminder; "No thanks" stores that
     * it was offered (and no reminder), the offer goes and stays gone after a recreate; on another run of the offer
     * (the flag cleared) "Remind me" stores the reminder and sets its alarm.
     */
    @Test
    public void homeOffersTheReminderOnceAfterAFirstSolve() throws Exception {
        Launcher app = new Launcher();
        app.start();
        assertFalse(app.act("tap:Start").contains("Remind me"));
        StatsTest.solveTodaysTrail(app);
        List<String> home = app.act("tap:Done");
        for (int tries = 0; tries < 20 && !home.contains("Remind me"); tries++) {
            home = app.act("wait:250");
        }
        assertTrue(home.toString(), home.contains("Daily reminder") && home.contains("Remind me") && home.contains("No thanks"));
        Context context = app.controller().get();
        SettingsStore store = DataStores.create(context.getApplicationContext(), "daybook_launch");
        home = app.act("tap:No thanks");
        for (int tries = 0; tries < 20 && home.contains("Remind me"); tries++) {
            home = app.act("wait:250");
        }
        assertFalse(home.toString(), home.contains("Remind me"));
        assertEquals("yes", read(store, "reminder_offered"));
        assertEquals("off", read(store, "reminder"));
        assertFalse(app.recreate().contains("Remind me"));
        // Offered again (the flag cleared by hand): Remind me stores the reminder and sets the alarm.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.edit(
                (kotlin.jvm.functions.Function1<java.util.Map<String, Object>, kotlin.Unit>) values -> {
                    values.remove("reminder_offered");
                    return kotlin.Unit.INSTANCE;
                }, continuation));
        home = app.act("wait:500");
        assertTrue(home.toString(), home.contains("Remind me"));
        home = app.act("tap:Remind me");
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 100 && alarm == null; i++) {
            home = app.act("wait:50");
            alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        }
        assertNotNull(alarm);
        assertEquals("on", read(store, "reminder"));
        assertEquals("yes", read(store, "reminder_offered"));
        assertFalse(home.toString(), home.contains("Remind me"));
    }
}
