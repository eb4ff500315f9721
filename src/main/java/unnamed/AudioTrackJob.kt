/*
 * One coroutine lambda type serves several call sites. The kind field picks which body create
 * copies and which branch invokeSuspend runs, target holds that body's captured object, and
 * resumed records that the body has already passed its single suspension point. Invoking the
 * lambda calls create to build a fresh instance with the same kind and target, then runs
 * invokeSuspend on it with Unit; a later resumption re-enters invokeSuspend with the awaited
 * result. Kind 0 plays a tone through an AudioTrack, kind 7 waits on frames while a scope is
 * active, kind 1 may send one event, and the other kinds each await one operation.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.coroutines.Continuation
import kotlin.Unit

class AudioTrackJob : SuspendLambdaBase, SuspendInvoker {

    /**
     * Selects the body; it is fixed at construction and copied by create, so every fresh instance
     * runs the same branch.
     */
    val kind: Byte
    /**
     * Captured object for the body. Kind 0 reuses it to keep the AudioTrack across the delay, and
     * kind 7 reuses it to keep the scope across frames.
     */
    var target: Any? = null
    /**
     * Set just before suspending, so a re-entry skips setup. For kind 1 it instead carries the
     * constructor flag and decides whether an event is sent.
     */
    var resumed: Boolean = false

    constructor(flag: Boolean, sink: EventSink, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        resumed = flag
        target = sink
    }

    /**
     * Used by create for kinds whose body needs a captured object; resumed starts false.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Used for kinds 0 and 7, which start with no target; create sets target afterward for kind 7.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, kind: Byte) : super(arity, completion) {
        this.kind = kind
    }

    /**
     * The scope cast only checks the argument's type, because create ignores value for every kind
     * except 7. Kind 1 returns Unit whatever its body returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            1 -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as AudioTrackJob).invokeSuspend(Unit)
                Unit
            }
            2 -> {
                val streamScope = p1 as StreamScope
                (create(p2 as Continuation<Any?>, streamScope) as AudioTrackJob).invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as AudioTrackJob).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Copies kind and target into a new instance bound to completion. Kind 1 also copies resumed,
     * because for that kind it is an input rather than progress.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> AudioTrackJob(2, completion, 0.toByte())
            1 -> AudioTrackJob(resumed, target as EventSink, completion)
            2 -> AudioTrackJob(target as SuspendTask, completion, 2.toByte())
            3 -> AudioTrackJob(target as FlowOwner, completion, 3.toByte())
            4 -> AudioTrackJob(target as AwaitTarget, completion, 4.toByte())
            5 -> AudioTrackJob(target as AsyncAction, completion, 5.toByte())
            6 -> AudioTrackJob(target as AnimationOwner, completion, 6.toByte())
            7 -> {
                val job = AudioTrackJob(2, completion, 7.toByte())
                job.target = value
                job
            }
            8 -> AudioTrackJob(target as TaskHolder, completion, 8.toByte())
            9 -> AudioTrackJob(target as AsyncStep, completion, 9.toByte())
            else -> AudioTrackJob(target as FlowHost, completion, 10.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                // For kind 0, resumed means the track was built and the delay suspended, so target
                // holds the track that still has to be stopped and released.
                val isResumed = resumed
                var track: AudioTrack? = null
                if (isResumed) {
                    track = target as AudioTrack?
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (isResumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        val samples = ToneSamples.tone.value as ShortArray
                        // The buffer size is samples.size * 2 because each Short sample takes two
                        // bytes; for example, 1000 samples need 2000 bytes.
                        track = AudioTrack.Builder()
                            .setAudioAttributes(AudioAttributes.Builder().setUsage(14)
                                .setContentType(4).build())
                            .setAudioFormat(AudioFormat.Builder().setEncoding(2)
                                .setSampleRate(44100).setChannelMask(4).build()).setTransferMode(0)
                            .setBufferSizeInBytes(samples.size * 2).build()
                        // The whole tone is written before play, so playback needs no further
                        // writes.
                        track.write(samples, 0, samples.size)
                        track.play()
                        // Stored before the delay so the resumed call can find the track to
                        // release.
                        target = track
                        resumed = true
                        // The 959 ms delay keeps the track playing. If the delay suspends, the
                        // method returns here without cleanup, and the resumed call stops and
                        // releases the track.
                        if (CoroutineBuilders.delay(959L, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // playback errors are swallowed; the track is still released below
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions still stop and release the track before
                    // they propagate.
                    if (track != null) {
                        try {
                            track.stop()
                        } catch (stopError: Exception) {
                            // a failed stop still releases the track
                        }
                    }
                    track?.release()
                    throw e
                }
                // This point is reached on normal completion or after a swallowed Exception.
                // Release runs even if stop throws.
                if (track != null) {
                    try {
                        track.stop()
                    } catch (e: Exception) {
                        // a failed stop still releases the track
                    }
                }
                track?.release()
                Unit
            }
            1 -> {
                // This branch never suspends, and it sends one ActionEvent only when the instance
                // was built with the flag set.
                ResultUtils.throwOnFailure(result)
                if (resumed) {
                    (target as EventSink).send(ActionEvent(1, 8.toByte()))
                }
                Unit
            }
            // Kinds 2, 4, 5 and 9 share one shape. The first entry sets resumed and awaits a
            // single call with this instance as the continuation; a re-entry only rethrows a
            // failure and returns Unit.
            2 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                val task = target as SuspendTask
                resumed = true
                if (task.run(this) == suspended) suspended else Unit
            }
            3 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                // Three fresh ValueRef cells are shared with the collector.
                val first = ValueRef()
                val second = ValueRef()
                val third = ValueRef()
                val owner = target as FlowOwner
                val flow = owner.events.flow
                val collector = TripleRefCollector(first, second, third, owner, 1.toByte())
                resumed = true
                SharedEventFlow.collect(flow, collector, this)
                // The branch reports suspension whatever collect returns, so it finishes only
                // through resumption.
                suspended
            }
            4 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                val awaited = target as AwaitTarget
                resumed = true
                if (AwaitHelpers.awaitTarget(awaited, null, this) == suspended) suspended else Unit
            }
            5 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                val action = target as AsyncAction
                resumed = true
                if (action.execute(this) == suspended) suspended else Unit
            }
            6 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                // Animates the float toward 0 with the spring spec built from 1 and 0.5f.
                val animatable = (target as AnimationOwner).animatable as FloatAnimatable
                val start = 0.0f
                val spec = CommonHelpers.springSpec(1, 0.5f)
                resumed = true
                if (AnimationRunner.animateTo(animatable, start, spec, ValueLambda(25.toByte()), this) == suspended) {
                    suspended
                } else {
                    Unit
                }
            }
            7 -> {
                val scope: TaskScope
                if (resumed) {
                    // The scope that create stored in target is read back on every resumption.
                    scope = target as TaskScope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = target as TaskScope
                }
                // Each pass waits for one frame from the context's frame clock. The loop ends,
                // returning Unit, once the scope is no longer active.
                while (CommonUtils.isActive(scope.scopeContext())) {
                    val frameAction = FrameAction(13.toByte())
                    target = scope
                    resumed = true
                    if (FrameClocks.frameClock(callContext).withFrame(frameAction, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            8 -> {
                // Unlike the other kinds, a resumed kind 8 returns the awaited result itself, and
                // a first entry returns the result of runInScope directly.
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val queue = (target as TaskHolder).task as TaskQueue
                resumed = true
                CommonHelpers.runInScope(LambdaBlock(queue, null, 12.toByte()), this)
            }
            9 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                val step = target as AsyncStep
                resumed = true
                if (step.execute(this) == suspended) suspended else Unit
            }
            else -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                // This is the same shape as kind 3, but it uses a single ValueRef and a
                // RefCollector.
                val ref = ValueRef()
                val host = target as FlowHost
                val flow = host.events.flow
                val collector = RefCollector(ref, host, 5.toByte())
                resumed = true
                SharedEventFlow.collect(flow, collector, this)
                suspended
            }
        }
    }
}
