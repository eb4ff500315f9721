package unnamed;

/**
 * The Who's Who board: the puzzle (WhosWhoState) with the player's marks. Every person and every
 * item is a pill; column 0 holds the people, column c the items of group c - 1, k = names.size()
 * pills a column, so pill p sits in column p / k. A person-item pair is marked in the state's
 * marks ('o' linked, 'x' ruled out, '.' open); the mark between two items follows from the people:
 * linked when one person is linked to both, ruled out when a person is linked to one and ruled
 * out of the other.
 */
public final class Grid3 implements PuzzleState {
    public static final Grid3Companion Companion = new Grid3Companion();

    public final WhosWhoState state;
    /** The puzzle under the name BoardSolver reads. */
    public final WhosWhoState grid;
    /** Pills in all (BoardSolver's dim) and a column (its box size). */
    public final int size;
    public final int sqrt;
    public final String id;
    public final int moves;
    /** The move count under the name the tap handlers read. */
    public final int steps;

    public Grid3(WhosWhoState state, String id, int moves) {
        this.state = state;
        this.id = id;
        this.moves = moves;
        this.steps = moves;
        this.grid = state;
        this.size = state.names.size() * (state.groups.size() + 1);
        this.sqrt = state.names.size();
    }

    /** Kotlin's copy with its defaults mask: bit 1 keeps the state, 2 the id, 4 the moves. */
    public static Grid3 copy(Grid3 grid, WhosWhoState state, String id, int moves, int mask) {
        return new Grid3((mask & 1) != 0 ? grid.state : state, (mask & 2) != 0 ? grid.id : id,
                (mask & 4) != 0 ? grid.moves : moves);
    }

    public static Grid3 copyOf(Grid3 grid, WhosWhoState state, String id, int moves, int mask) {
        return copy(grid, state, id, moves, mask);
    }

    /** Pills in a column (the number of people). */
    public final int columnCount() {
        return state.names.size();
    }

    /** All pills: the people and the items of every group. */
    public final int cellCount() {
        return state.names.size() * (state.groups.size() + 1);
    }

    /** = cellCount (the pill count the link drawing indexes pairs by). */
    public final int size() {
        return cellCount();
    }

    /** = markAt (the link drawing's name). */
    public final char charAt(int a, int b) {
        return markAt(a, b);
    }

    private int markIndex(int person, int pill) {
        int k = state.names.size();
        return state.indexOf(person, pill / k - 1, pill % k);
    }

    /** The mark between two pills of different columns. */
    public final char markAt(int a, int b) {
        int k = state.names.size();
        if (a / k == b / k) {
            return '.';
        }
        if (a / k == 0 || b / k == 0) {
            int person = a / k == 0 ? a : b;
            int pill = a / k == 0 ? b : a;
            return state.marks.charAt(markIndex(person, pill));
        }
        boolean ruledOut = false;
        for (int person = 0; person < k; person++) {
            char first = state.marks.charAt(markIndex(person, a));
            char second = state.marks.charAt(markIndex(person, b));
            if (first == 'o' && second == 'o') {
                return 'o';
            }
            if (first == 'o' && second == 'x' || first == 'x' && second == 'o') {
                ruledOut = true;
            }
        }
        return ruledOut ? 'x' : '.';
    }

    /**
     * Whether the pair can take a mark of its own now: a person and an item (pills of different columns, one of
     * them column 0) still open. Links and crosses already set, and item-item pairs, are left alone.
     */
    public final boolean canMark(int a, int b) {
        int k = state.names.size();
        if (a / k == b / k || a / k != 0 && b / k != 0) {
            return false;
        }
        return markAt(a, b) == '.';
    }

    /** Whether two pills conflict: they are ruled out of each other ('x'). GUESS: ValidationRule's default kind,
     * built by no file, is the only caller. */
    public final boolean conflicts(int a, int b) {
        return markAt(a, b) == 'x';
    }

    public final boolean hasLink(int a, int b) {
        return markAt(a, b) == 'o';
    }

    public final boolean isLinked(int a, int b) {
        return hasLink(a, b);
    }

    /**
     * Sets the mark between a person and a pill (one move). Between two items there is no mark of
     * their own to set, so the board stays as it is.
     */
    public final Grid3 withMark(int a, int b, char mark) {
        int k = state.names.size();
        if (a / k == b / k || a / k != 0 && b / k != 0) {
            return this;
        }
        int person = a / k == 0 ? a : b;
        int pill = a / k == 0 ? b : a;
        int index = markIndex(person, pill);
        if (state.marks.charAt(index) == mark) {
            return this;
        }
        StringBuilder marks = new StringBuilder(state.marks);
        marks.setCharAt(index, mark);
        WhosWhoState next = WhosWhoState.copy$default(state, marks.toString(), null, 0, 192);
        return new Grid3(next, id, moves + 1);
    }

    public final Grid3 withLink(int a, int b) {
        return withMark(a, b, 'o');
    }

    public final Grid3 link(int a, int b) {
        return withLink(a, b);
    }

    /** = link (the tutorial matcher's name: the board with a and b joined). */
    public final Grid3 offset(int a, int b) {
        return withLink(a, b);
    }

    public final Grid3 mark(int a, int b, char mark) {
        return withMark(a, b, mark);
    }

    /** Strikes a clue through, or brings it back (the struck string has one 'x' or '.' a clue). */
    public final Grid3 strike(int clue) {
        StringBuilder struck = new StringBuilder(state.struck);
        while (struck.length() < state.clues.size()) {
            struck.append('.');
        }
        struck.setCharAt(clue, struck.charAt(clue) == 'x' ? '.' : 'x');
        return new Grid3(WhosWhoState.copy$default(state, null, struck.toString(), 0, 160), id, moves);
    }

    public final boolean isStruck(int clue) {
        return clue < state.struck.length() && state.struck.charAt(clue) == 'x';
    }

    /**
     * Solved when the marks with all they imply (BoardSolver's deductions, the board the screen and the hints read)
     * make a full answer that keeps every clue: a pair left to elimination counts (WhosWhoPuzzle.successMessage).
     */
    @Override
    public boolean isSolved() {
        return BoardSolver.renderBoard(this, BoardSolver.solve(this)).isReady();
    }

    @Override
    public int getMoves() {
        return moves;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Grid3)) {
            return false;
        }
        Grid3 that = (Grid3) other;
        return state.equals(that.state) && id.equals(that.id) && moves == that.moves;
    }

    @Override
    public int hashCode() {
        return (state.hashCode() * 31 + id.hashCode()) * 31 + moves;
    }

    @Override
    public String toString() {
        return "Grid3(state=" + state + ", id=" + id + ", moves=" + moves + ")";
    }
}
