package unnamed;

import java.util.List;

/**
 * One deduced square of a signs puzzle (a Latin square with "less than" edges, as MiscUtils.solvePuzzle checks):
 * the first empty square with one digit left, in reading order. The digits left are those not in its row or column
 * and on the right side of each of its edges (Edge: the digit at from is below the digit at to), as
 * InequalityPuzzle's only-digit hint finds them.
 */
public final class EdgeHint {
    public final int position;
    public final int value;

    public EdgeHint(int position, int value) {
        this.position = position;
        this.value = value;
    }

    /** The hint for a size x size board (0 = empty), or null when no empty square has a single digit left. */
    public static EdgeHint find(int size, List board, List edges) {
        int count = board.size();
        for (int cell = 0; cell < count; cell++) {
            if (digit(board, cell) != 0) {
                continue;
            }
            int mask = (1 << (size + 1)) - 2;
            int row = cell / size;
            int col = cell % size;
            for (int k = 0; k < size; k++) {
                mask &= ~(1 << digit(board, row * size + k));
                mask &= ~(1 << digit(board, k * size + col));
            }
            for (Object e : edges) {
                Edge edge = (Edge) e;
                if (edge.from == cell && digit(board, edge.to) != 0) {
                    mask &= (1 << digit(board, edge.to)) - 1;
                } else if (edge.to == cell && digit(board, edge.from) != 0) {
                    mask &= ~((1 << (digit(board, edge.from) + 1)) - 1);
                }
            }
            mask &= ~1;
            if (Integer.bitCount(mask) == 1) {
                return new EdgeHint(cell, Integer.numberOfTrailingZeros(mask));
            }
        }
        return null;
    }

    private static int digit(List board, int cell) {
        return ((Number) board.get(cell)).intValue();
    }
}
