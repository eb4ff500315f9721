package unnamed;

import java.util.List;

/**
 * The sun and moon board as saved (MamboState): size x size cells (PieceType each), which cells are
 * givens, the links between neighbouring cells (same / opposite), the answer and the move count.
 */
public final class PieceBoard implements PuzzleState {
    /** Element serializers: slot 1 givens, 2 cells, 3 links, 4 solution (PuzzleProvider's 12 to 15). */
    public static final LazySerializer[] childSerializers = {null, lazy((byte) 12), lazy((byte) 13),
            lazy((byte) 14), lazy((byte) 15), null};

    public final int size;
    public final List givens;
    public final List cells;
    public final List links;
    public final List solution;
    public final int moves;

    // The names the game code reads: a (size), given (givens), pieces (cells), holes (links), count (moves).
    public final int a;
    public final List given;
    public final List pieces;
    public final List holes;
    public final int count;
    /** The givens under the name the board body reads (MamboBoardContent). */
    public final List locked;

    public PieceBoard(int size, List givens, List cells, List links, List solution, int moves) {
        this.size = size;
        this.givens = givens;
        this.cells = cells;
        this.links = links;
        this.solution = solution;
        this.moves = moves;
        this.a = size;
        this.given = givens;
        this.pieces = cells;
        this.holes = links;
        this.count = moves;
        this.locked = givens;
    }

    /** The decoder's constructor: seen has bit k set for each element read (0 to 4 required). */
    public PieceBoard(int seen, int size, List givens, List cells, List links, List solution, int moves) {
        this(size, givens, cells, checked(seen, links), solution, (seen & 32) != 0 ? moves : 0);
    }

    private static List checked(int seen, List links) {
        if ((seen & 31) != 31) {
            throw new IllegalArgumentException("MamboState is missing a required field");
        }
        return links;
    }

    private static LazySerializer lazy(byte kind) {
        return new LazySerializer() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object getValue() {
                if (!made) {
                    value = new PuzzleProvider(kind).invoke();
                    made = true;
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return made;
            }
        };
    }

    /** Kotlin's copy with its defaults mask: 1 size, 2 givens, 4 cells, 8 links, 16 solution, 32 moves. */
    public static PieceBoard copyWith(PieceBoard board, List cells, int moves, int mask) {
        return new PieceBoard(board.size, board.givens, (mask & 4) != 0 ? board.cells : cells, board.links,
                board.solution, (mask & 32) != 0 ? board.moves : moves);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** Every cell holds the piece of the answer. */
    @Override
    public boolean isSolved() {
        return cells.equals(solution);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieceBoard)) {
            return false;
        }
        PieceBoard that = (PieceBoard) other;
        return size == that.size && moves == that.moves && givens.equals(that.givens) && cells.equals(that.cells)
                && links.equals(that.links) && solution.equals(that.solution);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(size, givens, cells, links, solution, moves);
    }
}
