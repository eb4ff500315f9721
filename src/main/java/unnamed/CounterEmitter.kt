/*
 * Increments the shared atomic counter held by the bus, stores the new value in counter, then
 * emits key to the collector. When notify is set, it also posts a ChangeEvent carrying key's hash
 * (0 for a null key) and that value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit

class CounterEmitter(
    private val counter: SolutionCounter,
    private val bus: EventHub,
    private val key: Any?,
    private val notify: Boolean,
) : suspend (ChangeListener) -> Unit {
    override suspend fun invoke(collector: ChangeListener) {
        val updated = (bus.idSource().state.counter as AtomicInteger).incrementAndGet()
        counter.value = updated
        collector.emit(key)
        if (notify) {
            bus.events.post(ChangeEvent(key?.hashCode() ?: 0, counter.value, key))
        }
    }
}
