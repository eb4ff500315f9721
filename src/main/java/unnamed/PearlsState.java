package unnamed;

import java.util.List;

/**
 * A Pearls board: size x size cells, pearls one char per cell ('b' black, 'w' white, '.' none),
 * solution one char per edge ('1' loop edge), marks one char per edge ('-' line, 'x' cross, '.' open).
 * Edges are numbered as the board's Grid numbers them.
 */
public final class PearlsState implements PuzzleState {
    public static final PearlsStateCompanion Companion = new PearlsStateCompanion();
    public final int size;
    public final String pearls;
    public final String solution;
    public final String marks;
    public final int moves;
    public final Grid board;
    /** The hint code's names: kind = pearls, items = marks. */
    public final String kind;
    public final String items;
    /** The pearl hints' names: clues = pearls, edges = marks. */
    public final String clues;
    public final String edges;

    public PearlsState(int size, String pearls, String solution, String marks, int moves) {
        this.size = size;
        this.pearls = pearls;
        this.solution = solution;
        this.board = frameFor(size);
        this.marks = marks != null ? marks : blank(board.edgeCount);
        this.moves = moves;
        this.kind = pearls;
        this.items = this.marks;
        this.clues = pearls;
        this.edges = this.marks;
    }

    /** Kotlin's defaults form: mask bit 8 leaves the marks blank, bit 16 starts moves at 0. */
    public PearlsState(int size, String pearls, String solution, String marks, int mask, int marker) {
        this(size, pearls, solution, (mask & 8) != 0 ? null : marks, 0);
    }

    public static Grid frameFor(int size) {
        Grid[] cache = Grid.CACHE;
        Grid frame = cache[size];
        if (frame == null) {
            frame = new Grid(size);
            cache[size] = frame;
        }
        return frame;
    }

    private static String blank(int edges) {
        char[] chars = new char[edges];
        java.util.Arrays.fill(chars, '.');
        return new String(chars);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    private PearlsState withMarks(String next, int nextMoves) {
        return next.equals(marks) ? this : new PearlsState(size, pearls, solution, next, nextMoves);
    }

    /** Cycles one edge: open, line, cross, open. */
    public final PearlsState tap(int edge) {
        if (edge < 0 || edge >= marks.length()) {
            return this;
        }
        char[] next = marks.toCharArray();
        char mark = next[edge];
        next[edge] = mark == '.' ? '-' : mark == '-' ? 'x' : '.';
        return withMarks(new String(next), moves + 1);
    }

    private String drawn(List path) {
        char[] next = marks.toCharArray();
        // A drag that starts along an existing line rubs lines out; otherwise it draws them.
        boolean erase = false;
        if (path.size() >= 2) {
            int first = board.edgeBetween(((Number) path.get(0)).intValue(), ((Number) path.get(1)).intValue());
            erase = first >= 0 && next[first] == '-';
        }
        for (int i = 0; i + 1 < path.size(); i++) {
            int edge = board.edgeBetween(((Number) path.get(i)).intValue(), ((Number) path.get(i + 1)).intValue());
            if (edge >= 0) {
                next[edge] = erase ? '.' : '-';
            }
        }
        return new String(next);
    }

    /** Draws (or rubs out) lines along a path of neighbouring cells. */
    public final PearlsState drag(List path) {
        return withMarks(drawn(path), moves + 1);
    }

    /** The board as it would look with the path being dragged drawn in. */
    public final PearlsState withPreview(List path) {
        return withMarks(drawn(path), moves);
    }

    /** One closed loop of lines through every pearl, keeping each pearl's rule. */
    @Override
    public final boolean isSolved() {
        int cells = size * size;
        int edges = marks.length();
        int[] sign = new int[edges];
        int[] links = new int[cells * 2];
        java.util.Arrays.fill(links, -1);
        int[] degree = new int[cells];
        int lineCount = 0;
        for (int edge = 0; edge < edges; edge++) {
            char mark = marks.charAt(edge);
            sign[edge] = mark == '-' ? 1 : mark == 'x' ? -1 : 0;
            if (mark == '-') {
                int a = board.edgeFrom[edge];
                int b = board.edgeTo[edge];
                if (degree[a] >= 2 || degree[b] >= 2) {
                    return false;
                }
                links[(a << 1) + degree[a]++] = b;
                links[(b << 1) + degree[b]++] = a;
                lineCount++;
            }
        }
        if (lineCount == 0) {
            return false;
        }
        int start = -1;
        for (int cell = 0; cell < cells; cell++) {
            if (degree[cell] == 1) {
                return false;
            }
            if (degree[cell] == 2 && start < 0) {
                start = cell;
            }
            if (pearls.charAt(cell) != '.' && degree[cell] != 2) {
                return false;
            }
        }
        // Walk the loop: it must use every line, so there is only one loop.
        int previous = -1;
        int current = start;
        int walked = 0;
        do {
            int a = links[current << 1];
            int next = a != previous ? a : links[(current << 1) + 1];
            previous = current;
            current = next;
            walked++;
        } while (current != start && walked <= lineCount);
        if (walked != lineCount) {
            return false;
        }
        for (int cell = 0; cell < cells; cell++) {
            char pearl = pearls.charAt(cell);
            Conflict conflict = pearl == 'b' ? PearlChecks.checkBlack(cell, board, pearls, sign)
                    : pearl == 'w' ? PearlChecks.checkWhite(cell, board, sign) : null;
            if (conflict != null) {
                return false;
            }
            if (pearl == 'w') {
                int before = links[cell << 1];
                int after = links[(cell << 1) + 1];
                if (!PearlChecks.isTurn(size, before, links) && !PearlChecks.isTurn(size, after, links)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PearlsState)) {
            return false;
        }
        PearlsState state = (PearlsState) other;
        return size == state.size && moves == state.moves && pearls.equals(state.pearls)
                && solution.equals(state.solution) && marks.equals(state.marks);
    }

    @Override
    public int hashCode() {
        return ((pearls.hashCode() * 31 + marks.hashCode()) * 31 + moves) * 31 + size;
    }
}
