package unnamed;

import java.util.List;

/**
 * The dominoes board's held moves and rule marks (DominoesPuzzle): liftAt takes the domino laid on a square back
 * into the hand, picked (a long press / drag on a laid domino, as the Select key's MoveRules.selectAtCursor);
 * rememberBrokenRules gives, per region, whether its rule can no longer be met, kept across recompositions while
 * the board (its dominoes and what is laid) stays the same.
 */
public final class BoardMoves {
    private BoardMoves() {
    }

    /** The lift of the domino covering cell: picked, off the board (the board unchanged when none covers it). */
    public static DominoMove liftAt(GridState board, PieceSelection pick, int cell) {
        return MoveRules.selectAtCursor(board, pick, cell);
    }

    /** Per region, true when its rule can't be met any more (satisfiable[region] false). */
    public static boolean[] rememberBrokenRules(boolean[] satisfiable, Object board, List placed, Composer composer) {
        boolean changed = composer.changed(board) | composer.changed(placed) | composer.changedInstance(satisfiable);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            boolean[] broken = new boolean[satisfiable.length];
            for (int region = 0; region < satisfiable.length; region++) {
                broken[region] = !satisfiable[region];
            }
            remembered = broken;
            composer.updateRememberedValue(remembered);
        }
        return (boolean[]) remembered;
    }
}
