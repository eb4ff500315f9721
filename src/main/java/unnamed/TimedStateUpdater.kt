/*
 * Runs one of five suspending jobs chosen by mode, each casting the constructor values or the
 * scope to the types that mode needs.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TimedStateUpdater(private val mode: Int, private val target: Any?, private val argument: Any?) {
    suspend operator fun invoke(scope: ActiveScope) {
        when (mode) {
            0 -> {
                val state = target as iw0<Boolean>
                state.value = false
                // The state is set to false first and becomes true only if this call returns true,
                // one second later.
                val proceed = withContext(xu.a, SuspendedTask(argument as Item, null, 1)) as Boolean
                if (!proceed) {
                    return
                }
                delay(1000L)
                state.value = true
            }

            1 -> {
                val controller = argument as ScrollController
                try {
                    // Reads feed events until the scope is no longer active; the finally block
                    // clears the controller's job even on cancellation or failure.
                    while (Checks.isActive(scope.coroutineContext)) {
                        val event: FeedEvent = controller.feed.receive()
                        // Both step sizes are converted through the controller's dimens again for
                        // each event.
                        val largeStep = controller.dimens.toPx(6.0f)
                        val smallStep = controller.dimens.toPx(1.0f)
                        controller.update(controller.repository, event, largeStep, smallStep)
                    }
                } finally {
                    controller.job = null
                }
            }

            2 -> {
                val counterHolder = argument as CounterHolder
                // Requires a positive count; with a count of 3, three received values are consumed
                // and then the method returns.
                check(counterHolder.holder.counter.get() > 0)
                while (true) {
                    Checks.ensureActive((counterHolder.scope as ActiveScope).coroutineContext)
                    val value = counterHolder.channel.receive()
                    counterHolder.consumer.invoke(value)
                    // stop once every expected item has been handled
                    if (counterHolder.holder.counter.decrementAndGet() == 0) {
                        return
                    }
                }
            }

            3 -> {
                // This mode casts the scope, not the target, and wraps it as the collector for the
                // flow.
                val source = scope as EventSource
                val flow = argument as Flow<Any?>
                flow.collect(EventWrapper(source))
            }
            else -> {
                val pager = target as Pager
                val stepper = argument as Stepper
                pager.prepare()
                stepper.advance()
            }
        }
    }
}
