package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A loop board in play: size cells a side, the clues (one character a cell: '.' or the number of
 * its sides on the loop), the answer (solution: '1' for each side on the loop) and the player's
 * sides (edges: '-' drawn, 'x' crossed, '.' unset), plus the move count. Sides are numbered as in
 * LoopPuzzle: the size+1 rows of horizontal sides first (size a row), then the vertical sides,
 * size+1 a cell row. Dots are numbered row by row, size+1 a row. The sides are its marks (MarkedGrid's cells: the
 * hint's move, Mapper2 kind 14, marks them).
 */
public final class BoardState3 extends MarkedGrid implements ItemState {
    public static final BoardStateCompanion Companion = new BoardStateCompanion();
    public final int size;
    public final String clues;
    public final String solution;
    public final String edges;
    public final int moves;
    /** The answer's loop (the name the serializer reads; = solution). */
    public final String loop;
    /** clues and edges under the hint code's names (ValueConverter2 kinds 27/28). */
    public final String label;
    public final String description;

    public BoardState3(int size, String clues, String solution, String edges, int moves) {
        super(edges);
        this.size = size;
        this.clues = clues;
        this.solution = solution;
        this.edges = edges;
        this.moves = moves;
        this.loop = solution;
        this.label = clues;
        this.description = edges;
    }

    /** Kotlin's defaults form: bit 3 of mask starts with no side set, bit 4 with no moves. */
    public BoardState3(int size, String clues, String solution, String edges, int mask, int unused) {
        this(size, clues, solution, (mask & 8) != 0 ? unset(size) : edges, 0);
    }

    /**
     * The decoder's constructor: seen has bit k set for each element read (size, clues and solution needed; edges
     * left out are all unset and moves 0, the defaults LoopStateSerializer names).
     */
    public BoardState3(int seen, int size, String clues, String solution, String edges, int moves) {
        this(size, clues, solution, (seen & 8) != 0 ? edges : unset(size), (seen & 16) != 0 ? moves : 0);
        if ((seen & 7) != 7) {
            throw new IllegalArgumentException("LoopState is missing a required field (read mask " + seen + ")");
        }
    }

    private static String unset(int size) {
        StringBuilder edges = new StringBuilder();
        for (int i = 0; i < 2 * size * (size + 1); i++) {
            edges.append('.');
        }
        return edges.toString();
    }

    /** The board with the listed sides set to mark ('-' drawn, 'x' crossed, '.' unset), one move; the same board when none changes. */
    @Override
    public final BoardState3 mark(java.util.Collection squares, char mark) {
        String next = marked(squares, mark);
        return next.equals(this.edges) ? this : new BoardState3(this.size, this.clues, this.solution, next, this.moves + 1);
    }

    @Override
    public int getMoves() {
        return this.moves;
    }

    /** The side between two neighbouring dots, or -1 when they are not neighbours. */
    private int edgeBetween(int dotA, int dotB) {
        int stride = this.size + 1;
        int rowA = dotA / stride;
        int colA = dotA % stride;
        int rowB = dotB / stride;
        int colB = dotB % stride;
        if (rowA == rowB && Math.abs(colA - colB) == 1) {
            return rowA * this.size + Math.min(colA, colB);
        }
        if (colA == colB && Math.abs(rowA - rowB) == 1) {
            return this.size * stride + Math.min(rowA, rowB) * stride + colA;
        }
        return -1;
    }

    /** The board with the side between two neighbouring dots crossed, or open again when it was crossed (one move). */
    public final BoardState3 toggleCross(int[] dots) {
        int edge = edgeBetween(dots[0], dots[1]);
        if (edge < 0) {
            return this;
        }
        return mark(java.util.Collections.singletonList(Integer.valueOf(edge)), this.edges.charAt(edge) == 'x' ? '.' : 'x');
    }

    /**
     * The board with the sides along a dragged path of dots drawn (one move); a drag that starts along a drawn side
     * rubs the sides out instead ("drag back along a line to rub it out").
     */
    public final BoardState3 withPath(List dots) {
        char[] next = this.edges.toCharArray();
        char mark = '-';
        for (int i = 1; i < dots.size(); i++) {
            int edge = edgeBetween(((Number) dots.get(i - 1)).intValue(), ((Number) dots.get(i)).intValue());
            if (edge >= 0) {
                if (i == 1 && next[edge] == '-') {
                    mark = '.';
                }
                next[edge] = mark;
            }
        }
        return new BoardState3(this.size, this.clues, this.solution, new String(next), this.moves + 1);
    }

    /**
     * Solved when every number has that many drawn sides round it and the drawn sides make one
     * closed loop (each dot has none or two, all of them joined).
     */
    @Override
    public boolean isSolved() {
        int n = this.size;
        int stride = n + 1;
        for (int cell = 0; cell < n * n; cell++) {
            char clue = this.clues.charAt(cell);
            if (clue >= '0' && clue <= '9') {
                int row = cell / n;
                int col = cell % n;
                int left = n * stride + row * stride + col;
                int count = 0;
                for (int edge : new int[]{row * n + col, (row + 1) * n + col, left, left + 1}) {
                    if (this.edges.charAt(edge) == '-') {
                        count++;
                    }
                }
                if (count != clue - '0') {
                    return false;
                }
            }
        }
        int dotCount = stride * stride;
        int[] degree = new int[dotCount];
        int[] parent = new int[dotCount];
        for (int i = 0; i < dotCount; i++) {
            parent[i] = i;
        }
        int drawn = 0;
        for (int edge = 0; edge < this.edges.length(); edge++) {
            if (this.edges.charAt(edge) != '-') {
                continue;
            }
            int a;
            int b;
            if (edge < n * stride) {
                a = edge / n * stride + edge % n;
                b = a + 1;
            } else {
                int v = edge - n * stride;
                a = v / stride * stride + v % stride;
                b = a + stride;
            }
            degree[a]++;
            degree[b]++;
            parent[find(parent, a)] = find(parent, b);
            drawn++;
        }
        if (drawn == 0) {
            return false;
        }
        int root = -1;
        for (int dot = 0; dot < dotCount; dot++) {
            if (degree[dot] == 0) {
                continue;
            }
            if (degree[dot] != 2) {
                return false;
            }
            int r = find(parent, dot);
            if (root < 0) {
                root = r;
            } else if (r != root) {
                return false;
            }
        }
        return true;
    }

    private static int find(int[] parent, int x) {
        while (parent[x] != x) {
            parent[x] = parent[parent[x]];
            x = parent[x];
        }
        return x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardState3)) {
            return false;
        }
        BoardState3 that = (BoardState3) other;
        return this.size == that.size && this.moves == that.moves && Objects.equals(this.clues, that.clues)
                && Objects.equals(this.solution, that.solution) && Objects.equals(this.edges, that.edges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.size, this.clues, this.solution, this.edges, this.moves);
    }

    @Override
    public String toString() {
        return "LoopState(size=" + this.size + ", clues=" + this.clues + ", solution=" + this.solution + ", edges="
                + this.edges + ", moves=" + this.moves + ")";
    }
}
