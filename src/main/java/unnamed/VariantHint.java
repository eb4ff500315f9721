package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * A tutorial step check against a target: kind 1 (Shikaku) the grid holds exactly the target's rectangles
 * (a Block[]), in any order; kind 4 (Sudoku) the board is the target board (a SudokuBoard) with its one empty
 * square of the first row selected.
 */
public final class VariantHint implements ChangeListener {
    public final Object target;
    public final byte kind;

    public VariantHint(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object test(Object input) {
        if (this.kind == 4) {
            if (!(input instanceof SudokuBoard)) {
                return false;
            }
            SudokuBoard board = (SudokuBoard) input;
            SudokuBoard target = (SudokuBoard) this.target;
            return Objects.equals(board.cells, target.cells) && board.selected != null
                    && board.selected.equals(firstEmptyInRow(target));
        }
        if (!(input instanceof GridConfig)) {
            return false;
        }
        List blocks = ((GridConfig) input).blocks;
        GridConfig expected = ShikakuData.create((Block[]) this.target);
        return new HashSet(blocks).equals(new HashSet(expected.blocks));
    }

    private static Integer firstEmptyInRow(SudokuBoard board) {
        for (int cell = 0; cell < 9 && cell < board.cells.size(); cell++) {
            if (((Number) board.cells.get(cell)).intValue() == 0) {
                return cell;
            }
        }
        return null;
    }
}
