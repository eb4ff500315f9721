package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The naked-pair step MultiBranchCoroutine (kind 1) chains, a sequence-builder block (suspend SequenceScope.() -> Unit,
 * compiled): NakedPairSearch over the board's candidate table (BoundsHolder kind 0). GUESS from MultiBranchCoroutine's
 * NakedPairFinder(owner, null); NakedPairFinder.kt (out) is the same search written against names in no file.
 */
public final class NakedPairFinder implements Function2, kotlin.coroutines.jvm.internal.SuspendFunction {
    public final BoundsHolder owner;

    public NakedPairFinder(BoundsHolder owner, Continuation completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        NakedPairSearch search = new NakedPairSearch(owner);
        return ((SequenceScope) scope).yieldAll(search.run().iterator(), (Continuation) completion);
    }
}
