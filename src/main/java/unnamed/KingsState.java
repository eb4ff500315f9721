/*
 * Immutable board for a kings puzzle on a size-by-size grid stored row by row, so cell index = row
 * * size + col. Each region entry numbers the area its cell belongs to, and marks holds one
 * SquareKind per cell. Changes return new states through withMark and copyWith, each adding one to
 * moves. isValid checks the placed kings against the puzzle rules, while getSolution and
 * getNeighborhood work out which cells the kings rule out. Several fields are aliases of size,
 * marks, moves and solution.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class KingsState implements PuzzleState {
    public static final KingsStateCompanion Companion = new KingsStateCompanion();
    /**
     * Five slots, with null at the first and last, where the int fields size and moves stand in
     * constructor order. The three collection slots are built lazily on first use.
     */
    public static final LazySerializer[] serializers = {null, new Lazy(new TutorialFactory((byte) 9)), new Lazy(new TutorialFactory((byte) 10)), new Lazy(new TutorialFactory((byte) 11)), null};
    public final int size;
    public final List region;
    public final List marks;
    public final Set solution;
    public final int moves;
    /** The names the board screens read: cells = squares = marks, moveCount = count = moves, a = width = height = size. */
    public final List cells;
    public final List squares;
    public final int moveCount;
    public final int count;
    public final int a;
    public final int width;
    public final int height;
    /** The planted king squares (= solution): a king on one of them can't be wrong (the hint checks' fixed kings). */
    public final Set fixedSquares;

    /**
     * seen1 is a bit mask of the fields present. Example: seen1 = 15 passes the check and leaves
     * moves at 0, 31 also keeps the passed moves, and 23 fails because bit 8 is missing.
     */
    public KingsState(int seen1, int size, List region, List marks, Set solution, int moves) {
        // the first four fields are required, moves defaults to 0
        if (15 != (seen1 & 15)) {
            TextDrawer.throwMissingFields(seen1, 15, KingsStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.region = region;
        this.marks = marks;
        this.solution = solution;
        if ((seen1 & 16) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
        this.cells = marks;
        this.squares = marks;
        this.moveCount = this.moves;
        this.count = this.moves;
        this.a = size;
        this.width = size;
        this.height = size;
        this.fixedSquares = this.solution;
    }

    public KingsState(int size, List region, List marks, Set solution, int moves) {
        // region and solution must be non-null, since getClass throws NullPointerException on
        // null. marks is not checked here, but later methods read it.
        region.getClass();
        solution.getClass();
        this.size = size;
        this.region = region;
        this.marks = marks;
        this.solution = solution;
        this.moves = moves;
        this.cells = marks;
        this.squares = marks;
        this.moveCount = moves;
        this.count = moves;
        this.a = size;
        this.width = size;
        this.height = size;
        this.fixedSquares = this.solution;
    }

    @Override
    public boolean isSolved() {
        return isValid();
    }

    @Override
    public boolean isValid() {
        KingsPuzzle puzzle = KingsPuzzle.INSTANCE;
        List region = this.region;
        region.getClass();
        List marks = this.marks;
        marks.getClass();
        IndexRange indices = ListUtils.indices(marks);
        ArrayList kings = new ArrayList<>();
        IndexIterator it = (IndexIterator) indices.iterator();
        while (it.hasNext()) {
            Object index = it.next();
            if (marks.get(((Number) index).intValue()) == SquareKind.KING) {
                kings.add(index);
            }
        }
        int size = this.size;
        // Every row and column needs a king, so any count other than size fails at once. With
        // exactly size kings and no repeats below, each row and column holds exactly one.
        if (kings.size() != size) {
            return false;
        }
        // one king per row, per column and per region
        boolean[] rowTaken = new boolean[size];
        boolean[] colTaken = new boolean[size];
        HashSet regionsTaken = new HashSet<>();
        for (int k = 0; k < kings.size(); k++) {
            int index = ((Number) kings.get(k)).intValue();
            int row = index / size;
            int col = index % size;
            // HashSet.add returns false for a region already taken, so a second king in the same
            // region fails here. Example: with size 4, index 9 is row 2, col 1.
            if (rowTaken[row] || colTaken[col] || !regionsTaken.add(region.get(index))) {
                return false;
            }
            rowTaken[row] = true;
            colTaken[col] = true;
        }
        // no two kings may touch, diagonals included
        for (int k = 0; k < kings.size(); k++) {
            int first = ((Number) kings.get(k)).intValue();
            for (int m = 0; m < kings.size(); m++) {
                int second = ((Number) kings.get(m)).intValue();
                // first < second tests each pair once and skips a king against itself. Example:
                // with size 4, kings 1 and 6 sit at rows 0 and 1 and cols 1 and 2, both gaps are
                // 1, so they touch.
                if (first < second && Math.abs(first / size - second / size) <= 1
                        && Math.abs(first % size - second % size) <= 1) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int getMoves() {
        return this.moves;
    }

    public final Set getSolution() {
        List marks = this.marks;
        IndexRange indices = ListUtils.indices(marks);
        ArrayList kings = new ArrayList<>();
        IndexIterator it = (IndexIterator) indices.iterator();
        while (it.hasMore) {
            Object index = it.next();
            if (marks.get(((Number) index).intValue()) == SquareKind.KING) {
                kings.add(index);
            }
        }
        // No kings means nothing is ruled out, so the shared empty set is returned.
        if (kings.isEmpty()) {
            return EmptySet.d;
        }
        // cells covered by any king, without the kings' own cells
        LinkedHashSet covered = new LinkedHashSet<>();
        for (int k = 0; k < kings.size(); k++) {
            CollectionUtils.addAllTo(getNeighborhood(((Number) kings.get(k)).intValue()), covered);
        }
        // Example: with size 4, one king at 5 covers row cells 4-7, column cells 1, 9 and 13, its
        // region, and the block 0-2, 4-6, 8-10. Cell 5 itself is then dropped.
        return SetUtils.minus(covered, (Iterable) IterableUtils.toSet(kings));
    }

    public final KingsState toggleKing(int index) {
        SquareKind kingMark = SquareKind.KING;
        // A king becomes EMPTY; any other mark, blocked included, becomes KING.
        return withMark(index, ((List) this.marks).get(index) == kingMark ? SquareKind.EMPTY : kingMark);
    }

    public final KingsState cycleMark(int index) {
        // Ordinal 0 becomes BLOCKED and ordinal 1 becomes EMPTY, each counted as one move. Ordinal
        // 2 returns this unchanged, so moves does not grow.
        return switch (((SquareKind) ((List) this.marks).get(index)).ordinal()) {
            case 0 -> withMark(index, SquareKind.BLOCKED);
            case 1 -> withMark(index, SquareKind.EMPTY);
            case 2 -> this;
            default -> {
                Assertions.noWhenBranchMatched();
                yield null;
            }
        };
    }

    /** = getSolution (the hint steps' name): the squares the placed kings rule out. */
    public final Set getBlocked() {
        return getSolution();
    }

    /** The mark cycleMark puts on the square (empty <-> blocked); null on a king, which it leaves. */
    public final SquareKind nextKind(int index) {
        return switch (((SquareKind) ((List) this.marks).get(index)).ordinal()) {
            case 0 -> SquareKind.BLOCKED;
            case 1 -> SquareKind.EMPTY;
            default -> null;
        };
    }

    /** The mark a drag that starts on index paints (= nextKind); null on a king, so the drag selects nothing. */
    public final SquareKind cellAt(int index) {
        return nextKind(index);
    }

    /** Empties the square (one move), or this state when it is empty already. */
    public final KingsState withCleared(int index) {
        return ((List) this.marks).get(index) == SquareKind.EMPTY ? this : withMark(index, SquareKind.EMPTY);
    }

    public final KingsState withMark(int index, SquareKind state) {
        // Every call adds one move, even when state equals the current mark; withCleared checks
        // first to avoid that.
        ArrayList updated = IterableUtils.toArrayList((Iterable) this.marks);
        updated.set(index, state);
        return copyWith(this, updated, this.moves + 1);
    }

    @Override
    public String toString() {
        return "KingsState(size=" + this.size + ", region=" + this.region + ", marks=" + this.marks + ", solution=" + this.solution + ", moves=" + this.moves + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; the alias fields only repeat them.
        return Integer.hashCode(this.moves) + ((this.solution.hashCode() + HashUtils.hashList(HashUtils.hashList(Integer.hashCode(this.size) * 31, 31, this.region), 31, this.marks)) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KingsState)) {
            return false;
        }
        KingsState that = (KingsState) obj;
        if (this.size != that.size) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.region, that.region)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.marks, that.marks)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.solution, that.solution)) {
            return false;
        }
        return this.moves == that.moves;
    }

    // cells sharing the row, column or region of the given cell, plus its direct neighbours
    public final LinkedHashSet getNeighborhood(int index) {
        int size = this.size;
        // Example: with size 4, index 6 gives row 1, col 2. The row adds 4-7, the column adds 2,
        // 6, 10 and 14, and the 3x3 block adds 1-3, 5-7 and 9-11, including 6 itself.
        int row = index / size;
        int col = index % size;
        LinkedHashSet neighborhood = new LinkedHashSet();
        for (int c = 0; c < size; c++) {
            neighborhood.add((row * size) + c);
            neighborhood.add((c * size) + col);
        }
        // Scans every index of marks and reads region at that index, so region must be at least as
        // long as marks. Region values are compared as ints.
        IndexIterator it = (IndexIterator) ListUtils.indices(this.marks).iterator();
        while (it.hasMore) {
            Object cell = it.next();
            int i = ((Number) cell).intValue();
            if (((Number) this.region.get(i)).intValue() == ((Number) this.region.get(index)).intValue()) {
                neighborhood.add(cell);
            }
        }
        for (int dr = -1; dr < 2; dr++) {
            for (int dc = -1; dc < 2; dc++) {
                int nr = row + dr;
                int nc = col + dc;
                // The bounds check drops block cells that fall off the edge, so a corner cell adds
                // only its 2x2 block.
                if (nr >= 0 && nr < size && nc >= 0 && nc < size) {
                    neighborhood.add(Integer.valueOf((nr * size) + nc));
                }
            }
        }
        return neighborhood;
    }

    /**
     * Keeps size, region and solution from the given state and takes the new marks and moves.
     */
    public static KingsState copyWith(KingsState kingsState, ArrayList marks, int moves) {
        int size = kingsState.size;
        List region = kingsState.region;
        Set solution = kingsState.solution;
        region.getClass();
        solution.getClass();
        return new KingsState(size, region, marks, solution, moves);
    }

    /** copyWith under the name the tool code uses. */
    public static KingsState withCells(KingsState kingsState, ArrayList marks, int moves) {
        return copyWith(kingsState, marks, moves);
    }
}
