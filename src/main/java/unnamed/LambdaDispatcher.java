package unnamed;

import java.util.List;

/**
 * Small lambdas of the game screens, one class, kind picks the body:
 * <ul>
 * <li>10 (onTap, CageState): the cage sudoku's square tap: the state with that square selected
 * (CageState.withCellRemoved is the game's selection move) goes to onTap when it differs</li>
 * <li>12 (CageState, groups): whether a digit is used up (its pad key is dimmed): every one of the
 * 27 units (rows, columns, boxes: the groups' head, Cells.sharedCells) holds it</li>
 * </ul>
 * Other kinds are built by screens whose bodies stand in no file (HexwordsPuzzle 25's preview
 * drawing, TaggedLambda 1, GridCellsContent 28, LevelHeaderContent 26, BringIntoViewElement 4):
 * they are not written and fail loudly.
 */
public final class LambdaDispatcher implements qn0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LambdaDispatcher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        switch (this.kind) {
            case 10: {
                qn0 onTap = (qn0) this.first;
                CageState state = (CageState) this.second;
                CageState selected = state.withCellRemoved(((Number) p1).intValue());
                if (!selected.equals(state)) {
                    onTap.i(selected);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                CageState state = (CageState) this.first;
                List groups = (List) this.second;
                int digit = ((Number) p1).intValue();
                List values = state.board.values;
                int units = Math.min(Cells.sharedCells.size(), groups.size());
                for (int g = 0; g < units; g++) {
                    boolean holds = false;
                    for (int cell : (int[]) groups.get(g)) {
                        if (((Number) values.get(cell)).intValue() == digit) {
                            holds = true;
                            break;
                        }
                    }
                    if (!holds) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.valueOf(units > 0);
            }
            default:
                throw new IllegalStateException("LambdaDispatcher: no body for kind " + this.kind);
        }
    }
}
