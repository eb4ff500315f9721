/*
 * Collects a list of items into a value state and reports the final value to a listener.
 * collectValues runs over a resumable frame. A fresh call walks the items. A resume at label 1
 * converts a non-null result, through the transformer's converter and bounds, into valueState,
 * while a null result waits one frame at label 2. Finishing, normally or with a failure, sets
 * active to false and calls listener.onResult with the current value and whether the context is
 * active. getValue reads the same state.
 */
package unnamed

class ValueFlowCollector(
    @JvmField val items: List<*>,
    initialValue: Any?,
    @JvmField val transformer: ValueTransformer,
    options: AnimationOptions,
    @JvmField val listener: ResultListener,
    callbacks: AnimationCallbacks
) : AlphaSource {

    /**
     * Holds the latest value. It starts at initialValue and is what onResult and getValue report.
     */
    @JvmField
    val valueState: MutableValueState = StateFactory.wrap(initialValue)

    /**
     * Cleared when collectValues finishes, whether it succeeds or fails.
     */
    @JvmField
    var active: Boolean = true

    fun collectValues(continuation: BaseContinuationFrame): Any? {
        // Reuse the frame when this call is being resumed, otherwise start a new one
        val frame = if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            CollectFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val unit = UnitMarker.INSTANCE
        val listener = this.listener
        val state = this.valueState
        // Assigned before each break@failed, so the throw at the end always finds it set.
        lateinit var failure: Throwable
        failed@ do {
            var count = 0
            var pending: List<*>? = null
            var index = 0
            if (label != 0) {
                var previous = 0
                resumed@ do {
                    if (label == 1) {
                        count = frame.count
                        previous = frame.index
                        val item = frame.item
                        pending = frame.items
                        var next: Any? = null
                        applied@ do {
                            try {
                                ResultChecks.throwOnFailure(result)
                                // A non-null result is converted with item and the transformer's
                                // bounds, stored, and the run ends with a report. A null result
                                // saves the position and waits one frame at label 2.
                                if (result != null) {
                                    state.setValue(
                                        CollectUtils.transformValue(
                                            transformer.converter,
                                            result,
                                            item,
                                            transformer.lowerBound,
                                            transformer.upperBound
                                        )
                                    )
                                    break@applied
                                }
                                frame.items = pending
                                frame.item = null
                                frame.index = previous
                                frame.count = count
                                frame.label = 2
                                next = FrameClocks.awaitFrame(frame)
                            } catch (e: Throwable) {
                                failure = e
                                break@failed
                            }
                            if (next === CoroutineMarker.COROUTINE_SUSPENDED) {
                                return CoroutineMarker.COROUTINE_SUSPENDED
                            }
                            break@resumed
                        } while (false)
                        val context = frame.context
                        val isActive = ContextChecks.isActive(context)
                        this.active = false
                        listener.onResult(CollectResult(state.getValue(), isActive))
                        return unit
                    }
                    if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    count = frame.count
                    previous = frame.index
                    pending = frame.items
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        break@failed
                    }
                } while (false)
                // After the frame wait, checking continues with the item after the saved index. A
                // saved index of 2 with count 5 checks items 3 and 4.
                index = previous + 1
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    pending = items
                    count = pending.size
                    index = 0
                } catch (e: Throwable) {
                    failure = e
                    break@failed
                }
            }
            try {
                while (index < count) {
                    // Every remaining item must be a ValueItem. A failing cast goes through the
                    // failure path like other errors.
                    pending!![index] as ValueItem
                    index++
                }
            } catch (e: Throwable) {
                failure = e
                break@failed
            }
            val context = frame.context
            val isActive = ContextChecks.isActive(context)
            this.active = false
            listener.onResult(CollectResult(state.getValue(), isActive))
            return unit
        } while (false)
        // Report the last value before passing the failure on
        val context = frame.context
        val isActive = ContextChecks.isActive(context)
        this.active = false
        listener.onResult(CollectResult(state.getValue(), isActive))
        // The listener has already received the last value when the failure is rethrown, including
        // failures from the frame wait.
        throw failure
    }

    /**
     * Reads the current value in valueState, the same one passed to onResult.
     */
    override fun getValue(): Any? {
        return valueState.getValue()
    }
}
