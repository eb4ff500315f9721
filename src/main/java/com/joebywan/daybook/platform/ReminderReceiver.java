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
import unnamed.DispatchingTask;

/**
 * The daily reminder alarm: runs DailyReminderJob off the main thread (show the reminder when
 * reminders are on, today has no solve and it is 05:00 or later, then schedule the next alarm)
 * and keeps the broadcast alive with goAsync until the job's onDone finishes it.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    /** Id of the reminder notification (DispatchingTask kind 2 reads it). */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        // DispatchingTask kind 2 finishes the pending result; the job runs it when done or failed.
        DispatchingTask finish = new DispatchingTask(pendingResult, (byte) 2);
        Context appContext = context.getApplicationContext();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new DailyReminderJob(appContext, finish, continuation).invokeSuspend(Unit.INSTANCE));
    }
}
