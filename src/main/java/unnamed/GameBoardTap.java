package unnamed;

/**
 * A tap on a square (its index) of a board the games here draw with GameBoardDraw: kind 1 atoms (PairRules.tapped),
 * 3 trail (TrailPuzzle.tapped),
 * 4 inequality (InequalityPuzzle.tapped), 5 regions (RegionsPuzzle.tapped). The board after it goes to onEvent when
 * it changed.
 */
public final class GameBoardTap implements qn0 {
    public final byte kind;
    public final ItemState state;
    public final Object onEvent;

    public GameBoardTap(byte kind, ItemState state, Object onEvent) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object i(Object p1) {
        int cell = ((Number) p1).intValue();
        ItemState next;
        switch (kind) {
            case 1:
                next = PairRules.tapped((AtomsState) state, cell);
                break;
            case 3:
                next = TrailPuzzle.tapped((SnapState) state, cell);
                break;
            case 4:
                next = InequalityPuzzle.tapped((PuzzleSubstate09) state, cell);
                break;
            default:
                next = RegionsPuzzle.tapped((PuzzleSubstate24) state, cell);
                break;
        }
        if (next != state) {
            ComposeTypes.Calls.call1(onEvent, next);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GameBoardTap && ((GameBoardTap) other).kind == kind
                && ((GameBoardTap) other).state.equals(state) && ((GameBoardTap) other).onEvent == onEvent;
    }

    @Override
    public int hashCode() {
        return kind * 31 + state.hashCode();
    }
}
