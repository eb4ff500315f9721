/*
 * Suspend lambda that ties a view's scale to a scale setting while a frame session runs, then
 * tears down. On first entry it copies the setting's current value into the ScaleState held by
 * stateRef, if there is one, and launches a child job with the scale flow and that state. It then
 * runs a SessionRunner in the holder's context with the current frame clock. Whether the session
 * returns, fails or resumes, the child job is cancelled and callback is removed from the owner's
 * registry.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.Unit

class ViewScaleSync(
    val stateRef: ObjectHolder,
    val scope: ContextHolder,
    val owner: ObserverHost,
    val callback: ScaleCallback,
    val view: View,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), SuspendInvoker {

    var invoked: Boolean = false
    /**
     * Holds the TaskScope from create until the first entry, then the launched job, or null, for
     * the resumed call.
     */
    var pendingJob: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as TaskScope) as ViewScaleSync).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val job = ViewScaleSync(stateRef, scope, owner, callback, view, completion)
        job.pendingJob = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        val isInvoked = invoked
        val callbackRef = callback
        val ownerRef = owner
        val job: TaskHandle?

        if (!isInvoked) {
            ResultUtils.throwOnFailure(result)
            val taskScope = pendingJob as TaskScope
            var launched: TaskHandle? = null
            val outcome = try {
                val viewState = stateRef.value as ScaleState?
                if (viewState != null) {
                    val scaleFactor = ScaleSettings.scaleFlow(view.context.applicationContext)
                    val floatValue = (scaleFactor.value as Number).toFloat()
                    // The scale is set from the flow's current value before the child job is
                    // launched.
                    viewState.scale.set(floatValue)
                    launched = CoroutineBuilders.launch(taskScope, null, LambdaBlock(scaleFactor, viewState, null, 21.toByte()), 3)
                }
                val holder = scope
                // The job is saved before suspending, so the resumed call can cancel the same job.
                pendingJob = launched
                invoked = true
                val frameBlock = SessionBlock(holder, null)
                val clock = FrameClocks.frameClock(callContext)
                CoroutineBuilders.withContext(holder.context, SessionRunner(holder, frameBlock, clock, null, 3.toByte()), this)
            } catch (e: Throwable) {
                launched?.cancel(null)
                ownerRef.registry().removeObserver(callbackRef)
                throw e
            }
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
            job = launched
        } else {
            // On resume, the job stored before suspending is the one cancelled.
            job = pendingJob as TaskHandle?
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                job?.cancel(null)
                ownerRef.registry().removeObserver(callbackRef)
                throw e
            }
        }

        job?.cancel(null)
        ownerRef.registry().removeObserver(callbackRef)
        return Unit
    }
}
