/*
 * A suspend function object with two modes, chosen by which constructor set kind. Mode 0 checks
 * the first element of a stored list. Mode 1 waits 500 ms, then passes its five stored values and
 * the continuation to GameScreens.emitState. Fields are untyped and cast back on use, so each mode
 * reads only what its own constructor stored.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Unit

class BatchProcessor : suspend (Any?) -> Any? {
    private val kind: Byte
    private val config: Any?
    private val options: Any?
    private val target: Any?
    private val input: Any?
    private val output: Any?

    constructor(config: (Any?, Any?) -> Any?, options: DateValue, input: MutableValue, output: MutableValue, target: SavedBoard) {
        this.kind = 1
        this.config = config
        this.options = options
        this.target = target
        this.input = input
        this.output = output
    }

    constructor(items: List<*>, results: ArrayList<*>) {
        this.kind = 0
        this.config = null
        this.options = null
        this.target = null
        this.input = items
        this.output = results
    }

    /**
     * Kind 0 returns whatever processItems gives. Any other kind returns Unit once emitDelayed
     * resumes.
     */
    override suspend fun invoke(value: Any?): Any? {
        if (kind == 0.toByte()) {
            return processItems(value)
        }
        emitDelayed()
        return Unit
    }

    /**
     * An empty list returns value unchanged. A non-null first element calls Log2.fail and returns
     * null, so later elements are never looked at.
     */
    private fun processItems(value: Any?): Any? {
        val iterator = (input as List<*>).iterator()
        if (!iterator.hasNext()) {
            return value
        }
        // A null first element aborts with a NullPointerException.
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        Log2.fail()
        return null
    }

    private suspend fun emitDelayed() {
        delay(500L)
        // The block receives the raw continuation, so emitState can either return a result at once
        // or resume cont later.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> GameScreens.emitState(
            config as SuspendInvoker,
            options as DateValue,
            target as SavedBoard,
            input as MutableValue,
            output as MutableValue,
            cont,
        ) }
    }
}
