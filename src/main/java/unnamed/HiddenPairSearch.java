package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The hidden-pair step MultiBranchCoroutine (kind 1) chains, a sequence-builder block (suspend SequenceScope.() -> Unit,
 * compiled): HiddenPairSearch.kt's searchHiddenPairs. GUESS from MultiBranchCoroutine's HiddenPairSearch(owner, null).
 */
public final class HiddenPairSearch implements Function2, kotlin.coroutines.jvm.internal.SuspendFunction {
    public final BoundsHolder owner;

    public HiddenPairSearch(BoundsHolder owner, Continuation completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SequenceScope) scope).yieldAll(HiddenPairSearchKt.searchHiddenPairs(owner).iterator(), (Continuation) completion);
    }
}
