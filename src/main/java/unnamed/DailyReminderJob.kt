/*
 * Runs one of two suspendable jobs, picked by which constructor built it and recorded in variant.
 * Variant 0 reads the launch settings. If reminders are enabled, it checks the daybook entries for
 * one dated today, shows a reminder from 5:00 on when there is none, and schedules the reminder at
 * the stored time; onDone is called afterwards whether the work succeeds or fails. Variant 1 reads
 * store data into an ObjectRef, passes the enabled flag to a block and puts the block's integer
 * result in an IntRef; on a DataReadException it writes the data held so far instead. Both
 * variants are state machines: invoke builds a fresh job from the captured values and starts it,
 * and each suspension saves its locals in the mutable fields and the next step in state.
 */
package unnamed

import android.content.Context
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime
import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons

class DailyReminderJob : SuspendBlock, Function1 {
    /**
     * Step to resume at: 0 before the first run, then the number of the suspension point last
     * reached; a resume with any other value fails with an illegal-state error.
     */
    var state: Byte = 0
    /**
     * Keeps a local across one suspension: the LaunchSettings in variant 0, or the ObjectRef or
     * IntRef still to be filled in variant 1; it is cleared before the last suspension of each
     * variant.
     */
    var pending: Any? = null
    /**
     * In variant 0 today's EntryDate, kept for the entries check after step 2; in variant 1 the
     * counter IntRef that receives the write result at step 3.
     */
    var pendingExtra: Serializable? = null
    /**
     * 0 for the Context/onDone job and 1 for the data job; fixed at construction, it chooses the
     * branch in both invoke and invokeSuspend.
     */
    val variant: Byte
    val payload: Any?
    val action: Function
    /**
     * primary, secondary and flag carry the ref, store and enabled value in variant 1; variant 0
     * reuses the same fields to keep the notifier, context and enabled value across its last
     * suspension.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var flag: Boolean = false

    constructor(ref: ObjectRef, store: DataStoreCore, counter: IntRef, block: Function2, enabled: Boolean, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 1
        primary = ref
        secondary = store
        payload = counter
        action = block
        flag = enabled
    }

    constructor(context: Context, onDone: Function0, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 0
        payload = context
        action = onDone
    }

    /**
     * Builds a new job from this one's constructor values, so every call starts at state 0, and
     * runs it with Unit as the first result; p1 is the completion continuation.
     */
    override fun invoke(p1: Any?): Any? {
        val done = KotlinUnit.INSTANCE
        if (variant.toInt() == 0) {
            val completion = p1 as Continuation<Any?>?
            return DailyReminderJob(payload as Context, action as Function0, completion).invokeSuspend(done)
        }
        val completion = p1 as Continuation<Any?>?
        return DailyReminderJob(primary as ObjectRef, secondary as DataStoreCore, payload as IntRef, action as Function2, flag, completion)
            .invokeSuspend(done)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val done = KotlinUnit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            val onDone = action as Function0
            var notifier = DaybookNotifier.INSTANCE
            var context = payload as Context
            // True on the first pass; only step 3 replaces it with the restored flag, and flag is
            // set to true just before that suspension.
            var enabled = true
            val step = state.toInt()
            var value = result
            lateinit var settings: LaunchSettings
            lateinit var today: EntryDate
            // Step 0 starts fresh; steps 1, 2 and 3 resume after the enabled read, the entries
            // read and the time read.
            if (step == 0) {
                ResultHelpers.throwOnFailure(value)
            } else if (step != 1 && step != 2 && step != 3) {
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // onDone runs once the work finishes or fails, but not while suspended.
            try {
                work@ do {
                    if (step == 3) {
                        enabled = flag
                        context = secondary as Context
                        notifier = primary as DaybookNotifier
                        ResultHelpers.throwOnFailure(value)
                    } else {
                        if (step == 2) {
                            today = pendingExtra as EntryDate
                            settings = pending as LaunchSettings
                            ResultHelpers.throwOnFailure(value)
                        } else {
                            if (step == 1) {
                                settings = pending as LaunchSettings
                                ResultHelpers.throwOnFailure(value)
                            } else {
                                // Reads the first value of the enabled flow; the settings go into
                                // pending so that step 1 can restore them without rebuilding.
                                settings = LaunchSettings(PreferenceStore(DataStores.create(context, "daybook_launch")))
                                val enabledFlow = settings.enabled
                                pending = settings
                                state = 1
                                value = FlowHelpers.first(enabledFlow, this)
                                if (value === suspended) {
                                    return suspended
                                }
                            }
                            // With reminders disabled, the job skips the entries check and
                            // scheduling and goes straight to onDone.
                            if (!(value as Boolean)) {
                                break@work
                            }
                            val date = LocalDate.now()
                            today = EntryDate(date)
                            val entryFlow = DaybookRepository(PreferenceStore(DataStores.create(context, "daybook"))).entries
                            pending = settings
                            pendingExtra = today
                            state = 2
                            value = FlowHelpers.first(entryFlow, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        val entries = value as Iterable<*>
                        var seenToday = false
                        // An empty collection cannot contain today's entry, so it skips iteration;
                        // any other iterable is scanned only until the first entry whose date
                        // equals today.
                        if (!(entries is Collection<*> && entries.isEmpty())) {
                            val iterator = entries.iterator()
                            while (iterator.hasNext()) {
                                if (StdlibHelpers.areEqual((iterator.next() as DaybookEntry).date, today)) {
                                    seenToday = true
                                    break
                                }
                            }
                        }
                        // One current time serves both the 5:00 check and the time shown: at 4:59
                        // the hour is 4 and nothing is shown, while at 5:00 the reminder gets
                        // TimeOfDay.of(5, 0).
                        val time = LocalTime.now()
                        // Remind from 5:00 on when there is no entry for today yet.
                        if (!seenToday && time.hour >= 5) {
                            DaybookNotifier.showReminder(context, TimeOfDay.of(time.hour, time.minute))
                        }
                        val timeFlow = settings.time
                        // Settings and date are not needed past this point, so only the notifier,
                        // context and enabled flag are saved for step 3.
                        pending = null
                        pendingExtra = null
                        primary = notifier
                        secondary = context
                        flag = true
                        state = 3
                        value = FlowHelpers.first(timeFlow, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // The first value of the time flow is taken as an Int and passed, with the
                    // enabled flag, to scheduleReminder.
                    val time = (value as Number).toInt()
                    DaybookNotifier.scheduleReminder(context, enabled, time)
                } while (false)
            } catch (e: Throwable) {
                onDone.invoke()
                throw e
            }
            onDone.invoke()
            return done
        }

        // Variant 1: step 3 is the resume after writeData; it is handled before the try, so its
        // result goes straight into the counter kept in pendingExtra.
        val counter = payload as IntRef
        val store = secondary as DataStoreCore
        val dataRef = primary as ObjectRef
        val step = state.toInt()
        var value = result
        if (step == 3) {
            val target = pendingExtra as IntRef
            ResultHelpers.throwOnFailure(value)
            target.element = (value as Number).toInt()
            return done
        }
        if (step == 0) {
            ResultHelpers.throwOnFailure(value)
        } else if (step != 1 && step != 2) {
            ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val countRef: IntRef
            if (step == 2) {
                countRef = pending as IntRef
                ResultHelpers.throwOnFailure(value)
            } else {
                val dataHolder: ObjectRef
                if (step == 1) {
                    dataHolder = pending as ObjectRef
                    ResultHelpers.throwOnFailure(value)
                } else {
                    pending = dataRef
                    state = 1
                    // Reads the store data in a scoped block; the ObjectRef is kept in pending so
                    // that step 1 can assign the result to it.
                    value = ScopeHelpers.runScoped(ReadDataBlock(store, null, 1.toByte()), this)
                    if (value === suspended) {
                        return suspended
                    }
                    dataHolder = dataRef
                }
                dataHolder.element = value
                val block = action as Function2
                val enabledArg: Boolean = flag
                pending = counter
                state = 2
                // The block gets the enabled flag, and its numeric result, direct or delivered at
                // step 2, becomes the counter value.
                value = block.invoke(enabledArg, this)
                if (value === suspended) {
                    return suspended
                }
                countRef = counter
            }
            countRef.element = (value as Number).toInt()
            return done
        } catch (e: DataReadException) {
            // Falls through to writing the data read so far.
        }
        // Reached only after a DataReadException from the read or the block. If the read failed,
        // dataRef.element still holds its earlier value; if the block failed, it holds the data
        // just read. That value is written with true as the second argument.
        val current = dataRef.element
        pending = null
        pendingExtra = counter
        state = 3
        value = store.writeData(current, true, this)
        if (value !== suspended) {
            // A direct result is stored at once; a suspended write stores its result when it
            // resumes at step 3.
            counter.element = (value as Number).toInt()
            return done
        }
        return suspended
    }
}
