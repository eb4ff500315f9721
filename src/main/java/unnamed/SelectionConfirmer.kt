/*
 * One suspend lambda class holds three separate coroutine bodies; mode, fixed by whichever
 * constructor ran, decides how the shared fields are read. The generic fields owner, argument,
 * action, receiver and auxiliary mean different things in each mode. create therefore casts them
 * back and rebuilds a fresh instance through the matching constructor, and invoke always runs that
 * copy. The state byte records where the active body suspended, so every resume relies on state
 * having been set before that suspension. Mode 2 keeps a channel and an ObservedReader in fields;
 * if its loop fails, it unregisters the channel and disposes the reader's manager before
 * rethrowing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body shared by three tasks, picked by [mode]:
 * 0 confirms or drops the pending hint of a board controller,
 * 1 applies board effects after a short pause,
 * 2 emits a value again each time the state it reads has changed.
 */
class SelectionConfirmer : SuspendLambdaBase, BinaryFunction {
    // Resume point inside invokeSuspend
    var state: Byte = 0
    /**
     * Set once by the chosen constructor: 0 confirms hints, 1 applies delayed board effects, 2
     * observes changes.
     */
    val mode: Byte
    /**
     * Holds the effect in mode 1, the pending hint across the background lookup in mode 0, and the
     * ObservedReader in mode 2.
     */
    var auxiliary: Any? = null
    /**
     * Holds the BoardController in mode 0, the DateValue in mode 1 and the change channel in mode
     * 2.
     */
    var owner: Any? = null
    /**
     * Holds the incoming ItemState in mode 0, the SavedBoard in mode 1 and the value emitted last
     * in mode 2.
     */
    var argument: Any? = null
    /**
     * Holds a value invoked as a Supplier on confirmation in mode 0, the first MutableValue in
     * mode 1 and the observed block in mode 2; receiver holds, in the same mode order, the Game,
     * the second MutableValue and the FlowCollector.
     */
    val action: Any?
    var receiver: Any? = null

    constructor(
        completion: Continuation<Any?>?,
        effect: BinaryFunction?,
        settings: DateValue?,
        first: MutableValue?,
        second: MutableValue?,
        options: SavedBoard?
    ) : super(2, completion) {
        mode = 1
        auxiliary = effect
        owner = settings
        argument = options
        action = first
        receiver = second
    }

    constructor(block: Supplier?, completion: Continuation<Any?>?) : super(2, completion) {
        // The FlowCollector is not known at construction; create stores its value argument in
        // receiver.
        mode = 2
        action = block
    }

