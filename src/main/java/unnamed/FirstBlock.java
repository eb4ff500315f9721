package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/**
 * The first step search MultiBranchCoroutine (kind 1) chains for the sudoku hint's patterns, a sequence-builder block
 * (suspend SequenceScope.() -> Unit, compiled): locked candidates (LockedCandidatesSearch), each hint yielded as a
 * ChainPattern. GUESS from MultiBranchCoroutine's FirstBlock(owner, null) and SudokuPuzzle's reads of what it yields.
 */
public final class FirstBlock implements Function2, kotlin.coroutines.jvm.internal.SuspendFunction {
    public final Flags owner;

    public FirstBlock(Flags owner, Continuation completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        kotlin.sequences.Sequence hints = SequencesKt.sequence((hintScope, next) ->
                LockedCandidatesSearchKt.lockedCandidatesSearch((SequenceScope) hintScope, owner, (Continuation) next));
        kotlin.sequences.Sequence patterns = SequencesKt.map(hints, value -> {
            Hint hint = (Hint) value;
            return new ChainPattern(hint.kind, hint.body, hint.title, hint.primary, hint.secondary, new ArrayList(hint.moves));
        });
        // The block's last step: the yields of the patterns finish it (tail call on the same continuation).
        return ((SequenceScope) scope).yieldAll(patterns.iterator(), (Continuation) completion);
    }
}
