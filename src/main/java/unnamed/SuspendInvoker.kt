/*
 * Adapts a stored suspend function into a body that takes a collector and a value, then emits the
 * function's result to that collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Function
import kotlin.Unit

class SuspendInvokerImpl(
    private val delegate: Function<*>,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 0.toByte()) {
            val result = (delegate as suspend (Any?) -> Any?).invoke(value)
            collector.emit(result)
        } else {
            // Other kinds expect value to be an array that holds at least two elements. The first
            // two become the function's arguments, and any further elements are ignored.
            val args = value as Array<Any?>
            val result = (delegate as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1])
            collector.emit(result)
        }
    }
}