    constructor(
        controller: BoardController?,
        incoming: ItemState?,
        globalState: Any?,
        level: Game?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        owner = controller
        argument = incoming
        action = globalState
        receiver = level
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Modes 0 and 1 pass on invokeSuspend's result; mode 2 discards it.
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        return when (mode.toInt()) {
            0 -> (create(completion as Continuation<Any?>?, value) as SelectionConfirmer).invokeSuspend(unit)
            1 -> (create(completion as Continuation<Any?>?, value) as SelectionConfirmer).invokeSuspend(unit)
            else -> {
                (create(completion as Continuation<Any?>?, value) as SelectionConfirmer).invokeSuspend(unit)
                // The observing loop never completes normally
                CoroutineState.COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val mode = this.mode
        val action = this.action
        return when (mode.toInt()) {
            // Modes 0 and 1 ignore create's value; only mode 2 uses it, as its collector.
            0 -> SelectionConfirmer(
                owner as BoardController?,
                argument as ItemState?,
                action,
                receiver as Game?,
                completion
            )
            1 -> {
                val effect = auxiliary as BinaryFunction?
                val settings = owner as DateValue?
                val options = argument as SavedBoard?
                SelectionConfirmer(completion, effect, settings, action as MutableValue?, receiver as MutableValue?, options)
            }
            else -> {
                val task = SelectionConfirmer(action as Supplier?, completion)
                task.receiver = value
                task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val action = this.action
        when (mode.toInt()) {
            0 -> {
                val incoming = argument as ItemState
                val controller = owner as BoardController
                val pending: Explanation?
                val lookup: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        pending = controller.currentHint()
                        // With no pending hint there is nothing to confirm or drop.
                        if (pending == null) return unit
                        val stage = controller.stage
                        val confirmed = HintStage.CONFIRMED
                        // The hint counts as confirmed when the stage already is CONFIRMED or when
                        // its check accepts incoming; otherwise a lookup decides whether the hint
                        // still fits.
                        if (stage != confirmed && !(pending.check.invoke(incoming) as Boolean)) {
                            // The lookup is skipped when the hint has gone meanwhile or when this
                            // exact state was already matched.
                            if (controller.currentHint() == null || incoming == controller.lastMatched) return unit
                            // Look the hint up on the background dispatcher before deciding
                            val dispatcher = DispatcherHolder.background
                            val task = HintLookupLambda(receiver as Game?, incoming, null, 2.toByte())
                            // The pending hint is kept so that after the resume the code can tell
                            // whether the controller still shows the same one.
                            auxiliary = pending
                            state = 1
                            lookup = CoroutineBuilders.withContext(dispatcher, task, this)
                            if (lookup === suspended) return suspended
                        } else {
                            if (stage != confirmed) {
                                controller.stageState.value = confirmed
                                // The supplier runs only on the call that moves the stage to
                                // CONFIRMED, and only when incoming is not ready.
                                if (!incoming.isReady()) {
                                    (action as Supplier).invoke()
                                }
                            }
                            auxiliary = null
                            state = 2
                            // The controller is cleared after the pause, either here or in state 2
                            // when the delay suspended.
                            if (Delays.delay(1400L, this) === suspended) return suspended
                            controller.clear()
                            return unit
                        }
                    }
                    1 -> {
                        pending = auxiliary as Explanation?
                        ResultChecks.throwOnFailure(result)
                        // result is the lookup's answer, either a candidate Explanation or null.
                        lookup = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        controller.clear()
                        return unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val candidate = lookup as Explanation?
                if (controller.currentHint() === pending) {
                    val current = controller.currentHint()
                    var matched = false
                    if (current != null) {
                        val cells = current.primaryCells
                        if (incoming == controller.lastMatched) {
                            matched = true
                        } else if (candidate != null && candidate.kind == current.kind) {
                            // A hint of the same kind still matches when it covers the same spot
                            if (if (cells.isEmpty()) candidate.secondaryCells == current.secondaryCells && candidate.tertiaryCells == current.tertiaryCells
                                else !IterableHelpers.intersect(candidate.primaryCells, cells).isEmpty()
                            ) {
                                matched = true
                            }
                            if (matched) {
                                // Remembering incoming lets a later call with an equal state match
                                // at once, without another lookup.
                                controller.lastMatched = incoming
                            }
                        }
                    }
                    // Any state that fails to match drops the current hint.
                    if (!matched) {
                        controller.clear()
                        return unit
                    }
                }
                return unit
            }
            1 -> {
                // State 0 starts the 500 ms pause, state 1 runs emitState after it, and state 2
                // means emitState has finished.
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        if (Delays.delay(500L, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val effect = auxiliary as BinaryFunction?
                val settings = owner as DateValue?
                val options = argument as SavedBoard?
                val first = action as MutableValue?
                val second = receiver as MutableValue?
                state = 2
                // state is set to 2 first, so a suspension inside emitState resumes straight to
                // completion.
                if (GameScreens.emitState(effect as SuspendInvoker?, settings, options, first, second, this) === suspended) return suspended
                return unit
            }
            else -> {
                val block = action as Supplier
                // Step 0 is the first run, 1 follows the first emit, 2 follows a receive and 3
                // follows a later emit.
                val step = state.toInt()
                val reader: ObservedReader
                val changes: qj
                val collector: FlowCollector<Any?>
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    collector = receiver as FlowCollector<Any?>
                    reader = ObservedReader(2.toByte(), false)
                    reader.manager = DefaultObserverManager()
                    // The reader, its observer manager and the channel are made once here and
                    // carried through fields into every later step.
                    changes = UtilsKt.createChannel(1, 6, null)
                } else {
                    if (step != 1 && step != 2 && step != 3) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    changes = owner as qj
                    reader = auxiliary as ObservedReader
                    collector = receiver as FlowCollector<Any?>
                }
                try {
                    var lastValue: Any?
                    if (step == 0) {
                        // The block's first value, read through track, is emitted before any wait
                        // for changes.
                        lastValue = reader.track(changes, block)
                        receiver = collector
                        auxiliary = reader
                        owner = changes
                        argument = lastValue
                        state = 1
                        if (suspend { collector.emit(lastValue) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    } else {
                        // After step 1 or 3, argument holds the value that was emitted last.
                        lastValue = argument
                        ResultChecks.throwOnFailure(result)
                    }
                    // Wait for the next change unless this resume comes from that wait
                    if (step != 2) {
                        receiver = collector
                        auxiliary = reader
                        owner = changes
                        argument = lastValue
                        state = 2
                        if (suspend { changes.receive() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    do {
                        val next = reader.track(changes, block)
                        // Emits only when the value differs by equals; for example, successive
                        // values 5, 5 and 6 lead to emits of 5 and 6 only.
                        if (next != lastValue) {
                            receiver = collector
                            auxiliary = reader
                            owner = changes
                            argument = next
                            state = 3
                            if (suspend { collector.emit(next) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                            lastValue = next
                        }
                        receiver = collector
                        auxiliary = reader
                        owner = changes
                        argument = lastValue
                        state = 2
                    } while (suspend { changes.receive() }.startCoroutineUninterceptedOrReturn(this) !== suspended)
                    // Reached when a receive suspends; the resume comes back with state 2 and
                    // re-reads the block.
                    return suspended
                } catch (e: Throwable) {
                    // On a failure inside the loop, the channel is unregistered and the manager
                    // disposed before the error is rethrown.
                    val manager = reader.manager as ObserverManager?
                    if (manager != null) {
                        manager.unregister(changes)
                    }
                    val current = reader.manager as ObserverManager?
                    if (current == null) {
                        CoroutineErrors.illegalState("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    reader.manager = null
                    throw e
                }
            }
        }
    }
}
