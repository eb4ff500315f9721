package unnamed;

/**
 * Predicate matching boards that carry the same marks as the target lamps board (Cell.id in the other
 * naming: the board is a Cell, its identity the marks, not the move count).
 */
public final class IdMatchPredicate implements Callback1 {
    public final byte $kind;
    public final Cell $id;

    public IdMatchPredicate(Cell identifiedState, byte kind) {
        this.$kind = kind;
        this.$id = identifiedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds run the same test. A state that is not a lamps board never matches, and marks are compared
        // with CommonUtils.areEqual.
        switch (this.$kind) {
            case 0:
                ItemState state = (ItemState) obj;
                return Boolean.valueOf(state instanceof Cell && CommonUtils.areEqual(((Cell) state).marks, this.$id.marks));
            default:
                ItemState state2 = (ItemState) obj;
                return Boolean.valueOf(state2 instanceof Cell && CommonUtils.areEqual(((Cell) state2).marks, this.$id.marks));
        }
    }
}
