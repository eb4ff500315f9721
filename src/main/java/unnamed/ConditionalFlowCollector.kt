/*
 * Three collectors each react to values passed to emit. ConditionalFlowCollector sends every value
 * to the wrapped collector by running it under the captured context, with thread-context state
 * built once when the collector is created. EnabledStateCollector sets a flag from an emitted
 * Boolean and a predicate. DropWhileCollector skips values until the predicate first fails.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ConditionalFlowCollector(
    collector: Invokable,
    private val context: CoroutineContext,
) : Invokable {
    /**
     * Computed once here and reused on every emit, so the context's elements are read only at
     * construction.
     */
    private val state = Arrangements.threadContextElements(context)
    private val wrapped = ClipboardCopyContinuation(collector, null)

    override suspend fun emit(value: Any?) {
        FlowUtils.withContextUndispatched(this.context, value, state, wrapped)
    }
}

class EnabledStateCollector(
    private val target: FlagState,
    private val source: ValuePair,
    private val predicate: MutableState<(Any?, Any?) -> Boolean>,
) : Invokable {
    override suspend fun emit(value: Any?) {
        // Fails with an exception for null or non-Boolean values; a false value sets the target to
        // false without calling the predicate.
        val enabled = value as Boolean
        target.value = if (enabled) predicate.value(source.current(), source.state.value) else false
    }
}

class DropWhileCollector(
    private val matched: BooleanHolder,
    private val downstream: Invokable,
    private val predicate: suspend (Any?) -> Boolean,
) : Invokable {
    override suspend fun emit(value: Any?) {
        if (matched.value) {
            downstream.emit(value)
            return
        }
        // Once the predicate fails, every later value is passed through.
        if (!predicate(value)) {
            // The flag lives in the shared holder, so the predicate is never called again. For
            // example, with a predicate of x < 3, the values 1, 2, 5, 1 pass on only 5 and 1.
            matched.value = true
            downstream.emit(value)
        }
    }
}
