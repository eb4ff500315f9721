/*
 * Runs one of two resumable coroutine bodies, chosen by kind. Kind 0 drives a drag controller
 * through a ScaleAnimation held under the controller's mutex. Kind 1 runs a PuzzleTask on the
 * background workers and stores the output in a CellState2Holder. invoke builds a fresh copy
 * through create, carrying over the captured arguments and the receiver, then runs invokeSuspend
 * on it. The resumed flag separates the first entry from the re-entry after a suspension.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

class DeferredRunner : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    var resumed: Boolean = false
    var value: Any? = null
    /**
     * 0 selects the drag path and 1 the puzzle path; invoke, create and invokeSuspend all branch
     * on it, so any other value falls into the puzzle path.
     */
    val kind: Byte
    val scope: Any?
    val timeoutMillis: Long
    val block: Any?
    var mode: Any? = null

    constructor(
        controller: DragController,
        animator: ZeroAnimator,
        handler: DragHandler,
        timeout: Long,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        mode = controller
        scope = animator
        block = handler
        timeoutMillis = timeout
    }

    constructor(
        generator: PuzzleGenerator,
        timeout: Long,
        difficulty: Difficulty,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        scope = generator
        timeoutMillis = timeout
        block = difficulty
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 0) {
            return (create(p2 as Continuation<Any?>?, p1 as TaskScope) as DeferredRunner).invokeSuspend(Unit)
        }
        return (create(p2 as Continuation<Any?>?, p1 as CellState2Holder) as DeferredRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<*> {
        if (kind.toInt() == 0) {
            val next = DeferredRunner(
                mode as DragController,
                scope as ZeroAnimator,
                block as DragHandler,
                timeoutMillis,
                completion
            )
            next.value = value
            return next
        }
        val next = DeferredRunner(scope as PuzzleGenerator, timeoutMillis, block as Difficulty, completion)
        next.value = value
        return next
    }

    override fun invokeSuspend(raw: Any?): Any? {
        val result = resultOf(raw)
        if (kind.toInt() == 0) {
            val controller = mode as DragController
            val signal = controller.signal
            var e: CancellationException? = null
            // The task handle is taken from the receiver's context only on the first entry; on
            // re-entry it stays null because the animation already received it.
            val starting = !resumed
            var handle: TaskHandle? = null
            if (starting) {
                result.getOrThrow()
                handle = Tasks.handleOf((value as TaskScope).context())
            }
            try {
                if (starting) {
                    controller.active = true
                    val mutex = controller.mutex
                    val priority = LockPriority.Default
                    val animation = ScaleAnimation(scope as ZeroAnimator, controller, block as DragHandler, timeoutMillis, handle, null)
                    this.resumed = true
                    // Suspending here leaves resumed true, so the next entry goes to getOrThrow,
                    // which rethrows any failure of the locked animation into the catch blocks
                    // below.
                    if (mutex.mutate(priority, animation, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                // Reached only when the animation finished without throwing; the signal is
                // released before it is closed with no cause.
                signal.release()
            } catch (cancellation: CancellationException) {
                e = cancellation
            } catch (failure: Throwable) {
                controller.active = false
                signal.close(e)
                controller.pending = false
                throw failure
            }
            // A cancellation is passed on to the signal before it is rethrown.
            if (e != null) {
                controller.active = false
                signal.close(e)
                controller.pending = false
                throw e
            }
            controller.active = false
            signal.close(null)
            controller.pending = false
            return Unit
        }
        var holder = value as CellState2Holder?
        val generated: Any?
        if (resumed) {
            holder = mode as CellState2Holder?
            generated = result.getOrThrow()
        } else {
            result.getOrThrow()
            val generator = scope as PuzzleGenerator
            val difficulty = block as Difficulty
            // The holder moves to mode so that re-entry, which reads mode rather than value, can
            // still find it.
            this.value = null
            this.mode = holder
            this.resumed = true
            val cache: HashMap<*, *> = PuzzleCache.cache
            generated = TaskRunner.runIn(Workers.background, PuzzleTask(generator, timeoutMillis, difficulty, null), this)
            if (generated === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        holder!!.setValue(generated)
        return Unit
    }
}
