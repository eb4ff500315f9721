package unnamed;

/**
 * The Target board as BoardSolver's tile picker reads it: the tiles in play (0 = emptied) as ints; the step that
 * combines two of them is CalculatorState.combine.
 */
public class TileState extends CalculatorState {
    public final int[] tiles;

    public TileState(CalculatorState state) {
        super(state.target, state.par, state.hintsUsed, state.startTiles, state.pool, state.moves);
        tiles = new int[state.pool.size()];
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = ((Number) state.pool.get(i)).intValue();
        }
    }
}
