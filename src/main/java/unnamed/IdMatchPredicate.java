package unnamed;

/** Predicate matching states that carry the same id. */
public final class IdMatchPredicate implements Callback1 {
    public final byte $kind;
    public final IdentifiedState $id;

    public IdMatchPredicate(IdentifiedState identifiedState, byte kind) {
        this.$kind = kind;
        this.$id = identifiedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds run the same test. A state without an id never matches, and ids are compared
        // with CommonUtils.areEqual.
        switch (this.$kind) {
            case 0:
                PuzzleState state = (PuzzleState) obj;
                return Boolean.valueOf(state instanceof IdentifiedState && CommonUtils.areEqual(((IdentifiedState) state).id, this.$id.id));
            default:
                PuzzleState state2 = (PuzzleState) obj;
                return Boolean.valueOf(state2 instanceof IdentifiedState && CommonUtils.areEqual(((IdentifiedState) state2).id, this.$id.id));
        }
    }
}
