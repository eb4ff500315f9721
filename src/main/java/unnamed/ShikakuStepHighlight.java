package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The glow of a Shikaku tutorial step that runs through the ordered checks of its BoundsHolder
 * (PuzzleLevelFactory kind 20): what glows follows how far the board has come along the checks.
 * Kind 6, the remove step: the stray 4's squares glow until it is drawn, then they glow as a
 * mistake with the corner no number can reach beside them. Kind 7, the four step: the corner only
 * the 4 reaches (its clue beside it), then, once the 4 is drawn, the square only the 3 reaches
 * (its clue beside it).
 */
public final class ShikakuStepHighlight implements qn0 {
    /** The sample board's width: cell index = row * 5 + column. */
    private static final int STRIDE = 5;

    public final BoundsHolder holder;
    public final byte kind;

    public ShikakuStepHighlight(BoundsHolder holder, byte kind) {
        holder.getClass();
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object i(Object board) {
        board.getClass();
        Set none = Collections.emptySet();
        switch (this.kind) {
            case 6: {
                // The step's start board (the first six alone) already meets the last check, so the
                // glow follows the first check and the walk of the holder's judge instead.
                Set stray = CollectionUtils.toSet(ShikakuPuzzle.wrongFour.cells(STRIDE));
                Object drawn = ((qn0[]) this.holder.first)[0].i(board);
                if (drawn instanceof Boolean && (Boolean) drawn) {
                    return new BoardHighlight(stray, GridFactory.singletonSet(Integer.valueOf(0)), true);
                }
                Object judge = this.holder.initialCheck;
                if (judge instanceof PlacementHolder && ((PlacementHolder) judge).reached >= 0) {
                    return new BoardHighlight(none, none, false);
                }
                return new BoardHighlight(stray, none, false);
            }
            default: {
                if (this.holder.indexOfMatch(board) < 0) {
                    return new BoardHighlight(GridFactory.singletonSet(Integer.valueOf(0)),
                            GridFactory.singletonSet(Integer.valueOf(1)), false);
                }
                return new BoardHighlight(GridFactory.singletonSet(Integer.valueOf(10)),
                        GridFactory.singletonSet(Integer.valueOf(15)), false);
            }
        }
    }
}
