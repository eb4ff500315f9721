package unnamed;

import java.util.List;

/**
 * A Links board: size x size cells, the clue letters (ends: '.' for a plain cell, a letter at each end of a
 * pair), the answer's links and the player's links (one hex digit per cell, bit d for a link in direction d:
 * 0 up, 1 right, 2 down, 3 left; see GridSolver.toHex), and the move count.
 */
public final class PuzzleSpec implements PuzzleState {
    public static final SizeSerializerHolder Companion = new SizeSerializerHolder();

    public final int size;
    public final String clues;
    public final String solution;
    public final String edges;
    public final int moves;
    /** The same values under the saved form's names (ends, answer, links) and the other callers' names. */
    public final String ends;
    public final String answer;
    public final String links;
    public final String label;
    public final String description;
    public final int a;

    public PuzzleSpec(int size, String clues, String solution, String edges, int moves) {
        this.size = size;
        this.clues = clues;
        this.solution = solution;
        this.edges = edges;
        this.moves = moves;
        this.ends = clues;
        this.answer = solution;
        this.links = edges;
        this.label = clues;
        this.description = edges;
        this.a = size;
    }

    /** Kotlin's defaults form (size, ends, answer, links, mask, marker): mask bit 8 starts with no links; moves 0. */
    public PuzzleSpec(int size, String clues, String solution, String edges, int mask, int marker) {
        this(size, clues, solution, (mask & 8) != 0 ? noLinks(size) : edges, 0);
    }

    /** The decoder's form: bits 1, 2, 4 (size, ends, answer) required; 8 links and 16 moves optional. */
    public PuzzleSpec(int mask, int size, String ends, String answer, String links, int moves) {
        this(size, ends, answer, (mask & 8) != 0 ? links : noLinks(size), (mask & 16) != 0 ? moves : 0);
        if ((mask & 7) != 7) {
            SharedUtilsKt.throwMissingFields(mask, 7, LinksStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    private static String noLinks(int size) {
        StringBuilder builder = new StringBuilder(size * size);
        for (int i = 0; i < size * size; i++) {
            builder.append('0');
        }
        return builder.toString();
    }

    public final Grid grid() {
        return GridParser.parse(clues, size);
    }

    /** Every cell on a path, no branch or loop, and every pair joined. */
    @Override
    public final boolean isSolved() {
        return GridSolver.isSolved(grid(), GridSolver.fromHex(edges));
    }

    @Override
    public final int getMoves() {
        return moves;
    }

    /**
     * The board with a drawn path (cells in order, each beside the last) linked along its length, as one move.
     * A cell the path reaches gives up the links it has no room for (one at a clue, two elsewhere), and the
     * pieces cut off from their clues go with them. A step along a link already drawn takes it away (the walkthrough:
     * "Dragging along a line takes it away"). The same board when the path changes no link.
     */
    public final PuzzleSpec withPath(List path) {
        Grid grid = grid();
        int[] links = GridSolver.fromHex(edges);
        boolean changed = false;
        for (int i = 1; i < path.size(); i++) {
            int from = ((Number) path.get(i - 1)).intValue();
            int to = ((Number) path.get(i)).intValue();
            if (GridSolver.indexOfDirection(size, from, to) < 0) {
                continue;
            }
            if (GridSolver.hasDirection(size, links, from, to)) {
                GridSolver.setLink(size, links, from, to, false);
                GridSolver.unlinkDetachedPath(grid, links, from);
                GridSolver.unlinkDetachedPath(grid, links, to);
                changed = true;
                continue;
            }
            int before = i >= 2 ? ((Number) path.get(i - 2)).intValue() : -1;
            makeRoom(grid, links, from, before);
            makeRoom(grid, links, to, -1);
            GridSolver.setLink(size, links, from, to, true);
            changed = true;
        }
        return changed ? new PuzzleSpec(size, clues, solution, GridSolver.toHex(links), moves + 1) : this;
    }

    /** = withPath (the key handler's name). */
    public final PuzzleSpec d(List path) {
        return withPath(path);
    }

    /** Drops the cell's links (all but the one to keep) when it has no room for one more. */
    private void makeRoom(Grid grid, int[] links, int cell, int keep) {
        int limit = grid.clues[cell] >= 0 ? 1 : 2;
        if (Integer.bitCount(links[cell] & 15) < limit) {
            return;
        }
        for (int direction = 0; direction < 4; direction++) {
            int next = GridSolver.neighbor(size, cell, direction);
            if (next >= 0 && next != keep && (links[cell] & 1 << direction) != 0) {
                GridSolver.setLink(size, links, cell, next, false);
                GridSolver.unlinkDetachedPath(grid, links, next);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleSpec)) {
            return false;
        }
        PuzzleSpec that = (PuzzleSpec) other;
        return size == that.size && moves == that.moves && clues.equals(that.clues) && solution.equals(that.solution)
                && edges.equals(that.edges);
    }

    @Override
    public int hashCode() {
        return (((size * 31 + clues.hashCode()) * 31 + solution.hashCode()) * 31 + edges.hashCode()) * 31 + moves;
    }

    @Override
    public String toString() {
        return "LinksState(size=" + size + ", ends=" + clues + ", answer=" + solution + ", links=" + edges
                + ", moves=" + moves + ")";
    }
}
