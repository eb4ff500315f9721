package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * A Kings hint generator as a sequence block (run by ConstraintWrapper kind 2) over grid: kind 0
 * yields the "last-square" steps, kind 1 the "would-empty" steps (HintSearchCoroutine's two).
 */
public final class KingDeduction implements Function2 {
    public final ConstraintGrid grid;
    public final byte kind;

    /** completion is the compiled suspend-lambda's slot; each run starts afresh, so it is not kept. */
    public KingDeduction(ConstraintGrid grid, Continuation completion, byte kind) {
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SequenceScope sequenceScope = (SequenceScope) scope;
        Continuation completion = (Continuation) continuation;
        if (this.kind == 0) {
            return HintSearchCoroutineKt.lastSquareHints(sequenceScope, this.grid, completion);
        }
        return HintSearchCoroutineKt.pairedHints(sequenceScope, this.grid, completion);
    }
}
