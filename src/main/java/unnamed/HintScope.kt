package unnamed

import kotlin.coroutines.Continuation
import kotlin.sequences.SequenceScope

// The yield scope of the sudoku hint's compiled search frames (SolverHintsCoroutine): the sequence builder's scope,
// which is also the frame's continuation slot, and its emit, the yield of one hint from the frame.
typealias HintScope = SequenceScope<Any?>

private val yieldOne: suspend HintScope.(Any?) -> kotlin.Unit = { yield(it) }

/** Yields value; the sequence resumes caller when the next hint is asked for (COROUTINE_SUSPENDED until then). */
@Suppress("UNCHECKED_CAST")
fun HintScope.emit(caller: Continuation<*>, value: Any?): Any? =
    (yieldOne as (HintScope, Any?, Continuation<*>) -> Any?)(this, value, caller)
