package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector under its short name: i emits one value. */
fun interface m10 : FlowCollector<Any?> {
    suspend fun i(value: Any?)

    override suspend fun emit(value: Any?) = i(value)
}
