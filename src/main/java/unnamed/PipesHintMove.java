package unnamed;

/**
 * A pipes hint's move: kind 0 gives the board with the hinted tile turned (clockwise, one quarter at a time, each
 * a move) until it faces the hinted way; kind 1 tells whether the board has it so already.
 */
public final class PipesHintMove implements qn0 {
    public final int cell;
    public final int mask;
    public final byte kind;

    public PipesHintMove(int cell, int mask, byte kind) {
        this.cell = cell;
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        PipesState state = (PipesState) p1;
        boolean done = ((Number) state.cells.get(cell)).intValue() == mask;
        if (kind == 1) {
            return done;
        }
        PipesState turned = state;
        for (int k = 0; k < 4 && ((Number) turned.cells.get(cell)).intValue() != mask; k++) {
            turned = turned.turnCell(cell);
        }
        return ((Number) turned.cells.get(cell)).intValue() == mask ? turned : state;
    }
}
