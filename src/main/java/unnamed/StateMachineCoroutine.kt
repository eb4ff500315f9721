/*
 * Runs one of four suspendable bodies, chosen by type, which the constructors fix. Type 0 is an
 * event loop over a DragNode. Type 1 starts collecting a ValueFlow into a SharedValueFlow under a
 * SharingStrategy. Type 2 checks a RequestKey against a RequestTracker's current request. Type 3
 * is a per-frame loop for a FrameTarget. invoke builds a copy through create, passing the scope,
 * and runs invokeSuspend on that copy. The state byte records where the body suspended. source,
 * holder and target keep the values a body needs after resuming, and extra keeps the constructor
 * argument that create copies.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.Unit

class StateMachineCoroutine : BaseSuspendLambda, BinaryFunction {

    /**
     * Resume point read by invokeSuspend. The bodies write it just before each suspending call, so
     * the next resume jumps to the matching step.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Selects the body in create and invokeSuspend. The constructors set 0 for the drag loop, 1
     * for sharing, 2 for the request check and 3 for the frame loop, and any other value runs the
     * frame loop.
     */
    @JvmField
    val type: Byte

    /**
     * Per-body slot: the upstream flow, the tracker or the frame target. In the drag loop it holds
     * the box for the next received event.
     */
    @JvmField
    var source: Any? = null

    /**
     * Constructor argument that create passes on unchanged: the drag node, the initial value, the
     * resolver or the frame handler.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Per-body slot holding the shared flow or the key. For types 0 and 3 it holds the scope given
     * to create, saved again before each suspension.
     */
    @JvmField
    var target: Any? = null

    constructor(
        strategy: SharingStrategy,
        upstream: ValueFlow,
        shared: SharedValueFlow,
        initialValue: Float?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        type = 1
        holder = strategy
        source = upstream
        target = shared
        extra = initialValue
    }

    /**
     * Each call works on a fresh copy from create. This instance therefore keeps its constructor
     * values and can be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitMarker.INSTANCE
        val scope = p1 as CoroutineScopeRef?
        val completion = p2 as Continuation<Any?>?
        when (type.toInt()) {
            0 -> return (create(completion, scope) as StateMachineCoroutine).invokeSuspend(unit)
            1 -> return (create(completion, scope) as StateMachineCoroutine).invokeSuspend(unit)
            2 -> return (create(completion, scope) as StateMachineCoroutine).invokeSuspend(unit)
            else -> {
                (create(completion, scope) as StateMachineCoroutine).invokeSuspend(unit)
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies the captured arguments into a new instance bound to completion. Types 0 and 3 also
     * put value into target, which their bodies read as the scope. Types 1 and 2 ignore value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val extra = this.extra
        when (type.toInt()) {
            0 -> {
                val cont = StateMachineCoroutine(extra as DragNode, completion)
                cont.target = value
                return cont
            }
            1 -> return StateMachineCoroutine(
                holder as SharingStrategy,
                source as ValueFlow,
                target as SharedValueFlow,
                extra as Float?,
                completion
            )
            2 -> return StateMachineCoroutine(
                source as RequestTracker,
                target as RequestKey,
                extra as RequestResolver,
                completion
            )
            else -> {
                val cont = StateMachineCoroutine(source as FrameTarget, extra as FrameHandler, completion)
                cont.target = value
                return cont
            }
        }
    }

    /**
     * Continues the body picked by type from the step saved in state. result carries the value or
     * failure of the last suspending call. It returns the suspension marker while waiting and unit
     * once the body ends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitMarker.INSTANCE
        val extra = this.extra
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var matched = 1
        when (type.toInt()) {
            0 -> {
                val node = extra as DragNode
                var cancelScope: CoroutineScopeRef? = null
                var loopScope: CoroutineScopeRef? = null
                var eventRef: ObjectBox? = null
                var dragScope: CoroutineScopeRef? = null
                var nextRef: ObjectBox? = null
                var receiveScope: CoroutineScopeRef? = null
                var receivedRef: ObjectBox? = null
                var received: Any? = null
                // Internal branches of the loop below: 0 returns to waiting after a cancel, 1
                // checks the event box after a drag, 2 handles a drag cut short by cancellation, 3
                // waits for an event, 4 takes a received event, 5 runs the drag, and 6 sends a
                // cancel.
                var step: Int
                // Pick the step that follows the suspension point recorded in state
                when (state.toInt()) {
                    // First run: the scope that create stored becomes the loop scope, and the loop
                    // begins by waiting for an event.
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        loopScope = target as CoroutineScopeRef?
                        step = 3
                    }
                    // Resumed after channel.receive. The boxes saved at step 3 are restored, and
                    // result is taken as the received event.
                    1 -> {
                        nextRef = source as ObjectBox?
                        receivedRef = holder as ObjectBox?
                        receiveScope = target as CoroutineScopeRef?
                        ResultChecks.throwOnFailure(result)
                        received = result
                        step = 4
                    }
                    // Resumed after processDragStart, so the drag itself runs next.
                    2 -> {
                        eventRef = holder as ObjectBox?
                        dragScope = target as CoroutineScopeRef?
                        ResultChecks.throwOnFailure(result)
                        step = 5
                    }
                    // Resumed after the drag call. A CancellationException from it turns into a
                    // cancel sent through step 2, and otherwise step 1 inspects the event box.
                    3 -> {
                        eventRef = holder as ObjectBox?
                        dragScope = target as CoroutineScopeRef?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    // Resumed after processDragStop. A CancellationException here also leads to
                    // sending a cancel.
                    4 -> {
                        cancelScope = target as CoroutineScopeRef?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    // Resumed after processDragCancel, handled like a resumed stop.
                    5 -> {
                        cancelScope = target as CoroutineScopeRef?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    // Resumed after the cancel sent by step 6. The loop goes back to waiting
                    // through step 0.
                    6 -> {
                        cancelScope = target as CoroutineScopeRef?
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Event loop: receive events, run a drag after a start event, then handle stop or cancel
                loop@ while (true) {
                    var event: DragEvent? = null
                    when (step) {
                        0 -> {
                            loopScope = cancelScope
                            step = 3
                            continue@loop
                        }
                        1 -> {
                            loopScope = dragScope
                            try {
                                // The box's current element decides the follow-up. A stop or
                                // cancel event is forwarded to the node with state 4 or 5 saved
                                // first, and any other element just returns to waiting.
                                val pending = eventRef!!.element
                                if (pending is DragStopEvent) {
                                    target = loopScope
                                    holder = null
                                    state = 4
                                    if (node.processDragStop(pending, this) === suspended) {
                                        break@loop
                                    }
                                    step = 3
                                    continue@loop
                                }
                                if (pending is DragCancelEvent) {
                                    target = loopScope
                                    holder = null
                                    state = 5
                                    if (node.processDragCancel(this) === suspended) {
                                        break@loop
                                    }
                                    step = 3
                                    continue@loop
                                }
                                step = 3
                                continue@loop
                            } catch (e: CancellationException) {
                                // A CancellationException while forwarding goes to step 6, which
                                // reports a cancel to the node.
                                cancelScope = loopScope
                                step = 6
                                continue@loop
                            }
                        }
                        2 -> {
                            cancelScope = dragScope
                            step = 6
                            continue@loop
                        }
                        3 -> {
                            // The loop's only normal exit: once the scope is no longer active the
                            // body returns unit.
                            if (CoroutineUtils.isActive(loopScope)) {
                                // Each pass gets a new box, so the box handed to a running drag is
                                // not shared with later receives.
                                nextRef = ObjectBox()
                                val channel = node.eventChannel
                                // With no channel, event stays null. The code after the when then
                                // stores null, finds no start event and returns to waiting.
                                if (channel != null) {
                                    target = loopScope
                                    holder = nextRef
                                    source = nextRef
                                    state = 1
                                    received = channel.receive(this)
                                    if (received === suspended) {
                                        break@loop
                                    }
                                    receiveScope = loopScope
                                    receivedRef = nextRef
                                    step = 4
                                    continue@loop
                                }
                                event = null
                                receiveScope = loopScope
                                receivedRef = nextRef
                            } else {
                                return unit
                            }
                        }
                        4 -> {
                            // Step 4 ends the when and falls through to the shared event handling
                            // below.
                            event = received as DragEvent?
                        }
                        5 -> {
                            try {
                                // The drag runs at UserInput priority through the node's
                                // dragHandler. state 3 is saved first so that a resume lands on
                                // the after-drag check.
                                val block = SuspendBlockLambda(eventRef, node, null)
                                target = dragScope
                                holder = eventRef
                                state = 3
                                val handler = node.dragHandler
                                var dragResult = handler.drag(
                                    DragPriority.UserInput,
                                    PriorityBlockLambda(block, handler, null, 13.toByte()),
                                    this
                                )
                                if (dragResult !== suspended) {
                                    dragResult = unit
                                }
                                if (dragResult === suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                // A CancellationException thrown synchronously by the drag call
                                // also ends up sending a cancel.
                                step = 2
                                continue@loop
                            }
                        }
                        else -> {
                            // Step 6: tells the node the drag was cancelled, saving state 6 in
                            // case it suspends, then goes back to waiting through step 0.
                            target = cancelScope
                            holder = null
                            state = 6
                            if (node.processDragCancel(this) === suspended) {
                                break@loop
                            }
                            step = 0
                            continue@loop
                        }
                    }
                    // Stores the event in its box. Only a DragStartEvent starts a drag. Other
                    // events received here, including stops and cancels, are dropped and the loop
                    // waits again.
                    nextRef!!.element = event
                    val pending = receivedRef!!.element
                    if (pending !is DragStartEvent) {
                        loopScope = receiveScope
                        step = 3
                        continue@loop
                    }
                    target = receiveScope
                    holder = receivedRef
                    // source is cleared because the box now lives in holder and, after the start
                    // call, in eventRef.
                    source = null
                    state = 2
                    if (node.processDragStart(pending, this) === suspended) {
                        break@loop
                    }
                    // The start event's box and scope become the drag's inputs, and step 5 runs
                    // the drag.
                    eventRef = receivedRef
                    dragScope = receiveScope
                    step = 5
                }
                return suspended
            }
            1 -> {
                val upstream = source as ValueFlow
                val shared = target as SharedValueFlow
                // Resume labels: 1 after the immediate collect, 2 after waiting on the
                // subscription count, 3 after the collect that follows it, 4 after collectLatest.
                val label = state.toInt()
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val strategy = holder as SharingStrategy?
                    if (strategy === SharingStrategies.IMMEDIATE) {
                        state = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Any strategy other than IMMEDIATE and DEFERRED has its commands built from
                    // the subscription count, mapped and passed through distinctUntilChanged. Each
                    // command is handed to a block that holds upstream, shared and the initial
                    // value, via collectLatest.
                    if (strategy !== SharingStrategies.DEFERRED) {
                        val count = shared.subscriptionCount()
                        val command = CommandLambda(strategy, null)
                        val capacity = ChannelDefaults.DEFAULT_CAPACITY
                        val overflow = OverflowPolicy.SUSPEND
                        val commands = ChannelFlowWrapper(command, count, EmptyContext.INSTANCE, -2, overflow)
                        val mapper = CommandMapLambda(2, null, 2.toByte())
                        val distinct = FlowUtils.distinctUntilChanged(
                            FlowUtils.distinctUntilChanged(TransformedFlow(commands, mapper, 6.toByte()))
                        )
                        val block = SuspendBlockLambda(upstream, shared, extra as Float?, null, 3.toByte())
                        state = 4
                        if (CollectUtils.collectLatest(distinct, block, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // DEFERRED waits until the subscription count satisfies the predicate. It then
                    // falls through to collecting upstream into shared at state 3.
                    val count = shared.subscriptionCount()
                    val predicate = CountPredicate(2, null)
                    state = 2
                    if (CoroutineUtils.first(count, predicate, this) === suspended) {
                        return suspended
                    }
                }
                state = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val key = target as RequestKey
                val tracker = source as RequestTracker
                val label = state.toInt()
                // The do-while(false) lets two paths join the matching code below: the first pass
                // breaks out with a resolved value, and a resume at state 1 enters with the saved
                // one.
                var request: Request? = null
                var resolved: Any? = null
                resolve@ do {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // No current request means there is nothing to check, so the body ends.
                        request = tracker.currentRequest()
                        if (request == null) {
                            return unit
                        }
                        val status = tracker.status()
                        val confirmed = RequestStatus.CONFIRMED
                        // If the status is not yet CONFIRMED and the request's filter rejects the
                        // key, the key is resolved on the DEFAULT dispatcher. That happens only
                        // while a request is still current and the key differs from acceptedKey;
                        // otherwise the body ends. A key the filter accepts sets the status to
                        // CONFIRMED.
                        if (status != confirmed) {
                            if (!(request.filter.invoke(key) as Boolean)) {
                                if (tracker.currentRequest() != null && key != tracker.acceptedKey) {
                                    val dispatcher = TaskDispatchers.DEFAULT
                                    val resolve = ResolveLambda(extra as RequestResolver, key, null, 2.toByte())
                                    // The request is saved in holder so the resumed body can
                                    // compare it with the tracker's request after resolving.
                                    holder = request
                                    state = 1
                                    resolved = FlowUtils.withContext(dispatcher, resolve, this)
                                    if (resolved === suspended) {
                                        return suspended
                                    }
                                    break@resolve
                                }
                                return unit
                            }
                            tracker.statusState.setValue(confirmed)
                        }
                        // Confirmed path: after the delay call completes, here or on a resume at
                        // state 2, the tracker is reset.
                        holder = null
                        state = 2
                        if (FlowUtils.delay(1400L, this) !== suspended) {
                            tracker.reset()
                            return unit
                        }
                        return suspended
                    }
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            tracker.reset()
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after withContext. The request saved before suspending is restored,
                    // and result is the resolved request, which may be null.
                    request = holder as Request?
                    ResultChecks.throwOnFailure(result)
                    resolved = result
                } while (false)
                val resolvedRequest = resolved as Request?
                // Keep the key only when the resolved request still matches the current one
                if (tracker.currentRequest() === request) {
                    val current = tracker.currentRequest()
                    if (current != null) {
                        val ids = current.ids
                        // A key equal to acceptedKey leaves matched at 1 and changes nothing.
                        // Otherwise the resolved request must have the same kind. With no ids, its
                        // start and end must both equal the current ones; with ids, it must share
                        // at least one. For example, resolved ids [3, 5] against current [5]
                        // intersect in [5], so the key becomes acceptedKey.
                        if (key != tracker.acceptedKey) {
                            if (resolvedRequest != null && resolvedRequest.kind == current.kind) {
                                if (if (ids.isEmpty()) {
                                        !CoroutineUtils.areEqual(resolvedRequest.start, current.start) ||
                                            !CoroutineUtils.areEqual(resolvedRequest.end, current.end)
                                    } else {
                                        CollectionUtils.intersect(resolvedRequest.ids, ids).isEmpty()
                                    }
                                ) {
                                    matched = 0
                                }
                                if (matched != 0) {
                                    tracker.acceptedKey = key
                                }
                            } else {
                                matched = 0
                            }
                        }
                    } else {
                        matched = 0
                    }
                    // Any mismatch, a null resolved request or a missing current request resets
                    // the tracker.
                    if (matched == 0) {
                        tracker.reset()
                        return unit
                    }
                }
                return unit
            }
            else -> {
                val label = state.toInt()
                // The scale is boxed so each FrameCallback and the resumed body work on the same
                // value. It is kept in holder across suspensions.
                var frameScale: FloatBox
                var scope: CoroutineScopeRef?
                var phase: Int
                // State 1 resumes after a frame and goes on to check the scale. State 2 resumes
                // after the wait on the scale flow and goes on to the next frame. Both restore the
                // box and the scope.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        frameScale = holder as FloatBox
                        scope = target as CoroutineScopeRef?
                        ResultChecks.throwOnFailure(result)
                        phase = 0
                    } else {
                        frameScale = holder as FloatBox
                        scope = target as CoroutineScopeRef?
                        ResultChecks.throwOnFailure(result)
                        phase = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = target as CoroutineScopeRef?
                    frameScale = FloatBox()
                    // Starts at 1.0 so the first frame runs without waiting.
                    frameScale.value = 1.0f
                    phase = 0
                }
                // Run frames; while the scale is zero, wait until it changes before the next frame
                while (true) {
                    if (phase != 0) {
                        // A scale of exactly 0.0 pauses the loop. It suspends on first() over a
                        // flow read from snapshot state until the predicate passes, then runs the
                        // next frame.
                        if (frameScale.value == 0.0f) {
                            val reader = ScopeReaderLambda(scope, 5.toByte())
                            val snapshot = SnapshotLambda(reader, null)
                            val scaleFlow = SnapshotValueFlow(snapshot, 29.toByte())
                            val predicate = ScalePredicate(2, null)
                            target = scope
                            holder = frameScale
                            state = 2
                            if (CoroutineUtils.first(scaleFlow, predicate, this) === suspended) {
                                return suspended
                            }
                            phase = 0
                        } else {
                            phase = 0
                        }
                    } else {
                        // Each frame builds a new callback with the same target, handler, scale
                        // box and scope, and waits for it through the context's frame clock.
                        val frameTarget = source as FrameTarget
                        val handler = extra as FrameHandler
                        val callback = FrameCallback(frameTarget, handler, frameScale, scope)
                        target = scope
                        holder = frameScale
                        state = 1
                        // When the context carries FRAME_POLICY, Errors.unsupported is called and
                        // the loop exits, returning null.
                        if (currentContext().get(ContextKeys.FRAME_POLICY) != null) {
                            Errors.unsupported()
                            break
                        }
                        if (FrameClocks.frameClock(currentContext()).withFrameNanos(callback, this) === suspended) {
                            return suspended
                        }
                        phase = 1
                    }
                }
                return null
            }
        }
    }

    /**
     * Frame-loop body (type 3). The scope arrives later through create.
     */
    constructor(frameTarget: FrameTarget, handler: FrameHandler, completion: Continuation<Any?>?) : super(2, completion) {
        type = 3
        source = frameTarget
        extra = handler
    }

    /**
     * Drag-loop body (type 0). The scope arrives later through create.
     */
    constructor(node: DragNode, completion: Continuation<Any?>?) : super(2, completion) {
        type = 0
        extra = node
    }

    /**
     * Request-check body (type 2). The tracker, key and resolver fill source, target and extra.
     */
    constructor(
        tracker: RequestTracker,
        key: RequestKey,
        resolver: RequestResolver,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        type = 2
        source = tracker
        target = key
        extra = resolver
    }
}
