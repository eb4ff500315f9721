package com.joebywan.daybook.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.DailyReminderJob;
import unnamed.Function0;

/**
 * The daily reminder alarm: runs DailyReminderJob off the main thread (show the reminder when
 * reminders are on, today has no solve and it is 05:00 or later, then schedule the next alarm)
 * and keeps the broadcast alive with goAsync until the job's onDone finishes it.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    /** Id of the reminder notification. */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        // Finishes the pending result; the job runs it when done or failed.
        Function0 finish = new Function0() {
            @Override
            public Object invoke() {
                pendingResult.finish();
                return Unit.INSTANCE;
            }
        };
        Context appContext = context.getApplicationContext();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new DailyReminderJob(appContext, finish, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE));
    }
}
