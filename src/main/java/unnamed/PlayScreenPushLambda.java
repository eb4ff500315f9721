/*
 * Adapts a five-value push call into a one-argument callable. The constructor captures the game
 * type, haptics, a mutable state and two scope references. i takes each incoming item and forwards
 * it with those captured values to ResetHelper.recordMove, then returns fe3.a.
 */
package unnamed;

// The boards hand it their next state as a SuspendFunction1 too (TaggedLambda: cage taps).
public final class PlayScreenPushLambda extends fo0
        implements qn0, SuspendFunction1 {

    public final CoroutineScopeRef first;
    public final ShapeSet haptics;
    public final GameType puzzleType;
    public final CoroutineScopeRef second;
    public final MutableState state;
    public final byte kind;

    public PlayScreenPushLambda(
            GameType puzzleType,
            ShapeSet haptics,
            MutableState state,
            CoroutineScopeRef first,
            CoroutineScopeRef second,
            byte b) {
        // Passes arity 1, the owning class, the name "push" and a descriptor string describing the
        // wrapped function to the base type.
        super(
                1,
                ComposeUtils2.class,
                "push",
                "PlayScreen$push(Lcom/example/daybook/core/PuzzleType;Lcom/example/daybook/ui/Haptics;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/example/daybook/puzzles/PuzzleState;)V",
                0);
        this.kind = b;
        this.puzzleType = puzzleType;
        this.haptics = haptics;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object p0) {
        GameType puzzleType = this.puzzleType;
        ShapeSet haptics = this.haptics;
        MutableState state = this.state;
        CoroutineScopeRef first = this.first;
        CoroutineScopeRef second = this.second;
        // Any argument that is not an ItemState fails here with a ClassCastException.
        ItemState it = (ItemState) p0;
        // The argument order differs from the fields: haptics, state, first, second, the item, and
        // puzzleType last.
        ResetHelper.recordMove(haptics, state, first, second, it, puzzleType);
        return fe3.a;
    }
}
