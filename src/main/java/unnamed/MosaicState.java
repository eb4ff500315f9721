/*
 * Holds one immutable state of a flood-fill colour puzzle: cells lists one colour per square in
 * row-major order (index = row × width + column), and each move recolours the whole same-coloured
 * region touching one square. withCell finds that region with connectedCells, a breadth-first
 * search over the up, down, left and right neighbours that enqueues cells through visitCell. It
 * then builds the next state through copyWith$default: moves goes up by one, start keeps the grid
 * from before the first move, and trail gets the move appended. isSolved and isFailed judge a
 * state against limit. The nine-argument constructor rebuilds a state from serialized fields, with
 * a bitmask saying which fields are present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MosaicState implements PuzzleState {

    public static final MosaicStateSerializers Companion = new MosaicStateSerializers();

    /**
     * Has one slot per serialized field in constructor order (width, height, colours, limit,
     * cells, moves, start, trail). Only the three list fields, at indices 4, 6 and 7, get a lazily
     * created entry; the other slots stay null.
     */
    public static final LazyValue[] serializers;
    public final int width;
    public final int height;
    public final int colours;
    /** Other names the files read: rows = height, columns = width, colorCount = colours. */
    public final int rows;
    public final int columns;
    public final int colorCount;
    public final int limit;
    public final List cells;
    public final int moves;
    public final List start;
    public final List trail;

    static {
        ValueFactory cellsSerializer = new ValueFactory((byte) 6);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, null, null, LazyUtils.lazy(mode, cellsSerializer), null, LazyUtils.lazy(mode, new ValueFactory((byte) 7)),
                LazyUtils.lazy(mode, new ValueFactory((byte) 8))};
    }

    // The low five bits of seen mark the fields that must be present.
    public MosaicState(int seen, int width, int height, int colours, int limit, List cells, int moves, List start, List trail) {
        // All five required fields (width, height, colours, limit and cells) must have their bits
        // set. For example, seen = 0x1e fails, and throwMissingFields reports the gap against the
        // serializer's descriptor.
        if (31 != (seen & 0x1f)) {
            TextDrawer.throwMissingFields(seen, 31, PuzzleSubstate19Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.height = height;
        this.colours = colours;
        this.rows = height;
        this.columns = width;
        this.colorCount = colours;
        this.limit = limit;
        this.cells = cells;
        // An optional field whose bit is absent falls back to a default: moves becomes 0, and
        // start and trail become the empty list. These are the same defaults the five-argument
        // constructor uses.
        if ((seen & 0x20) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
        if ((seen & 0x40) == 0) {
            this.start = EmptyList.INSTANCE;
        } else {
            this.start = start;
        }
        if ((seen & 0x80) == 0) {
            this.trail = EmptyList.INSTANCE;
        } else {
            this.trail = trail;
        }
    }

    /**
     * Enqueues cell n2 only if it has not been visited yet and has the region colour n. The
     * counter's count acts as the queue tail, so each cell enters the queue at most once.
     */
    public static final void visitCell(boolean[] visited, MosaicState mosaicState, int n, int[] nArray, SolutionCounter solutionCounter, int n2) {
        if (!visited[n2] && ((Number) mosaicState.cells.get(n2)).intValue() == n) {
            visited[n2] = true;
            n = solutionCounter.count;
            solutionCounter.count = n + 1;
            nArray[n] = n2;
        }
    }

    // Bits 8 to 0x80 of mask keep the state's own value for the matching field.
    public static MosaicState copyWith$default(MosaicState state, int limit, ArrayList cells, int moves, List start, ArrayList trail, int mask) {
        // Width, height and colours always come from state. For example, withCell passes mask 15,
        // which has only bit 8 set among 8..0x80. So the old limit is kept and the limit argument
        // 0 is ignored, while cells, moves, start and trail take the new values.
        int width = state.width;
        int height = state.height;
        int colours = state.colours;
        int newLimit = (mask & 8) != 0 ? state.limit : limit;
        List newCells = (mask & 0x10) != 0 ? state.cells : cells;
        int newMoves = (mask & 0x20) != 0 ? state.moves : moves;
        List newStart = (mask & 0x40) != 0 ? state.start : start;
        List newTrail = (mask & 0x80) != 0 ? state.trail : trail;
        // This constructor takes moves before cells, an order that differs from the serialized
        // constructor.
        return new MosaicState(width, height, colours, newLimit, newMoves, newCells, newStart, newTrail);
    }

    @Override
    public final boolean isSolved() {
        // An empty grid counts as solved. Otherwise every cell must match the first cell's colour,
        // so a one-cell grid is always solved.
        List list = this.cells;
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((Number) iterator.next()).intValue() == ((Number) list.get(0)).intValue()) continue;
            return false;
        }
        return true;
    }

    @Override
    public final int getMoves() {
        return this.moves;
    }

    /**
     * Seeds the queue with n itself, then reads entries by index n3 and enqueues their
     * same-coloured neighbours. row = index / width and column = index % width keep each step
     * inside the grid. For example, in a 3 × 3 grid cell 4 (row 1, column 1) checks cells 1, 7, 3
     * and 5, while cell 0 checks only 3 and 1. The result lists the region in discovery order,
     * with n first, trimmed to count.
     */
    public final int[] connectedCells(int n) {
        List list = this.cells;
        int n2 = ((Number) list.get(n)).intValue();
        boolean[] bl = new boolean[list.size()];
        int[] nArray = new int[list.size()];
        SolutionCounter solutionCounter = new SolutionCounter();
        bl[n] = true;
        int n3 = solutionCounter.count;
        solutionCounter.count = n3 + 1;
        nArray[n3] = n;
        n3 = 0;
        while (n3 < solutionCounter.count) {
            int n4 = n3 + 1;
            int n5 = nArray[n3];
            int n6 = this.width;
            n3 = n5 / n6;
            int n7 = n5 % n6;
            if (n3 > 0) {
                MosaicState.visitCell(bl, this, n2, nArray, solutionCounter, n5 - n6);
            }
            if (n3 < this.height - 1) {
                MosaicState.visitCell(bl, this, n2, nArray, solutionCounter, n5 + n6);
            }
            if (n7 > 0) {
                MosaicState.visitCell(bl, this, n2, nArray, solutionCounter, n5 - 1);
            }
            // n6 drops to width − 1 only for this column check; it is reloaded from width at the
            // top of the next pass.
            if (n7 < (n6 -= 1)) {
                MosaicState.visitCell(bl, this, n2, nArray, solutionCounter, n5 + 1);
            }
            n3 = n4;
        }
        n2 = solutionCounter.count;
        nArray = Arrays.copyOf(nArray, n2);
        return nArray;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MosaicState)) {
            return false;
        }
        MosaicState other = (MosaicState) object;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.colours != other.colours) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.cells, other.cells)) {
            return false;
        }
        if (this.moves != other.moves) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.start, other.start)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.trail, other.trail);
    }

    /**
     * Choosing the colour the cell already has returns this unchanged, so no move is counted.
     * Otherwise the region is recoloured to n2 in a new ArrayList, and this state's cells are not
     * touched.
     */
    public final MosaicState withCell(int n, int n2) {
        List list = this.cells;
        if (((Number) list.get(n)).intValue() == n2) {
            return this;
        }
        ArrayList updated = new ArrayList<>(list);
        int[] nArray = this.connectedCells(n);
        for (int cell : nArray) {
            updated.set(cell, n2);
        }
        int moves = this.moves;
        int n4 = moves + 1;
        // On the first move (moves == 0), start captures the grid as it was before any fill. Later
        // moves carry the existing start forward.
        List list2 = moves != 0 ? this.start : list;
        // Each move is packed as cell × 8 + colour. For example, filling cell 5 with colour 3
        // appends 43.
        Integer n5 = n * 8 + n2;
        return MosaicState.copyWith$default(this, 0, updated, n4, list2, IterableUtils.plus(this.trail, n5), 15);
    }

    /** withCell under the name MosaicPuzzle and PuzzleLevels call it by. */
    public final MosaicState fill(int n, int n2) {
        return this.withCell(n, n2);
    }

    /** connectedCells under the name PuzzleLevels calls it by. */
    public final int[] regionAt(int n) {
        return this.connectedCells(n);
    }

    /** isFailed under the name MosaicPuzzle calls it by. */
    public final boolean isOutOfFills() {
        return this.isFailed();
    }

    public final boolean isFailed() {
        // Failure needs both an unsolved grid and no moves left. With limit 5, a grid solved on
        // the fifth move is not failed, while an unsolved grid at moves 5 is.
        if (!this.isSolved() && this.moves >= this.limit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, in the same order, so equal states
        // get equal hashes.
        int n = Integer.hashCode(this.width) * 31;
        int n2 = CommonUtils.hashStep(this.height, n, 31);
        int n3 = CommonUtils.hashStep(this.colours, n2, 31);
        int n4 = HashUtils.combine(CommonUtils.hashStep(this.limit, n3, 31), 31, this.cells);
        int n5 = HashUtils.combine(CommonUtils.hashStep(this.moves, n4, 31), 31, this.start);
        return this.trail.hashCode() + n5;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MosaicState(width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(", colours=");
        stringBuilder.append(this.colours);
        stringBuilder.append(", limit=");
        stringBuilder.append(this.limit);
        stringBuilder.append(", cells=");
        stringBuilder.append(this.cells);
        stringBuilder.append(", moves=");
        stringBuilder.append(this.moves);
        stringBuilder.append(", start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", trail=");
        stringBuilder.append(this.trail);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Stores the values as given, without the presence checks of the serialized constructor, and
     * fills the row, column and colour-count aliases.
     */
    public MosaicState(int n, int n2, int n3, int n4, int n5, List list, List list2, List list3) {
        this.width = n;
        this.height = n2;
        this.colours = n3;
        this.rows = n2;
        this.columns = n;
        this.colorCount = n3;
        this.limit = n4;
        this.cells = list;
        this.moves = n5;
        this.start = list2;
        this.trail = list3;
    }

    /**
     * Starts a fresh puzzle with no moves made and an empty start and trail.
     */
    public MosaicState(int n, int n2, int n3, int n4, List list) {
        this(n, n2, n3, n4, 0, list, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

}
